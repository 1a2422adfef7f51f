/*
 * Lists the points of interest for the chosen language. On global declaration it sets the title to
 * translated message 37 and gives gNumLangueChoisie to the query FEN_LISTE_1$Requête as
 * ParamLangueNumWD. It then runs the query and fills TABLE_POIS with one tab-separated row per
 * result. The row's fields fill the title, subtitle and hidden id columns in that order. Selecting
 * a row stores its id in gnLeNum_POI, sets gnLeNumDetail and opens FEN_ZR_poidetail as a child
 * with that id. The back button closes the window.
 */
package fr.nortenex.siguand.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * The POI list from FEN_LISTE_1$Requête in the chosen language. A row opens FEN_ZR_poidetail for
 * its POI.
 */
public class GWDFFEN_LISTE extends WDFenetre
{
	public GWDBTN_RETOUR mWD_BTN_RETOUR;
	public GWDTABLE_POIS mWD_TABLE_POIS;

	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		WDAPIFenetre.titreEnCours(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(37)).getString());
		// The parameter must be set before hExecuteRequete; set afterwards, the query would run
		// with the previous language number.
		WDAPIHF.getFichierSansCasseNiAccent("FEN_LISTE_1$Requ\u00eate").getRubriqueSansCasseNiAccent("ParamLangueNumWD").setValeur(GWDPSiGuAnd.vWD_gNumLangueChoisie);
		WDAPIHF.hExecuteRequete(WDAPIHF.getFichierSansCasseNiAccent("FEN_LISTE_1$Requ\u00eate"));
		// Emptied first so that a new declaration does not append rows after the old ones.
		WDAPITable.tableSupprimeTout(mWD_TABLE_POIS);
		// Starts as null so the finally block can tell whether pourTout returned an iteration to
		// close.
		IWDParcours lIter_0 = null;
		try
		{
			// The loop runs while testParcours returns true, and each pass reads the query's
			// current record through its field names.
			lIter_0 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("FEN_LISTE_1$Requ\u00eate"), null, true);
			while (lIter_0.testParcours())
			{
				// Example: title Tour, subtitle Vue and id 7 give the row "Tour\tVue\t7"; a tab
				// inside a title would shift the later fields into the wrong columns.
				WDAPITable.tableAjoute(mWD_TABLE_POIS, WDAPIHF.getFichierSansCasseNiAccent("FEN_LISTE_1$Requ\u00eate").getRubriqueSansCasseNiAccent("letitre").opPlus("\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("FEN_LISTE_1$Requ\u00eate").getRubriqueSansCasseNiAccent("souti")).opPlus("\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("FEN_LISTE_1$Requ\u00eate").getRubriqueSansCasseNiAccent("idlespoi")).getString());
			}
		}
		finally
		{
			// Closes the iteration even when filling the table throws.
			if (lIter_0 != null)
			{
				lIter_0.finParcours();
			}
		}
	}

	@Override
	protected void creerChamps()
	{
		mWD_BTN_RETOUR = new GWDBTN_RETOUR();
		mWD_TABLE_POIS = new GWDTABLE_POIS();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_LISTE");
		super.setType(1);
		super.setCouleurFond(0x00FFFFFF);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 432);
		super.setTitre("SiGuAnd - POIs");
		super.setVisibleInitial(true);
		activerEcoute();
		mWD_BTN_RETOUR.initialiserObjet();
		super.ajouter("BTN_RETOUR", mWD_BTN_RETOUR);
		mWD_TABLE_POIS.initialiserObjet();
		super.ajouter("TABLE_POIS", mWD_TABLE_POIS);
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
			return GWDPSiGuAnd.ms_Project.mWD_FEN_LISTE;
		}
	}

	class GWDBTN_RETOUR extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LISTE.this.getWDFenetreThis());
			super.setNom("BTN_RETOUR");
			super.setType(4);
			super.setLibelle("Retour");
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(84, 44);
			super.setVisibleInitial(true);
			super.setPresenceLibelle(false);
			super.setImage("D:\\Mes Projets Mobile\\SiGuAnd\\retourbout.png?E5", 0, 2);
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
			WDAPIFenetre.ferme();
		}
	}

	class GWDTABLE_POIS extends WDTable
	{
		/**
		 * Columns are created with the table, so they exist when initialiserSousObjets attaches
		 * them.
		 */
		public GWDCOL_TITRE mWD_COL_TITRE = new GWDCOL_TITRE();
		public GWDCOL_SOUSTITRE mWD_COL_SOUSTITRE = new GWDCOL_SOUSTITRE();
		public GWDCOL_IDPOI mWD_COL_IDPOI = new GWDCOL_IDPOI();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// Same order as the tab-separated rows of declarerGlobale: title, subtitle, id.
			super.ajouterColonne("COL_TITRE", mWD_COL_TITRE);
			super.ajouterColonne("COL_SOUSTITRE", mWD_COL_SOUSTITRE);
			super.ajouterColonne("COL_IDPOI", mWD_COL_IDPOI);
			mWD_COL_TITRE.initialiserObjet();
			mWD_COL_SOUSTITRE.initialiserObjet();
			mWD_COL_IDPOI.initialiserObjet();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LISTE.this.getWDFenetreThis());
			super.setNom("TABLE_POIS");
			super.setType(9);
			super.setPositionInitiale(0, 44);
			super.setTailleInitiale(320, 388);
			super.setVisibleInitial(true);
			activerEcoute();
			// Columns are attached and initialised before terminerInitialisation completes the
			// table.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// A selection listener, so selectionLigne runs whenever the user picks a row.
			super.activerEcouteurSelection();
		}

		/**
		 * Opens the details of the row's POI, as the maps' BTN_AFFICHER does.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// The column reads the selected row's cell, so the global receives that row's POI id.
			GWDPSiGuAnd.vWD_gnLeNum_POI.setValeur(mWD_COL_IDPOI);
			// Both globals are set before the open, so the child window finds them already in
			// place.
			GWDPSiGuAnd.vWD_gnLeNumDetail.setValeur(1);
			WDAPIFenetre.ouvreFille(GWDPSiGuAnd.ms_Project.mWD_FEN_ZR_poidetail, new WDObjet[] {GWDPSiGuAnd.vWD_gnLeNum_POI});
		}

		class GWDCOL_TITRE extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("COL_TITRE");
				super.setLargeurInitiale(160);
				super.setTitre("POI");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		class GWDCOL_SOUSTITRE extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("COL_SOUSTITRE");
				super.setLargeurInitiale(160);
				super.setTitre("");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		class GWDCOL_IDPOI extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("COL_IDPOI");
				super.setLargeurInitiale(80);
				super.setTitre("IDPOI");
				// Hidden: the column only carries the key that selectionLigne passes on.
				super.setVisibleInitial(false);
				super.terminerInitialisation();
			}
		}
	}
}
