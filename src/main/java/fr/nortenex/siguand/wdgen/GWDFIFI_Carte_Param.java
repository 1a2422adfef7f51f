/*
 * Internal window holding the map settings. On global declaration its entry and switch take the
 * current values of grDistanceDetecte and gbAvecBip. Each change event writes the control's value
 * back into its global and saves it at once as ApprocheDistance or ApprocheBip. There is no
 * validate step, so the last change is the one kept.
 */
package fr.nortenex.siguand.wdgen;

import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.interrupteur.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Internal window of the maps' sliding menus: the approach distance in km and the beep switch,
 * saved as parameters ApprocheDistance and ApprocheBip when changed.
 */
public class GWDFIFI_Carte_Param extends WDFenetreInterne
{
	public GWDLIB_Distance mWD_LIB_Distance;
	public GWDSAI_Distance mWD_SAI_Distance;
	public GWDINT_Bip mWD_INT_Bip;

	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		// The controls start from the globals, which are the values the change handlers last
		// saved.
		mWD_SAI_Distance.setValeur(GWDPSiGuAnd.vWD_grDistanceDetecte);
		mWD_INT_Bip.setValeur(GWDPSiGuAnd.vWD_gbAvecBip);
	}

	@Override
	protected void creerChamps()
	{
		mWD_LIB_Distance = new GWDLIB_Distance();
		mWD_SAI_Distance = new GWDSAI_Distance();
		mWD_INT_Bip = new GWDINT_Bip();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FI_Carte_Param");
		// Unlike the full windows, this one sets no background colour, title or template.
		super.setType(31);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(240, 432);
		super.setVisibleInitial(true);
		activerEcoute();
		mWD_LIB_Distance.initialiserObjet();
		super.ajouter("LIB_Distance", mWD_LIB_Distance);
		mWD_SAI_Distance.initialiserObjet();
		super.ajouter("SAI_Distance", mWD_SAI_Distance);
		mWD_INT_Bip.initialiserObjet();
		super.ajouter("INT_Bip", mWD_INT_Bip);
		super.terminerInitialisation();
	}

	class GWDLIB_Distance extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFIFI_Carte_Param.this.getWDFenetreThis());
			super.setNom("LIB_Distance");
			super.setType(3);
			super.setLibelle("Distance d'approche (km)");
			super.setPositionInitiale(8, 16);
			super.setTailleInitiale(224, 24);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	class GWDSAI_Distance extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFIFI_Carte_Param.this.getWDFenetreThis());
			super.setNom("SAI_Distance");
			super.setType(20004);
			super.setPositionInitiale(8, 44);
			super.setTailleInitiale(224, 44);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// With a modification listener, modification runs on every change of the entry, not
			// only when it loses focus.
			super.activerEcouteurModification();
		}

		@Override
		public void modification()
		{
			super.modification();
			// The global is updated before the save because sauveParametre stores the global's
			// value, not the control's.
			GWDPSiGuAnd.vWD_grDistanceDetecte.setValeur(this);
			WDAPIPersist.sauveParametre("ApprocheDistance", GWDPSiGuAnd.vWD_grDistanceDetecte);
		}
	}

	class GWDINT_Bip extends WDInterrupteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFIFI_Carte_Param.this.getWDFenetreThis());
			super.setNom("INT_Bip");
			super.setType(5);
			super.setLibelle("Bip à l'approche d'un POI");
			super.setPositionInitiale(8, 100);
			super.setTailleInitiale(224, 44);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurModification();
		}

		@Override
		public void modification()
		{
			super.modification();
			// As for the distance, the global is updated first so that its new value is the one
			// saved.
			GWDPSiGuAnd.vWD_gbAvecBip.setValeur(this);
			WDAPIPersist.sauveParametre("ApprocheBip", GWDPSiGuAnd.vWD_gbAvecBip);
		}
	}
}
