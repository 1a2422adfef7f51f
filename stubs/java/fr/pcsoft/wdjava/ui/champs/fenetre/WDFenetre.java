// Stand-in for the runtime: a window. Each window opens as its own Activity (the
// WDActiviteFenetre class it declares): creerChamps(), initialiserObjet(), a View for each control,
// declarerGlobale(parameters), each control's init(), then the window's init(). Closing runs its
// fermetureFenetre(), then its parent's fermetureFenetreFille(), and finishes the Activity.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.couleur.WDCouleur;

public abstract class WDFenetre extends WDChamp
{
	private static final List<WDFenetre> s_ouvertes = new ArrayList<>();
	private final Map<String, WDChamp> m_champs = new LinkedHashMap<>();
	private final List<WDSlidingMenu> m_slidingMenus = new ArrayList<>();
	private final Map<String, WDObjet> m_globales = new LinkedHashMap<>();
	private WDActionBar m_actionBar;
	private String m_titre = "";
	private int m_couleurFond = 0xFFFFFF;
	private Activity m_activite;
	private FrameLayout m_racine;
	private WDFenetre m_parent;
	private WDObjet[] m_parametres;
	private boolean m_fermee = true;
	private Object m_ouverture;

	protected abstract void creerChamps();
	public void declarerGlobale(WDObjet[] parametres) {}
	public void fermetureFenetre() {}
	public void fermetureFenetreFille() {}
	public void changementOrientation() {}
	public void verifierOuverte() {}
	public WDFenetre getWDFenetreThis() { return this; }

	public boolean isUniteAffichageLogique() { return false; }
	public int getModeActionBar() { return 0; }
	public boolean isMaximisee() { return true; }
	public boolean isAvecBarreDeTitre() { return true; }
	public int getModeBarreSysteme() { return 0; }
	public boolean isAvecAscenseurAuto() { return false; }
	public boolean isThemeDark() { return false; }
	public boolean isMasquageAutomatiqueActionBar() { return false; }
	public String getNomGabarit() { return ""; }

	public void setTitre(String titre) { m_titre = titre; }
	public void setCouleurFond(int couleur) { m_couleurFond = couleur; }
	public void setCouleur(Object... a) {}
	public void setGFI(Object... a) {}
	public void setAnimationFenetre(Object... a) {}
	public void setCouleurTexteAutomatique(Object... a) {}

	protected void ajouter(String nom, WDChamp champ) { m_champs.put(nom, champ); }
	protected void ajouterActionBar(WDActionBar actionBar) { m_actionBar = actionBar; }
	protected void ajouterSlidingMenu(WDSlidingMenu menu, int position) { m_slidingMenus.add(menu); }
	protected void ajouterVariableGlobale(String nom, WDObjet valeur) { m_globales.put(nom, valeur); }

	public Collection<WDChamp> getChamps() { return m_champs.values(); }
	public Activity getActivite() { return m_activite; }
	public boolean isFermee() { return m_fermee; }
	/** Changes at each opening, so that what an opening started ends with it. */
	public Object getOuverture() { return m_ouverture; }

	protected void initExecProcLocale(String nom) { WDContexte.debutProcedure(nom, this); }
	protected void finExecProcLocale() { WDContexte.finProcedure(); }

	/** The internal window shown by one of this window's sliding menus. */
	public WDFenetre getFenetreInterne(String nom)
	{
		for (WDSlidingMenu m : m_slidingMenus) if (m.getFenetreInterne() != null && m.getFenetreInterne().getNom().equalsIgnoreCase(nom)) return m.getFenetreInterne();
		return null;
	}

	public WDSlidingMenu getSlidingMenu(int index) { return index < m_slidingMenus.size() ? m_slidingMenus.get(index) : null; }

	/** Builds the window in its Activity and runs its opening code. */
	public void ouvrir(Activity activite)
	{
		m_activite = activite;
		m_fermee = false;
		m_ouverture = new Object();
		m_champs.clear();
		m_slidingMenus.clear();
		m_globales.clear();
		m_actionBar = null;
		s_ouvertes.remove(this);
		s_ouvertes.add(this);
		WDObjet[] parametres = m_parametres;
		m_parametres = null;
		WDContexte.executer(this, null, () -> {
			creerChamps();
			initialiserObjet();
			m_racine = new FrameLayout(activite);
			m_racine.setBackgroundColor(WDCouleur.versAndroid(m_couleurFond));
			installer(m_racine);
			for (WDSlidingMenu m : m_slidingMenus) m.installerVue(m_racine);
			activite.setContentView(m_racine);
			activite.setTitle(m_titre);
			ActionBar ab = activite.getActionBar();
			if (ab != null)
			{
				if (!isAvecBarreDeTitre()) ab.hide();
				ab.setDisplayHomeAsUpEnabled(m_actionBar != null && m_actionBar.isBoutonGauche());
			}
			declarerGlobale(parametres);
			if (!m_fermee) initialiser();
		});
	}

