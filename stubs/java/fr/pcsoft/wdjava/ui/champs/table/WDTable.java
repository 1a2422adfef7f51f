// Stand-in for the runtime: a table. Columns are added by name; rows come from tableAjoute's
// tab-separated text. Its value is the selected row (from 1), -1 when none; a tap selects a row
// and runs selectionLigne().
package fr.pcsoft.wdjava.ui.champs.table;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

public class WDTable extends WDChamp
{
	private final List<WDColonneTexteSimple> m_colonnes = new ArrayList<>();
	private final List<String[]> m_lignes = new ArrayList<>();
	private int m_selection = -1;
	private boolean m_ecouteSelection;

	public void initialiserSousObjets() {}
	public void activerEcouteurSelection() { m_ecouteSelection = true; }
	public void selectionLigne() {}
	protected int getIdEnteteAt(int colonne, int ligne) { return 0; }
	protected String getLibelleEnteteFromId(int id) { return null; }

	public void setHauteurLigne(Object... a) {}
	public void setNumColonneAncree(Object... a) {}
	public void setCouleursLigne(Object... a) {}
	public void setStyleSelection(Object... a) {}
	public void setStyleEnteteColonne(Object... a) {}
	public void setPoliceColonne(Object... a) {}
	public void setScrollRapideTable(Object... a) {}
	public void setNbMaxLignes(Object... a) {}

	protected void ajouterColonne(String nom, WDColonneTexteSimple colonne)
	{
		colonne.setTable(this, m_colonnes.size());
		m_colonnes.add(colonne);
	}

	public WDObjet getOccurrence() { return new WDEntier(m_lignes.size()); }

	/** Adds a row from its tab-separated cells; gives its number. */
	public int ajouterLigne(String texte)
	{
		String[] cellules = texte.split("\t", -1);
		String[] ligne = new String[m_colonnes.size()];
		for (int i = 0; i < ligne.length; i++) ligne[i] = i < cellules.length ? cellules[i] : "";
		m_lignes.add(ligne);
		majVue();
		return m_lignes.size();
	}

	public void supprimerTout()
	{
		m_lignes.clear();
		m_selection = -1;
		majVue();
	}

	/** Selects a row (from 1); any other number selects none. */
	public void selectionner(int ligne)
	{
		m_selection = ligne >= 1 && ligne <= m_lignes.size() ? ligne - 1 : -1;
		majVue();
	}

	/** Sorts the rows ascending on a column, numbers as numbers. */
	public void trier(String nomColonne)
	{
		int col = -1;
		for (WDColonneTexteSimple c : m_colonnes) if (c.getNom().equalsIgnoreCase(nomColonne)) col = m_colonnes.indexOf(c);
		if (col < 0) return;
		final int k = col;
		m_lignes.sort((a, b) -> {
			boolean na = a[k].trim().matches("-?[0-9.]+"), nb = b[k].trim().matches("-?[0-9.]+");
			return na && nb ? Double.compare(toNombre(a[k]), toNombre(b[k])) : a[k].compareTo(b[k]);
		});
		majVue();
	}

	public String getCellule(int ligne, int colonne) { return ligne >= 0 && ligne < m_lignes.size() ? m_lignes.get(ligne)[colonne] : ""; }

	public void setCellule(int ligne, int colonne, String valeur)
	{
		if (ligne < 0 || ligne >= m_lignes.size()) return;
		m_lignes.get(ligne)[colonne] = valeur;
		majVue();
	}

	public void rafraichir() { majVue(); }

	/** The selected row, from 0; -1 when none. */
	public int getIndiceSelection() { return m_selection; }

	@Override public double getDouble() { return m_selection < 0 ? -1 : m_selection + 1; }
	@Override public String getString() { return String.valueOf((int) getDouble()); }
	@Override public boolean isNumerique() { return true; }
	@Override public boolean isEntier() { return true; }
	@Override public void setValeur(WDObjet v) { selectionner(v.getInt()); }

	@Override protected View creerVue(Context ctx) { return creerListe(ctx); }

	private LinearLayout ligne(Context ctx, String[] cellules, boolean entete)
	{
		LinearLayout ligne = new LinearLayout(ctx);
		float d = ctx.getResources().getDisplayMetrics().density;
		for (int i = 0; i < m_colonnes.size(); i++)
		{
			if (!m_colonnes.get(i).isVisible()) continue;
			TextView t = new TextView(ctx);
			t.setText(entete ? m_colonnes.get(i).getLibelle().getString() : cellules[i]);
			t.setPadding(4, 8, 4, 8);
			if (entete) t.setTextColor(Color.WHITE);
			ligne.addView(t, new LinearLayout.LayoutParams(Math.round(m_colonnes.get(i).getLargeurColonne() * d), LinearLayout.LayoutParams.WRAP_CONTENT));
		}
		return ligne;
	}

	@Override
	protected void majVue()
	{
		if (m_vue == null) return;
		LinearLayout lignes = getLignes();
		lignes.removeAllViews();
		Context ctx = m_vue.getContext();
		LinearLayout entete = ligne(ctx, null, true);
		entete.setBackgroundColor(0xFF4CAF50);
		lignes.addView(entete);
		for (int i = 0; i < m_lignes.size(); i++)
		{
			LinearLayout ligne = ligne(ctx, m_lignes.get(i), false);
			ligne.setBackgroundColor(i == m_selection ? 0xFFBBDEFB : Color.WHITE);
			final int numero = i + 1;
			ligne.setOnClickListener(v -> {
				selectionner(numero);
				if (m_ecouteSelection) WDContexte.executer(m_fenetre, this, this::selectionLigne);
			});
			lignes.addView(ligne);
		}
	}
}
