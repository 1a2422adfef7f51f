// Stand-in for the runtime: a repeater filled from a data file, in its key's order under the
// file's filter. For each row the record is made current, the linked attributes and controls are
// filled, then affichageLigne() runs. A tap makes that row's record current and runs
// selectionLigne(). Its value is the selected row (from 1), -1 when none.
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDHF;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDZoneRepeteeFichierEnMemoire extends WDChamp
{
	private final List<WDAttributZR> m_attributs = new ArrayList<>();
	private final List<WDChamp> m_champs = new ArrayList<>();
	private final List<Integer> m_enregistrements = new ArrayList<>();
	private String m_fichier, m_cle;
	private int m_hauteurLigne = 40, m_selection = -1;
	private boolean m_ecouteSelection, m_ecouteAffichage;

	public void setSourceRemplissage(String fichier, String cle, String a, boolean b, String c, boolean d) { m_fichier = fichier; m_cle = cle; }
	public void setParamAffichage(int a, int b, int largeur, int hauteur) { m_hauteurLigne = hauteur; }
	public void initialiserSousObjets() {}
	protected void ajouterAttributZR(WDAttributZR attribut) { m_attributs.add(attribut); }
	protected void ajouterChamp(String nom, WDChamp champ) { m_champs.add(champ); }
	protected void creerAttributAuto() {}
	public void activerEcouteurSelection() { m_ecouteSelection = true; }
	public void activerEcouteurAffichageLigne() { m_ecouteAffichage = true; }
	public void selectionLigne() {}
	public void affichageLigne() {}

	public void setScrollRapide(Object... a) {}
	public void setDeplacementParDnd(Object... a) {}
	public void setRecyclageChamp(Object... a) {}
	public void setCouleurCellule(Object... a) {}
	public void setImagePlusMoins(Object... a) {}

	@Override public void init() { remplir(); }

	@Override public double getDouble() { return m_selection < 0 ? -1 : m_selection + 1; }
	@Override public String getString() { return String.valueOf((int) getDouble()); }
	@Override public boolean isNumerique() { return true; }

	public int getNombreLignes() { return m_enregistrements.size(); }

	@Override protected View creerVue(Context ctx) { return creerListe(ctx); }

	/** Fills (again) the rows from the file. */
	public void remplir()
	{
		WDFichierHF fichier = WDHF.getFichier(m_fichier);
		LinearLayout lignes = getLignes();
		lignes.removeAllViews();
		m_enregistrements.clear();
		m_selection = -1;
		float d = lignes.getResources().getDisplayMetrics().density;
		for (int indice : fichier.getParcours(m_cle))
		{
			fichier.setEnregistrementCourant(indice);
			for (WDChamp c : m_champs)
			{
				c.detacherVue();
				c.setValeur("");
				c.fichierVersEcran();
			}
			for (WDAttributZR a : m_attributs) a.fichierVersEcran();
			if (m_ecouteAffichage) WDContexte.executer(m_fenetre, this, this::affichageLigne);
			FrameLayout ligne = new FrameLayout(lignes.getContext());
			ligne.setBackgroundColor(Color.WHITE);
			for (WDChamp c : m_champs) c.installerVue(ligne);
			final int numero = m_enregistrements.size();
			m_enregistrements.add(indice);
			ligne.setOnClickListener(v -> selectionner(numero));
			lignes.addView(ligne, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Math.round(m_hauteurLigne * d)));
		}
	}

	private void selectionner(int numero)
	{
		m_selection = numero;
		WDHF.getFichier(m_fichier).setEnregistrementCourant(m_enregistrements.get(numero));
		if (m_ecouteSelection) WDContexte.executer(m_fenetre, this, this::selectionLigne);
	}
}
