package validator;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Properties;

/**
 * Conexiunile la baza de date, din fisierul de setari d212.properties al directorului curent:
 * connection1.* este baza principala, connection2.* (optionala) cea secundara. Fiecare are url,
 * user si password.
 */
public final class DECConnection
{
	static final String FISIER_SETARI = "d212.properties";

	/**
	 * Static and shared by all calls; it holds only the last failure.
	 */
	private static String _eroareConectare;

	private DECConnection()
	{
	}

	/** Conexiunea cu numele dat, fara confirmare automata; null daca nu se poate deschide. */
	public static Connection getConnection(String name)
	{
		try
		{
			Properties setari = setari();
			String url = setari.getProperty(name + ".url");
			if (url == null)
			{
				_eroareConectare = "conexiunea " + name + " nu este configurata in " + FISIER_SETARI;
				return null;
			}
			Connection conn = DriverManager.getConnection(url, setari.getProperty(name + ".user"),
					setari.getProperty(name + ".password"));
			// Auto-commit is off, so callers must commit; ValidatorImpl.incarca does this
			// explicitly.
			conn.setAutoCommit(false);
			return conn;
		}
		catch (Exception e)
		{
			_eroareConectare = e.toString();
			return null;
		}
	}

	/** De ce nu s-a putut deschide ultima conexiune. */
	public static String getEroareConectare()
	{
		return _eroareConectare;
	}

	/** Conexiunea cu numele dat are setari. */
	public static boolean isConfigured(String name)
	{
		try
		{
			// The settings file is reread on each call; if it cannot be read, the connection
			// counts as not configured.
			return setari().getProperty(name + ".url") != null;
		}
		catch (IOException e)
		{
			return false;
		}
	}

	private static Properties setari() throws IOException
	{
		Properties setari = new Properties();
		// The relative name resolves against the working directory.
		try (InputStream in = new FileInputStream(FISIER_SETARI))
		{
			setari.load(in);
		}
		return setari;
	}
}
