// Stand-in for the runtime: gradients of the style sheet.
package fr.pcsoft.wdjava.ui.style.degrade;

public final class WDDegradeFactory
{
	public static IWDDegrade creerDegrade_GEN(int[] couleurs, int angle, Object options) { return () -> couleurs; }
}
