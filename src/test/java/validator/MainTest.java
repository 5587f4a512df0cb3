/*
 * Runs the command-line entry point in-process for -v, -p and -b, capturing its output and exit
 * code. It checks these against the example declarations and, for -b, against the rows left in
 * both configured databases. declaratie writes an edited copy of an example into the temporary
 * folder, and run replaces _out on every call, so output checks must follow the run they concern.
 * The -b tests query through DECConnection with the same d212.properties as the program, so both
 * connection1 and connection2 must be configured and reachable.
 */
package validator;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The commands -v, -p and -b through the program's start. The -b tests need the database stand-in (stubs/db/start.sh).
 */
class MainTest
{
	/**
	 * Relative to the working directory, as are the program's own paths.
	 */
	static final Path EXEMPLU_2024 = Path.of("exemple/declaratie_2024.xml");
	static final Path EXEMPLU_2023 = Path.of("exemple/declaratie_2023.xml");

	/**
	 * A fresh folder for each test. declaratie keeps the example's file name, so a second copy in
	 * one test overwrites the first.
	 */
	@TempDir
	Path _dir;

	private String _out;

	private int run(String... args)
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush plus UTF-8 on both sides lets the captured text, diacritics included, be
		// compared exactly.
		int rc = Main.run(args, new PrintStream(out, true, UTF_8));
		_out = out.toString(UTF_8);
		return rc;
	}

	/** A copy of the example with each (text, replacement) pair applied. */
	private String declaratie(Path exemplu, String... inlocuiri) throws IOException
	{
		String xml = Files.readString(exemplu);
		for (int i = 0; i < inlocuiri.length; i += 2)
		{
			// Failing here stops an edited example from silently turning the replacement into a
			// no-op. Every occurrence is replaced.
			assertTrue(xml.contains(inlocuiri[i]), inlocuiri[i]);
			xml = xml.replace(inlocuiri[i], inlocuiri[i + 1]);
		}
		Path fisier = _dir.resolve(exemplu.getFileName());
		Files.writeString(fisier, xml);
		return fisier.toString();
	}

	@Test
	void valideazaDeclaratia2024() throws IOException
	{
		assertEquals(0, run("-v", EXEMPLU_2024.toString()));
		assertEquals("Declaratia nu are erori\n", _out);

		assertEquals(1, run("-v", declaratie(EXEMPLU_2024, "totalPlata_A=\"26\"", "totalPlata_A=\"27\"")));
		assertEquals("R6: totalPlata_A (27) diferit de suma cifrelor CNP (26)\nErori gasite: 1\n", _out);
	}

	@Test
	void alegeValidatorulDupaPerioada() throws IOException
	{
		// 2023 goes to norlavan.v6: its 59.1, and none of v7's mandatory d212 attributes
		assertEquals(1, run("-v", declaratie(EXEMPLU_2023, "cas_ven_ales=\"48600\" oblcas_datorat=\"12150\"",
				"cas_ven_ales=\"10002\" oblcas_datorat=\"2500\"")));
		// 25% of 10002 is 2500.5, and the rule rounds it to 2501, one more than the 2500 declared.
		assertEquals("59.1: oblcas_datorat (2500) diferit de suma calculata (2501)\nErori gasite: 1\n", _out);

		// 2022 has a table entry whose package the project lacks; 2017 is before the table
		for (String an : new String[] { "2022", "2017" })
		{
			assertEquals(2, run("-v", declaratie(EXEMPLU_2023, "an_r=\"2023\"", "an_r=\"" + an + "\"")));
			// The message's period is the edited an_r with month 12.
			assertEquals("Nu exista validator pentru perioada " + an + "-12\n", _out);
		}
	}

	@Test
	void comenziGresiteSiFisiereIlizibile() throws IOException
	{
		// Wrong argument count. A non-numeric idDec also falls through to the usage text.
		assertEquals(2, run("-v"));
		assertEquals(2, run("-b", EXEMPLU_2024.toString(), "abc"));
		assertTrue(_out.startsWith("Utilizare:"));
		// A missing file raises IOException, and dropping the closing tag makes the XML
		// ill-formed, raising SAXException. Both exit with 2.
		assertEquals(2, run("-v", _dir.resolve("lipsa.xml").toString()));
		assertEquals(2, run("-v", declaratie(EXEMPLU_2024, "</d212>", "")));
		assertTrue(_out.startsWith("Fisierul nu poate fi citit"));
	}

	@Test
	void scriePdfulCuDeclaratiaAtasata() throws IOException
	{
		Path pdf = _dir.resolve("declaratie.pdf");
		assertEquals(0, run("-p", EXEMPLU_2024.toString(), pdf.toString()));
		try (PDDocument doc = Loader.loadPDF(pdf.toFile()))
		{
			String text = new PDFTextStripper().getText(doc);
			assertTrue(text.contains("Versiunea P8.0.0 din 2023-12-27"), text);
			assertTrue(text.contains("nume_c = Popescu Ion Stefan"), text);
			assertTrue(doc.getNumberOfPages() > 1);
			// The attachment is found under the plain XML name and matches the file byte for byte,
			// so this creator attaches unzipped.
			byte[] atasat = doc.getDocumentCatalog().getNames().getEmbeddedFiles().getNames()
					.get("declaratie_2024.xml").getEmbeddedFile().toByteArray();
			assertArrayEquals(Files.readAllBytes(EXEMPLU_2024), atasat);
		}

		Path gresit = _dir.resolve("gresit.pdf");
		assertEquals(1, run("-p", declaratie(EXEMPLU_2024, "totalPlata_A=\"26\"", "totalPlata_A=\"27\""), gresit.toString()));
		assertTrue(_out.startsWith("R6:"));
		// Validation errors return 1 before createPdf runs, so no file is created.
		assertFalse(Files.exists(gresit));
	}

	// ---------------- -b, against the database stand-in

	/** One number from the database, by a query with one parameter. */
	private static long numar(String conexiune, String sql, Object parametru) throws Exception
	{
		// Opens a new connection for each query and returns -1 when the query yields no row.
		try (Connection conn = DECConnection.getConnection(conexiune); PreparedStatement st = conn.prepareStatement(sql))
		{
			st.setObject(1, parametru);
			try (ResultSet rs = st.executeQuery())
			{
				return rs.next() ? rs.getLong(1) : -1;
			}
		}
	}

	/** Loads the example and gives its id from the primary database. */
	private long incarca(String... argumente) throws Exception
	{
		assertEquals(0, run(argumente), _out);
		// (?s) lets .* span lines. The token after "numarul de inregistrare" must be followed by "
		// din ". Without a match the whole output is passed, and the lookup returns -1.
		String inregistrare = _out.replaceAll("(?s).*numarul de inregistrare (\\S+) din .*", "$1");
		return numar("connection1", "SELECT id FROM d212_loader_v7.d212 WHERE numar_inregistrare = ?", inregistrare);
	}

	@Test
	void incarcaDeclaratiaInAmbeleBaze() throws Exception
	{
		// The example holds two cap11 records, one oblig_realizat and two produse under its cap23.
		// Each count must match in both databases.
		long id = incarca("-b", EXEMPLU_2024.toString());
		for (String conexiune : new String[] { "connection1", "connection2" })
		{
			assertEquals(1, numar(conexiune, "SELECT count(*) FROM d212_loader_v7.d212 WHERE id = ?", id));
			assertEquals(2, numar(conexiune, "SELECT count(*) FROM d212_loader_v7.cap11 WHERE id_dec = ?", id));
			assertEquals(1, numar(conexiune, "SELECT count(*) FROM d212_loader_v7.oblig_realizat WHERE id_dec = ?", id));
			assertEquals(2, numar(conexiune, "SELECT count(*) FROM d212_loader_v7.produse p JOIN d212_loader_v7.cap23 c "
					+ "ON c.id = p.id_cap23 WHERE c.id_dec = ?", id));
		}
	}

	@Test
	void declaratiaCuEroriNuLasaRanduri() throws Exception
	{
		String sql = "SELECT count(*) FROM d212_loader_v7.d212 WHERE cif = ?";
		// Summing both databases before and after works even with rows left by earlier tests, and
		// proves the rejected declaration added none.
		long inainte = numar("connection1", sql, "1800101080016") + numar("connection2", sql, "1800101080016");
		assertEquals(1, run("-b", declaratie(EXEMPLU_2024, "totalPlata_A=\"26\"", "totalPlata_A=\"27\"")));
		assertTrue(_out.startsWith("R6:"));
		assertTrue(_out.endsWith("Incarcarea a fost anulata: declaratia are erori\n"));
		assertEquals(inainte, numar("connection1", sql, "1800101080016") + numar("connection2", sql, "1800101080016"));
	}

	@Test
	void codulBazeiPeste1AnuleazaIncarcareaSiEstePastrat() throws Exception
	{
		// a rectifying declaration whose cif has no earlier declaration: insert_d212 answers 2
		String sql = "SELECT count(*) FROM dec_serv.erori WHERE mesaj LIKE ?";
		long inainte = numar("connection1", sql, "%fara declaratie initiala pentru 2850315123457%");
		// The digits of 2850315123457 add to 46, so R6 passes and validation reports no errors.
		// The cancellation therefore comes from the database.
		assertEquals(1, run("-b", declaratie(EXEMPLU_2024, "rectif1=\"0\" rectif2=\"0\" d_rec=\"0\"",
				"rectif1=\"1\" rectif2=\"1\" d_rec=\"1\"", "cif=\"1800101080016\" totalPlata_A=\"26\"",
				"cif=\"2850315123457\" totalPlata_A=\"46\"")));
		assertTrue(_out.startsWith("Declaratia nu are erori\n"), _out);
		assertTrue(_out.endsWith("Incarcarea a fost anulata: baza de date a raspuns cu eroare\n"));
		// The error row stays in the primary database even though the declaration's own rows are
		// not kept.
		assertEquals(inainte + 1, numar("connection1", sql, "%fara declaratie initiala pentru 2850315123457%"));
		assertEquals(0, numar("connection1", "SELECT count(*) FROM d212_loader_v7.d212 WHERE cif = ?", "2850315123457"));
	}

	@Test
	void idDecStergeDateleAnterioareDinBazaSecundara() throws Exception
	{
		long anterior = incarca("-b", EXEMPLU_2024.toString());
		// Passing the first id as idDec removes its cap11 rows from the secondary database only.
		// The primary still holds them.
		long id = incarca("-b", EXEMPLU_2024.toString(), Long.toString(anterior));
		assertEquals(0, numar("connection2", "SELECT count(*) FROM d212_loader_v7.cap11 WHERE id_dec = ?", anterior));
		assertEquals(2, numar("connection2", "SELECT count(*) FROM d212_loader_v7.cap11 WHERE id_dec = ?", id));
		assertEquals(2, numar("connection1", "SELECT count(*) FROM d212_loader_v7.cap11 WHERE id_dec = ?", anterior));
	}
}
