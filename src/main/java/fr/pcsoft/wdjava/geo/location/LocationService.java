package fr.pcsoft.wdjava.geo.location;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.CallbackProcedure;
import fr.pcsoft.wdjava.core.ProcedureReference;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.thread.ThreadUtils;
import fr.pcsoft.wdjava.geo.GeoException;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Gestion de la géolocalisation liée à ce terminal.
 */
public class LocationService implements LocationListener
{
	private static final String[] strings = {decode(prepare("")),
			decode(prepare("")), decode(prepare("")),
			decode(prepare("")), decode(prepare("")), decode(prepare("")),
			decode(prepare("")), decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")), decode(prepare("")),
			decode(prepare(""))};
	static LocationService s_instance						= null;
	static int s_iNextAlertId = 1;
	
	private String sProviderName = "";
	
	LocationManager m_locationManager	= null;

	private CallbackProcedure			m_oPositionCallback			= null;
	private CallbackProcedure			m_oStatusCallback				= null;
	
	LinkedList<ProximityAlertReceiver> m_alertList = null;
	LocationListener        m_oSingleUpdateListener = null;

	private LocationService() {
	}

	// Décodage des chaînes de la classe
	private static String decode(char[] _chars) {
		int length = _chars.length;
		for (int i = 0; length > i; i++) {
			char c = _chars[i];
			int key;
			switch (i % 5) {
				case 0:
					key = 26;
					break;
				case 1:
					key = 45;
					break;
				case 2:
					key = 44;
					break;
				case 3:
					key = 9;
					break;
				default:
					key = 77;
					break;
			}
			_chars[i] = (char) (key ^ c);
		}
		return new String(_chars).intern();
	}

	private static char[] prepare(String _s) {
		char[] chars = _s.toCharArray();
		if (chars.length < 2) {
			chars[0] ^= 0x4d;
		}
		return chars;
	}

	private LocationManager getLocationManager(boolean _bVerifProvider) throws GeoException
	{
		if (m_locationManager == null) {
			m_locationManager = (LocationManager) WDAppManager.getContext().getSystemService(strings[2]);
		}
		if (_bVerifProvider) {
			String sProvider = getProviderName();
			if (!m_locationManager.isProviderEnabled(sProvider)) {
				throw new GeoException(Messages.format(strings[1],sProvider));
			}
		}
		return m_locationManager;
	}

	private void dispatchStatus(int _iStatus) {
		// Si on a un callback défini pour mettre à jour le status
		if (m_oStatusCallback != null) {
			// Allocation d'un tableau pour la liste des paramètre
			WDObjet[] tabParams = new WDObjet[m_oStatusCallback.getParameterCount()];
			if (tabParams.length >= 1) {
				// Passage du paramètre représentant le statut
				tabParams[0] = CallbackProcedure.createInteger(_iStatus);
			}
			// Exécuter la procédure stockée utilisé comme callback
			try {
				m_oStatusCallback.execute(tabParams, 0);
			} catch (Exception e) {
				WDErreurManager.raiseError(e.getMessage());
			}
		}
	}

	/**
	 * Indique si le service est déjà instancié.
	 * 
	 * @return true si le service est déjà instancié.
	 */
	public static final boolean isInstantiated()
	{
		return s_instance != null;
	}

	/**
	 * Renvoie l'instance du service de géolocalisation.
	 * 
	 * @return une instance de LocationService.
	 */
	public static LocationService getInstance() {
		if (!isInstantiated()) {
			s_instance = new LocationService();
		}
		return s_instance;
	}
		
	static {
		WDProjet.getInstance().ajouterEcouteurProjet(new ProjectCloseListener());
	}

