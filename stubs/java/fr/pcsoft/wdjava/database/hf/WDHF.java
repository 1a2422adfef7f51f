// Stand-in for the runtime: the HF database engine over plain text data files.
// The analysis is one text file in the assets ("<analysis>.txt"): "fichier <name>", then one
// "<item> <type>" line per item (texte, entier, reel, memo_texte, memo_binaire), then
// "cle <name> <item> <item>..." for each composite key. Each item is a key of its own.
// A data file is UTF-8 text in the database folder: name.fic holds the records, one a line, items
// tab-separated, the first line naming the items; name.mmo holds the memos, one a line:
// "<record number> <item> <content>" tab-separated (binary memos in base64). Tab, line breaks and
// backslash are escaped as \t, \n, \r and \\. The record number is the line number.
package fr.pcsoft.wdjava.database.hf;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public final class WDHF
{
	private static File s_repertoire;
	private static final Map<String, String[][]> s_analyse = new LinkedHashMap<>();
	private static final Map<String, WDFichierHF> s_fichiers = new LinkedHashMap<>();
	private static boolean s_creationAutomatique;

	/** Names are looked up ignoring case and accents. */
	public static String normaliser(String nom)
	{
		return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
	}

	public static void ouvrir(File repertoire, String nomAnalyse, boolean creationAutomatique)
	{
		s_repertoire = repertoire;
		s_creationAutomatique = creationAutomatique;
		s_fichiers.clear();
		s_analyse.clear();
		String texte;
		try (InputStream in = WDAppManager.getContext().getAssets().open(nomAnalyse + ".txt"))
		{
			texte = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		catch (IOException e)
		{
			WDErreurManager.raiseError("Analyse introuvable : " + nomAnalyse);
			return;
		}
		String fichier = null;
		Map<String, String[]> description = new LinkedHashMap<>();
		for (String ligne : texte.split("\r?\n"))
		{
			String[] mots = ligne.trim().split("\\s+");
			if (mots[0].isEmpty() || mots[0].startsWith("#")) continue;
			if (mots[0].equals("fichier"))
			{
				if (fichier != null) s_analyse.put(fichier, description.values().toArray(new String[0][]));
				fichier = normaliser(mots[1]);
				description = new LinkedHashMap<>();
			}
			else description.put(normaliser(mots[0]) + (mots[0].equals("cle") ? normaliser(mots[1]) : ""), mots);
		}
		if (fichier != null) s_analyse.put(fichier, description.values().toArray(new String[0][]));
		// The files that don't exist are created with the project.
		if (creationAutomatique) for (String nom : s_analyse.keySet()) getFichier(nom);
	}

	/** The data file or query of that name, opened (and created when missing) on first use. */
	public static WDFichierHF getFichier(String nom)
	{
		String cle = normaliser(nom);
		WDFichierHF f = s_fichiers.get(cle);
		if (f != null) return f;
		WDDescRequeteWDR requete = WDProjet.getInstance().getRequete(cle);
		if (requete != null) f = new WDRequeteHF(requete);
		else
		{
			String[][] description = s_analyse.get(cle);
			if (description == null) WDErreurManager.raiseError("Fichier de données inconnu : " + nom);
			f = new WDFichierHF(cle, description);
			f.charger(s_repertoire, s_creationAutomatique);
		}
		s_fichiers.put(cle, f);
		return f;
	}

	static String desechapper(String s)
	{
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (c == '\\' && i + 1 < s.length())
			{
				char d = s.charAt(++i);
				sb.append(d == 't' ? '\t' : d == 'n' ? '\n' : d == 'r' ? '\r' : d);
			}
			else sb.append(c);
		}
		return sb.toString();
	}
}
