package fr.pcsoft.wdjava.geo.location;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import fr.pcsoft.wdjava.core.CallbackProcedure;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

class ProximityAlertReceiver extends BroadcastReceiver
{
	// Le nom de l'extra
	private static final String               EXTRA_ENTERING		= decode(prepare(""));
	// L'action 
	private static final String               ACTION_PROXIMITY	= decode(prepare(""));

	// Le service de géoloc
	final LocationService service;
	// Le PendingIntent associé
	PendingIntent       m_oPendingIntent 							= null;
	// La procédure stockée à utiliser pour ce ProximityAlert
	private CallbackProcedure           m_oCallBack      							= null;
	// L'identifiant de l'alerte
	private int         m_nAlertId       							= 0;
	
	/**
	 * Constructeur de l'objet
	 * 
	 * @param _service Le service de géoloc
	 * @param _context Le context Android
	 * @param _procedure La procédure stockée à utiliser pour alerte de proximité
	 */
	public ProximityAlertReceiver( LocationService _service, Context _context, CallbackProcedure _procedure) {
		service = _service;
    // Incrementer le compteur d'alertes de proximité
    m_nAlertId = LocationService.s_iNextAlertId++;
    
    // Creer le PendingIntent associé    
    m_oPendingIntent = PendingIntent.getBroadcast( _context, 0, new Intent(getActionName()), PendingIntent.FLAG_UPDATE_CURRENT );
    
    // Enregistrer la procédure stockée à appleler
    m_oCallBack      = _procedure;
	}

	IntentFilter createIntentFilter() {
		return new IntentFilter(getActionName());
	}
	
	private final String getActionName() {
		return ACTION_PROXIMITY + m_nAlertId;
	}

	// Décodage des chaînes de la classe
	private static String decode(char[] _chars) {
		int length = _chars.length;
		for (int i = 0; length > i; i++) {
			char c = _chars[i];
			int key;
			switch (i % 5) {
				case 0:
					key = 22;
					break;
				case 1:
					key = 27;
					break;
				case 2:
					key = 107;
					break;
				case 3:
					key = 68;
					break;
				default:
					key = 65;
					break;
			}
			_chars[i] = (char) (key ^ c);
		}
		return new String(_chars).intern();
	}

	private static char[] prepare(String _s) {
		char[] chars = _s.toCharArray();
		if (chars.length < 2) {
			chars[0] ^= 0x41;
		}
		return chars;
	}

	void unregister(Context _context, LocationManager _locationManager) {
		if (m_oPendingIntent != null && _locationManager != null)
			_locationManager.removeProximityAlert(m_oPendingIntent);
		_context.unregisterReceiver(this);
		if (service.m_alertList != null)
			service.m_alertList.remove(this);
	}

	public int getAlertId() {
		return m_nAlertId;
	}

	@Override
	public void onReceive(Context _context, Intent _intent) {
		// Si on a une procédure stockée associé
		if (m_oCallBack != null) {
			// Lire si on est entrant ou sortant de la zone de proximité
			boolean bEntering = _intent.getExtras().getBoolean(EXTRA_ENTERING);

			// Allocation d'un tableau pour la liste des paramètre
			WDObjet[] tabParams = new WDObjet[m_oCallBack.getParameterCount()];
			if (tabParams.length >= 1) {
				// Passage du paramètre représentant l'entrée ou sortie de la zone de proximité
				tabParams[0] = CallbackProcedure.createBoolean(bEntering);
			}
			if (tabParams.length >= 2) {
				// Passage du 2eme paramètre (l'id de l'alerte)
				tabParams[1] = CallbackProcedure.createInteger(m_nAlertId);
			}
			
			// Exécuter la procédure stockée
			try {
				WDObjet res = m_oCallBack.execute(tabParams, 0);
				if( res != null && !res.getBoolean() )
					unregister(_context, service.m_locationManager);
			} catch (Exception e) {
				WDErreurManager.raiseError(e.getMessage());
			}
		}
	}
}
