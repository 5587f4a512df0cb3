/*
 * Validates one income-section record and folds it into its parent declaration. checkTag reads
 * each attribute in a fixed sequence through the shared validator, keeping the raw text, a parsed
 * integer or date where one exists, and the validator's ok flag. aggregation then uses those
 * values to add totals and counters to the parent D212 and to report cross-field rule violations
 * through the validator. It assumes checkTag has already filled the fields and that the parent is
 * a D212. initialization clears every field to null, zero or false, removing values left from a
 * previous record.
 */
package norlavan.v7;

import dec.DECConst;

public class Cap11 extends DataObjectRoot
{
  /**
   * Passed to the superclass constructor as the tag count; checkTag does not branch on the tag
   * number it receives.
   */
  static final public int TAG_COUNT = 1;
  static final public int ID_INT_CAP11 = 0;


  /**
   * Most attributes use three fields: the raw text, its parsed value in the _f field and the ok
   * flag. aggregation tests the raw text against null to decide whether an attribute is present,
   * and uses the _f value for numeric and date comparisons.
   */
  String _scutire;
  long _scutire_f;
  boolean _scutire_ok;
  String _reg;
  long _reg_f;
  boolean _reg_ok;
  String _categ_venit;
  long _categ_venit_f;
  boolean _categ_venit_ok;
  String _det_ven_net;
  long _det_ven_net_f;
  boolean _det_ven_net_ok;
  String _forma_org;
  long _forma_org_f;
  boolean _forma_org_ok;
  String _mod_forma_org;
  long _mod_forma_org_f;
  boolean _mod_forma_org_ok;
  /**
   * caen, descriere_sediu_bun and nr_doc_autoriz keep only text and ok flag, so rules on them can
   * test presence or compare text, not numbers.
   */
  String _caen;
  boolean _caen_ok;
  String _descriere_sediu_bun;
  boolean _descriere_sediu_bun_ok;
  String _nr_doc_autoriz;
  boolean _nr_doc_autoriz_ok;
  String _data_doc_autoriz;
  java.util.Date _data_doc_autoriz_f;
  boolean _data_doc_autoriz_ok;
  String _data_incep;
  java.util.Date _data_incep_f;
  boolean _data_incep_ok;
  String _data_sf;
  java.util.Date _data_sf_f;
  boolean _data_sf_ok;
  String _nr_zile_scutite;
  long _nr_zile_scutite_f;
  boolean _nr_zile_scutite_ok;
  String _venit_brut;
  long _venit_brut_f;
  boolean _venit_brut_ok;
  String _chelt_deduc;
  long _chelt_deduc_f;
  boolean _chelt_deduc_ok;
  String _venit_net_anual;
  long _venit_net_anual_f;
  boolean _venit_net_anual_ok;
  String _pierdere;
  long _pierdere_f;
  boolean _pierdere_ok;
  String _pierdere_precedenta;
  long _pierdere_precedenta_f;
  boolean _pierdere_precedenta_ok;
  String _venit_recalculat;
  long _venit_recalculat_f;
  boolean _venit_recalculat_ok;
  String _venit_redus;
  long _venit_redus_f;
  boolean _venit_redus_ok;
  String _impozit11;
  long _impozit11_f;
  boolean _impozit11_ok;


  /**
   * The parent passed here is the object that aggregation later casts to D212.
   */
  public Cap11(ValidatorImpl v, DataObjectRoot p)
  {
    super(v, p, TAG_COUNT);
  }


