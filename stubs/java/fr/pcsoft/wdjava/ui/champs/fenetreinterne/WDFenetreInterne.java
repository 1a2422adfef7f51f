// Stand-in for the runtime: an internal window, shown inside another window (here a sliding menu).
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDFenetreInterne extends WDFenetre
{
	/** An internal window keeps its designer width. */
	@Override public WDObjet getLargeur() { return new WDEntier(m_largeur); }
}
