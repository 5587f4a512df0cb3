/*
 * Holds one chapter 1.4 record of a declaration, which reports income from abroad. checkTag reads
 * the record's attributes, each checked for type, length, list or range by the shared validator
 * readers, and copies each result into the raw text, parsed value and ok fields before the next
 * read resets them. aggregation marks the parent D212 as having chapter 1.4 and adds this record's
 * str_dif_impozit_datorat to the parent's total. The base validator calls initialization and
 * checkTag(0) when the element starts and aggregation(0) when it ends.
 */
package norlavan.v7;

import dec.DECConst;

/**
 * One record of chapter 1.4 (income from abroad).
 */
public class Cap14 extends DataObjectRoot
{
  /**
   * TAG_COUNT gives one occurrence counter, at index ID_INT_CAP14, which is the tag the base
   * validator always passes to checkTag.
   */
  static final public int TAG_COUNT = 1;
  static final public int ID_INT_CAP14 = 0;


  /**
   * Per attribute: the text as written (null when absent or blank), the parsed long or Date in _f
   * where the attribute is numeric or a date, and _ok, true only when every check passed. Absent
   * optional attributes leave _f at 0 or null without any error.
   */
  String _str_stat_realiz_v;
  boolean _str_stat_realiz_v_ok;
  String _str_categ_venit;
  long _str_categ_venit_f;
  boolean _str_categ_venit_ok;
  String _dubla_impunere;
  long _dubla_impunere_f;
  boolean _dubla_impunere_ok;
  String _str_data_incep;
  java.util.Date _str_data_incep_f;
  boolean _str_data_incep_ok;
  String _str_data_sf;
  java.util.Date _str_data_sf_f;
  boolean _str_data_sf_ok;
  String _str_venit_brut;
  long _str_venit_brut_f;
  boolean _str_venit_brut_ok;
  String _str_chelt_deduc;
  long _str_chelt_deduc_f;
  boolean _str_chelt_deduc_ok;
  String _str_venit_net_anual;
  long _str_venit_net_anual_f;
  boolean _str_venit_net_anual_ok;
  String _str_pierdere_anuala;
  long _str_pierdere_anuala_f;
  boolean _str_pierdere_anuala_ok;
  String _str_pierdere_precedenta;
  long _str_pierdere_precedenta_f;
  boolean _str_pierdere_precedenta_ok;
  String _str_venit_recalculat;
  long _str_venit_recalculat_f;
  boolean _str_venit_recalculat_ok;
  String _str_impozit_datorat_Ro;
  long _str_impozit_datorat_Ro_f;
  boolean _str_impozit_datorat_Ro_ok;
  String _str_impozit_platit;
  long _str_impozit_platit_f;
  boolean _str_impozit_platit_ok;
  String _str_credit_fiscal;
  long _str_credit_fiscal_f;
  boolean _str_credit_fiscal_ok;
  String _str_dif_impozit_datorat;
  long _str_dif_impozit_datorat_f;
  boolean _str_dif_impozit_datorat_ok;


  public Cap14(ValidatorImpl v, DataObjectRoot p)
  {
    // The parent p is the object that aggregation later casts to D212, so it must be the
    // declaration root.
    super(v, p, TAG_COUNT);
  }


  /**
   * Each read is followed by its copies, before the next read overwrites the shared _validator
   * fields.
   */
  public void checkTag(int tag)
  {
    startValidation(tag);
    // Text of at most 256 characters that must be one of the JDK's ISO country codes. These are
    // two upper-case letters, so "ro" is reported even though "RO" passes.
    _str_stat_realiz_v = _validator.nextAttributeInList(_params._nomenclatorTari, "str_stat_realiz_v", 256, 4, 0);
    _str_stat_realiz_v_ok = _validator._attributeOK;

    // The value is parsed as an integer first, so "abc" gets only the integer error. The list test
    // then compares the string as written, not the parsed number, so "01" and "1" are looked up as
    // different codes, while _f holds 1 either way.
    _str_categ_venit = _validator.nextAttributeInList(_params._listaCateg_venit, "str_categ_venit", 0, 1, 0);
    _str_categ_venit_f = _validator._integerValue;
    _str_categ_venit_ok = _validator._attributeOK;

    // Only 1 or 2 are accepted. A value like "3" is reported, but _f still keeps 3, because
    // parsing comes before the range test.
    _dubla_impunere = _validator.nextAttributeInInterval(1L, 2L, "dubla_impunere", 0, 1, 0);
    _dubla_impunere_f = _validator._integerValue;
    _dubla_impunere_ok = _validator._attributeOK;

    // Type 3 accepts only dd.MM.yyyy on a strict calendar; "30.02.2023" is reported and _f stays
    // null. No order is checked here between the start and end dates.
    _str_data_incep = _validator.nextAttribute("str_data_incep", 0, 3, 0);
    _str_data_incep_f = _validator._dateValue;
    _str_data_incep_ok = _validator._attributeOK;

    _str_data_sf = _validator.nextAttribute("str_data_sf", 0, 3, 0);
    _str_data_sf_f = _validator._dateValue;
    _str_data_sf_ok = _validator._attributeOK;

    // Each amount must lie in 0..LONG_15, fifteen nines. A text too long for a long fails the
    // integer parse and leaves _f at 0, while a negative number is parsed and then reported as out
    // of range.
    _str_venit_brut = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "str_venit_brut", 0, 1, 0);
    _str_venit_brut_f = _validator._integerValue;
    _str_venit_brut_ok = _validator._attributeOK;

