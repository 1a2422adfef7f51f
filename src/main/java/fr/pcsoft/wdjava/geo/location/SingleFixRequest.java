package fr.pcsoft.wdjava.geo.location;

import android.location.LocationManager;

import fr.pcsoft.wdjava.core.thread.AsyncRequest;

/**
 * La classe qui represente une requête pour récupérer
 * une position (et une seule).
 *
 */
@SuppressWarnings("javadoc")
class SingleFixRequest extends AsyncRequest
{
  final LocationService service;
	final LocationManager m_oMgr;
	
	SingleFixRequest(LocationService _service, LocationManager _mgr) {
		super();
		service = _service;
		m_oMgr  = _mgr;
	}

	/**
	 * La méthode de mise en attente de la position de localisation de l'appareil.
	 */
	@Override
	protected void onExecute() {
		// Mise en place du listener sur les mises à jour de position
		service.m_oSingleUpdateListener = new SingleFixListener( this );
		// Demande de mise à jour du GPS via le LocationManager
		m_oMgr.requestLocationUpdates(service.getProviderName(), 0L, 0.0F, service.m_oSingleUpdateListener);	
	}
	
}
