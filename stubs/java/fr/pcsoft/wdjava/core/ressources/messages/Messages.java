// Stand-in for the runtime: message texts. The runtime's own message table is not to be had, so a
// message is its key, with the arguments after it.
package fr.pcsoft.wdjava.core.ressources.messages;

public final class Messages
{
	public static String get(String cle) { return cle; }

	public static String format(String cle, String... args) { return cle + (args.length == 0 ? "" : " " + String.join(", ", args)); }
}
