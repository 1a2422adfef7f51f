// Stand-in for the runtime: saved parameters, in SharedPreferences.
package fr.pcsoft.wdjava.api;

import android.content.SharedPreferences;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPIPersist
{
	private static SharedPreferences parametres() { return WDAppManager.getContext().getSharedPreferences("parametres", 0); }

	/** The saved value, else the default. */
	public static WDChaineU chargeParametre(String nom, String defaut) { return new WDChaineU(parametres().getString(nom, defaut)); }

	public static void sauveParametre(String nom, WDObjet valeur) { parametres().edit().putString(nom, valeur.getString()).commit(); }
}
