/*
 * Location listener that ends its SingleFixRequest with the first position it receives. The
 * provider and status callbacks are empty, so a provider being disabled or enabled never ends the
 * request.
 */
package fr.pcsoft.wdjava.geo.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * Le listener installé par {@link SingleFixRequest} : la première position reçue termine la requête.
 */
class SingleFixListener implements LocationListener
{
	/**
	 * Kept so that onLocationChanged can hand the position back to the request that installed this
	 * listener.
	 */
	private final SingleFixRequest m_request;

	SingleFixListener(SingleFixRequest _request) {
		m_request = _request;
	}

	@Override
	public void onLocationChanged(Location _location) {
		// Every position is handed on, so terminer may be called again if more updates arrive.
		m_request.terminer(_location);
	}

	@Override
	public void onProviderDisabled(String _sProvider) {
	}

	@Override
	public void onProviderEnabled(String _sProvider) {
	}

	@Override
	public void onStatusChanged(String _sProvider, int _nStatus, Bundle _extras) {
	}
}
