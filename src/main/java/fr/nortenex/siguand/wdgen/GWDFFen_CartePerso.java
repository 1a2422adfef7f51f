/*
 * Displays a calibrated map image with the device's GPS position and a table of points of interest
 * ordered by distance. declarerGlobale allocates the window variables, registers the GPS callbacks
 * by procedure name, fills TABLE_POIS from the poidetail and lespoi files and reads the map
 * calibration from the first procon record. init fits the map to the screen orientation and starts
 * a one-second timer that recomputes distances. The size routines set grImL, grImH, grCX, grCY and
 * grFactZoom, and fWD_placePosition needs those values to turn a longitude and latitude into
 * pixels and draw a circle on IMAGEDEST. Buttons pan or refit the map, toggle the table, open the
 * left sliding window or a detail window for the selected point; closing the window stops GPS
 * tracking.
 */
package fr.nortenex.siguand.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMedia;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorTimer;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

public class GWDFFen_CartePerso extends WDFenetre
{
	/**
	 * Each vWD_ field starts as the shared unallocated placeholder and is replaced by a typed
	 * object in declarerGlobale, so reading one before that runs yields the placeholder rather
	 * than a number.
	 */
	public WDObjet vWD_gsOrientation = WDVarNonAllouee.ref;
	/**
	 * Displayed width and height of IMAGEDEST, written by fWD_vaHaut, fWD_vaBas and the BTN_VaHaut
	 * click; fWD_placePosition uses grImH as the base for its vertical flip.
	 */
	public WDObjet vWD_grImL = WDVarNonAllouee.ref;
	public WDObjet vWD_grImH = WDVarNonAllouee.ref;
	public WDObjet vWD_grIDL = WDVarNonAllouee.ref;
	public WDObjet vWD_grIDH = WDVarNonAllouee.ref;
	public WDObjet vWD_gnValZoom = WDVarNonAllouee.ref;
	public WDObjet vWD_gnZoomMax = WDVarNonAllouee.ref;
	public WDObjet vWD_xPrec = WDVarNonAllouee.ref;
	public WDObjet vWD_yPrec = WDVarNonAllouee.ref;
	public WDObjet vWD_gcZoomMax = WDVarNonAllouee.ref;
	public WDObjet vWD_gcZoomIni = WDVarNonAllouee.ref;
	/**
	 * Source size of the map image in pixels, read from procon.lacartelargeur and lacartehauteur;
	 * their ratio keeps the aspect when the image is resized, and the width is the divisor of
	 * grFactZoom.
	 */
	public WDObjet vWD_gnLargeurCarte = WDVarNonAllouee.ref;
	public WDObjet vWD_gnHauteurCarte = WDVarNonAllouee.ref;
	/**
	 * True while the map is fitted to the window height (fWD_vaBas or the BTN_VaBas click) and
	 * false after a width fit; while true the live-position circle drawn by fWD_placePosition is
	 * 1.5 times larger.
	 */
	public WDObjet vWD_gbEnZoom = WDVarNonAllouee.ref;
	public WDObjet vWD_grCorrectionX = WDVarNonAllouee.ref;
	public WDObjet vWD_grCorrectionY = WDVarNonAllouee.ref;
	/**
	 * Calibration reference: grCXLon and grCYLat are the longitude and latitude of a reference
	 * point, grCX and grCY its pixel position on the displayed image; they are loaded from procon,
	 * but the size routines reset grCX and grCY to the image centre.
	 */
	public WDObjet vWD_grCXLon = WDVarNonAllouee.ref;
	public WDObjet vWD_grCYLat = WDVarNonAllouee.ref;
	public WDObjet vWD_grCX = WDVarNonAllouee.ref;
	public WDObjet vWD_grCY = WDVarNonAllouee.ref;
	/**
	 * Degrees of longitude and latitude per source-map pixel, since fWD_placePosition divides a
	 * coordinate offset by them; fWD_coordCarteLire rejects a zero value for either.
	 */
	public WDObjet vWD_grPixel_X = WDVarNonAllouee.ref;
	public WDObjet vWD_grPixel_Y = WDVarNonAllouee.ref;
	/**
	 * Ratio of displayed width to source width, for example 0.24 for a 2000-pixel-wide map shown
	 * 480 pixels wide; it scales both the pixel offsets and the circle radius in
	 * fWD_placePosition.
	 */
	public WDObjet vWD_grFactZoom = WDVarNonAllouee.ref;
	public WDObjet vWD_gnFicPosition = WDVarNonAllouee.ref;
	/**
	 * Holds the idlespoi of the poidetail record being read while TABLE_POIS is filled, and serves
	 * as the search key into lespoi.
	 */
	public WDObjet vWD_UnIdPoi = WDVarNonAllouee.ref;

