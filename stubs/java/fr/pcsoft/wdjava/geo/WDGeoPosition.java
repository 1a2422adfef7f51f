// Stand-in for the runtime: a geographic position (latitude, longitude, altitude).
package fr.pcsoft.wdjava.geo;

import android.location.Location;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDGeoPosition extends WDObjet
{
	private double m_latitude, m_longitude, m_altitude;
	private boolean m_altitudeValide, m_initialise;

	public WDGeoPosition() {}

	public WDGeoPosition(Location l)
	{
		m_latitude = l.getLatitude();
		m_longitude = l.getLongitude();
		m_altitudeValide = l.hasAltitude();
		m_altitude = l.getAltitude();
	}

	public void setInitialized(boolean b) { m_initialise = b; }

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		switch (p)
		{
			case PROP_LATITUDE: return new WDReel(m_latitude);
			case PROP_LONGITUDE: return new WDReel(m_longitude);
			case PROP_ALTITUDE: return new WDReel(m_altitude);
			case PROP_ALTITUDEVALIDE: return new WDBooleen(m_altitudeValide);
			default: return super.getProp(p);
		}
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v)
	{
		switch (p)
		{
			case PROP_LATITUDE: m_latitude = v.getDouble(); break;
			case PROP_LONGITUDE: m_longitude = v.getDouble(); break;
			case PROP_ALTITUDE: m_altitude = v.getDouble(); m_altitudeValide = true; break;
			default: super.setProp(p, v);
		}
		m_initialise = true;
	}

	@Override public String getString() { return m_initialise ? WDReel.texte(m_latitude) + "," + WDReel.texte(m_longitude) : ""; }
}
