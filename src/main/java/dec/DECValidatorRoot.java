package dec;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.iban4j.IbanUtil;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Baza comuna a validatoarelor. Citeste XML-ul (SAX): la inceputul fiecarui element creeaza
 * obiectul de date al versiunii, ii aplica initialization si checkTag, iar la sfarsitul elementului
 * aggregation. In timpul lui checkTag, cititoarele nextAttribute* verifica atributele elementului
 * curent si lasa rezultatul in _integerValue, _realValue, _dateValue si _attributeOK.
 */
public abstract class DECValidatorRoot extends DefaultHandler
{
	/** Tipul valorii unui atribut: numar intreg */
	public static final int TIP_INTREG = 1;
	/** Tipul valorii unui atribut: data zz.ll.aaaa */
	public static final int TIP_DATA = 3;

	/**
	 * Weights for the first 12 CNP digits; the 13th digit is the control digit.
	 */
	private static final int[] CHEIE_CNP = { 2, 7, 9, 1, 4, 6, 3, 5, 8, 2, 7, 9 };
	/**
	 * Weights for every CIF digit except the last, aligned to the right: a CIF of n + 1 digits
	 * uses the last n weights.
	 */
	private static final int[] CHEIE_CIF = { 7, 5, 3, 2, 1, 7, 5, 3, 2 };

	/** 1 = se extrag doar valorile elementului radacina (perioada), apoi citirea se opreste */
	public int _extractValuesFlag;

	/** Valoarea numerica a ultimului atribut citit (0 cand lipseste sau nu e numar) */
	public long _integerValue;
	/** Valoarea reala a ultimului atribut citit cu nextAttributeDblPattern */
	public double _realValue;
	/** Data ultimului atribut citit ca data */
	public Date _dateValue;
	/** Ultimul atribut citit este prezent si corect */
	public boolean _attributeOK;

	/** Erorile gasite: cod, text, mesaj */
	private final List<String[]> _errors = new ArrayList<String[]>();
	/** Obiectele elementelor deschise (null pentru elementele pe care versiunea nu le trateaza) */
	private final List<DECDataObjectRoot<?>> _stiva = new ArrayList<DECDataObjectRoot<?>>();
	private Attributes _attributes;
	private String _element;
	/**
	 * Set only just before the deliberate stop, so valideaza can tell that SAXException apart from
	 * a real parse error.
	 */
	private boolean _oprit;

	/**
	 * Obiectul de date pentru elementul care incepe, deja asezat in structurile versiunii; null
	 * cand versiunea nu are clasa pentru el.
	 */
	protected abstract DECDataObjectRoot<?> start(String name);

	/** Elementul s-a incheiat si a fost agregat. */
	protected void sfarsit(String name)
	{
	}

	/** Toate atributele elementului au fost citite (endValidation). */
	protected void elementCitit(DECDataObjectRoot<?> obj)
	{
	}

	/**
	 * Citeste si valideaza declaratia. Cu _extractValuesFlag = 1 citirea se opreste dupa elementul
	 * radacina.
	 */
	public void valideaza(InputStream in) throws IOException, SAXException
	{
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Namespace awareness makes the parser fill localName, which start and the error messages
		// rely on.
		factory.setNamespaceAware(true);
		try
		{
			factory.newSAXParser().parse(in, this);
		}
		catch (ParserConfigurationException e)
		{
			throw new SAXException(e);
		}
		catch (SAXException e)
		{
			// The deliberate stop after the root element ends without an error; any other
			// SAXException propagates.
			if (!_oprit)
				throw e;
		}
	}