  public void checkTag(int tag)
  {
    // The reads are bracketed by startValidation and endValidation for the same tag. Each parsed
    // value and ok flag is copied from the validator's public fields right after its call, before
    // the next call reads another attribute.
    startValidation(tag);
    _scutire = _validator.nextAttributeInInterval(0L, 1L, "scutire", 0, 1, 0);
    _scutire_f = _validator._integerValue;
    _scutire_ok = _validator._attributeOK;

    _reg = _validator.nextAttributeInInterval(0L, 1L, "reg", 0, 1, 0);
    _reg_f = _validator._integerValue;
    _reg_ok = _validator._attributeOK;

    // Accepted values come from the category list held in _params, and the parsed number is what
    // the many category rules in aggregation compare against.
    _categ_venit = _validator.nextAttributeInList(_params._listaCateg_venit, "categ_venit", 0, 1, 0);
    _categ_venit_f = _validator._integerValue;
    _categ_venit_ok = _validator._attributeOK;

    _det_ven_net = _validator.nextAttributeInInterval(1L, 2L, "det_ven_net", 0, 1, 0);
    _det_ven_net_f = _validator._integerValue;
    _det_ven_net_ok = _validator._attributeOK;

    _forma_org = _validator.nextAttributeInInterval(1L, 3L, "forma_org", 0, 1, 0);
    _forma_org_f = _validator._integerValue;
    _forma_org_ok = _validator._attributeOK;

    _mod_forma_org = _validator.nextAttributeInInterval(0L, 1L, "mod_forma_org", 0, 1, 0);
    _mod_forma_org_f = _validator._integerValue;
    _mod_forma_org_ok = _validator._attributeOK;

    // Checked against the _listaCaen list; no parsed value is kept, so R91 can only test whether
    // it is present.
    _caen = _validator.nextAttributeInList(_params._listaCaen, "caen", 4, 4, 0);
    _caen_ok = _validator._attributeOK;

    _descriere_sediu_bun = _validator.nextAttribute("descriere_sediu_bun", 250, 4, 0);
    _descriere_sediu_bun_ok = _validator._attributeOK;

    _nr_doc_autoriz = _validator.nextAttribute("nr_doc_autoriz", 15, 4, 0);
    _nr_doc_autoriz_ok = _validator._attributeOK;

    // Date attributes take their parsed value from _dateValue instead of _integerValue; the three
    // dates are read the same way.
    _data_doc_autoriz = _validator.nextAttribute("data_doc_autoriz", 0, 3, 0);
    _data_doc_autoriz_f = _validator._dateValue;
    _data_doc_autoriz_ok = _validator._attributeOK;

    _data_incep = _validator.nextAttribute("data_incep", 0, 3, 0);
    _data_incep_f = _validator._dateValue;
    _data_incep_ok = _validator._attributeOK;

    _data_sf = _validator.nextAttribute("data_sf", 0, 3, 0);
    _data_sf_f = _validator._dateValue;
    _data_sf_ok = _validator._attributeOK;

    _nr_zile_scutite = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_3, "nr_zile_scutite", 0, 1, 0);
    _nr_zile_scutite_f = _validator._integerValue;
    _nr_zile_scutite_ok = _validator._attributeOK;

