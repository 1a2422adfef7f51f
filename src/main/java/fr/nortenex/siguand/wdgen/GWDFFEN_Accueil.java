/*
 * Home window shown first. On global declaration it keeps the device from sleeping through
 * fWD_pasDeVeille, then shows the name of the chosen language. To find that name it looks up
 * gNumLangueChoisie in langues, stores the result in gsNomLangue and puts it in the label. The
 * language button opens FEN_SEL_Langue as a child window, and when that child closes
 * fermetureFenetreFille runs the same lookup again, so the label follows a new choice. The
 * validate button passes to FEN_Menu through utilise. The stop button shows translated messages 13
 * and 14 in a yes/no dialog before ending the program.
 */
package fr.nortenex.siguand.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * First window: keeps the device awake, shows the chosen language, opens the language choice and
 * goes on to the menu.
 */
public class GWDFFEN_Accueil extends WDFenetre
{
	/**
	 * Controls are built in creerChamps and set up in initialiserObjet; both must have run before
	 * declarerGlobale, because fWD_afficheLangue writes into mWD_LIB_NomLangue.
	 */
	public GWDLIB_NomLangue mWD_LIB_NomLangue;
	public GWDBTN_Langue mWD_BTN_Langue;
	public GWDBTN_VALIDER mWD_BTN_VALIDER;
	public GWDBTN_STOP mWD_BTN_STOP;

	/**
	 * Reads the chosen language in langues and shows its name, kept in gsNomLangue.
	 */
	public void fWD_afficheLangue()
	{
		// Opened here and closed in the finally block, so the local procedure context is released
		// even when the read throws.
		initExecProcLocale("AfficheLangue");
		try
		{
			// Keyed search on languenumwd for the number kept in gNumLangueChoisie; hTrouve below
			// reports whether a record matched.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("langues"), WDAPIHF.getRubriqueSansCasseNiAccent("languenumwd"), GWDPSiGuAnd.vWD_gNumLangueChoisie);
			// With no match gsNomLangue keeps its previous value, so the label still shows the
			// last known name instead of being emptied.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("langues")).getBoolean())
			{
				GWDPSiGuAnd.vWD_gsNomLangue.setValeur(WDAPIHF.getFichierSansCasseNiAccent("langues").getRubriqueSansCasseNiAccent("nomlangue"));
			}
			// Runs whether or not the search matched, so the label always mirrors gsNomLangue.
			mWD_LIB_NomLangue.setValeur(GWDPSiGuAnd.vWD_gsNomLangue);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		// Sleep is disabled before the first display and before any language lookup.
		GWDCPCOL_ProceduresGlobales.fWD_pasDeVeille();
		fWD_afficheLangue();
	}

	/**
	 * The language may have changed in FEN_SEL_Langue.
	 */
	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		// The base handling runs first, then the label is refreshed from whatever FEN_SEL_Langue
		// left in the globals.
		fWD_afficheLangue();
	}

	@Override
	protected void creerChamps()
	{
		mWD_LIB_NomLangue = new GWDLIB_NomLangue();
		mWD_BTN_Langue = new GWDBTN_Langue();
		mWD_BTN_VALIDER = new GWDBTN_VALIDER();
		mWD_BTN_STOP = new GWDBTN_STOP();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Accueil");
		super.setType(1);
		super.setCouleurFond(0x00FFFFFF);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 432);
		super.setTitre("SiGuAnd");
		super.setVisibleInitial(true);
		// Each control is initialised before it is added under its name, and
		// terminerInitialisation comes last, once all four are attached.
		activerEcoute();
		mWD_LIB_NomLangue.initialiserObjet();
		super.ajouter("LIB_NomLangue", mWD_LIB_NomLangue);
		mWD_BTN_Langue.initialiserObjet();
		super.ajouter("BTN_Langue", mWD_BTN_Langue);
		mWD_BTN_VALIDER.initialiserObjet();
		super.ajouter("BTN_VALIDER", mWD_BTN_VALIDER);
		mWD_BTN_STOP.initialiserObjet();
		super.ajouter("BTN_STOP", mWD_BTN_STOP);
		super.terminerInitialisation();
	}

	@Override
	public String getNomGabarit()
	{
		return "210 Material Design Green";
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSiGuAnd.ms_Project.mWD_FEN_Accueil;
		}
	}

	class GWDLIB_NomLangue extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setNom("LIB_NomLangue");
			super.setType(3);
			super.setLibelle("Langue en cours");
			super.setPositionInitiale(44, 40);
			super.setTailleInitiale(233, 40);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	class GWDBTN_Langue extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setNom("BTN_Langue");
			super.setType(4);
			super.setLibelle("Langue / Language");
			super.setPositionInitiale(44, 100);
			super.setTailleInitiale(233, 48);
			super.setVisibleInitial(true);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Opened as a child, so its closing triggers fermetureFenetreFille on this window.
			WDAPIFenetre.ouvreFille(GWDPSiGuAnd.ms_Project.mWD_FEN_SEL_Langue);
		}
	}

	class GWDBTN_VALIDER extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setNom("BTN_VALIDER");
			super.setType(4);
			super.setLibelle("Valider");
			super.setPositionInitiale(170, 279);
			super.setTailleInitiale(107, 60);
			super.setVisibleInitial(true);
			super.setPresenceLibelle(false);
			super.setImage("D:\\Mes Projets Mobile\\SiGuAnd\\valider.png?E5", 0, 2);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.utilise(GWDPSiGuAnd.ms_Project.mWD_FEN_Menu);
		}
	}

	class GWDBTN_STOP extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setNom("BTN_STOP");
			super.setType(4);
			super.setLibelle(" ");
			super.setPositionInitiale(44, 279);
			super.setTailleInitiale(107, 60);
			super.setVisibleInitial(true);
			super.setPresenceLibelle(false);
			super.setImage("D:\\Mes Projets Mobile\\SiGuAnd\\stop.png?E5", 0, 2);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The title is set before ouiNon because titreSuivant applies to the next dialog
			// shown.
			WDAPIFenetre.titreSuivant(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(13)).getString());
			// The program ends only when the answer equals 1; any other answer leaves the window
			// open.
			if (WDAPIDialogue.ouiNon(new WDEntier(0), new String[] {GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(14)).getString()}).opEgal(1))
			{
				WDAPIVM.finProgramme();
			}
		}
	}
}
