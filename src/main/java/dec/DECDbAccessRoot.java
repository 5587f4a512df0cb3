package dec;

import java.sql.CallableStatement;
import java.sql.Connection;

/**
 * Baza accesului la baza de date: conexiunea principala si interpretarea rezultatului fiecarei
 * functii (textul la indexul 1, codul la indexul 2). Codurile 0 si 1 trec; un cod peste 1 este
 * scris in jurnal si pastrat prin insertErrorAuto, iar cel mai mare cod ramane in _codMaxim.
 */
public abstract class DECDbAccessRoot
{
	/** Conexiunea principala */
	protected Connection _connection;
	/** Cel mai mare cod primit de la baza de date */
	public int _codMaxim;

	/** Pastreaza conexiunea; intoarce null. */
	public String connectDB(Connection conn)
	{
		_connection = conn;
		// Each new connection starts the highest code over at 0.
		_codMaxim = 0;
		return null;
	}

	/** Pastreaza o eroare in baza de date. */
	public abstract String insertErrorAuto(String dbFunction, String message);

	/**
	 * Rezultatul unei functii executate. Codul este citit indiferent daca a fost inregistrat ca
	 * INTEGER sau BIGINT.
	 */
	protected String establishResults(CallableStatement cstmt, String dbFunction)
	{
		try
		{
			// getObject with the Number cast accepts any numeric column type; a null code throws
			// on intValue and ends up in the catch.
			return establishResults(cstmt.getString(1), ((Number) cstmt.getObject(2)).intValue(), dbFunction);
		}
		catch (Throwable t)
		{
			// Any failure while reading the results is treated as code 4, so it is logged and
			// stored as an error.
			return establishResults(t.toString(), 4, dbFunction);
		}
	}

	protected String establishResults(String text, int code, String dbFunction)
	{
		// Updated before the threshold test, so codes 0 and 1 are counted too.
		_codMaxim = Math.max(_codMaxim, code);
		if (code <= 1)
			return text;
		String ret = "eroare " + dbFunction + ": " + text;
		LogTrace.log(ret, 2);
		insertErrorAuto(dbFunction, ret);
		return ret;
	}
}
