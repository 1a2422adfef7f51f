// Stand-in for the runtime: the properties the application reads and writes by name.
package fr.pcsoft.wdjava.core;

public enum EWDPropriete
{
	PROP_LATITUDE, PROP_LONGITUDE, PROP_ALTITUDE, PROP_ALTITUDEVALIDE, PROP_VALEUR
}
