/*
 * Holds the header of a D212 declaration and checks it: checkTag reads each attribute from the
 * shared validator in a fixed sequence, keeping the raw text, a parsed long (_f) for numeric
 * attributes, and an _ok flag. aggregation then applies cross-section rules that combine these
 * values with the validator's cap11 and cap17 entries, its Oblig_realizat and Oblig_estimat
 * objects, its chapter-existence flags, and counters and sums held as fields of this object. Each
 * broken rule is reported through _validator.addError with a rule code and a message built by
 * fillParams. initialization returns every field to null, 0, false or an empty collection. The
 * order initialization, checkTag, aggregation matters: the cap17 sums add onto fields that only
 * initialization sets to 0, and unicitateCategVenit1012 stays null until initialization gives it
 * 0.
 */
package norlavan.v7;

import dec.DECConst;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Use this class in your application.
 */
public class D212 extends DataObjectRoot {

    /**
     * tag number
     */
    public static final int TAG_COUNT = 1;

    /**
     * tag id
     */
    public static final int ID_INT_D212 = 0;
    /**
     * Accumulator for "Str_cass_pensie_datorat"
     */
    String Str_cass_pensie_datorat;
    /**
     * Accumulator for "Str_cass_pensie_datorat_f"
     */
    long Str_cass_pensie_datorat_f;
    /**
     * list
     */
    List<Long> total_str_cass_pensie_datorat_f;

    /**
     * Accumulator for "total_str_cass_pensie_dat"
     */
    Long total_str_cass_pensie_dat = 0L;


    /**
     * Accumulator for "total_indemnizatie20_cas_f"
     */
    long total_indemnizatie20_cas_f;

    /**
     * Accumulator for "total_indemnizatie20_cass_f"
     */
    long total_indemnizatie20_cass_f;

    /**
     * Accumulator for "total_indemnizatie20_impozit_f"
     */
    long total_indemnizatie20_impozit_f;

    /**
     * Accumulator for "total_indemnizatie20_cas"
     */
    String total_indemnizatie20_cas;

    /**
     * Accumulator for "total_indemnizatie20_cass"
     */
    String total_indemnizatie20_cass;

    /**
     * Accumulator for "total_indemnizatie20_impozit"
     */
    String total_indemnizatie20_impozit;


    /**
     * Accumulator for "total_indemnizatie17_cas"
     */
    String total_indemnizatie17_cas;

    /**
     * Accumulator for "total_indemnizatie17_cass"
     */
    String total_indemnizatie17_cass;

    /**
     * Accumulator for "total_indemnizatie17_impozit"
     */
    String total_indemnizatie17_impozit;


    /**
     * Accumulator for "total_indemnizatie17_cas_f"
     */
    long total_indemnizatie17_cas_f;

    /**
     * Accumulator for "total_indemnizatie17_cass_f"
     */
    long total_indemnizatie17_cass_f;

    /**
     * Accumulator for "total_indemnizatie17_impozit_f"
     */
    long total_indemnizatie17_impozit_f;


    /**
     * Accumulator for "total_indemnizatie18_cas_f"
     */
    long total_indemnizatie18_cas_f;

    /**
     * Accumulator for "total_indemnizatie18_cass_f"
     */
    long total_indemnizatie18_cass_f;

    /**
     * Accumulator for "total_indemnizatie18_impozit_f"
     */
    long total_indemnizatie18_impozit_f;


    /**
     * Accumulator for "total_indemnizatie18_cas"
     */
    String total_indemnizatie18_cas;

    /**
     * Accumulator for "total_indemnizatie18_cass"
     */
    String total_indemnizatie18_cass;

    /**
     * Accumulator for "total_indemnizatie18_impozit"
     */
    String total_indemnizatie18_impozit;


    /**
     * TreeSet
     */
    Set<String> _listaUnicitateBifaDestinatie = new TreeSet<String>();


    /**
     * Accumulator for "unicitateCategVenit1012"
     */
    Integer unicitateCategVenit1012;

    /**
     * Accumulator for "_listaPerechiCategVenit"
     */
    Set<String> _listaPerechiCategVenit = new TreeSet<String>();

    /**
     * Accumulator for "_listaPerechiNormaCategVenit"
     */
    Set<String> _listaPerechiNormaCategVenit = new TreeSet<String>();


    /**
     * TreeSet
     */
    Set<String> _listaPerechiEstrCategVenit = new TreeSet<String>();

    /**
     * TreeSet
     */
    Set<String> _listaPerechiEstnCategVenit = new TreeSet<String>();

    /**
     * TreeSet
     */
    Set<String> _listaPerechiEstanUnicitate = new TreeSet<String>();

    /**
     * Attribute "luna_r"
     */
    String _luna_r;

    /**
     * Attribute "luna_r"
     */
    long _luna_r_f;

    /**
     * Attribute is valid
     */
    boolean _luna_r_ok;

    /**
     * Attribute "an_r"
     */
    String _an_r;

    /**
     * Attribute "an_r"
     */
    long _an_r_f;

    /**
     * Attribute is valid
     */
    boolean _an_r_ok;

    /**
     * Attribute "rectif1"
     */
    String _rectif1;

    /**
     * Attribute "rectif1"
     */
    long _rectif1_f;

    /**
     * Attribute is valid
     */
    boolean _rectif1_ok;

    /**
     * Attribute "rectif2"
     */
    String _rectif2;

    /**
     * Attribute "rectif2"
     */
    long _rectif2_f;

    /**
     * Attribute is valid
     */
    boolean _rectif2_ok;

    /**
     * Attribute "d_rec"
     */
    String _d_rec;

    /**
     * Attribute "d_rec"
     */
    long _d_rec_f;

    /**
     * Attribute is valid
     */
    boolean _d_rec_ok;

    /**
     * Attribute "nume_c"
     */
    String _nume_c;

    /**
     * Attribute is valid
     */
    boolean _nume_c_ok;

    /**
     * Attribute "adresa_c"
     */
    String _adresa_c;

    /**
     * Attribute is valid
     */
    boolean _adresa_c_ok;

    /**
     * Attribute "telefon_c"
     */
    String _telefon_c;

    /**
     * Attribute is valid
     */
    boolean _telefon_c_ok;

    /**
     * Attribute "fax_c"
     */
    String _fax_c;

    /**
     * Attribute is valid
     */
    boolean _fax_c_ok;

    /**
     * Attribute "email_c"
     */
    String _email_c;

    /**
     * Attribute is valid
     */
    boolean _email_c_ok;

    /**
     * Attribute "cif"
     */
    String _cif;

    /**
     * Attribute "cif"
     */
    long _cif_f;

    /**
     * Attribute is valid
     */
    boolean _cif_ok;

    /**
     * Attribute "totalPlata_A"
     */
    String _totalPlata_A;

    /**
     * Attribute "totalPlata_A"
     */
    long _totalPlata_A_f;

    /**
     * Attribute is valid
     */
    boolean _totalPlata_A_ok;

    /**
     * Attribute "bifa111"
     */
    String _bifa111;

    /**
     * Attribute "bifa111"
     */
    long _bifa111_f;

    /**
     * Attribute is valid
     */
    boolean _bifa111_ok;

    /**
     * Attribute "bifa112"
     */
    String _bifa112;

    /**
     * Attribute "bifa112"
     */
    long _bifa112_f;

    /**
     * Attribute is valid
     */
    boolean _bifa112_ok;

    /**
     * Attribute "bifa113"
     */
    String _bifa113;

    /**
     * Attribute "bifa113"
     */
    long _bifa113_f;

    /**
     * Attribute is valid
     */
    boolean _bifa113_ok;

