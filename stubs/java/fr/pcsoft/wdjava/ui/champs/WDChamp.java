// Stand-in for the runtime: base of the controls. A control is a View placed at its designer
// position and size (designer units are dp); its value, label and visibility live here and are
// shown by its View. Settings that only style a control (frames, fonts, templates...) are kept
// by no-one: the View keeps Android's own look.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.hf.WDHF;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDChamp extends WDObjet
{
	protected String m_nom = "";
	protected WDFenetre m_fenetre;
	protected int m_x, m_y, m_largeur, m_hauteur;
	protected boolean m_visible = true, m_presenceLibelle = true, m_ecouteClic;
	protected String m_libelle = "";
	protected String m_fichierLie, m_rubriqueLiee;
	protected View m_vue;

	public void initialiserObjet() {}
	public void terminerInitialisation() {}
	public void activerEcoute() {}
	public void init() {}
	public void clicSurBoutonGauche() {}
	public void activerEcouteurClic() { m_ecouteClic = true; }

	public String getNom() { return m_nom; }
	public void setNom(String nom) { m_nom = nom; }
	public void setFenetre(WDFenetre fenetre) { m_fenetre = fenetre; }
	public void setGroupe(WDGroupe groupe) { groupe.ajouterMembre(this); }
	public void setPositionInitiale(int x, int y) { m_x = x; m_y = y; }
	public void setTailleInitiale(int largeur, int hauteur) { m_largeur = largeur; m_hauteur = hauteur; }
	public void setVisibleInitial(boolean visible) { m_visible = visible; }
	public void setPresenceLibelle(boolean presence) { m_presenceLibelle = presence; }
	public void setLiaisonFichier(String fichier, String rubrique) { m_fichierLie = fichier; m_rubriqueLiee = rubrique; }
	public void setValeurInitiale(String valeur) { if (!valeur.isEmpty()) setValeur(valeur); }

	public WDObjet getLibelle() { return new WDChaineU(m_libelle); }
	public void setLibelle(String libelle) { m_libelle = libelle; majVue(); }

	public WDObjet getVisible() { return new WDBooleen(m_visible); }
	public void setVisible(boolean visible)
	{
		m_visible = visible;
		if (m_vue != null) m_vue.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public WDObjet getLargeur() { return new WDEntier(m_largeur); }
	public WDObjet getHauteur() { return new WDEntier(m_hauteur); }
	public WDObjet getLigne() { return new WDEntier(m_y); }
	public WDObjet getColonne() { return new WDEntier(m_x); }
	public void setLargeur(int largeur) { m_largeur = largeur; placer(); }
	public void setHauteur(int hauteur) { m_hauteur = hauteur; placer(); }
	public void setColonne(int x) { m_x = x; placer(); }

	/** The control's View, once its window shows it. */
	public View getVue() { return m_vue; }

	/** Lets go of the View (a repeater row), so that the control's next values do not show in it. */
	public void detacherVue() { m_vue = null; }

	/** A scrolling list of rows, the View of tables and repeaters. */
	protected static View creerListe(Context ctx)
	{
		ScrollView vue = new ScrollView(ctx);
		LinearLayout lignes = new LinearLayout(ctx);
		lignes.setOrientation(LinearLayout.VERTICAL);
		vue.addView(lignes);
		return vue;
	}

	/** The rows of a list made by creerListe. */
	protected LinearLayout getLignes() { return (LinearLayout) ((ScrollView) m_vue).getChildAt(0); }

	/** Makes the control's View; null for a control without one. */
	protected View creerVue(Context ctx) { return null; }

	/** Shows the control's state in its View. */
	protected void majVue() {}

	/** Creates the View and places it in its parent at the control's position. */
	public void installerVue(FrameLayout parent)
	{
		m_vue = creerVue(parent.getContext());
		if (m_vue == null) return;
		m_vue.setVisibility(m_visible ? View.VISIBLE : View.GONE);
		if (m_ecouteClic) m_vue.setOnClickListener(v -> executerClic());
		parent.addView(m_vue);
		placer();
		majVue();
	}

	protected void executerClic() { WDContexte.executer(m_fenetre, this, this::clicSurBoutonGauche); }

	protected void placer()
	{
		if (m_vue == null) return;
		float d = m_vue.getResources().getDisplayMetrics().density;
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(Math.round(m_largeur * d), Math.round(m_hauteur * d), Gravity.TOP | Gravity.START);
		lp.leftMargin = Math.round(m_x * d);
		lp.topMargin = Math.round(m_y * d);
		m_vue.setLayoutParams(lp);
	}

	/** Copies the linked item of its file's current record into the control. */
	public void fichierVersEcran()
	{
		if (m_fichierLie != null) setValeur(WDHF.getFichier(m_fichierLie).getRubriqueSansCasseNiAccent(m_rubriqueLiee));
	}

	protected static Typeface creerPolice_GEN(String nom, double taille, int style) { return Typeface.create(nom, (style & 1) != 0 ? Typeface.BOLD : Typeface.NORMAL); }

	// Style and behaviour settings that the stand-in does not render.
	public void setQuid(Object... a) {}
	public void setChecksum(Object... a) {}
	public void setType(Object... a) {}
	public void setNote(Object... a) {}
	public void setMenuContextuel(Object... a) {}
	public void setMenuContextuelSysteme(Object... a) {}
	public void setNavigable(Object... a) {}
	public void setEtatInitial(Object... a) {}
	public void setPlan(Object... a) {}
	public void setTailleMin(Object... a) {}
	public void setTailleMax(Object... a) {}
	public void setAltitude(Object... a) {}
	public void setAncrageInitial(Object... a) {}
	public void setTauxParallaxe(Object... a) {}
	public void setStyleLibelle(Object... a) {}
	public void setCadreExterieur(Object... a) {}
	public void setCadreInterne(Object... a) {}
	public void setCadrageHorizontal(Object... a) {}
	public void setCadrageVertical(Object... a) {}
	public void setTypeSaisie(Object... a) {}
	public void setMasqueSaisie(Object... a) {}
	public void setMasqueAffichage(Object... a) {}
	public void setEllipse(Object... a) {}
	public void setNumTab(Object... a) {}
	public void setLettreAppel(Object... a) {}
	public void setImageFond(Object... a) {}
	public void setModeAscenseur(Object... a) {}
	public void setModeSelection(Object... a) {}
	public void setSaisieEnCascade(Object... a) {}
	public void setEnregistrementSortieLigne(Object... a) {}
	public void setPersistant(Object... a) {}
	public void setStyleSeparateurVerticaux(Object... a) {}
	public void setStyleSeparateurHorizontaux(Object... a) {}
	public void setDessinerLigneVide(Object... a) {}
	public void setCadreFondLigne(Object... a) {}
	public void setBtnEnrouleDeroule(Object... a) {}
	public void setSwipe(Object... a) {}
	public void setRectCompPrincipal(Object... a) {}
	public void setMotDePasse(Object... a) {}
	public void setTaille(Object... a) {}
	public void setEffacementAutomatique(Object... a) {}
	public void setFinSaisieAutomatique(Object... a) {}
	public void setMiseABlancSiZero(Object... a) {}
	public void setVerifieOrthographe(Object... a) {}
	public void setIndication(Object... a) {}
	public void setSelectionEnAffichage(Object... a) {}
	public void setClavierEnSaisie(Object... a) {}
	public void setParamBtnActionClavier(Object... a) {}
	public void setRetraitGauche(Object... a) {}
	public void setBoutonSuppression(Object... a) {}
	public void setStyleSaisie(Object... a) {}
}
