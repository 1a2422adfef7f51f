/*
 * Builds and drives the menu window: it creates an image, two labels, five buttons and an action
 * bar, registers them with the window, and gives every button a click handler that either opens
 * another window or ends the program. Startup work runs in declarerGlobale and fWD_initialise,
 * which set texts from fWD_gsLitTraMes, load the saved NumLangueChoisie parameter into the project
 * object and, outside the simulator, start speech output. init then reads record 1 of the procon
 * file into the bound controls. When the procon item aveccarteperso is not 1, init and
 * changementOrientation spread the three other bottom buttons evenly across the window width,
 * keeping their working values in nLargEntre and nLargBout.
 */
package fr.nortenex.siguand.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHardware;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISyntheseVocale;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Window class whose shared instance is reached elsewhere as GWDPSiGuAnd.ms_Project.mWD_FEN_Menu;
 * the layout code reads the window width through that project reference rather than through this,
 * so the spacing follows the width of the referenced window.
 */
public class GWDFFEN_Menu extends WDFenetre 
{



	/**
	 * @wd Déclaration de la variable <code>nLargEntre</code>
	 */
	public WDObjet vWD_nLargEntre=WDVarNonAllouee.ref;



	/**
	 * @wd Déclaration de la variable <code>nLargBout</code>
	 */
	public WDObjet vWD_nLargBout=WDVarNonAllouee.ref;




