/*
 * Reads and cross-checks the estimated-obligations chapter of a D212 declaration, which holds CAS
 * and CASS amounts, check flags and estimated tax totals. For every attribute the class keeps
 * three fields: the raw string, its parsed long value and an ok flag. checkTag fills all three
 * from the shared validator in a fixed order. aggregation then reads these fields and applies
 * cross-field rules, some of them against flags on the parent D212, and reports each broken rule
 * through _validator.addError. initialization resets every field to null, 0 and false, so any rule
 * that treats null as "not filled" only sees values from the current read.
 */
package norlavan.v7;

import dec.DECConst;

/**
 * Capitolul 2 - Obligatii estimate
 */
public class Oblig_estimat extends DataObjectRoot
{
	/** Numarul de tag-uri in aceasta sectiune */
	public static final int TAG_COUNT = 1;

	
	// alias identificare
	public static final int ID_INT_OBLIG_ESTIMAT = 0;


	// ------ id_int = 0
	/** cas_total_ven_estim */
	String _cas_total_ven_estim;
	/**
	 * Parsed numeric value of the attribute, copied from _validator._integerValue right after the
	 * read; it stays 0 after initialization, so arithmetic on it treats a missing attribute as
	 * zero.
	 */
	long _cas_total_ven_estim_f;
	/**
	 * Result flag copied from _validator._attributeOK for the same read; the other attribute
	 * triples below follow this same string / value / ok pattern.
	 */
	boolean _cas_total_ven_estim_ok;
	/** _cas_ven_ales */
	String _cas_ven_ales;
	long _cas_ven_ales_f;
	boolean _cas_ven_ales_ok;
	/** _oblcas_datorat */
	String _oblcas_datorat;
	long _oblcas_datorat_f;
	boolean _oblcas_datorat_ok;
	/** _cas_bifa_plafon */
	String _cas_bifa_plafon;
	long _cas_bifa_plafon_f;
	boolean _cas_bifa_plafon_ok;
	/** _baza_cass_estim_B */
	String _baza_cass_estim_B;
	long _baza_cass_estim_B_f;
	boolean _baza_cass_estim_B_ok;
	/** _cass_estim_B */
	String _cass_estim_B;
	long _cass_estim_B_f;
	boolean _cass_estim_B_ok;
	/** _cass_total_ven_estim */
	String _cass_total_ven_estim;
	long _cass_total_ven_estim_f;
	boolean _cass_total_ven_estim_ok;
	/** _bifa_venit_peste_plafon_1 */
	String _bifa_venit_peste_plafon_1;
	long _bifa_venit_peste_plafon_1_f;
	boolean _bifa_venit_peste_plafon_1_ok;
	/** _bifa_venit_peste_plafon_2 */
	String _bifa_venit_peste_plafon_2;
	long _bifa_venit_peste_plafon_2_f;
	boolean _bifa_venit_peste_plafon_2_ok;
	/** _bifa_venit_peste_plafon_3 */
	String _bifa_venit_peste_plafon_3;
	long _bifa_venit_peste_plafon_3_f;
	boolean _bifa_venit_peste_plafon_3_ok;
	/** _bifa_venit_sub_plafon */
	String _bifa_venit_sub_plafon;
	long _bifa_venit_sub_plafon_f;
	boolean _bifa_venit_sub_plafon_ok;
	/** _oblcass_venit_datorat */
	String _oblcass_venit_datorat;
	long _oblcass_venit_datorat_f;
	boolean _oblcass_venit_datorat_ok;
	/** _bifa_fara_venit */
	String _bifa_fara_venit;
	long _bifa_fara_venit_f;
	boolean _bifa_fara_venit_ok;
	/** _oblcass_fara_venit_datorat */
	String _oblcass_fara_venit_datorat;
	long _oblcass_fara_venit_datorat_f;
	boolean _oblcass_fara_venit_datorat_ok;
	/** _bifa_cu_venit155 */
	String _bifa_cu_venit155;
	long _bifa_cu_venit155_f;
	boolean _bifa_cu_venit155_ok;
	/** _oblcass_cu_venit155_datorat */
	String _oblcass_cu_venit155_datorat;
	long _oblcass_cu_venit155_datorat_f;
	boolean _oblcass_cu_venit155_datorat_ok;
	/** _oblimpoz_est_total */
	String _oblimpoz_est_total;
	long _oblimpoz_est_total_f;
	boolean _oblimpoz_est_total_ok;
	/** _oblcass_est_total */
	String _oblcass_est_total;
	long _oblcass_est_total_f;
	boolean _oblcass_est_total_ok;
	/** _estan_tot_ven_impoz */
	String _estan_tot_ven_impoz;
	long _estan_tot_ven_impoz_f;
	boolean _estan_tot_ven_impoz_ok;
	/** _estan_tot_impozit_anual */
	String _estan_tot_impozit_anual;
	long _estan_tot_impozit_anual_f;
	boolean _estan_tot_impozit_anual_ok;

