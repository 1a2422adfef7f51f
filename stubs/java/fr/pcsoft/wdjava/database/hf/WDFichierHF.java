// Stand-in for the runtime: one HF data file read from its text files (see WDHF), with its current
// record, its filter and its walks by key.
package fr.pcsoft.wdjava.database.hf;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public class WDFichierHF extends WDObjet
{
	final String m_nom;
	final List<String> m_rubriques = new ArrayList<>();
	final List<String> m_types = new ArrayList<>();
	final Map<String, String[]> m_cles = new LinkedHashMap<>();
	final List<String[]> m_enregistrements = new ArrayList<>();
	int m_courant = -1;
	boolean m_trouve, m_enDehors = true;
	private String[] m_cleFiltre;
	private WDObjet m_valeurFiltre;
	private List<Integer> m_ordre;
	private int m_position;

	WDFichierHF(String nom, String[][] description)
	{
		m_nom = nom;
		if (description == null) return;
		for (String[] d : description)
		{
			if (d[0].equals("cle"))
			{
				String[] items = new String[d.length - 2];
				for (int i = 2; i < d.length; i++) items[i - 2] = WDHF.normaliser(d[i]);
				m_cles.put(WDHF.normaliser(d[1]), items);
			}
			else
			{
				m_rubriques.add(WDHF.normaliser(d[0]));
				m_types.add(d[1]);
			}
		}
	}

	@Override public String getString() { return m_nom; }

	void charger(File repertoire, boolean creer)
	{
		File fic = new File(repertoire, m_nom + ".fic");
		try
		{
			if (!fic.exists())
			{
				if (creer) Files.write(fic.toPath(), (String.join("\t", m_rubriques) + "\n").getBytes(StandardCharsets.UTF_8));
				return;
			}
			List<String> lignes = Files.readAllLines(fic.toPath(), StandardCharsets.UTF_8);
			if (lignes.isEmpty()) return;
			String[] entete = lignes.get(0).split("\t", -1);
			for (String ligne : lignes.subList(1, lignes.size()))
			{
				if (ligne.isEmpty()) continue;
				String[] champs = ligne.split("\t", -1);
				String[] enr = new String[m_rubriques.size()];
				for (int i = 0; i < enr.length; i++) enr[i] = "";
				for (int i = 0; i < entete.length && i < champs.length; i++)
				{
					int col = m_rubriques.indexOf(WDHF.normaliser(entete[i]));
					if (col >= 0) enr[col] = WDHF.desechapper(champs[i]);
				}
				m_enregistrements.add(enr);
			}
			File mmo = new File(repertoire, m_nom + ".mmo");
			if (!mmo.exists()) return;
			for (String ligne : Files.readAllLines(mmo.toPath(), StandardCharsets.UTF_8))
			{
				String[] champs = ligne.split("\t", 3);
				if (champs.length < 3) continue;
				int numero = Integer.parseInt(champs[0].trim()), col = m_rubriques.indexOf(WDHF.normaliser(champs[1]));
				if (col >= 0 && numero >= 1 && numero <= m_enregistrements.size()) m_enregistrements.get(numero - 1)[col] = WDHF.desechapper(champs[2]);
			}
		}
		catch (IOException | RuntimeException e)
		{
			WDErreurManager.raiseError("Fichier " + m_nom + " illisible : " + e.getMessage());
		}
	}

	public WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		int col = m_rubriques.indexOf(WDHF.normaliser(nom));
		if (col < 0) WDErreurManager.raiseError("Rubrique inconnue : " + m_nom + "." + nom);
		return new WDRubriqueHF(this, col);
	}

	/** The value of an item of the current record, "" when there is none. */
	String valeur(int col) { return m_courant < 0 ? "" : m_enregistrements.get(m_courant)[col]; }

	boolean isNumerique(int col) { return m_types.get(col).equals("entier") || m_types.get(col).equals("reel"); }

	/** The bytes of a binary memo, kept in base64. */
	byte[] getOctets(int col) { return Base64.getDecoder().decode(valeur(col)); }

	private String[] itemsCle(String cle)
	{
		String[] items = m_cles.get(cle);
		if (items != null) return items;
		if (m_rubriques.contains(cle)) return new String[] {cle};
		WDErreurManager.raiseError("Clé inconnue : " + m_nom + "." + cle);
		return null;
	}

	private int comparer(int col, String a, String b)
	{
		if (isNumerique(col)) return Double.compare(toNombre(a), toNombre(b));
		return WDHF.normaliser(a).compareTo(WDHF.normaliser(b));
	}

	/** A record matches a key value when each part given equals its item: fewer parts match as a prefix. */
	private boolean correspond(String[] enr, String[] items, WDObjet valeur)
	{
		String[] parties = valeur instanceof WDValCle ? ((WDValCle) valeur).getParties() : new String[] {valeur.getString()};
		for (int i = 0; i < parties.length && i < items.length; i++)
		{
			int col = m_rubriques.indexOf(items[i]);
			if (comparer(col, enr[col], parties[i]) != 0) return false;
		}
		return true;
	}

	/** Records under the filter, in the order of the key (record order without key). */
	List<Integer> parcours(String cle)
	{
		List<Integer> ordre = new ArrayList<>();
		for (int i = 0; i < m_enregistrements.size(); i++)
		{
			if (m_cleFiltre == null || correspond(m_enregistrements.get(i), m_cleFiltre, m_valeurFiltre)) ordre.add(i);
		}
		String[] items = cle != null ? itemsCle(cle) : m_cleFiltre;
		if (items != null)
		{
			Comparator<Integer> cmp = (a, b) -> 0;
			for (String item : items)
			{
				int col = m_rubriques.indexOf(item);
				cmp = cmp.thenComparing((a, b) -> comparer(col, m_enregistrements.get(a)[col], m_enregistrements.get(b)[col]));
			}
			ordre.sort(cmp);
		}
		return ordre;
	}

	void setCourant(int index)
	{
		m_courant = index;
		m_enDehors = index < 0;
	}

	public void lire(long numero) { m_ordre = null; setCourant(numero >= 1 && numero <= m_enregistrements.size() ? (int) numero - 1 : -1); }

	public void lirePremier(String cle)
	{
		m_ordre = parcours(cle);
		m_position = 0;
		setCourant(m_ordre.isEmpty() ? -1 : m_ordre.get(0));
	}

	public void lireSuivant(String cle)
	{
		if (m_ordre == null) { lirePremier(cle); return; }
		m_position++;
		setCourant(m_position < m_ordre.size() ? m_ordre.get(m_position) : -1);
	}

	/** The first record in key order whose key equals the value; none leaves an empty record. */
	public void rechercher(String cle, WDObjet valeur)
	{
		String[] items = itemsCle(cle);
		int trouve = -1;
		for (int i : parcours(cle))
		{
			if (correspond(m_enregistrements.get(i), items, valeur)) { trouve = i; break; }
		}
		m_ordre = null;
		setCourant(trouve);
		m_trouve = trouve >= 0;
	}

	public void filtrer(String cle, WDObjet valeur)
	{
		m_cleFiltre = itemsCle(cle);
		m_valeurFiltre = valeur;
		m_ordre = null;
	}

	public void desactiverFiltre()
	{
		m_cleFiltre = null;
		m_ordre = null;
	}

	/** Makes a record current for a walk (WDParcoursFichier) or a repeater row. */
	public void setEnregistrementCourant(int index) { setCourant(index); }

	public List<Integer> getParcours() { return parcours(null); }

	public List<Integer> getParcours(String cle) { return parcours(WDHF.normaliser(cle)); }

	public boolean hEnDehors() { return m_enDehors; }

	public boolean hTrouve() { return m_trouve; }
}
