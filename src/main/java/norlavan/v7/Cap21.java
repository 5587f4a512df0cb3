/*
 * Holds one chapter 2.1 record, estimated income under the real system. checkTag reads eighteen
 * attributes from the shared validator: six codes, two texts, four dates, a day count and five
 * amounts. aggregation marks the chapter on the parent D212 and adds the record's tax to it. Two
 * of the codes are checked against lists from the inherited _params. ValidatorImpl.start creates
 * each record with _d212 as its parent, and when loading, elementCitit hands it to
 * DbAccessImpl.insertCap21.
 */
package norlavan.v7;

import dec.DECConst;

/**
 * One record of chapter 2.1 (estimated income, real system).
 */
public class Cap21 extends DataObjectRoot
{
  static final public int TAG_COUNT = 1;
  static final public int ID_INT_CAP21 = 0;


  /**
   * Coded and numeric attributes keep raw text, a long in _f and the _ok flag; the CAEN code, the
   * description and the document number keep only text and flag.
   */
  String _estr_categ_venit;
  long _estr_categ_venit_f;
  boolean _estr_categ_venit_ok;
  String _estr_bifa_chirie;
  long _estr_bifa_chirie_f;
  boolean _estr_bifa_chirie_ok;
  String _estr_det_ven_net;
  long _estr_det_ven_net_f;
  boolean _estr_det_ven_net_ok;
  String _estr_forma_org;
  long _estr_forma_org_f;
  boolean _estr_forma_org_ok;
  String _estr_mod_forma_org;
  long _estr_mod_forma_org_f;
  boolean _estr_mod_forma_org_ok;
  String _estr_caen;
  boolean _estr_caen_ok;
  String _estr_descriere_sediu_bun;
  boolean _estr_descriere_sediu_bun_ok;
  String _estr_nr_doc_autoriz;
  boolean _estr_nr_doc_autoriz_ok;
  /**
   * Date attributes hold a java.util.Date in _f, copied from _validator._dateValue, so
   * initialization resets them to null rather than 0.
   */
  String _estr_data_doc_autoriz;
  java.util.Date _estr_data_doc_autoriz_f;
  boolean _estr_data_doc_autoriz_ok;
  String _estr_data_incep;
  java.util.Date _estr_data_incep_f;
  boolean _estr_data_incep_ok;
  String _estr_data_sf;
  java.util.Date _estr_data_sf_f;
  boolean _estr_data_sf_ok;
  String _estr_data_susp;
  java.util.Date _estr_data_susp_f;
  boolean _estr_data_susp_ok;
  String _estr_nr_zile_scutite;
  long _estr_nr_zile_scutite_f;
  boolean _estr_nr_zile_scutite_ok;
  String _estr_venit_brut;
  long _estr_venit_brut_f;
  boolean _estr_venit_brut_ok;
  String _estr_chelt_deduc;
  long _estr_chelt_deduc_f;
  boolean _estr_chelt_deduc_ok;
  String _estr_venit_net;
  long _estr_venit_net_f;
  boolean _estr_venit_net_ok;
  String _estr_venit_impozit;
  long _estr_venit_impozit_f;
  boolean _estr_venit_impozit_ok;
  String _estr_impozit_venit;
  long _estr_impozit_venit_f;
  boolean _estr_impozit_venit_ok;


  public Cap21(ValidatorImpl v, DataObjectRoot p)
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
    // The income category is checked against _params._listaCateg_venit and also yields a number in
    // _integerValue; the CAEN code further down uses a list too but keeps no number.
    _estr_categ_venit = _validator.nextAttributeInList(_params._listaCateg_venit, "estr_categ_venit", 0, 1, 0);
    _estr_categ_venit_f = _validator._integerValue;
    _estr_categ_venit_ok = _validator._attributeOK;

    // The flag-like codes get literal bounds: 0 to 1 for bifa_chirie and mod_forma_org, 1 to 2 for
    // det_ven_net, and 1 to 3 for forma_org.
    _estr_bifa_chirie = _validator.nextAttributeInInterval(0L, 1L, "estr_bifa_chirie", 0, 1, 0);
    _estr_bifa_chirie_f = _validator._integerValue;
    _estr_bifa_chirie_ok = _validator._attributeOK;

    _estr_det_ven_net = _validator.nextAttributeInInterval(1L, 2L, "estr_det_ven_net", 0, 1, 0);
    _estr_det_ven_net_f = _validator._integerValue;
    _estr_det_ven_net_ok = _validator._attributeOK;

    _estr_forma_org = _validator.nextAttributeInInterval(1L, 3L, "estr_forma_org", 0, 1, 0);
    _estr_forma_org_f = _validator._integerValue;
    _estr_forma_org_ok = _validator._attributeOK;

    _estr_mod_forma_org = _validator.nextAttributeInInterval(0L, 1L, "estr_mod_forma_org", 0, 1, 0);
    _estr_mod_forma_org_f = _validator._integerValue;
    _estr_mod_forma_org_ok = _validator._attributeOK;

    _estr_caen = _validator.nextAttributeInList(_params._listaCaen, "estr_caen", 4, 4, 0);
    _estr_caen_ok = _validator._attributeOK;

    _estr_descriere_sediu_bun = _validator.nextAttribute("estr_descriere_sediu_bun", 250, 4, 0);
    _estr_descriere_sediu_bun_ok = _validator._attributeOK;

    _estr_nr_doc_autoriz = _validator.nextAttribute("estr_nr_doc_autoriz", 15, 4, 0);
    _estr_nr_doc_autoriz_ok = _validator._attributeOK;