	/**
	 * Constructorul clasei Oblig_estimat<br>
	 * 
	 * @param parent
	 *            Validator
	 * @param myParent
	 *            Declaratia D212 care contine acest capitol
	 */
	public Oblig_estimat(ValidatorImpl parent, DataObjectRoot myParent)
	{
		// TAG_COUNT is 1 because this section has a single tag, identified by ID_INT_OBLIG_ESTIMAT
		// = 0.
		super(parent, myParent, TAG_COUNT);
	}

	/**
	 * Reads every attribute of the tag in document order. Each nextAttributeInInterval call
	 * returns the raw string and also overwrites the validator's shared _integerValue and
	 * _attributeOK. Those two values therefore have to be copied into this object's fields before
	 * the next attribute is read; moving a copy below a later read would store the wrong
	 * attribute's value.
	 */
	public void checkTag(int aliasEntry)
	{
		// Has to come before the first attribute read; endValidation at the bottom closes the same
		// aliasEntry.
		startValidation(aliasEntry);

		// Most amounts use the interval DECConst.LONG_0 to DECConst.LONG_15, and every call passes
		// the same trailing arguments 0, 1, 0.
		_cas_total_ven_estim = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cas_total_ven_estim", 0, 1, 0);
		_cas_total_ven_estim_f = _validator._integerValue;
		_cas_total_ven_estim_ok = _validator._attributeOK;
		_cas_ven_ales = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cas_ven_ales", 0, 1, 0);
		_cas_ven_ales_f = _validator._integerValue;
		_cas_ven_ales_ok = _validator._attributeOK;
		_oblcas_datorat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcas_datorat", 0, 1, 0);
		_oblcas_datorat_f = _validator._integerValue;
		_oblcas_datorat_ok = _validator._attributeOK;
		// Flag attributes such as cas_bifa_plafon use the narrower interval DECConst.LONG_0 to
		// DECConst.LONG_1.
		_cas_bifa_plafon = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_1, "cas_bifa_plafon", 0, 1, 0);
		_cas_bifa_plafon_f = _validator._integerValue;
		_cas_bifa_plafon_ok = _validator._attributeOK;
		_baza_cass_estim_B = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "baza_cass_estim_B", 0, 1, 0);
		_baza_cass_estim_B_f = _validator._integerValue;
		_baza_cass_estim_B_ok = _validator._attributeOK;
		_cass_estim_B = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_estim_B", 0, 1, 0);
		_cass_estim_B_f = _validator._integerValue;
		_cass_estim_B_ok = _validator._attributeOK;
		_cass_total_ven_estim = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_total_ven_estim", 0, 1, 0);
		_cass_total_ven_estim_f = _validator._integerValue;
		_cass_total_ven_estim_ok = _validator._attributeOK;
		// The three bifa_venit_peste_plafon flags pass the literal bounds 0 and 1 instead of the
		// DECConst constants.
		_bifa_venit_peste_plafon_1 = _validator.nextAttributeInInterval(0, 1, "bifa_venit_peste_plafon_1", 0, 1, 0);
		_bifa_venit_peste_plafon_1_f = _validator._integerValue;
		_bifa_venit_peste_plafon_1_ok = _validator._attributeOK;
		_bifa_venit_peste_plafon_2 = _validator.nextAttributeInInterval(0, 1, "bifa_venit_peste_plafon_2", 0, 1, 0);
		_bifa_venit_peste_plafon_2_f = _validator._integerValue;
		_bifa_venit_peste_plafon_2_ok = _validator._attributeOK;
		_bifa_venit_peste_plafon_3 = _validator.nextAttributeInInterval(0, 1, "bifa_venit_peste_plafon_3", 0, 1, 0);
		_bifa_venit_peste_plafon_3_f = _validator._integerValue;
		_bifa_venit_peste_plafon_3_ok = _validator._attributeOK;
		_bifa_venit_sub_plafon = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_1, "bifa_venit_sub_plafon", 0, 1, 0);
		_bifa_venit_sub_plafon_f = _validator._integerValue;
		_bifa_venit_sub_plafon_ok = _validator._attributeOK;
		_oblcass_venit_datorat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcass_venit_datorat", 0, 1, 0);
		_oblcass_venit_datorat_f = _validator._integerValue;
		_oblcass_venit_datorat_ok = _validator._attributeOK;
		_bifa_fara_venit = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_1, "bifa_fara_venit", 0, 1, 0);
		_bifa_fara_venit_f = _validator._integerValue;
		_bifa_fara_venit_ok = _validator._attributeOK;
		_oblcass_fara_venit_datorat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcass_fara_venit_datorat", 0, 1, 0);
		_oblcass_fara_venit_datorat_f = _validator._integerValue;
		_oblcass_fara_venit_datorat_ok = _validator._attributeOK;
		_bifa_cu_venit155 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_1, "bifa_cu_venit155", 0, 1, 0);
		_bifa_cu_venit155_f = _validator._integerValue;
		_bifa_cu_venit155_ok = _validator._attributeOK;
		// The argument list continues on the next line and uses the same trailing arguments as the
		// other amount attributes.
		_oblcass_cu_venit155_datorat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcass_cu_venit155_datorat",
				0, 1, 0);
		_oblcass_cu_venit155_datorat_f = _validator._integerValue;
		_oblcass_cu_venit155_datorat_ok = _validator._attributeOK;
		_oblimpoz_est_total = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblimpoz_est_total", 0, 1, 0);
		_oblimpoz_est_total_f = _validator._integerValue;
		_oblimpoz_est_total_ok = _validator._attributeOK;
		_oblcass_est_total = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcass_est_total", 0, 1, 0);
		_oblcass_est_total_f = _validator._integerValue;
		_oblcass_est_total_ok = _validator._attributeOK;
		_estan_tot_ven_impoz = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "estan_tot_ven_impoz", 0, 1, 0);
		_estan_tot_ven_impoz_f = _validator._integerValue;
		_estan_tot_ven_impoz_ok = _validator._attributeOK;
		_estan_tot_impozit_anual = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "estan_tot_impozit_anual", 0, 1, 0);
		_estan_tot_impozit_anual_f = _validator._integerValue;
		_estan_tot_impozit_anual_ok = _validator._attributeOK;

		// Ends the validation opened by startValidation for the same aliasEntry, after all
		// attributes are read and stored.
		endValidation(aliasEntry);
	}

	/**
	 * Aggregations - validari intre valorile din aceasta sectiune si cele din
	 * declaratia parinte<br>
	 * 
	 * @param aliasEntry
	 *            Tag-ul curent
	 */
	public void aggregation(int aliasEntry)
	{
		// The cast requires this section's parent to be a D212; any other parent type throws
		// ClassCastException here, before any rule runs.
		D212 parent = (D212) _parent;

		// Records on the parent declaration that this chapter is present.
		parent.nr_d212_oblig_est = 1;

		// rectificativa
		if (parent._d_rec_f == 1 && parent._rectif2_f == 0)
		{
			// Raised when the parent is a rectifying declaration (_d_rec_f == 1) but its chapter-2
			// rectification flag _rectif2_f is 0.
			_validator.addError(1, "Rectif", "", _validator.fillParams(
					"Pentru declaratie rectificativa trebuie selectata bifa de rectificativa a capitolului 2 ( rectif2)", new Object[] {}));
		}

		// daca cas_ven_ales <> null atunci cas_total_ven_estim,
		// oblcas_datorat, cas_bifa_plafon <> null
		if (_cas_ven_ales != null && (_cas_total_ven_estim == null || _oblcas_datorat == null || _cas_bifa_plafon == null))
		{
			// R58: once cas_ven_ales is filled, cas_total_ven_estim, oblcas_datorat and
			// cas_bifa_plafon must also be present; the message shows the parsed cas_ven_ales
			// value.
			_validator
					.addError(1, "R58", "", _validator.fillParams(
							"daca cas_ven_ales (@0@) <>null atunci cas_ven_ales, oblcas_datorat, cas_bifa_plafon <> null",
							new Object[] { Long.toString(_cas_ven_ales_f) }));
		}

		// r59.1 oblcas_datorat =?= round(0,25*cas_ven_ales)
		// only integers
		long calculat_datorat = Math.round(0.25 * _cas_ven_ales_f);
		// Checked only when oblcas_datorat is present. Math.round rounds halves up, so a
		// cas_ven_ales of 12345 gives 3086.25, which rounds to 3086, and 12346 gives 3086.5, which
		// rounds to 3087. If cas_ven_ales is missing its value is 0, so any filled oblcas_datorat
		// other than 0 fails.
		if (_oblcas_datorat != null && _oblcas_datorat_f != calculat_datorat)
		{
			_validator.addError(1, "59.1", "",
					_validator.fillParams("oblcas_datorat (@0@) diferit de suma calculata (@1@)",
							new Object[] { Long.toString(_oblcas_datorat_f), Long.toString(calculat_datorat) }));
		}

		// r60 daca cas_bifa_plafon <> null atunci cas_total_ven_estim,
		// cas_ven_ales, oblcas_datorat <> null
		if (_cas_bifa_plafon != null && (_cas_total_ven_estim == null || _cas_ven_ales == null || _oblcas_datorat == null))
		{
			// R60 is the same completeness rule as R58, started from cas_bifa_plafon instead of
			// cas_ven_ales.
			_validator
					.addError(1, "R60", "",
							_validator
									.fillParams(
											"daca cas_bifa_plafon (@0@) <> null atunci cas_total_ven_estim, cas_ven_ales, oblcas_datorat <> null",
											new Object[] { Long.toString(_cas_bifa_plafon_f) }));
		}

		// R65.0 bifa_fara_venit + bifa_cu_venit155 <= 1

		long bifa_fara = _bifa_fara_venit == null ? 0 : _bifa_fara_venit_f;
		// A missing flag counts as 0, so the sum is 2 only when both flags are present and set to
		// 1.
		long bifa_155 = _bifa_cu_venit155 == null ? 0 : _bifa_cu_venit155_f;
		// Example: bifa_fara_venit 1 and bifa_cu_venit155 1 give a sum of 2, which is over 1 and
		// raises R65.0; 1 and missing gives 1, which passes.
		if (bifa_fara + bifa_155 > 1)
		{
			_validator.addError(1, "R65.0", "", _validator.fillParams(
					"bifa_fara_venit + bifa_cu_venit155 <= 1 (nu pot avea valoarea 1 in acelasi timp)", new Object[] {}));
		}

		// R66 Daca bifa_fara_venit=1 atunci oblcass_fara_venit_datorat
		// este diferit de null

		if ((_bifa_fara_venit_f == 1 && _oblcass_fara_venit_datorat == null)
				|| (_oblcass_fara_venit_datorat != null && _bifa_fara_venit_f == 0))
		{
			// Checks both directions: flag 1 with no oblcass_fara_venit_datorat, or that amount
			// present while the parsed flag is 0. The test uses only the parsed value, not whether
			// the flag string is null.
			_validator.addError(1, "R66", "", _validator.fillParams(
					"Daca bifa_fara_venit=1 atunci oblcass_fara_venit_datorat este diferit de null ", new Object[] {}));
		}

		// R66b Daca bifa_cu_venit155=1 daca si numai daca 
		// oblcass_cu_venit155_datorat este diferit de null

		if ((_bifa_cu_venit155 != null && (_bifa_cu_venit155_f == 1 && _oblcass_cu_venit155_datorat == null))
				|| (_oblcass_cu_venit155_datorat != null && (_bifa_cu_venit155 == null || _bifa_cu_venit155_f != 1)))
		{
			// R66.b is a two-way rule. A flag of 1 needs the amount, and an amount needs a flag
			// that is present and equal to 1. For example, an amount given with the flag missing
			// fails through the explicit null test in the second branch.
			_validator.addError(1, "R66.b", "", _validator.fillParams(
					"Daca bifa_cu_venit155=1 daca si numai daca  oblcass_cu_venit155_datorat este diferit de null ",
					new Object[] {}));
		}

		// R72.1 daca rectif2=1, oblcass_venit_datorat si
		// oblcass_fara_venit_datorat
		// diferite de null, atunci oblcass_est_total = oblcass_venit_datorat +
		// oblcass_fara_venit_datorat
		if (parent._rectif2_f == 1)
		{
			// The total rules below apply only when the parent's _rectif2_f is 1. R72.1 applies
			// when both component amounts are present.
			if (_oblcass_venit_datorat != null && _oblcass_fara_venit_datorat != null)
			{
				// Example: oblcass_venit_datorat 100 and oblcass_fara_venit_datorat 50 require
				// oblcass_est_total 150. A missing oblcass_est_total compares as 0 and fails.
				if (_oblcass_est_total_f != _oblcass_venit_datorat_f + _oblcass_fara_venit_datorat_f)
				{
					_validator.addError(1, "R72.1", "", _validator.fillParams(
							"daca  rectif2=1, oblcass_venit_datorat si oblcass_fara_venit_datorat"
									+ " diferite de null,  atunci oblcass_est_total (@0@) = oblcass_venit_datorat (@1@) "
									+ "+ oblcass_fara_venit_datorat (@2@)",
							new Object[] { Long.toString(_oblcass_est_total_f), Long.toString(_oblcass_venit_datorat_f),
									Long.toString(_oblcass_fara_venit_datorat_f) }));
				}
			}
			// R72.2 daca rectif2=1, oblcass_venit_datorat diferit de null si
			// oblcass_fara_venit_datorat
			// este null atunci oblcass_est_total = oblcass_venit_datorat
			if (_oblcass_venit_datorat != null && _oblcass_fara_venit_datorat == null)
			{
				// R72.2: with only oblcass_venit_datorat present, the total has to equal it
				// exactly, for example 100 and 100.
				if (_oblcass_est_total_f != _oblcass_venit_datorat_f)
				{
					_validator
							.addError(1, "R72.2", "", _validator.fillParams(
									"daca  rectif2=1, oblcass_venit_datorat diferit de null si oblcass_fara_venit_datorat"
											+ " este null atunci oblcass_est_total (@0@) = oblcass_venit_datorat (@1@)",
									new Object[] { Long.toString(_oblcass_est_total_f), Long.toString(_oblcass_venit_datorat_f) }));
				}
			}
		}

		// R6.1.8 Daca bifa221 =1 atunci cas_total_ven_estim ,
		// cas_ven_ales, oblcas_datorat si cas_bifa_plafon trebuie completate
		if (parent._bifa221_f == 1)
		{
			// R6.1.8: when the parent's bifa221 is 1, all four CAS attributes must be present. The
			// message receives the raw strings as its parameters.
			if (_cas_total_ven_estim == null || _cas_ven_ales == null || _oblcas_datorat == null || _cas_bifa_plafon == null)
			{
				_validator
						.addError(1, "R6.1.8", "", _validator
								.fillParams(
										"Daca bifa221 (@0@) =1 atunci cas_total_ven_estim (@1@), cas_ven_ales (@2@), oblcas_datorat"
												+ " (@3@) si cas_bifa_plafon (@4@) trebuie completate",
										new Object[] { parent._bifa221, _cas_total_ven_estim, _cas_ven_ales, _oblcas_datorat,
												_cas_bifa_plafon }));
			}
		}

		// R6.1.9 Daca bifa222 =1 atunci cass_total_ven_estim,
		// bifa_venit_peste_plafon_1,
		// bifa_venit_peste_plafon_2, bifa_venit_peste_plafon_3,
		// bifa_venit_sub_plafon
		// , bifa_fara_venit, bifa_cu_venit155trebuie completate
		if (parent._bifa222_f == 1)
		{
			// R6.1.9: when the parent's bifa222 is 1, cass_total_ven_estim and all six CASS flags
			// must be present, and any single missing one raises the error.
			if (_cass_total_ven_estim == null || _bifa_venit_peste_plafon_1 == null || _bifa_venit_peste_plafon_2 == null
					|| _bifa_venit_peste_plafon_3 == null || _bifa_venit_sub_plafon == null || _bifa_fara_venit == null
					|| _bifa_cu_venit155 == null)
			{
				// The eight parameters are the parent's bifa222 followed by the seven checked
				// attributes, in the same order as the null tests.
				_validator
						.addError(
								1,
								"R6.1.9",
								"",
								_validator
										.fillParams(
												"Daca bifa222 (@0@) =1 atunci cass_total_ven_estim (@1@), bifa_venit_peste_plafon_1 (@2@)"
														+ ", oblcas_datorat (@3@), cas_bifa_plafon (@4@),"
														+ "cas_bifa_plafon (@5@), cas_bifa_plafon (@6@) si cas_bifa_plafon (@7@), trebuie completate",
												new Object[] { parent._bifa222, _cass_total_ven_estim,
														_bifa_venit_peste_plafon_1, _bifa_venit_peste_plafon_2,
														_bifa_venit_peste_plafon_3, _bifa_venit_sub_plafon, _bifa_fara_venit,
														_bifa_cu_venit155 }));
			}
		}
	}

	/**
	 * Resets every triple to null, 0 and false. A later read or rule check then cannot see a value
	 * left from an earlier use of this object, and the null tests in aggregation read an unread
	 * attribute as missing.
	 */
	public void initialization()
	{
		_cas_total_ven_estim = null;
		_cas_total_ven_estim_f = 0;
		_cas_total_ven_estim_ok = false;
		_cas_ven_ales = null;
		_cas_ven_ales_f = 0;
		_cas_ven_ales_ok = false;
		_oblcas_datorat = null;
		_oblcas_datorat_f = 0;
		_oblcas_datorat_ok = false;
		_cas_bifa_plafon = null;
		_cas_bifa_plafon_f = 0;
		_cas_bifa_plafon_ok = false;
		_baza_cass_estim_B = null;
		_baza_cass_estim_B_f = 0;
		_baza_cass_estim_B_ok = false;
		_cass_estim_B = null;
		_cass_estim_B_f = 0;
		_cass_estim_B_ok = false;
		_cass_total_ven_estim = null;
		_cass_total_ven_estim_f = 0;
		_cass_total_ven_estim_ok = false;
		_bifa_venit_peste_plafon_1 = null;
		_bifa_venit_peste_plafon_1_f = 0;
		_bifa_venit_peste_plafon_1_ok = false;
		_bifa_venit_peste_plafon_2 = null;
		_bifa_venit_peste_plafon_2_f = 0;
		_bifa_venit_peste_plafon_2_ok = false;
		_bifa_venit_peste_plafon_3 = null;
		_bifa_venit_peste_plafon_3_f = 0;
		_bifa_venit_peste_plafon_3_ok = false;
		_bifa_venit_sub_plafon = null;
		_bifa_venit_sub_plafon_f = 0;
		_bifa_venit_sub_plafon_ok = false;
		_oblcass_venit_datorat = null;
		_oblcass_venit_datorat_f = 0;
		_oblcass_venit_datorat_ok = false;
		_bifa_fara_venit = null;
		_bifa_fara_venit_f = 0;
		_bifa_fara_venit_ok = false;
		_oblcass_fara_venit_datorat = null;
		_oblcass_fara_venit_datorat_f = 0;
		_oblcass_fara_venit_datorat_ok = false;
		_bifa_cu_venit155 = null;
		_bifa_cu_venit155_f = 0;
		_bifa_cu_venit155_ok = false;
		_oblcass_cu_venit155_datorat = null;
		_oblcass_cu_venit155_datorat_f = 0;
		_oblcass_cu_venit155_datorat_ok = false;
		_oblimpoz_est_total = null;
		_oblimpoz_est_total_f = 0;
		_oblimpoz_est_total_ok = false;
		_oblcass_est_total = null;
		_oblcass_est_total_f = 0;
		_oblcass_est_total_ok = false;
		_estan_tot_ven_impoz = null;
		_estan_tot_ven_impoz_f = 0;
		_estan_tot_ven_impoz_ok = false;
		_estan_tot_impozit_anual = null;
		_estan_tot_impozit_anual_f = 0;
		_estan_tot_impozit_anual_ok = false;

	}
}
