package norlavan.v6;

import dec.DECConst;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The Class Produse.
 */
public class Produse extends DataObjectRoot
{

   /** The Constant TAG_COUNT. */
   public static final int TAG_COUNT = 1;

   /** The Constant ID_INT_PRODUSE. */
   public static final int ID_INT_PRODUSE = 0;


   /** The _codp. */
   String _codp;

   /** The _codp_f. */
   long _codp_f;

   /** The _codp_ok. */
   boolean _codp_ok;

   /** The _nr unit total. */
   String _nr_unit_total;

   /** The _nr unit total_f. */
   double _nr_unit_total_f;

   /** The _nr unit total_ok. */
   boolean _nr_unit_total_ok;

   /** The _nr unit neimpoz. */
   String _nr_unit_neimpoz;

   /** The _nr unit neimpoz_f. */
   double _nr_unit_neimpoz_f;

   /** The _nr unit neimpoz_ok. */
   boolean _nr_unit_neimpoz_ok;

   /** The _nr unit impoz. */
   String _nr_unit_impoz;

   /** The _nr unit impoz_f. */
   double _nr_unit_impoz_f;

   /** The _nr unit impoz_ok. */
   boolean _nr_unit_impoz_ok;

   /** The _norma agr. */
   String _norma_agr;

   /** The _norma agr_f. */
   double _norma_agr_f;

   /** The _norma agr_ok. */
   boolean _norma_agr_ok;

   /** The _norma agr redusa. */
   String _norma_agr_redusa;

   /** The _norma agr redusa_f. */
   double _norma_agr_redusa_f;

   /** The _norma agr redusa_ok. */
   boolean _norma_agr_redusa_ok;

   /** The _venit impozabil. */
   String _venit_impozabil;

   /** The _venit impozabil_f. */
   long _venit_impozabil_f;

   /** The _venit impozabil_ok. */
   boolean _venit_impozabil_ok;


   /**
    * Instantiates a new produse.
    *
    * @param v the v
    * @param par the par
    */
   public Produse(ValidatorImpl v, DataObjectRoot par)
   {
      super(v, par, TAG_COUNT);
   }

   @Override
   public void checkTag(int id)
   {
      startValidation(id);
      // codp is accepted only if it appears in the product nomenclature from the parameters. Its
      // numeric copy is taken from the integer value the list check leaves behind.
      this._codp = _validator.nextAttributeInList(_params._nomenclatorProduse, "codp", 0, 1, 1);
      this._codp_f = _validator._integerValue;
      this._codp_ok = _validator._attributeOK;
      // nr_unit_total NUMERIC(15,2)
      this._nr_unit_total = _validator.nextAttributeDblPattern(0.0, null, 15, 2, "nr_unit_total", 1);
      // Quantities have a minimum of 0.0 and no upper bound, with at most 15 digits and 2
      // decimals. nr_unit_total, nr_unit_neimpoz and nr_unit_impoz pass 1 as the last argument,
      // while the two norma fields pass 0.
      this._nr_unit_total_f = _validator._realValue;
      this._nr_unit_total_ok = _validator._attributeOK;
      // nr_unit_neimpoz NUMERIC(15,2)
      this._nr_unit_neimpoz = _validator.nextAttributeDblPattern(0.0, null, 15, 2, "nr_unit_neimpoz", 1);
      this._nr_unit_neimpoz_f = _validator._realValue;
      this._nr_unit_neimpoz_ok = _validator._attributeOK;
      // nr_unit_impoz NUMERIC(15,2)
      this._nr_unit_impoz = _validator.nextAttributeDblPattern(0.0, null, 15, 2, "nr_unit_impoz", 1);
      this._nr_unit_impoz_f = _validator._realValue;
      this._nr_unit_impoz_ok = _validator._attributeOK;
      // norma_agr NUMERIC(15,2)
      this._norma_agr = _validator.nextAttributeDblPattern(0.0, null, 15, 2, "norma_agr", 0);
      this._norma_agr_f = _validator._realValue;
      this._norma_agr_ok = _validator._attributeOK;
      // norma_agr_redusa NUMERIC(15,2)
      this._norma_agr_redusa =
         _validator.nextAttributeDblPattern(0.0, null, 15, 2, "norma_agr_redusa", 0);
      this._norma_agr_redusa_f = _validator._realValue;
      this._norma_agr_redusa_ok = _validator._attributeOK;
      // venit_impozabil is read as an integer in the range 0 to the LONG_15 bound.
      this._venit_impozabil =
         _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "venit_impozabil", 0, 1, 1);
      this._venit_impozabil_f = _validator._integerValue;
      this._venit_impozabil_ok = _validator._attributeOK;

