/*
 * Configures the Android application's project object on the fr.pcsoft.wdjava runtime. It answers
 * the base class's configuration queries with fixed values, lists the packaged resources, and sets
 * up the global variables, windows and two queries. A single static instance, ms_Project, is built
 * when the class loads. Its constructor registers windows and queries, and the static block then
 * sets languages, analysis name, file modes and procedure collections. WDLanceur.init passes
 * control to initialiserProjet and run calls lancerProjet. initProjet fills the public static vWD_
 * fields that other code reads as shared globals, resolves and creates storage directories, and
 * unpacks htm.zip.
 */
package fr.nortenex.siguand.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZip;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

public class GWDPSiGuAnd extends WDProjet
{

	@Override
	public String getVersionApplication()
	{
		return "2.0.1.6";
	}

	@Override
	public String getNomSociete()
	{
		return "exemplesoft";
	}

	@Override
	public String getNomAPK()
	{
		return "siguand";
	}

	@Override
	public int getIdNomApplication()
	{
		// Resolves through the generated Android resource class, so renaming the app_name string
		// resource breaks compilation here.
		return fr.nortenex.siguand.R.string.app_name;
	}

	@Override
	public boolean isModeAnsi()
	{
		return false;
	}

	@Override
	public boolean isAffectationTableauParCopie()
	{
		return true;
	}

