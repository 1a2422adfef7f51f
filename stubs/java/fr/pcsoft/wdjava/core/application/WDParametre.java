// Stand-in for the runtime: a procedure's parameters become local copies of their declared type.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

public final class WDParametre
{
	/** Type 8 gives an integer, 12 a real, 16 a string; a parameter by reference stays itself. */
	public static WDObjet traiterParametre(WDObjet v, int index, boolean parReference, int type)
	{
		if (parReference) return v;
		WDObjet copie;
		switch (type)
		{
			case 8: copie = new WDEntier(); break;
			case 12: copie = new WDReel(); break;
			case 16: copie = new WDChaineU(); break;
			default: return v;
		}
		copie.setValeur(v);
		return copie;
	}

	/** Checks that the parameter holds an object of the class and gives that object. */
	public static WDObjet traiterParametreClasse(WDObjet v, int index, boolean parReference, Class<?> classe, int type)
	{
		WDObjet objet = v instanceof WDInstance ? ((WDInstance) v).getObjet() : v;
		if (!classe.isInstance(objet)) WDErreurManager.raiseError("Paramètre " + index + " : " + classe.getSimpleName() + " attendu");
		return objet;
	}
}