    // The four dates share one call form, nextAttribute with the name, 0, 3 and 0. They are the
    // only reads here whose converted value comes from _dateValue.
    _estr_data_doc_autoriz = _validator.nextAttribute("estr_data_doc_autoriz", 0, 3, 0);
    _estr_data_doc_autoriz_f = _validator._dateValue;
    _estr_data_doc_autoriz_ok = _validator._attributeOK;

    _estr_data_incep = _validator.nextAttribute("estr_data_incep", 0, 3, 0);
    _estr_data_incep_f = _validator._dateValue;
    _estr_data_incep_ok = _validator._attributeOK;

    _estr_data_sf = _validator.nextAttribute("estr_data_sf", 0, 3, 0);
    _estr_data_sf_f = _validator._dateValue;
    _estr_data_sf_ok = _validator._attributeOK;

    _estr_data_susp = _validator.nextAttribute("estr_data_susp", 0, 3, 0);
    _estr_data_susp_f = _validator._dateValue;
    _estr_data_susp_ok = _validator._attributeOK;

    // The day count passes DECConst.LONG_3, whereas the five amounts that follow all pass
    // DECConst.LONG_15.
    _estr_nr_zile_scutite = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_3, "estr_nr_zile_scutite", 0, 1, 0);
    _estr_nr_zile_scutite_f = _validator._integerValue;
    _estr_nr_zile_scutite_ok = _validator._attributeOK;

    // Gross income, deductible expenses, net income and taxable income are validated and stored
    // but not carried to the parent; only the final tax is.
    _estr_venit_brut = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "estr_venit_brut", 0, 1, 0);
    _estr_venit_brut_f = _validator._integerValue;
    _estr_venit_brut_ok = _validator._attributeOK;

    _estr_chelt_deduc = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "estr_chelt_deduc", 0, 1, 0);
    _estr_chelt_deduc_f = _validator._integerValue;
    _estr_chelt_deduc_ok = _validator._attributeOK;

    _estr_venit_net = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "estr_venit_net", 0, 1, 0);
    _estr_venit_net_f = _validator._integerValue;
    _estr_venit_net_ok = _validator._attributeOK;

    _estr_venit_impozit = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "estr_venit_impozit", 0, 1, 0);
    _estr_venit_impozit_f = _validator._integerValue;
    _estr_venit_impozit_ok = _validator._attributeOK;

    _estr_impozit_venit = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "estr_impozit_venit", 0, 1, 0);
    _estr_impozit_venit_f = _validator._integerValue;
    _estr_impozit_venit_ok = _validator._attributeOK;
    endValidation(tag);
  }


  /**
   * Records that chapter 2.1 exists and adds its tax to the parent's estr_impozit_venit.
   */
  public void aggregation(int tag)
  {
    // The cast holds because ValidatorImpl.start parents every Cap21 on _d212.
    D212 d212 = (D212)_parent;

    // The value is assigned, so nr_cap21 stays 1 however many records were read.
    d212.nr_cap21 = 1;
    // The tax is added without checking _estr_impozit_venit_ok. For example, two records with tax
    // 40 and 60 raise d212.estr_impozit_venit by 100. This parent field has no _f suffix, unlike
    // the totals Cap17 feeds.
    d212.estr_impozit_venit += _estr_impozit_venit_f;
  }


  /**
   * Every field is cleared to null, 0 or false before the next record.
   */
  public void initialization()
  {
    _estr_categ_venit = null;
    _estr_categ_venit_f = 0L;
    _estr_categ_venit_ok = false;

    _estr_bifa_chirie = null;
    _estr_bifa_chirie_f = 0L;
    _estr_bifa_chirie_ok = false;

    _estr_det_ven_net = null;
    _estr_det_ven_net_f = 0L;
    _estr_det_ven_net_ok = false;

    _estr_forma_org = null;
    _estr_forma_org_f = 0L;
    _estr_forma_org_ok = false;

    _estr_mod_forma_org = null;
    _estr_mod_forma_org_f = 0L;
    _estr_mod_forma_org_ok = false;

    _estr_caen = null;
    _estr_caen_ok = false;

    _estr_descriere_sediu_bun = null;
    _estr_descriere_sediu_bun_ok = false;

    _estr_nr_doc_autoriz = null;
    _estr_nr_doc_autoriz_ok = false;

    // After initialization every date value is null, so code reading the _f dates before the next
    // checkTag must handle null.
    _estr_data_doc_autoriz = null;
    _estr_data_doc_autoriz_f = null;
    _estr_data_doc_autoriz_ok = false;

    _estr_data_incep = null;
    _estr_data_incep_f = null;
    _estr_data_incep_ok = false;

    _estr_data_sf = null;
    _estr_data_sf_f = null;
    _estr_data_sf_ok = false;

    _estr_data_susp = null;
    _estr_data_susp_f = null;
    _estr_data_susp_ok = false;

    _estr_nr_zile_scutite = null;
    _estr_nr_zile_scutite_f = 0L;
    _estr_nr_zile_scutite_ok = false;

    _estr_venit_brut = null;
    _estr_venit_brut_f = 0L;
    _estr_venit_brut_ok = false;

    _estr_chelt_deduc = null;
    _estr_chelt_deduc_f = 0L;
    _estr_chelt_deduc_ok = false;

    _estr_venit_net = null;
    _estr_venit_net_f = 0L;
    _estr_venit_net_ok = false;

    _estr_venit_impozit = null;
    _estr_venit_impozit_f = 0L;
    _estr_venit_impozit_ok = false;

    _estr_impozit_venit = null;
    _estr_impozit_venit_f = 0L;
    _estr_impozit_venit_ok = false;
  }
}