	/**
	 * Ajouter une alerte de proximité par rapport à une coordonnée + un rayon en mètres.
	 * Lorsqu'une alerte de proximité est déclenchée une procédure peut être appelée avec les paramètres :
	 * <ul>
	 * <li>1 - Un booléen indiquant si l'on entre ou sort de la zone</li>
	 * <li>2 - Un nombre indiquant l'identifiant de l'alerte</li>
	 * </ul>
	 * Il est possible de renvoyer <i>Faux</i> depuis la procédure pour que l'alerte soit supprimée après cet appel.
	 * 
	 * @param _procAlert Procédure stockée à appeler en cas d'alerte de proximité
	 * @param _dLatitude Latitude au centre de la zone de proximité
	 * @param _dLongitude Longitude au centre de la zone de proximité
	 * @param _dRayon Rayon en mètres de la zone de proximité
	 * @param _nExpireSeconds Durée de vie de la notification
	 * @return L'identifiant de l'alerte de proximité ajoutée
	 * @throws GeoException
	 */
	public synchronized int addProximityAlert(ProcedureReference _procAlert, double _dLatitude, double _dLongitude, double _dRayon, int _nExpireSeconds) throws GeoException {
		
		if (_dRayon < 0.0) {
			WDErreurManager.raiseError(Messages.get(strings[9]));
		}
		CallbackProcedure procCallBack = CallbackProcedure.find(_procAlert.toString(), -1);
		if (procCallBack == null) {
			WDErreurManager.raiseError(Messages.format(strings[5],_procAlert.toString()));
		}
		LocationManager locationManager = getLocationManager(false);
		Context context = WDAppManager.getContext();

		// Instantier le ProximityAlertReceiver 
		ProximityAlertReceiver alertItem = new ProximityAlertReceiver(this, context, procCallBack);

		// Conversion de la durée (si < 0, alors elle vaudra -1 )
		long timeout = Math.max(-1, _nExpireSeconds * 10);

		// Ajout de l'alerte de proximité
		locationManager.addProximityAlert(_dLatitude, _dLongitude, (float) _dRayon, timeout, alertItem.m_oPendingIntent);

		// Ajout du receiver pour les alertes
		context.registerReceiver(alertItem, alertItem.createIntentFilter());

		// Ajout dans la liste des alertes
		if (m_alertList == null) {
			m_alertList = new LinkedList<ProximityAlertReceiver>();
		}
		m_alertList.add(alertItem);
		return alertItem.getAlertId();
	}
	
	/**
	 * Renvoyer la position courante de l'appareil. Une exception est levé si la position n'a pas pu être déterminé dans le timeout. 
	 * 
	 * @param _nTimeout Durée maximale d'attente (doit être strictement positive).
	 * @param _sProviderName Paramètre transmis à la requête de position.
	 * @return Une instance de Location.
	 * @throws GeoException
	 */	
	public synchronized Location getLocationOnce(int _nTimeout, String _sProviderName) throws GeoException {
		
		if (_nTimeout <= 0) {
			WDErreurManager.raiseError(Messages.get(strings[11]));
		}
		final LocationManager locationManager = getLocationManager(true);
		ThreadUtils.prepareLooper();
		final SingleFixRequest fixRequest;
		
		fixRequest = new SingleFixRequest(this, locationManager);
		
		try {
			fixRequest.run(1, _sProviderName, _nTimeout * 10);
		} catch (Exception e) {
			throw new GeoException(e.getMessage());
		} finally {
			locationManager.removeUpdates(m_oSingleUpdateListener);
			m_oSingleUpdateListener = null;
		}
		
		Location location = (Location) fixRequest.getResult();
		if( location == null) {
			throw new GeoException(Messages.get(strings[10]));
		}
		
		return location;
	}
	
	/**
	 * Supprimer une alerte de proximité en passant son identifiant
	 * 
	 * @param _nAlertId L'identifiant de l'alerte à supprimer
	 */
	public synchronized void removeProximityAlert(int _nAlertId) {
		// Aucune alerte de proximité n'a encore été ajoutée
		if( m_alertList == null ) {
			return;
		}
		// Rechercher l'alerte de proximité par son identifiant
		ProximityAlertReceiver alertItem = null;
		for( ProximityAlertReceiver item : m_alertList ) {
			if( item != null && item.getAlertId() == _nAlertId ) {
				alertItem = item;
				break;
			}
		}
		// Si cet élément a été trouvé
		if( alertItem != null ) {
			try {
				alertItem.unregister(WDAppManager.getContext(), getLocationManager(false));
			}
			catch( GeoException e) {
				return;
			}
			finally {
				// Enlever l'élément de la liste
				m_alertList.remove(alertItem);
			}
		}
	}

