/*
 * Holds one chapter 1.7 record: checkTag reads seven numeric attributes, a month and six amounts,
 * from the shared validator into field triples. aggregation flags the chapter on the parent D212
 * and adds three of the amounts to its running totals. ValidatorImpl.start makes a new Cap17 with
 * _d212 as its parent for each cap17 element, so every record's aggregation adds to the same
 * parent totals.
 */
package norlavan.v7;

import dec.DECConst;

/**
 * One record of chapter 1.7 (indemnities).
 */
public class Cap17 extends DataObjectRoot
{
  static final public int TAG_COUNT = 1;
  static final public int ID_INT_CAP17 = 0;


  /**
   * Every attribute here keeps its raw text, a long copied from _integerValue and the validator's
   * _ok flag.
   */
  String _indemnizatie17_luna;
  long _indemnizatie17_luna_f;
  boolean _indemnizatie17_luna_ok;
  String _indemnizatie17_bruta;
  long _indemnizatie17_bruta_f;
  boolean _indemnizatie17_bruta_ok;
  String _indemnizatie17_cas;
  long _indemnizatie17_cas_f;
  boolean _indemnizatie17_cas_ok;
  String _indemnizatie17_cass;
  long _indemnizatie17_cass_f;
  boolean _indemnizatie17_cass_ok;
  String _indemnizatie17_venit;
  long _indemnizatie17_venit_f;
  boolean _indemnizatie17_venit_ok;
  String _indemnizatie17_impozit;
  long _indemnizatie17_impozit_f;
  boolean _indemnizatie17_impozit_ok;
  String _indemnizatie17_casp;
  long _indemnizatie17_casp_f;
  boolean _indemnizatie17_casp_ok;


  public Cap17(ValidatorImpl v, DataObjectRoot p)
  {
    super(v, p, TAG_COUNT);
  }


  /**
   * Each read is followed by its copies, before the next read overwrites the shared _validator
   * fields.
   */
  public void checkTag(int tag)
  {
    startValidation(tag);
    // The month is bounded 1 to 12 and is the only attribute here with literal bounds; the six
    // amounts all pass DECConst.LONG_0 and DECConst.LONG_15 instead.
    _indemnizatie17_luna = _validator.nextAttributeInInterval(1L, 12L, "indemnizatie17_luna", 0, 1, 0);
    _indemnizatie17_luna_f = _validator._integerValue;
    _indemnizatie17_luna_ok = _validator._attributeOK;

    // The gross amount, like venit and casp below, is validated and kept on this record but never
    // added to the parent.
    _indemnizatie17_bruta = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie17_bruta", 0, 1, 0);
    _indemnizatie17_bruta_f = _validator._integerValue;
    _indemnizatie17_bruta_ok = _validator._attributeOK;

    _indemnizatie17_cas = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie17_cas", 0, 1, 0);
    _indemnizatie17_cas_f = _validator._integerValue;
    _indemnizatie17_cas_ok = _validator._attributeOK;

    _indemnizatie17_cass = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie17_cass", 0, 1, 0);
    _indemnizatie17_cass_f = _validator._integerValue;
    _indemnizatie17_cass_ok = _validator._attributeOK;

    _indemnizatie17_venit = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie17_venit", 0, 1, 0);
    _indemnizatie17_venit_f = _validator._integerValue;
    _indemnizatie17_venit_ok = _validator._attributeOK;

    _indemnizatie17_impozit = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie17_impozit", 0, 1, 0);
    _indemnizatie17_impozit_f = _validator._integerValue;
    _indemnizatie17_impozit_ok = _validator._attributeOK;

    _indemnizatie17_casp = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie17_casp", 0, 1, 0);
    _indemnizatie17_casp_f = _validator._integerValue;
    _indemnizatie17_casp_ok = _validator._attributeOK;
    endValidation(tag);
  }


  /**
   * Records that chapter 1.7 exists and adds its CAS, CASS and tax to the parent's totals.
   */
  public void aggregation(int tag)
  {
    // The cast relies on ValidatorImpl.start giving each Cap17 _d212 as its parent; any other
    // parent type would throw ClassCastException.
    D212 d212 = (D212)_parent;

    // The value is assigned rather than incremented, so any number of records leaves nr_cap17 at
    // 1.
    d212.nr_cap17 = 1;
    // The sums use the _f values without looking at the _ok flags. For example, two records with
    // CAS 100 and 250 raise total_indemnizatie17_cas_f by 350, and the CASS and tax totals grow
    // the same way.
    d212.total_indemnizatie17_cas_f += _indemnizatie17_cas_f;
    d212.total_indemnizatie17_cass_f += _indemnizatie17_cass_f;
    d212.total_indemnizatie17_impozit_f += _indemnizatie17_impozit_f;
  }


  /**
   * Every field is cleared to null, 0 or false before the next record.
   */
  public void initialization()
  {
    _indemnizatie17_luna = null;
    _indemnizatie17_luna_f = 0L;
    _indemnizatie17_luna_ok = false;

    _indemnizatie17_bruta = null;
    _indemnizatie17_bruta_f = 0L;
    _indemnizatie17_bruta_ok = false;

    _indemnizatie17_cas = null;
    _indemnizatie17_cas_f = 0L;
    _indemnizatie17_cas_ok = false;

    _indemnizatie17_cass = null;
    _indemnizatie17_cass_f = 0L;
    _indemnizatie17_cass_ok = false;

    _indemnizatie17_venit = null;
    _indemnizatie17_venit_f = 0L;
    _indemnizatie17_venit_ok = false;

    _indemnizatie17_impozit = null;
    _indemnizatie17_impozit_f = 0L;
    _indemnizatie17_impozit_ok = false;

    _indemnizatie17_casp = null;
    _indemnizatie17_casp_f = 0L;
    _indemnizatie17_casp_ok = false;
  }
}
