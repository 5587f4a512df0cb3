package norlavan.v6;

import java.util.ArrayList;
import java.util.List;

/**
 * One chapter 2.3 of a 2023 declaration: the list of its products, filled by Produse.
 */
public class Cap23 extends DataObjectRoot
{

   /** The Constant TAG_COUNT. */
   public static final int TAG_COUNT = 1;

   /** The Constant ID_INT_CAP23. */
   public static final int ID_INT_CAP23 = 0;

   /** The products of this chapter. */
   List<ProdusInfo_v1> _prod = new ArrayList<ProdusInfo_v1>();

   /**
    * Instantiates a new cap23.
    *
    * @param v the v
    * @param par the par
    */
   public Cap23(ValidatorImpl v, DataObjectRoot par)
   {
      super(v, par, TAG_COUNT);
   }

   @Override
   public void checkTag(int id)
   {
      // No attributes are read, but the bracket still counts the tag and notifies the validator.
      startValidation(id);
      endValidation(id);
   }

   /**
    * The 2023 chapter 2.3 has no rules of its own; its products are checked by Produse.
    */
   @Override
   public void aggregation(int id)
   {
   }

   @Override
   public void initialization()
   {
      // Cleared so that a reused object does not keep the products of an earlier chapter.
      this._prod.clear();
   }
}