	/**
	 * Renvoyer le statut du service de géoloc courante.
	 * 
	 * @return 1 si le provider est activé, 2 sinon.
	 * @throws GeoException
	 */
	public synchronized int getProviderStatus() throws GeoException {
		return (getLocationManager(false).isProviderEnabled(getProviderName())) ? 1 : 2;
	}

	/**
	 * Sélectionner le provider (le service) de géoloc à utiliser.
	 * 
	 * @param _nProviderType Un identifiant de provider.
	 * @param _nProperties Les propriétés du critère de recherche à appliquer.
	 * @throws GeoException
	 */
	public synchronized void selectProvider(int _nProviderType, int _nProperties) throws GeoException {
		switch (_nProviderType) {
			case 2:
				sProviderName = strings[3];
				break;

			case 4:
				Criteria crit = new Criteria();
				if ((_nProperties & 2) == 2) {
					crit.setAccuracy(Criteria.ACCURACY_FINE);
				} else if ((_nProperties & 1) == 1) {
					crit.setAccuracy(Criteria.ACCURACY_COARSE);
				}
				if ((_nProperties & 0x80) == 0x80) {
					crit.setPowerRequirement(Criteria.POWER_HIGH);
				} else if ((_nProperties & 0x40) == 0x40) {
					crit.setPowerRequirement(Criteria.POWER_MEDIUM);
				} else if ((_nProperties & 0x20) == 0x20) {
					crit.setPowerRequirement(Criteria.POWER_LOW);
				}
				crit.setAltitudeRequired((_nProperties & 8) == 8);
				crit.setBearingRequired((_nProperties & 4) == 4);
				crit.setSpeedRequired((_nProperties & 0x10) == 0x10);

				// Recherche du meilleur critère disponible
				sProviderName = getLocationManager(false).getBestProvider(crit, true);
				break;
				
			default:
				sProviderName = strings[4];
				break;
		}
	}

	/**
	 * Démarrer la mise à jour de status du service de géoloc.
	 * <p>
	 * A chaque changement d'état du service, la procédure stockée fournie est appelée avec pour seul paramètre
	 * le nouvel état de la source de données (valeur de 1 à 5).
	 * 
	 * @param _procStatusCallBack
	 * @throws GeoException
	 */
	public synchronized void startStatusUpdates(ProcedureReference _procStatusCallBack) throws GeoException	{
		m_oStatusCallback = CallbackProcedure.find(_procStatusCallBack.toString(), -1);
		if (m_oStatusCallback == null) {
			WDErreurManager.raiseError(Messages.format(strings[5], _procStatusCallBack.toString()));
		}
		// Si on a pas encore de méthode appeler sur les mises à jour de position
		if (m_oPositionCallback == null) {
			ThreadUtils.prepareLooper();
			getLocationManager(false).requestLocationUpdates(getProviderName(), 60000L, 100.0f, this);
		}
	}
	
	/**
	 * Démarrer la récupération de la position GPS de l'appareil à un certain rythme de temps et de variation de position.
	 * Chaque mise à jour de la position GPS provoque l'appel de la procédure stockée passée en paramètres, qui reçoit
	 * la nouvelle position sous forme de {@link fr.pcsoft.wdjava.geo.WDGeoPosition WDGeoPosition}.
	 * <p>
	 * Appeler {@link #stopLocationUpdates()} pour arrêter la mise à jour de la position.
	 * <p>
	 * @param _procPositionCallBack Procédure stockée à appeler lorsque la position doit être mise à jour.
	 * @param _nTimeInterval Durée minimale entre deux mises à jour
	 * @param _dMinDistance Déplacement minimal pour déclencher une mise à jour (en mètres)
	 * @throws GeoException
	 */
	public synchronized void startLocationUpdates(ProcedureReference _procPositionCallBack, int _nTimeInterval, double _dMinDistance) throws GeoException {
		if (_nTimeInterval <= 0) {
			WDErreurManager.raiseError(Messages.get(strings[7]));
		}
		if (_dMinDistance <= 0.0) {
			WDErreurManager.raiseError(Messages.get(strings[6]));
		}
		m_oPositionCallback = CallbackProcedure.find(_procPositionCallBack.toString(), -1);
		if (m_oPositionCallback != null) {
			ThreadUtils.prepareLooper();
			getLocationManager(false).requestLocationUpdates(getProviderName(), _nTimeInterval * 10, (float) _dMinDistance, this);
		} else {
			WDErreurManager.raiseError(Messages.format(strings[5], _procPositionCallBack.toString()));
		}
	}