    /**
     * Attribute "bifa121"
     */
    String _bifa121;

    /**
     * Attribute "bifa121"
     */
    long _bifa121_f;

    /**
     * Attribute is valid
     */
    boolean _bifa121_ok;

    /**
     * Attribute "bifa122"
     */
    String _bifa122;

    /**
     * Attribute "bifa122"
     */
    long _bifa122_f;

    /**
     * Attribute is valid
     */
    boolean _bifa122_ok;

    /**
     * Attribute "bifa131"
     */
    String _bifa131;

    /**
     * Attribute "bifa131"
     */
    long _bifa131_f;

    /**
     * Attribute is valid
     */
    boolean _bifa131_ok;

    /**
     * Attribute "bifa132"
     */
    String _bifa132;

    /**
     * Attribute "bifa132"
     */
    long _bifa132_f;

    /**
     * Attribute is valid
     */
    boolean _bifa132_ok;

    /**
     * Attribute "bifa15"
     */
    String _bifa15;

    /**
     * Attribute "bifa15"
     */
    long _bifa15_f;

    /**
     * Attribute is valid
     */
    boolean _bifa15_ok;

    /**
     * Attribute "bifa19"
     */
    String _bifa19;

    /**
     * Attribute "bifa19"
     */
    long _bifa19_f;

    /**
     * Attribute is valid
     */
    boolean _bifa19_ok;

    /**
     * Attribute "bifa110"
     */
    String _bifa110;

    /**
     * Attribute "bifa110"
     */
    long _bifa110_f;

    /**
     * Attribute is valid
     */
    boolean _bifa110_ok;

    /**
     * Attribute "bifa14"
     */
    String _bifa14;

    /**
     * Attribute "bifa14"
     */
    long _bifa14_f;

    /**
     * Attribute is valid
     */
    boolean _bifa14_ok;

    /**
     * Attribute "bifa211"
     */
    String _bifa211;

    /**
     * Attribute "bifa211"
     */
    long _bifa211_f;

    /**
     * Attribute is valid
     */
    boolean _bifa211_ok;

    /**
     * Attribute "bifa212"
     */
    String _bifa212;

    /**
     * Attribute "bifa212"
     */
    long _bifa212_f;

    /**
     * Attribute is valid
     */
    boolean _bifa212_ok;

    /**
     * Attribute "bifa213"
     */
    String _bifa213;

    /**
     * Attribute "bifa213"
     */
    long _bifa213_f;

    /**
     * Attribute is valid
     */
    boolean _bifa213_ok;

    /**
     * Attribute "bifa221"
     */
    String _bifa221;

    /**
     * Attribute "bifa221"
     */
    long _bifa221_f;

    /**
     * Attribute is valid
     */
    boolean _bifa221_ok;

    /**
     * Attribute "bifa222"
     */
    String _bifa222;

    /**
     * Attribute "bifa222"
     */
    long _bifa222_f;

    /**
     * Attribute is valid
     */
    boolean _bifa222_ok;

    /**
     * Attribute "nerezident"
     */
    String _nerezident;

    /**
     * Attribute "nerezident"
     */
    long _nerezident_f;

    /**
     * Attribute is valid
     */
    boolean _nerezident_ok;

    /**
     * Attribute "stat_rezidenta"
     */
    String _stat_rezidenta;

    /**
     * Attribute is valid
     */
    boolean _stat_rezidenta_ok;

    /**
     * Attribute "cif_str"
     */
    String _cif_str;

    /**
     * Attribute is valid
     */
    boolean _cif_str_ok;

    /**
     * Attribute "cont_bancar"
     */
    String _cont_bancar;

    /**
     * Attribute is valid
     */
    boolean _cont_bancar_ok;

    /**
     * Attribute "den_i"
     */
    String _den_i;

    /**
     * Attribute is valid
     */
    boolean _den_i_ok;

    /**
     * Attribute "cif_i"
     */
    String _cif_i;

    /**
     * Attribute "cif_i"
     */
    long _cif_i_f;

    /**
     * Attribute is valid
     */
    boolean _cif_i_ok;

    /**
     * Attribute "adresa_i"
     */
    String _adresa_i;

    /**
     * Attribute is valid
     */
    boolean _adresa_i_ok;

    /**
     * Attribute "telefon_i"
     */
    String _telefon_i;

    /**
     * Attribute is valid
     */
    boolean _telefon_i_ok;

    /**
     * Attribute "fax_i"
     */
    String _fax_i;

    /**
     * Attribute is valid
     */
    boolean _fax_i_ok;

    /**
     * Attribute "email_i"
     */
    String _email_i;

    /**
     * Attribute is valid
     */
    boolean _email_i_ok;

    /*
     Tag counters and other fields
     */
    /**
     * value computed for the current check
     */
    long val;

    /**
     * tag counter
     */
    long nr_cap11;

    /**
     * tag counter
     */
    long nr_cap12;

    /**
     * tag counter
     */
    long nr_cap14;

    /**
     * tag counter
     */
    long nr_cap17;

    /**
     * tag counter
     */
    long nr_cap18;

    /**
     * tag counter
     */
    long nr_cap15;

    /**
     * tag counter
     */
    long nr_cap19;

    /**
     * tag counter
     */
    long nr_cap20;

    /**
     * tag counter
     */
    long nr_cap21;

    /**
     * tag counter
     */
    long nr_cap22;

    /**
     * tag counter
     */
    long nr_cap23;

    /**
     * tag counter
     */
    long nr_d212_oblig_real;

    /**
     * tag counter
     */
    long nr_d212_oblig_est;
    /**
     * number of cap11 entries with categ_venit 1012
     */
    long is1012;

    /* recalculated net income, compared with real_venit_net
     */
    long venit_recalculat;

    /* aggregated value
     */
    long impozit11;

    /* aggregated value
    */
    long real_impozit;

    /* aggregated value
     */
    long joc_impozit;

    /**
     * aggregated value
     */
    long str_dif_impozit_datorat;

    /**
     * aggregated value
     */
    long estr_impozit_venit;

    /**
     * aggregated value
     */
    long estn_impozit;

    /**
     * field "listaBifa"
     */
    String listaBifa;

    /**
     * sum of indemnizatie17_impozit over cap17
     */
    long indemnizatie17_impozit;

    /**
     * aggregated value
     */
    long indemnizatie18_impozit;

    /**
     * sum of indemnizatie17_cas over cap17
     */
    long indemnizatie17_cas;

    /**
     * aggregated value
     */
    long indemnizatie18_cas;

    /**
     * sum of indemnizatie17_cass over cap17
     */
    long indemnizatie17_cass;

    /**
     * aggregated value
     */
    long indemnizatie18_cass;

    /**
     * aggregated value
     */
    long scutire;

    /**
     * Construct instance of the class. Used for top level
     *
     * @param par        - reference to instance of validator
     * @param parentData - parent instance of data object
     */
    public D212(ValidatorImpl par, DataObjectRoot parentData) {
        // TAG_COUNT is 1, matching the single tag id ID_INT_D212 = 0 declared above. The validator
        // and parent object are handed to DataObjectRoot, and the methods below reach the shared
        // validator through the inherited _validator field and the parameter lists through
        // _params.
        super(par, parentData, TAG_COUNT);
    }

