// Stand-in for the runtime: the storage card, from Environment.
package fr.pcsoft.wdjava.api;

import android.os.Environment;

import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPISys
{
	/** 1 when the card can be read and written, 2 when read only, 0 otherwise. */
	public static int sysEtatCarteStockage()
	{
		String etat = Environment.getExternalStorageState();
		return Environment.MEDIA_MOUNTED.equals(etat) ? 1 : Environment.MEDIA_MOUNTED_READ_ONLY.equals(etat) ? 2 : 0;
	}

	public static WDChaineU sysRepCarteStockage() { return new WDChaineU(Environment.getExternalStorageDirectory().getAbsolutePath()); }
}
