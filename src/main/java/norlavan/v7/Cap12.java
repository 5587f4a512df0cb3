/*
 * Holds one chapter 1.4 record of a declaration. checkTag reads the record's attributes from the
 * current XML element through the shared validator readers and keeps, for each attribute, the raw
 * text, its parsed number or date and an ok flag. aggregation then marks the parent D212 as having
 * chapter 1.4 and adds this record's real_impozit to the parent's total. The base validator sets
 * the order: initialization and checkTag(0) when the element starts, aggregation(0) when it ends.
 */
package norlavan.v7;

import dec.DECConst;

/**
 * One record of chapter 1.2 (income taxed on income norms).
 */
public class Cap12 extends DataObjectRoot
{
  /**
   * TAG_COUNT sizes the base class's occurrence counters, and ID_INT_CAP12 names the one slot; the
   * base validator calls checkTag(0), so that slot counts how many times this object was checked.
   */
  static final public int TAG_COUNT = 1;
  static final public int ID_INT_CAP12 = 0;


  /**
   * Each attribute keeps up to three fields: the text as written (null when absent or blank), the
   * parsed long or Date in _f (0 or null when absent or unparsable), and _ok, true only when every
   * check passed. Text-only attributes such as norma_caen have no _f.
   */
  String _norma_forma_org;
  long _norma_forma_org_f;
  boolean _norma_forma_org_ok;
  String _norma_caen;
  boolean _norma_caen_ok;
  String _norma_descriere_sediu_bun;
  boolean _norma_descriere_sediu_bun_ok;
  String _norma_nr_doc_autoriz;
  boolean _norma_nr_doc_autoriz_ok;
  String _norma_data_doc_autoriz;
  java.util.Date _norma_data_doc_autoriz_f;
  boolean _norma_data_doc_autoriz_ok;
  String _norma_data_incep;
  java.util.Date _norma_data_incep_f;
  boolean _norma_data_incep_ok;
  String _norma_data_sf;
  java.util.Date _norma_data_sf_f;
  boolean _norma_data_sf_ok;
  String _norma_data_susp;
  java.util.Date _norma_data_susp_f;
  boolean _norma_data_susp_ok;
  String _norma_nr_zile_scutite;
  long _norma_nr_zile_scutite_f;
  boolean _norma_nr_zile_scutite_ok;
  String _real_norma_venit;
  long _real_norma_venit_f;
  boolean _real_norma_venit_ok;
  String _real_ajustare;
  long _real_ajustare_f;
  boolean _real_ajustare_ok;
  String _real_venit_net_anual;
  long _real_venit_net_anual_f;
  boolean _real_venit_net_anual_ok;
  String _real_venit_impozit;
  long _real_venit_impozit_f;
  boolean _real_venit_impozit_ok;
  String _real_impozit;
  long _real_impozit_f;
  boolean _real_impozit_ok;


  public Cap12(ValidatorImpl v, DataObjectRoot p)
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
    // Optional integer in [1, 3]. A missing value adds no error. A value like "4" is reported as
    // out of range, yet _f still keeps 4, because the number is parsed before the range test.
    _norma_forma_org = _validator.nextAttributeInInterval(1L, 3L, "norma_forma_org", 0, 1, 0);
    _norma_forma_org_f = _validator._integerValue;
    _norma_forma_org_ok = _validator._attributeOK;

    // Text of at most 4 characters that must appear in the CAEN list. The length test runs first,
    // so "12345" gets only the length error and is never looked up.
    _norma_caen = _validator.nextAttributeInList(_params._listaCaen, "norma_caen", 4, 4, 0);
    _norma_caen_ok = _validator._attributeOK;

    _norma_descriere_sediu_bun = _validator.nextAttribute("norma_descriere_sediu_bun", 250, 4, 0);
    _norma_descriere_sediu_bun_ok = _validator._attributeOK;

    _norma_nr_doc_autoriz = _validator.nextAttribute("norma_nr_doc_autoriz", 15, 4, 0);
    _norma_nr_doc_autoriz_ok = _validator._attributeOK;

    // Type 3 accepts only dd.MM.yyyy on a strict calendar, so "31.02.2023" is reported and _f
    // stays null.
    _norma_data_doc_autoriz = _validator.nextAttribute("norma_data_doc_autoriz", 0, 3, 0);
    _norma_data_doc_autoriz_f = _validator._dateValue;
    _norma_data_doc_autoriz_ok = _validator._attributeOK;