	/**
	 * Top-left button that closes the window; fermetureFenetre then stops GPS tracking.
	 */
	class GWDBTN_RETOUR extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_CartePerso.this.getWDFenetreThis());
			super.setQuid(2837563727262431131L);
			super.setChecksum("778292200");
			super.setNom("BTN_RETOUR");
			super.setType(4);
			super.setLibelle("Retour");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(72, 44);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 500, 1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(false);
			super.setImage("D:\\Mes Projets Mobile\\SiGuAnd\\retourbout.png?E5", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 4, 4, 1, 1));
			super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			// activerEcoute registers the click listener so clicSurBoutonGauche runs on a tap; it
			// is called before terminerInitialisation, as in every control here.
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	public GWDBTN_RETOUR mWD_BTN_RETOUR;

	/**
	 * Opens the detail window for the selected point of interest; declarerGlobale replaces its
	 * label with message 53, and fWD_aJourDistance_autoWX swaps its image to signal a point within
	 * detection range.
	 */
	class GWDBTN_AFFICHER extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_CartePerso.this.getWDFenetreThis());
			super.setQuid(2837563727262496667L);
			super.setChecksum("778357736");
			super.setNom("BTN_AFFICHER");
			super.setType(4);
			super.setLibelle("Afficher le POI proche");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(72, 0);
			super.setTailleInitiale(264, 44);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("D:\\Mes Projets Mobile\\SiGuAnd\\ani_poi.gif", 0, 2);
			super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -7.0, 1));
			super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -7.0, 1));
			super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -7.0, 1));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 32896, 65535,
					WDDegradeFactory.creerDegrade_GEN(new int[]{8454143, 33023}, 49, null), 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 32896, 65535,
					WDDegradeFactory.creerDegrade_GEN(new int[]{8454143, 33023}, 49, null), 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 32896, 65535,
					WDDegradeFactory.creerDegrade_GEN(new int[]{8454143, 33023}, 49, null), 4, 4, 1, 1));
			super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// With an empty table there is nothing to show, so a titled information message is
			// displayed and the window is closed.
			if(GWDFFen_CartePerso.this.mWD_TABLE_POIS.getOccurrence().opEgal(0))
			{
				WDAPIFenetre.titreSuivant(fr.nortenex.siguand.wdgen.GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(10)).getString());
				WDAPIDialogue.info(fr.nortenex.siguand.wdgen.GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(24)).getString());
				WDAPIFenetre.ferme();
			}
			// Nothing selected yet: select the first (nearest) row
			if(GWDFFen_CartePerso.this.mWD_TABLE_POIS.opEgal(-1))
			{
				// tableSelectPlus adds row 1 to the selection; once the timer has sorted the
				// table, row 1 holds the smallest distance.
				WDAPITable.tableSelectPlus(GWDFFen_CartePerso.this.mWD_TABLE_POIS, new int[]{1});
			}
			// The choice is passed on through project-wide variables: gnLeNum_POI receives the
			// selected row's IDPOI column, and gnLeNumDetail is set to 1, the same detail number
			// used to filter poidetail in declarerGlobale.
			fr.nortenex.siguand.wdgen.GWDPSiGuAnd.ms_Project.vWD_gnLeNum_POI.setValeur(GWDFFen_CartePerso.this.mWD_TABLE_POIS.mWD_COL_IDPOI);
			fr.nortenex.siguand.wdgen.GWDPSiGuAnd.ms_Project.vWD_gnLeNumDetail.setValeur(1);
			// Opens FEN_ZR_poidetail as a child window, with the point number as its parameter.
			WDAPIFenetre.ouvreFille(fr.nortenex.siguand.wdgen.GWDPSiGuAnd.ms_Project.mWD_FEN_ZR_poidetail, new WDObjet[]{fr.nortenex.siguand.wdgen.GWDPSiGuAnd.ms_Project.vWD_gnLeNum_POI});
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	public GWDBTN_AFFICHER mWD_BTN_AFFICHER;

	/**
	 * Table of points of interest: TITRE and DISTANCE are visible, while IDPOI, LAT and LNG are
	 * hidden data columns read by the detail button, the circle drawing and the distance update.
	 */
	class GWDTABLE_POIS extends WDTable
	{
		/**
		 * Hidden column with each point's longitude; it is the X argument of fWD_placePosition and
		 * the fourth argument of fWD_distanceOiseau.
		 */
		class GWDCOL_LNG extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_CartePerso.this.getWDFenetreThis());
				super.setQuid(2837563727263414171L);
				super.setNom("COL_LNG");
				super.setType(20004);
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setEtatInitial(1);
				super.setLargeurInitiale(80);
				super.setTitre("LNG");
				super.setLargeurMin(14);
				super.setVisibleInitial(false);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}


			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU("+999,9999999999"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}

		}

		/**
		 * Hidden column with each point's latitude; it is the Y argument of fWD_placePosition and
		 * the third argument of fWD_distanceOiseau.
		 */
		class GWDCOL_LAT extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_CartePerso.this.getWDFenetreThis());
				super.setQuid(2837563727263348635L);
				super.setNom("COL_LAT");
				super.setType(20004);
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setEtatInitial(1);
				super.setLargeurInitiale(80);
				super.setTitre("LAT");
				super.setLargeurMin(14);
				super.setVisibleInitial(false);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}


			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU("+999,9999999999"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}

		}

		/**
		 * Hidden column holding the lespoi identifier that BTN_AFFICHER passes to the detail
		 * window.
		 */
		class GWDCOL_IDPOI extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_CartePerso.this.getWDFenetreThis());
				super.setQuid(2837563727263283099L);
				super.setNom("COL_IDPOI");
				super.setType(20004);
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setEtatInitial(1);
				super.setLargeurInitiale(80);
				super.setTitre("IDPOI");
				super.setLargeurMin(14);
				super.setVisibleInitial(false);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}


			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU("99 999 999"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}

		}

		/**
		 * Visible distance column, rewritten every second by fWD_aJourDistance_autoWX and used
		 * there as the sort key, so rows stay ordered nearest first.
		 */
		class GWDCOL_DISTANCE extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_CartePerso.this.getWDFenetreThis());
				super.setQuid(2837563727263217563L);
				super.setNom("COL_DISTANCE");
				super.setType(20004);
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setEtatInitial(1);
				super.setLargeurInitiale(100);
				super.setTitre("Distance (km)");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(false);
				super.setDeplacable(false);
				super.setTauxAncrageLargeur(400);
				super.setAjustable(false);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}


			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU("99 999,999"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}

		}

		/**
		 * Visible title column, filled from poidetail.letitre; declarerGlobale replaces its label
		 * with message 46.
		 */
		class GWDCOL_TITRE extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_CartePerso.this.getWDFenetreThis());
				super.setQuid(2837563727263152027L);
				super.setNom("COL_TITRE");
				super.setType(20001);
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setEtatInitial(1);
				super.setLargeurInitiale(177);
				super.setTitre("POI");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(false);
				super.setDeplacable(false);
				super.setTauxAncrageLargeur(600);
				super.setAjustable(false);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}


			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(true);
			}

		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_CartePerso.this.getWDFenetreThis());
			super.setQuid(2837563727263086491L);
			super.setChecksum("778949840");
			super.setNom("TABLE_POIS");
			super.setType(9);
			super.setLibelle("Table");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(103, 74);
			super.setTailleInitiale(275, 238);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Hidden when the window opens; BTN_TABLE toggles it, and selecting a row hides it
			// again.
			super.setVisibleInitial(false);
			super.setAltitude(11);
			super.setHauteurLigne(30);
			super.setAncrageInitial(6, 1000, 1000, 500, 1000);
			super.setNumTab(10);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(3);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setNumColonneAncree(1);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -5.0, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1));
			super.setStyleSeparateurVerticaux(false, 14803425);
			super.setStyleSeparateurHorizontaux(0, 14803425);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, 15790320, 4, 4, 1, 1));
			super.setDessinerLigneVide(true);
			super.setCouleursLigne(2236962, 15790320, 2236962, 16777215);
			super.setStyleSelection(16777215, 15312226, creerPolice_GEN("Roboto", -7.0, 1));
			super.setStyleEnteteColonne(18, 1, WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 5287756, 4, 4, 1, 1),
					creerPolice_GEN("Roboto", -7.0, 0), 16777215, true,
					"D:\\Mes Projets Mobile\\SiGuAnd\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Table_ColPict@dpi160.png");
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1},
					new int[]{4, 4, 4, 4}, -1, 0, 5));
			super.setPoliceColonne(creerPolice_GEN("Roboto", -7.0, 0));
			super.setScrollRapideTable(false, null);
			super.setBtnEnrouleDeroule(true);
			super.setSwipe(0);
			super.setNbMaxLignes(0);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}


		/**
		 * Selecting a row hides the table, pauses, then draws a mode-0 circle at that row's
		 * longitude and latitude; the map is not reloaded here, so circles drawn earlier stay on
		 * the image until a pan or refit button reloads it.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			setVisible(false);
			WDAPIVM.multitache(20);
			GWDFFen_CartePerso.this.fWD_placePosition(mWD_COL_LNG, mWD_COL_LAT);
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}

		/**
		 * No header groups are used: no header id has a label, and every cell reports header id 0.
		 */
		@Override
		protected final String getLibelleEnteteFromId(int nIdEntete)
		{
			return null;
		}


		@Override
		protected final int getIdEnteteAt(int nNumCol, int nNumLigne)
		{
			return 0;
		}

		public GWDCOL_TITRE mWD_COL_TITRE = new GWDCOL_TITRE();

		public GWDCOL_DISTANCE mWD_COL_DISTANCE = new GWDCOL_DISTANCE();

		public GWDCOL_IDPOI mWD_COL_IDPOI = new GWDCOL_IDPOI();

		public GWDCOL_LAT mWD_COL_LAT = new GWDCOL_LAT();

		public GWDCOL_LNG mWD_COL_LNG = new GWDCOL_LNG();

		/**
		 * Columns are registered in the order TITRE, DISTANCE, IDPOI, LAT, LNG; the tab-separated
		 * rows built in declarerGlobale follow this order, so reordering here would shift values
		 * into the wrong columns.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterColonne("COL_TITRE",mWD_COL_TITRE);
			super.ajouterColonne("COL_DISTANCE",mWD_COL_DISTANCE);
			super.ajouterColonne("COL_IDPOI",mWD_COL_IDPOI);
			super.ajouterColonne("COL_LAT",mWD_COL_LAT);
			super.ajouterColonne("COL_LNG",mWD_COL_LNG);

			mWD_COL_TITRE.initialiserObjet();
			mWD_COL_DISTANCE.initialiserObjet();
			mWD_COL_IDPOI.initialiserObjet();
			mWD_COL_LAT.initialiserObjet();
			mWD_COL_LNG.initialiserObjet();

		}

	}

	public GWDTABLE_POIS mWD_TABLE_POIS;

	/**
	 * Image control bound to the procon.lacarteperso item, so fichierVersEcran loads the stored
	 * map into it; it is the drawing surface for fWD_placePosition and is resized and moved
	 * sideways to fit and pan the map.
	 */
	class GWDIMAGEDEST extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_CartePerso.this.getWDFenetreThis());
			super.setQuid(2837563727262234523L);
			super.setChecksum("778097416");
			super.setNom("IMAGEDEST");
			super.setType(8);
			super.setLibelle("");
			super.setMenuContextuel(null);
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 44);
			super.setTailleInitiale(480, 275);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setLiaisonFichier("procon", "lacarteperso");
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(5, 0, true, 2500);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}


		/**
		 * Registers no listeners, so the image itself handles no clicks or gestures.
		 */
		@Override
		public void activerEcoute()
		{
		}

	}

	public GWDIMAGEDEST mWD_IMAGEDEST;

	/**
	 * Pan button in GR_ImaZo that shows the left edge of a map wider than the window.
	 */
	class GWDBTN_VaGauche extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_CartePerso.this.getWDFenetreThis());
			// Joins GR_ImaZo, which already exists because creerChamps builds every control before
			// initialiserObjet runs, so the button is shown and hidden with that group.
			super.setGroupe(GWDFFen_CartePerso.this.mWD_GR_ImaZo);
			super.setQuid(2837563727262562203L);
			super.setChecksum("778423272");
			super.setNom("BTN_VaGauche");
			super.setType(4);
			super.setLibelle("Bouton");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(4, 44);
			super.setTailleInitiale(22, 47);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(false);
			super.setImage("D:\\Mes Projets Mobile\\SiGuAnd\\flechegauche.png?E5", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 0, 1));
			super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Column 0 puts the map's left edge at the window's left edge; the image is then
			// reloaded from procon.lacarteperso so the selected row's circle is drawn on a fresh
			// copy, and focus returns to the table.
			GWDFFen_CartePerso.this.mWD_IMAGEDEST.setColonne(0);
			GWDFFen_CartePerso.this.mWD_IMAGEDEST.setValeur(WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("lacarteperso"));
			WDAPIVM.multitache(10);
			GWDFFen_CartePerso.this.fWD_placePosition(GWDFFen_CartePerso.this.mWD_TABLE_POIS.mWD_COL_LNG, GWDFFen_CartePerso.this.mWD_TABLE_POIS.mWD_COL_LAT);
			WDAPIDivers.repriseSaisie(GWDFFen_CartePerso.this.mWD_TABLE_POIS);
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	public GWDBTN_VaGauche mWD_BTN_VaGauche;

	/**
	 * Pan button in GR_ImaZo that centres a wide map horizontally.
	 */
	class GWDBTN_Centre extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_CartePerso.this.getWDFenetreThis());
			super.setGroupe(GWDFFen_CartePerso.this.mWD_GR_ImaZo);
			super.setQuid(2837563727262627739L);
			super.setChecksum("778488808");
			super.setNom("BTN_Centre");
			super.setType(4);
			super.setLibelle("Bouton");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(216, 44);
			super.setTailleInitiale(49, 26);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(5);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(false);
			super.setImage("D:\\Mes Projets Mobile\\SiGuAnd\\aucentre.png?E5", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 0, 1));
			super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Centre the enlarged map horizontally in the window
			GWDFFen_CartePerso.this.mWD_IMAGEDEST.setColonne(GWDFFen_CartePerso.this.mWD_IMAGEDEST.getLargeur().opMoins(fr.nortenex.siguand.wdgen.GWDPSiGuAnd.ms_Project.mWD_Fen_CartePerso.getLargeur()).opMoinsUnaire().opDiv(2).getInt());
			// For the centring above, a 552-pixel map in a 480-pixel window gives a column of
			// -(552 - 480) / 2 = -36, leaving 36 pixels hidden on each side; a map narrower than
			// the window gets a positive offset. The image is then reloaded and the selected row's
			// circle redrawn.
			GWDFFen_CartePerso.this.mWD_IMAGEDEST.setValeur(WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("lacarteperso"));
			WDAPIVM.multitache(10);
			GWDFFen_CartePerso.this.fWD_placePosition(GWDFFen_CartePerso.this.mWD_TABLE_POIS.mWD_COL_LNG, GWDFFen_CartePerso.this.mWD_TABLE_POIS.mWD_COL_LAT);
			WDAPIDivers.repriseSaisie(GWDFFen_CartePerso.this.mWD_TABLE_POIS);
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	public GWDBTN_Centre mWD_BTN_Centre;

	/**
	 * Refits the map to the window height. It is not in GR_ImaZo; its click shows BTN_VaHaut, and
	 * the BTN_VaHaut click shows it again, so the two fit modes alternate.
	 */
	class GWDBTN_VaBas extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_CartePerso.this.getWDFenetreThis());
			super.setQuid(2837563727262693275L);
			super.setChecksum("778554344");
			super.setNom("BTN_VaBas");
			super.setType(4);
			super.setLibelle("Bouton");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(216, 44);
			super.setTailleInitiale(49, 26);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(false);
			super.setImage("D:\\Mes Projets Mobile\\SiGuAnd\\flechebas.png?E5", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 0, 1));
			super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet vWD_nUnY = new WDEntier();
			WDObjet vWD_nUneHauteur = new WDEntier();
			WDObjet vWD_nUneLargeur = new WDEntier();
			// The image is cleared and the controls hidden before resizing, with a pause before
			// the new size is measured.
			GWDFFen_CartePerso.this.mWD_IMAGEDEST.setValeur("");
			setVisible(false);
			GWDFFen_CartePerso.this.mWD_BTN_VaHaut.setVisible(false);
			GWDFFen_CartePerso.this.mWD_GR_ImaZo.setVisible(false);
			WDAPIVM.multitache(25);
			// Fit the map to the remaining window height, keeping its aspect ratio
			vWD_nUnY.setValeur(GWDFFen_CartePerso.this.mWD_IMAGEDEST.getLigne());
			// For example, a window 320 high with the image top at 44 gives a height of 276; for a
			// 2000 by 1000 map the width is 276 * 2 = 552, and the column -(552 - 480) / 2 = -36
			// centres it in a 480-pixel window.
			vWD_nUneHauteur.setValeur(fr.nortenex.siguand.wdgen.GWDPSiGuAnd.ms_Project.mWD_Fen_CartePerso.getHauteur().opMoins(vWD_nUnY));
			vWD_nUneLargeur.setValeur(vWD_nUneHauteur.opMult(GWDFFen_CartePerso.this.vWD_gnLargeurCarte.opDiv(GWDFFen_CartePerso.this.vWD_gnHauteurCarte)));
			GWDFFen_CartePerso.this.mWD_IMAGEDEST.setHauteur(vWD_nUneHauteur.getInt());
			GWDFFen_CartePerso.this.mWD_IMAGEDEST.setLargeur(vWD_nUneLargeur.getInt());
			GWDFFen_CartePerso.this.mWD_IMAGEDEST.setColonne(vWD_nUneLargeur.opMoins(fr.nortenex.siguand.wdgen.GWDPSiGuAnd.ms_Project.mWD_Fen_CartePerso.getLargeur()).opMoinsUnaire().opDiv(2).getInt());
			// The map is loaded from procon.lacarteperso into the resized control.
			GWDFFen_CartePerso.this.mWD_IMAGEDEST.setValeur(WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("lacarteperso"));
			WDAPIVM.multitache(10);
			// The button hides itself again and shows BTN_VaHaut and the pan group, so only the
			// width fit is offered next; gbEnZoom becomes true, which enlarges the live-position
			// circle.
			setVisible(false);
			GWDFFen_CartePerso.this.mWD_BTN_VaHaut.setVisible(true);
			GWDFFen_CartePerso.this.mWD_GR_ImaZo.setVisible(true);
			GWDFFen_CartePerso.this.vWD_gbEnZoom.setValeur(true);
			// This handler leaves grImL, grImH, grCX, grCY and grFactZoom as they were, so the
			// circle is placed with the values from whichever routine last set them; fWD_vaBas
			// performs the same fit and does update them.
			GWDFFen_CartePerso.this.fWD_placePosition(GWDFFen_CartePerso.this.mWD_TABLE_POIS.mWD_COL_LNG, GWDFFen_CartePerso.this.mWD_TABLE_POIS.mWD_COL_LAT);
			WDAPIDivers.repriseSaisie(GWDFFen_CartePerso.this.mWD_TABLE_POIS);
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	public GWDBTN_VaBas mWD_BTN_VaBas;

	/**
	 * Pan button in GR_ImaZo that shows the right edge of a map wider than the window.
	 */
	class GWDBTN_VaDroite extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_CartePerso.this.getWDFenetreThis());
			super.setGroupe(GWDFFen_CartePerso.this.mWD_GR_ImaZo);
			super.setQuid(2837563727262758811L);
			super.setChecksum("778619880");
			super.setNom("BTN_VaDroite");
			super.setType(4);
			super.setLibelle("Bouton");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(449, 44);
			super.setTailleInitiale(27, 47);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(7);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setNumTab(6);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(false);
			super.setImage("D:\\Mes Projets Mobile\\SiGuAnd\\flechedroite.png?E5", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 0, 1));
			super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Align the right edge of the map with the right edge of the window
			GWDFFen_CartePerso.this.mWD_IMAGEDEST.setColonne(GWDFFen_CartePerso.this.mWD_IMAGEDEST.getLargeur().opMoins(fr.nortenex.siguand.wdgen.GWDPSiGuAnd.ms_Project.mWD_Fen_CartePerso.getLargeur()).opMoinsUnaire().getInt());
			// For the offset above, a 552-pixel map in a 480-pixel window gets column -(552 - 480)
			// = -72, so the map's right edge meets the window's right edge. The image is then
			// reloaded and the circle redrawn.
			GWDFFen_CartePerso.this.mWD_IMAGEDEST.setValeur(WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("lacarteperso"));
			WDAPIVM.multitache(10);
			GWDFFen_CartePerso.this.fWD_placePosition(GWDFFen_CartePerso.this.mWD_TABLE_POIS.mWD_COL_LNG, GWDFFen_CartePerso.this.mWD_TABLE_POIS.mWD_COL_LAT);
			WDAPIDivers.repriseSaisie(GWDFFen_CartePerso.this.mWD_TABLE_POIS);
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	public GWDBTN_VaDroite mWD_BTN_VaDroite;

	/**
	 * Refits the map to the window width; it is hidden at open and shown by the BTN_VaBas click.
	 */
	class GWDBTN_VaHaut extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_CartePerso.this.getWDFenetreThis());
			super.setQuid(2837563727262824347L);
			super.setChecksum("778685416");
			super.setNom("BTN_VaHaut");
			super.setType(4);
			super.setLibelle("Bouton");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(216, 291);
			super.setTailleInitiale(49, 26);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(8);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000);
			super.setNumTab(7);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(false);
			super.setImage("D:\\Mes Projets Mobile\\SiGuAnd\\flechehaut.png?E5", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 0, 1));
			super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet vWD_rLonMin = new WDReel();
			WDObjet vWD_rLatMin = new WDReel();
			WDObjet vWD_rLonMax = new WDReel();
			WDObjet vWD_rLatMax = new WDReel();
			GWDFFen_CartePerso.this.mWD_BTN_VaBas.setVisible(false);
			setVisible(false);
			GWDFFen_CartePerso.this.mWD_GR_ImaZo.setVisible(false);
			GWDFFen_CartePerso.this.mWD_IMAGEDEST.setValeur("");
			WDAPIVM.multitache(25);
			// Fit the map to the window width, keeping its aspect ratio
			GWDFFen_CartePerso.this.mWD_IMAGEDEST.setColonne(0);
			GWDFFen_CartePerso.this.mWD_IMAGEDEST.setLargeur(fr.nortenex.siguand.wdgen.GWDPSiGuAnd.ms_Project.mWD_Fen_CartePerso.getLargeur().getInt());
			// For example, a 480-pixel window and a 2000 by 1000 map give a height of 480 * 1000 /
			// 2000 = 240.
			GWDFFen_CartePerso.this.mWD_IMAGEDEST.setHauteur(GWDFFen_CartePerso.this.mWD_IMAGEDEST.getLargeur().opMult(GWDFFen_CartePerso.this.vWD_gnHauteurCarte.opDiv(GWDFFen_CartePerso.this.vWD_gnLargeurCarte)).getInt());
			GWDFFen_CartePerso.this.mWD_IMAGEDEST.setColonne(0);
			// grImL and grImH record the new size; grCX and grCY below move the reference point to
			// the image centre.
			GWDFFen_CartePerso.this.vWD_grImL.setValeur(GWDFFen_CartePerso.this.mWD_IMAGEDEST.getLargeur());
			GWDFFen_CartePerso.this.vWD_grImH.setValeur(GWDFFen_CartePerso.this.mWD_IMAGEDEST.getHauteur());
			GWDFFen_CartePerso.this.mWD_IMAGEDEST.setValeur(WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("lacarteperso"));
			GWDFFen_CartePerso.this.vWD_grCX.setValeur(GWDFFen_CartePerso.this.vWD_grImL.opDiv(2));
			GWDFFen_CartePerso.this.vWD_grCY.setValeur(GWDFFen_CartePerso.this.vWD_grImH.opDiv(2));
			// The image edges are converted to coordinates from the centre: with grCXLon 2.0, grCX
			// 240 and grPixel_X 0.0001, the left edge (x = 0) is 2.0 - 240 * 0.0001 = 1.976 and
			// the right edge (x = 480) is 2.024. For latitude the sign is reversed, so the top row
			// gets the larger value.
			vWD_rLonMin.setValeur(GWDFFen_CartePerso.this.vWD_grCXLon.opPlus(new WDEntier(0).opMoins(GWDFFen_CartePerso.this.vWD_grCX).opMult(GWDFFen_CartePerso.this.vWD_grPixel_X)));
			vWD_rLatMin.setValeur(GWDFFen_CartePerso.this.vWD_grCYLat.opMoins(new WDEntier(0).opMoins(GWDFFen_CartePerso.this.vWD_grCY).opMult(GWDFFen_CartePerso.this.vWD_grPixel_Y)));
			vWD_rLonMax.setValeur(GWDFFen_CartePerso.this.vWD_grCXLon.opPlus(GWDFFen_CartePerso.this.vWD_grImL.opMoins(GWDFFen_CartePerso.this.vWD_grCX).opMult(GWDFFen_CartePerso.this.vWD_grPixel_X)));
			vWD_rLatMax.setValeur(GWDFFen_CartePerso.this.vWD_grCYLat.opMoins(GWDFFen_CartePerso.this.vWD_grImH.opMoins(GWDFFen_CartePerso.this.vWD_grCY).opMult(GWDFFen_CartePerso.this.vWD_grPixel_Y)));
			// BTN_VaBas is shown again and gbEnZoom cleared, so the height fit is offered next and
			// the live-position circle returns to normal size; grFactZoom is not recomputed in
			// this handler.
			GWDFFen_CartePerso.this.mWD_BTN_VaBas.setVisible(true);
			GWDFFen_CartePerso.this.vWD_gbEnZoom.setValeur(false);
			WDAPIVM.multitache(10);
			GWDFFen_CartePerso.this.fWD_placePosition(GWDFFen_CartePerso.this.mWD_TABLE_POIS.mWD_COL_LNG, GWDFFen_CartePerso.this.mWD_TABLE_POIS.mWD_COL_LAT);
			WDAPIDivers.repriseSaisie(GWDFFen_CartePerso.this.mWD_TABLE_POIS);
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	public GWDBTN_VaHaut mWD_BTN_VaHaut;

	/**
	 * Button that shows or hides TABLE_POIS.
	 */
	class GWDBTN_TABLE extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_CartePerso.this.getWDFenetreThis());
			super.setQuid(2837563727262955419L);
			super.setChecksum("778816488");
			super.setNom("BTN_TABLE");
			super.setType(4);
			super.setLibelle("POI");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(407, 0);
			super.setTailleInitiale(72, 44);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setNumTab(8);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(false);
			super.setImage("D:\\Mes Projets Mobile\\SiGuAnd\\tablepoi.png?E5", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 4, 4, 1, 1));
			super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Inverts the table's current visibility, so repeated taps alternate between shown and
			// hidden; a short pause follows.
			GWDFFen_CartePerso.this.mWD_TABLE_POIS.setVisible(!GWDFFen_CartePerso.this.mWD_TABLE_POIS.getVisible().getBoolean());
			WDAPIVM.multitache(20);
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	public GWDBTN_TABLE mWD_BTN_TABLE;

	/**
	 * Opens the left sliding window; index 0 is the index at which initialiserObjet registers the
	 * sliding menu.
	 */
	class GWDBTN_FENGAU extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_CartePerso.this.getWDFenetreThis());
			super.setQuid(2837563727263020955L);
			super.setChecksum("778882024");
			super.setNom("BTN_FENGAU");
			super.setType(4);
			super.setLibelle("FenGauche");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(335, 0);
			super.setTailleInitiale(72, 44);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setNumTab(9);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(false);
			super.setImage("D:\\Mes Projets Mobile\\SiGuAnd\\param\u00e9trebout.png?E5", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 4, 4, 1, 1));
			super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.fenCoulissanteVisible(0, true);
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	public GWDBTN_FENGAU mWD_BTN_FENGAU;

	/**
	 * Of these groups, only GR_ImaZo receives members in this window (the three pan buttons), so
	 * hiding it hides them together.
	 */
	public WDGroupe mWD_GrAffi;

	public WDGroupe mWD_GrLaLo;

	public WDGroupe mWD_GR_ImaZo;

	/**
	 * Left sliding menu whose content is the internal window FI_Carte_Param.
	 */
	class GWDFen_CartePerso_LeftSliding extends WDSlidingMenu
	{


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_CartePerso.this.getWDFenetreThis());
			super.setFenetreInterne("FI_Carte_Param");
			super.setParamSlidingMenu(0, true, 0);
			super.terminerInitialisation();
		}

	}

	public GWDFen_CartePerso_LeftSliding mWD_Fen_CartePerso_LeftSliding;


	/**
	 * Passes an empty procedure name to gpsEtat in place of the ChangementEtatGPS callback
	 * registered in declarerGlobale, then ends GPS tracking.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		WDAPIGPS.gpsEtat(new WDChaineU(""));
		WDAPIGPS.gpsTermine();
	}


	/**
	 * Fits the map for the current orientation before starting the one-second distance timer, so
	 * the timer's first redraw lands on a sized map.
	 */
	@Override
	public void init()
	{
		super.init();
		fWD_afficheCarte();
		fWD_aJourDistance();
	}


	/**
	 * On rotation only the map is refitted; fWD_afficheCarte picks the fit from the new window
	 * width and height.
	 */
	@Override
	public void changementOrientation()
	{
		super.changementOrientation();
		fWD_afficheCarte();
	}


	@Override
	public void activerEcoute()
	{
	}


	/**
	 * Every control object must exist before initialiserObjet runs, because initialisers reach
	 * sibling fields such as mWD_GR_ImaZo.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_GrAffi = new WDGroupe();
		mWD_GrLaLo = new WDGroupe();
		mWD_GR_ImaZo = new WDGroupe();
		mWD_IMAGEDEST = new GWDIMAGEDEST();
		mWD_BTN_RETOUR = new GWDBTN_RETOUR();
		mWD_BTN_AFFICHER = new GWDBTN_AFFICHER();
		mWD_BTN_VaGauche = new GWDBTN_VaGauche();
		mWD_BTN_Centre = new GWDBTN_Centre();
		mWD_BTN_VaBas = new GWDBTN_VaBas();
		mWD_BTN_VaDroite = new GWDBTN_VaDroite();
		mWD_BTN_VaHaut = new GWDBTN_VaHaut();
		mWD_BTN_TABLE = new GWDBTN_TABLE();
		mWD_BTN_FENGAU = new GWDBTN_FENGAU();
		mWD_TABLE_POIS = new GWDTABLE_POIS();
		mWD_Fen_CartePerso_LeftSliding = new GWDFen_CartePerso_LeftSliding();
	}


	/**
	 * Sets the window's own properties, then initialises each control and registers it under its
	 * name.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2837563727262168987L);
		super.setChecksum("781708241");
		super.setNom("Fen_CartePerso");
		super.setType(1);
		super.setMenuContextuel(null);
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(120, 37);
		super.setTailleInitiale(480, 320);
		super.setTitre("Carte personnalisée");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(false);
		super.setGFI(true);
		super.setAnimationFenetre(-1);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		activerEcoute();

		// Groups are initialised and registered before any control, because the pan buttons call
		// setGroupe with GR_ImaZo during their own initialiserObjet.
		mWD_GrAffi.init("GrAffi");
		ajouter("GrAffi",mWD_GrAffi);
		mWD_GrLaLo.init("GrLaLo");
		ajouter("GrLaLo",mWD_GrLaLo);
		mWD_GR_ImaZo.init("GR_ImaZo");
		ajouter("GR_ImaZo",mWD_GR_ImaZo);
		mWD_IMAGEDEST.initialiserObjet();
		super.ajouter("IMAGEDEST",mWD_IMAGEDEST);
		mWD_BTN_RETOUR.initialiserObjet();
		super.ajouter("BTN_RETOUR",mWD_BTN_RETOUR);
		mWD_BTN_AFFICHER.initialiserObjet();
		super.ajouter("BTN_AFFICHER",mWD_BTN_AFFICHER);
		mWD_BTN_VaGauche.initialiserObjet();
		super.ajouter("BTN_VaGauche",mWD_BTN_VaGauche);
		mWD_BTN_Centre.initialiserObjet();
		super.ajouter("BTN_Centre",mWD_BTN_Centre);
		mWD_BTN_VaBas.initialiserObjet();
		super.ajouter("BTN_VaBas",mWD_BTN_VaBas);
		mWD_BTN_VaDroite.initialiserObjet();
		super.ajouter("BTN_VaDroite",mWD_BTN_VaDroite);
		mWD_BTN_VaHaut.initialiserObjet();
		super.ajouter("BTN_VaHaut",mWD_BTN_VaHaut);
		mWD_BTN_TABLE.initialiserObjet();
		super.ajouter("BTN_TABLE",mWD_BTN_TABLE);
		mWD_BTN_FENGAU.initialiserObjet();
		super.ajouter("BTN_FENGAU",mWD_BTN_FENGAU);
		mWD_TABLE_POIS.initialiserObjet();
		super.ajouter("TABLE_POIS",mWD_TABLE_POIS);
		mWD_Fen_CartePerso_LeftSliding.initialiserObjet();
		// Registered at index 0, the index that BTN_FENGAU passes to fenCoulissanteVisible.
		super.ajouterSlidingMenu(mWD_Fen_CartePerso_LeftSliding,0);
		super.terminerInitialisation();
	}


	/**
	 * Display flags: the window is maximised, has no title bar and no automatic scroll bars; the
	 * map sizes are computed from the window's own width and height.
	 */
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}


	@Override
	public boolean isMaximisee()
	{
		return true;
	}


	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}


	@Override
	public int getModeBarreSysteme()
	{
		return 0;
	}


	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}


	@Override
	public int getModeActionBar()
	{
		return 0;
	}


	@Override
	public boolean isThemeDark()
	{
		return false;
	}


	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}


	@Override
	public String getNomGabarit()
	{
		return "210 Material Design Green";
	}



	/**
	 * Android activity wrapper that resolves to the project-wide Fen_CartePerso instance, the same
	 * object the size routines read the window dimensions from.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{


		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSiGuAnd.ms_Project.mWD_Fen_CartePerso;
		}

	}


	/**
	 * Allocates the window variables, sets translated labels, registers the GPS callbacks, fills
	 * TABLE_POIS and reads the map calibration; a WDException in any of these steps shows the
	 * error text and closes the window.
	 */
	@Override
	public void declarerGlobale(WDObjet[] tabParamBrut)
	{
		try
		{
			vWD_gsOrientation = new WDChaineU();
			vWD_gsOrientation.setValeur("");
			super.ajouterVariableGlobale("gsOrientation",vWD_gsOrientation);
			vWD_grImL = new WDReel();
			super.ajouterVariableGlobale("grImL",vWD_grImL);
			vWD_grImH = new WDReel();
			super.ajouterVariableGlobale("grImH",vWD_grImH);
			vWD_grIDL = new WDReel();
			super.ajouterVariableGlobale("grIDL",vWD_grIDL);
			vWD_grIDH = new WDReel();
			super.ajouterVariableGlobale("grIDH",vWD_grIDH);
			vWD_gnValZoom = new WDEntier();
			super.ajouterVariableGlobale("gnValZoom",vWD_gnValZoom);
			vWD_gnZoomMax = new WDEntier();
			super.ajouterVariableGlobale("gnZoomMax",vWD_gnZoomMax);
			vWD_xPrec = new WDEntier();
			super.ajouterVariableGlobale("xPrec",vWD_xPrec);
			vWD_yPrec = new WDEntier();
			super.ajouterVariableGlobale("yPrec",vWD_yPrec);
			vWD_gcZoomMax = new WDChaineU();
			super.ajouterVariableGlobale("gcZoomMax",vWD_gcZoomMax);
			vWD_gcZoomIni = new WDChaineU();
			super.ajouterVariableGlobale("gcZoomIni",vWD_gcZoomIni);
			vWD_gnLargeurCarte = new WDEntier();
			super.ajouterVariableGlobale("gnLargeurCarte",vWD_gnLargeurCarte);
			vWD_gnHauteurCarte = new WDEntier();
			super.ajouterVariableGlobale("gnHauteurCarte",vWD_gnHauteurCarte);
			vWD_gbEnZoom = new WDBooleen();
			vWD_gbEnZoom.setValeur(false);
			super.ajouterVariableGlobale("gbEnZoom",vWD_gbEnZoom);
			vWD_grCorrectionX = new WDReel();
			vWD_grCorrectionX.setValeur(0);
			super.ajouterVariableGlobale("grCorrectionX",vWD_grCorrectionX);
			vWD_grCorrectionY = new WDReel();
			vWD_grCorrectionY.setValeur(0);
			super.ajouterVariableGlobale("grCorrectionY",vWD_grCorrectionY);
			vWD_grCXLon = new WDReel();
			vWD_grCXLon.setValeur(0);
			super.ajouterVariableGlobale("grCXLon",vWD_grCXLon);
			vWD_grCYLat = new WDReel();
			vWD_grCYLat.setValeur(0);
			super.ajouterVariableGlobale("grCYLat",vWD_grCYLat);
			vWD_grCX = new WDReel();
			vWD_grCX.setValeur(0);
			super.ajouterVariableGlobale("grCX",vWD_grCX);
			vWD_grCY = new WDReel();
			vWD_grCY.setValeur(0);
			super.ajouterVariableGlobale("grCY",vWD_grCY);
			vWD_grPixel_X = new WDReel();
			vWD_grPixel_X.setValeur(0);
			super.ajouterVariableGlobale("grPixel_X",vWD_grPixel_X);
			vWD_grPixel_Y = new WDReel();
			vWD_grPixel_Y.setValeur(0);
			super.ajouterVariableGlobale("grPixel_Y",vWD_grPixel_Y);
			vWD_grFactZoom = new WDReel();
			vWD_grFactZoom.setValeur(0);
			super.ajouterVariableGlobale("grFactZoom",vWD_grFactZoom);
			// Column titles and the detail button label come from fWD_gsLitTraMes with fixed
			// message numbers.
			mWD_TABLE_POIS.mWD_COL_TITRE.setLibelle(fr.nortenex.siguand.wdgen.GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(46)).getString());
			mWD_TABLE_POIS.mWD_COL_DISTANCE.setLibelle(fr.nortenex.siguand.wdgen.GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(47)).getString());
			mWD_BTN_AFFICHER.setLibelle(fr.nortenex.siguand.wdgen.GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(53)).getString());
			// When gpsEtat does not report 1, a toast is shown; the window still opens and the
			// callbacks are still registered.
			WDAPIGPS.gpsInitParametre(4,74);
			if(WDAPIGPS.gpsEtat().opDiff(1))
			{
				WDAPIToast.toastAffiche(fr.nortenex.siguand.wdgen.GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(5)).getString(),0,0,1);
			}
			// Callbacks are given as strings: Fen_CartePerso.ChangementEtatGPS and
			// Fen_CartePerso.RécupèrePosition match the names passed to initExecProcLocale in
			// fWD_changementEtatGPS and fWD_recuperePosition, so those names must stay in step.
			// The tracking delay comes from the project variable gnDelaireleveGps.
			WDAPIGPS.gpsEtat(new WDChaineU("Fen_CartePerso.ChangementEtatGPS"));
			WDAPIGPS.gpsSuitDeplacement(new WDChaineU("Fen_CartePerso.R\u00e9cup\u00e8rePosition"),fr.nortenex.siguand.wdgen.GWDPSiGuAnd.ms_Project.vWD_gnDelaireleveGps.getInt());
			vWD_gnFicPosition = new WDEntier();
			super.ajouterVariableGlobale("gnFicPosition",vWD_gnFicPosition);
			// Keep only the POI details in the chosen language
			WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("poidetail"),WDAPIHF.getRubriqueSansCasseNiAccent("languenumwdnumdetailidlespoi"),WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("poidetail"),WDAPIHF.getRubriqueSansCasseNiAccent("languenumwdnumdetailidlespoi"),new String[]{fr.nortenex.siguand.wdgen.GWDPSiGuAnd.ms_Project.vWD_gNumLangueChoisie.getString(),new WDEntier(1).getString()}));
			// The filter key is built from two values, the chosen language number and 1. Reading
			// the first filtered record tests whether any match exists; if the read falls outside
			// the file, an error listing the contact items of procon record 1 is shown and the
			// window is closed.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("poidetail"),WDAPIHF.getRubriqueSansCasseNiAccent("languenumwdnumdetailidlespoi"));
			if(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("poidetail")).getBoolean())
			{
				WDAPIHF.hLit(WDAPIHF.getFichierSansCasseNiAccent("procon"),1L);
				WDAPIDialogue.erreur(new WDChaineU("Pas de traduction des POI.\r\nContacter le r\u00e9alisateur :\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("email")).opPlus("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("tel1")).opPlus("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("tel2")).getString());
				WDAPIFenetre.ferme();
			}
			// The table is emptied before it is refilled.
			WDAPITable.tableSupprimeTout(mWD_TABLE_POIS);
			// UnIdPoi is allocated just before the loop that fills it.
			vWD_UnIdPoi = new WDEntier();
			super.ajouterVariableGlobale("UnIdPoi",vWD_UnIdPoi);
			IWDParcours _parcoursWD_2;
			// Walks every filtered poidetail record, looks up the lespoi record with the same
			// idlespoi and adds a row only when it is found, so details without a matching point
			// are skipped.
			_parcoursWD_2 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("poidetail"), null, true);
			try
			{
				while(_parcoursWD_2.testParcours())
				{
					vWD_UnIdPoi.setValeur(WDAPIHF.getFichierSansCasseNiAccent("poidetail").getRubriqueSansCasseNiAccent("idlespoi"));
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("lespoi"),WDAPIHF.getRubriqueSansCasseNiAccent("idlespoi"),vWD_UnIdPoi);
					if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("lespoi")).getBoolean())
					{
						// Row text is tab-separated in column order: title, a distance of 0 until
						// the first timer tick, identifier, latitude, longitude.
						WDAPITable.tableAjoute(mWD_TABLE_POIS,WDAPIHF.getFichierSansCasseNiAccent("poidetail").getRubriqueSansCasseNiAccent("letitre").opPlus("\t").opPlus(0).opPlus("\t").opPlus(vWD_UnIdPoi).opPlus("\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("lespoi").getRubriqueSansCasseNiAccent("lat")).opPlus("\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("lespoi").getRubriqueSansCasseNiAccent("lng")).getString());
					}
				}
			}
			finally
			{
				// finParcours runs even when a read inside the loop throws, before control reaches
				// the WDException handler.
				if(_parcoursWD_2!=null)
				{
					_parcoursWD_2.finParcours();
				}
			}

			// The filter is removed once the table is filled, so later reads of poidetail are
			// unfiltered.
			WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("poidetail"));
			WDAPIToast.toastAffiche(fr.nortenex.siguand.wdgen.GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(6)).getString(),0,1,1);
			// BTN_VaBas is hidden here even though its initial state is visible.
			mWD_BTN_VaBas.setVisible(false);
			WDAPIVM.multitache(50);
			// The calibration is read last; fWD_placePosition depends on the values it loads.
			fWD_coordCarteLire();
		}
		catch(WDException e)
		{
			// erreurInfo supplies the text of the caught error before the window closes.
			WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString());
			WDAPIFenetre.ferme();
		}
	}


	/**
	 * Loads the map calibration from the first procon record into the window variables, then
	 * refreshes file-bound controls, which loads the stored map into IMAGEDEST.
	 */
	public void fWD_coordCarteLire()
	{
		initExecProcLocale("CoordCarteLire");
		try
		{
			WDAPIHF.hLit(WDAPIHF.getFichierSansCasseNiAccent("procon"),1L);
			// If the map width or height is zero, the map item is empty, aveccarteperso is 0, or
			// any reference or per-pixel value is zero, message 21 is shown and the window closed.
			// The non-short-circuit | evaluates every test.
			if(WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("lacartelargeur").opEgal(0)|WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("lacartehauteur").opEgal(0)|WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("lacarteperso").opEgal("")|WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("aveccarteperso").opEgal(0)|WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("cx_ecran").opEgal(0)|WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("cy_ecran").opEgal(0)|WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("cx_lon").opEgal(0)|WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("cy_lat").opEgal(0)|WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("pixel_x").opEgal(0)|WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("pixel_y").opEgal(0))
			{
				WDAPIDialogue.erreur(fr.nortenex.siguand.wdgen.GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(21)).getString());
				WDAPIFenetre.ferme();
			}
			// X side: reference longitude, its screen x, the coor_x correction and the longitude
			// per pixel; the Y lines below mirror this with latitude, cy_ecran, corr_y and
			// pixel_y.
			vWD_grCXLon.setValeur(WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("cx_lon"));
			vWD_grCX.setValeur(WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("cx_ecran"));
			vWD_grCorrectionX.setValeur(WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("coor_x"));
			vWD_grPixel_X.setValeur(WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("pixel_x"));
			vWD_grCYLat.setValeur(WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("cy_lat"));
			vWD_grCY.setValeur(WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("cy_ecran"));
			vWD_grCorrectionY.setValeur(WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("corr_y"));
			vWD_grPixel_Y.setValeur(WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("pixel_y"));
			vWD_gnLargeurCarte.setValeur(WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("lacartelargeur"));
			vWD_gnHauteurCarte.setValeur(WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("lacartehauteur"));
			// gcZoomMax is fixed at 1000; gcZoomIni takes procon.zoomcarte, and 15 is used instead
			// when that is 0.
			vWD_gcZoomMax.setValeur(1000);
			vWD_gcZoomIni.setValeur(WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("zoomcarte"));
			if(vWD_gcZoomIni.opEgal(0))
			{
				vWD_gcZoomIni.setValeur(15);
			}
			// fichierVersEcran copies the current procon record into bound controls, which is how
			// IMAGEDEST receives the lacarteperso map.
			WDAPIFenetre.fichierVersEcran();
		}
		finally
		{
			finExecProcLocale();
		}
	}


	/**
	 * Draws a circle on IMAGEDEST at a longitude and latitude. Mode 1, used for the device's own
	 * position, uses one colour pair and grows 1.5 times while gbEnZoom is set; other modes, used
	 * for table rows, use another pair. Both need grCX, grCY, grImH, grPixel_X, grPixel_Y and
	 * grFactZoom set by a size routine first.
	 */
	public void fWD_placePosition(WDObjet lrXLon, WDObjet lrYLat, WDObjet nMode)
	{
		initExecProcLocale("PlacePosition");
		try
		{
			WDObjet vWD_MaLar = new WDEntier();
			WDObjet vWD_rXCour = new WDReel();
			WDObjet vWD_rYCour = new WDReel();
			// Callers pass either real values or the LNG and LAT table columns; each argument is
			// converted through traiterParametre before use.
			WDObjet lrXLon_Loc = WDParametre.traiterParametre(lrXLon,1,false,12);
			WDObjet lrYLat_Loc = WDParametre.traiterParametre(lrYLat,2,false,12);
			WDObjet nMode_Loc = WDParametre.traiterParametre(nMode,3,false,8);
			// The radius is 15 source pixels scaled by grFactZoom: with 0.5 it is 7.5, or 11.25 in
			// mode 1 while zoomed; getInt truncates the box corners.
			vWD_MaLar.setValeur(new WDEntier(15).opMult(vWD_grFactZoom));
			// Convert longitude/latitude to pixel coordinates on the displayed map
			vWD_rXCour.setValeur(vWD_grCX.opPlus(lrXLon_Loc.opMoins(vWD_grCXLon).opDiv(vWD_grPixel_X).opMult(vWD_grFactZoom)));
			// Example for X: grCX 240, a longitude 0.002 east of grCXLon, grPixel_X 0.0001 and
			// grFactZoom 0.5 give 240 + 20 * 0.5 = 250. For Y the latitude difference is reversed
			// because rows grow downwards, and the base grImH - grCY equals grCY once a size
			// routine has set grCY to half of grImH.
			vWD_rYCour.setValeur(vWD_grImH.opMoins(vWD_grCY).opPlus(vWD_grCYLat.opMoins(lrYLat_Loc).opDiv(vWD_grPixel_Y).opMult(vWD_grFactZoom)));
			// Drawing targets IMAGEDEST; the circle's bounding box is the point plus or minus the
			// radius on both axes.
			WDAPIDessin.dDebutDessin(mWD_IMAGEDEST);
			if(nMode_Loc.opEgal(1))
			{
				if(vWD_gbEnZoom.getBoolean())
				{
					vWD_MaLar.setValeur(vWD_MaLar.opMult(1.5));
				}
				WDAPIDessin.dCercle(vWD_rXCour.opMoins(vWD_MaLar).getInt(),vWD_rYCour.opMoins(vWD_MaLar).getInt(),vWD_rXCour.opPlus(vWD_MaLar).getInt(),vWD_rYCour.opPlus(vWD_MaLar).getInt(),255,16777215);
			}
			else
			{
				WDAPIDessin.dCercle(vWD_rXCour.opMoins(vWD_MaLar).getInt(),vWD_rYCour.opMoins(vWD_MaLar).getInt(),vWD_rXCour.opPlus(vWD_MaLar).getInt(),vWD_rYCour.opPlus(vWD_MaLar).getInt(),65535,255);
			}
			// A short pause follows each drawing.
			WDAPIVM.multitache(5);
		}
		finally
		{
			finExecProcLocale();
		}
	}


	/**
	 * The two-argument form draws in mode 0, the style used for table rows.
	 */
	public void fWD_placePosition(WDObjet lrXLon, WDObjet lrYLat)
	{
		this.fWD_placePosition(lrXLon, lrYLat,new WDEntier(0));
	}


	/**
	 * Callback for GPS state changes. A state equal to the project-wide gnEtatActuel is ignored,
	 * so repeated notifications do nothing; otherwise the state is stored, states 1 and 5 restart
	 * position tracking with messages 7 and 8, and states 2 to 4 only update the stored state.
	 */
	public void fWD_changementEtatGPS(WDObjet nEtat)
	{
		initExecProcLocale("ChangementEtatGPS");
		try
		{
			if(fr.nortenex.siguand.wdgen.GWDPSiGuAnd.ms_Project.vWD_gnEtatActuel.opEgal(nEtat))
			{
				return;
			}
			fr.nortenex.siguand.wdgen.GWDPSiGuAnd.ms_Project.vWD_gnEtatActuel.setValeur(nEtat);
			if(nEtat.opEgal(1))
			{
				WDAPIGPS.gpsSuitDeplacement(new WDChaineU("Fen_CartePerso.R\u00e9cup\u00e8rePosition"),fr.nortenex.siguand.wdgen.GWDPSiGuAnd.ms_Project.vWD_gnDelaireleveGps.getInt());
				WDAPIToast.toastAffiche(fr.nortenex.siguand.wdgen.GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(7)).getString(),1,1,1);
			}
			else if(nEtat.opEgal(2))
			{
			}
			else if(nEtat.opEgal(3))
			{
			}
			else if(nEtat.opEgal(4))
			{
			}
			else if(nEtat.opEgal(5))
			{
				WDAPIGPS.gpsSuitDeplacement(new WDChaineU("Fen_CartePerso.R\u00e9cup\u00e8rePosition"),fr.nortenex.siguand.wdgen.GWDPSiGuAnd.ms_Project.vWD_gnDelaireleveGps.getInt());
				WDAPIToast.toastAffiche(fr.nortenex.siguand.wdgen.GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(8)).getString(),1,1,1);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}


	/**
	 * Callback for each GPS position: stores the latitude and longitude in the project-wide
	 * grLat_Der and grLng_Der, which the distance timer also reads, draws the mode-1 circle there,
	 * and stores the altitude only when the position marks it valid, otherwise an empty value.
	 */
	public void fWD_recuperePosition(WDObjet MaPosition)
	{
		initExecProcLocale("R\u00e9cup\u00e8rePosition");
		try
		{
			WDObjet vWD_rUneLat = new WDReel();
			WDObjet vWD_rUneLng = new WDReel();
			// The parameter is converted as a WDGeoPosition before its properties are read.
			WDObjet MaPosition_Loc = WDParametre.traiterParametreClasse(MaPosition,1,false,WDGeoPosition.class,111);
			fr.nortenex.siguand.wdgen.GWDPSiGuAnd.ms_Project.vWD_grLat_Der.setValeur(MaPosition_Loc.getProp(EWDPropriete.PROP_LATITUDE));
			fr.nortenex.siguand.wdgen.GWDPSiGuAnd.ms_Project.vWD_grLng_Der.setValeur(MaPosition_Loc.getProp(EWDPropriete.PROP_LONGITUDE));
			vWD_rUneLat.setValeur(fr.nortenex.siguand.wdgen.GWDPSiGuAnd.ms_Project.vWD_grLat_Der);
			vWD_rUneLng.setValeur(fr.nortenex.siguand.wdgen.GWDPSiGuAnd.ms_Project.vWD_grLng_Der);
			// Longitude goes first, as the X argument.
			fWD_placePosition(vWD_rUneLng, vWD_rUneLat,new WDEntier(1));
			if(MaPosition_Loc.getProp(EWDPropriete.PROP_ALTITUDEVALIDE).getBoolean())
			{
				fr.nortenex.siguand.wdgen.GWDPSiGuAnd.ms_Project.vWD_grEle_Der.setValeur(MaPosition_Loc.getProp(EWDPropriete.PROP_ALTITUDE));
			}
			else
			{
				fr.nortenex.siguand.wdgen.GWDPSiGuAnd.ms_Project.vWD_grEle_Der.setValeur("");
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}


	/**
	 * Called once from init; the timer names AJourDistance, the name that fWD_aJourDistance_autoWX
	 * declares through initExecProcLocale.
	 */
	public void fWD_aJourDistance()
	{
		// Runs AJourDistance automatically every second
		WDProcExecutorTimer.getInstance().initExecAutoProcedure_GEN("AJourDistance", 0, 1000L, 0, 0);
	}


	/**
	 * Each tick redraws the device's last known position, recomputes every row's distance,
	 * re-sorts the table and updates the detection image on BTN_AFFICHER.
	 */
	public void fWD_aJourDistance_autoWX()
	{
		initExecProcLocale("AJourDistance");
		try
		{
			WDObjet vWD_nTotLi = new WDEntier();
			WDObjet vWD_nIli = new WDEntier();
			WDObjet vWD_rDistance = new WDReel();
			WDObjet vWD_bUnDetecte = new WDBooleen();
			WDObjet vWD_rUneLat = new WDReel();
			WDObjet vWD_rUneLng = new WDReel();
			// The row count is read once; with an empty table the loop does not run, but the sort
			// and selection still follow.
			vWD_nTotLi.setValeur(mWD_TABLE_POIS.getOccurrence());
			vWD_bUnDetecte.setValeur(false);
			vWD_rUneLat.setValeur(fr.nortenex.siguand.wdgen.GWDPSiGuAnd.ms_Project.vWD_grLat_Der);
			vWD_rUneLng.setValeur(fr.nortenex.siguand.wdgen.GWDPSiGuAnd.ms_Project.vWD_grLng_Der);
			// The position circle is drawn on the image as it stands, without reloading the map.
			fWD_placePosition(vWD_rUneLng, vWD_rUneLat,new WDEntier(1));
			vWD_nIli.setValeur(1);
			for (;vWD_nIli.opInfEgal(vWD_nTotLi);vWD_nIli.opInc())
			{
				// fWD_distanceOiseau takes the device latitude and longitude, then the row's
				// latitude and longitude; dividing by 1000 matches the km column, so 2500 becomes
				// 2.5.
				vWD_rDistance.setValeur(fr.nortenex.siguand.wdgen.GWDCPCOL_ProceduresGlobales.fWD_distanceOiseau(fr.nortenex.siguand.wdgen.GWDPSiGuAnd.ms_Project.vWD_grLat_Der, fr.nortenex.siguand.wdgen.GWDPSiGuAnd.ms_Project.vWD_grLng_Der, mWD_TABLE_POIS.mWD_COL_LAT.get(vWD_nIli), mWD_TABLE_POIS.mWD_COL_LNG.get(vWD_nIli)).opDiv(1000));
				// The result is written into this row's DISTANCE cell.
				mWD_TABLE_POIS.mWD_COL_DISTANCE.get(vWD_nIli).setValeur(vWD_rDistance);
				// Any row at or below the project-wide grDistanceDetecte sets the detection flag;
				// the comparison uses the divided value.
				if(vWD_rDistance.opInfEgal(fr.nortenex.siguand.wdgen.GWDPSiGuAnd.ms_Project.vWD_grDistanceDetecte))
				{
					vWD_bUnDetecte.setValeur(true);
				}
			}
			// Sorting on COL_Distance and selecting row 1 keeps the nearest point selected, which
			// is the row BTN_AFFICHER opens.
			WDAPITable.tableTrie(mWD_TABLE_POIS,new WDChaineU("COL_Distance"));
			mWD_TABLE_POIS.setValeur(1);
			// While a point is in range, the optional sound plays on every tick and the button
			// shows the animated image; otherwise the image is cleared.
			if(vWD_bUnDetecte.opEgal(true))
			{
				if(fr.nortenex.siguand.wdgen.GWDPSiGuAnd.ms_Project.vWD_gbAvecBip.getBoolean())
				{
					WDAPIMedia.son("son_notif.mp3");
				}
				mWD_BTN_AFFICHER.setImage("ani_poi.gif");
			}
			else
			{
				mWD_BTN_AFFICHER.setImage("");
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}


	/**
	 * Fits the map to the window height below the image top, centres it horizontally and sets the
	 * drawing state for that size, with gbEnZoom true. BTN_VaBas, BTN_VaHaut and the pan group are
	 * all left hidden.
	 */
	public void fWD_vaBas()
	{
		initExecProcLocale("VaBas");
		try
		{
			WDObjet vWD_nUnY = new WDEntier();
			WDObjet vWD_rUneHauteur = new WDReel();
			WDObjet vWD_rUneLargeur = new WDReel();
			// The controls are hidden, and a pause passes, before the image is measured and
			// resized.
			mWD_BTN_VaBas.setVisible(false);
			mWD_BTN_VaHaut.setVisible(false);
			mWD_GR_ImaZo.setVisible(false);
			WDAPIVM.multitache(-10);
			vWD_nUnY.setValeur(mWD_IMAGEDEST.getLigne());
			vWD_rUneHauteur.setValeur(fr.nortenex.siguand.wdgen.GWDPSiGuAnd.ms_Project.mWD_Fen_CartePerso.getHauteur().opMoins(vWD_nUnY));
			// For example, a window 320 high with the image top at 44 and a 2000 by 1000 map give
			// a height of 276, a width of 552 and column -36; grFactZoom becomes 552 / 2000 =
			// 0.276 and the centre (276, 138).
			vWD_rUneLargeur.setValeur(vWD_rUneHauteur.opMult(vWD_gnLargeurCarte.opDiv(vWD_gnHauteurCarte)));
			mWD_IMAGEDEST.setHauteur(vWD_rUneHauteur.getInt());
			mWD_IMAGEDEST.setLargeur(vWD_rUneLargeur.getInt());
			mWD_IMAGEDEST.setColonne(vWD_rUneLargeur.opMoins(fr.nortenex.siguand.wdgen.GWDPSiGuAnd.ms_Project.mWD_Fen_CartePerso.getLargeur()).opMoinsUnaire().opDiv(2).getInt());
			WDAPIVM.multitache(-200);
			// grImL and grImH keep the real sizes, while the control was given truncated integer
			// sizes.
			vWD_grImL.setValeur(vWD_rUneLargeur);
			vWD_grImH.setValeur(vWD_rUneHauteur);
			vWD_grCX.setValeur(vWD_rUneLargeur.opDiv(2));
			vWD_grCY.setValeur(vWD_rUneHauteur.opDiv(2));
			vWD_grFactZoom.setValeur(vWD_rUneLargeur.opDiv(vWD_gnLargeurCarte));
			vWD_gbEnZoom.setValeur(true);
			fWD_placePosition(mWD_TABLE_POIS.mWD_COL_LNG, mWD_TABLE_POIS.mWD_COL_LAT);
		}
		finally
		{
			finExecProcLocale();
		}
	}


	/**
	 * Fits the map to the window width at column 0 and sets grImL, grImH, grCX, grCY and
	 * grFactZoom, with gbEnZoom false; the navigation buttons and pan group are left hidden.
	 */
	public void fWD_vaHaut()
	{
		initExecProcLocale("VaHaut");
		try
		{
			mWD_BTN_VaBas.setVisible(false);
			mWD_BTN_VaHaut.setVisible(false);
			mWD_GR_ImaZo.setVisible(false);
			WDAPIVM.multitache(-10);
			mWD_IMAGEDEST.setColonne(0);
			mWD_IMAGEDEST.setLargeur(fr.nortenex.siguand.wdgen.GWDPSiGuAnd.ms_Project.mWD_Fen_CartePerso.getLargeur().getInt());
			// The height is derived from the width the control actually took, read back with
			// getLargeur.
			mWD_IMAGEDEST.setHauteur(mWD_IMAGEDEST.getLargeur().opMult(vWD_gnHauteurCarte.opDiv(vWD_gnLargeurCarte)).getInt());
			vWD_grImL.setValeur(mWD_IMAGEDEST.getLargeur());
			vWD_grImH.setValeur(mWD_IMAGEDEST.getHauteur());
			WDAPIVM.multitache(-200);
			vWD_grCX.setValeur(vWD_grImL.opDiv(2));
			vWD_grCY.setValeur(vWD_grImH.opDiv(2));
			// For example, a 480-pixel window and a 2000 by 1000 map give 480 by 240, centre (240,
			// 120) and grFactZoom 0.24.
			vWD_grFactZoom.setValeur(vWD_grImL.opDiv(vWD_gnLargeurCarte));
			vWD_gbEnZoom.setValeur(false);
			fWD_placePosition(mWD_TABLE_POIS.mWD_COL_LNG, mWD_TABLE_POIS.mWD_COL_LAT);
		}
		finally
		{
			finExecProcLocale();
		}
	}


	/**
	 * Picks the fit from the window shape: wider than tall uses fWD_vaBas, otherwise, including a
	 * square window, fWD_vaHaut. Message 54 or 55 is shown as a toast when the map's shape opposes
	 * the window's (a taller map in a wide window, or a wider map in a tall one); a square map
	 * shows none.
	 */
	public void fWD_afficheCarte()
	{
		initExecProcLocale("AfficheCarte");
		try
		{
			if(fr.nortenex.siguand.wdgen.GWDPSiGuAnd.ms_Project.mWD_Fen_CartePerso.getLargeur().opSup(fr.nortenex.siguand.wdgen.GWDPSiGuAnd.ms_Project.mWD_Fen_CartePerso.getHauteur()))
			{
				fWD_vaBas();
				if(vWD_gnHauteurCarte.opSup(vWD_gnLargeurCarte))
				{
					WDAPIToast.toastAffiche(fr.nortenex.siguand.wdgen.GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(54)).getString());
				}
			}
			else
			{
				fWD_vaHaut();
				if(vWD_gnHauteurCarte.opInf(vWD_gnLargeurCarte))
				{
					WDAPIToast.toastAffiche(fr.nortenex.siguand.wdgen.GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(55)).getString());
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}


}
