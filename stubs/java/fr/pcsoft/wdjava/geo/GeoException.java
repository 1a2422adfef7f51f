// Stand-in for the runtime: a failure of the geolocation service.
package fr.pcsoft.wdjava.geo;

public class GeoException extends Exception
{
	public GeoException(String message) { super(message); }
}