    _venit_brut = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "venit_brut", 0, 1, 0);
    _venit_brut_f = _validator._integerValue;
    _venit_brut_ok = _validator._attributeOK;

    _chelt_deduc = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "chelt_deduc", 0, 1, 0);
    _chelt_deduc_f = _validator._integerValue;
    _chelt_deduc_ok = _validator._attributeOK;

    _venit_net_anual = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "venit_net_anual", 0, 1, 0);
    _venit_net_anual_f = _validator._integerValue;
    _venit_net_anual_ok = _validator._attributeOK;

    _pierdere = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "pierdere", 0, 1, 0);
    _pierdere_f = _validator._integerValue;
    _pierdere_ok = _validator._attributeOK;

    _pierdere_precedenta = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "pierdere_precedenta", 0, 1, 0);
    _pierdere_precedenta_f = _validator._integerValue;
    _pierdere_precedenta_ok = _validator._attributeOK;

    _venit_recalculat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "venit_recalculat", 0, 1, 0);
    _venit_recalculat_f = _validator._integerValue;
    _venit_recalculat_ok = _validator._attributeOK;

    _venit_redus = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "venit_redus", 0, 1, 0);
    _venit_redus_f = _validator._integerValue;
    _venit_redus_ok = _validator._attributeOK;

    _impozit11 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "impozit11", 0, 1, 0);
    _impozit11_f = _validator._integerValue;
    _impozit11_ok = _validator._attributeOK;

    endValidation(tag);
  }


  public void aggregation(int tag)
  {
    // Throws ClassCastException if the parent is not a D212, because every total and counter below
    // lives on that object.
    D212 d212 = (D212)_parent;


    // nr_cap11 is assigned, not incremented, so it only records that at least one section record
    // exists, while is1012 counts the records with category 1012.
    d212.nr_cap11 = 1;
    if (_categ_venit_f == 1012)
      d212.is1012++;


    // Reads only parent fields, so the same error is added again for every record aggregated while
    // the parent is a rectification without rectif1 set.
    if (d212._d_rec_f == 1 && d212._rectif1_f == 0)
    {

      _validator.addError(1, "Rectif", "", _validator.fillParams("Pentru declaratie rectificativa trebuie selectata bifa de rectificativa a capitolului 1 ( rectif1)", new Object[0]));
    }


    // Recalculated income is summed only for non-exempt records with det_ven_net 1 and category
    // 1003 or 1016. For example, two such records with 500 and 300 add 800, and a 1003 record with
    // det_ven_net 2 adds nothing.
    if (_scutire_f == 0 && _det_ven_net_f == 1 && (_categ_venit_f == 1003 || _categ_venit_f == 1016))
    {

      d212.venit_recalculat += _venit_recalculat_f;
    }

    // Unlike venit_recalculat, scutire and impozit11 are added from every record without any
    // condition.
    d212.scutire += _scutire_f;

    d212.impozit11 += _impozit11_f;

// validari
    if (_categ_venit_f == 1012)
      d212.unicitateCategVenit1012++;

    // R88 tests the raw text, so any present det_ven_net is reported for these categories,
    // whatever its value.
    if ((_categ_venit_f == 1012 || _categ_venit_f == 1021 || _categ_venit_f == 1022 || _categ_venit_f == 1023 || _categ_venit_f == 1024) && _det_ven_net != null)
      _validator.addError(1, "R88", "", _validator.fillParams("Daca categ_venit (@0@) are una dintre valorile: 1012, 1021, 1022, 1023, 1024,atunci det_ven_net (@1@) nu trebuie completat",
          new Object[]{_categ_venit, _det_ven_net}));

    // Unlike R88, this compares the parsed value with 1 rather than testing presence.
    if ((_categ_venit_f == 1016 || _categ_venit_f == 1004 || _categ_venit_f == 1006 || _categ_venit_f == 1009 || _categ_venit_f == 1010 || _categ_venit_f == 1011) && _det_ven_net_f != 1)
      _validator.addError(1, "R88.1", "", _validator.fillParams("Daca categ_venit (@0@) are una dintre valorile (1016, 1004, 1006, 1009, 1010, 1011), atunci det_ven_net (@1@) trebuie sa fie 1",
          new Object[]{_categ_venit, _det_ven_net}));

    // For 1015 the field may be absent or equal to 1; the null check lets the absent case pass.
    if (_categ_venit_f == 1015 && _det_ven_net_f != 1 && _det_ven_net != null)
      _validator.addError(1, "R88.2", "", _validator.fillParams("Daca categ_venit (@0@) =1015, atunci det_ven_net(@1@) poate fi doar 1 sau necompletat",
          new Object[]{_categ_venit, _det_ven_net}));

    // For 1003 only the parsed values 1 and 2 pass.
    if (_categ_venit_f == 1003 && _det_ven_net_f != 1 && _det_ven_net_f != 2)
      _validator.addError(1, "R88.3", "", _validator.fillParams("Daca categ_venit (@0@) =1003, atunci det_ven_net(@1@) poate fi doar 1 sau 2",
          new Object[]{_categ_venit, _det_ven_net}));

    if ((_categ_venit_f == 1004 || _categ_venit_f == 1006 || _categ_venit_f == 1012 || _categ_venit_f == 1024) && _forma_org != null)
      _validator.addError(1, "R89.1", "", _validator.fillParams("Daca categ_venit (@0@) are una dintre valorile: 1004, 1006, 1012, 1024, atunci forma_org (@1@) nu trebuie completat",
          new Object[]{_categ_venit, _forma_org}));

    // Value 3 is rejected only when forma_org is present and the category is 1003, 1016, 1009,
    // 1010 or 1011.
    if (_forma_org != null && (_categ_venit_f == 1003 || _categ_venit_f == 1016 || _categ_venit_f == 1009 || _categ_venit_f == 1010 || _categ_venit_f == 1011) && _forma_org_f == 3)
      _validator.addError(1, "R89.2", "", _validator.fillParams("Daca categ_venit (@0@) are una dintre valorile (1004,1006,1012,1014,1015), atunci forma_org (@1@) nu poate fi 3",
          new Object[]{_categ_venit, _forma_org}));

    // mod_forma_org equal to 1 is accepted only together with category 1016.
    if (_mod_forma_org_f == 1 && _categ_venit_f != 1016)
      _validator.addError(1, "R90", "", _validator.fillParams("Daca mod_forma_org (@0@) =1, atunci categ_venit (@1@) trebuie sa fie 1016",
          new Object[]{_mod_forma_org, _categ_venit}));

    if (_categ_venit_f != 1016 && _mod_forma_org_f == 1)
      _validator.addError(1, "R90.2", "", _validator.fillParams("Daca categ_venit(@0@) nu este 1016, atunci mod_forma_org (@1@) trebuie sa fie 0",
          new Object[]{_categ_venit, _mod_forma_org}));

    // For category 1016 the activity code is required.
    if (_categ_venit_f == 1016 && _caen == null)
      _validator.addError(1, "R91", "", _validator.fillParams("Pt categ_venit (@0@)=1016, caen (@1@) trebuie completat",
          new Object[]{_categ_venit, _caen}));

    // The site or asset description is required for every category except the six listed.
    if (_categ_venit_f != 1003 && _categ_venit_f != 1012 && _categ_venit_f != 1021 && _categ_venit_f != 1022 && _categ_venit_f != 1023 && _categ_venit_f != 1024 && _descriere_sediu_bun == null)
      _validator.addError(1, "R92", "", _validator.fillParams("Pt categ_venit (@0@) diferit de (1003, 1012, 1021, 1022, 1023, 1024), descriere_sediu_bun (@1@) trebuie completat",
          new Object[]{_categ_venit, _descriere_sediu_bun}));

    // nr_doc_autoriz is required for category 1016 regardless of forma_org, and for 1003, 1009,
    // 1010 and 1011 only when forma_org is 2.
    if ((_categ_venit_f == 1016 || ((_categ_venit_f == 1003 || _categ_venit_f == 1009 || _categ_venit_f == 1010 || _categ_venit_f == 1011) && _forma_org_f == 2)) && _nr_doc_autoriz == null)
      _validator.addError(1, "R93", "", _validator.fillParams("Pt categ_venit (@0@) =1016 sau (1003,1009,1010,1011 si forma_org (@1@) =2), nr_doc_autoriz (@2@) este obligatoriu",
          new Object[]{_categ_venit, _forma_org, _nr_doc_autoriz}));

    // Together with R94 this means the authorisation number and date must be both present or both
    // absent.
    if (_nr_doc_autoriz != null && _data_doc_autoriz == null)
      _validator.addError(1, "R93.1", "", _validator.fillParams("Daca nr_doc_autoriz este completat, atunci data_doc_autoriz trebuie completat", new Object[0]));

    if (_data_doc_autoriz != null && _nr_doc_autoriz == null)
      _validator.addError(1, "R94", "", _validator.fillParams("Daca data_doc_autoriz este completat, atunci nr_doc_autoriz trebuie completa", new Object[0]));

    // The date rules run only when both dates are present, so a record with one date skips R95 and
    // R95.1.
    if (_data_incep != null && _data_sf != null)
    {
      // before is strict, so an end date equal to the start date passes.
      if (_data_sf_f.before(_data_incep_f))
        _validator.addError(1, "R95", "", _validator.fillParams("Data sfarsit (@0@) nu poate fi anterioara datei de inceput (@1@)",
            new Object[]{_data_sf, _data_incep}));

      // The characters from index 6 onward are parsed as the year. parseInt throws if they are not
      // all digits, and substring throws if the text is shorter than 6 characters.
      // The start year may be at most the reporting year minus one. For example, with a reporting
      // year of 2023 a start year of 2022 passes and 2023 is reported.
      if (Integer.parseInt(_data_incep.substring(6)) > d212._an_r_f - 1)
        _validator.addError(1, "R95.1", "", _validator.fillParams("Anul din data_inceput (@0@) trebuie sa fie cel mult egal cu anul de raportare (@1@) -1",
            new Object[]{_data_incep, d212._an_r}));
    }

    // The day count may be present only for 1016, 1003, 1009, 1010 and 1011.
    if (_categ_venit_f != 1016 && _categ_venit_f != 1003 && _categ_venit_f != 1009 && _categ_venit_f != 1010 && _categ_venit_f != 1011 && _nr_zile_scutite != null)
      _validator.addError(1, "R97", "", _validator.fillParams("Pt categ_venit diferit de (1016,1003,1009,1010,1011), nr_zile_scutite nu trebuie completat", new Object[0]));

    // The year checked is the one before the reporting year; for a reporting year of 2025 it is
    // 2024, so rest is 0 and up to 366 days pass.
    int year = (int) (d212._an_r_f - 1);

    // remainder of the previous year divided by 4 (0 means leap year)
    int rest = year % 4;

    // The day-count limits apply only when nr_zile_scutite is present.
    if (_nr_zile_scutite != null)
    {
      // For a reporting year of 2024 the year is 2023, rest is 3, and 366 days is reported while
      // 365 passes.
      if (rest != 0 && _nr_zile_scutite_f > 365)
        _validator.addError(1, "R97.1", "", _validator.fillParams("Daca anul anterior anului de raportare (@0@) nu este an bisect, atunci nr_zile_scutite (@1@) trebuie sa fie cel mult 365",
            new Object[]{Integer.toString(year), _nr_zile_scutite}));

      if (rest == 0 && _nr_zile_scutite_f > 366)
        _validator.addError(1, "R97.2", "", _validator.fillParams("Daca anul anterior anului de raportare (@0@) este an bisect, atunci nr_zile_scutite (@1@) trebuie sa fie cel mult 366",
            new Object[]{Integer.toString(year), _nr_zile_scutite}));
    }

    // Fires when at least one of the two amounts is present, their difference is negative and net
    // income is filled. For example, venit_brut 100 and chelt_deduc 150 give -50, so a present
    // venit_net_anual is reported; the missing amount takes its parsed value.
    if ((_venit_brut != null || _chelt_deduc != null) && _venit_brut_f - _chelt_deduc_f < 0 && _venit_net_anual != null)
      _validator.addError(1, "R100.1", "", _validator.fillParams("Daca nu se respecta venit_brut (@0@) - chelt_deduc (@1@) > = 0 atunci venit_net_anual (@2@) trebuie sa fie necompletat",
          new Object[]{Long.toString(_venit_brut_f), Long.toString(_chelt_deduc_f), Long.toString(_venit_net_anual_f)}));

    // A loss and a net income may not both be present in one record.
    if (_pierdere != null && _venit_net_anual != null)
      _validator.addError(1, "R100.2", "", _validator.fillParams("Daca pierdere (@0@) este completat, atunci venit_net_anual nu trebuie completat",
          new Object[]{Long.toString(_pierdere_f)}));
    StringBuilder sb;
    // The uniqueness check needs all three parts of the key; a record missing any of them is
    // neither checked nor added.
    if (_categ_venit != null && _nr_doc_autoriz != null && _data_doc_autoriz != null)
    {
      // The key joins the raw texts with '|', so category 1016 with number 12 gives a key that
      // starts with "1016|12|". Values written differently, such as 12 and 012, produce different
      // keys.
      sb = new StringBuilder();
      sb.append(_categ_venit);
      sb.append('|');
      sb.append(_nr_doc_autoriz);
      sb.append('|');
      sb.append(_data_doc_autoriz);
      String key = sb.toString();
      // The parent's list holds keys from records already aggregated under the same D212. The
      // first occurrence is added, and later duplicates are reported and not added again.
      if (d212._listaPerechiCategVenit.contains(key))
        _validator.addError(1, "RUnicitate", "ERR \u2013 nu puteti avea mai multe aparitii pentru tripleta (categ_venit+nr_doc_autoriz+data_doc_autoriz)", _validator.fillParams("tripletul (categ_venit (@0@), nr_doc_autoriz (@1@), data_doc_autoriz (@2@)) nu este unic",
            new Object[]{Long.toString(_categ_venit_f), _nr_doc_autoriz, _data_doc_autoriz}));
      else
        d212._listaPerechiCategVenit.add(key);
    }
  }


  /**
   * Restores each field to null, 0 or false, so values from an earlier record never reach checks
   * on the next one.
   */
  public void initialization()
  {
    _scutire = null;
    _scutire_f = 0L;
    _scutire_ok = false;

    _reg = null;
    _reg_f = 0L;
    _reg_ok = false;

    _categ_venit = null;
    _categ_venit_f = 0L;
    _categ_venit_ok = false;

    _det_ven_net = null;
    _det_ven_net_f = 0L;
    _det_ven_net_ok = false;

    _forma_org = null;
    _forma_org_f = 0L;
    _forma_org_ok = false;

    _mod_forma_org = null;
    _mod_forma_org_f = 0L;
    _mod_forma_org_ok = false;

    _caen = null;
    _caen_ok = false;

    _descriere_sediu_bun = null;
    _descriere_sediu_bun_ok = false;

    _nr_doc_autoriz = null;
    _nr_doc_autoriz_ok = false;

    _data_doc_autoriz = null;
    _data_doc_autoriz_f = null;
    _data_doc_autoriz_ok = false;

    _data_incep = null;
    _data_incep_f = null;
    _data_incep_ok = false;

    _data_sf = null;
    _data_sf_f = null;
    _data_sf_ok = false;

    _nr_zile_scutite = null;
    _nr_zile_scutite_f = 0L;
    _nr_zile_scutite_ok = false;

    _venit_brut = null;
    _venit_brut_f = 0L;
    _venit_brut_ok = false;

    _chelt_deduc = null;
    _chelt_deduc_f = 0L;
    _chelt_deduc_ok = false;

    _venit_net_anual = null;
    _venit_net_anual_f = 0L;
    _venit_net_anual_ok = false;

    _pierdere = null;
    _pierdere_f = 0L;
    _pierdere_ok = false;

    _pierdere_precedenta = null;
    _pierdere_precedenta_f = 0L;
    _pierdere_precedenta_ok = false;

    _venit_recalculat = null;
    _venit_recalculat_f = 0L;
    _venit_recalculat_ok = false;

    _venit_redus = null;
    _venit_redus_f = 0L;
    _venit_redus_ok = false;

    _impozit11 = null;
    _impozit11_f = 0L;
    _impozit11_ok = false;
  }
}
