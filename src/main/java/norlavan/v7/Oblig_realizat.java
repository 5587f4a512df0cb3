/*
 * Reads one block of about sixty declared amounts (rental income, CAS and CASS bases and sums due,
 * net income, and the settlement of tax, CAS and CASS) and checks that they agree with each other
 * and with flags on the parent document. checkTag pulls each attribute from the shared validator
 * into a triple of fields: the raw String, its numeric value and an OK flag. aggregation then
 * reads only those stored triples, so checkTag has to have run first for the values to be there.
 * aggregation reports each broken rule through _validator.addError under a rule code, and
 * initialization puts every triple back to null, 0 and false.
 */
package norlavan.v7;

import dec.DECConst;

/**
 * One instance per parsed element. The inherited _validator and _parent fields link it to the
 * validator that parses the input and to the enclosing document object.
 */
public class Oblig_realizat
    extends DataObjectRoot {

    /**
     * Passed to the DataObjectRoot constructor as the tag count for this object.
     */
    public static final int TAG_COUNT=1;


    /**
     * Index 0. With TAG_COUNT at 1, this is the only index below the count.
     */
    public static final int ID_INT_OBLIG_REALIZAT=0;



    /**
     * Each attribute is kept as three fields. The String is null when the attribute is absent. The
     * _f long holds the validator's integer value, and the _ok boolean holds the validator's
     * _attributeOK flag, both captured straight after the attribute is read. aggregation tests
     * presence through the String and does its arithmetic on the _f value.
     */
    String _real_camere_inchiriere;
    long _real_camere_inchiriere_f;
    boolean _real_camere_inchiriere_ok;

    /**
     * Rental income amount. aggregation requires it together with the room count, and it is the
     * base from which the expected rental tax is computed.
     */
    String _real_venit_inchiriere;
    long _real_venit_inchiriere_f;
    boolean _real_venit_inchiriere_ok;

    /**
     * Rental tax. When present, it has to equal 10% of _real_venit_inchiriere_f, rounded.
     */
    String _real_impozit_inchiriere;
    long _real_impozit_inchiriere_f;
    boolean _real_impozit_inchiriere_ok;

    /**
     * Base and amount due for the first contribution in this pair. Each of the two needs the
     * other, and the amount due has to equal 25% of the base, rounded.
     */
    String _str_cas_baza;
    long _str_cas_baza_f;
    boolean _str_cas_baza_ok;

    String _str_cas_datorat;
    long _str_cas_datorat_f;
    boolean _str_cas_datorat_ok;

    /**
     * Base and amount due for the second contribution pair. The amount due has to equal 10% of the
     * base, rounded, and each of the two needs the other.
     */
    String _str_cass_baza;
    long _str_cass_baza_f;
    boolean _str_cass_baza_ok;

    String _str_cass_datorat;
    long _str_cass_datorat_f;
    boolean _str_cass_datorat_ok;

    /**
     * Total income, base and amount due for CAS. aggregation requires all three together (R23,
     * R24.2, R25.1) and checks the amount due against 25% of the base.
     */
    String _cas_total_ven;
    long _cas_total_ven_f;
    boolean _cas_total_ven_ok;

    String _cas_baza;
    long _cas_baza_f;
    boolean _cas_baza_ok;

    String _cas_datorat;
    long _cas_datorat_f;
    boolean _cas_datorat_ok;

    /**
     * Option code read in the range 1 to 2. It selects the minimum CAS base that aggregation
     * enforces: 12*3000 for 1, or 24*3000 for 2.
     */
    String _bifa_cas_real;
    long _bifa_cas_real_f;
    boolean _bifa_cas_real_ok;

    /**
     * Seven CASS income amounts. They are summed for R34 and counted with the total, base and
     * amount due for the all-or-nothing presence rule.
     */
    String _cass_ven_indp;
    long _cass_ven_indp_f;
    boolean _cass_ven_indp_ok;

    String _cass_ven_dpi;
    long _cass_ven_dpi_f;
    boolean _cass_ven_dpi_ok;

    String _cass_ven_asc;
    long _cass_ven_asc_f;
    boolean _cass_ven_asc_ok;

    String _cass_ven_cfb;
    long _cass_ven_cfb_f;
    boolean _cass_ven_cfb_ok;

    String _cass_ven_inv;
    long _cass_ven_inv_f;
    boolean _cass_ven_inv_ok;

    String _cass_ven_asp;
    long _cass_ven_asp_f;
    boolean _cass_ven_asp_ok;

    String _cass_ven_alt;
    long _cass_ven_alt_f;
    boolean _cass_ven_alt_ok;

    /**
     * Has to equal the sum of the seven CASS income fields above whenever it is present.
     */
    String _cass_total_ven;
    long _cass_total_ven_f;
    boolean _cass_total_ven_ok;

    String _cass_baza;
    long _cass_baza_f;
    boolean _cass_baza_ok;

    String _cass_datorat;
    long _cass_datorat_f;
    boolean _cass_datorat_ok;

    /**
     * Option code read in the range 1 to 3. When the CASS base is present, it fixes that base at
     * exactly 6*3000, 12*3000 or 24*3000.
     */
    String _bifa_cass_real;
    long _bifa_cass_real_f;
    boolean _bifa_cass_real_ok;

    /**
     * Net income group. Net income, CAS, taxable net income and tax due must be filled in all
     * together or not at all. Taxable income is derived as net income minus CAS when that
     * difference is positive.
     */
    String _real_venit_net;
    long _real_venit_net_f;
    boolean _real_venit_net_ok;

    String _real_cas;
    long _real_cas_f;
    boolean _real_cas_ok;

    String _real_amef;
    long _real_amef_f;
    boolean _real_amef_ok;

    String _real_venit_net_impozabil;
    long _real_venit_net_impozabil_f;
    boolean _real_venit_net_impozabil_ok;

    /**
     * Reduced net income. R43.2 rejects it when it is larger than the taxable net income.
     */
    String _real_venit_net_redus;
    long _real_venit_net_redus_f;
    boolean _real_venit_net_redus_ok;

    String _real_impozit_datorat;
    long _real_impozit_datorat_f;
    boolean _real_impozit_datorat_ok;

    /**
     * Tax settlement group. The amount owed (deplata) and the advance (anticipat) decide which one
     * of the two difference fields may be filled in, and what value it must hold.
     */
    String _oblimpoz_real_total;
    long _oblimpoz_real_total_f;
    boolean _oblimpoz_real_total_ok;

    String _oblimpoz_real_indemnizatie17;
    long _oblimpoz_real_indemnizatie17_f;
    boolean _oblimpoz_real_indemnizatie17_ok;

    String _oblimpoz_real_indemnizatie18;
    long _oblimpoz_real_indemnizatie18_f;
    boolean _oblimpoz_real_indemnizatie18_ok;

    String _oblimpoz_real_indemnizatie20;
    long _oblimpoz_real_indemnizatie20_f;
    boolean _oblimpoz_real_indemnizatie20_ok;

    String _oblimpoz_real_deplata;
    long _oblimpoz_real_deplata_f;
    boolean _oblimpoz_real_deplata_ok;

    String _oblimpoz_real_anticipat;
    long _oblimpoz_real_anticipat_f;
    boolean _oblimpoz_real_anticipat_ok;

    /**
     * Only one of these two difference fields may be present. Each has to match its own signed
     * difference between the amount owed and the advance.
     */
    String _oblimpoz_real_dif_deplata;
    long _oblimpoz_real_dif_deplata_f;
    boolean _oblimpoz_real_dif_deplata_ok;

    String _oblimpoz_real_dif_restituit;
    long _oblimpoz_real_dif_restituit_f;
    boolean _oblimpoz_real_dif_restituit_ok;

    /**
     * Has to equal _cas_datorat_f numerically. R45.4 compares only the _f values and never checks
     * presence.
     */
    String _oblcas_real;
    long _oblcas_real_f;
    boolean _oblcas_real_ok;

    String _oblcas_real_indemnizatie17;
    long _oblcas_real_indemnizatie17_f;
    boolean _oblcas_real_indemnizatie17_ok;

    /**
     * This field and several others in the CAS and CASS groups are read with DECConst.M_LONG_15 as
     * the lower bound instead of DECConst.LONG_0.
     */
    String _oblcas_real_art151;
    long _oblcas_real_art151_f;
    boolean _oblcas_real_art151_ok;

    String _oblcas_real_oug115;
    long _oblcas_real_oug115_f;
    boolean _oblcas_real_oug115_ok;

    String _oblcas_real_difPlus;
    long _oblcas_real_difPlus_f;
    boolean _oblcas_real_difPlus_ok;

    String _oblcas_real_difMinus;
    long _oblcas_real_difMinus_f;
    boolean _oblcas_real_difMinus_ok;

    String _oblcas_real_str;
    long _oblcas_real_str_f;
    boolean _oblcas_real_str_ok;

    String _oblcas_real_deplata;
    long _oblcas_real_deplata_f;
    boolean _oblcas_real_deplata_ok;

    /**
     * CASS settlement group. R49 ties the amount to pay to the positive and negative adjustments,
     * the indemnity amount and the str amount.
     */
    String _oblcass_real;
    long _oblcass_real_f;
    boolean _oblcass_real_ok;

    String _oblcass_real_indemnizatie16;
    long _oblcass_real_indemnizatie16_f;
    boolean _oblcass_real_indemnizatie16_ok;

    String _oblcass_real_indemnizatie17;
    long _oblcass_real_indemnizatie17_f;
    boolean _oblcass_real_indemnizatie17_ok;

    String _oblcass_real_art151;
    long _oblcass_real_art151_f;
    boolean _oblcass_real_art151_ok;

    String _oblcass_real_oug115;
    long _oblcass_real_oug115_f;
    boolean _oblcass_real_oug115_ok;

    String _oblcass_real_difPlus;
    long _oblcass_real_difPlus_f;
    boolean _oblcass_real_difPlus_ok;

    String _oblcass_real_difMinus;
    long _oblcass_real_difMinus_f;
    boolean _oblcass_real_difMinus_ok;

    String _oblcass_real_str;
    long _oblcass_real_str_f;
    boolean _oblcass_real_str_ok;

    /**
     * Has to equal difPlus + indemnizatie17 + str - difMinus of this group. This is checked on the
     * _f values even when the fields are absent.
     */
    String _oblcass_real_deplata;
    long _oblcass_real_deplata_f;
    boolean _oblcass_real_deplata_ok;

    /**
     * Three bonus amounts. When the parent's bifa110 flag is 1, at least one of them has to be
     * present.
     */
    String _oblimpozit_real_bonif;
    long _oblimpozit_real_bonif_f;
    boolean _oblimpozit_real_bonif_ok;

    String _oblcas_real_bonif;
    long _oblcas_real_bonif_f;
    boolean _oblcas_real_bonif_ok;

    String _oblcass_real_bonif;
    long _oblcass_real_bonif_f;
    boolean _oblcass_real_bonif_ok;

    /**
     * The parent is kept by DataObjectRoot. aggregation later casts it to D212, so the object
     * passed here has to be a D212 for aggregation to work.
     */
    public Oblig_realizat(ValidatorImpl validator,DataObjectRoot parent) {
        super(validator,parent,TAG_COUNT);
    }

  /**
   * Reads the attributes one by one, in this fixed sequence, between startValidation and
   * endValidation. Each call returns the raw String for the named attribute, checked against the
   * given bounds. The two fields read straight after each call copy the validator's _integerValue
   * and _attributeOK, so those two reads must stay right after the call they belong to.
   */
  public void checkTag(int tag) {
      // Opens validation of this tag before any attribute is read. endValidation at the end closes
      // it.
      startValidation(tag);
      // Room count, bounded by DECConst.LONG_0 and DECConst.LONG_3. Every other amount in this
      // method uses DECConst.LONG_15 as its upper bound.
      _real_camere_inchiriere = _validator.nextAttributeInInterval(DECConst.LONG_0,
          DECConst.LONG_3,
          "real_camere_inchiriere", 0, 1, 0);
      // Read at once, because the next nextAttributeInInterval call runs straight after and is
      // paired with its own field's reads.
      _real_camere_inchiriere_f = _validator._integerValue;
      _real_camere_inchiriere_ok = _validator._attributeOK;
      _real_venit_inchiriere = _validator.nextAttributeInInterval(DECConst.LONG_0,
          DECConst.LONG_15, "real_venit_inchiriere", 0, 1, 0);
      _real_venit_inchiriere_f = _validator._integerValue;
      _real_venit_inchiriere_ok = _validator._attributeOK;
      _real_impozit_inchiriere = _validator.nextAttributeInInterval(DECConst.LONG_0,
          DECConst.LONG_15, "real_impozit_inchiriere", 0, 1, 0);
      _real_impozit_inchiriere_f = _validator._integerValue;
      _real_impozit_inchiriere_ok = _validator._attributeOK;
      _str_cas_baza = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
            "str_cas_baza", 0, 1, 0);
        _str_cas_baza_f = _validator._integerValue;
        _str_cas_baza_ok = _validator._attributeOK;
        _str_cas_datorat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
            "str_cas_datorat", 0, 1, 0);
        _str_cas_datorat_f = _validator._integerValue;
        _str_cas_datorat_ok = _validator._attributeOK;
        // Read here, between the two str_cas* and the two str_cass* attributes, which is not the
        // order the fields are declared in. The literal bounds 1L and 2L limit the option code to
        // 1 or 2.
        _bifa_cas_real = _validator.nextAttributeInInterval(1L, 2L,
            "bifa_cas_real", 0, 1, 0);
        _bifa_cas_real_f = _validator._integerValue;
        _bifa_cas_real_ok = _validator._attributeOK;
        _str_cass_baza = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
              "str_cass_baza", 0, 1, 0);
          _str_cass_baza_f = _validator._integerValue;
          _str_cass_baza_ok = _validator._attributeOK;
          _str_cass_datorat = _validator.nextAttributeInInterval(DECConst.LONG_0,
              DECConst.LONG_15, "str_cass_datorat", 0, 1, 0);
          _str_cass_datorat_f = _validator._integerValue;
          _str_cass_datorat_ok = _validator._attributeOK;
          _cas_total_ven = _validator.nextAttributeInInterval(DECConst.LONG_0,
              DECConst.LONG_15, "cas_total_ven", 0, 1, 0);
          _cas_total_ven_f = _validator._integerValue;
          _cas_total_ven_ok = _validator._attributeOK;
          _cas_baza = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
              "cas_baza", 0, 1, 0);
          _cas_baza_f = _validator._integerValue;
          _cas_baza_ok = _validator._attributeOK;
          _cas_datorat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
              "cas_datorat", 0, 1, 0);
          _cas_datorat_f = _validator._integerValue;
          _cas_datorat_ok = _validator._attributeOK;
          _cass_ven_indp = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
              "cass_ven_indp", 0, 1, 0);
          _cass_ven_indp_f = _validator._integerValue;
          _cass_ven_indp_ok = _validator._attributeOK;
          _cass_ven_dpi = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
              "cass_ven_dpi", 0, 1, 0);
          _cass_ven_dpi_f = _validator._integerValue;
          _cass_ven_dpi_ok = _validator._attributeOK;
          _cass_ven_asc = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
              "cass_ven_asc", 0, 1, 0);
          _cass_ven_asc_f = _validator._integerValue;
          _cass_ven_asc_ok = _validator._attributeOK;
          _cass_ven_cfb = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
              "cass_ven_cfb", 0, 1, 0);
          _cass_ven_cfb_f = _validator._integerValue;
          _cass_ven_cfb_ok = _validator._attributeOK;
          _cass_ven_inv = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
              "cass_ven_inv", 0, 1, 0);
          _cass_ven_inv_f = _validator._integerValue;
          _cass_ven_inv_ok = _validator._attributeOK;
          _cass_ven_asp = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
              "cass_ven_asp", 0, 1, 0);
          _cass_ven_asp_f = _validator._integerValue;
          _cass_ven_asp_ok = _validator._attributeOK;
          _cass_ven_alt = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
              "cass_ven_alt", 0, 1, 0);
          _cass_ven_alt_f = _validator._integerValue;
          _cass_ven_alt_ok = _validator._attributeOK;
          _cass_total_ven = _validator.nextAttributeInInterval(DECConst.LONG_0,
              DECConst.LONG_15, "cass_total_ven", 0, 1, 0);
          _cass_total_ven_f = _validator._integerValue;
          _cass_total_ven_ok = _validator._attributeOK;
          _cass_baza = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
              "cass_baza", 0, 1, 0);
          _cass_baza_f = _validator._integerValue;
          _cass_baza_ok = _validator._attributeOK;
          _cass_datorat = _validator.nextAttributeInInterval(DECConst.LONG_0,
              DECConst.LONG_15, "cass_datorat", 0, 1, 0);
          _cass_datorat_f = _validator._integerValue;
          _cass_datorat_ok = _validator._attributeOK;
          // The literal bounds 1L and 3L allow option codes 1, 2 and 3, one more than
          // bifa_cas_real. R35, R35.1 and R35.2 each handle one of the three.
          _bifa_cass_real = _validator.nextAttributeInInterval(1L, 3L,
              "bifa_cass_real", 0, 1, 0);
          _bifa_cass_real_f = _validator._integerValue;
          _bifa_cass_real_ok = _validator._attributeOK;
          _real_venit_net = _validator.nextAttributeInInterval(DECConst.LONG_0,
              DECConst.LONG_15, "real_venit_net", 0, 1, 0);
          _real_venit_net_f = _validator._integerValue;
          _real_venit_net_ok = _validator._attributeOK;
          _real_cas = _validator.nextAttributeInInterval(DECConst.LONG_0,
              DECConst.LONG_15, "real_cas", 0, 1, 0);
          _real_cas_f = _validator._integerValue;
          _real_cas_ok = _validator._attributeOK;
          _real_amef = _validator.nextAttributeInInterval(DECConst.LONG_0,
              DECConst.LONG_15, "real_amef", 0, 1, 0);
          _real_amef_f = _validator._integerValue;
          _real_amef_ok = _validator._attributeOK;
          _real_venit_net_impozabil = _validator.nextAttributeInInterval(DECConst.LONG_0,
              DECConst.LONG_15, "real_venit_net_impozabil", 0, 1, 0);
          _real_venit_net_impozabil_f = _validator._integerValue;
          _real_venit_net_impozabil_ok = _validator._attributeOK;
          _real_venit_net_redus = _validator.nextAttributeInInterval(DECConst.LONG_0,
              DECConst.LONG_15, "real_venit_net_redus", 0, 1, 0);
          _real_venit_net_redus_f = _validator._integerValue;
          _real_venit_net_redus_ok = _validator._attributeOK;
          _real_impozit_datorat = _validator.nextAttributeInInterval(DECConst.LONG_0,
              DECConst.LONG_15, "real_impozit_datorat", 0, 1, 0);
          _real_impozit_datorat_f = _validator._integerValue;
          _real_impozit_datorat_ok = _validator._attributeOK;
          _oblimpoz_real_total = _validator.nextAttributeInInterval(DECConst.LONG_0,
              DECConst.LONG_15, "oblimpoz_real_total", 0, 1, 0);
          _oblimpoz_real_total_f = _validator._integerValue;
          _oblimpoz_real_total_ok = _validator._attributeOK;
          _oblimpoz_real_indemnizatie17 = _validator.nextAttributeInInterval(DECConst.LONG_0,
              DECConst.LONG_15, "oblimpoz_real_indemnizatie17", 0, 1, 0);
          _oblimpoz_real_indemnizatie17_f = _validator._integerValue;
          _oblimpoz_real_indemnizatie17_ok = _validator._attributeOK;
          _oblimpoz_real_indemnizatie18 = _validator.nextAttributeInInterval(DECConst.LONG_0,
              DECConst.LONG_15, "oblimpoz_real_indemnizatie18", 0, 1, 0);
          _oblimpoz_real_indemnizatie18_f = _validator._integerValue;
          _oblimpoz_real_indemnizatie18_ok = _validator._attributeOK;
          _oblimpoz_real_indemnizatie20 = _validator.nextAttributeInInterval(DECConst.LONG_0,
              DECConst.LONG_15, "oblimpoz_real_indemnizatie20", 0, 1, 0);
          _oblimpoz_real_indemnizatie20_f = _validator._integerValue;
          _oblimpoz_real_indemnizatie20_ok = _validator._attributeOK;
          _oblimpoz_real_deplata = _validator.nextAttributeInInterval(DECConst.LONG_0,
              DECConst.LONG_15, "oblimpoz_real_deplata", 0, 1, 0);
          _oblimpoz_real_deplata_f = _validator._integerValue;
          _oblimpoz_real_deplata_ok = _validator._attributeOK;
          _oblimpoz_real_anticipat = _validator.nextAttributeInInterval(DECConst.LONG_0,
              DECConst.LONG_15, "oblimpoz_real_anticipat", 0, 1, 0);
          _oblimpoz_real_anticipat_f = _validator._integerValue;
          _oblimpoz_real_anticipat_ok = _validator._attributeOK;
          _oblimpoz_real_dif_deplata = _validator.nextAttributeInInterval(DECConst.LONG_0,
              DECConst.LONG_15, "oblimpoz_real_dif_deplata", 0, 1, 0);
          _oblimpoz_real_dif_deplata_f = _validator._integerValue;
          _oblimpoz_real_dif_deplata_ok = _validator._attributeOK;
          _oblimpoz_real_dif_restituit = _validator.nextAttributeInInterval(DECConst.LONG_0,
              DECConst.LONG_15, "oblimpoz_real_dif_restituit", 0, 1, 0);
          _oblimpoz_real_dif_restituit_f = _validator._integerValue;
          _oblimpoz_real_dif_restituit_ok = _validator._attributeOK;
          _oblcas_real = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
              "oblcas_real", 0, 1, 0);
          _oblcas_real_f = _validator._integerValue;
          _oblcas_real_ok = _validator._attributeOK;
          _oblcas_real_indemnizatie17 = _validator.nextAttributeInInterval(DECConst.LONG_0,
              DECConst.LONG_15,
              "oblcas_real_indemnizatie17", 0, 1, 0);
          _oblcas_real_indemnizatie17_f = _validator._integerValue;
          _oblcas_real_indemnizatie17_ok = _validator._attributeOK;
          // Uses DECConst.M_LONG_15 as the lower bound instead of DECConst.LONG_0. The same is
          // done for art151, oug115, difPlus, difMinus and deplata in both the CAS and the CASS
          // settlement groups.
          _oblcas_real_art151 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,
              DECConst.LONG_15,
              "oblcas_real_art151", 0, 1, 0);
          _oblcas_real_art151_f = _validator._integerValue;
          _oblcas_real_art151_ok = _validator._attributeOK;
          _oblcas_real_oug115 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,
              DECConst.LONG_15,
              "oblcas_real_oug115", 0, 1, 0);
          _oblcas_real_oug115_f = _validator._integerValue;
          _oblcas_real_oug115_ok = _validator._attributeOK;
          _oblcas_real_difPlus = _validator.nextAttributeInInterval(DECConst.M_LONG_15,
              DECConst.LONG_15,
              "oblcas_real_difPlus", 0, 1, 0);
          _oblcas_real_difPlus_f = _validator._integerValue;
          _oblcas_real_difPlus_ok = _validator._attributeOK;
          _oblcas_real_difMinus = _validator.nextAttributeInInterval(DECConst.M_LONG_15,
              DECConst.LONG_15,
              "oblcas_real_difMinus", 0, 1, 0);
          _oblcas_real_difMinus_f = _validator._integerValue;
          _oblcas_real_difMinus_ok = _validator._attributeOK;
          _oblcas_real_str = _validator.nextAttributeInInterval(DECConst.LONG_0,
              DECConst.LONG_15,
              "oblcas_real_str", 0, 1, 0);
          _oblcas_real_str_f = _validator._integerValue;
          _oblcas_real_str_ok = _validator._attributeOK;
          _oblcas_real_deplata = _validator.nextAttributeInInterval(DECConst.M_LONG_15,
              DECConst.LONG_15,
              "oblcas_real_deplata", 0, 1, 0);
          _oblcas_real_deplata_f = _validator._integerValue;
          _oblcas_real_deplata_ok = _validator._attributeOK;
          _oblcass_real = _validator.nextAttributeInInterval(DECConst.LONG_0,
              DECConst.LONG_15, "oblcass_real", 0, 1, 0);
          _oblcass_real_f = _validator._integerValue;
          _oblcass_real_ok = _validator._attributeOK;
          _oblcass_real_indemnizatie17 = _validator.nextAttributeInInterval(DECConst.
              LONG_0, DECConst.LONG_15,
              "oblcass_real_indemnizatie17", 0, 1, 0);
          _oblcass_real_indemnizatie17_f = _validator._integerValue;
          _oblcass_real_indemnizatie17_ok = _validator._attributeOK;
          _oblcass_real_art151 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,
              DECConst.LONG_15, "oblcass_real_art151", 0, 1, 0);
          _oblcass_real_art151_f = _validator._integerValue;
          _oblcass_real_art151_ok = _validator._attributeOK;
          _oblcass_real_oug115 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,
              DECConst.LONG_15,
              "oblcass_real_oug115", 0, 1, 0);
          _oblcass_real_oug115_f = _validator._integerValue;
          _oblcass_real_oug115_ok = _validator._attributeOK;
          _oblcass_real_difPlus = _validator.nextAttributeInInterval(DECConst.M_LONG_15,
              DECConst.LONG_15,
              "oblcass_real_difPlus", 0, 1, 0);
          _oblcass_real_difPlus_f = _validator._integerValue;
          _oblcass_real_difPlus_ok = _validator._attributeOK;
          _oblcass_real_difMinus = _validator.nextAttributeInInterval(DECConst.M_LONG_15,
              DECConst.LONG_15,
              "oblcass_real_difMinus", 0, 1, 0);
          _oblcass_real_difMinus_f = _validator._integerValue;
          _oblcass_real_difMinus_ok = _validator._attributeOK;
          _oblcass_real_str = _validator.nextAttributeInInterval(DECConst.LONG_0,
              DECConst.LONG_15,
              "oblcass_real_str", 0, 1, 0);
          _oblcass_real_str_f = _validator._integerValue;
          _oblcass_real_str_ok = _validator._attributeOK;
          _oblcass_real_deplata = _validator.nextAttributeInInterval(DECConst.M_LONG_15,
              DECConst.LONG_15,
              "oblcass_real_deplata", 0, 1, 0);
          _oblcass_real_deplata_f = _validator._integerValue;
          _oblcass_real_deplata_ok = _validator._attributeOK;
          _oblimpozit_real_bonif = _validator.nextAttributeInInterval(DECConst.LONG_0,
              DECConst.LONG_15, "oblimpozit_real_bonif", 0, 1, 0);
          _oblimpozit_real_bonif_f = _validator._integerValue;
          _oblimpozit_real_bonif_ok = _validator._attributeOK;
          _oblcas_real_bonif = _validator.nextAttributeInInterval(DECConst.LONG_0,
              DECConst.LONG_15, "oblcas_real_bonif", 0, 1, 0);
          _oblcas_real_bonif_f = _validator._integerValue;
          _oblcas_real_bonif_ok = _validator._attributeOK;
          _oblcass_real_bonif = _validator.nextAttributeInInterval(DECConst.LONG_0,
              DECConst.LONG_15, "oblcass_real_bonif", 0, 1, 0);
          _oblcass_real_bonif_f = _validator._integerValue;
          _oblcass_real_bonif_ok = _validator._attributeOK;






    // Closes the validation opened by startValidation(tag) once the last attribute has been read.
    endValidation(tag);

  }

  public void aggregation(int level) {

      // The cast throws ClassCastException if the parent given to the constructor is not a D212.
      D212 document = (D212)_parent;

      // Marks on the parent document that this block was present, by setting the counter to 1.
      document.nr_d212_oblig_real=1;

  // The rental rules R22.1 to R22.3.1 only test whether each String is present. The "> 0" wording
  // in the messages is not checked against the numbers.
  if (_real_camere_inchiriere != null && _real_venit_inchiriere == null) {
           _validator.addError(1,
               "R22.1",
               "",
               _validator.
               fillParams(
                   "Daca real_camere_inchiriere (@0@) > 0 atunci real_venit_inchiriere (@1@) trebuie sa fie > 0",
                   new Object[] {_real_camere_inchiriere, _real_venit_inchiriere}));

       }

       // The mirror of R22.1. Together the two rules make the room count and the rental income
       // required as a pair.
       if (_real_venit_inchiriere != null && _real_camere_inchiriere == null) {
           _validator.addError(1,
               "R22.2",
               "",
               _validator.
               fillParams(
                   "Daca real_venit_inchiriere (@0@) > 0 atunci real_camere_inchiriere (@1@) trebuie sa fie > 0",
                   new Object[] {_real_venit_inchiriere, _real_camere_inchiriere}));
       }

       // R22.3 and R22.3.1 make the rental tax and the rental income required as a pair in the
       // same way.
       if (_real_impozit_inchiriere != null && _real_venit_inchiriere == null) {
           _validator.addError(1,
               "R22.3",
               "",
               _validator.
               fillParams(
                   "Daca real_impozit_inchiriere (@0@) > 0 atunci real_venit_inchiriere (@1@) trebuie sa fie > 0",
                   new Object[] {_real_impozit_inchiriere, _real_venit_inchiriere}));
       }

       if (_real_venit_inchiriere != null && _real_impozit_inchiriere == null) {
           _validator.addError(1,
               "R22.3.1",
               "",
               _validator.
               fillParams(
                   "Daca real_venit_inchiriere (@0@) > 0 atunci real_impozit_inchiriere (@1@) trebuie sa fie > 0",
                   new Object[] {_real_venit_inchiriere, _real_impozit_inchiriere}));
       }

       // Expected rental tax, rounded with Math.round. For example, an income of 12346 gives
       // 1234.6, which rounds to 1235. It is computed from _f even when the income is absent.
       long cSumRVInch=Math.round(0.10*_real_venit_inchiriere_f);
       // The 10% comparison runs only when the tax is present. An absent tax is reported only
       // through R22.3.1.
       if (_real_impozit_inchiriere != null) {
            if(_real_impozit_inchiriere_f!=cSumRVInch){
                   _validator.addError(1,
                                       "R22.3.2",
                                       "",
                                       _validator.
                                       fillParams(
                                           "real_impozit_inchiriere (@0@) diferit de suma calculata (@1@)",
                                           new Object[] {_real_impozit_inchiriere,
                                           Long.toString(cSumRVInch)}));
            }
        }

       // R22.5 and R22.5.1 make the first contribution's base and amount due required as a pair,
       // testing presence only.
       if (_str_cas_datorat != null && _str_cas_baza == null) {
           _validator.addError(1,
               "R22.5",
               "",
               _validator.
               fillParams(
                   "Daca str_cas_datorat (@0@) > 0 atunci str_cas_baza (@1@) trebuie sa fie > 0",
                   new Object[] {_str_cas_datorat, _str_cas_baza}));
       }

       if (_str_cas_baza != null && _str_cas_datorat == null) {
           _validator.addError(1,
               "R22.5.1",
               "",
               _validator.
               fillParams(
                   "Daca str_cas_baza (@0@) > 0 atunci str_cas_datorat (@1@) trebuie sa fie > 0",
                   new Object[] {_str_cas_baza, _str_cas_datorat}));
       }

       // 25% of the base, rounded. For example, a base of 10001 gives 2500.25, which rounds to
       // 2500, so the amount due must be 2500.
       long cSumCas=Math.round(0.25*_str_cas_baza_f);
       if (_str_cas_datorat != null) {
            if(_str_cas_datorat_f!=cSumCas){
                   _validator.addError(1,
                                       "R22.5.2",
                                       "",
                                       _validator.
                                       fillParams(
                                           "str_cas_datorat (@0@) diferit de suma calculata (@1@)",
                                           new Object[] {_str_cas_datorat,
                                           Long.toString(cSumCas)}));
            }
       }


       // R22.7 and R22.7.1 apply the same pairing to the second contribution's base and amount
       // due.
       if (_str_cass_datorat != null && _str_cass_baza == null) {
           _validator.addError(1,
               "R22.7",
               "",
               _validator.
               fillParams(
                   "Daca str_cass_datorat (@0@) > 0 atunci str_cass_baza (@1@) trebuie sa fie > 0",
                   new Object[] {_str_cass_datorat, _str_cass_baza}));
       }

       if (_str_cass_baza != null && _str_cass_datorat == null) {
           _validator.addError(1,
               "R22.7.1",
               "",
               _validator.
               fillParams(
                   "Daca str_cass_baza (@0@) > 0 atunci str_cass_datorat (@1@) trebuie sa fie > 0",
                   new Object[] {_str_cass_baza, _str_cass_datorat}));
       }

       // Reuses cSumCas at the 10% rate. Each check in this method reads the value assigned just
       // above it, so moving a check above its reassignment would compare it against the previous
       // rate.
       cSumCas=Math.round(0.10*_str_cass_baza_f);
       if (_str_cass_datorat != null) {
            if(_str_cass_datorat_f!=cSumCas){
                   _validator.addError(1,
                                       "R22.7.2",
                                       "",
                                       _validator.
                                       fillParams(
                                           "str_cass_datorat (@0@) diferit de suma calculata (@1@)",
                                           new Object[] {_str_cass_datorat,
                                           Long.toString(cSumCas)}));
            }
       }

       // If the CAS total income is present, both the base and the amount due have to be present.
       // A single error covers either one missing.
       if (_cas_total_ven!=null) {
            if(_cas_baza == null || _cas_datorat == null) {
           _validator.addError(1,
                               "R23",
                               "",
                               _validator.
                               fillParams(
                                   "Daca cas_total_ven (@0@) > 0 atunci cas_baza (@1@) trebuie sa fie > 0 si cas_datorat(@2@) trebuie sa fie > 0",
                                   new Object[] {_cas_total_ven,_cas_baza,_cas_datorat}));
            }
       }

       // Runs without checking whether cas_baza is present, so the comparison uses whatever
       // _cas_baza_f holds. With option 1, a base of 35999 fails and 36000 (12*3000) passes.
       if (_bifa_cas_real_f==1) {
            if (_cas_baza_f < 12*3000){
                   _validator.addError(1,
                                       "R24",
                                       "",
                                       _validator.
                                       fillParams(
                                           "Daca _bifa_cas_real (@0@) =1, atunci cas_baza (@1@) trebuie sa fie >= 12*3000",
                                           new Object[] {_bifa_cas_real,_cas_baza}));
            }
        }

               // With option 2, the minimum is 24*3000 = 72000. The only other value allowed is 1,
               // handled above.
               if (_bifa_cas_real_f==2) {
                    if (_cas_baza_f < 24*3000){
                           _validator.addError(1,
                                               "R24.1",
                                               "",
                                               _validator.
                                               fillParams(
                                                   "Daca _bifa_cas_real (@0@) =2, atunci cas_baza (@1@) trebuie sa fie >= 24*3000",
                                                   new Object[] {_bifa_cas_real,_cas_baza}));
                    }
                }

       // R24.2 is the same three-way presence rule as R23, triggered by the base instead of the
       // total income.
       if (_cas_baza != null) {
            if(_cas_total_ven == null || _cas_datorat == null) {
           _validator.addError(1,
                               "R24.2",
                               "",
                               _validator.
                               fillParams(
                                   "Daca baza anuala de calcul a CAS (@0@)>0 atunci cas_total_ven(@1@) trebuie sa fie >0 si cas_datorat(@2@) trebuie sa fie >0",
                                   new Object[] {_cas_baza,_cas_total_ven,_cas_datorat}));
            }
       }

       // Expected CAS amount due: a base of 36000 gives 9000, and a base of 36002 gives 9000.5,
       // which Math.round takes to 9001.
       cSumCas=Math.round(0.25*_cas_baza_f);
       if (_cas_datorat != null) {
            if(_cas_datorat_f!=cSumCas){
                   _validator.addError(1,
                                       "R25",
                                       "",
                                       _validator.
                                       fillParams(
                                           "cas_datorat (@0@) diferit de suma calculata (@1@)",
                                           new Object[] {_cas_datorat,
                                           Long.toString(cSumCas)}));
            }
       }

       // R25.1 completes the three-way rule, triggered by the amount due. With R23 and R24.2, one
       // missing field among the three can be reported by more than one of these rules.
       if (_cas_datorat != null) {
            if(_cas_baza == null || _cas_total_ven == null) {
           _validator.addError(1,
                               "R25.1",
                               "",
                               _validator.
                               fillParams(
                                   "Daca cas_datorat (@0@)> 0 atunci cas_baza (@1@) trebuie sa fie > 0 si cas_total_ven (@2@) trebuie sa fie > 0",
                                   new Object[] {_cas_datorat,_cas_baza,_cas_total_ven}));
            }
       }




       // the CASS fields must be filled in all together or not at all
       long vExiv = (_cass_ven_indp==null?0:1)+
                    (_cass_ven_dpi==null?0:1)+
                    (_cass_ven_asc==null?0:1)+
                    (_cass_ven_cfb==null?0:1)+
                    (_cass_ven_inv==null?0:1)+
                    (_cass_ven_asp==null?0:1)+
                    (_cass_ven_alt==null?0:1)+
                    (_cass_total_ven==null?0:1)+
                    (_cass_baza==null?0:1)+
                    (_cass_datorat==null?0:1);
       // vExiv counts how many of the ten CASS fields are present. For example, three filled
       // fields give 3, which is neither 0 nor 10, so R27-36 fires once however many fields are
       // missing.
       if (vExiv!=0 && vExiv!=10) {
           _validator.addError(1,
               "R27-36",
               "",
               _validator.
               fillParams(
                   "daca cass_ven_indp <> null atunci cass_ven_dpi <> null si cass_ven_asc <> null si cass_ven_cfb <> null si cass_ven_inv <> null si cass_ven_asp <> null  si cass_ven_alt <> null si cass_total_ven <> null si cass_baza <> null si cass_datorat <> null",
                   new Object[0]));
       }


       // Sum of the seven CASS income amounts, taken from their _f values whether or not each one
       // is present. For example, 1000 + 0 + 500 + 0 + 0 + 0 + 200 = 1700.
       long cSumCass = _cass_ven_indp_f +
                       _cass_ven_dpi_f +
                       _cass_ven_asc_f +
                       _cass_ven_cfb_f +
                       _cass_ven_inv_f +
                       _cass_ven_asp_f +
                       _cass_ven_alt_f ;
       // The total is compared only when present. If the seven incomes sum to 1700, a declared
       // total of 1600 is rejected.
       if (_cass_total_ven!=null){
            if(_cass_total_ven_f!=cSumCass) {
                _validator.addError(1,
                                    "R34",
                                    "",
                                    _validator.
                                    fillParams(
                                        "cass_total_ven (@0@) diferit de suma calculata (@1@)",
                                        new Object[] {_cass_total_ven,
                                        Long.toString(cSumCass)}));
            }
        }

       // The three option rules each need the CASS base to be present and demand exact equality,
       // not a minimum. Option 1 needs exactly 18000 (6*3000).
       if (_bifa_cass_real_f == 1 && _cass_baza != null && _cass_baza_f != 6 * 3000) {
           _validator.addError(1,
               "R35",
               "",
               _validator.
               fillParams(
                   "Daca bifa_cass_real (@0@) este 1, atunci cass_baza (@1@) trebuie sa fie 6*3000",
                   new Object[] {_bifa_cass_real, _cass_baza}));
       }

       // Option 2 needs exactly 36000 (12*3000).
       if (_bifa_cass_real_f == 2 && _cass_baza != null && _cass_baza_f != 12 * 3000) {
           _validator.addError(1,
               "R35.1",
               "",
               _validator.
               fillParams(
                   "Daca bifa_cass_real (@0@) este 2, atunci cass_baza (@1@) trebuie sa fie 12*3000",
                   new Object[] {_bifa_cass_real, _cass_baza}));
       }

       // Option 3 needs exactly 72000 (24*3000).
       if (_bifa_cass_real_f == 3 && _cass_baza != null && _cass_baza_f != 24 * 3000) {
           _validator.addError(1,
               "R35.2",
               "",
               _validator.
               fillParams(
                   "Daca bifa_cass_real (@0@) este 3, atunci cass_baza (@1@) trebuie sa fie 24*3000",
                   new Object[] {_bifa_cass_real, _cass_baza}));
       }

       // Expected CASS amount due: 10% of the base, rounded. A base of 36000 gives 3600.
       cSumCass=Math.round(0.10*_cass_baza_f);
       if (_cass_datorat != null) {
            // An amount due of 0 is accepted even when the computed 10% differs. For a base of
            // 36000, both 3600 and 0 pass.
            if(_cass_datorat_f!=cSumCass && _cass_datorat_f!=0){
                _validator.addError(1,
                                    "R36",
                                    "",
                                    _validator.
                                    fillParams(
                                        "cass_datorat (@0@) diferit de suma calculata (@1@)",
                                        new Object[] {_cass_datorat,
                                        Long.toString(cSumCass)}));
            }
        }


       // Reuses vExiv to count the four net-income fields. _real_amef and _real_venit_net_redus
       // are not part of the count. Only 0 or 4 passes, so 2 present fields give one R39-44 error.
       vExiv = (_real_venit_net==null?0:1)+
               (_real_cas==null?0:1)+
               (_real_venit_net_impozabil==null?0:1)+
               (_real_impozit_datorat==null?0:1);
       if (vExiv!=0 && vExiv!=4) {
           _validator.addError(1,
               "R39-44",
               "",
               _validator.
               fillParams(
                   " daca real_venit_net <> null atunci  real_cas <> null si real_venit_net_impozabil <> null si real_impozit_datorat <> null",
                   new Object[0]));
       }

       // Net income minus CAS, from the _f values whatever their presence. For example, 8000 -
       // 2000 = 6000.
       long cSumFor = _real_venit_net_f - _real_cas_f;
       // Fires when the taxable amount equals the difference and that difference is not positive.
       // For example, net income 5000, CAS 5000 and taxable 0 give a difference of 0, which equals
       // the taxable amount, so the error is added.
       if (_real_venit_net_impozabil_f == cSumFor &&
           ((_real_venit_net_f - _real_cas_f) <= 0)) {
           _validator.addError(1,
               "R42.2",
               "",
               _validator.
               fillParams(
                   "Daca real_venit_net_impozabil(@0@) = real_venit_net(@1@) \u2013 real_cas(@2@) atunci real_venit_net \u2013 real_cas trebuie sa fie >0",
                   new Object[] {_real_venit_net_impozabil, _real_venit_net,
                   _real_cas}));
       }

       // When the difference is positive, the taxable amount has to match it exactly. Net income
       // 8000 with CAS 2000 needs a taxable amount of 6000, so 5500 fires R42.2.1.
       if (((_real_venit_net_f - _real_cas_f) > 0) &&
           _real_venit_net_impozabil_f != cSumFor) {
           _validator.addError(1,
               "R42.2.1",
               "",
               _validator.
               fillParams(
                   "Daca real_venit_net(@0@) \u2013 real_cas(@1@) > 0, atunci real_venit_net_impozabil(@2@) trebuie sa fie egal cu real_venit_net \u2013 real_cas(@3@) ",
                   new Object[] {_real_venit_net, _real_cas,
                   _real_venit_net_impozabil,
                   Long.toString(cSumFor)}));
       }

       // Compares the _f values only. A reduced amount of 7000 against a taxable amount of 6000
       // gives 1000 > 0, which is an error, and equal values pass.
       if ((_real_venit_net_redus_f - _real_venit_net_impozabil_f) > 0) {
           _validator.addError(1,
               "R43.2",
               "",
               _validator.
               fillParams(
                   "real_venit_net_redus(@0@) trebuie sa fie <= decat real_venit_net_impozabil(@1@)",
                   new Object[] {_real_venit_net_redus,
                   _real_venit_net_impozabil}));
       }

       // Amount owed minus advance. A positive result means a remaining payment is due.
       long cSumRObi=_oblimpoz_real_deplata_f-_oblimpoz_real_anticipat_f;
       if (_oblimpoz_real_anticipat != null) {
           // Only when the advance is present: for example, owed 1000 and advance 400 give 600, so
           // a dif_deplata other than 600 is rejected.
           if (cSumRObi > 0 && _oblimpoz_real_dif_deplata_f != cSumRObi) {
               _validator.addError(1,
                   "R45.2",
                   "",
                   _validator.
                   fillParams(
                       "oblimpoz_real_dif_deplata(@0@) diferit de suma calculata (@1@)",
                       new Object[] {_oblimpoz_real_dif_deplata,Long.toString(cSumRObi)}));
           }
       }
       // Still only with the advance present: when the advance covers the amount owed (for example
       // 1000 against 1000, giving 0), the payment difference has to be absent.
       if (_oblimpoz_real_anticipat != null) {
           if ((cSumRObi <= 0) && _oblimpoz_real_dif_deplata != null) {
               _validator.addError(1,
                   "R45.2.1",
                   "",
                   _validator.
                   fillParams(
                       "Daca oblimpoz_real_deplata(@0@) - oblimpoz_real_anticipat(@1@) <= 0 atunci oblimpoz_real_dif_deplata(@2@) trebuie sa fie necompletat",
                       new Object[] {_oblimpoz_real_deplata,_oblimpoz_real_anticipat,_oblimpoz_real_dif_deplata}));
           }
       }
       // When both difference fields are present, this rule and R45.2.3 below test the same
       // condition, so that input adds two errors.
       if (_oblimpoz_real_dif_deplata != null) {
           if ( _oblimpoz_real_dif_restituit != null) {
               _validator.addError(1,
                   "R45.2.2",
                   "",
                   _validator.
                   fillParams(
                       "Daca oblimpoz_real_dif_deplata(@0@) este completat, atunci oblimpoz_real_dif_restituit(@1@) trebuie sa fie necompletat",
                       new Object[] {_oblimpoz_real_dif_deplata,_oblimpoz_real_dif_restituit}));
           }
       }
       // Same condition as R45.2.2, reached from the refund side. The placeholders are numbered so
       // the refund value appears at @1@.
       if (_oblimpoz_real_dif_restituit != null) {
           if ( _oblimpoz_real_dif_deplata != null) {
               _validator.addError(1,
                   "R45.2.3",
                   "",
                   _validator.
                   fillParams(
                       "Daca _oblimpoz_real_dif_restituit(@1@) este completat, atunci oblimpoz_real_dif_deplata(@0@) trebuie sa fie necompletat",
                       new Object[] {_oblimpoz_real_dif_deplata,_oblimpoz_real_dif_restituit}));
           }
       }



       // Reassigned to advance minus amount owed, which is the opposite sign of the value used by
       // R45.2. Unlike R45.2, the rules below do not require the advance to be present.
       cSumRObi=_oblimpoz_real_anticipat_f - _oblimpoz_real_deplata_f ;
       // For example, advance 1000 and owed 600 give 400, so the refund field must hold 400. This
       // rule compares _f, so an absent refund is checked by its numeric value.
       if (cSumRObi > 0 &&
           (_oblimpoz_real_dif_restituit_f != cSumRObi)) {
           _validator.addError(1,
               "R45.3",
               "",
               _validator.
               fillParams(
                   "oblimpoz_real_dif_restituit(@0@) diferit de suma calculata(@1@)",
                   new Object[] {_oblimpoz_real_dif_restituit, Long.toString(cSumRObi)}));
       }

       // When the advance does not exceed the amount owed (for example 600 against 1000, giving
       // -400, or both 0), the refund field has to be absent.
       if ((cSumRObi <= 0) &&
           _oblimpoz_real_dif_restituit != null) {
           _validator.addError(1,
               "R45.3.1",
               "",
               _validator.
               fillParams(
                   "Daca oblimpoz_real_anticipat(@0@) - _oblimpoz_real_deplata(@1@) <=0, atunci oblimpoz_real_dif_restituit(@2@) nu trebuie completat",
                   new Object[] {_oblimpoz_real_anticipat, _oblimpoz_real_deplata, _oblimpoz_real_dif_restituit}));
       }



       // Compares only the numeric values, so presence is not checked here. A CAS due of 9000
       // requires oblcas_real to be 9000.
       if (_oblcas_real_f != _cas_datorat_f) {
           _validator.addError(1,
               "R45.4",
               "",
               _validator.
               fillParams(
                   "oblcas_real (@0@) trebuie sa fie egal cu cas_datorat (@1@)",
                   new Object[] {_oblcas_real, _cas_datorat}));
       }

      // Expected CASS amount to pay. For example, 100 + 50 + 30 - 20 = 160. The art151, oug115 and
      // indemnizatie16 values do not take part.
      cSumCass = _oblcass_real_difPlus_f + _oblcass_real_indemnizatie17_f +
                   _oblcass_real_str_f - _oblcass_real_difMinus_f;
       // Compares the _f values even when the fields are absent. Both sides of the message are
       // given as numbers, because the deplata String may be null.
       if(_oblcass_real_deplata_f!=cSumCass) {
            _validator.addError(1,
                                "R49",
                                "",
                                _validator.
                                fillParams(
                                    "oblcass_real_deplata (@0@) diferit de suma calculata (@1@)",
                                    new Object[] {Long.toString(_oblcass_real_deplata_f),
                                    Long.toString(cSumCass)}));

       }

      // The following rules read the parent's option flags through the cast document. Each flag
      // set to 1 makes a group of fields here required. R6.3 requires all three rental fields, and
      // one error covers any mix of missing ones.
      if (document._bifa113_f==1 && (_real_camere_inchiriere == null
                      || _real_venit_inchiriere == null || _real_impozit_inchiriere == null)) {
          _validator.addError(1,
                              "R6.3",
                              "",
                              _validator.
                              fillParams(
                                  "Daca bifa113 (@0@) =1 atunci real_camere_inchiriere (@1@), real_venit_inchiriere (@2@) si real_impozit_inchiriere (@3@) trebuie completate",
                                  new Object[] {document._bifa113,_real_camere_inchiriere,_real_venit_inchiriere,_real_impozit_inchiriere}));
      }

      if (document._bifa122_f==1 && (_str_cas_baza == null
                      || _str_cas_datorat == null || _str_cass_baza == null || _str_cass_datorat == null)) {
          _validator.addError(1,
                              "R6.5",
                              "",
                              _validator.
                              fillParams(
                                  "Daca bifa122 (@0@) =1 atunci str_cas_baza (@1@), str_cas_datorat (@2@), str_cass_baza (@3@) si str_cass_datorat (@4@) trebuie completate",
                                  new Object[] {document._bifa122,_str_cas_baza,_str_cas_datorat,_str_cass_baza,_str_cass_datorat}));
      }

      // With bifa131 set to 1, the CAS total income, base and amount due have to be present.
      if (document._bifa131_f==1 && (_cas_total_ven == null
                      || _cas_baza == null || _cas_datorat == null)) {
          _validator.addError(1,
                              "R6.7",
                              "",
                              _validator.
                              fillParams(
                                  "Daca bifa131 (@0@) =1 atunci cas_total_ven (@1@), cas_baza (@2@) si cas_datorat (@3@) trebuie completate",
                                  new Object[] {document._bifa131,_cas_total_ven,_cas_baza,_cas_datorat}));
      }

      // With bifa132 set to 1, all ten CASS fields have to be present. All ten are passed as
      // parameters.
      if (document._bifa132_f==1 && (_cass_ven_indp == null
                    || _cass_ven_dpi == null || _cass_ven_asc == null || _cass_ven_cfb == null || _cass_ven_inv == null
                    || _cass_ven_asp == null || _cass_ven_alt == null
                    || _cass_total_ven == null || _cass_baza == null || _cass_datorat == null)) {
          _validator.addError(1,
                              "R6.8",
                              "",
                              _validator.
                              fillParams(
                                  "Daca bifa132 (@0@) =1 atunci cas_total_ven (@1@), cas_baza (@2@) si cas_datorat (@3@) trebuie completate",
                                  new Object[] {document._bifa132,_cass_ven_indp,_cass_ven_dpi,_cass_ven_asc,_cass_ven_cfb,_cass_ven_inv,
                                  _cass_ven_asp, _cass_ven_alt,_cass_total_ven,_cass_baza,_cass_datorat}));
      }

      // The error fires only when all three bonus fields are absent. Any single one of them is
      // enough to satisfy bifa110 set to 1.
      if (document._bifa110_f==1 && _oblimpozit_real_bonif==null && _oblcas_real_bonif==null && _oblcass_real_bonif==null) {
          _validator.addError(1,
                              "R6.1.2",
                              "",
                              _validator.
                              fillParams(
                                  "Daca bifa110 (@0@) =1 atunci oblimpozit_real_bonif (@1@) sau oblcas_real_bonif (@2@) sau oblcass_real_bonif (@3@) trebuie completate",
                                  new Object[] {document._bifa110,_oblimpozit_real_bonif,_oblcas_real_bonif,_oblcass_real_bonif}));
      }

      // With bifa14 set to 1, the four fields counted by R39-44 have to be present. That rule
      // alone still allows all four to be absent.
      if (document._bifa14_f==1 && (_real_venit_net == null
                      || _real_cas == null || _real_venit_net_impozabil == null || _real_impozit_datorat == null)) {
          _validator.addError(1,
                              "R6.1.4",
                              "",
                              _validator.
                              fillParams(
                                  "Daca bifa14 (@0@) =1 atunci real_venit_net (@1@), real_cas (@2@), real_venit_net_impozabil (@3@) si real_impozit_datorat (@4@) trebuie completate",
                                  new Object[] {document._bifa14,_real_venit_net,_real_cas,_real_venit_net_impozabil,_real_impozit_datorat}));
      }


  }

  /**
   * Clears every triple so the object can be refilled. A null String marks each attribute absent,
   * and the _f values become 0, which is what aggregation's sums and comparisons then use for
   * attributes not yet read.
   */
  public void initialization() {
      _real_camere_inchiriere = null;
      _real_camere_inchiriere_f = 0;
      _real_camere_inchiriere_ok = false;
      _real_venit_inchiriere = null;
      _real_venit_inchiriere_f = 0;
      _real_venit_inchiriere_ok = false;
      _real_impozit_inchiriere = null;
      _real_impozit_inchiriere_f = 0;
      _real_impozit_inchiriere_ok = false;
      _str_cas_baza = null;
      _str_cas_baza_f = 0;
      _str_cas_baza_ok = false;
      _str_cas_datorat = null;
      _str_cas_datorat_f = 0;
      _str_cas_datorat_ok = false;
      _bifa_cas_real = null;
      _bifa_cas_real_f = 0;
      _bifa_cas_real_ok = false;
      _str_cass_baza = null;
      _str_cass_baza_f = 0;
      _str_cass_baza_ok = false;
      _str_cass_datorat = null;
      _str_cass_datorat_f = 0;
      _str_cass_datorat_ok = false;
      _cas_total_ven = null;
      _cas_total_ven_f = 0;
      _cas_total_ven_ok = false;
      _cas_baza = null;
      _cas_baza_f = 0;
      _cas_baza_ok = false;
      _cas_datorat = null;
      _cas_datorat_f = 0;
      _cas_datorat_ok = false;
      _cass_ven_indp = null;
      _cass_ven_indp_f = 0;
      _cass_ven_indp_ok = false;
      _cass_ven_dpi = null;
      _cass_ven_dpi_f = 0;
      _cass_ven_dpi_ok = false;
      _cass_ven_asc = null;
      _cass_ven_asc_f = 0;
      _cass_ven_asc_ok = false;
      _cass_ven_cfb = null;
      _cass_ven_cfb_f = 0;
      _cass_ven_cfb_ok = false;
      _cass_ven_inv = null;
      _cass_ven_inv_f = 0;
      _cass_ven_inv_ok = false;
      _cass_ven_asp = null;
      _cass_ven_asp_f = 0;
      _cass_ven_asp_ok = false;
      _cass_ven_alt = null;
      _cass_ven_alt_f = 0;
      _cass_ven_alt_ok = false;
      _cass_total_ven = null;
      _cass_total_ven_f = 0;
      _cass_total_ven_ok = false;
      _cass_baza = null;
      _cass_baza_f = 0;
      _cass_baza_ok = false;
      _cass_datorat = null;
      _cass_datorat_f = 0;
      _cass_datorat_ok = false;
      _bifa_cass_real = null;
      _bifa_cass_real_f = 0;
      _bifa_cass_real_ok = false;
      _real_venit_net = null;
      _real_venit_net_f = 0;
      _real_venit_net_ok = false;
      _real_cas = null;
      _real_cas_f = 0;
      _real_cas_ok = false;
      _real_amef = null;
      _real_amef_f = 0;
      _real_amef_ok = false;
      _real_venit_net_impozabil = null;
      _real_venit_net_impozabil_f = 0;
      _real_venit_net_impozabil_ok = false;
      _real_venit_net_redus = null;
      _real_venit_net_redus_f = 0;
      _real_venit_net_redus_ok = false;
      _real_impozit_datorat = null;
      _real_impozit_datorat_f = 0;
      _real_impozit_datorat_ok = false;
      _oblimpoz_real_total = null;
      _oblimpoz_real_total_f = 0;
      _oblimpoz_real_total_ok = false;
      _oblimpoz_real_indemnizatie17 = null;
      _oblimpoz_real_indemnizatie17_f = 0;
      _oblimpoz_real_indemnizatie17_ok = false;
      _oblimpoz_real_indemnizatie18 = null;
      _oblimpoz_real_indemnizatie18_f = 0;
      _oblimpoz_real_indemnizatie18_ok = false;
      _oblimpoz_real_indemnizatie20 = null;
      _oblimpoz_real_indemnizatie20_f = 0;
      _oblimpoz_real_indemnizatie20_ok = false;
      _oblimpoz_real_deplata = null;
      _oblimpoz_real_deplata_f = 0;
      _oblimpoz_real_deplata_ok = false;
      _oblimpoz_real_anticipat = null;
      _oblimpoz_real_anticipat_f = 0;
      _oblimpoz_real_anticipat_ok = false;
      _oblimpoz_real_dif_deplata = null;
      _oblimpoz_real_dif_deplata_f = 0;
      _oblimpoz_real_dif_deplata_ok = false;
      _oblimpoz_real_dif_restituit = null;
      _oblimpoz_real_dif_restituit_f = 0;
      _oblimpoz_real_dif_restituit_ok = false;
      _oblcas_real = null;
      _oblcas_real_f = 0;
      _oblcas_real_ok = false;
      _oblcas_real_indemnizatie17 = null;
      _oblcas_real_indemnizatie17_f = 0;
      _oblcas_real_indemnizatie17_ok = false;
      _oblcas_real_art151 = null;
      _oblcas_real_art151_f = 0;
      _oblcas_real_art151_ok = false;
      _oblcas_real_oug115 = null;
      _oblcas_real_oug115_f = 0;
      _oblcas_real_oug115_ok = false;
      _oblcas_real_difPlus = null;
      _oblcas_real_difPlus_f = 0;
      _oblcas_real_difPlus_ok = false;
      _oblcas_real_difMinus = null;
      _oblcas_real_difMinus_f = 0;
      _oblcas_real_difMinus_ok = false;
      _oblcas_real_str = null;
      _oblcas_real_str_f = 0;
      _oblcas_real_str_ok = false;
      _oblcas_real_deplata = null;
      _oblcas_real_deplata_f = 0;
      _oblcas_real_deplata_ok = false;
      _oblcass_real = null;
      _oblcass_real_f = 0;
      _oblcass_real_ok = false;
      _oblcass_real_indemnizatie16 = null;
      _oblcass_real_indemnizatie16_f = 0;
      _oblcass_real_indemnizatie16_ok = false;
      _oblcass_real_indemnizatie17 = null;
      _oblcass_real_indemnizatie17_f = 0;
      _oblcass_real_indemnizatie17_ok = false;
      _oblcass_real_art151 = null;
      _oblcass_real_art151_f = 0;
      _oblcass_real_art151_ok = false;
      _oblcass_real_oug115 = null;
      _oblcass_real_oug115_f = 0;
      _oblcass_real_oug115_ok = false;
      _oblcass_real_difPlus = null;
      _oblcass_real_difPlus_f = 0;
      _oblcass_real_difPlus_ok = false;
      _oblcass_real_difMinus = null;
      _oblcass_real_difMinus_f = 0;
      _oblcass_real_difMinus_ok = false;
      _oblcass_real_str = null;
      _oblcass_real_str_f = 0;
      _oblcass_real_str_ok = false;
      _oblcass_real_deplata = null;
      _oblcass_real_deplata_f = 0;
      _oblcass_real_deplata_ok = false;
      _oblimpozit_real_bonif = null;
      _oblimpozit_real_bonif_f = 0;
      _oblimpozit_real_bonif_ok = false;
      _oblcas_real_bonif = null;
      _oblcas_real_bonif_f = 0;
      _oblcas_real_bonif_ok = false;
      _oblcass_real_bonif = null;
      _oblcass_real_bonif_f = 0;
      _oblcass_real_bonif_ok = false;


  }


}
