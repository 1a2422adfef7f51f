// Stand-in for the runtime: a procedure named by text ("FEN_CARTE.RécupèrePosition") that the
// runtime calls back. The name resolves to the window's fWD_ method, accents dropped and first
// letter lower (fWD_recuperePosition); a name without window is a global procedure.
package fr.pcsoft.wdjava.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.Normalizer;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class CallbackProcedure
{
	private final Object m_cible;
	private final Method m_methode;

	private CallbackProcedure(Object cible, Method methode)
	{
		m_cible = cible;
		m_methode = methode;
	}

	public static String nomMethode(String nomProcedure)
	{
		String s = Normalizer.normalize(nomProcedure, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		return "fWD_" + Character.toLowerCase(s.charAt(0)) + s.substring(1);
	}

	/** The procedure, or null when none has that name (with nbParametres parameters, -1 for any). */
	public static CallbackProcedure find(String nom, int nbParametres)
	{
		WDProjet projet = WDProjet.getInstance();
		int point = nom.indexOf('.');
		Object cible = null;
		Class<?>[] classes;
		if (point > 0)
		{
			cible = projet.getFenetre(nom.substring(0, point));
			if (cible == null) return null;
			classes = new Class<?>[] {cible.getClass()};
		}
		else classes = projet.getCollectionsProcedures();
		String methode = nomMethode(point > 0 ? nom.substring(point + 1) : nom);
		for (Class<?> c : classes)
		{
			Method trouvee = null;
			for (Method m : c.getDeclaredMethods())
			{
				if (!m.getName().equals(methode) || (cible == null) != Modifier.isStatic(m.getModifiers())) continue;
				if (nbParametres >= 0 ? m.getParameterCount() == nbParametres : trouvee == null || m.getParameterCount() > trouvee.getParameterCount()) trouvee = m;
			}
			if (trouvee != null)
			{
				trouvee.setAccessible(true);
				return new CallbackProcedure(cible, trouvee);
			}
		}
		return null;
	}

	public int getParameterCount() { return m_methode.getParameterCount(); }

	/** Calls the procedure in its window's context; missing parameters are unallocated. */
	public WDObjet execute(WDObjet[] parametres, int options) throws Exception
	{
		Object[] args = new Object[getParameterCount()];
		for (int i = 0; i < args.length; i++) args[i] = i < parametres.length && parametres[i] != null ? parametres[i] : WDVarNonAllouee.ref;
		Object[] resultat = new Object[1];
		Exception[] erreur = new Exception[1];
		WDContexte.executer(m_cible instanceof WDFenetre ? (WDFenetre) m_cible : WDContexte.getFenetreCourante(), null, () -> {
			try { resultat[0] = m_methode.invoke(m_cible, args); }
			catch (InvocationTargetException e) { erreur[0] = e.getCause() instanceof Exception ? (Exception) e.getCause() : e; }
			catch (IllegalAccessException e) { erreur[0] = e; }
		});
		if (erreur[0] != null) throw erreur[0];
		return resultat[0] instanceof WDObjet ? (WDObjet) resultat[0] : null;
	}

	public static WDObjet createInteger(int i) { return new WDEntier(i); }

	public static WDObjet createBoolean(boolean b) { return new WDBooleen(b); }
}
