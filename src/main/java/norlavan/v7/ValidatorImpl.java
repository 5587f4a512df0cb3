package norlavan.v7;

import dec.DECDataObjectRoot;
import dec.DECValidatorRoot;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;

import org.xml.sax.SAXException;

/**
 * Validatorul declaratiilor din 2024: tabela elementelor versiunii 7 si, pentru incarcare, scrierea
 * fiecarui element in baza de date prin DbAccessImpl.
 */
public class ValidatorImpl extends DECValidatorRoot
{
	D212 _d212;

	// Tablourile au mereu locul 0; _capNN[_cntCapNN] este capitolul in curs de citire.
	Cap11[] _cap11 = new Cap11[1];
	int _cntCap11;
	boolean _existsCap11;
	Cap12[] _cap12 = new Cap12[1];
	int _cntCap12;
	boolean _existsCap12;
	Cap14[] _cap14 = new Cap14[1];
	int _cntCap14;
	boolean _existsCap14;
	Cap15[] _cap15 = new Cap15[1];
	int _cntCap15;
	boolean _existsCap15;
	Cap17[] _cap17 = new Cap17[1];
	int _cntCap17;
	boolean _existsCap17;
	Cap21[] _cap21 = new Cap21[1];
	int _cntCap21;
	boolean _existsCap21;
	Cap22[] _cap22 = new Cap22[1];
	int _cntCap22;
	boolean _existsCap22;
	Cap23[] _cap23 = new Cap23[1];
	int _cntCap23;
	boolean _existsCap23;

	// Create odata cu d212, pentru ca D212 le citeste si cand lipsesc.
	Oblig_realizat _oblig_realizat;
	boolean _existsOblig_realizat;
	Oblig_estimat _oblig_estimat;
	boolean _existsOblig_estimat;

	/** Produsul in curs de citire */
	Produse _produse;

	/** Accesul la baza de date, doar la incarcare */
	DbAccessImpl _db;
	/** Scrierile se repeta pe conexiunea secundara */
	boolean _con2;

	@Override
	protected DataObjectRoot start(String name)
	{
		switch (name)
		{
		case "d212":
			_d212 = new D212(this, null);
			_oblig_realizat = new Oblig_realizat(this, _d212);
			// The oblig objects are created and reset only here. Their tags return the same
			// instance without resetting it, so the fields keep defaults when the tags are absent.
			_oblig_realizat.initialization();
			_oblig_estimat = new Oblig_estimat(this, _d212);
			_oblig_estimat.initialization();
			return _d212;
		case "cap11":
			// loc must return an array with a slot at _cntCap11. Once the first cap11 ends, the
			// count is 1, past the one-slot array.
			_cap11 = loc(_cap11, _cntCap11);
			return _cap11[_cntCap11] = new Cap11(this, _d212);
		case "cap12":
			_cap12 = loc(_cap12, _cntCap12);
			return _cap12[_cntCap12] = new Cap12(this, _d212);
		case "cap14":
			_cap14 = loc(_cap14, _cntCap14);
			return _cap14[_cntCap14] = new Cap14(this, _d212);
		case "cap15":
			_cap15 = loc(_cap15, _cntCap15);
			return _cap15[_cntCap15] = new Cap15(this, _d212);
		case "cap17":
			_cap17 = loc(_cap17, _cntCap17);
			return _cap17[_cntCap17] = new Cap17(this, _d212);
		case "cap21":
			_cap21 = loc(_cap21, _cntCap21);
			return _cap21[_cntCap21] = new Cap21(this, _d212);
		case "cap22":
			_cap22 = loc(_cap22, _cntCap22);
			return _cap22[_cntCap22] = new Cap22(this, _d212);
		case "cap23":
			_cap23 = loc(_cap23, _cntCap23);
			return _cap23[_cntCap23] = new Cap23(this, _d212);
		case "oblig_realizat":
			return _oblig_realizat;
		case "oblig_estimat":
			return _oblig_estimat;
		case "produse":
			// A product's parent is the cap23 in progress. The count changes only at the end of
			// cap23, so products inside one chapter share a parent.
			_cap23 = loc(_cap23, _cntCap23);
			return _produse = new Produse(this, _cap23[_cntCap23]);
		default:
			return null;
		}
	}

	@Override
	protected void sfarsit(String name)
	{
		switch (name)
		{
		case "cap11":
			// Counters move at the end tag. While a chapter is read, _cntCapNN indexes it;
			// afterwards it is the next free slot and the number of chapters read.
			_cntCap11++;
			_existsCap11 = true;
			break;
		case "cap12":
			_cntCap12++;
			_existsCap12 = true;
			break;
		case "cap14":
			_cntCap14++;
			_existsCap14 = true;
			break;
		case "cap15":
			_cntCap15++;
			_existsCap15 = true;
			break;
		case "cap17":
			_cntCap17++;
			_existsCap17 = true;
			break;
		case "cap21":
			_cntCap21++;
			_existsCap21 = true;
			break;
		case "cap22":
			_cntCap22++;
			_existsCap22 = true;
			break;
		case "cap23":
			_cntCap23++;
			_existsCap23 = true;
			break;
		case "oblig_realizat":
			_existsOblig_realizat = true;
			break;
		case "oblig_estimat":
			_existsOblig_estimat = true;
			break;
		default:
			break;
		}
	}

