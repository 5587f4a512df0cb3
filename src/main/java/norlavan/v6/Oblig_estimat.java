/*
 * Reads and cross-checks one element of estimated contribution and tax amounts whose parent is a
 * D212. checkTag pulls each attribute from the shared validator in a fixed sequence and keeps
 * three things for each one: the raw text, its integer value and an acceptance flag. aggregation
 * then combines those triples with the parent's rectification flags and reports rule violations
 * through the validator's addError. It also marks the parent as holding this element.
 * initialization puts every triple back to null, 0 and false, the state aggregation reads as an
 * absent attribute.
 */
package norlavan.v6;

import dec.DECConst;

public class Oblig_estimat extends DataObjectRoot
{

   /**
    * TAG_COUNT is handed to the DataObjectRoot constructor; ID_INT_OBLIG_ESTIMAT is not referenced
    * anywhere in this class.
    */
   public static final int 
      TAG_COUNT              = 1,
      ID_INT_OBLIG_ESTIMAT   = 0; 

   /**
    * Each attribute is kept as three fields: the text returned by the validator, whose null
    * aggregation reads as absent; the integer copied from _integerValue; and the _attributeOK flag
    * from the same read.
    */
   String _cas_total_ven_estim;
   long _cas_total_ven_estim_f;
   boolean _cas_total_ven_estim_ok;

   String _cas_ven_ales;
   long _cas_ven_ales_f;
   boolean _cas_ven_ales_ok;

   String _oblcas_datorat;
   long _oblcas_datorat_f;
   boolean _oblcas_datorat_ok;

   String _cas_bifa_plafon;
   long _cas_bifa_plafon_f;
   boolean _cas_bifa_plafon_ok;

   String _cass_total_ven_estim;
   long _cass_total_ven_estim_f;
   boolean _cass_total_ven_estim_ok;

   String _bifa_venit_peste_plafon_1;
   long _bifa_venit_peste_plafon_1_f;
   boolean _bifa_venit_peste_plafon_1_ok;

   String _bifa_venit_peste_plafon_2;
   long _bifa_venit_peste_plafon_2_f;
   boolean _bifa_venit_peste_plafon_2_ok;

   String _bifa_venit_peste_plafon_3;
   long _bifa_venit_peste_plafon_3_f;
   boolean _bifa_venit_peste_plafon_3_ok;

   String _bifa_venit_sub_plafon;
   long _bifa_venit_sub_plafon_f;
   boolean _bifa_venit_sub_plafon_ok;

   String _oblcass_venit_datorat;
   long _oblcass_venit_datorat_f;
   boolean _oblcass_venit_datorat_ok;

   String _bifa_fara_venit;
   long _bifa_fara_venit_f;
   boolean _bifa_fara_venit_ok;

   String _oblcass_fara_venit_datorat;
   long _oblcass_fara_venit_datorat_f;
   boolean _oblcass_fara_venit_datorat_ok;

   String _bifa_cu_venit155;
   long _bifa_cu_venit155_f;
   boolean _bifa_cu_venit155_ok;

   String _oblcass_cu_venit155_datorat;
   long _oblcass_cu_venit155_datorat_f;
   boolean _oblcass_cu_venit155_datorat_ok;

   String _oblimpoz_est_total;
   long _oblimpoz_est_total_f;
   boolean _oblimpoz_est_total_ok;

   String _oblcass_est_total;
   long _oblcass_est_total_f;
   boolean _oblcass_est_total_ok;

   String _estan_tot_ven_impoz;
   long _estan_tot_ven_impoz_f;
   boolean _estan_tot_ven_impoz_ok;

   String _estan_tot_impozit_anual;
   long _estan_tot_impozit_anual_f;
   boolean _estan_tot_impozit_anual_ok;

   /**
    * The parent passed here must be a D212, because aggregation casts it to that type and reads
    * its rectification fields.
    */
   public Oblig_estimat(ValidatorImpl v, DataObjectRoot par)
   {
      super(v, par, TAG_COUNT);
   }

