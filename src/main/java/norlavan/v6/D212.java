package norlavan.v6;

/**
 * The root element d212 of a 2023 declaration: the attributes that the chapters check against
 * (d_rec, rectif2) and the counter of the estimated-obligations element.
 */
public class D212 extends DataObjectRoot
{

   /** The Constant TAG_COUNT. */
   public static final int TAG_COUNT = 1;

   /** The Constant ID_INT_D212. */
   public static final int ID_INT_D212 = 0;

   /** The _rectif2. */
   String _rectif2;

   /** The _rectif2_f. */
   long _rectif2_f;

   /** The _rectif2_ok. */
   boolean _rectif2_ok;

   /** The _d_rec. */
   String _d_rec;

   /** The _d_rec_f. */
   long _d_rec_f;

   /** The _d_rec_ok. */
   boolean _d_rec_ok;

   /** Set to 1 by Oblig_estimat. */
   long nr_d212_oblig_est;

   /**
    * Instantiates a new d212.
    *
    * @param v the v
    * @param par the par
    */
   public D212(ValidatorImpl v, DataObjectRoot par)
   {
      super(v, par, TAG_COUNT);
   }

   @Override
   public void checkTag(int id)
   {
      startValidation(id);
      this._rectif2 = _validator.nextAttributeInInterval(0L, 1L, "rectif2", 0, 1, 1);
      this._rectif2_f = _validator._integerValue;
      this._rectif2_ok = _validator._attributeOK;

      this._d_rec = _validator.nextAttributeInInterval(0L, 1L, "d_rec", 0, 1, 1);
      this._d_rec_f = _validator._integerValue;
      this._d_rec_ok = _validator._attributeOK;
      endValidation(id);
   }

   /**
    * The 2023 rules live in the chapters; the root has none of its own.
    */
   @Override
   public void aggregation(int id)
   {
   }

   @Override
   public void initialization()
   {
      this._rectif2 = null;
      this._rectif2_f = 0L;
      this._rectif2_ok = false;

      this._d_rec = null;
      this._d_rec_f = 0L;
      this._d_rec_ok = false;

      this.nr_d212_oblig_est = 0L;
   }
}