	/**
	 * @wd Contrôle IMG_LOGO
	 */
	public GWDIMG_LOGO mWD_IMG_LOGO;
	/**
	 * @wd Contrôle LIB_Initialise
	 */
	public GWDLIB_Initialise mWD_LIB_Initialise;
	/**
	 * @wd Contrôle BTN_STOP
	 */
	public GWDBTN_STOP mWD_BTN_STOP;
	/**
	 * @wd Contrôle BTN_SUIVRE
	 */
	public GWDBTN_SUIVRE mWD_BTN_SUIVRE;
	/**
	 * @wd Contrôle BTN_LISTE
	 */
	public GWDBTN_LISTE mWD_BTN_LISTE;
	/**
	 * @wd Contrôle LIB_NomLangue
	 */
	public GWDLIB_NomLangue mWD_LIB_NomLangue;
	/**
	 * @wd Contrôle BTN_Carte_Perso
	 */
	public GWDBTN_Carte_Perso mWD_BTN_Carte_Perso;
	/**
	 * @wd Contrôle BTN_Policy
	 */
	public GWDBTN_Policy mWD_BTN_Policy;
	/**
	 * @wd Contrôle ACTB_ActionBar
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Sets the window title and button texts, loads the chosen language number, and on a real
	 * device shows a toast and speaks a text; the same steps also appear in declarerGlobale, which
	 * adds one more toast.
	 */
	public void fWD_initialise()
	{
		// Paired with finExecProcLocale in the finally block, so the local-procedure context is
		// closed even if any call below throws.
		initExecProcLocale("Initialise");
		try
		{
			// The title is the fixed prefix "SiGuAnd - " joined to the text that fWD_gsLitTraMes
			// returns for code 35; codes 36 to 39 below supply the label and button texts the same
			// way.
			WDAPIFenetre.titreEnCours(new WDChaineU("SiGuAnd - ").opPlus(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(35))).getString());
			mWD_LIB_Initialise.setLibelle(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(36)).getString());
			mWD_BTN_LISTE.setLibelle(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(37)).getString());
			mWD_BTN_SUIVRE.setLibelle(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(38)).getString());
			mWD_BTN_Carte_Perso.setLibelle(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(39)).getString());
			// Reads the persisted parameter NumLangueChoisie, falling back to the string form of 5
			// when nothing has been saved, and stores it in the project-wide gNumLangueChoisie
			// that the speech setup uses further down.
			GWDPSiGuAnd.ms_Project.vWD_gNumLangueChoisie.setValeur(WDAPIPersist.chargeParametre("NumLangueChoisie",new WDEntier(5).getString()));
			// Shows the project's gsNomLangue as it stands; nothing in this method derives it from
			// the number loaded just above.
			mWD_LIB_NomLangue.setValeur(GWDPSiGuAnd.ms_Project.vWD_gsNomLangue);
			WDAPIHardware.volumeModifie(50,3);
			// The text for code 40 goes into the project-wide gsAlire before speaking, so other
			// code reading gsAlire sees the same text that is read aloud.
			GWDPSiGuAnd.ms_Project.vWD_gsAlire.setValeur(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(40)));
			// Toast and speech calls run only when not in simulator mode; in the simulator the
			// method ends after the volume call.
			if (!WDAPIVM.enModeSimulateur().getBoolean())
			{
				WDAPIToast.toastAffiche(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(2)).getString(),0,1,1);
				// The speech engine is started with the language that nationVersLangue maps from
				// the chosen number; a false result means the initialisation failed.
				if (!WDAPISyntheseVocale.syntheseVocaleInitialise(WDAPIVM.nationVersLangue(GWDPSiGuAnd.ms_Project.vWD_gNumLangueChoisie.getInt()).getInt()).getBoolean())
				{
					// On failure the user sees the code 3 text with erreurInfo as a parameter, but
					// execution goes on and still tries to read the text aloud.
					WDAPIDialogue.erreur(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(3)).getString(),new String[]{WDAPIVM.erreurInfo().getString()});
				}
				WDAPISyntheseVocale.syntheseVocaleLitTexte(GWDPSiGuAnd.ms_Project.vWD_gsAlire.getString());
			}
		}
		finally {finExecProcLocale();}
	}


	/**
	 * @wd Déclaration globale de la variable <code>nLargEntre</code>
	 * @wd Déclaration globale de la variable <code>nLargBout</code>
	 */
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		// The parent declaration runs first so the window is ready before the globals are
		// registered and its controls are changed.
		super.declarerGlobale(WD_tabParam);
		// Replaces the unallocated placeholder with a real integer starting at 0; the layout code
		// writes into this object, so it must exist before init or changementOrientation runs.
		vWD_nLargEntre = new WDEntier();
		vWD_nLargEntre.setValeur(0);
		// Registers the variable under the name nLargEntre so the window can look it up by that
		// name; nLargBout is registered the same way below.
		super.ajouterVariableGlobale("nLargEntre",vWD_nLargEntre);
		vWD_nLargBout = new WDEntier();
		vWD_nLargBout.setValeur(0);
		super.ajouterVariableGlobale("nLargBout",vWD_nLargBout);
		// From here the steps match fWD_initialise, which means the controls must already have
		// been created by creerChamps before this method is called.
		WDAPIFenetre.titreEnCours(new WDChaineU("SiGuAnd - ").opPlus(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(35))).getString());
		mWD_LIB_Initialise.setLibelle(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(36)).getString());
		mWD_BTN_LISTE.setLibelle(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(37)).getString());
		mWD_BTN_SUIVRE.setLibelle(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(38)).getString());
		mWD_BTN_Carte_Perso.setLibelle(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(39)).getString());
		GWDPSiGuAnd.ms_Project.vWD_gNumLangueChoisie.setValeur(WDAPIPersist.chargeParametre("NumLangueChoisie",new WDEntier(5).getString()));
		mWD_LIB_NomLangue.setValeur(GWDPSiGuAnd.ms_Project.vWD_gsNomLangue);
		WDAPIHardware.volumeModifie(50,3);
		GWDPSiGuAnd.ms_Project.vWD_gsAlire.setValeur(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(40)));
		if (!WDAPIVM.enModeSimulateur().getBoolean())
		{
			WDAPIToast.toastAffiche(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(2)).getString(),0,1,1);
			if (!WDAPISyntheseVocale.syntheseVocaleInitialise(WDAPIVM.nationVersLangue(GWDPSiGuAnd.ms_Project.vWD_gNumLangueChoisie.getInt()).getInt()).getBoolean())
			{
				WDAPIDialogue.erreur(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(3)).getString(),new String[]{WDAPIVM.erreurInfo().getString()});
			}
			WDAPISyntheseVocale.syntheseVocaleLitTexte(GWDPSiGuAnd.ms_Project.vWD_gsAlire.getString());
			// Unlike fWD_initialise, a second toast with the code 58 text follows the spoken text,
			// again only outside the simulator.
			WDAPIToast.toastAffiche(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(58)).getString(),1,0,1);
		}
	}

	/**
	 * Equivalent à la méthode <I>Initialisation</I>
	 */
	public void init()
	{
		// Parent initialisation comes first, then the data file is read so the bound controls can
		// be filled.
		super.init();
		// Reads record number 1 of the data file looked up by the name procon; the aveccarteperso
		// test below and the file-to-screen copy both use this loaded record.
		WDAPIHF.hLit(WDAPIHF.getFichierSansCasseNiAccent("procon"),1L);
		// Copies the loaded record into the controls bound to procon, such as IMG_LOGO on lelogo
		// and LIB_Initialise on ptitre.
		WDAPIFenetre.fichierVersEcran(GWDPSiGuAnd.ms_Project.mWD_FEN_Menu);
		// An aveccarteperso value of 1 enables the fourth button; any other value keeps it hidden
		// and recentres the other three.
		if (WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("aveccarteperso").opEgal(1))
		{
			// In this branch no positions are recomputed, so the four buttons keep their designed
			// columns 4, 83, 162 and 241.
			mWD_BTN_Carte_Perso.setVisible(true);
		}
		else
		{
			// The current width of BTN_STOP stands for all three buttons, which share a designed
			// width of 74.
			vWD_nLargBout.setValeur(mWD_BTN_STOP.getLargeur());
			// Four equal gaps share the width left after three buttons: with a window width of 342
			// and buttons of 74, (342 - 222) / 4 = 30, and arrondi rounds any fractional result.
			vWD_nLargEntre.setValeur(WDAPIMath.arrondi(GWDPSiGuAnd.ms_Project.mWD_FEN_Menu.getLargeur().opMoins(new WDEntier(3).opMult(vWD_nLargBout)).opDiv(4)));
			// Continuing the example, STOP starts after one gap at column 30.
			mWD_BTN_STOP.setColonne(vWD_nLargEntre.getInt());
			// LISTE starts after two gaps and one button: 2 * 30 + 74 = 134.
			mWD_BTN_LISTE.setColonne(vWD_nLargEntre.opMult(2).opPlus(vWD_nLargBout).getInt());
			// SUIVRE starts after three gaps and two buttons: 3 * 30 + 148 = 238, which leaves a
			// final gap of 30 up to 342.
			mWD_BTN_SUIVRE.setColonne(vWD_nLargEntre.opMult(3).opPlus(vWD_nLargBout.opMult(2)).getInt());
		}
	}

	/**
	 * Equivalent à la méthode <I>Fermeture</I>
	 */
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
	}

	/**
	 * Equivalent à la méthode <I>Changement orientation</I>
	 */
	public void changementOrientation()
	{
		super.changementOrientation();
		// Reads aveccarteperso from the record already in the file buffer without reading it
		// again, so it depends on the record that init loaded; the branches then repeat the init
		// layout for the new width.
		if (WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("aveccarteperso").opEgal(1))
		{
			mWD_BTN_Carte_Perso.setVisible(true);
		}
		else
		{
			vWD_nLargBout.setValeur(mWD_BTN_STOP.getLargeur());
			vWD_nLargEntre.setValeur(WDAPIMath.arrondi(GWDPSiGuAnd.ms_Project.mWD_FEN_Menu.getLargeur().opMoins(new WDEntier(3).opMult(vWD_nLargBout)).opDiv(4)));
			mWD_BTN_STOP.setColonne(vWD_nLargEntre.getInt());
			mWD_BTN_LISTE.setColonne(vWD_nLargEntre.opMult(2).opPlus(vWD_nLargBout).getInt());
			mWD_BTN_SUIVRE.setColonne(vWD_nLargEntre.opMult(3).opPlus(vWD_nLargBout.opMult(2)).getInt());
		}
	}

	public void activerEcoute()
	{
		
	}

	/**
	 * Allocates every control object; initialiserObjet, declarerGlobale and the handlers all
	 * dereference these fields, so this must run before any of them.
	 */
	protected void creerChamps()
	{
		mWD_IMG_LOGO = new GWDIMG_LOGO();
		mWD_LIB_Initialise = new GWDLIB_Initialise();
		mWD_BTN_STOP = new GWDBTN_STOP();
		mWD_BTN_SUIVRE = new GWDBTN_SUIVRE();
		mWD_BTN_LISTE = new GWDBTN_LISTE();
		mWD_LIB_NomLangue = new GWDLIB_NomLangue();
		mWD_BTN_Carte_Perso = new GWDBTN_Carte_Perso();
		mWD_BTN_Policy = new GWDBTN_Policy();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	/**
	 * Sets the window's own properties, then initialises each control and adds it under its name,
	 * and finishes with terminerInitialisation once all the controls are attached.
	 */
	public void initialiserObjet()
	{
		super.setQuid(2826535308707233503L);
		super.setChecksum("1679338187");
		super.setNom("FEN_Menu");
		super.setType(1);
		super.setMenuContextuel(null);
		super.setNote("");
		super.setCouleur(0x00000000);
		super.setCouleurFond(0x00FFFFFF);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,432);
		super.setTitre("SiGuAnd - Menu");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(0xf4000000);
		// The window registers no listeners of its own; its activerEcoute is empty.
		activerEcoute();
		// Each control is initialised before it is added, so it is already attached to this window
		// through setFenetre when it is registered.
		mWD_IMG_LOGO.initialiserObjet();
		super.ajouter("IMG_LOGO",mWD_IMG_LOGO);
		mWD_LIB_Initialise.initialiserObjet();
		super.ajouter("LIB_Initialise",mWD_LIB_Initialise);
		mWD_BTN_STOP.initialiserObjet();
		super.ajouter("BTN_STOP",mWD_BTN_STOP);
		mWD_BTN_SUIVRE.initialiserObjet();
		super.ajouter("BTN_SUIVRE",mWD_BTN_SUIVRE);
		mWD_BTN_LISTE.initialiserObjet();
		super.ajouter("BTN_LISTE",mWD_BTN_LISTE);
		mWD_LIB_NomLangue.initialiserObjet();
		super.ajouter("LIB_NomLangue",mWD_LIB_NomLangue);
		mWD_BTN_Carte_Perso.initialiserObjet();
		super.ajouter("BTN_Carte_Perso",mWD_BTN_Carte_Perso);
		mWD_BTN_Policy.initialiserObjet();
		super.ajouter("BTN_Policy",mWD_BTN_Policy);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar goes through ajouterActionBar, not ajouter, so it is not registered under
		// a name like the other controls.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		// Called last, after every control and the action bar have been added.
		super.terminerInitialisation();
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * The fixed value 1 is what the window framework receives as the action bar mode.
	 */
	public int getModeActionBar()
	{
		return 1;
	}

	/**
	 * Reports the window as maximised, so its real width at run time can differ from the designed
	 * 320, which is why the layout reads the width instead of assuming it.
	 */
	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public int getModeBarreSysteme()
	{
		return 0;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isThemeDark()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public String getNomGabarit()
	{
		// Names the template the window is styled with.
		return "210 Material Design Green";
	}

	/**
	 * Activity class that hands the window framework the shared menu window kept on the project
	 * object, not a new instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{

		protected WDFenetre getFenetre() 
		{
			return GWDPSiGuAnd.ms_Project.mWD_FEN_Menu;
		}

	}

	/**
	 * Image control filled from the procon data file; its content comes from the record that init
	 * loads.
	 */
	class GWDIMG_LOGO extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
			super.setQuid(2826535308707430126L);
			super.setChecksum("1674898449");
			super.setNom("IMG_LOGO");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,9);
			super.setTailleInitiale(320,276);
			super.setValeurInitiale("");
			super.setPlan(0);
			// Binds the image to the lelogo item of procon, which fichierVersEcran in init copies
			// into it.
			super.setLiaisonFichier("procon","lelogo");
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000);
			super.setTransparence(1);
			super.setParamImage(6,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false,300,true,false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0x00222222,creerPolice_GEN("Roboto",-8,0),0xFFFFFFFF);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0x00E1E1E1,0x00616161,-1,4,4,0,1));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			
		}

	}

	/**
	 * Heading label bound to procon; its text is set both from the file binding and from the code
	 * 36 text in the startup methods.
	 */
	class GWDLIB_Initialise extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
			super.setQuid(2826535308707364590L);
			super.setChecksum("1674830633");
			super.setNom("LIB_Initialise");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Initialisation ... ");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(0,1);
			super.setTailleInitiale(320,56);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			// Binds the label to the ptitre item of procon, so the file-to-screen copy in init
			// writes into it.
			super.setLiaisonFichier("procon","ptitre");
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8,1000,1000,1000,1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x00222222,0xFFFFFFFF,creerPolice_GEN("Roboto",-8,1),3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0x00E1E1E1,0x00616161,-1,4,4,1,1));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			
		}

	}

	/**
	 * Bottom-left button that asks for confirmation and ends the program; its width is the
	 * reference width for the layout.
	 */
	class GWDBTN_STOP extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
			super.setQuid(2826537262922067890L);
			super.setChecksum("1679415164");
			super.setNom("BTN_STOP");
			super.setType(4);
			super.setLibelle(" ");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(4,279);
			super.setTailleInitiale(74,99);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(5,0,1000,500,1000);
			super.setNumTab(1);
			super.setLettreAppel((char)0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(2);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("D:\\Mes Projets Mobile\\SiGuAnd\\stop.png?E5",0,2);
			super.setStyleLibelleRepos(0x00FFFFFF,creerPolice_GEN("Roboto",-8,0));
			super.setStyleLibelleSurvol(0x00FFFFFF,creerPolice_GEN("Roboto",-8,0));
			super.setStyleLibelleEnfonce(0x00FFFFFF,creerPolice_GEN("Roboto",-8,0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,0x0050AF4C,0x00002F00,-1,4,4,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,0x0050AF4C,0x00002F00,-1,4,4,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,0x0050AF4C,0x00002F00,-1,4,4,0,1));
			super.setImageFond9Images(new int [] {1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * The parent handler runs first, then the confirmation dialog.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Sets the title of the next dialog to the code 13 text, so it applies to the yes/no
			// box opened just below.
			WDAPIFenetre.titreSuivant(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(13)).getString());
			// The program ends only when the dialog result compares equal to 1; any other answer
			// leaves the menu open.
			if (WDAPIDialogue.ouiNon(new WDEntier(0),new String[]{GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(14)).getString()}).opEgal(1))
			{
				WDAPIVM.finProgramme();
			}
		}

	}

	/**
	 * Button in the third bottom slot that opens FEN_CARTE as a child window.
	 */
	class GWDBTN_SUIVRE extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
			super.setQuid(2826537473375645045L);
			super.setChecksum("1679594864");
			super.setNom("BTN_SUIVRE");
			super.setType(4);
			super.setLibelle("Carte OSM\r\nGPS");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(162,279);
			super.setTailleInitiale(74,99);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(5,0,1000,500,1000);
			super.setNumTab(3);
			super.setLettreAppel((char)0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(2);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("D:\\Mes Projets Mobile\\SiGuAnd\\cartebout.png?E5",0,2);
			super.setStyleLibelleRepos(0x00303030,creerPolice_GEN("Droid Sans",-5,0));
			super.setStyleLibelleSurvol(0x00303030,creerPolice_GEN("Droid Sans",-5,0));
			super.setStyleLibelleEnfonce(0x00303030,creerPolice_GEN("Droid Sans",-5,0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,0x0050AF4C,0x00002F00,-1,4,4,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,0x0050AF4C,0x00002F00,-1,4,4,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,0x0050AF4C,0x00002F00,-1,4,4,0,1));
			super.setImageFond9Images(new int [] {1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Opens the project's FEN_CARTE as a child of this window, keeping the menu
			// underneath.
			WDAPIFenetre.ouvreFille(GWDPSiGuAnd.ms_Project.mWD_FEN_CARTE);
		}

	}

	/**
	 * Button in the second bottom slot that opens FEN_LISTE as a child window.
	 */
	class GWDBTN_LISTE extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
			super.setQuid(2826537503440620447L);
			super.setChecksum("1679799201");
			super.setNom("BTN_LISTE");
			super.setType(4);
			super.setLibelle("POIs");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(83,279);
			super.setTailleInitiale(74,89);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(5,0,1000,500,1000);
			super.setNumTab(2);
			super.setLettreAppel((char)0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(2);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("D:\\Mes Projets Mobile\\SiGuAnd\\listetable.png?E5",0,2);
			super.setStyleLibelleRepos(0x00303030,creerPolice_GEN("Droid Sans",-5,0));
			super.setStyleLibelleSurvol(0x00303030,creerPolice_GEN("Droid Sans",-5,0));
			super.setStyleLibelleEnfonce(0x00303030,creerPolice_GEN("Droid Sans",-5,0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,0x0050AF4C,0x00002F00,-1,4,4,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,0x0050AF4C,0x00002F00,-1,4,4,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,0x0050AF4C,0x00002F00,-1,4,4,0,1));
			super.setImageFond9Images(new int [] {1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPSiGuAnd.ms_Project.mWD_FEN_LISTE);
		}

	}

	/**
	 * Label that displays the project's gsNomLangue, set by the startup methods; it has no click
	 * handler.
	 */
	class GWDLIB_NomLangue extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
			super.setQuid(2826867004970391649L);
			super.setChecksum("1908632137");
			super.setNom("LIB_NomLangue");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Langue en cours");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(44,406);
			super.setTailleInitiale(233,23);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(5,0,1000,500,1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x00222222,0xFFFFFFFF,creerPolice_GEN("Roboto",-8,0),3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0x00E1E1E1,0x00616161,-1,4,4,1,1));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			
		}

	}

	/**
	 * Fourth bottom button, hidden at design time and shown by init or changementOrientation only
	 * when aveccarteperso is 1; it opens Fen_CartePerso.
	 */
	class GWDBTN_Carte_Perso extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
			super.setQuid(2829861189593322989L);
			super.setChecksum("1621462223");
			super.setNom("BTN_Carte_Perso");
			super.setType(4);
			super.setLibelle("Carte P.\r\nGPS");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(241,279);
			super.setTailleInitiale(74,99);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			// Starts hidden, so the button appears only after the procon test in init makes it
			// visible.
			super.setVisibleInitial(false);
			super.setAltitude(7);
			super.setAncrageInitial(5,0,1000,500,1000);
			super.setNumTab(4);
			super.setLettreAppel((char)0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(2);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("D:\\Mes Projets Mobile\\SiGuAnd\\carteperso.png?E5",0,2);
			super.setStyleLibelleRepos(0x00303030,creerPolice_GEN("Droid Sans Mono",-5,0));
			super.setStyleLibelleSurvol(0x00303030,creerPolice_GEN("Droid Sans Mono",-5,0));
			super.setStyleLibelleEnfonce(0x00303030,creerPolice_GEN("Droid Sans Mono",-5,0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,0x0050AF4C,0x00002F00,-1,4,4,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,0x0050AF4C,0x00002F00,-1,4,4,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,0x0050AF4C,0x00002F00,-1,4,4,0,1));
			super.setImageFond9Images(new int [] {1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPSiGuAnd.ms_Project.mWD_Fen_CartePerso);
		}

	}

	/**
	 * Full-width link-style button under the bottom row that opens FEN_Policy as a child window.
	 */
	class GWDBTN_Policy extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
			super.setQuid(2910770264066312902L);
			super.setChecksum("1154905096");
			super.setNom("BTN_Policy");
			super.setType(4);
			super.setLibelle("Privacy Policy - Déclaration confidentialité");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(6,380);
			super.setTailleInitiale(309,19);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(5,1000,1000,500,1000);
			super.setNumTab(5);
			super.setLettreAppel((char)0xffff);
			super.setTypeBouton(4);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(true);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("",0,1);
			super.setStyleLibelleRepos(0x00D2BA00,creerPolice_GEN("Roboto",-7,4));
			super.setStyleLibelleSurvol(0x00D2BA00,creerPolice_GEN("Roboto",-7,4));
			super.setStyleLibelleEnfonce(0x00D2BA00,creerPolice_GEN("Roboto",-7,4));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,0x00E6E6E6,0x00666666,-1,4,4,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,0x00E6E6E6,0x00666666,-1,4,4,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,0x00E6E6E6,0x00666666,-1,4,4,0,1));
			super.setImageFond("",1,0,1,1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPSiGuAnd.ms_Project.mWD_FEN_Policy);
		}

	}

	/**
	 * Action bar whose left button leaves the menu for the home window; the right button is
	 * switched off.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("");
			// Enables the left button; its click is handled by clicSurBoutonGauche below.
			super.setParamBoutonGauche(true,0,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(0x00FFFFFF,0x0050AF4C,true);
			super.setImageFond("");
			super.terminerInitialisation();
		}

		/**
		 * Moves to the project's FEN_Accueil through utilise, instead of opening it as a child
		 * window the way the buttons do.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.utilise(GWDPSiGuAnd.ms_Project.mWD_FEN_Accueil);
		}

	}
}
