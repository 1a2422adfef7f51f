/*
 * Shows the image kept in lemediaimage of the current poimedia record, on a black background. The
 * window does no read of its own, so the caller's positioning on poimedia decides which image
 * appears. The back button closes it.
 */
package fr.nortenex.siguand.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

/**
 * The current POI's image (poimedia.lemediaimage) at full size.
 */
public class GWDFFEN_Zoom extends WDFenetre
{
	public GWDBTN_RETOUR mWD_BTN_RETOUR;
	public GWDIMG_Zoom mWD_IMG_Zoom;

	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		// Only the current record buffer is read here, so the wanted poimedia record must be read
		// before this window opens.
		mWD_IMG_Zoom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("poimedia").getRubriqueSansCasseNiAccent("lemediaimage"));
	}

	@Override
	protected void creerChamps()
	{
		mWD_BTN_RETOUR = new GWDBTN_RETOUR();
		mWD_IMG_Zoom = new GWDIMG_Zoom();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Zoom");
		super.setType(1);
		super.setCouleurFond(0x00000000);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 432);
		super.setTitre("Zoom");
		super.setVisibleInitial(true);
		activerEcoute();
		// The image is added before the back button, and the window finishes initialising after
		// both are attached.
		mWD_IMG_Zoom.initialiserObjet();
		super.ajouter("IMG_Zoom", mWD_IMG_Zoom);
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
			return GWDPSiGuAnd.ms_Project.mWD_FEN_Zoom;
		}
	}

	class GWDIMG_Zoom extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Zoom.this.getWDFenetreThis());
			super.setNom("IMG_Zoom");
			super.setType(8);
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
			super.setFenetre(GWDFFEN_Zoom.this.getWDFenetreThis());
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
			// Closes only the zoom window, back to its opener.
			WDAPIFenetre.ferme();
		}
	}
}
