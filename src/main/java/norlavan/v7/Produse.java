package norlavan.v7;

import dec.DECConst;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 2.3 Produse
 */
public class Produse extends DataObjectRoot
{
	/** Numarul de tag-uri in aceasta sectiune */
	public static final int TAG_COUNT = 1;

	
	// alias identificare
	/** PRODUSE  */
	public static final int ID_INT_PRODUSE = 0;


	// ------ id_int = 0
	/** Codul produsului */
	String _codp;
	/**
	 * Each product attribute is kept as its raw string, its parsed value and its ok flag. The unit
	 * counts and norms are parsed as doubles, and codp and venit_impozabil as longs.
	 */
	long _codp_f;
	boolean _codp_ok;
	/** Numarul total de unitati de <codp> */
	String _nr_unit_total;
	double _nr_unit_total_f;
	boolean _nr_unit_total_ok;
	/** Numarul de unitati de <codp> care nu au calitatea de impozabil */
	String _nr_unit_neimpoz;
	double _nr_unit_neimpoz_f;
	boolean _nr_unit_neimpoz_ok;
	/** Numarul de unitati de <codp> declarate la venit, care au calitatea deb. */
	String _nr_unit_impoz;
	double _nr_unit_impoz_f;
	boolean _nr_unit_impoz_ok;
	/** Norma de venit/u.m. <codp>, neredusa, aferenta sem. curent */
	String _norma_agr;
	double _norma_agr_f;
	boolean _norma_agr_ok;
	/** Norma de venit/u.m. <codp>, redusa */
	String _norma_agr_redusa;
	double _norma_agr_redusa_f;
	boolean _norma_agr_redusa_ok;
	/** Venitul impozabil obtinut din <codp> */
	String _venit_impozabil;
	long _venit_impozabil_f;
	boolean _venit_impozabil_ok;

	/**
	 * Constructorul clasei Produse<br>
	 * 
	 * @param parent
	 *            Validator
	 * @param whichParent
	 *            Cap23
	 */
	public Produse(ValidatorImpl parent, DataObjectRoot whichParent)
	{
		super(parent, whichParent, TAG_COUNT);
	}

	public void checkTag(int aliasEntry)
	{
		startValidation(aliasEntry);

		// codp must appear in the product nomenclature from the parameters.
		_codp = _validator.nextAttributeInList(_params._nomenclatorProduse, "codp", 0, 1, 1);
		_codp_f = _validator._integerValue;
		_codp_ok = _validator._attributeOK;
		_nr_unit_total = _validator.nextAttributeDblPattern(0.0, null, 15, 2, "nr_unit_total", 1);
		_nr_unit_total_f = _validator._realValue;
		_nr_unit_total_ok = _validator._attributeOK;
		_nr_unit_neimpoz = _validator.nextAttributeDblPattern(0.0, null, 15, 2, "nr_unit_neimpoz", 1);
		_nr_unit_neimpoz_f = _validator._realValue;
		_nr_unit_neimpoz_ok = _validator._attributeOK;
		_nr_unit_impoz = _validator.nextAttributeDblPattern(0.0, null, 15, 2, "nr_unit_impoz", 1);
		_nr_unit_impoz_f = _validator._realValue;
		_nr_unit_impoz_ok = _validator._attributeOK;
		_norma_agr = _validator.nextAttributeDblPattern(0.0, null, 15, 2, "norma_agr", 0);
		_norma_agr_f = _validator._realValue;
		_norma_agr_ok = _validator._attributeOK;
		_norma_agr_redusa = _validator.nextAttributeDblPattern(0.0, null, 15, 2, "norma_agr_redusa", 0);
		_norma_agr_redusa_f = _validator._realValue;
		_norma_agr_redusa_ok = _validator._attributeOK;
		_venit_impozabil = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "venit_impozabil", 0, 1, 1);
		_venit_impozabil_f = _validator._integerValue;
		_venit_impozabil_ok = _validator._attributeOK;

		endValidation(aliasEntry);
	}

	/**
	 * Aggregations - retine produsul in capitolul 2.3 curent si valideaza
	 * numarul de unitati impozabile<br>
	 * 
	 * @param aliasEntry
	 *            Tag-ul curent
	 */
	public void aggregation(int aliasEntry)
	{
		// Saves a snapshot of the product's raw strings in the current chapter 2.3. The entry at
		// _validator._cntCap23 must already exist with its _prod list.
		ProdusInfo_v1 pi = new ProdusInfo_v1();
		pi._codp = _validator._produse._codp;
		pi._nr_unit_total = _validator._produse._nr_unit_total;
		pi._nr_unit_neimpoz = _validator._produse._nr_unit_neimpoz;
		pi._nr_unit_impoz = _validator._produse._nr_unit_impoz;
		pi._norma_agr = _validator._produse._norma_agr;
		pi._norma_agr_redusa = _validator._produse._norma_agr_redusa;
		pi._venit_impozabil = _validator._produse._venit_impozabil;
		_validator._cap23[_validator._cntCap23]._prod.add(pi);

		// R191. nr_unit_impoz = nr_unit_total - nr_unit_neimpoz (daca
		// nr_unit_total > nr_unit_neimpoz, altfel 0)
		double nr_unit_impoz_calculat = 0d;
		// R191 takes the difference only when total exceeds non-taxable units, otherwise 0. For
		// total 10.5 and neimpoz 3.25 the result is 7.25; for total 2 and neimpoz 5 it is 0.
		if (_nr_unit_total_f > _nr_unit_neimpoz_f)
		{
			nr_unit_impoz_calculat = _nr_unit_total_f - _nr_unit_neimpoz_f;
		}

		// Rounding to 2 decimals, half up, removes binary noise from the subtraction. 0.3 - 0.1
		// gives 0.19999999999999998 as a double, but BigDecimal.valueOf followed by setScale
		// yields 0.20.
		BigDecimal impoz = BigDecimal.valueOf(nr_unit_impoz_calculat).setScale(2, RoundingMode.HALF_UP);
		// Exact double equality is used. A declared 0.2 parses to the same double as the rounded
		// 0.20, so matching two-decimal values compare equal.
		if (_nr_unit_impoz_f != impoz.doubleValue())
		{
			_validator.addError(1, "R191", "",
					_validator.fillParams("nr_unit_impoz (@0@) diferit de suma calculata (@1@)", new Object[] {
							Double.toString(_nr_unit_impoz_f), Double.toString(impoz.doubleValue()) }));
		}

	}

	/** Initializarile */
	public void initialization()
	{
		// Resets every attribute to null, 0 and false before the next product. A field missed here
		// would carry over from the previous product.
		_codp = null;
		_codp_f = 0;
		_codp_ok = false;
		_nr_unit_total = null;
		_nr_unit_total_f = 0;
		_nr_unit_total_ok = false;
		_nr_unit_neimpoz = null;
		_nr_unit_neimpoz_f = 0;
		_nr_unit_neimpoz_ok = false;
		_nr_unit_impoz = null;
		_nr_unit_impoz_f = 0;
		_nr_unit_impoz_ok = false;
		_norma_agr = null;
		_norma_agr_f = 0;
		_norma_agr_ok = false;
		_norma_agr_redusa = null;
		_norma_agr_redusa_f = 0;
		_norma_agr_redusa_ok = false;
		_venit_impozabil = null;
		_venit_impozabil_f = 0;
		_venit_impozabil_ok = false;
	}
}