	/**
	 * Stopper la mise à jour de la position du GPS.
	 * <p>
	 * Appeler {@link #startLocationUpdates(ProcedureReference, int, double)} pour commencer la mise à jour de la postion GPS.
	 * 
	 * @throws GeoException
	 */
	public synchronized void stopLocationUpdates() throws GeoException	{
		m_oPositionCallback = null;
		if (m_oStatusCallback == null) {
			getLocationManager(false).removeUpdates(this);
		}
	}

	/**
	 * Stopper la mise à jour du status du GPS.
	 * <p>
	 * Appeler {@link #startStatusUpdates(ProcedureReference)} pour commencer la mise à jour du status.
	 * 
	 * @throws GeoException
	 */
	public synchronized void stopStatusUpdates() throws GeoException {
		m_oStatusCallback = null;
		if (m_oPositionCallback == null) {
			getLocationManager(false).removeUpdates(this);
		}
	}
	
	/**
	 * Libérer les ressources utilisées par le service de géolocalisation (appelé en interne).
	 * @throws GeoException
	 */
	public synchronized void release() throws GeoException	{
		stopStatusUpdates();
		stopLocationUpdates();
		if( m_oSingleUpdateListener != null)
			getLocationManager(false).removeUpdates(m_oSingleUpdateListener);
		// S'il y avait des alertes de proximité
		if(m_alertList != null)	{			
			Context context = WDAppManager.getContext();
			LocationManager locMgr = getLocationManager(false);
			Iterator<ProximityAlertReceiver> iter = m_alertList.iterator();
				while(iter.hasNext())	{
				ProximityAlertReceiver alertItem = iter.next();
				iter.remove();
				alertItem.unregister(context, locMgr);
			}
		}
		sProviderName   = "";
		m_locationManager = null;
	}

	/**
	 * Indique si le provider sait déterminer l'altitude.
	 * 
	 * @return true si le provider actuel sait récupérer l'altitude.
	 * @throws GeoException
	 */
	public boolean supportsAltitude() throws GeoException {
		LocationProvider provider = getLocationManager(true).getProvider(getProviderName());
		return provider == null ? false : provider.supportsAltitude();
	}

	/**
	 * Indique si le provider sait déterminer la vitesse de déplacement.
	 * 
	 * @return true si le provider actuel sait récupérer la vitesse.
	 * @throws GeoException
	 */
	public boolean supportsSpeed() throws GeoException	{
		LocationProvider provider = getLocationManager(true).getProvider(getProviderName());
		return provider == null ? false : provider.supportsSpeed();
	}

	/**
	 * Indique si le provider sait déterminer l'angle de direction.
	 * 
	 * @return true si le provider actuel sait récupérer l'azimuth.
	 * @throws GeoException
	 */
	public boolean supportsBearing() throws GeoException {
		LocationProvider provider = getLocationManager(true).getProvider(getProviderName());
		return provider == null ? false : provider.supportsBearing();
	}

	/**
	 * Renvoyer la consommation en énergie du GPS pour le provider courant.
	 * 
	 * @return 32 (faible), 64 (moyenne), 128 (forte) ou 0 si le provider n'existe pas.
	 * @throws GeoException
	 */
	public int getPowerConsumption() throws GeoException {
		LocationProvider provider = getLocationManager(true).getProvider(getProviderName());
		if (provider == null) {
			return 0;
		} else {
			int iPower;
			switch (provider.getPowerRequirement()) {
				case Criteria.POWER_LOW:
					iPower = 32;
					break;
				case Criteria.POWER_HIGH:
					iPower = 128;
					break;
				default:
					iPower = 64;
					break;
			}
			return iPower;
		}
	}