    /**
     * Container for tag "D212"
     *
     * @param fatherTag - id of father's tag
     */
    public void checkTag(int fatherTag) {
        // startValidation opens the D212 tag, and endValidation at the end of this method closes
        // it. Every read below leaves its results in the shared fields _validator._integerValue
        // and _validator._attributeOK, which the next read overwrites. Each attribute's numeric
        // value and validity flag are therefore copied immediately after its own call, before the
        // next attribute is read.
        startValidation(fatherTag);

        // check attribute luna_r
        _luna_r = _validator.nextAttributeInInterval(12, 12, "luna_r", 0, 1, 1);
        // luna_r is checked against the interval 12 to 12, so 12 is the only month value inside
        // the range. Its parsed number is kept in _luna_r_f next to the raw text in _luna_r.
        _luna_r_f = _validator._integerValue;
        _luna_r_ok = _validator._attributeOK;

        // check attribute an_r
        _an_r = _validator.nextAttributeInInterval(2024, 2100, "an_r", 0, 1, 1);
        // an_r is checked against the interval 2024 to 2100, so a year such as 2023 or 2101 lies
        // outside the range.
        _an_r_f = _validator._integerValue;
        _an_r_ok = _validator._attributeOK;
        // In value-extraction mode (_extractValuesFlag == 1) only luna_r and an_r are read. The
        // method returns here without reading the remaining attributes and without reaching
        // endValidation. Every later attribute field keeps the null, 0 or false that
        // initialization gave it.
        if (_validator._extractValuesFlag == 1) {
            return;
        }

        // check attribute rectif1
        _rectif1 = _validator.nextAttributeInInterval(0, 1, "rectif1", 0, 1, 1);
        // rectif1 and rectif2 are flags read with the interval 0 to 1. For accepted values their
        // sum is 0, 1 or 2, and that sum is what R5 and Rdec in aggregation compare against d_rec.
        _rectif1_f = _validator._integerValue;
        _rectif1_ok = _validator._attributeOK;

        // check attribute rectif2
        _rectif2 = _validator.nextAttributeInInterval(0, 1, "rectif2", 0, 1, 1);
        _rectif2_f = _validator._integerValue;
        _rectif2_ok = _validator._attributeOK;

        // check attribute d_rec
        _d_rec = _validator.nextAttributeInInterval(0, 1, "d_rec", 0, 1, 1);
        // d_rec is read the same way. Aggregation treats 1 as a rectifying declaration that needs
        // at least one of rectif1 and rectif2, and 0 as one that must have neither.
        _d_rec_f = _validator._integerValue;
        _d_rec_ok = _validator._attributeOK;

        // check attribute nume_c
        _nume_c = _validator.nextAttribute("nume_c", 250, 4, 1);
        // Text attributes such as nume_c keep only the raw string and its _ok flag. They have no
        // numeric _f companion because no rule here computes with them.
        _nume_c_ok = _validator._attributeOK;

        // check attribute adresa_c
        _adresa_c = _validator.nextAttribute("adresa_c", 200, 4, 1);
        _adresa_c_ok = _validator._attributeOK;

        // check attribute telefon_c
        _telefon_c = _validator.nextAttribute("telefon_c", 15, 4, 0);
        _telefon_c_ok = _validator._attributeOK;

        // check attribute fax_c
        _fax_c = _validator.nextAttribute("fax_c", 15, 4, 0);
        _fax_c_ok = _validator._attributeOK;

        // check attribute email_c
        _email_c = _validator.nextAttributeEmail("email_c", 200, 0);
        // email_c goes through the validator's e-mail reader instead of the plain nextAttribute
        // used for the other text fields.
        _email_c_ok = _validator._attributeOK;

        // check attribute cif
        _cif = _validator.nextAttributeAsNif("cif", 1);
        // cif is read as a NIF. _cif keeps the exact text because aggregation works on its
        // characters, summing its digits when it is 13 characters long. _cif_f keeps the numeric
        // value taken from the validator.
        _cif_f = _validator._integerValue;
        _cif_ok = _validator._attributeOK;

        // check attribute totalPlata_A
        _totalPlata_A = _validator.nextAttributeInInterval(DECConst.M_LONG_16, DECConst.LONG_16, "totalPlata_A", 0, 1, 1);
        // totalPlata_A is bounded by DECConst.M_LONG_16 and DECConst.LONG_16. Rule R6 in
        // aggregation compares _totalPlata_A_f with the digit sum of a 13-character cif.
        _totalPlata_A_f = _validator._integerValue;
        _totalPlata_A_ok = _validator._attributeOK;

        // check attribute bifa111
        _bifa111 = _validator.nextAttributeInInterval(0, 1, "bifa111", 0, 1, 1);
        // The bifa attributes are flags read with the interval 0 to 1. In aggregation, bifa111,
        // bifa112, bifa121, bifa15, bifa19, bifa211, bifa212 and bifa213 each require a matching
        // chapter to exist (cap11, cap12, cap14, cap17, cap15, cap21, cap22 and cap23 in that
        // order). The remaining flags are stored with the same three-field layout.
        _bifa111_f = _validator._integerValue;
        _bifa111_ok = _validator._attributeOK;

        // check attribute bifa112
        _bifa112 = _validator.nextAttributeInInterval(0, 1, "bifa112", 0, 1, 1);
        _bifa112_f = _validator._integerValue;
        _bifa112_ok = _validator._attributeOK;

        // check attribute bifa113
        _bifa113 = _validator.nextAttributeInInterval(0, 1, "bifa113", 0, 1, 1);
        _bifa113_f = _validator._integerValue;
        _bifa113_ok = _validator._attributeOK;

        // check attribute bifa121
        _bifa121 = _validator.nextAttributeInInterval(0, 1, "bifa121", 0, 1, 1);
        _bifa121_f = _validator._integerValue;
        _bifa121_ok = _validator._attributeOK;

        // check attribute bifa122
        _bifa122 = _validator.nextAttributeInInterval(0, 1, "bifa122", 0, 1, 1);
        _bifa122_f = _validator._integerValue;
        _bifa122_ok = _validator._attributeOK;

        // check attribute bifa131
        _bifa131 = _validator.nextAttributeInInterval(0, 1, "bifa131", 0, 1, 1);
        _bifa131_f = _validator._integerValue;
        _bifa131_ok = _validator._attributeOK;

        // check attribute bifa132
        _bifa132 = _validator.nextAttributeInInterval(0, 1, "bifa132", 0, 1, 1);
        _bifa132_f = _validator._integerValue;
        _bifa132_ok = _validator._attributeOK;

        // check attribute bifa15
        _bifa15 = _validator.nextAttributeInInterval(0, 1, "bifa15", 0, 1, 1);
        _bifa15_f = _validator._integerValue;
        _bifa15_ok = _validator._attributeOK;

        // check attribute bifa19
        _bifa19 = _validator.nextAttributeInInterval(0, 1, "bifa19", 0, 1, 1);
        _bifa19_f = _validator._integerValue;
        _bifa19_ok = _validator._attributeOK;

        // check attribute bifa110
        _bifa110 = _validator.nextAttributeInInterval(0, 1, "bifa110", 0, 1, 1);
        _bifa110_f = _validator._integerValue;
        _bifa110_ok = _validator._attributeOK;

        // check attribute bifa14
        _bifa14 = _validator.nextAttributeInInterval(0, 1, "bifa14", 0, 1, 1);
        _bifa14_f = _validator._integerValue;
        _bifa14_ok = _validator._attributeOK;

        // check attribute bifa211
        _bifa211 = _validator.nextAttributeInInterval(0, 1, "bifa211", 0, 1, 1);
        _bifa211_f = _validator._integerValue;
        _bifa211_ok = _validator._attributeOK;

        // check attribute bifa212
        _bifa212 = _validator.nextAttributeInInterval(0, 1, "bifa212", 0, 1, 1);
        _bifa212_f = _validator._integerValue;
        _bifa212_ok = _validator._attributeOK;

        // check attribute bifa213
        _bifa213 = _validator.nextAttributeInInterval(0, 1, "bifa213", 0, 1, 1);
        _bifa213_f = _validator._integerValue;
        _bifa213_ok = _validator._attributeOK;

        // check attribute bifa221
        _bifa221 = _validator.nextAttributeInInterval(0, 1, "bifa221", 0, 1, 1);
        _bifa221_f = _validator._integerValue;
        _bifa221_ok = _validator._attributeOK;

        // check attribute bifa222
        _bifa222 = _validator.nextAttributeInInterval(0, 1, "bifa222", 0, 1, 1);
        _bifa222_f = _validator._integerValue;
        _bifa222_ok = _validator._attributeOK;

        // check attribute nerezident
        _nerezident = _validator.nextAttributeInInterval(0, 1, "nerezident", 0, 1, 1);
        // nerezident is the flag tested by R14, R14.1, R15 and R85Cap11. With nerezident = 1, both
        // stat_rezidenta and cif_str must be present; with 0, both must be absent.
        _nerezident_f = _validator._integerValue;
        _nerezident_ok = _validator._attributeOK;

        // check attribute stat_rezidenta
        _stat_rezidenta = _validator.nextAttributeInList(_params._nomenclatorTari, "stat_rezidenta", 256, 4, 0);
        _stat_rezidenta_ok = _validator._attributeOK;

        // check attribute cif_str
        _cif_str = _validator.nextAttribute("cif_str", 50, 4, 0);
        // cif_str is free text with no numeric form. Only its presence or absence is tested, by
        // the two R15 checks in aggregation.
        _cif_str_ok = _validator._attributeOK;

        // check attribute cont_bancar
        _cont_bancar = _validator.nextAttribute("cont_bancar", 24, 4, 0);
        // cont_bancar is read here as plain text. Its IBAN form is verified only later, in rule
        // R16, and only when a value is present.
        _cont_bancar_ok = _validator._attributeOK;

        // check attribute den_i
        _den_i = _validator.nextAttribute("den_i", 60, 4, 0);
        _den_i_ok = _validator._attributeOK;

        // check attribute cif_i
        _cif_i = _validator.nextAttributeAsCif("cif_i", 0);
        // cif_i is read as a CIF, unlike cif above, which is read as a NIF. Both keep their text
        // and their numeric form.
        _cif_i_f = _validator._integerValue;
        _cif_i_ok = _validator._attributeOK;

        // check attribute adresa_i
        _adresa_i = _validator.nextAttribute("adresa_i", 200, 4, 0);
        _adresa_i_ok = _validator._attributeOK;

        // check attribute telefon_i
        _telefon_i = _validator.nextAttribute("telefon_i", 15, 4, 0);
        _telefon_i_ok = _validator._attributeOK;

        // check attribute fax_i
        _fax_i = _validator.nextAttribute("fax_i", 15, 4, 0);
        _fax_i_ok = _validator._attributeOK;

        // check attribute email_i
        _email_i = _validator.nextAttributeEmail("email_i", 200, 0);
        _email_i_ok = _validator._attributeOK;
        // endValidation closes the tag opened by startValidation. In extraction mode, the early
        // return after an_r means this call is not reached.
        endValidation(fatherTag);
    }


