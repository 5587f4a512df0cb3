/*
 * Holds one chapter 2.3 record, agricultural income. checkTag reads seven attributes from the
 * shared validator into field triples or pairs, and aggregation only marks the chapter on the
 * parent D212, adding no amounts. Product records are kept apart in _prod. ValidatorImpl.start
 * creates each Produse with the current _cap23[_cntCap23] as its parent, and initialization
 * empties the list together with the other fields.
 */
package norlavan.v7;

import dec.DECConst;

import java.util.ArrayList;
import java.util.List;

/**
 * One record of chapter 2.3 (agricultural income); its products are collected in _prod.
 */
public class Cap23 extends DataObjectRoot
{
  static final public int TAG_COUNT = 1;
  static final public int ID_INT_CAP23 = 0;


  /**
   * Alongside the usual text, value and flag triples, the contract date keeps a java.util.Date and
   * the contract number keeps only text and flag.
   */
  String _estan_forma_org;
  long _estan_forma_org_f;
  boolean _estan_forma_org_ok;
  String _estan_nr_contr;
  boolean _estan_nr_contr_ok;
  String _estan_data_contr;
  java.util.Date _estan_data_contr_f;
  boolean _estan_data_contr_ok;
  String _estan_zile_scutire;
  long _estan_zile_scutire_f;
  boolean _estan_zile_scutire_ok;
  String _estan_judet_activ;
  long _estan_judet_activ_f;
  boolean _estan_judet_activ_ok;
  String _estan_incadrare_neimpoz;
  long _estan_incadrare_neimpoz_f;
  boolean _estan_incadrare_neimpoz_ok;
  String _estan_venit_distribuit;
  long _estan_venit_distribuit_f;
  boolean _estan_venit_distribuit_ok;

  /** Produsele capitolului, adaugate de Produse */
  List<ProdusInfo_v1> _prod = new ArrayList<ProdusInfo_v1>();


  public Cap23(ValidatorImpl v, DataObjectRoot p)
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
    _estan_forma_org = _validator.nextAttributeInInterval(1L, 3L, "estan_forma_org", 0, 1, 0);
    _estan_forma_org_f = _validator._integerValue;
    _estan_forma_org_ok = _validator._attributeOK;

    _estan_nr_contr = _validator.nextAttribute("estan_nr_contr", 15, 4, 0);
    _estan_nr_contr_ok = _validator._attributeOK;

    _estan_data_contr = _validator.nextAttribute("estan_data_contr", 0, 3, 0);
    _estan_data_contr_f = _validator._dateValue;
    _estan_data_contr_ok = _validator._attributeOK;

    // The exemption days pass DECConst.LONG_3 as the closing argument, as the day counts in Cap21
    // and Cap22 do.
    _estan_zile_scutire = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_3, "estan_zile_scutire", 0, 1, 0);
    _estan_zile_scutire_f = _validator._integerValue;
    _estan_zile_scutire_ok = _validator._attributeOK;

    // Unlike the other plain nextAttribute reads, this one, with 2 and 1, also copies
    // _integerValue into _estan_judet_activ_f.
    _estan_judet_activ = _validator.nextAttribute("estan_judet_activ", 2, 1, 0);
    _estan_judet_activ_f = _validator._integerValue;
    _estan_judet_activ_ok = _validator._attributeOK;

    _estan_incadrare_neimpoz = _validator.nextAttributeInInterval(0L, 1L, "estan_incadrare_neimpoz", 0, 1, 0);
    _estan_incadrare_neimpoz_f = _validator._integerValue;
    _estan_incadrare_neimpoz_ok = _validator._attributeOK;

    // The distributed income is the chapter's only amount, and aggregation does not add it to the
    // parent.
    _estan_venit_distribuit = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "estan_venit_distribuit", 0, 1, 0);
    _estan_venit_distribuit_f = _validator._integerValue;
    _estan_venit_distribuit_ok = _validator._attributeOK;
    endValidation(tag);
  }


  /**
   * Records that chapter 2.3 exists.
   */
  public void aggregation(int tag)
  {
    // The cast holds because ValidatorImpl.start creates each Cap23 with _d212 as its parent.
    D212 d212 = (D212)_parent;

    // The value is assigned 1, not incremented, and the products in _prod do not affect it.
    d212.nr_cap23 = 1;
  }


  /**
   * Every field is cleared to null, 0 or false before the next record.
   */
  public void initialization()
  {
    _estan_forma_org = null;
    _estan_forma_org_f = 0L;
    _estan_forma_org_ok = false;

    _estan_nr_contr = null;
    _estan_nr_contr_ok = false;

    _estan_data_contr = null;
    _estan_data_contr_f = null;
    _estan_data_contr_ok = false;

    _estan_zile_scutire = null;
    _estan_zile_scutire_f = 0L;
    _estan_zile_scutire_ok = false;

    _estan_judet_activ = null;
    _estan_judet_activ_f = 0L;
    _estan_judet_activ_ok = false;

    _estan_incadrare_neimpoz = null;
    _estan_incadrare_neimpoz_f = 0L;
    _estan_incadrare_neimpoz_ok = false;

    _estan_venit_distribuit = null;
    _estan_venit_distribuit_f = 0L;
    _estan_venit_distribuit_ok = false;

    // The list is created only when the object is constructed, so clear() is what empties it;
    // without this call, products read earlier would stay in _prod for as long as this object is
    // kept.
    _prod.clear();
  }
}
