package fr.nortenex.siguand.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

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
		Hote.ecrire("tra_mes_uan.fic", "LangueNumWD\tMess_Num\tMes_Contenu", "5\t2\t", "7\t2\t", "5\t3\t");
		Hote.ecrire("tra_mes_uan.mmo", "1\tMes_Contenu\tBienvenue", "2\tMes_Contenu\tWelcome", "3\tMes_Contenu\tErreur");
		Hote.demarrer();
		assertEquals("5", GWDPSiGuAnd.vWD_gNumLangueChoisie.getString());
		assertEquals("Bienvenue", GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(2)).getString());
		GWDPSiGuAnd.vWD_gNumLangueChoisie.setValeur(7);
		assertEquals("Welcome", GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(2)).getString());
		assertEquals("Erreur", GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(3)).getString());
		assertEquals("???", GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(99)).getString());
		assertEquals("?", GWDCPCOL_RecupereInfo.fWD_gsLitTraMes().getString());
	}

	@Test
	public void lesMessagesLivresEtLesParametresParDefautSontLaAuDemarrage()
	{
		Hote.demarrer();
		assertEquals("Quitter", GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(13)).getString());
		assertEquals("Carte OSM\r\nGPS", GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(38)).getString());
		assertEquals("0.05", GWDPSiGuAnd.vWD_grDistanceDetecte.getString());
		assertTrue(GWDPSiGuAnd.vWD_gbAvecBip.getBoolean());
	}

	@Test
	public void creerCSVEcritLeTrajetEtLesPOI() throws Exception
	{
		Hote.donneesPOI(0);
		Hote.demarrer();
		GWDCPCOL_ProceduresGlobales.fWD_creerCSV();
		assertEquals("48.85,2.35,\r\n48.86,2.36,\r\n", lire("SG_TRAJET.txt"));
		assertEquals("48.8566,2.3522,Tour,\r\n48.86,2.34,L'église  Saint-Jean,\r\n45.764,4.8357,Point 3,\r\n", lire("SG_POI.txt"));
	}

	@Test
	public void distanceOiseauEnMetres()
	{
		Hote.demarrer();
		double d = GWDCPCOL_ProceduresGlobales.fWD_distanceOiseau(new WDReel(48.8566), new WDReel(2.3522), new WDReel(45.764), new WDReel(4.8357)).getDouble();
		assertEquals(391712.7, d, 1);
	}

	@Test
	public void filtreParPrefixeDeCleComposeeParcoursParCleEtRechercheAbsente()
	{
		Hote.donneesPOI(0);
		Hote.demarrer();
		WDFichierHF detail = WDAPIHF.getFichierSansCasseNiAccent("poidetail");
		String cle = WDAPIHF.getRubriqueSansCasseNiAccent("languenumwdidlespoinumdetail");
		WDAPIHF.hFiltre(detail, cle, WDAPIHF.hConstruitValCle(detail, cle, new String[] {"5", "1"}));
		WDAPIHF.hLitPremier(detail, cle);
		assertEquals("Tour", detail.getRubriqueSansCasseNiAccent("letitre").getString());
		WDAPIHF.hLitSuivant(detail, cle);
		assertEquals("2", detail.getRubriqueSansCasseNiAccent("numdetail").getString());
		WDAPIHF.hLitSuivant(detail, cle);
		assertTrue(WDAPIHF.hEnDehors(detail).getBoolean());
		WDAPIHF.hDesactiveFiltre(detail);
		// Ordered by language, then detail number, then POI: language 5 detail 1 of POI 3 comes before detail 2 of POI 1.
		String ordre = WDAPIHF.getRubriqueSansCasseNiAccent("languenumwdnumdetailidlespoi");
		StringBuilder pois = new StringBuilder();
		for (WDAPIHF.hLitPremier(detail, ordre); !WDAPIHF.hEnDehors(detail).getBoolean(); WDAPIHF.hLitSuivant(detail, ordre))
		{
			pois.append(detail.getRubriqueSansCasseNiAccent("idlespoi").getString()).append(detail.getRubriqueSansCasseNiAccent("numdetail").getString()).append(' ');
		}
		assertEquals("11 21 31 12 11 ", pois.toString());
		WDAPIHF.hLitRecherche(detail, ordre, WDAPIHF.hConstruitValCle(detail, ordre, new String[] {"5", "9"}));
		assertFalse(WDAPIHF.hTrouve().getBoolean());
		assertEquals("", detail.getRubriqueSansCasseNiAccent("letitre").getString());
		assertEquals(0, detail.getRubriqueSansCasseNiAccent("idlespoi").getInt());
	}

	@Test
	public void conversionsEtComparaisonsDesValeurs()
	{
		WDObjet entier = new WDEntier();
		entier.setValeur(new WDEntier(15).opMult(new WDReel(0.436)));
		assertEquals("6", entier.getString());
		assertEquals("2.5", new WDEntier(5).opDiv(2).getString());
		assertEquals("0.05", new WDReel(0.05).getString());
		assertEquals("13", new WDReel(13).getString());
		assertEquals("1", new WDBooleen(true).getString());
		assertEquals(0, new WDChaineU("").getInt());
		assertEquals("48.8,", new WDReel(48.8).opPlus(",").getString());
		assertEquals("3", new WDEntier(1).opPlus(new WDEntier(2)).getString());
		assertTrue(new WDChaineU("10").opInf(new WDChaineU("9")));
		assertTrue(new WDEntier(10).opSup(new WDChaineU("9")));
		assertTrue(new WDBooleen(true).opEgal(true));
	}

	@Test
	public void sousChaineCoupeSurLeSeparateurEntier()
	{
		WDObjet piece = new WDChaineU();
		IWDParcours p = WDParcoursSousChaine.pourTout(piece, null, null, new WDChaineU("a,b,\r\nc,d,\r\n"), ",\r\n", 2);
		StringBuilder sb = new StringBuilder();
		while (p.testParcours()) sb.append('[').append(p.getVariableParcours().getString()).append(']');
		assertEquals("[a,b][c,d][]", sb.toString());
	}
}
