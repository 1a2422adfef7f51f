// Stand-in for the runtime: the GPS functions, handed to the project's own LocationService. Where
// it cannot load or fails, a non-fatal error is reported and gpsEtat answers 2 (not active), so
// the windows go on as on a device whose GPS is off.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.ProcedureReference;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.geo.location.LocationService;

public final class WDAPIGPS
{
	private interface Appel { Object run() throws Exception; }

	private static Object appeler(String fonction, Appel appel)
	{
		try { return appel.run(); }
		catch (Exception | LinkageError e)
		{
			WDErreurManager.erreurNonFatale(fonction + " : service de localisation indisponible (" + e + ")");
			return null;
		}
	}

	public static void gpsInitParametre(int fournisseur, int proprietes)
	{
		appeler("gpsInitParametre", () -> { LocationService.getInstance().selectProvider(fournisseur, proprietes); return null; });
	}

	/** 1 when the GPS is active, 2 otherwise. */
	public static WDEntier gpsEtat()
	{
		Object etat = appeler("gpsEtat", () -> LocationService.getInstance().getProviderStatus());
		return new WDEntier(etat == null ? 2 : (Integer) etat);
	}

	/** Calls the procedure at each change of state; an empty name stops the calls. */
	public static void gpsEtat(WDObjet procedure)
	{
		String nom = procedure.getString();
		appeler("gpsEtat", () -> {
			if (nom.isEmpty()) LocationService.getInstance().stopStatusUpdates();
			else LocationService.getInstance().startStatusUpdates(new ProcedureReference(nom));
			return null;
		});
	}

	/** Calls the procedure with each new position, every delay (hundredths of a second). */
	public static void gpsSuitDeplacement(WDObjet procedure, int delai)
	{
		appeler("gpsSuitDeplacement", () -> { LocationService.getInstance().startLocationUpdates(new ProcedureReference(procedure.getString()), delai, 1.0); return null; });
	}

	public static void gpsTermine()
	{
		appeler("gpsTermine", () -> { LocationService.getInstance().release(); return null; });
	}
}
