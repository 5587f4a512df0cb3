/*
 * Holds one chapter 1.5 record of a D212 declaration. ValidatorImpl.start builds a new Cap15 with
 * _d212 as its parent for each cap15 element. checkTag then reads eight attributes one after
 * another from the shared validator into field triples or pairs. aggregation only marks the
 * chapter as present on the parent. When loading, ValidatorImpl.elementCitit passes the finished
 * object to DbAccessImpl.insertCap15.
 */
package norlavan.v7;

import dec.DECConst;

/**
 * One record of chapter 1.5 (destination of part of the tax).
 */
public class Cap15 extends DataObjectRoot
{
  /**
   * A single tag, whose only id is ID_INT_CAP15 = 0, is what the constructor passes to the base
   * class as the tag count.
   */
  static final public int TAG_COUNT = 1;
  static final public int ID_INT_CAP15 = 0;


  /**
   * Each attribute keeps its raw text, a converted value in the _f field where the validator
   * yields one, and the _ok flag the validator set for it.
   */
  String _bifa_destinatie;
  long _bifa_destinatie_f;
  boolean _bifa_destinatie_ok;
  String _den_entitate;
  boolean _den_entitate_ok;
  String _cif_entitate;
  long _cif_entitate_f;
  boolean _cif_entitate_ok;
  String _cont_entitate;
  boolean _cont_entitate_ok;
  String _contract_bursa;
  boolean _contract_bursa_ok;
  String _doc_plata_bursa;
  boolean _doc_plata_bursa_ok;
  /**
   * The percentage is the one double-valued attribute, filled from _validator._realValue rather
   * than _integerValue.
   */
  String _procent;
  double _procent_f;
  boolean _procent_ok;
  String _suma;
  long _suma_f;
  boolean _suma_ok;


  public Cap15(ValidatorImpl v, DataObjectRoot p)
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
    // The destination choice gets the literal bounds 1 and 2, and its converted number is read
    // from _integerValue.
    _bifa_destinatie = _validator.nextAttributeInInterval(1L, 2L, "bifa_destinatie", 0, 1, 0);
    _bifa_destinatie_f = _validator._integerValue;
    _bifa_destinatie_ok = _validator._attributeOK;

    _den_entitate = _validator.nextAttribute("den_entitate", 60, 4, 0);
    _den_entitate_ok = _validator._attributeOK;

    // The fiscal code goes through nextAttributeAsCif, which also leaves a number in _integerValue
    // for _cif_entitate_f.
    _cif_entitate = _validator.nextAttributeAsCif("cif_entitate", 0);
    _cif_entitate_f = _validator._integerValue;
    _cif_entitate_ok = _validator._attributeOK;

    _cont_entitate = _validator.nextAttribute("cont_entitate", 24, 4, 0);
    _cont_entitate_ok = _validator._attributeOK;

    _contract_bursa = _validator.nextAttribute("contract_bursa", 50, 4, 0);
    _contract_bursa_ok = _validator._attributeOK;

    _doc_plata_bursa = _validator.nextAttribute("doc_plata_bursa", 50, 4, 0);
    _doc_plata_bursa_ok = _validator._attributeOK;

    _procent = _validator.nextAttributeDblPattern(0.0, null, 5, 2, "procent", 0);
    _procent_f = _validator._realValue;
    _procent_ok = _validator._attributeOK;

    _suma = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "suma", 0, 1, 0);
    _suma_f = _validator._integerValue;
    _suma_ok = _validator._attributeOK;
    endValidation(tag);
  }


  /**
   * Records that chapter 1.5 exists.
   */
  public void aggregation(int tag)
  {
    // The cast holds because ValidatorImpl.start creates every Cap15 with _d212 as its parent; a
    // parent of another type would throw ClassCastException.
    D212 d212 = (D212)_parent;

    // The value is assigned, not added, so after two cap15 records nr_cap15 is still 1; no amount
    // from this chapter reaches the parent.
    d212.nr_cap15 = 1;
  }


  /**
   * Every field is cleared to null, 0 or false before the next record.
   */
  public void initialization()
  {
    _bifa_destinatie = null;
    _bifa_destinatie_f = 0L;
    _bifa_destinatie_ok = false;

    _den_entitate = null;
    _den_entitate_ok = false;

    _cif_entitate = null;
    _cif_entitate_f = 0L;
    _cif_entitate_ok = false;

    _cont_entitate = null;
    _cont_entitate_ok = false;

    _contract_bursa = null;
    _contract_bursa_ok = false;

    _doc_plata_bursa = null;
    _doc_plata_bursa_ok = false;

    _procent = null;
    _procent_f = 0.0;
    _procent_ok = false;

    _suma = null;
    _suma_f = 0L;
    _suma_ok = false;
  }
}
