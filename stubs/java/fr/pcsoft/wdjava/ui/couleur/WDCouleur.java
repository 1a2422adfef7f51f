// Stand-in for the runtime: colours are written 0xBBGGRR.
package fr.pcsoft.wdjava.ui.couleur;

public final class WDCouleur
{
	public static int versAndroid(int bgr)
	{
		return 0xFF000000 | ((bgr & 0xFF) << 16) | (bgr & 0xFF00) | ((bgr >> 16) & 0xFF);
	}
}