	/** La incarcare, fiecare element citit este scris in baza de date (si in cea secundara). */
	@Override
	protected void elementCitit(DECDataObjectRoot<?> obj)
	{
		// _db is set only by incarca, so validation-only runs write nothing.
		if (_db == null)
			return;
		if (obj instanceof D212)
		{
			_db.insertD212(_d212);
			if (_con2)
				_db.insertD212Con2(_d212);
		}
		else if (obj instanceof Cap11 cap11)
		{
			_db.insertCap11(cap11);
			if (_con2)
				_db.insertCap11Con2(cap11);
		}
		else if (obj instanceof Cap12 cap12)
		{
			_db.insertCap12(cap12);
			if (_con2)
				_db.insertCap12Con2(cap12);
		}
		else if (obj instanceof Cap14 cap14)
		{
			_db.insertCap14(cap14);
			if (_con2)
				_db.insertCap14Con2(cap14);
		}
		else if (obj instanceof Cap15 cap15)
		{
			_db.insertCap15(cap15);
			if (_con2)
				_db.insertCap15Con2(cap15);
		}
		else if (obj instanceof Cap17 cap17)
		{
			_db.insertCap17(cap17);
			if (_con2)
				_db.insertCap17Con2(cap17);
		}
		else if (obj instanceof Cap21 cap21)
		{
			_db.insertCap21(cap21);
			if (_con2)
				_db.insertCap21Con2(cap21);
		}
		else if (obj instanceof Cap22 cap22)
		{
			_db.insertCap22(cap22);
			if (_con2)
				_db.insertCap22Con2(cap22);
		}
		else if (obj instanceof Cap23 cap23)
		{
			_db.insertCap23(cap23);
			if (_con2)
				_db.insertCap23Con2(cap23);
		}
		else if (obj instanceof Oblig_realizat)
		{
			_db.insertOblig_realizat(_oblig_realizat);
			if (_con2)
				_db.insertOblig_realizatCon2(_oblig_realizat);
		}
		else if (obj instanceof Oblig_estimat)
		{
			_db.insertOblig_estimat(_oblig_estimat);
			if (_con2)
				_db.insertOblig_estimatCon2(_oblig_estimat);
		}
		else if (obj instanceof Produse)
		{
			_db.insertProduse(_produse);
			if (_con2)
				_db.insertProduseCon2(_produse);
		}
	}

	/** Perioada declaratiei (aaaa-ll), dupa citirea elementului radacina; null fara d212. */
	public String getPerioada()
	{
		// For year 2024 and month 3 this gives "2024-03". It is zero-padded so
		// PdfCreatorRoot.findVersion can compare periods as strings.
		return _d212 == null ? null : String.format("%04d-%02d", _d212._an_r_f, _d212._luna_r_f);
	}

	/**
	 * Valideaza declaratia si o scrie in baza de date; o pastreaza doar daca nu are erori si baza
	 * nu a raspuns cu un cod peste 1. Conexiunea principala este confirmata la sfarsit.
	 *
	 * @param con2
	 *            scrierile se repeta pe conexiunea secundara (connection2)
	 * @param idDec
	 *            declaratia ale carei date anterioare se sterg din baza secundara (0 = niciuna)
	 * @return numarul si data inregistrarii, sau null daca incarcarea a fost anulata
	 */
	public String incarca(InputStream xml, Connection conn, boolean con2, long idDec)
			throws IOException, SAXException, SQLException
	{
		_db = new DbAccessImpl();
		String eroare = _db.connectDB(conn);
		if (eroare != null)
			throw new SQLException(eroare);
		_con2 = con2;
		if (_con2)
			_db.connectDB2(idDec, idDec != 0 ? 1 : 0);

		valideaza(xml);

		// Final checks run only after the whole XML has been read and written.
		_db.validariFinale();
		_db.validariObligReal();
		_db.validariObligEst();
		if (_con2)
		{
			_db.validariFinaleCon2();
			_db.validariObligReal2();
			_db.validariObligEst2();
		}
		// Validation errors take precedence: -1 for errors, then -2 when the database code is
		// above 1, else 0.
		int result = !getErrors().isEmpty() ? -1 : _db._codMaxim > 1 ? -2 : 0;
		_db.endDeclaratie(result);
		// The commit happens for every result, so whatever endDeclaratie records for -1 or -2 is
		// committed too.
		conn.commit();
		return result < 0 || _db._codMaxim > 1 ? null : _db._numar_inregistrare + " din " + _db._data_inregistrare;
	}
}
