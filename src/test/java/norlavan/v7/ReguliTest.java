package norlavan.v7;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The 2024 rules and the attribute readers, each case a change to the valid example declaration
 * and the error codes it must give, in order.
 */
public class ReguliTest
{
	/**
	 * The error codes of the example after replacing each occurrence of cautat with inlocuit (or of
	 * each ;-separated part of cautat with the same part of inlocuit).
	 */
	public static List<String> erori(String exemplu, String cautat, String inlocuit, dec.DECValidatorRoot validator) throws Exception
	{
		String xml = Files.readString(Path.of(exemplu));
		// Several edits go in one column, split on ";" and paired by position.
		String[] parti = cautat.split(";");
		// The limit -1 keeps empty trailing parts, so an empty replacement still pairs with its
		// search text and deletes it.
		String[] inlocuiri = inlocuit.split(";", -1);
		for (int i = 0; i < inlocuiri.length; i++)
		{
			// Without this check a search text that is absent would leave the example unchanged,
			// and the case would test the valid declaration.
			assertTrue(xml.contains(parti[i]), parti[i]);
			// Every occurrence is replaced, so an attribute present in both cap11 records changes
			// in both. That is why the rectif1 case expects "Rectif Rectif". Later parts search
			// text that earlier parts have already changed.
			xml = xml.replace(parti[i], inlocuiri[i]);
		}
		validator.valideaza(new ByteArrayInputStream(xml.getBytes(UTF_8)));
		// Only the first element of each error, its code, is compared.
		return validator.getErrors().stream().map(e -> e[0]).collect(Collectors.toList());
	}

	private static void verifica(String cautat, String inlocuit, String coduri) throws Exception
	{
		assertEquals(Arrays.asList(coduri.split(" ")), erori("exemple/declaratie_2024.xml", cautat, inlocuit, new ValidatorImpl()));
	}

	/**
	 * The expected codes are split on spaces and compared in order, so "R67 R76" also fails if R76
	 * comes first.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
			// totalPlata_A is the digit sum of a 13-digit cif
			"totalPlata_A=\"26\" | totalPlata_A=\"27\" | R6",
			// the end date may not be before the start date; the start year is at most an_r - 1
			"data_incep=\"01.04.2020\" data_sf=\"31.12.2024\" | data_incep=\"01.04.2020\" data_sf=\"31.03.2020\" | R95",
			"data_incep=\"01.01.2021\" | data_incep=\"01.01.2024\" | R95.1",
			// real_venit_net is the venit_recalculat of both cap11 records
			"venit_recalculat=\"20000\" | venit_recalculat=\"25000\" | R39.2",
			// each cap11 record of a rectifying declaration needs rectif1
			"rectif1=\"0\" rectif2=\"0\" d_rec=\"0\" | rectif1=\"0\" rectif2=\"1\" d_rec=\"1\" | Rectif Rectif",
			// oblimpoz_real_total takes the tax of cap12 and the difference of cap14
			"real_impozit=\"500\" | real_impozit=\"600\" | R45",
			"str_dif_impozit_datorat=\"300\" | str_dif_impozit_datorat=\"200\" | R45",
			// the indemnity totals take every cap17 record
			"indemnizatie17_impozit=\"65\" | indemnizatie17_impozit=\"70\" | R46",
			// oblimpoz_est_total takes the tax of cap21 and cap22 and estan_tot_impozit_anual
			"estr_impozit_venit=\"6000\" | estr_impozit_venit=\"6100\" | R67",
			"estn_impozit=\"400\" | estn_impozit=\"300\" | R67",
			"estan_tot_impozit_anual=\"500\" | estan_tot_impozit_anual=\"501\" | R67 R76",
			"estan_tot_ven_impoz=\"5000\" | '' | R76 R75",
			// bifa111 needs a cap11; an element the version does not know is skipped
			"<cap11 | <capXX | R6.1",
			"cont_bancar=\"RO49 | cont_bancar=\"RO48 | R16",
			// nr_unit_impoz = nr_unit_total - nr_unit_neimpoz, to two decimals
			"nr_unit_impoz=\"7.25\" | nr_unit_impoz=\"7.00\" | R191",
	})
	void reguli(String cautat, String inlocuit, String coduri) throws Exception
	{
		verifica(cautat, inlocuit, coduri);
	}

	/**
	 * 7000 - 6735 = 265, so the refund matches the advance minus the tax due, and the empty list
	 * means no rule objects.
	 */
	@Test
	void diferentaDeRestituitFaraDiferentaDePlataEsteCorecta() throws Exception
	{
		// an advance of 7000 on 6735 due: 265 to refund, nothing to pay
		assertEquals(List.of(), erori("exemple/declaratie_2024.xml", "oblcass_real_deplata=\"100\"",
				"oblcass_real_deplata=\"100\" oblimpoz_real_deplata=\"6735\" oblimpoz_real_anticipat=\"7000\" oblimpoz_real_dif_restituit=\"265\"",
				new ValidatorImpl()));
	}

	/**
	 * Here the expected codes are the names of the attributes that were rejected, with any rule
	 * code that follows from the same edit.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
			"luna_r=\"12\" | luna_r=\"13\" | luna_r",
			"reg=\"1\" categ_venit=\"1016\" | reg=\"x\" categ_venit=\"1016\" | reg",
			"' caen=\"6201\"' | ' caen=\"9999\"' | caen",
			"cif=\"1800101080016\" totalPlata_A=\"26\" | cif=\"1800101080017\" totalPlata_A=\"27\" | cif",
			"cif_entitate=\"12345674\" | cif_entitate=\"12345675\" | cif_entitate",
			"email_c=\"ion.popescu@example.ro\" | email_c=\"ion.popescu\" | email_c",
			"data_doc_autoriz=\"15.03.2020\" | data_doc_autoriz=\"31.02.2020\" | data_doc_autoriz",
			"nr_doc_autoriz=\"123/2020\" | nr_doc_autoriz=\"1234567890123456\" | nr_doc_autoriz",
			"nr_unit_total=\"60\" | nr_unit_total=\"60.123\" | nr_unit_total R191",
			// a missing mandatory attribute; D212's R6 then throws on the null cif and is passed over
			"' cif=\"1800101080016\"' | '' | cif",
			// a bad date makes R95 throw in cap11; the rules of d212 still run after it
			"data_incep=\"01.01.2021\";totalPlata_A=\"26\" | data_incep=\"1.1.2021\";totalPlata_A=\"27\" | data_incep R6",
			// a rule that throws with no error before it is reported, so the declaration is not valid
			"<oblig_estimat | <produse codp=\"1\" nr_unit_total=\"1\" nr_unit_neimpoz=\"0\" nr_unit_impoz=\"1\" venit_impozabil=\"1\"/><oblig_estimat | Exceptie",
	})
	void cititoareleRaporteazaAtributulGresit(String cautat, String inlocuit, String coduri) throws Exception
	{
		verifica(cautat, inlocuit, coduri);
	}
}
