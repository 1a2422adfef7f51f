/*
 * Returns a message text by number from the tra_mes_uan file. It tries the language held in
 * GWDPSiGuAnd.vWD_gNumLangueChoisie first and then the fixed language value 5, and it returns a
 * placeholder when the number is 0 or when neither search finds a match.
 */
package fr.nortenex.siguand.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCPCOL_RecupereInfo extends WDCollProcAndroid
{
	public static WDObjet fWD_gsLitTraMes(WDObjet vWD_nNuMes)
	{
		initExecProcGlobale("gsLitTraMes");
		try
		{
			vWD_nNuMes = WDParametre.traiterParametre(vWD_nNuMes, 1, false, 8);
			// Number 0 returns "?" at once without touching the file, and the no-argument overload
			// always ends up here.
			if(vWD_nNuMes.opEgal(0))
			{
				return new WDChaineU("?");
			}
			else
			{
				// The key is the chosen language followed by the message number. For example,
				// language 2 with message 17 builds a key from "2" and "17".
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tra_mes_uan"), WDAPIHF.getRubriqueSansCasseNiAccent("languenumwdmess_num"), WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("tra_mes_uan"), WDAPIHF.getRubriqueSansCasseNiAccent("languenumwdmess_num"), new String[]{GWDPSiGuAnd.vWD_gNumLangueChoisie.getString(), vWD_nNuMes.getString()}), 524288L);
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tra_mes_uan")).getBoolean())
				{
					return WDAPIHF.getFichierSansCasseNiAccent("tra_mes_uan").getRubriqueSansCasseNiAccent("mes_contenu");
				}
				else
				{
					// This fallback search uses 5 in place of the chosen language. "???" marks a
					// number missing from both searches, which keeps it distinct from the "?"
					// returned for number 0.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tra_mes_uan"), WDAPIHF.getRubriqueSansCasseNiAccent("languenumwdmess_num"), WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("tra_mes_uan"), WDAPIHF.getRubriqueSansCasseNiAccent("languenumwdmess_num"), new String[]{new WDEntier(5).getString(), vWD_nNuMes.getString()}), 524288L);
					if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tra_mes_uan")).getBoolean())
					{
						return WDAPIHF.getFichierSansCasseNiAccent("tra_mes_uan").getRubriqueSansCasseNiAccent("mes_contenu");
					}
					else
					{
						return new WDChaineU("???");
					}
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static WDObjet fWD_gsLitTraMes()
	{
		return fWD_gsLitTraMes(new WDEntier(0));
	}
}