   @Override
   public void checkTag(int id)
   {
      // startValidation and endValidation bracket all attribute reads with the same id, so every
      // read must stay between them.
      startValidation(id);

      // Attribute reads run in a fixed sequence. _integerValue and _attributeOK are fields of the
      // validator rather than return values, so each pair is copied right after its call, before
      // the next read replaces them. Amount attributes are bounded by DECConst.LONG_0 and
      // DECConst.LONG_15.
      _cas_total_ven_estim =
         _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cas_total_ven_estim", 0, 1, 0);
      _cas_total_ven_estim_f = _validator._integerValue;
      _cas_total_ven_estim_ok = _validator._attributeOK;

      _cas_ven_ales =
         _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cas_ven_ales", 0, 1, 0);
      _cas_ven_ales_f = _validator._integerValue;
      _cas_ven_ales_ok = _validator._attributeOK;


      _oblcas_datorat =
         _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcas_datorat", 0, 1, 0);
      _oblcas_datorat_f = _validator._integerValue;
      _oblcas_datorat_ok = _validator._attributeOK;

      // Flag attributes such as this one use DECConst.LONG_1 as the upper bound, where amount
      // attributes use DECConst.LONG_15.
      _cas_bifa_plafon =
         _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_1, "cas_bifa_plafon", 0, 1, 0);
      _cas_bifa_plafon_f = _validator._integerValue;
      _cas_bifa_plafon_ok = _validator._attributeOK;

      _cass_total_ven_estim =
         _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_total_ven_estim", 0, 1, 0);
      _cass_total_ven_estim_f = _validator._integerValue;
      _cass_total_ven_estim_ok = _validator._attributeOK;

      // The three over-threshold flags give their bounds as the literals 0L and 1L instead of the
      // DECConst constants.
      _bifa_venit_peste_plafon_1 =
         _validator.nextAttributeInInterval(0L, 1L, "bifa_venit_peste_plafon_1", 0, 1, 0);
      _bifa_venit_peste_plafon_1_f = _validator._integerValue;
      _bifa_venit_peste_plafon_1_ok = _validator._attributeOK;

      _bifa_venit_peste_plafon_2 =
         _validator.nextAttributeInInterval(0L, 1L, "bifa_venit_peste_plafon_2", 0, 1, 0);
      _bifa_venit_peste_plafon_2_f = _validator._integerValue;
      _bifa_venit_peste_plafon_2_ok = _validator._attributeOK;

      _bifa_venit_peste_plafon_3 =
         _validator.nextAttributeInInterval(0L, 1L, "bifa_venit_peste_plafon_3", 0, 1, 0);
      _bifa_venit_peste_plafon_3_f = _validator._integerValue;
      _bifa_venit_peste_plafon_3_ok = _validator._attributeOK;

