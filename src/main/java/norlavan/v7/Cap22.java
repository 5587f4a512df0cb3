/*
 * Holds one chapter 2.2 record, estimated income taxed by income norms. checkTag reads fourteen
 * attributes from the shared validator into field triples or pairs. aggregation marks the chapter
 * on the parent D212 and adds the record's tax to d212.estn_impozit. The organisation, CAEN, date
 * and day-count reads mirror Cap21 under estn_ names, but four of Cap21's leading codes are
 * absent. The amounts are a norm, an adjustment, a net annual income, a taxable income and the
 * tax.
 */
package norlavan.v7;

import dec.DECConst;

/**
 * One record of chapter 2.2 (estimated income, income norms).
 */
public class Cap22 extends DataObjectRoot
{
  static final public int TAG_COUNT = 1;
  static final public int ID_INT_CAP22 = 0;


  /**
   * Coded and numeric attributes keep text, a long value and the _ok flag; CAEN, description and
   * document number keep only text and flag; dates keep a java.util.Date.
   */
  String _estn_forma_org;
  long _estn_forma_org_f;
  boolean _estn_forma_org_ok;
  String _estn_caen;
  boolean _estn_caen_ok;
  String _estn_descriere_sediu_bun;
  boolean _estn_descriere_sediu_bun_ok;
  String _estn_nr_doc_autoriz;
  boolean _estn_nr_doc_autoriz_ok;
  String _estn_data_doc_autoriz;
  java.util.Date _estn_data_doc_autoriz_f;
  boolean _estn_data_doc_autoriz_ok;
  String _estn_data_incep;
  java.util.Date _estn_data_incep_f;
  boolean _estn_data_incep_ok;
  String _estn_data_sf;
  java.util.Date _estn_data_sf_f;
  boolean _estn_data_sf_ok;
  String _estn_data_susp;
  java.util.Date _estn_data_susp_f;
  boolean _estn_data_susp_ok;
  String _estn_nr_zile_scutite;
  long _estn_nr_zile_scutite_f;
  boolean _estn_nr_zile_scutite_ok;
  String _estn_norma_venit;
  long _estn_norma_venit_f;
  boolean _estn_norma_venit_ok;
  String _estn_ajustare;
  long _estn_ajustare_f;
  boolean _estn_ajustare_ok;
  String _estn_venit_net_anual;
  long _estn_venit_net_anual_f;
  boolean _estn_venit_net_anual_ok;
  String _estn_venit_impozit;
  long _estn_venit_impozit_f;
  boolean _estn_venit_impozit_ok;
  String _estn_impozit;
  long _estn_impozit_f;
  boolean _estn_impozit_ok;


  public Cap22(ValidatorImpl v, DataObjectRoot p)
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
    // The organisation form is bounded 1 to 3, the same literal bounds Cap21 gives estr_forma_org.
    _estn_forma_org = _validator.nextAttributeInInterval(1L, 3L, "estn_forma_org", 0, 1, 0);
    _estn_forma_org_f = _validator._integerValue;
    _estn_forma_org_ok = _validator._attributeOK;

    // CAEN is checked against _params._listaCaen, the same list Cap21 uses, and leaves only text
    // and flag here.
    _estn_caen = _validator.nextAttributeInList(_params._listaCaen, "estn_caen", 4, 4, 0);
    _estn_caen_ok = _validator._attributeOK;

    _estn_descriere_sediu_bun = _validator.nextAttribute("estn_descriere_sediu_bun", 250, 4, 0);
    _estn_descriere_sediu_bun_ok = _validator._attributeOK;

    _estn_nr_doc_autoriz = _validator.nextAttribute("estn_nr_doc_autoriz", 15, 4, 0);
    _estn_nr_doc_autoriz_ok = _validator._attributeOK;

    // Each date copies _dateValue immediately after its own read, because the next date read
    // replaces that shared value.
    _estn_data_doc_autoriz = _validator.nextAttribute("estn_data_doc_autoriz", 0, 3, 0);
    _estn_data_doc_autoriz_f = _validator._dateValue;
    _estn_data_doc_autoriz_ok = _validator._attributeOK;

    _estn_data_incep = _validator.nextAttribute("estn_data_incep", 0, 3, 0);
    _estn_data_incep_f = _validator._dateValue;
    _estn_data_incep_ok = _validator._attributeOK;

