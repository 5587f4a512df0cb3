package norlavan.v6;

/**
 * The Class ProdusInfo_v1.
 */
public class ProdusInfo_v1 
{

   /** The _codp. */
   String _codp;

   /** The _nr unit total. */
   String _nr_unit_total;

   /** The _nr unit neimpoz. */
   String _nr_unit_neimpoz;
  
   /** The _nr unit impoz. */
   String _nr_unit_impoz;
  
   /** The _norma agr. */
   String _norma_agr;
  
   /** The _norma agr redusa. */
   String _norma_agr_redusa;
  
   /** The _venit impozabil. */
   String _venit_impozabil;
  
}