    /**
     * aggregates data and checks the cross-tag rules for "D212"
     */
    public void aggregation(int selfCounter) {

        // Only the entry at index 0 of the validator's cap11 array is fetched. Every cap11 rule
        // below reads this single entry: R39 to R44, R86Cap11, R87Cap11, and the message of R87.1.
        Cap11 cap11 = _validator._cap11[0];
        // The cap17 totals are also kept as strings. String.valueOf on a long gives its decimal
        // text, so a total of 0 becomes "0" rather than null.
        total_indemnizatie17_cas = String.valueOf(total_indemnizatie17_cas_f);


        total_indemnizatie17_cass = String.valueOf(total_indemnizatie17_cass_f);

        total_indemnizatie17_impozit = String.valueOf(total_indemnizatie17_impozit_f);
        // oblig_realizat is dereferenced only inside the _existsOblig_realizat branch below.
        Oblig_realizat oblig_realizat = _validator._oblig_realizat;


        // oblig_estimat is dereferenced inside the _existsOblig_estimat branches and also, for
        // R76, outside any such check. It therefore has to be non-null whenever aggregation runs.
        Oblig_estimat oblig_estimat = _validator._oblig_estimat;


        // Conditions for tag "d212"
        if (_d_rec_f == 0 && ((_rectif1_f + _rectif2_f) > 0) || (_d_rec_f == 1 && (_rectif1_f + _rectif2_f) == 0)) {
            _validator.addError(1, "R5", "",
                    _validator.fillParams("Pentru declaratie rectificativa trebuie selectata cel putin una dintre cele 2 bife de rectificative", new Object[0]));
        }
        // R6 applies only when cif is exactly 13 characters long. _cif must be non-null here, and
        // every character must be a digit, because Integer.parseInt throws NumberFormatException
        // on any other character.
        if (_cif.length() == 13) {
            // val becomes the plain sum of the 13 digits. For example, 1234567890123 gives
            // 1+2+3+4+5+6+7+8+9+0+1+2+3 = 51.
            val = Integer.parseInt(_cif.substring(0, 1))
                    + Integer.parseInt(_cif.substring(1, 2))
                    + Integer.parseInt(_cif.substring(2, 3))
                    + Integer.parseInt(_cif.substring(3, 4))
                    + Integer.parseInt(_cif.substring(4, 5))
                    + Integer.parseInt(_cif.substring(5, 6))
                    + Integer.parseInt(_cif.substring(6, 7))
                    + Integer.parseInt(_cif.substring(7, 8))
                    + Integer.parseInt(_cif.substring(8, 9))
                    + Integer.parseInt(_cif.substring(9, 10))
                    + Integer.parseInt(_cif.substring(10, 11))
                    + Integer.parseInt(_cif.substring(11, 12))
                    + Integer.parseInt(_cif.substring(12, 13));
            // R6 fails when the declared totalPlata_A differs from that digit sum. In the example
            // above, totalPlata_A must be 51.
            if (_totalPlata_A_f != val) {
                _validator.addError(1, "R6",
                        "", _validator.fillParams("totalPlata_A (@0@) diferit de suma cifrelor CNP (@1@)", new Object[]{Long.toString(_totalPlata_A_f), Long.toString(val)}));
            }
        }
        // The R6.x rules pair a set bifa flag with a chapter-existence flag kept by the validator.
        // A flag of 0 never fails, and an existing chapter whose flag is 0 is not reported by
        // these checks.
        if (_bifa111_f == 1 && !_validator._existsCap11) {
            _validator.addError(1, "R6.1", "",
                    _validator.fillParams("Daca bifa111 (@0@) =1 atunci <cap11> trebuie sa existe", new Object[]{_bifa111}));
        }
        if (_bifa112_f == 1 && !_validator._existsCap12) {
            _validator.addError(1, "R6.2", "",
                    _validator.fillParams("Daca bifa112 (@0@) =1 atunci <cap12> trebuie sa existe", new Object[]{_bifa112}));
        }
        if (_bifa121_f == 1 && !_validator._existsCap14) {
            _validator.addError(1, "R6.4", "",
                    _validator.fillParams("Daca bifa121 (@0@) =1 atunci <cap14> trebuie sa existe", new Object[]{_bifa121}));
        }
        if (_bifa15_f == 1 && !_validator._existsCap17) {
            _validator.addError(1, "R6.9", "",
                    _validator.fillParams("Daca bifa15 (@0@) =1 atunci <cap17> trebuie sa existe", new Object[]{_bifa15}));
        }
        if (_bifa19_f == 1 && !_validator._existsCap15) {
            _validator.addError(1, "R6.1.1", "",
                    _validator.fillParams("Daca bifa19 (@0@) =1 atunci <cap15> trebuie sa existe", new Object[]{_bifa19}));
        }
        if (_bifa211_f == 1 && !_validator._existsCap21) {
            _validator.addError(1, "R6.1.5", "",
                    _validator.fillParams("Daca bifa211 (@0@) =1 atunci <cap21> trebuie sa existe", new Object[]{_bifa211}));
        }
        if (_bifa212_f == 1 && !_validator._existsCap22) {
            _validator.addError(1, "R6.1.6", "",
                    _validator.fillParams("Daca bifa212 (@0@) =1 atunci <cap22> trebuie sa existe", new Object[]{_bifa212}));
        }
        if (_bifa213_f == 1 && !_validator._existsCap23) {
            _validator.addError(1, "R6.1.6", "",
                    _validator.fillParams("Daca bifa213 (@0@) =1 atunci <cap23> trebuie sa existe", new Object[]{_bifa213}));
        }
        // R14 and R14.1 are the two directions of one rule: a non-resident (nerezident = 1) must
        // give stat_rezidenta, and a resident (nerezident = 0) must leave it null. A _nerezident_f
        // other than 0 or 1 matches neither branch.
        if (_nerezident_f == 1 && _stat_rezidenta == null) {
            _validator.addError(1, "R14", "",
                    _validator.fillParams("Pentru nerezidenti statul de rezidenta este obligatoriu", new Object[0]));
        }
        if (_nerezident_f == 0 && _stat_rezidenta != null) {
            _validator.addError(1, "R14.1", "",
                    _validator.fillParams("Pentru persoanele care nu sunt nerezidente, statul de rezidenta nu trebuie completat", new Object[0]));
        }
        // R15 applies the same pairing to cif_str. Both directions report under the code R15, each
        // with its own message.
        if (_nerezident_f == 0 && _cif_str != null) {
            _validator.addError(1, "R15", "",
                    _validator.fillParams("Pentru persoanele care nu sunt nerezidente, CIF-ul din statul de rezidenta nu trebuie completat", new Object[0]));
        }
        if (_nerezident_f == 1 && _cif_str == null) {
            _validator.addError(1, "R15", "",
                    _validator.fillParams("Pentru persoanele care sunt nerezidente, CIF-ul din statul de rezidenta este obligatoriu", new Object[0]));
        }
        // R16 skips a missing account. checkIban signals an invalid IBAN with a negative result,
        // and any non-negative result passes.
        if (_cont_bancar != null && _validator.checkIban(_cont_bancar) < 0) {
            _validator.addError(1, "R16", "",
                    _validator.fillParams("cont IBAN = @0@ este incorect", new Object[]{_cont_bancar}));
        }
        // Rdec applies only to a non-rectifying declaration (rectif1 + rectif2 = 0) and fails when
        // every listed counter is 0. The sum covers nr_cap11, 12, 14, 15, 17, 21, 22 and 23 plus
        // the two obligation counters; nr_cap18, nr_cap19 and nr_cap20 are not part of it. The
        // counters hold whatever values they have when aggregation runs, starting from 0 after
        // initialization.
        if ((_rectif1_f + _rectif2_f) == 0 && ((nr_cap11 + nr_cap12 + nr_cap14 + nr_cap15 + nr_cap17 + nr_cap21 +
                nr_cap22 + nr_cap23 + nr_d212_oblig_est + nr_d212_oblig_real) == 0)) {
            _validator.addError(1, "Rdec", "",
                    _validator.fillParams("declaratia nu contine date in niciun capitol", new Object[0]));
        }// Conditions for tag "d212". End. 


        // Conditions for tag "cap11". 
        if (_validator._existsOblig_realizat) {
            // _cntCap11 must be positive before cap11 is used. The R86 and R87
            // checks further down instead rely on _existsCap11.
            if (_validator._cntCap11 > 0) {
                // These rules run only when _cntCap11 is positive. R39 through R44 come in pairs:
                // a filled oblig_realizat field requires det_ven_net = 1 and categ_venit 1016 or
                // 1003, and that combination in turn requires the field. For example,
                // real_venit_net present with det_ven_net = 1 and categ_venit = 1012 fails R39.
                if (oblig_realizat._real_venit_net != null && (cap11._det_ven_net_f != 1 || (
                        cap11._categ_venit_f != 1016 &&
                                cap11._categ_venit_f != 1003))) {
                    _validator.addError(1, "R39", "",
                            _validator.fillParams("Daca real_venit_net (@0@) este completat, atunci det_ven_net (@1@) trebuie sa fie 1 si categ_venit (@2@) trebuie sa fie 1016 sau 1003 ",
                                    new Object[]{oblig_realizat._real_venit_net, cap11._det_ven_net, cap11._categ_venit}));
                }
                // R39.1 is the converse. det_ven_net = 1 with categ_venit 1016 or 1003 and no
                // real_venit_net fails, so under that combination the field must be present, while
                // R39 forbids it under any other.
                if (cap11._det_ven_net_f == 1 &&
                        (cap11._categ_venit_f == 1016 || cap11._categ_venit_f == 1003) &&
                        oblig_realizat._real_venit_net == null) {
                    _validator.addError(1, "R39.1", "",
                            _validator.fillParams("Daca det_ven_net (@1@) =1 si categ_venit (@2@) este 1016 sau 1003, atunci real_venit_net (@0@) trebuie sa fie completat ",
                                    new Object[]{oblig_realizat._real_venit_net, cap11._det_ven_net, cap11._categ_venit}));
                }
                // R39.2 adds a value check to R39.1's presence check, and only when cap11's own
                // scutire is 0. The declared real_venit_net must equal the field venit_recalculat
                // as it stands when aggregation runs. The comparison uses the numeric
                // _real_venit_net_f, while the message also shows the raw text.
                if (cap11._scutire_f == 0 && cap11._det_ven_net_f == 1 && (
                        cap11._categ_venit_f == 1016 || cap11._categ_venit_f == 1003) &&
                        oblig_realizat._real_venit_net != null && oblig_realizat._real_venit_net_f != venit_recalculat) {
                    _validator.addError(1, "R39.2", "",
                            _validator.fillParams("Daca scutire = 0 si det_ven_net=1 si categ_venit (@0@) este 1016 sau 1003 si real_venit_net (@1@) este completat, atunci real_venit_net (@2@) trebuie sa fie egal cu suma venit_recalculat (@3@)",
                                    new Object[]{cap11._categ_venit, oblig_realizat._real_venit_net,
                                            Long.toString(oblig_realizat._real_venit_net_f), Long.toString(venit_recalculat)}));
                }
                // R40 and R40.1 apply the same pair of presence rules to real_cas.
                if (oblig_realizat._real_cas != null && (cap11._det_ven_net_f != 1 ||
                        (cap11._categ_venit_f != 1016 && cap11._categ_venit_f != 1003))) {
                    _validator.addError(1, "R40", "",
                            _validator.fillParams("Daca real_cas (@0@) este completat, atunci det_ven_net (@1@) trebuie sa fie 1 si categ_venit (@2@) trebuie sa fie 1016 sau 1003",
                                    new Object[]{oblig_realizat._real_cas, cap11._det_ven_net, cap11._categ_venit}));
                }
                if (cap11._det_ven_net_f == 1 &&
                        (cap11._categ_venit_f == 1016 || cap11._categ_venit_f == 1003) &&
                        oblig_realizat._real_cas == null) {
                    _validator.addError(1, "R40.1", "",
                            _validator.fillParams("Daca det_ven_net=1 si categ_venit este 1016 sau 1003, atunci real_cas trebuie completat", new Object[0]));
                }
                // R42 and R42.1 apply the same pair of presence rules to real_venit_net_impozabil.
                if (oblig_realizat._real_venit_net_impozabil != null && (cap11._det_ven_net_f != 1 ||
                        (cap11._categ_venit_f != 1016 && cap11._categ_venit_f != 1003))) {
                    _validator.addError(1, "R42", "",
                            _validator.fillParams("Daca real_venit_net_impozabil (@0@) este completat, atunci det_ven_net (@1@) trebuie sa fie 1 si categ_venit (@2@) trebuie sa fie 1016 sau 1003",
                                    new Object[]{oblig_realizat._real_venit_net_impozabil, cap11._det_ven_net, cap11._categ_venit}));
                }
                if (cap11._det_ven_net_f == 1 &&
                        (cap11._categ_venit_f == 1016 || cap11._categ_venit_f == 1003) &&
                        oblig_realizat._real_venit_net_impozabil == null) {
                    _validator.addError(1, "R42.1", "",
                            _validator.fillParams("Daca det_ven_net=1 si categ_venit este 1016 sau 1003, atunci real_venit_net_impozabil trebuie completat", new Object[0]));
                }
                // R43 adds a third requirement. Besides det_ven_net = 1 and categ_venit 1016 or
                // 1003, a filled real_venit_net_redus also needs cap11's nr_zile_scutite, and R43
                // fails if any of the three is missing.
                if (oblig_realizat._real_venit_net_redus != null && (cap11._det_ven_net_f != 1 ||
                        (cap11._categ_venit_f != 1016 && cap11._categ_venit_f != 1003) ||
                        cap11._nr_zile_scutite == null)) {
                    _validator.addError(1, "R43", "",
                            _validator.fillParams("Daca real_venit_net_redus(@3@) este completat, atunci det_ven_net(@0@) == 1 si categ_venit(@1@) este 1016 sau 1003 si nr_zile_scutite(@2@) este completat",
                                    new Object[]{cap11._det_ven_net, cap11._categ_venit, cap11._nr_zile_scutite,
                                            oblig_realizat._real_venit_net_redus}));
                }
                // R43.1 is the converse and applies only when nr_zile_scutite is present. With
                // nr_zile_scutite null, an absent real_venit_net_redus raises no error here.
                if (cap11._det_ven_net_f == 1 &&
                        (cap11._categ_venit_f == 1016 || cap11._categ_venit_f == 1003) &&
                        cap11._nr_zile_scutite != null && oblig_realizat._real_venit_net_redus == null) {
                    _validator.addError(1, "R43.1", "",
                            _validator.fillParams("Daca det_ven_net(@0@) == 1 si categ_venit(@1@) este 1016 sau 1003 si nr_zile_scutite(@2@) este completat,atunci real_venit_net_redus(@3@) trebuie sa fie completat",
                                    new Object[]{cap11._det_ven_net, cap11._categ_venit, cap11._nr_zile_scutite,
                                            oblig_realizat._real_venit_net_redus}));
                }
                // R44 and R44.1 apply the same pair of presence rules to real_impozit_datorat.
                if (oblig_realizat._real_impozit_datorat != null && (cap11._det_ven_net_f != 1 ||
                        (cap11._categ_venit_f != 1016 && cap11._categ_venit_f != 1003))) {
                    _validator.addError(1, "R44", "",
                            _validator.fillParams("Daca real_impozit_datorat(@0@) este completat, atunci det_ven_net(@1@) == 1 si categ_venit(@2@) este 1016 sau 1003 ",
                                    new Object[]{oblig_realizat._real_impozit_datorat, cap11._det_ven_net, cap11._categ_venit}));
                }

                if (cap11._det_ven_net_f == 1 &&
                        (cap11._categ_venit_f == 1016 || cap11._categ_venit_f == 1003) &&
                        oblig_realizat._real_impozit_datorat == null) {
                    _validator.addError(1, "R44.1", "",
                            _validator.fillParams("Daca det_ven_net(@0@) == 1 si categ_venit(@1@) este 1016 sau 1003 ,atunci real_impozit_datorat(@2@) trebuie sa fie completat",
                                    new Object[]{cap11._det_ven_net, cap11._categ_venit, oblig_realizat._real_impozit_datorat}));
                }
                // When real_impozit_datorat is present under the same conditions, its value is
                // recomputed from either the reduced or the taxable net income, minus real_amef.
                if (cap11._det_ven_net_f == 1 &&
                        (cap11._categ_venit_f == 1016 || cap11._categ_venit_f == 1003) &&
                        oblig_realizat._real_impozit_datorat != null) {
                    // A nonzero real_venit_net_redus selects the reduced base and rule R44.2. A
                    // value of 0 selects real_venit_net_impozabil and rule R44.3.
                    if (oblig_realizat._real_venit_net_redus_f != 0) {
                        // val is Math.round of 0.1 times the base, minus real_amef. With
                        // real_venit_net_redus = 50000 and real_amef = 1200, val = 5000 - 1200 =
                        // 3800. Unlike R44.3, this result is not raised to 0, so it can be
                        // negative.
                        val = Math.round(0.1 * oblig_realizat._real_venit_net_redus_f - oblig_realizat._real_amef_f);
                        if (oblig_realizat._real_impozit_datorat_f != val) {
                            _validator.addError(1, "R44.2", "",
                                    _validator.fillParams("Daca real_venit_net_redus (@0@) <>0 atunci real_impozit_datorat(@1@) este real_venit_net_redus*10/100 - real_amef(@2@)",
                                            new Object[]{oblig_realizat._real_venit_net_redus, oblig_realizat._real_impozit_datorat, Long.toString(val)}));
                        }
                    } else {
                        // R44.3 uses real_venit_net_impozabil instead. With 12344 and real_amef =
                        // 0, 0.1 * 12344 = 1234.4, which rounds to 1234.
                        val = Math.round(0.1 * oblig_realizat._real_venit_net_impozabil_f - oblig_realizat._real_amef_f);
                        // A negative result is raised to 0. With real_venit_net_impozabil = 8000
                        // and real_amef = 1000, 800 - 1000 = -200 becomes 0, so the declared tax
                        // must then be 0.
                        if (val < 0) val = 0;
                        if (oblig_realizat._real_impozit_datorat_f != val) {
                            _validator.addError(1, "R44.3", "",
                                    _validator.fillParams("Daca real_venit_net_redus (@0@) = 0 atunci real_impozit_datorat(@1@) trebuie sa fie egal cu real_venit_net_impozabil*10/100 - real_amef (@2@)",
                                            new Object[]{oblig_realizat._real_venit_net_redus, oblig_realizat._real_impozit_datorat, Long.toString(val)}));
                        }
                    }
                }
            }

            // R45 runs whenever oblig_realizat exists, even with no cap11 entry. The first three
            // terms are fields of this object taken as they stand, and the last two come from
            // oblig_realizat. For example, 100 + 200 + 0 + 50 + 30 = 380 must equal
            // oblimpoz_real_total, which is compared through its numeric form without a presence
            // check.
            val = impozit11 + real_impozit + str_dif_impozit_datorat + oblig_realizat._real_impozit_inchiriere_f +
                    oblig_realizat._real_impozit_datorat_f;
            if (oblig_realizat._oblimpoz_real_total_f != val) {
                _validator.addError(1, "R45", "",
                        _validator.fillParams("oblimpoz_real_total (@0@) diferit de suma calculata (@1@)", new Object[]{oblig_realizat._oblimpoz_real_total, Long.toString(val)}));
            }
            // Each of the three cap17 loops adds every entry's value onto a field of this object
            // rather than a local variable, so the field must start at 0. initialization does
            // that; running aggregation twice without it would double the sums. With no cap17
            // entries, the sum stays 0.
            for (int i17 = 0; i17 < _validator._cntCap17; i17++) {
                indemnizatie17_impozit = indemnizatie17_impozit + _validator._cap17[i17]._indemnizatie17_impozit_f;
            }
            // R46 checks only when oblimpoz_real_indemnizatie17 is present. For example, cap17 tax
            // values of 120 and 80 sum to 200, which the declared value must match.
            if (oblig_realizat._oblimpoz_real_indemnizatie17 != null && oblig_realizat._oblimpoz_real_indemnizatie17_f != indemnizatie17_impozit) {
                _validator.addError(1, "R46", "",
                        _validator.fillParams("oblimpoz_real_indemnizatie17(@0@) diferit de suma calculata (@1@)", new Object[]{oblig_realizat._oblimpoz_real_indemnizatie17, Long.toString(indemnizatie17_impozit)}));
            }


            // The cas values accumulate the same way and are checked by R48, only when
            // oblcas_real_indemnizatie17 is present.
            for (int i17 = 0; i17 < _validator._cntCap17; i17++) {
                indemnizatie17_cas = indemnizatie17_cas + _validator._cap17[i17]._indemnizatie17_cas_f;
            }
            if (oblig_realizat._oblcas_real_indemnizatie17 != null && oblig_realizat._oblcas_real_indemnizatie17_f != indemnizatie17_cas) {
                _validator.addError(1, "R48",
                        "", _validator.fillParams("oblcas_real_indemnizatie17  (@0@) diferit de suma calculata (@1@)", new Object[]{Long.toString(oblig_realizat._oblcas_real_indemnizatie17_f), Long.toString(indemnizatie17_cas)}));
            }

            // The cass values accumulate the same way and are checked by R56, only when
            // oblcass_real_indemnizatie17 is present.
            for (int i17 = 0; i17 < _validator._cntCap17; i17++) {
                indemnizatie17_cass = indemnizatie17_cass + _validator._cap17[i17]._indemnizatie17_cass_f;
            }
            if (oblig_realizat._oblcass_real_indemnizatie17 != null && oblig_realizat._oblcass_real_indemnizatie17_f != indemnizatie17_cass) {
                _validator.addError(1, "R56",
                        "", _validator.fillParams("oblcass_real_indemnizatie17  (@0@) diferit de suma calculata (@1@)", new Object[]{Long.toString(oblig_realizat._oblcass_real_indemnizatie17_f), Long.toString(indemnizatie17_cass)}));
            }
        }
        if (_validator._existsOblig_estimat) {
            // R67 requires the estimated total to equal estr_impozit_venit + estn_impozit +
            // estan_tot_impozit_anual, for example 300 + 0 + 700 = 1000. The check is skipped when
            // oblimpoz_est_total is absent.
            val = estr_impozit_venit + estn_impozit + oblig_estimat._estan_tot_impozit_anual_f;
            if (oblig_estimat._oblimpoz_est_total != null && oblig_estimat._oblimpoz_est_total_f != val)
                _validator.addError(1, "R67",
                        "", _validator.fillParams("oblimpoz_est_total  (@0@) diferit de suma calculata (@1@)", new Object[]{Long.toString(oblig_estimat._oblimpoz_est_total_f), Long.toString(val)}));
        }
        // R85Cap11 uses the scutire field of this object, not cap11's own scutire read by R39.2.
        // Any positive value combined with nerezident = 0 fails.
        if (_nerezident_f == 0 && scutire > 0) {
            _validator.addError(1, "R85Cap11",
                    "", _validator.fillParams("Daca nerezident (@0@) =0, atunci scutire (@1@) trebuie sa fie 1", new Object[]{_nerezident, scutire}));
        }
        // R86Cap11 and R87Cap11 test _existsCap11 rather than _cntCap11 and read the first cap11
        // entry fetched at the top. A null reg or categ_venit there fails.
        if (_validator._existsCap11 && cap11._reg == null) {
            _validator.addError(1, "R86Cap11",
                    "", _validator.fillParams("Daca exista <cap11>, atunci reg (@0@) trebuie sa fie completat", new Object[]{cap11._reg}));
        }
        if (_validator._existsCap11 && cap11._categ_venit == null) {
            _validator.addError(1, "R87Cap11",
                    "", _validator.fillParams("Daca exista <cap11>, atunci categ_venit (@0@) trebuie sa fie completat", new Object[]{cap11._categ_venit}));

        }
        // unicitateCategVenit1012 is an Integer, so this comparison unboxes it. initialization
        // sets it to 0; if it were still null when cap11 exists, the comparison would throw
        // NullPointerException. A count of 2 or more fails R87.1.
        if (_validator._existsCap11 && unicitateCategVenit1012 > 1) {
            _validator.addError(1, "R87.1",
                    "", _validator.fillParams("Daca categ_venit (@0@) =1012, atunci categ_venit nu poate lua aceasta valoare de mai multe ori", new Object[]{cap11._categ_venit}));

        }
        // R76 recomputes the annual tax as 10% of estan_tot_ven_impoz, rounded: 45678 gives
        // 4567.8, which rounds to 4568. It runs outside the _existsOblig_estimat check and reads
        // oblig_estimat directly, and it reports only when estan_tot_impozit_anual is present.
        long sum = Math.round(0.1 * oblig_estimat._estan_tot_ven_impoz_f);
        if (oblig_estimat._estan_tot_impozit_anual != null && oblig_estimat._estan_tot_impozit_anual_f != sum) {
            _validator.addError(1, "R76",
                    "", _validator.fillParams("Daca exista cap23 atunci estan_tot_impozit_anual (@0@) diferit de suma calculata (@1@)", new Object[]{Long.toString(oblig_estimat._estan_tot_impozit_anual_f), Long.toString(sum)}));
        }
        // Rcap11 fails on a second categ_venit = 1012. It counts through is1012, while R87.1
        // counts through unicitateCategVenit1012.
        if (is1012 > 1) {
            _validator.addError(1, "Rcap11",
                    "", _validator.fillParams("categ_venit=1012 nu poate avea aparitii multiple in sectiunea cap11", new Object[0]));
        }
        // Conditions for tag "cap23". 
        if (_validator._existsOblig_estimat) {
            // R75 is checked once per cap23 entry. With three entries and no estan_tot_ven_impoz,
            // the same error is added three times; with no cap23 entry, nothing is reported.
            for (int i = 0; i < _validator._cntCap23; i++) {
                if (oblig_estimat._estan_tot_ven_impoz == null) {
                    _validator.addError(1, "R75", "",
                            _validator.fillParams("Daca exista cap23 atunci estan_tot_ven_impoz este obligatoriu", new Object[0]));

                }
            }
        }
    }