    _str_chelt_deduc = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "str_chelt_deduc", 0, 1, 0);
    _str_chelt_deduc_f = _validator._integerValue;
    _str_chelt_deduc_ok = _validator._attributeOK;

    _str_venit_net_anual = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "str_venit_net_anual", 0, 1, 0);
    _str_venit_net_anual_f = _validator._integerValue;
    _str_venit_net_anual_ok = _validator._attributeOK;

    _str_pierdere_anuala = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "str_pierdere_anuala", 0, 1, 0);
    _str_pierdere_anuala_f = _validator._integerValue;
    _str_pierdere_anuala_ok = _validator._attributeOK;

    _str_pierdere_precedenta = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "str_pierdere_precedenta", 0, 1, 0);
    _str_pierdere_precedenta_f = _validator._integerValue;
    _str_pierdere_precedenta_ok = _validator._attributeOK;

    _str_venit_recalculat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "str_venit_recalculat", 0, 1, 0);
    _str_venit_recalculat_f = _validator._integerValue;
    _str_venit_recalculat_ok = _validator._attributeOK;

    _str_impozit_datorat_Ro = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "str_impozit_datorat_Ro", 0, 1, 0);
    _str_impozit_datorat_Ro_f = _validator._integerValue;
    _str_impozit_datorat_Ro_ok = _validator._attributeOK;

    _str_impozit_platit = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "str_impozit_platit", 0, 1, 0);
    _str_impozit_platit_f = _validator._integerValue;
    _str_impozit_platit_ok = _validator._attributeOK;

    _str_credit_fiscal = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "str_credit_fiscal", 0, 1, 0);
    _str_credit_fiscal_f = _validator._integerValue;
    _str_credit_fiscal_ok = _validator._attributeOK;

    _str_dif_impozit_datorat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "str_dif_impozit_datorat", 0, 1, 0);
    _str_dif_impozit_datorat_f = _validator._integerValue;
    _str_dif_impozit_datorat_ok = _validator._attributeOK;
    // It comes after every copy, so the validator's elementCitit sees a fully filled record.
    endValidation(tag);
  }


  /**
   * Records that chapter 1.4 exists and adds its tax difference to the parent's str_dif_impozit_datorat.
   */
  public void aggregation(int tag)
  {
    // The parent must be the D212 given to the constructor. A different type or null throws here,
    // and the base validator records that exception as an error only when no error was recorded
    // before.
    D212 d212 = (D212)_parent;

    // It is assigned, not incremented, so it marks that chapter 1.4 exists, however many records
    // there are.
    d212.nr_cap14 = 1;
    // The addition does not look at _str_dif_impozit_datorat_ok. Records of 40 and 60 raise the
    // total by 100, and a value that parses but fails the range check, such as -7, still adds -7.
    d212.str_dif_impozit_datorat += _str_dif_impozit_datorat_f;
  }


  /**
   * Every field is cleared to null, 0 or false before the next record.
   */
  public void initialization()
  {
    // The base validator calls this before checkTag, so no text, parsed value or ok flag from an
    // earlier use of the object reaches the new record.
    _str_stat_realiz_v = null;
    _str_stat_realiz_v_ok = false;

    _str_categ_venit = null;
    _str_categ_venit_f = 0L;
    _str_categ_venit_ok = false;

    _dubla_impunere = null;
    _dubla_impunere_f = 0L;
    _dubla_impunere_ok = false;

    _str_data_incep = null;
    _str_data_incep_f = null;
    _str_data_incep_ok = false;

    _str_data_sf = null;
    _str_data_sf_f = null;
    _str_data_sf_ok = false;

    _str_venit_brut = null;
    _str_venit_brut_f = 0L;
    _str_venit_brut_ok = false;

    _str_chelt_deduc = null;
    _str_chelt_deduc_f = 0L;
    _str_chelt_deduc_ok = false;

    _str_venit_net_anual = null;
    _str_venit_net_anual_f = 0L;
    _str_venit_net_anual_ok = false;

    _str_pierdere_anuala = null;
    _str_pierdere_anuala_f = 0L;
    _str_pierdere_anuala_ok = false;

    _str_pierdere_precedenta = null;
    _str_pierdere_precedenta_f = 0L;
    _str_pierdere_precedenta_ok = false;

    _str_venit_recalculat = null;
    _str_venit_recalculat_f = 0L;
    _str_venit_recalculat_ok = false;

    _str_impozit_datorat_Ro = null;
    _str_impozit_datorat_Ro_f = 0L;
    _str_impozit_datorat_Ro_ok = false;

    _str_impozit_platit = null;
    _str_impozit_platit_f = 0L;
    _str_impozit_platit_ok = false;

    _str_credit_fiscal = null;
    _str_credit_fiscal_f = 0L;
    _str_credit_fiscal_ok = false;

    _str_dif_impozit_datorat = null;
    _str_dif_impozit_datorat_f = 0L;
    _str_dif_impozit_datorat_ok = false;
  }
}
