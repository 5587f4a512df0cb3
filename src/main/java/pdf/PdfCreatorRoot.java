/*
 * Holds a declaration's name and version table, finds the table entry in force for a yyyy-mm
 * period, and renders a declaration XML as an A4 PDF with the XML embedded. Subclasses call
 * initialize before findVersion or createPdf. createPdf sets the Helvetica font that afisabil,
 * areGlife and imparte depend on, so those helpers only work inside a createPdf call. The XML is
 * flattened into text rows by randuri. Each row is made printable, split to the page width and
 * written top to bottom, opening new pages as needed. The XML is then attached, zipped when
 * getZipOption is nonzero, and the document is saved.
 */
package pdf;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentNameDictionary;
import org.apache.pdfbox.pdmodel.PDEmbeddedFilesNameTreeNode;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.common.filespecification.PDComplexFileSpecification;
import org.apache.pdfbox.pdmodel.common.filespecification.PDEmbeddedFile;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Baza descriptorilor de declaratie: numele si tabela versiunilor (perioada de inceput aaaa-ll,
 * eticheta versiunii, indexul validatorului, data versiunii) si PDF-ul declaratiei, cu fisierul
 * XML atasat.
 */
public abstract class PdfCreatorRoot
{
	/**
	 * The margin on every side, in points. It is also the lowest baseline allowed before a new
	 * page starts.
	 */
	private static final float MARGINE = 50;
	/**
	 * Font size in points. It also scales glyph widths, which are given per 1000 units, in
	 * imparte.
	 */
	private static final float MARIME = 9;
	/**
	 * Line spacing. The first baseline is at 841.89 - 50 = 791.89 and lines continue while y stays
	 * at or above 50, so a page holds 62 lines.
	 */
	private static final float RAND = 12;

	/** Numele declaratiei */
	protected String _name;
	/** Intrarile tabelei de versiuni, fiecare cu cele patru campuri */
	protected final List<String[]> _versiuni = new ArrayList<String[]>();

	/**
	 * Null until createPdf assigns it.
	 */
	private PDType1Font _font;

	/** 0: XML-ul se ataseaza ca atare; altfel arhivat zip. */
	public abstract int getZipOption();

	/**
	 * Each row is trimmed and split on runs of whitespace into start period, label, validator
	 * index and date. createPdf reads fields [1] and [3], so rows need all four.
	 */
	protected void initialize(String name, String[] table)
	{
		_name = name;
		for (String intrare : table)
			_versiuni.add(intrare.trim().split("\\s+"));
	}

	/**
	 * Intrarea tabelei pentru perioada aaaa-ll: cea mai recenta care nu incepe dupa ea; null daca
	 * perioada e inaintea tabelei.
	 */
	public String[] findVersion(String period)
	{
		// A plain string comparison orders fixed-width yyyy-mm periods correctly. With starts
		// 2023-01 and 2024-01, period 2024-12 gives the 2024-01 row and 2022-12 gives null. Row
		// order does not matter. For equal starts, the first row wins because the comparison is
		// strict.
		String[] gasita = null;
		for (String[] intrare : _versiuni)
			if (intrare[0].compareTo(period) <= 0 && (gasita == null || intrare[0].compareTo(gasita[0]) > 0))
				gasita = intrare;
		return gasita;
	}

	/**
	 * Scrie PDF-ul declaratiei: numele, versiunea si data ei, fiecare element cu atributele lui,
	 * pe cate pagini e nevoie; fisierul XML este atasat sub numele lui.
	 */
	public void createPdf(File xml, File pdf, String[] version) throws IOException, SAXException
	{
		// The three header rows guarantee a page exists after the loop, so text is non-null when
		// it is closed.
		List<String> randuri = new ArrayList<String>();
		randuri.add("Declaratia " + _name);
		randuri.add("Versiunea " + version[1] + " din " + version[3]);
		randuri.add("");
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Namespace awareness makes getLocalName return the unprefixed name. Without it, DOM
			// returns null there.
			factory.setNamespaceAware(true);
			randuri(factory.newDocumentBuilder().parse(xml).getDocumentElement(), "", randuri);
		}
		catch (ParserConfigurationException e)
		{
			// Rewrapped so callers handle a single parse failure type.
			throw new SAXException(e);
		}

