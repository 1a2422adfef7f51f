// Stand-in for the runtime: a fatal error raised by the runtime.
package fr.pcsoft.wdjava.core.erreur;

public class WDException extends RuntimeException
{
	public WDException(String message) { super(message); }
}