      endValidation(id);
   }
   
   @Override
   public void aggregation(int id)
   {
      // A snapshot of the product's raw strings is built from _validator._produse and appended to
      // the product list of the current Cap23 entry. _validator._cntCap23 must already point at
      // the Cap23 element that owns this product.
      ProdusInfo_v1 produsInfo23 = new ProdusInfo_v1();
      produsInfo23._codp = _validator._produse._codp;
      produsInfo23._nr_unit_total = _validator._produse._nr_unit_total;
      produsInfo23._nr_unit_neimpoz = _validator._produse._nr_unit_neimpoz;
      produsInfo23._nr_unit_impoz = _validator._produse._nr_unit_impoz;
      produsInfo23._norma_agr = _validator._produse._norma_agr;
      produsInfo23._norma_agr_redusa = _validator._produse._norma_agr_redusa;
      produsInfo23._venit_impozabil = _validator._produse._venit_impozabil;
      
      // adauga produsul la lista capitolului 2.3 curent
      _validator._cap23[_validator._cntCap23]._prod.add(produsInfo23);
      
      // nr_unit_impoz = nr_unit_total - nr_unit_neimpoz (0 daca diferenta e negativa)
      double nr_unit_impoz_calculat = 0.0;
      if (_nr_unit_total_f > _nr_unit_neimpoz_f)
      {
         nr_unit_impoz_calculat = _nr_unit_total_f - _nr_unit_neimpoz_f;
      }
      // The expected taxable quantity is total minus non-taxable, clamped at 0. For example, 12.50
      // - 2.25 gives 10.25, and 2.00 - 5.00 gives 0.00. Rounding to 2 decimals half up before the
      // exact double comparison removes binary noise. For instance, 0.3 - 0.1 is compared as 0.20,
      // not 0.19999999999999998.
      BigDecimal bd = BigDecimal.valueOf(nr_unit_impoz_calculat);
      bd = bd.setScale(2, RoundingMode.HALF_UP);
      if (this._nr_unit_impoz_f != bd.doubleValue())
      {
         _validator.addError(1, "R191", "", _validator.fillParams(
            "nr_unit_impoz (@0@) diferit de suma calculata (@1@)",
            new Object[]{
            Double.toString(this._nr_unit_impoz_f),
            Double.toString(bd.doubleValue())}));
      }      

   }

   /**
    * All strings and numeric copies are reset so that the next product read starts from null and
    * 0.
    */
   @Override
   public void initialization()
   {
      this._codp = null;
      this._codp_f = 0L;
      this._codp_ok = false;

      this._nr_unit_total = null;
      this._nr_unit_total_f = 0.0;
      this._nr_unit_total_ok = false;

      this._nr_unit_neimpoz = null;
      this._nr_unit_neimpoz_f = 0.0;
      this._nr_unit_neimpoz_ok = false;

      this._nr_unit_impoz = null;
      this._nr_unit_impoz_f = 0.0;
      this._nr_unit_impoz_ok = false;

      this._norma_agr = null;
      this._norma_agr_f = 0.0;
      this._norma_agr_ok = false;

      this._norma_agr_redusa = null;
      this._norma_agr_redusa_f = 0.0;
      this._norma_agr_redusa_ok = false;

      this._venit_impozabil = null;
      this._venit_impozabil_f = 0L;
      this._venit_impozabil_ok = false;

   }

}