    _norma_data_incep = _validator.nextAttribute("norma_data_incep", 0, 3, 0);
    _norma_data_incep_f = _validator._dateValue;
    _norma_data_incep_ok = _validator._attributeOK;

    _norma_data_sf = _validator.nextAttribute("norma_data_sf", 0, 3, 0);
    _norma_data_sf_f = _validator._dateValue;
    _norma_data_sf_ok = _validator._attributeOK;

    _norma_data_susp = _validator.nextAttribute("norma_data_susp", 0, 3, 0);
    _norma_data_susp_f = _validator._dateValue;
    _norma_data_susp_ok = _validator._attributeOK;

    // Exempt days are limited to 0..999 (LONG_3).
    _norma_nr_zile_scutite = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_3, "norma_nr_zile_scutite", 0, 1, 0);
    _norma_nr_zile_scutite_f = _validator._integerValue;
    _norma_nr_zile_scutite_ok = _validator._attributeOK;

    // Amounts allow 0 up to LONG_15, fifteen nines. A text too long for a long, such as twenty
    // digits, fails the integer parse and leaves _f at 0.
    _real_norma_venit = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_norma_venit", 0, 1, 0);
    _real_norma_venit_f = _validator._integerValue;
    _real_norma_venit_ok = _validator._attributeOK;

    _real_ajustare = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_ajustare", 0, 1, 0);
    _real_ajustare_f = _validator._integerValue;
    _real_ajustare_ok = _validator._attributeOK;

    _real_venit_net_anual = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_venit_net_anual", 0, 1, 0);
    _real_venit_net_anual_f = _validator._integerValue;
    _real_venit_net_anual_ok = _validator._attributeOK;

    _real_venit_impozit = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_venit_impozit", 0, 1, 0);
    _real_venit_impozit_f = _validator._integerValue;
    _real_venit_impozit_ok = _validator._attributeOK;

    _real_impozit = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_impozit", 0, 1, 0);
    _real_impozit_f = _validator._integerValue;
    _real_impozit_ok = _validator._attributeOK;
    // It comes after every copy, so the validator's elementCitit sees a fully filled record.
    endValidation(tag);
  }


  /**
   * Records that chapter 1.2 exists and adds its tax to the parent's real_impozit.
   */
  public void aggregation(int tag)
  {
    // The parent must be the D212 passed to the constructor. A different type or null throws here,
    // and the base validator records that exception as an error only when no error was recorded
    // before.
    D212 d212 = (D212)_parent;

    // It is assigned, not incremented, so it marks presence whatever the number of records.
    d212.nr_cap12 = 1;
    // The addition does not look at _real_impozit_ok. Records of 100 and 250 raise the total by
    // 350, and a value that parses but fails the range check, such as -5, still adds -5.
    d212.real_impozit += _real_impozit_f;
  }


  /**
   * Every field is cleared to null, 0 or false before the next record.
   */
  public void initialization()
  {
    // The base validator calls this just before checkTag, so nothing from an earlier use of the
    // object survives into the new record's checks.
    _norma_forma_org = null;
    _norma_forma_org_f = 0L;
    _norma_forma_org_ok = false;

    _norma_caen = null;
    _norma_caen_ok = false;

    _norma_descriere_sediu_bun = null;
    _norma_descriere_sediu_bun_ok = false;

    _norma_nr_doc_autoriz = null;
    _norma_nr_doc_autoriz_ok = false;

    _norma_data_doc_autoriz = null;
    _norma_data_doc_autoriz_f = null;
    _norma_data_doc_autoriz_ok = false;

    _norma_data_incep = null;
    _norma_data_incep_f = null;
    _norma_data_incep_ok = false;

    _norma_data_sf = null;
    _norma_data_sf_f = null;
    _norma_data_sf_ok = false;

    _norma_data_susp = null;
    _norma_data_susp_f = null;
    _norma_data_susp_ok = false;

    _norma_nr_zile_scutite = null;
    _norma_nr_zile_scutite_f = 0L;
    _norma_nr_zile_scutite_ok = false;

    _real_norma_venit = null;
    _real_norma_venit_f = 0L;
    _real_norma_venit_ok = false;

    _real_ajustare = null;
    _real_ajustare_f = 0L;
    _real_ajustare_ok = false;

    _real_venit_net_anual = null;
    _real_venit_net_anual_f = 0L;
    _real_venit_net_anual_ok = false;

    _real_venit_impozit = null;
    _real_venit_impozit_f = 0L;
    _real_venit_impozit_ok = false;

    _real_impozit = null;
    _real_impozit_f = 0L;
    _real_impozit_ok = false;
  }
}