    _estn_data_sf = _validator.nextAttribute("estn_data_sf", 0, 3, 0);
    _estn_data_sf_f = _validator._dateValue;
    _estn_data_sf_ok = _validator._attributeOK;

    _estn_data_susp = _validator.nextAttribute("estn_data_susp", 0, 3, 0);
    _estn_data_susp_f = _validator._dateValue;
    _estn_data_susp_ok = _validator._attributeOK;

    // The exemption day count passes DECConst.LONG_3, whereas the amounts below pass
    // DECConst.LONG_15.
    _estn_nr_zile_scutite = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_3, "estn_nr_zile_scutite", 0, 1, 0);
    _estn_nr_zile_scutite_f = _validator._integerValue;
    _estn_nr_zile_scutite_ok = _validator._attributeOK;

    // The norm, adjustment, net annual income and taxable income are validated and stored only;
    // aggregation uses none of them.
    _estn_norma_venit = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "estn_norma_venit", 0, 1, 0);
    _estn_norma_venit_f = _validator._integerValue;
    _estn_norma_venit_ok = _validator._attributeOK;

    _estn_ajustare = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "estn_ajustare", 0, 1, 0);
    _estn_ajustare_f = _validator._integerValue;
    _estn_ajustare_ok = _validator._attributeOK;

    _estn_venit_net_anual = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "estn_venit_net_anual", 0, 1, 0);
    _estn_venit_net_anual_f = _validator._integerValue;
    _estn_venit_net_anual_ok = _validator._attributeOK;

    _estn_venit_impozit = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "estn_venit_impozit", 0, 1, 0);
    _estn_venit_impozit_f = _validator._integerValue;
    _estn_venit_impozit_ok = _validator._attributeOK;

    _estn_impozit = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "estn_impozit", 0, 1, 0);
    _estn_impozit_f = _validator._integerValue;
    _estn_impozit_ok = _validator._attributeOK;
    endValidation(tag);
  }


  /**
   * Records that chapter 2.2 exists and adds its tax to the parent's estn_impozit.
   */
  public void aggregation(int tag)
  {
    // The cast depends on ValidatorImpl.start creating each Cap22 with _d212 as its parent.
    D212 d212 = (D212)_parent;

    // nr_cap22 is set to 1, never counted up, so it records only presence.
    d212.nr_cap22 = 1;
    // The tax is added regardless of _estn_impozit_ok. For example, records with 120 and 0 leave
    // estn_impozit 120 higher than before.
    d212.estn_impozit += _estn_impozit_f;
  }


  /**
   * Every field is cleared to null, 0 or false before the next record.
   */
  public void initialization()
  {
    _estn_forma_org = null;
    _estn_forma_org_f = 0L;
    _estn_forma_org_ok = false;

    _estn_caen = null;
    _estn_caen_ok = false;

    _estn_descriere_sediu_bun = null;
    _estn_descriere_sediu_bun_ok = false;

    _estn_nr_doc_autoriz = null;
    _estn_nr_doc_autoriz_ok = false;

    // Date fields are object references and so return to null, not 0.
    _estn_data_doc_autoriz = null;
    _estn_data_doc_autoriz_f = null;
    _estn_data_doc_autoriz_ok = false;

    _estn_data_incep = null;
    _estn_data_incep_f = null;
    _estn_data_incep_ok = false;

    _estn_data_sf = null;
    _estn_data_sf_f = null;
    _estn_data_sf_ok = false;

    _estn_data_susp = null;
    _estn_data_susp_f = null;
    _estn_data_susp_ok = false;

    _estn_nr_zile_scutite = null;
    _estn_nr_zile_scutite_f = 0L;
    _estn_nr_zile_scutite_ok = false;

    _estn_norma_venit = null;
    _estn_norma_venit_f = 0L;
    _estn_norma_venit_ok = false;

    _estn_ajustare = null;
    _estn_ajustare_f = 0L;
    _estn_ajustare_ok = false;

    _estn_venit_net_anual = null;
    _estn_venit_net_anual_f = 0L;
    _estn_venit_net_anual_ok = false;

    _estn_venit_impozit = null;
    _estn_venit_impozit_f = 0L;
    _estn_venit_impozit_ok = false;

    _estn_impozit = null;
    _estn_impozit_f = 0L;
    _estn_impozit_ok = false;
  }
}