	@Override
	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}

	@Override
	public String getPackageRacine()
	{
		return "fr.nortenex.siguand";
	}

	@Override
	public int getIdIconeApplication()
	{
		return fr.nortenex.siguand.R.drawable.i_c_o_n_e________2;
	}

	@Override
	public int getInfoPlateforme(EWDInfoPlateforme pInfo)
	{
			// The 48 set here is the result for HAUTEUR_BARRE_TITRE and HAUTEUR_ACTION_BAR,
			// because those cases break without assigning; every other case overwrites it. For
			// example, DPI_ECRAN gives 160, HAUTEUR_ACTION_BAR gives 48, and any constant not
			// listed falls to default and gives 0.
			int i = 48;
			switch(pInfo)
			{
				case DPI_ECRAN :
					i = 160;
					break;
				case HAUTEUR_BARRE_SYSTEME :
					i = 24;
					break;
				case HAUTEUR_BARRE_TITRE :
				case HAUTEUR_ACTION_BAR :
					break;
				case HAUTEUR_BARRE_BAS :
					i = 0;
					break;
				case HAUTEUR_ECRAN :
					i = 480;
					break;
				case LARGEUR_ECRAN :
					i = 320;
					break;
				default :
					i = 0;
					break;
			}
			return i;
	}

	@Override
	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}

	@Override
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	protected void declarerRessources()
	{
		// Chaque objet ressource représente un fichier présent dans l'APK
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\FLECHEGAUCHE.PNG?E5", fr.nortenex.siguand.R.drawable.flechegauche_38_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\FLECHEDROITE.PNG?E5", fr.nortenex.siguand.R.drawable.flechedroite_37_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\FLECHEBAS.PNG?E5", fr.nortenex.siguand.R.drawable.flechebas_36_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\AUCENTRE.PNG?E5", fr.nortenex.siguand.R.drawable.aucentre_35_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\GABARITS\\WM\\150 ACTIVANDROID 2\\ACTIVANDROID 2_EDT.PNG?E5_3NP_10_10_10_10", fr.nortenex.siguand.R.drawable.activandroid_2_edt_34_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\GABARITS\\WM\\150 ACTIVANDROID 2\\ACTIVANDROID 2_ACTIONBAR.PNG?_3NP_4_4_4_4", fr.nortenex.siguand.R.drawable.activandroid_2_actionbar_33_np3_4_4_4_4, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\STOP.PNG?E5", fr.nortenex.siguand.R.drawable.stop_32_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\STOP.PNG?E5", fr.nortenex.siguand.R.drawable.stop_32_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\LISTETABLE.PNG?E5", fr.nortenex.siguand.R.drawable.listetable_31_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\CARTEPERSO.PNG?E5", fr.nortenex.siguand.R.drawable.carteperso_30_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\CARTEBOUT.PNG?E5", fr.nortenex.siguand.R.drawable.cartebout_29_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\VALIDER.PNG?E5", fr.nortenex.siguand.R.drawable.valider_28_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\VALIDER.PNG?E5", fr.nortenex.siguand.R.drawable.valider_28_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\INTERNET.PNG", fr.nortenex.siguand.R.drawable.internet_27, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_TABLE_COLPICT.PNG", fr.nortenex.siguand.R.drawable.material_design_green_table_colpict_26, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_ROLLOVER.PNG", fr.nortenex.siguand.R.drawable.material_design_green_rollover_25, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_CBOX_TABLE.PNG", fr.nortenex.siguand.R.drawable.material_design_green_cbox_table_24, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_BREAK_PICT.PNG?E2_", fr.nortenex.siguand.R.drawable.material_design_green_break_pict_23_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_BREAK.PNG", fr.nortenex.siguand.R.drawable.material_design_green_break_22, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\ARCHIVE.PNG", fr.nortenex.siguand.R.drawable.archive_21, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\STOPPERVOIX.PNG", fr.nortenex.siguand.R.drawable.stoppervoix_20, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\STOPPER.PNG", fr.nortenex.siguand.R.drawable.stopper_19, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\RETOURBOUT.PNG?E5", fr.nortenex.siguand.R.drawable.retourbout_18_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\RETOURBOUT.PNG?E5", fr.nortenex.siguand.R.drawable.retourbout_18_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\RETOURBOUT.PNG?E5", fr.nortenex.siguand.R.drawable.retourbout_18_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\RETOURBOUT.PNG?E5", fr.nortenex.siguand.R.drawable.retourbout_18_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\RETOURBOUT.PNG?E5", fr.nortenex.siguand.R.drawable.retourbout_18_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\RETOURBOUT.PNG?E5", fr.nortenex.siguand.R.drawable.retourbout_18_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\RETOURBOUT.PNG?E5", fr.nortenex.siguand.R.drawable.retourbout_18_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\LIRE.PNG", fr.nortenex.siguand.R.drawable.lire_17, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_BTN_STD.PNG?E5_3NP_10_10_10_10", fr.nortenex.siguand.R.drawable.material_design_green_btn_std_16_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\CAMERA.PNG?E5", fr.nortenex.siguand.R.drawable.camera_15_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\AUDIO.PNG", fr.nortenex.siguand.R.drawable.audio_14, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_EDT.PNG?E5_3NP_8_8_8_8", fr.nortenex.siguand.R.drawable.material_design_green_edt_13_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_CBOX.PNG?E12_Radio", fr.nortenex.siguand.R.drawable.material_design_green_cbox_12_selector, "");
		// This name and its destination under ##BDD## must stay consistent with the analysis set
		// in the static block, since the data files are registered here rather than created
		// elsewhere in this class.
		super.ajouterFichierAssocie("tra_mes_uan.fic", fr.nortenex.siguand.R.raw.tra_mes_uan_11, "##BDD##/tra_mes_uan.fic");
		super.ajouterFichierAssocie("tra_mes_uan.ndx", fr.nortenex.siguand.R.raw.tra_mes_uan_10, "##BDD##/tra_mes_uan.ndx");
		super.ajouterFichierAssocie("ani_poi.gif", fr.nortenex.siguand.R.drawable.ani_poi_9, "");
		// Maps a second, full-path name to the same drawable id as ani_poi.gif on the line above,
		// so either name reaches one resource.
		super.ajouterFichierAssocie("D:\\Mes Projets Mobile\\SiGuAnd\\ani_poi.gif", fr.nortenex.siguand.R.drawable.ani_poi_9, "");
		// initProjet later extracts a resource under exactly this name, so renaming it here also
		// requires changing that fExtraitRessource call.
		super.ajouterFichierAssocie("htm.zip", fr.nortenex.siguand.R.raw.htm_8, "");
		super.ajouterFichierAssocie("tra_mes_uan.mmo", fr.nortenex.siguand.R.raw.tra_mes_uan_7, "##BDD##/tra_mes_uan.mmo");
		super.ajouterFichierAssocie("langues.fic", fr.nortenex.siguand.R.raw.langues_6, "##BDD##/langues.fic");
		super.ajouterFichierAssocie("langues.mmo", fr.nortenex.siguand.R.raw.langues_5, "##BDD##/langues.mmo");
		super.ajouterFichierAssocie("son_notif.mp3", fr.nortenex.siguand.R.raw.son_notif_4, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\FLECHEHAUT.PNG?E5", fr.nortenex.siguand.R.drawable.flechehaut_39_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\PARAM\u00c9TREBOUT.PNG?E5", fr.nortenex.siguand.R.drawable.parametrebout_40_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUAND\\TABLEPOI.PNG?E5", fr.nortenex.siguand.R.drawable.tablepoi_41_selector, "");
	}

	@Override
	public void initProjet()
	{
		// Chaine de déverouillage
		WDAPIHF.hPasse(new WDChaineU("*"), "A3sD6o@D8o\u00e0"+
 "F9^0G\u00e72oH1\\o4Jx3q_7Kc5`fL"+
 "z6`Mz\u00e8i7H|fF8g-rf9Y[eB01(r"+
 "4E{05Xr'6\u00b0Fr7#\u00b08rG9+4r\u00b01U~0"+
 "rM\u00e95rP3&e4J4");

		// Variables globales externes
		// gsAlire
		vWD_gsAlire = new WDChaineU();
		vWD_gsAlire.setValeur("");
		super.ajouterVariableGlobale("gsAlire", vWD_gsAlire);
		// gbRetourAccueil
		vWD_gbRetourAccueil = new WDBooleen();
		super.ajouterVariableGlobale("gbRetourAccueil", vWD_gbRetourAccueil);
		// gsDestin
		vWD_gsDestin = new WDChaineU();
		vWD_gsDestin.setValeur("");
		super.ajouterVariableGlobale("gsDestin", vWD_gsDestin);
		// gbMediaMemo
		vWD_gbMediaMemo = new WDBooleen();
		vWD_gbMediaMemo.setValeur(false);
		super.ajouterVariableGlobale("gbMediaMemo", vWD_gbMediaMemo);
		// gnLeNum_POI
		vWD_gnLeNum_POI = new WDEntier();
		vWD_gnLeNum_POI.setValeur(0);
		super.ajouterVariableGlobale("gnLeNum_POI", vWD_gnLeNum_POI);
		// gnLeNumDetail
		vWD_gnLeNumDetail = new WDEntier();
		vWD_gnLeNumDetail.setValeur(0);
		super.ajouterVariableGlobale("gnLeNumDetail", vWD_gnLeNumDetail);
		// gnAction
		vWD_gnAction = new WDEntier();
		vWD_gnAction.setValeur(0);
		super.ajouterVariableGlobale("gnAction", vWD_gnAction);
		// gsTitrePointCourant
		vWD_gsTitrePointCourant = new WDChaineU();
		vWD_gsTitrePointCourant.setValeur("");
		super.ajouterVariableGlobale("gsTitrePointCourant", vWD_gsTitrePointCourant);
		// gsLeRep
		vWD_gsLeRep = new WDChaineU();
		vWD_gsLeRep.setValeur("");
		super.ajouterVariableGlobale("gsLeRep", vWD_gsLeRep);
		// gsLeRepAvant
		vWD_gsLeRepAvant = new WDChaineU();
		vWD_gsLeRepAvant.setValeur("");
		super.ajouterVariableGlobale("gsLeRepAvant", vWD_gsLeRepAvant);
		// gsLeChemin
		vWD_gsLeChemin = new WDChaineU();
		// Each path global ends with fSep(), so callers can append a file name directly. For
		// example, a current directory D with separator / yields D/.
		vWD_gsLeChemin.setValeur(WDAPIFichier.fRepEnCours().opPlus(WDAPIFichier.fSep()));
		super.ajouterVariableGlobale("gsLeChemin", vWD_gsLeChemin);
		// gbAnnuleCSV
		vWD_gbAnnuleCSV = new WDBooleen();
		vWD_gbAnnuleCSV.setValeur(false);
		super.ajouterVariableGlobale("gbAnnuleCSV", vWD_gbAnnuleCSV);
		// gNumLangueChoisie
		vWD_gNumLangueChoisie = new WDEntier();
		// Reads the persisted parameter NumLangueChoisie and falls back to 5 when it has never
		// been saved. The default is passed as the string form of a WDEntier because
		// chargeParametre returns text, which setValeur then converts back to an integer.
		vWD_gNumLangueChoisie.setValeur(WDAPIPersist.chargeParametre("NumLangueChoisie", new WDEntier(5).getString()));
		super.ajouterVariableGlobale("gNumLangueChoisie", vWD_gNumLangueChoisie);
		// gsNomLangue
		vWD_gsNomLangue = new WDChaineU();
		vWD_gsNomLangue.setValeur("");
		super.ajouterVariableGlobale("gsNomLangue", vWD_gsNomLangue);
		// gsCheminMedia
		vWD_gsCheminMedia = new WDChaineU();
		super.ajouterVariableGlobale("gsCheminMedia", vWD_gsCheminMedia);
		// gsCheminLireMedia
		vWD_gsCheminLireMedia = new WDChaineU();
		super.ajouterVariableGlobale("gsCheminLireMedia", vWD_gsCheminLireMedia);
		// gsCheminBase
		vWD_gsCheminBase = new WDChaineU();
		// gsCheminBase is the only path built from fRepDonnees. The other directory globals start
		// from fRepEnCours.
		vWD_gsCheminBase.setValeur(WDAPIFichier.fRepDonnees().opPlus(WDAPIFichier.fSep()));
		super.ajouterVariableGlobale("gsCheminBase", vWD_gsCheminBase);
		// gsCheminDonnées
		vWD_gsCheminDonnees = new WDChaineU();
		vWD_gsCheminDonnees.setValeur(WDAPIFichier.fRepEnCours().opPlus(WDAPIFichier.fSep()));
		// The global is registered under an accented name while the Java field is
		// vWD_gsCheminDonnees. Lookups by name must therefore use the accented spelling.
		super.ajouterVariableGlobale("gsCheminDonn\u00e9es", vWD_gsCheminDonnees);
		// gsCheminCarte
		vWD_gsCheminCarte = new WDChaineU();
		vWD_gsCheminCarte.setValeur(WDAPIFichier.fRepEnCours().opPlus(WDAPIFichier.fSep()));
		super.ajouterVariableGlobale("gsCheminCarte", vWD_gsCheminCarte);
		// gsCheminCarteDownload
		vWD_gsCheminCarteDownload = new WDChaineU();
		// This value is the fallback download path. It is overwritten below only when the
		// storage-card state equals 1, and the other branch leaves it unchanged.
		vWD_gsCheminCarteDownload.setValeur(WDAPIFichier.fRepEnCours().opPlus(WDAPIFichier.fSep()).opPlus("Download").opPlus(WDAPIFichier.fSep()));
		super.ajouterVariableGlobale("gsCheminCarteDownload", vWD_gsCheminCarteDownload);
		// gsCheminTempo
		vWD_gsCheminTempo = new WDChaineU();
		vWD_gsCheminTempo.setValeur(vWD_gsCheminDonnees.opPlus("tempo").opPlus(WDAPIFichier.fSep()));
		super.ajouterVariableGlobale("gsCheminTempo", vWD_gsCheminTempo);
		// The temporary directory is created only when missing, so an existing one and its
		// contents are kept across launches.
		if ((WDAPIFichier.fRepertoireExiste(vWD_gsCheminTempo.getString()).getBoolean() == false))
		{
			// Création du répertoire "tempo"
			WDAPIFichier.fRepCree(vWD_gsCheminTempo.getString());
		}
		// nCEtat
		vWD_nCEtat = new WDEntier();
		super.ajouterVariableGlobale("nCEtat", vWD_nCEtat);
		// The state must be read into nCEtat before the branch below chooses between the
		// storage-card root and the current directory.
		vWD_nCEtat.setValeur(WDAPISys.sysEtatCarteStockage());
		// When the state equals 1, the SiGuAnd, Medias, LireMedias and Download paths sit under
		// sysRepCarteStockage. Any other value puts SiGuAnd, Medias and LireMedias under
		// gsCheminDonnees and keeps the earlier Download path.
		if (vWD_nCEtat.opEgal(1))
		{
			// In this branch Medias and LireMedias are nested inside the SiGuAnd folder. In the
			// else branch they are siblings of it inside the data directory.
			vWD_gsCheminCarte.setValeur(WDAPISys.sysRepCarteStockage().opPlus(WDAPIFichier.fSep()).opPlus("SiGuAnd").opPlus(WDAPIFichier.fSep()));
			vWD_gsCheminMedia.setValeur(vWD_gsCheminCarte.opPlus("Medias").opPlus(WDAPIFichier.fSep()));
			vWD_gsCheminLireMedia.setValeur(vWD_gsCheminCarte.opPlus("LireMedias").opPlus(WDAPIFichier.fSep()));
			vWD_gsCheminCarteDownload.setValeur(WDAPISys.sysRepCarteStockage().opPlus(WDAPIFichier.fSep()).opPlus("Download").opPlus(WDAPIFichier.fSep()));
		}
		else
		{
			vWD_gsCheminCarte.setValeur(vWD_gsCheminDonnees.opPlus("SiGuAnd").opPlus(WDAPIFichier.fSep()));
			vWD_gsCheminMedia.setValeur(vWD_gsCheminDonnees.opPlus("Medias").opPlus(WDAPIFichier.fSep()));
			vWD_gsCheminLireMedia.setValeur(vWD_gsCheminDonnees.opPlus("LireMedias").opPlus(WDAPIFichier.fSep()));
		}
		// These existence checks must run after the branch because they test the paths it has just
		// chosen. Each directory is created only if absent.
		if ((WDAPIFichier.fRepertoireExiste(vWD_gsCheminCarte.getString()).getBoolean() == false))
		{
			// Création du répertoire "SiGuAnd"
			WDAPIFichier.fRepCree(vWD_gsCheminCarte.getString());
		}
		if ((WDAPIFichier.fRepertoireExiste(vWD_gsCheminMedia.getString()).getBoolean() == false))
		{
			// Création du répertoire "Medias"
			WDAPIFichier.fRepCree(vWD_gsCheminMedia.getString());
		}
		if ((WDAPIFichier.fRepertoireExiste(vWD_gsCheminLireMedia.getString()).getBoolean() == false))
		{
			// Création du répertoire "LireMedias"
			WDAPIFichier.fRepCree(vWD_gsCheminLireMedia.getString());
		}
		// Copies the packaged htm.zip into the data directory under its own name. The zipOuvre
		// call below opens that copy, so this must come first.
		WDAPIFichier.fExtraitRessource("htm.zip", vWD_gsCheminDonnees.getString());
		// nResExtraitTout
		vWD_nResExtraitTout = new WDEntier();
		super.ajouterVariableGlobale("nResExtraitTout", vWD_nResExtraitTout);
		// ResOuvreArchive
		vWD_ResOuvreArchive = new WDEntier();
		super.ajouterVariableGlobale("ResOuvreArchive", vWD_ResOuvreArchive);
		// Opens the copied archive under the handle name Archive. Extraction is attempted only
		// when zipOuvre returns 0; any other return skips extraction without stopping the program.
		vWD_ResOuvreArchive.setValeur(WDAPIZip.zipOuvre("Archive", vWD_gsCheminDonnees.opPlus("htm.zip").getString()));
		if (vWD_ResOuvreArchive.opEgal(0))
		{
			// Extracts every entry into gsCheminDonnees, the same directory that holds htm.zip.
			// Option 2 is passed to the library unchanged.
			vWD_nResExtraitTout.setValeur(WDAPIZip.zipExtraitTout("Archive", vWD_gsCheminDonnees, 2));
			// Any non-zero extraction result ends the program. The text passed to finProgramme
			// comes from GWDCPCOL_RecupereInfo.fWD_gsLitTraMes for code 22, which is one of the
			// procedure collections named in the static block.
			if (vWD_nResExtraitTout.opDiff(0))
			{
				WDAPIVM.finProgramme(new WDObjet[] {GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(22))});
			}
		}
		// grLat_Der
		vWD_grLat_Der = new WDReel();
		super.ajouterVariableGlobale("grLat_Der", vWD_grLat_Der);
		// grLng_Der
		vWD_grLng_Der = new WDReel();
		super.ajouterVariableGlobale("grLng_Der", vWD_grLng_Der);
		// grEle_Der
		vWD_grEle_Der = new WDReel();
		super.ajouterVariableGlobale("grEle_Der", vWD_grEle_Der);
		// gnDelaireleveGps
		vWD_gnDelaireleveGps = new WDEntier();
		vWD_gnDelaireleveGps.setValeur(5);
		super.ajouterVariableGlobale("gnDelaireleveGps", vWD_gnDelaireleveGps);
		// gnEtatActuel
		vWD_gnEtatActuel = new WDEntier();
		super.ajouterVariableGlobale("gnEtatActuel", vWD_gnEtatActuel);
		// gnZoomCarte
		vWD_gnZoomCarte = new WDEntier();
		vWD_gnZoomCarte.setValeur(13);
		super.ajouterVariableGlobale("gnZoomCarte", vWD_gnZoomCarte);
		// grDistanceDetecte
		vWD_grDistanceDetecte = new WDReel();
		// Reads the persisted ApprocheDistance and falls back to 0.05 when absent. The default,
		// like the others here, travels as a string because that is what chargeParametre takes and
		// returns.
		vWD_grDistanceDetecte.setValeur(WDAPIPersist.chargeParametre("ApprocheDistance", new WDReel(0.05).getString()));
		super.ajouterVariableGlobale("grDistanceDetecte", vWD_grDistanceDetecte);
		// gbAvecBip
		vWD_gbAvecBip = new WDBooleen();
		// Reads the persisted ApprocheBip as text and falls back to the string form of true, which
		// setValeur converts back into a boolean.
		vWD_gbAvecBip.setValeur(WDAPIPersist.chargeParametre("ApprocheBip", new WDBooleen(true).getString()));
		super.ajouterVariableGlobale("gbAvecBip", vWD_gbAvecBip);
		// gbZipDansDownload
		vWD_gbZipDansDownload = new WDBooleen();
		vWD_gbZipDansDownload.setValeur(false);
		super.ajouterVariableGlobale("gbZipDansDownload", vWD_gbZipDansDownload);
	}

	// Variables globales externes
	// gsAlire
	public static WDObjet vWD_gsAlire = WDVarNonAllouee.ref;
	// gbRetourAccueil
	public static WDObjet vWD_gbRetourAccueil = WDVarNonAllouee.ref;
	// gsDestin
	public static WDObjet vWD_gsDestin = WDVarNonAllouee.ref;
	// gbMediaMemo
	public static WDObjet vWD_gbMediaMemo = WDVarNonAllouee.ref;
	// gnLeNum_POI
	public static WDObjet vWD_gnLeNum_POI = WDVarNonAllouee.ref;
	// gnLeNumDetail
	public static WDObjet vWD_gnLeNumDetail = WDVarNonAllouee.ref;
	// gnAction
	public static WDObjet vWD_gnAction = WDVarNonAllouee.ref;
	// gsTitrePointCourant
	public static WDObjet vWD_gsTitrePointCourant = WDVarNonAllouee.ref;
	// gsLeRep
	public static WDObjet vWD_gsLeRep = WDVarNonAllouee.ref;
	// gsLeRepAvant
	public static WDObjet vWD_gsLeRepAvant = WDVarNonAllouee.ref;
	// gsLeChemin
	public static WDObjet vWD_gsLeChemin = WDVarNonAllouee.ref;
	// gbAnnuleCSV
	public static WDObjet vWD_gbAnnuleCSV = WDVarNonAllouee.ref;
	// gNumLangueChoisie
	public static WDObjet vWD_gNumLangueChoisie = WDVarNonAllouee.ref;
	// gsNomLangue
	public static WDObjet vWD_gsNomLangue = WDVarNonAllouee.ref;
	// gsCheminMedia
	public static WDObjet vWD_gsCheminMedia = WDVarNonAllouee.ref;
	// gsCheminLireMedia
	public static WDObjet vWD_gsCheminLireMedia = WDVarNonAllouee.ref;
	// gsCheminBase
	public static WDObjet vWD_gsCheminBase = WDVarNonAllouee.ref;
	// gsCheminDonnées
	public static WDObjet vWD_gsCheminDonnees = WDVarNonAllouee.ref;
	// gsCheminCarte
	public static WDObjet vWD_gsCheminCarte = WDVarNonAllouee.ref;
	// gsCheminCarteDownload
	public static WDObjet vWD_gsCheminCarteDownload = WDVarNonAllouee.ref;
	// gsCheminTempo
	public static WDObjet vWD_gsCheminTempo = WDVarNonAllouee.ref;
	// nCEtat
	public static WDObjet vWD_nCEtat = WDVarNonAllouee.ref;
	// nResExtraitTout
	public static WDObjet vWD_nResExtraitTout = WDVarNonAllouee.ref;
	// ResOuvreArchive
	public static WDObjet vWD_ResOuvreArchive = WDVarNonAllouee.ref;
	// grLat_Der
	public static WDObjet vWD_grLat_Der = WDVarNonAllouee.ref;
	// grLng_Der
	public static WDObjet vWD_grLng_Der = WDVarNonAllouee.ref;
	// grEle_Der
	public static WDObjet vWD_grEle_Der = WDVarNonAllouee.ref;
	// gnDelaireleveGps
	public static WDObjet vWD_gnDelaireleveGps = WDVarNonAllouee.ref;
	// gnEtatActuel
	public static WDObjet vWD_gnEtatActuel = WDVarNonAllouee.ref;
	// gnZoomCarte
	public static WDObjet vWD_gnZoomCarte = WDVarNonAllouee.ref;
	// grDistanceDetecte
	public static WDObjet vWD_grDistanceDetecte = WDVarNonAllouee.ref;
	// gbAvecBip
	public static WDObjet vWD_gbAvecBip = WDVarNonAllouee.ref;
	// gbZipDansDownload
	public static WDObjet vWD_gbZipDansDownload = WDVarNonAllouee.ref;

	// Déclaration des fenêtres mobiles
	public GWDFFEN_Accueil mWD_FEN_Accueil = new GWDFFEN_Accueil();
	/**
	 * Instance initializers create each window object before the constructor body runs. This is
	 * what lets the constructor pass non-null objects to ajouterFenetre.
	 */
	public GWDFFEN_Menu mWD_FEN_Menu = new GWDFFEN_Menu();
	public GWDFFEN_AFF_LIT_DET mWD_FEN_AFF_LIT_DET = new GWDFFEN_AFF_LIT_DET();
	public GWDFFEN_ZR_poidetail mWD_FEN_ZR_poidetail = new GWDFFEN_ZR_poidetail();
	public GWDFFEN_LISTE mWD_FEN_LISTE = new GWDFFEN_LISTE();
	public GWDFFEN_SEL_Langue mWD_FEN_SEL_Langue = new GWDFFEN_SEL_Langue();
	public GWDFFEN_Zoom mWD_FEN_Zoom = new GWDFFEN_Zoom();
	public GWDFFEN_CARTE mWD_FEN_CARTE = new GWDFFEN_CARTE();
	public GWDFFen_CartePerso mWD_Fen_CartePerso = new GWDFFen_CartePerso();
	public GWDFFEN_Policy mWD_FEN_Policy = new GWDFFEN_Policy();

	// Déclaration des fenêtres internes
	public GWDFIFI_Carte_Param mWD_FI_Carte_Param = new GWDFIFI_Carte_Param();

	/**
	 * Each get method calls verifierOuverte on its window before returning it. Callers therefore
	 * go through that check rather than reading the mWD_ field directly.
	 */
	public GWDFFEN_Accueil getFEN_Accueil()
	{
		mWD_FEN_Accueil.verifierOuverte();
		return mWD_FEN_Accueil;
	}

	public GWDFFEN_Menu getFEN_Menu()
	{
		mWD_FEN_Menu.verifierOuverte();
		return mWD_FEN_Menu;
	}

	public GWDFFEN_AFF_LIT_DET getFEN_AFF_LIT_DET()
	{
		mWD_FEN_AFF_LIT_DET.verifierOuverte();
		return mWD_FEN_AFF_LIT_DET;
	}

	public GWDFFEN_ZR_poidetail getFEN_ZR_poidetail()
	{
		mWD_FEN_ZR_poidetail.verifierOuverte();
		return mWD_FEN_ZR_poidetail;
	}

	public GWDFFEN_LISTE getFEN_LISTE()
	{
		mWD_FEN_LISTE.verifierOuverte();
		return mWD_FEN_LISTE;
	}

	public GWDFFEN_SEL_Langue getFEN_SEL_Langue()
	{
		mWD_FEN_SEL_Langue.verifierOuverte();
		return mWD_FEN_SEL_Langue;
	}

	public GWDFFEN_Zoom getFEN_Zoom()
	{
		mWD_FEN_Zoom.verifierOuverte();
		return mWD_FEN_Zoom;
	}

	public GWDFFEN_CARTE getFEN_CARTE()
	{
		mWD_FEN_CARTE.verifierOuverte();
		return mWD_FEN_CARTE;
	}

	public GWDFFen_CartePerso getFen_CartePerso()
	{
		mWD_Fen_CartePerso.verifierOuverte();
		return mWD_Fen_CartePerso;
	}

	public GWDFFEN_Policy getFEN_Policy()
	{
		mWD_FEN_Policy.verifierOuverte();
		return mWD_FEN_Policy;
	}

	public GWDFIFI_Carte_Param getFI_Carte_Param()
	{
		// Prefers the FI_Carte_Param instance held by the current WDContexte, and returns the
		// field's own instance only when the context lookup gives null.
		GWDFIFI_Carte_Param fiCtx = (GWDFIFI_Carte_Param) WDContexte.getFenetreInterne("FI_Carte_Param");
		return fiCtx != null ? fiCtx : mWD_FI_Carte_Param;
	}

	/**
	 * Declared textually before the static block, so Java's top-down static initialization
	 * guarantees ms_Project is non-null inside that block.
	 */
	public static GWDPSiGuAnd ms_Project = new GWDPSiGuAnd();

	static
	{
		ms_Project.setLangueProjet(new int[] {1}, new int[] {0}, 1, false);
		ms_Project.setNomAnalyseProjet("sigusaan");
		ms_Project.setModeGestionFichier(true);
		ms_Project.setCreationAutomatiqueFichierDonnees(true);
		// Names both procedure collections by class name. GWDCPCOL_RecupereInfo is the one whose
		// fWD_gsLitTraMes initProjet calls directly when extraction fails.
		ms_Project.setNomCollectionProcedure(new String[] {"GWDCPCOL_ProceduresGlobales", "GWDCPCOL_RecupereInfo"});
	}

	public GWDPSiGuAnd()
	{
		super();

		// Déclaration des fenêtres mobiles

		super.ajouterFenetre("FEN_Accueil", mWD_FEN_Accueil);
		// Each window is registered under a string name paired with the field created above. Name
		// lookups elsewhere must match these spellings, including the mixed-case Fen_CartePerso.
		super.ajouterFenetre("FEN_Menu", mWD_FEN_Menu);
		super.ajouterFenetre("FEN_AFF_LIT_DET", mWD_FEN_AFF_LIT_DET);
		super.ajouterFenetre("FEN_ZR_poidetail", mWD_FEN_ZR_poidetail);
		super.ajouterFenetre("FEN_LISTE", mWD_FEN_LISTE);
		super.ajouterFenetre("FEN_SEL_Langue", mWD_FEN_SEL_Langue);
		super.ajouterFenetre("FEN_Zoom", mWD_FEN_Zoom);
		super.ajouterFenetre("FEN_CARTE", mWD_FEN_CARTE);
		super.ajouterFenetre("Fen_CartePerso", mWD_Fen_CartePerso);
		super.ajouterFenetre("FEN_Policy", mWD_FEN_Policy);

		// Déclaration des fenêtres internes

		super.ajouterFenetreInterne("FI_Carte_Param");

		// Déclaration des requêtes WDR utilisées dans le project
		super.ajouterRequeteWDR(new fr.nortenex.siguand.wdgen.GWDRFEN_CARTE_1SRequete());
		// Registers the two query objects for FEN_CARTE and FEN_LISTE by creating new instances
		// here. This happens once per project object, and ms_Project is the only one this class
		// creates.
		super.ajouterRequeteWDR(new fr.nortenex.siguand.wdgen.GWDRFEN_LISTE_1SRequete());
	}

	static void GWDPSiGuAnd_InitProjet(String[] args)
	{
		// Passes the project name, a label and the launch arguments to initialiserProjet on the
		// static instance. WDLanceur.init supplies null for the arguments.
		ms_Project.initialiserProjet("SiGuAnd", "Application Android", args);
	}
	protected static void GWDPSiGuAnd_TermineProjet()
	{
		// Clears the static instance. Any later call through ms_Project, such as WDLanceur.run,
		// would throw a NullPointerException.
		ms_Project = null;
	}

	/**
	 * Ties the launcher to this project: init prepares ms_Project through GWDPSiGuAnd_InitProjet,
	 * and run starts it with lancerProjet.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		public void init()
		{
			GWDPSiGuAnd.GWDPSiGuAnd_InitProjet(null);
		}

		public void run()
		{
			// Uses the same static instance that init prepared, so it depends on ms_Project not
			// having been cleared by GWDPSiGuAnd_TermineProjet.
			ms_Project.lancerProjet();
		}
	}


}
