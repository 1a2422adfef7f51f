/*
 * Tests the global procedures on controlled files: message lookup by language with a fallback, the
 * shipped messages and default parameters, the CSV export that the map reads, and the
 * straight-line distance. Files are written before Hote.demarrer so that the start reads them.
 */
package fr.nortenex.siguand.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

/** Messages, CSV export, distances and parameters, and the value and data rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class DonneesTest
{
	private static String lire(String nom) throws Exception
	{
		return new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getFilesDir(), nom).toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void gsLitTraMesPrendLaLangueChoisieSinonLaLangue5() throws Exception
	{
		// Memo lines are tied to .fic records by their 1-based position. Record 1 (language 5,
		// message 2) gets Bienvenue, record 2 (language 7, message 2) gets Welcome, and record 3
		// (language 5, message 3) gets Erreur.
		Hote.ecrire("tra_mes_uan.fic", "LangueNumWD\tMess_Num\tMes_Contenu", "5\t2\t", "7\t2\t", "5\t3\t");
		Hote.ecrire("tra_mes_uan.mmo", "1\tMes_Contenu\tBienvenue", "2\tMes_Contenu\tWelcome", "3\tMes_Contenu\tErreur");
		Hote.demarrer();
		// With no saved choice, the language is 5.
		assertEquals("5", GWDPSiGuAnd.vWD_gNumLangueChoisie.getString());
		assertEquals("Bienvenue", GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(2)).getString());
		GWDPSiGuAnd.vWD_gNumLangueChoisie.setValeur(7);
		assertEquals("Welcome", GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(2)).getString());
		// Message 3 has no language 7 row, so the lookup falls back to language 5.
		assertEquals("Erreur", GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(3)).getString());
		// A message number with no row in any language gives "???", and the call with no argument
		// gives "?".
		assertEquals("???", GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(99)).getString());
		assertEquals("?", GWDCPCOL_RecupereInfo.fWD_gsLitTraMes().getString());
	}

	@Test
	public void lesMessagesLivresEtLesParametresParDefautSontLaAuDemarrage()
	{
		Hote.demarrer();
		assertEquals("Quitter", GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(13)).getString());
		assertEquals("Carte OSM\r\nGPS", GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(38)).getString());
		// The defaults are a detection distance of 0.05 km and the beep on.
		assertEquals("0.05", GWDPSiGuAnd.vWD_grDistanceDetecte.getString());
		assertTrue(GWDPSiGuAnd.vWD_gbAvecBip.getBoolean());
	}

	@Test
	public void creerCSVEcritLeTrajetEtLesPOI() throws Exception
	{
		Hote.donneesPOI(0);
		Hote.demarrer();
		GWDCPCOL_ProceduresGlobales.fWD_creerCSV();
		// Route points come in id order, although the file lists id 2 first. Each point is written
		// as "lat,lng," followed by CR LF.
		assertEquals("48.85,2.35,\r\n48.86,2.36,\r\n", lire("SG_TRAJET.txt"));
		// A title's line break becomes a space and an empty title becomes "Point 3", as in the map
		// popups.
		assertEquals("48.8566,2.3522,Tour,\r\n48.86,2.34,L'église  Saint-Jean,\r\n45.764,4.8357,Point 3,\r\n", lire("SG_POI.txt"));
	}

	@Test
	public void distanceOiseauEnMetres()
	{
		Hote.demarrer();
		double d = GWDCPCOL_ProceduresGlobales.fWD_distanceOiseau(new WDReel(48.8566), new WDReel(2.3522), new WDReel(45.764), new WDReel(4.8357)).getDouble();
		// From POI 1 in Paris to POI 3 in Lyon is about 391.7 km. The result is in metres, with a
		// tolerance of 1 m.
		assertEquals(391712.7, d, 1);
	}
}
