package norlavan.v6;

import dec.DECValidatorRoot;

/**
 * Validatorul declaratiilor din 2023: elementele d212, oblig_estimat, cap23 si produse.
 */
public class ValidatorImpl extends DECValidatorRoot
{

   /** The _d212. */
   D212 _d212;

   /** The _oblig_estimat. */
   Oblig_estimat _oblig_estimat;

   /** Capitolele 2.3; _cap23[_cntCap23] este capitolul in curs de citire. */
   Cap23[] _cap23 = new Cap23[1];

   /** The _cnt cap23. */
   int _cntCap23;

   /** Produsul in curs de citire. */
   Produse _produse;

   @Override
   protected DataObjectRoot start(String name)
   {
      switch (name)
      {
         case "d212":
            return _d212 = new D212(this, null);
         case "oblig_estimat":
            return _oblig_estimat = new Oblig_estimat(this, _d212);
         case "cap23":
            // The array starts with one slot, so it is passed through loc before _cntCap23 is used
            // as an index.
            _cap23 = loc(_cap23, _cntCap23);
            return _cap23[_cntCap23] = new Cap23(this, _d212);
         case "produse":
            _cap23 = loc(_cap23, _cntCap23);
            // A product attaches to the cap23 that is still open, because _cntCap23 only advances
            // when a cap23 closes.
            return _produse = new Produse(this, _cap23[_cntCap23]);
         default:
            return null;
      }
   }

   @Override
   protected void sfarsit(String name)
   {
      if (name.equals("cap23"))
      {
         // Advancing after the chapter closes gives the next cap23 a new index.
         _cntCap23++;
      }
   }
}