	/** Erorile gasite, fiecare ca {cod, text, mesaj}. */
	public List<String[]> getErrors()
	{
		return _errors;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException
	{
		_element = localName;
		_attributes = atts;
		DECDataObjectRoot<?> obj = start(localName);
		// null is pushed too, so every endElement pops exactly the entry that its startElement
		// pushed.
		_stiva.add(obj);
		if (obj != null)
			ruleaza(() -> {
				obj.initialization();
				obj.checkTag(0);
			});
		// Attributes are valid only during startElement. Clearing them makes any later read find
		// every attribute absent.
		_attributes = null;
		if (_extractValuesFlag == 1)
		{
			// Stops after the first element, the root, once its checkTag has run; its aggregation
			// never runs.
			_oprit = true;
			throw new SAXException("extragere incheiata");
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
	{
		// Set so that errors raised in aggregation name the element that is closing.
		_element = localName;
		DECDataObjectRoot<?> obj = _stiva.remove(_stiva.size() - 1);
		if (obj != null)
		{
			ruleaza(() -> obj.aggregation(0));
			sfarsit(localName);
		}
	}

	/**
	 * O regula care arunca exceptie pe o valoare gresita nu opreste validarea; daca nicio eroare nu
	 * a fost raportata inainte, exceptia devine eroare, ca declaratia sa nu treaca drept valida.
	 */
	private void ruleaza(Runnable regula)
	{
		try
		{
			regula.run();
		}
		catch (RuntimeException e)
		{
			// Only the first exception is reported, and only when no error exists yet; later
			// exceptions are dropped.
			if (_errors.isEmpty())
				addError(1, "Exceptie", "", _element + ": regula nu a putut fi aplicata (" + e + ")");
		}
	}

	/** Locul n al tabloului, marit la nevoie. */
	protected static <T> T[] loc(T[] tablou, int n)
	{
		// The new length is 2n, so index n fits: n = 5 on a length-3 array gives length 10.
		// Callers must keep the returned array.
		return n < tablou.length ? tablou : Arrays.copyOf(tablou, 2 * n);
	}

	public void addError(int level, String code, String text, String message)
	{
		_errors.add(new String[] { code, text, message });
	}

	/** Inlocuieste @i@ din mesaj cu parametrul i. */
	public String fillParams(String message, Object[] params)
	{
		for (int i = 0; i < params.length; i++)
			message = message.replace("@" + i + "@", String.valueOf(params[i]));
		return message;
	}

	/** 0 pentru un IBAN corect, negativ pentru unul gresit. */
	public long checkIban(String iban)
	{
		try
		{
			// Any RuntimeException from the validation counts as an invalid IBAN.
			IbanUtil.validate(iban);
			return 0;
		}
		catch (RuntimeException e)
		{
			return -1;
		}
	}

	// ---------------- cititoarele de atribute

	/**
	 * Atribut de tip text (4), intreg (1) sau data (3), de cel mult maxLen caractere (0 = oricat).
	 */
	public String nextAttribute(String name, int maxLen, int type, int mandatory)
	{
		String v = valoare(name, mandatory);
		if (v != null && lungime(name, v, maxLen) && tip(name, v, type))
			_attributeOK = true;
		return v;
	}

	public String nextAttributeInInterval(long min, long max, String name, int maxLen, int type, int mandatory)
	{
		String v = valoare(name, mandatory);
		if (v != null && lungime(name, v, maxLen) && tip(name, v, type))
		{
			// _integerValue is set only by the integer type, so with any other type the bounds are
			// tested against 0.
			if (_integerValue < min || _integerValue > max)
				gresit(name, v, "nu este in intervalul [" + min + ", " + max + "]");
			else
				_attributeOK = true;
		}
		return v;
	}

	public String nextAttributeInList(Set<String> list, String name, int maxLen, int type, int mandatory)
	{
		String v = valoare(name, mandatory);
		if (v != null && lungime(name, v, maxLen) && tip(name, v, type))
		{
			// The value is compared as written, without trimming, against codes stored without
			// surrounding spaces.
			if (!list.contains(v))
				gresit(name, v, "nu este in nomenclator");
			else
				_attributeOK = true;
		}
		return v;
	}

	public String nextAttributeEmail(String name, int maxLen, int mandatory)
	{
		String v = valoare(name, mandatory);
		if (v != null && lungime(name, v, maxLen))
		{
			if (!v.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
				gresit(name, v, "nu este o adresa de e-mail");
			else
				_attributeOK = true;
		}
		return v;
	}

	/** CNP sau NIF: 13 cifre, cu cifra de control dupa cheia 279146358279. */
	public String nextAttributeAsNif(String name, int mandatory)
	{
		String v = valoare(name, mandatory);
		if (v != null)
		{
			if (!cnpCorect(v))
				gresit(name, v, "nu este un CNP/NIF corect");
			else
				_attributeOK = tip(name, v, TIP_INTREG);
		}
		return v;
	}

	/** CIF (2-10 cifre, cifra de control dupa cheia 753217532) sau CNP. */
	public String nextAttributeAsCif(String name, int mandatory)
	{
		String v = valoare(name, mandatory);
		if (v != null)
		{
			// The CIF pattern allows at most 10 digits, so a 13-digit value can pass only as a
			// CNP.
			if (!cifCorect(v) && !cnpCorect(v))
				gresit(name, v, "nu este un CIF/CNP corect");
			else
				_attributeOK = tip(name, v, TIP_INTREG);
		}
		return v;
	}

	/** Numar real NUMERIC(p,s), cel putin min si, daca max nu e null, cel mult max. */
	public String nextAttributeDblPattern(double min, Double max, int p, int s, String name, int mandatory)
	{
		String v = valoare(name, mandatory);
		if (v != null)
		{
			// Allows p - s integer digits and 1 to s decimals: with p = 15 and s = 2, 123.45
			// passes but 1.234 and 12. do not.
			if (!v.matches("-?\\d{1," + (p - s) + "}(\\.\\d{1," + s + "})?"))
				gresit(name, v, "nu respecta formatul NUMERIC(" + p + "," + s + ")");
			else
			{
				_realValue = Double.parseDouble(v);
				// A null max means no upper bound; min is always checked.
				if (_realValue < min || max != null && _realValue > max)
					gresit(name, v, "nu este in intervalul [" + min + ", " + (max == null ? "" : max) + "]");
				else
					_attributeOK = true;
			}
		}
		return v;
	}

	/** Valoarea atributului din elementul curent; null cand lipseste sau e goala. */
	private String valoare(String name, int mandatory)
	{
		// All outputs are reset first, so an absent or rejected attribute leaves 0, null and false
		// instead of the previous attribute's values.
		_integerValue = 0;
		_realValue = 0;
		_dateValue = null;
		_attributeOK = false;
		String v = _attributes == null ? null : _attributes.getValue(name);
		// A blank value counts as absent. A present value is returned untrimmed, so surrounding
		// spaces make the integer parse fail.
		if (v != null && !v.trim().isEmpty())
			return v;
		// Only mandatory == 1 reports absence; any other value accepts it silently.
		if (mandatory == 1)
			addError(1, name, "", _element + ": atributul obligatoriu " + name + " lipseste");
		return null;
	}

	private boolean gresit(String name, String v, String motiv)
	{
		addError(1, name, "", _element + ": " + name + " = '" + v + "' " + motiv);
		return false;
	}

	private boolean lungime(String name, String v, int maxLen)
	{
		// gresit records the error and returns false, so an over-long value skips the later
		// checks.
		return maxLen <= 0 || v.length() <= maxLen || gresit(name, v, "depaseste " + maxLen + " caractere");
	}

	private boolean tip(String name, String v, int type)
	{
		if (type == TIP_INTREG)
		{
			try
			{
				// A leading sign is accepted, so a negative value reaches the interval check and
				// is rejected there when min is 0.
				_integerValue = Long.parseLong(v);
				return true;
			}
			catch (NumberFormatException e)
			{
				return gresit(name, v, "nu este un numar intreg");
			}
		}
		if (type == TIP_DATA)
		{
			SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
			format.setLenient(false);
			try
			{
				// The pattern forces a two-digit day and month and a four-digit year, which the
				// non-lenient parse alone would not. The parse then rejects impossible days, such
				// as a 31st in a 30-day month.
				if (v.matches("\\d{2}\\.\\d{2}\\.\\d{4}"))
				{
					_dateValue = format.parse(v);
					return true;
				}
			}
			catch (ParseException e)
			{
				// data inexistenta, raportata mai jos
			}
			return gresit(name, v, "nu este o data zz.ll.aaaa");
		}
		// Other types, such as text (4), get no check here.
		return true;
	}

	private static boolean cnpCorect(String v)
	{
		if (!v.matches("\\d{13}"))
			return false;
		int suma = 0;
		for (int i = 0; i < 12; i++)
			suma += (v.charAt(i) - '0') * CHEIE_CNP[i];
		// A remainder of 10 maps to control digit 1.
		int control = suma % 11 == 10 ? 1 : suma % 11;
		return control == v.charAt(12) - '0';
	}

	private static boolean cifCorect(String v)
	{
		if (!v.matches("\\d{2,10}"))
			return false;
		int n = v.length() - 1;
		int suma = 0;
		for (int i = 0; i < n; i++)
			suma += (v.charAt(i) - '0') * CHEIE_CIF[CHEIE_CIF.length - n + i];
		// Example: for 12 the sum is 1 * 2 = 2, and 20 mod 11 mod 10 = 9, so 19 passes and 12
		// fails.
		int control = suma * 10 % 11 % 10;
		return control == v.charAt(n) - '0';
	}
}
