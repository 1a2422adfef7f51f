/*
 * Lets the user pick a language. On global declaration it clears TABLE_Langues and adds one row
 * per langues record, with the name first and the number second. It selects the row whose number
 * equals gNumLangueChoisie. If a row is selected, the validate button copies that row's name and
 * hidden number into gsNomLangue and gNumLangueChoisie and saves the number as parameter
 * NumLangueChoisie. It then closes, and FEN_Accueil refreshes its label when this child closes.
 */
package fr.nortenex.siguand.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Lists the languages of langues. The chosen one is saved as parameter NumLangueChoisie and set in
 * gNumLangueChoisie and gsNomLangue.
 */
public class GWDFFEN_SEL_Langue extends WDFenetre
{
	public GWDTABLE_Langues mWD_TABLE_Langues;
	public GWDBTN_VALIDER mWD_BTN_VALIDER;

	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		// Cleared first so rows are not appended after those of an earlier declaration.
		WDAPITable.tableSupprimeTout(mWD_TABLE_Langues);
		IWDParcours lIter_0 = null;
		try
		{
			// Walks every langues record; the finally block below closes the walk even on failure.
			lIter_0 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("langues"), null, true);
			while (lIter_0.testParcours())
			{
				// Example: name Français and number 2 give "Français\t2", which fills COL_Nom and
				// the hidden COL_Num.
				WDAPITable.tableAjoute(mWD_TABLE_Langues, WDAPIHF.getFichierSansCasseNiAccent("langues").getRubriqueSansCasseNiAccent("nomlangue").opPlus("\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("langues").getRubriqueSansCasseNiAccent("languenumwd")).getString());
				// The language in force is selected.
				if (WDAPIHF.getFichierSansCasseNiAccent("langues").getRubriqueSansCasseNiAccent("languenumwd").opEgal(GWDPSiGuAnd.vWD_gNumLangueChoisie))
				{
					// Just after an add, getOccurrence is the row count and so the index of the
					// new row; if several records match, the last one stays selected, and if none
					// match no row is selected.
					mWD_TABLE_Langues.setValeur(mWD_TABLE_Langues.getOccurrence());
				}
			}
		}
		finally
		{
			if (lIter_0 != null)
			{
				lIter_0.finParcours();
			}
		}
	}

	@Override
	protected void creerChamps()
	{
		mWD_TABLE_Langues = new GWDTABLE_Langues();
		mWD_BTN_VALIDER = new GWDBTN_VALIDER();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_SEL_Langue");
		super.setType(1);
		super.setCouleurFond(0x00FFFFFF);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 432);
		super.setTitre("Langue / Language");
		super.setVisibleInitial(true);
		activerEcoute();
		mWD_TABLE_Langues.initialiserObjet();
		super.ajouter("TABLE_Langues", mWD_TABLE_Langues);
		mWD_BTN_VALIDER.initialiserObjet();
		super.ajouter("BTN_VALIDER", mWD_BTN_VALIDER);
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
			return GWDPSiGuAnd.ms_Project.mWD_FEN_SEL_Langue;
		}
	}

	class GWDTABLE_Langues extends WDTable
	{
		public GWDCOL_Nom mWD_COL_Nom = new GWDCOL_Nom();
		public GWDCOL_Num mWD_COL_Num = new GWDCOL_Num();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterColonne("COL_Nom", mWD_COL_Nom);
			super.ajouterColonne("COL_Num", mWD_COL_Num);
			mWD_COL_Nom.initialiserObjet();
			mWD_COL_Num.initialiserObjet();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SEL_Langue.this.getWDFenetreThis());
			super.setNom("TABLE_Langues");
			super.setType(9);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 360);
			super.setVisibleInitial(true);
			// The table gets no listener, so picking a row changes nothing until the validate
			// button is pressed.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		class GWDCOL_Nom extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("COL_Nom");
				super.setLargeurInitiale(300);
				super.setTitre("Langue");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		class GWDCOL_Num extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("COL_Num");
				super.setLargeurInitiale(80);
				super.setTitre("LangueNumWD");
				// Hidden: it holds the number copied into gNumLangueChoisie.
				super.setVisibleInitial(false);
				super.terminerInitialisation();
			}
		}
	}

	class GWDBTN_VALIDER extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SEL_Langue.this.getWDFenetreThis());
			super.setNom("BTN_VALIDER");
			super.setType(4);
			super.setLibelle("Valider");
			super.setPositionInitiale(106, 366);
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

		/**
		 * Saves the selected language and closes; without a selection nothing changes.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The table's value is -1 when no row is selected; the window then closes without
			// touching the globals or the saved parameter.
			if (mWD_TABLE_Langues.opDiff(-1))
			{
				// The columns give the selected row's cells, and the global is set before
				// sauveParametre so the new number is what gets saved.
				GWDPSiGuAnd.vWD_gNumLangueChoisie.setValeur(mWD_TABLE_Langues.mWD_COL_Num);
				GWDPSiGuAnd.vWD_gsNomLangue.setValeur(mWD_TABLE_Langues.mWD_COL_Nom);
				WDAPIPersist.sauveParametre("NumLangueChoisie", GWDPSiGuAnd.vWD_gNumLangueChoisie);
			}
			WDAPIFenetre.ferme();
		}
	}
}
