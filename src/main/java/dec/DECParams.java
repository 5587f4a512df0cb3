package dec;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/**
 * Nomenclatoarele folosite de reguli. Tarile sunt codurile ISO ale JDK-ului; celelalte liste se
 * citesc din resursele text livrate cu programul (un cod pe linie, urmat optional de descriere).
 */
public final class DECParams
{
	private static DECParams _instance;

	/**
	 * Two-letter ISO 3166 country codes as the running JDK knows them.
	 */
	public final Set<String> _nomenclatorTari = new TreeSet<String>(Arrays.asList(Locale.getISOCountries()));
	public final Set<String> _listaCateg_venit = citeste("categ_venit.txt");
	public final Set<String> _listaCaen = citeste("caen.txt");
	public final Set<String> _nomenclatorProduse = citeste("produse.txt");

	private DECParams()
	{
	}

	/** Nomenclatoarele sunt citite o singura data, la prima cerere. */
	public static synchronized DECParams getInstance()
	{
		// Synchronized, so concurrent first calls still read the resources only once.
		if (_instance == null)
			_instance = new DECParams();
		return _instance;
	}

	private static Set<String> citeste(String resursa)
	{
		Set<String> lista = new TreeSet<String>();
		// The resource name is resolved relative to the dec package.
		try (InputStream in = DECParams.class.getResourceAsStream(resursa);
				BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)))
		{
			for (String linie = r.readLine(); linie != null; linie = r.readLine())
			{
				// Only the first token of a line is kept. Blank lines give an empty token and are
				// skipped, and duplicates collapse in the set.
				String[] campuri = linie.trim().split("\\s+", 2);
				if (!campuri[0].isEmpty())
					lista.add(campuri[0]);
			}
		}
		catch (IOException e)
		{
			throw new UncheckedIOException("nomenclator ilizibil: " + resursa, e);
		}
		return lista;
	}
}