      _bifa_venit_sub_plafon =
         _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_1, "bifa_venit_sub_plafon", 0, 1, 0);
      _bifa_venit_sub_plafon_f = _validator._integerValue;
      _bifa_venit_sub_plafon_ok = _validator._attributeOK;

      // CASS
      _oblcass_venit_datorat =
         _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcass_venit_datorat", 0, 1, 0);
      // The integer of an absent attribute is still copied here; aggregation decides presence from
      // the raw string instead.
      _oblcass_venit_datorat_f = _validator._integerValue;
      _oblcass_venit_datorat_ok = _validator._attributeOK;

      _bifa_fara_venit =
         _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_1, "bifa_fara_venit", 0, 1, 0);
      _bifa_fara_venit_f = _validator._integerValue;
      _bifa_fara_venit_ok = _validator._attributeOK;

      // CASS
      _oblcass_fara_venit_datorat =
         _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcass_fara_venit_datorat", 0, 1, 0);
      _oblcass_fara_venit_datorat_f = _validator._integerValue;
      _oblcass_fara_venit_datorat_ok = _validator._attributeOK;


      _bifa_cu_venit155 =
         _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_1, "bifa_cu_venit155", 0, 1, 0);
      _bifa_cu_venit155_f = _validator._integerValue;
      _bifa_cu_venit155_ok = _validator._attributeOK;

      // CASS
      _oblcass_cu_venit155_datorat =
         _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcass_cu_venit155_datorat", 0, 1,
                                            0);
      _oblcass_cu_venit155_datorat_f = _validator._integerValue;
      _oblcass_cu_venit155_datorat_ok = _validator._attributeOK;

      _oblimpoz_est_total =
         _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblimpoz_est_total", 0, 1, 0);
      _oblimpoz_est_total_f = _validator._integerValue;
      _oblimpoz_est_total_ok = _validator._attributeOK;

      // CASS
      _oblcass_est_total =
         _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcass_est_total", 0, 1, 0);
      // oblcass_est_total is the value aggregation compares against oblcass_venit_datorat and
      // oblcass_fara_venit_datorat in the R72 rules.
      _oblcass_est_total_f = _validator._integerValue;
      _oblcass_est_total_ok = _validator._attributeOK;


      _estan_tot_ven_impoz =
         _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "estan_tot_ven_impoz", 0, 1, 0);
      _estan_tot_ven_impoz_f = _validator._integerValue;
      _estan_tot_ven_impoz_ok = _validator._attributeOK;

      _estan_tot_impozit_anual =
         _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "estan_tot_impozit_anual", 0, 1, 0);
      _estan_tot_impozit_anual_f = _validator._integerValue;
      _estan_tot_impozit_anual_ok = _validator._attributeOK;

      endValidation(id);
   }

   @Override
   public void aggregation(int id)
   {
      // The cast throws ClassCastException if the parent is not a D212. nr_d212_oblig_est is set
      // to 1, not incremented, so repeated elements still leave it at 1.
      D212 d212 = (D212) _parent;
      
      d212.nr_d212_oblig_est = 1;

      // declaratie rectificativa fara bifa de rectificativa a capitolului 2
      if (d212._d_rec_f == 1L && d212._rectif2_f == 0L)
      {
         // Reported only when the parent's _d_rec_f is 1 while _rectif2_f is 0; every other
         // combination passes.
         _validator.addError(1, "Rectif", "", _validator.fillParams(
               "Pentru declaratie rectificativa trebuie selectata bifa de rectificativa a capitolului 2 ( rectif2)",
               new Object[0]));
      }

      if (_cas_ven_ales != null)
      {
         // R58 needs the companion attributes whenever cas_ven_ales is present. Presence is judged
         // by the raw string, not the integer, so an attribute given as 0 still counts as present.
         if (_cas_total_ven_estim == null || _oblcas_datorat == null || _cas_bifa_plafon == null)
         {
            _validator.addError(1, "R58", "", _validator.fillParams(
                  "daca cas_ven_ales (@0@) <>null atunci cas_ven_ales, oblcas_datorat, cas_bifa_plafon <> null",
                  new Object[]{Long.toString(this._cas_ven_ales_f)}
                  ));
         }
      }

      // CAS 25% din venitul ales
      long oblcas_est = Math.round(0.25 * this._cas_ven_ales_f);
      // The expected amount is a quarter of _cas_ven_ales_f, rounded by Math.round with halves
      // going up. For example, 10000 gives 2500, 10002 gives 2500.5 and so 2501, and 10001 gives
      // 2500.25 and so 2500. The comparison runs only when oblcas_datorat is present.
      if (_oblcas_datorat != null && this._oblcas_datorat_f != oblcas_est)
      {
         _validator.addError(1, "59.1", "", _validator.fillParams(
               "oblcas_datorat (@0@) diferit de suma calculata (@1@)",
               new Object[]{Long.toString(this._oblcas_datorat_f), Long.toString(oblcas_est)}
               ));
      }

      // CAS atasament
      if (_cas_bifa_plafon != null)
      {
         // R60 mirrors R58 from the other side: a present cas_bifa_plafon requires the other three
         // CAS attributes to be present.
         if (_cas_total_ven_estim == null || _cas_ven_ales == null || _oblcas_datorat == null)
         {
            _validator.addError(1, "R60", "", _validator.fillParams(
                  "daca cas_bifa_plafon (@0@) <> null atunci cas_total_ven_estim, cas_ven_ales, oblcas_datorat <> null",
                  new Object[]{Long.toString(this._cas_bifa_plafon_f)}
                  ));
         }
      }
      // bifa_fara_venit + bifa_cu_venit155 <= 1
      long sum_bifa_fara_venit_bifa_cu_venit155 = 0;
      // Only present flags are added, so an absent flag contributes nothing. For values inside the
      // 0 to 1 range that checkTag reads, the sum exceeds 1 only when both flags are 1.
      if (_bifa_fara_venit != null) sum_bifa_fara_venit_bifa_cu_venit155 += _bifa_fara_venit_f;
      if (_bifa_cu_venit155 != null) sum_bifa_fara_venit_bifa_cu_venit155 += _bifa_cu_venit155_f;
      if (sum_bifa_fara_venit_bifa_cu_venit155 > 1)
      {
         _validator.addError(1, "R65.0", "", _validator.fillParams(
               "bifa_fara_venit + bifa_cu_venit155 <= 1 (nu pot avea valoarea 1 in acelasi timp)",
               new Object[0]
               ));
      }
      // daca au bifa_fara_venit = 1 oblcass_fara_venit_datorat != null
      if ((_bifa_fara_venit_f == 1L && _oblcass_fara_venit_datorat == null)
          || (_oblcass_fara_venit_datorat != null && _bifa_fara_venit_f == 0L))
      {
         // R66 fires in both directions: when the flag is 1 but oblcass_fara_venit_datorat is
         // absent, and when the amount is present but the flag's integer is 0.
         _validator.addError(1, "R66", "", _validator.fillParams(
               "Daca bifa_fara_venit=1 atunci oblcass_fara_venit_datorat este diferit de null ",
               new Object[0]
               ));
      }
      
      // bifa_cu_venit155=1 daca si numai daca oblcass_cu_venit155_datorat!=null
      if ((_bifa_cu_venit155 != null && _bifa_cu_venit155_f == 1L && _oblcass_cu_venit155_datorat == null)
          || (_oblcass_cu_venit155_datorat != null && (_bifa_cu_venit155 == null || _bifa_cu_venit155_f != 1L)))
      {
         // R66.b is an if-and-only-if test that also treats an absent bifa_cu_venit155 as not 1.
         // Both cases report the error: the amount present with the flag absent or not 1, and the
         // flag at 1 with the amount absent.
         _validator.addError(1, "R66.b", "",
               _validator.fillParams(
                     "Daca bifa_cu_venit155=1 daca si numai daca  oblcass_cu_venit155_datorat este diferit de null ",
                     new Object[0]
               ));
      }
      
      // daca oblcass_venit_datorat !=NULL atunci oblcass_venit_datorat=oblcass_est_total
   
      if ((d212._rectif2_f == 0L && _oblcass_venit_datorat != null && _oblcass_est_total_f != 
             this._oblcass_venit_datorat_f )
              || (d212._rectif2_f == 0L && _oblcass_fara_venit_datorat != null && _oblcass_est_total_f != 
                   this._oblcass_fara_venit_datorat_f ))
      {
         // When _rectif2_f is 0, oblcass_est_total must equal each present amount on its own, so
         // when both amounts are present they must also equal each other. For example, 3000 and
         // 3000 with a total of 3000 passes, while 3000 and 1500 fails for any total.
         _validator.addError(1, "R72", "", _validator.fillParams(
               "daca oblcass_venit_datorat sau oblcass_fara_venit_datorat diferite de null atunci " +
               "oblcass_est_total = oblcass_venit_datorat/ oblcass_est_total=oblcass_fara_venit_datorat"  ,
                 new Object[]{Long.toString(this._oblcass_venit_datorat_f )}
               ));
      }
     
    else if (d212._rectif2_f == 1L )
    {
       // This branch is reached only when _rectif2_f is 1, because the R72 condition always
       // requires 0 and so cannot have fired. Here the total must match the sum of whichever
       // amounts are present; for example, 3000 and 1500 require 4500. When both amounts are
       // absent nothing is checked, and any _rectif2_f other than 0 or 1 skips both blocks.
       if (_oblcass_venit_datorat != null  && _oblcass_fara_venit_datorat != null && _oblcass_est_total_f != 
            this._oblcass_venit_datorat_f + this._oblcass_fara_venit_datorat_f  )
       {
          _validator.addError(1, "R72.1", "", _validator.fillParams(
                "daca  rectif2=1, oblcass_venit_datorat si oblcass_fara_venit_datorat diferite de null, "+ 
                 " atunci oblcass_est_total (@0@) = oblcass_venit_datorat (@1@) + oblcass_fara_venit_datorat (@2@)"  ,
                 new Object[]{
                 Long.toString(this._oblcass_est_total_f),
                 Long.toString(this._oblcass_venit_datorat_f),
                 Long.toString(this._oblcass_fara_venit_datorat_f)}
              ));
       }
       else if (_oblcass_venit_datorat != null   && _oblcass_fara_venit_datorat == null && 
             _oblcass_est_total_f != this._oblcass_venit_datorat_f )
      {
         // Only the income-based amount is present, so the total must equal it alone; for example,
         // 3000 requires a total of 3000.
         _validator.addError(1, "R72.2", "", _validator.fillParams(
               "daca  rectif2=1, oblcass_venit_datorat diferit de null si oblcass_fara_venit_datorat este null atunci oblcass_est_total (@0@) = oblcass_venit_datorat (@1@)" ,
               new Object[]{
               Long.toString(this._oblcass_est_total_f),
               Long.toString(this._oblcass_venit_datorat_f)}
            ));
      }
       else if (_oblcass_venit_datorat == null   && _oblcass_fara_venit_datorat != null && 
             _oblcass_est_total_f != this._oblcass_fara_venit_datorat_f )
      {
         // Only the no-income amount is present, so the total must equal it alone; for example,
         // 1500 requires a total of 1500.
         _validator.addError(1, "R72.3", "", _validator.fillParams(
               "daca  rectif2=1, oblcass_venit_datorat null si oblcass_fara_venit_datorat diferit de null atunci oblcass_est_total (@0@) = oblcass_fara_venit_datorat (@1@)" ,
               new Object[]{
               Long.toString(this._oblcass_est_total_f),
               Long.toString(this._oblcass_fara_venit_datorat_f)}
            ));
      }
    }
   }

   @Override
   public void initialization()
   {
      // Every triple returns to null, 0 and false, which aggregation reads as an absent attribute,
      // so no value from an earlier read remains.
      this._cas_total_ven_estim =  null;
      this._cas_total_ven_estim_f = 0L;
      this._cas_total_ven_estim_ok = false;

      this._cas_ven_ales =  null;
      this._cas_ven_ales_f = 0L;
      this._cas_ven_ales_ok = false;

      this._oblcas_datorat =  null;
      this._oblcas_datorat_f = 0L;
      this._oblcas_datorat_ok = false;

      this._cas_bifa_plafon =  null;
      this._cas_bifa_plafon_f = 0L;
      this._cas_bifa_plafon_ok = false;

      this._cass_total_ven_estim =  null;
      this._cass_total_ven_estim_f = 0L;
      this._cass_total_ven_estim_ok = false;

      this._bifa_venit_peste_plafon_1 =  null;
      this._bifa_venit_peste_plafon_1_f = 0L;
      this._bifa_venit_peste_plafon_1_ok = false;

      this._bifa_venit_peste_plafon_2 =  null;
      this._bifa_venit_peste_plafon_2_f = 0L;
      this._bifa_venit_peste_plafon_2_ok = false;

      this._bifa_venit_peste_plafon_3 =  null;
      this._bifa_venit_peste_plafon_3_f = 0L;
      this._bifa_venit_peste_plafon_3_ok = false;

      this._bifa_venit_sub_plafon =  null;
      this._bifa_venit_sub_plafon_f = 0L;
      this._bifa_venit_sub_plafon_ok = false;

      this._oblcass_venit_datorat =  null;
      this._oblcass_venit_datorat_f = 0L;
      this._oblcass_venit_datorat_ok = false;

      this._bifa_fara_venit =  null;
      this._bifa_fara_venit_f = 0L;
      this._bifa_fara_venit_ok = false;

      this._oblcass_fara_venit_datorat =  null;
      this._oblcass_fara_venit_datorat_f = 0L;
      this._oblcass_fara_venit_datorat_ok = false;

      this._bifa_cu_venit155 =  null;
      this._bifa_cu_venit155_f = 0L;
      this._bifa_cu_venit155_ok = false;

      this._oblcass_cu_venit155_datorat =  null;
      this._oblcass_cu_venit155_datorat_f = 0L;
      this._oblcass_cu_venit155_datorat_ok = false;

      this._oblimpoz_est_total =  null;
      this._oblimpoz_est_total_f = 0L;
      this._oblimpoz_est_total_ok = false;

      this._oblcass_est_total =  null;
      this._oblcass_est_total_f = 0L;
      this._oblcass_est_total_ok = false;

      this._estan_tot_ven_impoz =  null;
      this._estan_tot_ven_impoz_f = 0L;
      this._estan_tot_ven_impoz_ok = false;

      this._estan_tot_impozit_anual =  null;
      this._estan_tot_impozit_anual_f = 0L;
      this._estan_tot_impozit_anual_ok = false;

   }

}
