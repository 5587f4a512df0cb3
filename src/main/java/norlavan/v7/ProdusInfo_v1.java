package norlavan.v7;

/** Info despre codul de produs - cu informatii de la Cap 2_3 */
public class ProdusInfo_v1
{
	/**
	 * Raw attribute strings copied from Produse, not parsed numbers.
	 */
	String _codp;
	String _nr_unit_total;
	String _nr_unit_neimpoz;
	String _nr_unit_impoz;
	String _norma_agr;
	String _norma_agr_redusa;
	String _venit_impozabil;
}
