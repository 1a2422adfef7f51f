// Stand-in for the runtime: the project. It registers windows, queries, associated files and
// globals, and its launch copies the shipped data files, opens the analysis, runs initProjet and
// opens the first window.
package fr.pcsoft.wdjava.core.application;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.WDHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDProjet
{
	private static WDProjet s_instance;
	private final Map<String, WDFenetre> m_fenetres = new LinkedHashMap<>();
	private final Map<String, WDDescRequeteWDR> m_requetes = new LinkedHashMap<>();
	private final List<Object[]> m_fichiersAssocies = new ArrayList<>();
	private final Map<String, WDObjet> m_globales = new LinkedHashMap<>();
	private final List<ProjectListener> m_ecouteurs = new ArrayList<>();
	private String m_nomAnalyse = "";
	private boolean m_creationAutomatique;
	private String[] m_collections = new String[0];

	protected WDProjet() { s_instance = this; }

	public static WDProjet getInstance() { return s_instance; }

	public abstract String getVersionApplication();
	public abstract String getNomSociete();
	public abstract String getNomAPK();
	public abstract int getIdNomApplication();
	public abstract boolean isModeAnsi();
	public abstract boolean isAffectationTableauParCopie();
	public abstract boolean isAssistanceAutoHFActive();
	public abstract String getPackageRacine();
	public abstract int getIdIconeApplication();
	public abstract int getInfoPlateforme(EWDInfoPlateforme info);
	public abstract boolean isActiveThemeMaterialDesign();
	public abstract boolean isIgnoreErreurCertificatHTTPS();
	public abstract boolean isUniteAffichageLogique();
	protected abstract void declarerRessources();
	public abstract void initProjet();

	public void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean b) {}
	public void setNomAnalyseProjet(String nom) { m_nomAnalyse = nom; }
	public void setModeGestionFichier(boolean b) {}
	public void setCreationAutomatiqueFichierDonnees(boolean b) { m_creationAutomatique = b; }
	public void setNomCollectionProcedure(String[] noms) { m_collections = noms; }
	public void initialiserProjet(String nom, String description, String[] args) {}

	protected void ajouterFenetre(String nom, WDFenetre fenetre) { m_fenetres.put(nom, fenetre); }
	protected void ajouterFenetreInterne(String nom) {}
	protected void ajouterRequeteWDR(WDDescRequeteWDR requete) { m_requetes.put(WDHF.normaliser(requete.getNomLogique()), requete); }
	protected void ajouterFichierAssocie(String nom, int idRessource, String destination) { m_fichiersAssocies.add(new Object[] {nom, idRessource, destination}); }
	protected void ajouterVariableGlobale(String nom, WDObjet valeur) { m_globales.put(nom, valeur); }
	public void ajouterEcouteurProjet(ProjectListener ecouteur) { m_ecouteurs.add(ecouteur); }

	public WDFenetre getFenetre(String nom)
	{
		for (Map.Entry<String, WDFenetre> e : m_fenetres.entrySet()) if (e.getKey().equalsIgnoreCase(nom)) return e.getValue();
		return null;
	}

	/** The internal window the project declares under that name (its mWD_ field). */
	public WDFenetre getFenetreInterne(String nom)
	{
		try
		{
			Field f = getClass().getField("mWD_" + nom);
			return (WDFenetre) f.get(this);
		}
		catch (ReflectiveOperationException e) { return null; }
	}

	public WDDescRequeteWDR getRequete(String nomNormalise) { return m_requetes.get(nomNormalise); }

	public Class<?>[] getCollectionsProcedures()
	{
		Class<?>[] classes = new Class<?>[m_collections.length];
		for (int i = 0; i < classes.length; i++)
		{
			try { classes[i] = Class.forName(getClass().getPackage().getName() + "." + m_collections[i]); }
			catch (ClassNotFoundException e) { classes[i] = Object.class; }
		}
		return classes;
	}

	/**
	 * The resource of an associated file, found by its name ignoring case, as a full path or by file
	 * name alone ("audio.png", "D:\...\stop.png?E5"); 0 when none.
	 */
	public int getIdFichierAssocie(String nom)
	{
		String cherche = nomSimple(nom);
		for (Object[] f : m_fichiersAssocies)
		{
			if (((String) f[0]).equalsIgnoreCase(nom) || nomSimple((String) f[0]).equals(cherche)) return (Integer) f[1];
		}
		return 0;
	}

	private static String nomSimple(String nom)
	{
		String s = nom.substring(Math.max(nom.lastIndexOf('\\'), nom.lastIndexOf('/')) + 1);
		if (s.indexOf('?') >= 0) s = s.substring(0, s.indexOf('?'));
		return s.replaceAll("@dpi\\d+", "").toLowerCase();
	}

	public static File getRepertoireDonnees() { return WDAppManager.getContext().getFilesDir(); }

	/** Copies an associated file's resource to a file. */
	public boolean extraireFichierAssocie(int idRessource, File destination)
	{
		Context ctx = WDAppManager.getContext();
		try (InputStream in = ctx.getResources().openRawResource(idRessource); OutputStream out = new FileOutputStream(destination))
		{
			byte[] tampon = new byte[8192];
			for (int n; (n = in.read(tampon)) > 0; ) out.write(tampon, 0, n);
			return true;
		}
		catch (Exception e) { return false; }
	}

	public void lancerProjet()
	{
		m_fichiersAssocies.clear();
		declarerRessources();
		File bdd = getRepertoireDonnees();
		for (Object[] f : m_fichiersAssocies)
		{
			String destination = (String) f[2];
			if (!destination.startsWith("##BDD##")) continue;
			File cible = new File(bdd, destination.substring("##BDD##".length()));
			if (!cible.exists()) extraireFichierAssocie((Integer) f[1], cible);
		}
		WDHF.ouvrir(bdd, m_nomAnalyse, m_creationAutomatique);
		initProjet();
		WDFenetre.ouvrirPremiere(m_fenetres.values().iterator().next());
	}

	/** The program ends: the project's listeners are told. */
	public void terminer()
	{
		for (ProjectListener e : new ArrayList<>(m_ecouteurs)) e.onFermetureProjet();
	}
}
