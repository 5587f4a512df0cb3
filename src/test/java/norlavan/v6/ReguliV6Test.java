package norlavan.v6;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import norlavan.v7.ReguliTest;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The 2023 rules that differ from 2024, on changes to the valid 2023 example.
 */
class ReguliV6Test
{
	/**
	 * Each case gives the text to find, its replacement and the expected codes in order, checked
	 * with the 2023 validator against the 2023 example.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
			// rectif2 = 0: each CASS amount present must equal oblcass_est_total (v7 has no R72)
			"oblcass_venit_datorat=\"1000\" | oblcass_venit_datorat=\"1200\" | R72",
			// rectif2 = 1: the total is the sum of the amounts present; R72.3 is the fara_venit one
			"rectif2=\"0\";oblcass_venit_datorat=\"1000\" | rectif2=\"1\";bifa_fara_venit=\"1\" oblcass_fara_venit_datorat=\"300\" | R72.3",
			"rectif2=\"0\";oblcass_venit_datorat=\"1000\" | rectif2=\"1\";oblcass_venit_datorat=\"900\" | R72.2",
			"nr_unit_impoz=\"7.25\" | nr_unit_impoz=\"7.00\" | R191",
	})
	void reguli(String cautat, String inlocuit, String coduri) throws Exception
	{
		// The codes are compared as a list, so both their order and their count must match.
		assertEquals(Arrays.asList(coduri.split(" ")),
				ReguliTest.erori("exemple/declaratie_2023.xml", cautat, inlocuit, new ValidatorImpl()));
	}
}
