/*
 * Tests the windows around the map. It checks the first start, which installs folders, pages and
 * data and opens the home window. It checks the language choice and its persistence, the POI list
 * filtered by language, the privacy page, and the approach settings embedded in the map. Each test
 * starts from files written by Hote, and a second Hote.demarrer in the same test shows what was
 * saved across starts.
 */
package fr.nortenex.siguand.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** The start, the home window, the language choice, the POI list, the privacy page and the map settings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FenetresTest
{
	private static File fichier(String nom) { return new File(RuntimeEnvironment.getApplication().getFilesDir(), nom); }

	@Test
	public void leDemarrageInstalleLesDossiersEtLesPagesPuisOuvreLAccueil()
	{
		Hote.demarrer();
		GWDFFEN_Accueil accueil = GWDPSiGuAnd.ms_Project.mWD_FEN_Accueil;
		assertEquals(1, WDFenetre.getFenetresOuvertes().size());
		assertEquals("SiGuAnd", accueil.getActivite().getTitle().toString());
		// The first start creates these folders in the files directory and installs the pages, the
		// leaflet scripts and the data files.
		for (String dossier : new String[] {"tempo", "SiGuAnd", "Medias", "LireMedias"}) assertTrue(dossier, fichier(dossier).isDirectory());
		assertTrue(fichier("htm/policy.htm").isFile());
		assertTrue(fichier("htm/leaflet/leaflet-gps.js").isFile());
		assertTrue(fichier("tra_mes_uan.mmo").isFile());
		assertTrue(fichier("parcours.fic").isFile());
		// The home window keeps the screen on.
		assertTrue((accueil.getActivite().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertEquals("Français", accueil.mWD_LIB_NomLangue.getString());
	}

	@Test
	public void laLangueChoisieEstGardeeEtLeMenuLaSuit()
	{
		// Two languages, 5 and 7, each with its own text for message 35.
		Hote.ecrire("langues.fic", "LangueNumWD\tNomLangue", "5\t", "7\t");
		Hote.ecrire("langues.mmo", "1\tNomLangue\tFrançais", "2\tNomLangue\tEnglish");
		Hote.ecrire("tra_mes_uan.fic", "LangueNumWD\tMess_Num\tMes_Contenu", "5\t35\t", "7\t35\t");
		Hote.ecrire("tra_mes_uan.mmo", "1\tMes_Contenu\tMenu", "2\tMes_Contenu\tMain menu");
		Hote.demarrer();
		GWDFFEN_Accueil accueil = GWDPSiGuAnd.ms_Project.mWD_FEN_Accueil;
		Hote.cliquer(accueil.mWD_BTN_Langue);
		GWDFFEN_SEL_Langue choix = GWDPSiGuAnd.ms_Project.mWD_FEN_SEL_Langue;
		assertEquals(2, choix.mWD_TABLE_Langues.getOccurrence().getInt());
		assertEquals("Français", choix.mWD_TABLE_Langues.mWD_COL_Nom.getString());
		((ViewGroup) ((ViewGroup) choix.mWD_TABLE_Langues.getVue()).getChildAt(0)).getChildAt(2).performClick();
		choix.mWD_BTN_VALIDER.getVue().performClick();
		assertTrue(choix.isFermee());
		// Validating stores the chosen number and name in the globals and updates the home
		// window's label.
		assertEquals("7 English", GWDPSiGuAnd.vWD_gNumLangueChoisie + " " + GWDPSiGuAnd.vWD_gsNomLangue);
		assertEquals("English", accueil.mWD_LIB_NomLangue.getString());

		// A second start reads the saved choice back.
		Hote.demarrer();
		assertEquals("English", GWDPSiGuAnd.ms_Project.mWD_FEN_Accueil.mWD_LIB_NomLangue.getString());
		Hote.cliquer(GWDPSiGuAnd.ms_Project.mWD_FEN_Accueil.mWD_BTN_VALIDER);
		// The menu title is "SiGuAnd - " followed by message 35 in the chosen language.
		assertEquals("SiGuAnd - Main menu", GWDPSiGuAnd.ms_Project.mWD_FEN_Menu.getActivite().getTitle().toString());
	}

	@Test
	public void laListeMontreLesPOIDeLaLangueEtLeRetourFerme()
	{
		Hote.cliquer(Hote.menu(0).mWD_BTN_LISTE);
		GWDFFEN_LISTE liste = GWDPSiGuAnd.ms_Project.mWD_FEN_LISTE;
		assertEquals("POIs", liste.getActivite().getTitle().toString());
		// Language 5 has four detail rows: POI 1 twice, POI 2 and POI 3. Language 7 has only one.
		assertEquals(4, liste.mWD_TABLE_POIS.getOccurrence().getInt());
		liste.mWD_BTN_RETOUR.getVue().performClick();
		assertTrue(liste.isFermee());
		GWDPSiGuAnd.vWD_gNumLangueChoisie.setValeur(7);
		Hote.cliquer(GWDPSiGuAnd.ms_Project.mWD_FEN_Menu.mWD_BTN_LISTE);
		assertEquals(1, liste.mWD_TABLE_POIS.getOccurrence().getInt());
		liste.mWD_TABLE_POIS.setValeur(1);
		assertEquals("Tower North", liste.mWD_TABLE_POIS.mWD_COL_TITRE.getString() + " " + liste.mWD_TABLE_POIS.mWD_COL_SOUSTITRE.getString());
	}

	@Test
	public void laPolitiqueMontrePolicyHtm()
	{
		Hote.cliquer(Hote.menu(0).mWD_BTN_Policy);
		GWDFFEN_Policy policy = GWDPSiGuAnd.ms_Project.mWD_FEN_Policy;
		assertEquals("file:///" + fichier("htm/policy.htm").getPath(), shadowOf((WebView) policy.mWD_HTM_Policy.getVue()).getLastLoadedUrl());
		policy.mWD_BTN_RETOUR.getVue().performClick();
		assertTrue(policy.isFermee());
	}

	@Test
	public void lesReglagesDApprocheSontSauvesEtServentAuCalculSuivant()
	{
		Hote.cliquer(Hote.menu(0).mWD_BTN_SUIVRE);
		GWDFFEN_CARTE carte = GWDPSiGuAnd.ms_Project.mWD_FEN_CARTE;
		GWDFIFI_Carte_Param param = GWDPSiGuAnd.ms_Project.getFI_Carte_Param();
		// The project accessor and the map return the same inner window.
		assertEquals(carte.getFenetreInterne("FI_Carte_Param"), param);
		assertEquals("0.05", ((EditText) param.mWD_SAI_Distance.getVue()).getText().toString());
		assertTrue(((CheckBox) param.mWD_INT_Bip.getVue()).isChecked());
		((EditText) param.mWD_SAI_Distance.getVue()).setText("1");
		((CheckBox) param.mWD_INT_Bip.getVue()).setChecked(false);
		// Editing the views updates the globals at once, and the unchecked box reads as 0.
		assertEquals("1 0", GWDPSiGuAnd.vWD_grDistanceDetecte + " " + GWDPSiGuAnd.vWD_gbAvecBip);
		// About 560 m from POI 1: near with the new distance.
		GWDPSiGuAnd.vWD_grLat_Der.setValeur(48.8616);
		// 0.56 km is over the old 0.05 km but under the new 1 km, so after one timer tick the POI
		// counts as near.
		GWDPSiGuAnd.vWD_grLng_Der.setValeur(2.3522);
		Hote.attendre(1000);
		assertEquals("ani_poi.gif", carte.mWD_BTN_AFFICHER.getImage());

		Hote.demarrer();
		// Both settings survive a restart.
		assertEquals("1 0", GWDPSiGuAnd.vWD_grDistanceDetecte + " " + GWDPSiGuAnd.vWD_gbAvecBip);
	}
}
