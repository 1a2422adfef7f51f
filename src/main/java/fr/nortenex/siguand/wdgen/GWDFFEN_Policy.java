package fr.nortenex.siguand.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;

/**
 * The privacy page policy.htm, from the htm folder that htm.zip installs.
 */
public class GWDFFEN_Policy extends WDFenetre
{
	public GWDBTN_RETOUR mWD_BTN_RETOUR;
	public GWDHTM_Policy mWD_HTM_Policy;

	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		mWD_HTM_Policy.setValeur(new WDChaineU("file:///").opPlus(GWDPSiGuAnd.vWD_gsCheminDonnees).opPlus("htm/policy.htm"));
	}

	@Override
	protected void creerChamps()
	{
		mWD_BTN_RETOUR = new GWDBTN_RETOUR();
		mWD_HTM_Policy = new GWDHTM_Policy();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Policy");
		super.setType(1);
		super.setCouleurFond(0x00FFFFFF);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 432);
		super.setTitre("Privacy Policy - Déclaration confidentialité");
		super.setVisibleInitial(true);
		activerEcoute();
		// The HTML control is initialised and added before the back button, and
		// terminerInitialisation runs once both are attached.
		mWD_HTM_Policy.initialiserObjet();
		super.ajouter("HTM_Policy", mWD_HTM_Policy);
		mWD_BTN_RETOUR.initialiserObjet();
		super.ajouter("BTN_RETOUR", mWD_BTN_RETOUR);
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
			return GWDPSiGuAnd.ms_Project.mWD_FEN_Policy;
		}
	}

	class GWDHTM_Policy extends WDChampHTML
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Policy.this.getWDFenetreThis());
			super.setNom("HTM_Policy");
			super.setType(23);
			super.setPositionInitiale(0, 44);
			super.setTailleInitiale(320, 388);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	class GWDBTN_RETOUR extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Policy.this.getWDFenetreThis());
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
			// Closes only this window, returning to the one that opened it.
			WDAPIFenetre.ferme();
		}
	}
}