	/**
	 * Renvoyer le niveau de précision du service de géoloc courante.
	 * 
	 * @return 2 (précision fine), 1 (autre précision) ou 0 si le provider n'existe pas.
	 * @throws GeoException
	 */	  
	public int getAccuracyLevel() throws GeoException {
		LocationProvider provider = getLocationManager(true).getProvider(getProviderName());
		if (provider == null) {
			return 0;
		} else {
			return (provider.getAccuracy() == Criteria.ACCURACY_FINE) ? 2 : 1;
		}
	} 
	
	/**
	 * Renvoyer la position de la derniere mise à jour de la postion. Une exception est levée si aucune position n'a encore été déterminée
	 * par le GPS.
	 * <p>
	 * @return Une instance de Location.
	 * @throws GeoException
	 */
	public synchronized Location getLastPosition() throws GeoException {
		Location loc = getLocationManager(true).getLastKnownLocation(getProviderName());
		if( loc == null ) {
			throw new GeoException( Messages.get(strings[0]));
		}
		return loc;
	}
	
	/**
	 * Renvoyer le nom du provider utilisé pour la géoloc.
	 * @return le nom de du provider.
	 */
	public synchronized String getProviderName() {
		if( sProviderName == null || sProviderName.equals("") ) {
			try {
				// Choisir le provider selon sa disponibilité
				if(getLocationManager(false).isProviderEnabled(strings[4])) {
					sProviderName = strings[4];
				}
				else {
					sProviderName = strings[3];
				}
			}
			catch(GeoException e){
				DebugLog.logException(strings[8], e);
				return strings[4];
			}
		}
		return sProviderName;
	}
	
	/**
	 * Renvoyer l'identifiant du provider actuel.
	 * 
	 * @return 1 ou 2 selon le provider utilisé.
	 */
	public int getProviderKind() {
		return getProviderName().equals(strings[4]) ? 1 : 2;
	}

	/**
	 * Appelé en interne lors d'un changement de position avec le GPS.
	 * @param _location La nouvelle position du GPS.
	 */
	@Override
	public synchronized void onLocationChanged(Location _location) {
		// Si on a un callback défini pour mettre à jour la position
		if (m_oPositionCallback != null) {
			// Allocation d'un tableau pour la liste des paramètre
			WDObjet[] tabParams = new WDObjet[m_oPositionCallback.getParameterCount()];
			if (tabParams.length >= 1) {
				// Passage du paramètre représentant la nouvelle position
				WDGeoPosition pos = new WDGeoPosition( _location );
				pos.setInitialized(true);
				tabParams[0] = pos;
			}
			// Exécuter la procédure stockée utilisé comme callback
			try {
				m_oPositionCallback.execute(tabParams, 0);
			} catch (Exception e) {
				WDErreurManager.raiseError(e.getMessage());
			}
		}
	}

	/**
	 * Appelé en interne lors de la perte du GPS.
	 * @param _sProvider Le provider.
	 */
	@Override
	public synchronized void onProviderDisabled(String _sProvider) {
		dispatchStatus(2);
	}

	/**
	 * Appelé en interne lors de la disponibilité du GPS.
	 * @param _sProvider Le provider.
	 */
	@Override
	public synchronized void onProviderEnabled(String _sProvider) {
		dispatchStatus(1);
	}

	/**
	 * Appelé en interne lors du changement d'état du GPS.
	 * 
	 * @param _sProvider Le provider.
	 * @param _nStatus Le nouvel état.
	 * @param _extras D'éventuels paramètres.
	 */
	@Override
	public synchronized void onStatusChanged(String _sProvider, int _nStatus, Bundle _extras) {
		int iStatus;
		switch (_nStatus) {
			case LocationProvider.OUT_OF_SERVICE:
				iStatus = 3;
				break;
			case LocationProvider.TEMPORARILY_UNAVAILABLE:
				iStatus = 4;
				break;
			case LocationProvider.AVAILABLE:
			default:
				iStatus = 5;
				break;
		}
		dispatchStatus(iStatus);
	}
}