		_font = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
		try (PDDocument doc = new PDDocument())
		{
			// Usable width: 595.28 - 2 * 50 = 495.28 points.
			float latime = PDRectangle.A4.getWidth() - 2 * MARGINE;
			PDPageContentStream text = null;
			float y = 0;
			for (String rand : randuri)
			{
				// An empty row becomes one empty piece, so it still uses a line and prints as a
				// blank line.
				for (String bucata : imparte(afisabil(rand), latime))
				{
					// A new page starts before the first piece, or once the next baseline would
					// fall below the bottom margin.
					if (text == null || y < MARGINE)
					{
						// The previous page's stream must be ended and closed before the next page
						// gets its own stream.
						if (text != null)
						{
							text.endText();
							text.close();
						}
						PDPage pagina = new PDPage(PDRectangle.A4);
						doc.addPage(pagina);
						text = new PDPageContentStream(doc, pagina);
						text.beginText();
						text.setFont(_font, MARIME);
						text.setLeading(RAND);
						y = PDRectangle.A4.getHeight() - MARGINE;
						text.newLineAtOffset(MARGINE, y);
					}
					text.showText(bucata);
					// newLine moves down by the leading, and y mirrors that move so the page-break
					// test stays accurate.
					text.newLine();
					y -= RAND;
				}
			}
			text.endText();
			text.close();
			// The XML is attached before saving, inside the try, so the document is closed even if
			// attaching fails.
			ataseaza(doc, xml);
			doc.save(pdf);
		}
	}

	/** Elementul cu atributele lui, apoi copiii, fiecare nivel mai indentat. */
	private static void randuri(Element element, String indent, List<String> randuri)
	{
		// Depth adds four spaces. A child element gives "    <cap11>" and its attributes "
		// name = value".
		randuri.add(indent + "<" + element.getLocalName() + ">");
		NamedNodeMap atribute = element.getAttributes();
		for (int i = 0; i < atribute.getLength(); i++)
		{
			Node atribut = atribute.item(i);
			// Namespace declarations are attributes in a namespace-aware DOM, so they are filtered
			// out. Only Element children recurse, which drops text and comments.
			if (!"xmlns".equals(atribut.getPrefix()) && !"xmlns".equals(atribut.getNodeName()))
				randuri.add(indent + "    " + atribut.getNodeName() + " = " + atribut.getNodeValue());
		}
		for (Node copil = element.getFirstChild(); copil != null; copil = copil.getNextSibling())
			if (copil instanceof Element)
				randuri((Element) copil, indent + "    ", randuri);
	}

	private void ataseaza(PDDocument doc, File xml) throws IOException
	{
		String nume = xml.getName();
		byte[] continut = Files.readAllBytes(xml.toPath());
		// When zipping, the archive holds one entry under the original name, and the attachment is
		// named name + ".zip".
		boolean arhivat = getZipOption() != 0;
		if (arhivat)
		{
			ByteArrayOutputStream arhiva = new ByteArrayOutputStream();
			try (ZipOutputStream zip = new ZipOutputStream(arhiva))
			{
				zip.putNextEntry(new ZipEntry(nume));
				zip.write(continut);
				zip.closeEntry();
			}
			// The try block has closed the ZipOutputStream, which writes the archive directory, so
			// the bytes read here form a complete zip.
			continut = arhiva.toByteArray();
			nume += ".zip";
		}
		PDEmbeddedFile fisier = new PDEmbeddedFile(doc, new ByteArrayInputStream(continut));
		fisier.setSize(continut.length);
		fisier.setSubtype(arhivat ? "application/zip" : "text/xml");
		PDComplexFileSpecification specificatie = new PDComplexFileSpecification();
		specificatie.setFile(nume);
		specificatie.setFileUnicode(nume);
		specificatie.setEmbeddedFile(fisier);
		specificatie.setEmbeddedFileUnicode(fisier);
		PDEmbeddedFilesNameTreeNode atasamente = new PDEmbeddedFilesNameTreeNode();
		// The attachment is keyed by its file name, and the name tree replaces any names
		// dictionary in the catalog.
		atasamente.setNames(Collections.singletonMap(nume, specificatie));
		PDDocumentNameDictionary dictionar = new PDDocumentNameDictionary(doc.getDocumentCatalog());
		dictionar.setEmbeddedFiles(atasamente);
		doc.getDocumentCatalog().setNames(dictionar);
	}

	/** Textul, cu literele pe care fontul nu le are inlocuite cu litera fara diacritice. */
	private String afisabil(String text)
	{
		StringBuilder rezultat = new StringBuilder();
		for (char c : text.toCharArray())
		{
			// Control characters print as spaces. A character the font cannot encode is decomposed
			// and its marks stripped, so "ă" becomes "a". Anything still unencodable becomes "?".
			String litera = Character.isISOControl(c) ? " " : String.valueOf(c);
			if (!areGlife(litera))
				litera = Normalizer.normalize(litera, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
			rezultat.append(areGlife(litera) ? litera : "?");
		}
		return rezultat.toString();
	}

	private boolean areGlife(String text)
	{
		try
		{
			_font.encode(text);
			// A lone combining mark strips to "", which encodes without error. Reporting it as
			// unencodable turns it into "?".
			return !text.isEmpty();
		}
		catch (IOException | IllegalArgumentException e)
		{
			return false;
		}
	}

	/** Randul impartit in bucati care incap pe latimea paginii. */
	private List<String> imparte(String rand, float latime) throws IOException
	{
		List<String> bucati = new ArrayList<String>();
		// Widths are in thousandths of the font size. A Helvetica digit is 556 units, or 5.004
		// points at size 9, so 98 digits fit in 495.28 points.
		while (_font.getStringWidth(rand) / 1000 * MARIME > latime)
		{
			// Searches down from length - 1 for the longest prefix that fits, breaking mid-word. A
			// piece keeps at least one character, so the loop always shortens the row and ends.
			int n = rand.length() - 1;
			while (n > 1 && _font.getStringWidth(rand.substring(0, n)) / 1000 * MARIME > latime)
				n--;
			bucati.add(rand.substring(0, n));
			rand = rand.substring(n);
		}
		bucati.add(rand);
		return bucati;
	}
}
