// Stand-in for the runtime: control frames of the style sheet. Styles are not drawn: the frame keeps
// its description only.
package fr.pcsoft.wdjava.ui.cadre;

public final class WDCadreFactory
{
	public static Object[] creerCadre_GEN(Object... description) { return description; }
}