    /**
     * initialize the entity before validation
     */
    public void initialization() {

        // Initialization for accumulators of container "D212"
        Str_cass_pensie_datorat = null;
        // Every accumulator, attribute and counter goes back to null, 0, false or empty, so values
        // from an earlier run do not carry into the next checkTag and aggregation.
        Str_cass_pensie_datorat_f = 0;

        // The numeric totals start at 0 and their string forms at null. Aggregation fills the
        // string forms of the cap17 totals from the numeric ones.
        total_indemnizatie20_cas_f = 0;
        total_indemnizatie20_cass_f = 0;
        total_indemnizatie20_impozit_f = 0;

        total_indemnizatie20_cas = null;
        total_indemnizatie20_cass = null;
        total_indemnizatie20_impozit = null;

        total_indemnizatie17_cas_f = 0;
        total_indemnizatie17_cass_f = 0;
        total_indemnizatie17_impozit_f = 0;

        total_indemnizatie17_cas = null;
        total_indemnizatie17_cass = null;
        total_indemnizatie17_impozit = null;

        total_indemnizatie18_cas_f = 0;
        total_indemnizatie18_cass_f = 0;
        total_indemnizatie18_impozit_f = 0;

        total_indemnizatie18_cas = null;
        total_indemnizatie18_cass = null;
        total_indemnizatie18_impozit = null;

        // The TreeSets are emptied in place rather than replaced, so the set objects created with
        // the instance are kept for its whole life.
        _listaUnicitateBifaDestinatie.clear();

        // Giving unicitateCategVenit1012 the value 0 is what lets R87.1 unbox it safely in
        // aggregation.
        unicitateCategVenit1012 = 0;

        _listaPerechiCategVenit.clear();
        _listaPerechiNormaCategVenit.clear();
        _listaPerechiEstrCategVenit.clear();

        _listaPerechiEstnCategVenit.clear();
        _listaPerechiEstanUnicitate.clear();
        // Initialization for attributes
        //Attribute "luna_r"
        _luna_r = null;
        // Each attribute returns to null text, a 0 value and a false flag. After an
        // extraction-mode return in checkTag, every attribute after an_r keeps these values.
        _luna_r_f = 0;
        _luna_r_ok = false;

        //Attribute "an_r"
        _an_r = null;
        _an_r_f = 0;
        _an_r_ok = false;

        //Attribute "rectif1"
        _rectif1 = null;
        _rectif1_f = 0;
        _rectif1_ok = false;

        //Attribute "rectif2"
        _rectif2 = null;
        _rectif2_f = 0;
        _rectif2_ok = false;

        //Attribute "d_rec"
        _d_rec = null;
        _d_rec_f = 0;
        _d_rec_ok = false;

        //Attribute "nume_c"
        _nume_c = null;
        _nume_c_ok = false;

        //Attribute "adresa_c"
        _adresa_c = null;
        _adresa_c_ok = false;

        //Attribute "telefon_c"
        _telefon_c = null;
        _telefon_c_ok = false;

        //Attribute "fax_c"
        _fax_c = null;
        _fax_c_ok = false;

        //Attribute "email_c"
        _email_c = null;
        _email_c_ok = false;

        //Attribute "cif"
        _cif = null;
        // _cif goes back to null, and R6 in aggregation calls _cif.length(), so cif has to be read
        // by checkTag before aggregation runs.
        _cif_f = 0;
        _cif_ok = false;

        //Attribute "totalPlata_A"
        _totalPlata_A = null;
        _totalPlata_A_f = 0;
        _totalPlata_A_ok = false;

        //Attribute "bifa111"
        _bifa111 = null;
        _bifa111_f = 0;
        _bifa111_ok = false;

        //Attribute "bifa112"
        _bifa112 = null;
        _bifa112_f = 0;
        _bifa112_ok = false;

        //Attribute "bifa113"
        _bifa113 = null;
        _bifa113_f = 0;
        _bifa113_ok = false;

        //Attribute "bifa121"
        _bifa121 = null;
        _bifa121_f = 0;
        _bifa121_ok = false;

        //Attribute "bifa122"
        _bifa122 = null;
        _bifa122_f = 0;
        _bifa122_ok = false;

        //Attribute "bifa131"
        _bifa131 = null;
        _bifa131_f = 0;
        _bifa131_ok = false;

        //Attribute "bifa132"
        _bifa132 = null;
        _bifa132_f = 0;
        _bifa132_ok = false;

        //Attribute "bifa15"
        _bifa15 = null;
        _bifa15_f = 0;
        _bifa15_ok = false;

        //Attribute "bifa19"
        _bifa19 = null;
        _bifa19_f = 0;
        _bifa19_ok = false;

        //Attribute "bifa110"
        _bifa110 = null;
        _bifa110_f = 0;
        _bifa110_ok = false;

        //Attribute "bifa14"
        _bifa14 = null;
        _bifa14_f = 0;
        _bifa14_ok = false;

        //Attribute "bifa211"
        _bifa211 = null;
        _bifa211_f = 0;
        _bifa211_ok = false;

        //Attribute "bifa212"
        _bifa212 = null;
        _bifa212_f = 0;
        _bifa212_ok = false;

        //Attribute "bifa213"
        _bifa213 = null;
        _bifa213_f = 0;
        _bifa213_ok = false;

        //Attribute "bifa221"
        _bifa221 = null;
        _bifa221_f = 0;
        _bifa221_ok = false;

        //Attribute "bifa222"
        _bifa222 = null;
        _bifa222_f = 0;
        _bifa222_ok = false;

        //Attribute "nerezident"
        _nerezident = null;
        _nerezident_f = 0;
        _nerezident_ok = false;

        //Attribute "stat_rezidenta"
        _stat_rezidenta = null;
        _stat_rezidenta_ok = false;

        //Attribute "cif_str"
        _cif_str = null;
        _cif_str_ok = false;

        //Attribute "cont_bancar"
        _cont_bancar = null;
        _cont_bancar_ok = false;

        //Attribute "den_i"
        _den_i = null;
        _den_i_ok = false;

        //Attribute "cif_i"
        _cif_i = null;
        _cif_i_f = 0;
        _cif_i_ok = false;

        //Attribute "adresa_i"
        _adresa_i = null;
        _adresa_i_ok = false;

        //Attribute "telefon_i"
        _telefon_i = null;
        _telefon_i_ok = false;

        //Attribute "fax_i"
        _fax_i = null;
        _fax_i_ok = false;

        //Attribute "email_i"
        _email_i = null;
        _email_i_ok = false;

        //Accumulators
        nr_cap11 = 0;
        // The chapter and obligation counters that Rdec sums restart at 0 here, as nr_cap11 does
        // on the line above.
        nr_cap12 = 0;
        nr_cap14 = 0;
        nr_cap15 = 0;
        nr_cap17 = 0;
        nr_cap18 = 0;
        nr_cap19 = 0;
        nr_cap20 = 0;
        nr_cap21 = 0;
        nr_cap22 = 0;
        nr_cap23 = 0;
        nr_d212_oblig_real = 0;
        nr_d212_oblig_est = 0;
        // is1012 feeds Rcap11. Starting from 0, a single categ_venit 1012 entry yields 1 and
        // passes.
        is1012 = 0;
        // venit_recalculat, the value R39.2 compares real_venit_net against, restarts at 0.
        venit_recalculat = 0;
        impozit11 = 0;
        real_impozit = 0;
        joc_impozit = 0;
        str_dif_impozit_datorat = 0;
        estr_impozit_venit = 0;
        estn_impozit = 0;
        listaBifa = null;
        // The cap17 sums must restart at 0 here because the loops in aggregation add onto these
        // fields.
        indemnizatie17_impozit = 0;
        indemnizatie18_impozit = 0;
        indemnizatie17_cas = 0;
        indemnizatie18_cas = 0;
        indemnizatie17_cass = 0;
        indemnizatie18_cass = 0;
        // scutire, tested by R85Cap11 against nerezident, restarts at 0.
        scutire = 0;
        // A fresh ArrayList replaces this list on each call instead of being cleared like the
        // TreeSets above. The running total beside it restarts at 0L.
        total_str_cass_pensie_datorat_f = new ArrayList<Long>();
        total_str_cass_pensie_dat = 0L;
    }
}