	/** Builds an internal window's controls in a panel of its host's Activity. */
	public void ouvrirInterne(Activity activite, FrameLayout panneau)
	{
		m_activite = activite;
		m_fermee = false;
		m_ouverture = new Object();
		m_champs.clear();
		m_globales.clear();
		WDContexte.executer(this, null, () -> {
			creerChamps();
			initialiserObjet();
			installer(panneau);
		});
	}

	/** Places the controls' Views in a parent. */
	public void installer(FrameLayout parent)
	{
		for (WDChamp c : m_champs.values()) c.installerVue(parent);
	}

	/** Runs each control's init(), then the window's. */
	public void initialiser()
	{
		for (WDChamp c : new ArrayList<>(m_champs.values()))
		{
			if (!m_fermee) WDContexte.executer(this, c, c::init);
		}
		for (WDSlidingMenu m : m_slidingMenus) m.ouvrirFenetreInterne();
		if (!m_fermee) init();
	}

	public void setTitreEnCours(String titre)
	{
		m_titre = titre;
		if (m_activite != null) m_activite.setTitle(titre);
	}

	public void clicActionBar()
	{
		if (m_actionBar != null) WDContexte.executer(this, m_actionBar, m_actionBar::clicSurBoutonGauche);
	}

	/** Copies the current record of each linked file into the linked controls. */
	@Override
	public void fichierVersEcran()
	{
		for (WDChamp c : m_champs.values()) c.fichierVersEcran();
	}

	@Override public WDObjet getLargeur() { return new WDEntier(taille(true)); }
	@Override public WDObjet getHauteur() { return new WDEntier(taille(false)); }

	/** The size of the window's content in dp: the screen, less the action bar when shown. */
	private int taille(boolean largeur)
	{
		if (m_activite == null) return largeur ? m_largeur : m_hauteur;
		DisplayMetrics dm = m_activite.getResources().getDisplayMetrics();
		if (largeur) return Math.round(dm.widthPixels / dm.density);
		int hauteur = dm.heightPixels;
		ActionBar ab = m_activite.getActionBar();
		TypedValue tv = new TypedValue();
		if (ab != null && ab.isShowing() && m_activite.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
		{
			hauteur -= TypedValue.complexToDimensionPixelSize(tv.data, dm);
		}
		return Math.round(hauteur / dm.density);
	}

	/** Closes the window: its closing code, then its parent's, then the Activity finishes. */
	public void fermer()
	{
		if (m_fermee) return;
		m_fermee = true;
		s_ouvertes.remove(this);
		WDContexte.executer(this, null, this::fermetureFenetre);
		if (m_parent != null && !m_parent.m_fermee) WDContexte.executer(m_parent, null, m_parent::fermetureFenetreFille);
		if (m_activite != null) m_activite.finish();
	}

	/** Starts the window's Activity; Robolectric and the device create it from the Intent. */
	private void demarrer(WDFenetre parent, WDObjet[] parametres)
	{
		m_parent = parent;
		m_parametres = parametres;
		Activity courante = activiteCourante();
		Context ctx = courante != null ? courante : WDAppManager.getContext();
		try
		{
			Intent intent = new Intent(ctx, Class.forName(getClass().getName() + "$WDActiviteFenetre"));
			if (courante == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			ctx.startActivity(intent);
		}
		catch (ClassNotFoundException e) { WDErreurManager.raiseError("Fenêtre sans activité : " + getNom()); }
	}

	public static Activity activiteCourante()
	{
		WDFenetre f = WDContexte.getFenetreCourante();
		if (f != null && f.m_activite != null && !f.m_fermee) return f.m_activite;
		return s_ouvertes.isEmpty() ? null : s_ouvertes.get(s_ouvertes.size() - 1).m_activite;
	}

	/** The program starts: no window is open yet. */
	public static void ouvrirPremiere(WDFenetre fenetre)
	{
		s_ouvertes.clear();
		WDContexte.setFenetreCourante(null);
		fenetre.demarrer(null, null);
	}

	public static void ouvrirFille(WDFenetre fille, WDObjet[] parametres) { fille.demarrer(WDContexte.getFenetreCourante(), parametres); }

	/** Opens a window and closes the current one. */
	public static void utiliser(WDFenetre fenetre)
	{
		WDFenetre courante = WDContexte.getFenetreCourante();
		fenetre.demarrer(null, null);
		if (courante != null) courante.fermer();
	}

	public static void fermerCourante()
	{
		WDFenetre courante = WDContexte.getFenetreCourante();
		if (courante != null) courante.fermer();
	}

	/** Ends the program: every window closes, then the project's listeners are told. */
	public static void terminerProgramme()
	{
		for (int i = s_ouvertes.size() - 1; i >= 0; i = Math.min(i - 1, s_ouvertes.size() - 1)) s_ouvertes.get(i).fermer();
		WDProjet.getInstance().terminer();
	}

	public static List<WDFenetre> getFenetresOuvertes() { return new ArrayList<>(s_ouvertes); }
}
