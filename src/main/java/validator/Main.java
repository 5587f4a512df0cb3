package validator;

import d212.PdfCreator;
import dec.DECValidatorRoot;
import norlavan.v7.ValidatorImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.SQLException;

import org.xml.sax.SAXException;

/**
 * Pornirea programului:
 * <pre>
 *   -v declaratie.xml             valideaza declaratia
 *   -p declaratie.xml iesire.pdf  valideaza si, fara erori, scrie PDF-ul
 *   -b declaratie.xml [idDec]     valideaza si incarca declaratia in baza de date
 * </pre>
 * Iesire: 0 corect, 1 erori (sau incarcare anulata), 2 fisier ilizibil, comanda gresita, perioada
 * fara validator sau fara conexiune la baza de date.
 */
public final class Main
{
	private static final String UTILIZARE = "Utilizare: -v declaratie.xml | -p declaratie.xml iesire.pdf | -b declaratie.xml [idDec]";

	private Main()
	{
	}

	public static void main(String[] args)
	{
		System.exit(run(args, System.out));
	}

	static int run(String[] args, PrintStream out)
	{
		try
		{
			// Any other argument count or option falls through to the usage line and exit 2.
			if (args.length == 2 && args[0].equals("-v"))
				return valideaza(new File(args[1]), null, out);
			if (args.length == 3 && args[0].equals("-p"))
				return valideaza(new File(args[1]), new File(args[2]), out);
			if ((args.length == 2 || args.length == 3) && args[0].equals("-b"))
				return incarca(new File(args[1]), args.length == 3 ? Long.parseLong(args[2]) : 0, out);
		}
		catch (NumberFormatException e)
		{
			// idDec nu este numar: comanda gresita
		}
		catch (IOException | SAXException e)
		{
			out.println("Fisierul nu poate fi citit: " + e.getMessage());
			return 2;
		}
		out.println(UTILIZARE);
		return 2;
	}

	/**
	 * Citeste perioada declaratiei, alege validatorul versiunii ei din tabela lui d212.PdfCreator
	 * si valideaza; fara erori si cu pdf dat, scrie si PDF-ul.
	 */
	private static int valideaza(File xml, File pdf, PrintStream out) throws IOException, SAXException
	{
		ValidatorImpl extragere = new ValidatorImpl();
		// This first pass only reads the period; its errors are not shown. The real validation
		// uses the validator chosen for that period.
		extragere._extractValuesFlag = 1;
		citeste(extragere, xml);
		String perioada = extragere.getPerioada();
		PdfCreator creator = new PdfCreator();
		String[] versiune = perioada == null ? null : creator.findVersion(perioada);
		// Field 2 of the version entry selects the package norlavan.v<index>.
		DECValidatorRoot validator = versiune == null ? null : validator(versiune[2]);
		if (validator == null)
		{
			out.println("Nu exista validator pentru perioada " + perioada);
			return 2;
		}
		citeste(validator, xml);
		// With errors, the PDF is not written and the exit is 1.
		if (afiseaza(validator, out) > 0)
			return 1;
		if (pdf != null)
		{
			creator.createPdf(xml, pdf, versiune);
			out.println("PDF scris in " + pdf.getPath());
		}
		return 0;
	}

	/** Validatorul din pachetul norlavan.vN; null daca proiectul nu il are. */
	private static DECValidatorRoot validator(String index)
	{
		try
		{
			// The class needs a no-argument constructor; any reflective failure yields null and
			// exit 2.
			return (DECValidatorRoot) Class.forName("norlavan.v" + index + ".ValidatorImpl").getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			return null;
		}
	}

	/** Valideaza cu norlavan.v7 si incarca declaratia prin conexiunile din d212.properties. */
	private static int incarca(File xml, long idDec, PrintStream out) throws IOException, SAXException
	{
		// Loading always uses norlavan.v7, whatever the declaration's period.
		Connection conn = DECConnection.getConnection("connection1");
		if (conn == null)
		{
			out.println("Nu exista conexiune la baza de date: " + DECConnection.getEroareConectare());
			return 2;
		}
		// The connection is closed here after incarca has already committed.
		try (conn; InputStream in = new FileInputStream(xml))
		{
			ValidatorImpl validator = new ValidatorImpl();
			// Writes are repeated on connection2 only when it is configured.
			String inregistrare = validator.incarca(in, conn, DECConnection.isConfigured("connection2"), idDec);
			int erori = afiseaza(validator, out);
			if (inregistrare != null)
			{
				out.println("Declaratia a fost incarcata: numarul de inregistrare " + inregistrare);
				return 0;
			}
			out.println(erori > 0 ? "Incarcarea a fost anulata: declaratia are erori"
					: "Incarcarea a fost anulata: baza de date a raspuns cu eroare");
			return 1;
		}
		catch (SQLException e)
		{
			out.println("Nu exista conexiune la baza de date: " + e.getMessage());
			return 2;
		}
	}

	private static void citeste(DECValidatorRoot validator, File xml) throws IOException, SAXException
	{
		try (InputStream in = new FileInputStream(xml))
		{
			validator.valideaza(in);
		}
	}

	/** Scrie erorile (cod si mesaj) si randul de incheiere; intoarce numarul lor. */
	private static int afiseaza(DECValidatorRoot validator, PrintStream out)
	{
		for (String[] eroare : validator.getErrors())
			out.println(eroare[0] + ": " + eroare[2]);
		int n = validator.getErrors().size();
		out.println(n == 0 ? "Declaratia nu are erori" : "Erori gasite: " + n);
		return n;
	}
}
