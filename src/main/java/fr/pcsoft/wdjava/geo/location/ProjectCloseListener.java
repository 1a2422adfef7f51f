package fr.pcsoft.wdjava.geo.location;

import fr.pcsoft.wdjava.core.application.ProjectListener;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.geo.GeoException;

final class ProjectCloseListener implements ProjectListener
{
	private final static String logTag = decode(prepare(""));

	// Décodage des chaînes de la classe
	private static String decode(char[] _chars) {
		int length = _chars.length;
		for (int i = 0; length > i; i++) {
			char c = _chars[i];
			int key;
			switch (i % 5) {
				case 0:
					key = 75;
					break;
				case 1:
					key = 25;
					break;
				case 2:
					key = 96;
					break;
				case 3:
					key = 8;
					break;
				default:
					key = 91;
					break;
			}
			_chars[i] = (char) (key ^ c);
		}
		return new String(_chars).intern();
	}

	private static char[] prepare(String _s) {
		char[] chars = _s.toCharArray();
		if (chars.length < 2) {
			chars[0] ^= 0x5b;
		}
		return chars;
	}

	@Override
	public void onChangementTitre(String _titre) {
		// Ne rien faire
	}
	
	@Override
	public void onFermetureProjet() {
		try {
			if (LocationService.isInstantiated()) {
				// On libère la config
				LocationService.getInstance().release();
			}
		} catch (GeoException e) {
			// Impossible de récupérer le service de localisation, on ne fait rien
			DebugLog.logException(logTag, e);
		}
	}
	
	@Override
	public void onLowMemory() {
		// Ne rien faire
	}
}
