/*
 * Holds global procedures that work on the app's HF data files and on the device. One procedure
 * walks the parcours and lespoi files in key order and writes their coordinates, with a cleaned
 * title for each POI, to two comma-separated text files in the current directory. Another turns
 * off standby outside the simulator. A third returns the straight-line distance between two
 * latitude/longitude pairs, and its overloads fill any missing coordinate with 0. Each procedure
 * wraps its body in initExecProcGlobale and finExecProcGlobale, and the latter sits in a finally
 * block so it runs on return or on exception.
 */
package fr.nortenex.siguand.wdgen;

import fr.pcsoft.wdjava.api.WDAPIBatterie;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIGeo;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
	/**
	 * Builds each file's whole content in memory and saves it with one fSauveTexte call, so
	 * nothing is written until a loop has finished. A trajectory line is lat,lng, and a POI line
	 * is lat,lng,title, and both end with a trailing comma and CRLF.
	 */
	public static void fWD_creerCSV()
	{
		initExecProcGlobale("CreerCSV");
		try
		{
			WDObjet vWD_sLeChemin = new WDChaineU();
			WDObjet vWD_sLeFichierTxt = new WDChaineU();
			WDObjet vWD_sLeContenu = new WDChaineU();
			WDObjet vWD_sLeTitre = new WDChaineU();
			// The folder path ends with the separator, so a file name can be appended directly:
			// current directory, then separator, then SG_TRAJET.txt.
			vWD_sLeChemin.setValeur(WDAPIFichier.fRepEnCours().opPlus(WDAPIFichier.fSep()));
			vWD_sLeFichierTxt.setValeur(vWD_sLeChemin.opPlus("SG_TRAJET.txt"));
			vWD_sLeContenu.setValeur("");
			// Reads parcours from its first record in idparcours order. hEnDehors turns true once
			// hLitSuivant moves past the last record, which ends the loop. An empty file gives an
			// empty content string, and that empty text is still saved.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parcours"), WDAPIHF.getRubriqueSansCasseNiAccent("idparcours"));
			while(!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("parcours")).getBoolean())
			{
				vWD_sLeContenu.setValeur(vWD_sLeContenu.opPlus(WDAPIHF.getFichierSansCasseNiAccent("parcours").getRubriqueSansCasseNiAccent("lat").opPlus(",").opPlus(WDAPIHF.getFichierSansCasseNiAccent("parcours").getRubriqueSansCasseNiAccent("lng")).opPlus(",").opPlus("\r\n")));
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("parcours"), WDAPIHF.getRubriqueSansCasseNiAccent("idparcours"));
			}
			WDAPIFichier.fSauveTexte(vWD_sLeFichierTxt.getString(), vWD_sLeContenu);
			// The path and content variables are reused for the POI file, and the content is reset
			// so no trajectory lines carry over into it.
			vWD_sLeFichierTxt.setValeur(vWD_sLeChemin.opPlus("SG_POI.txt"));
			vWD_sLeContenu.setValeur("");
			vWD_sLeTitre.setValeur("");
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("lespoi"), WDAPIHF.getRubriqueSansCasseNiAccent("idlespoi"));
			while(!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("lespoi")).getBoolean())
			{
				// Looks up the detail record whose composite key is this POI's idlespoi followed
				// by the fixed values 1 and 5; hTrouve below tells whether that record exists.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("poidetail"), WDAPIHF.getRubriqueSansCasseNiAccent("idlespoinumdetaillanguenumwd"), WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("poidetail"), WDAPIHF.getRubriqueSansCasseNiAccent("idlespoinumdetaillanguenumwd"), new String[]{WDAPIHF.getFichierSansCasseNiAccent("lespoi").getRubriqueSansCasseNiAccent("idlespoi").getString(), new WDEntier(1).getString(), new WDEntier(5).getString()}));
				// A POI with no such detail or an empty title gets "Point " followed by its id, so
				// every line still has a label.
				if(!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("poidetail")).getBoolean() || WDAPIHF.getFichierSansCasseNiAccent("poidetail").getRubriqueSansCasseNiAccent("letitre").opEgal(""))
				{
					vWD_sLeTitre.setValeur(new WDChaineU("Point ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("lespoi").getRubriqueSansCasseNiAccent("idlespoi")));
				}
				else
				{
					// CRLF is replaced as a pair first, so it becomes one space instead of two.
					// Any lone CR or LF left over is replaced next, which keeps each POI on a
					// single line. A comma becomes a semicolon, so the title stays one field.
					vWD_sLeTitre.setValeur(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("poidetail").getRubriqueSansCasseNiAccent("letitre"), new WDChaineU("\r\n"), new WDChaineU(" ")));
					vWD_sLeTitre.setValeur(WDAPIChaine.remplace(vWD_sLeTitre, WDAPIChaine.caract(13), new WDChaineU(" ")));
					vWD_sLeTitre.setValeur(WDAPIChaine.remplace(vWD_sLeTitre, WDAPIChaine.caract(10), new WDChaineU(" ")));
					vWD_sLeTitre.setValeur(WDAPIChaine.remplace(vWD_sLeTitre, new WDChaineU(","), new WDChaineU(";")));
					// Trims the surrounding spaces left by the replacements. For example, " Old,
					// mill\r\n" becomes " Old, mill " after the CRLF step, then " Old; mill "
					// after the comma step, and "Old; mill" here.
					vWD_sLeTitre.setValeur(WDAPIChaine.sansEspace(vWD_sLeTitre));
				}
				// Lat and lng come from the current lespoi record, not from poidetail; the cleaned
				// title is written as the third field.
				vWD_sLeContenu.setValeur(vWD_sLeContenu.opPlus(WDAPIHF.getFichierSansCasseNiAccent("lespoi").getRubriqueSansCasseNiAccent("lat").opPlus(",").opPlus(WDAPIHF.getFichierSansCasseNiAccent("lespoi").getRubriqueSansCasseNiAccent("lng")).opPlus(",").opPlus(vWD_sLeTitre).opPlus(",").opPlus("\r\n")));
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("lespoi"), WDAPIHF.getRubriqueSansCasseNiAccent("idlespoi"));
			}
			WDAPIFichier.fSauveTexte(vWD_sLeFichierTxt.getString(), vWD_sLeContenu);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static void fWD_pasDeVeille()
	{
		initExecProcGlobale("PasDeVeille");
		try
		{
			// The whole body is skipped in the simulator. On a device the battery API is called
			// twice, first with mode 2 and then with mode 1, each time with 0 as the second
			// argument.
			if(!WDAPIVM.enModeSimulateur().getBoolean())
			{
				WDAPIBatterie.sysMiseEnVeille(2, 0);
				WDAPIBatterie.sysMiseEnVeille(1, 0);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Each coordinate is first normalized by traiterParametre, using its position 1 to 4 and type
	 * code 12. Each latitude/longitude pair then becomes a geo position instance, and the result
	 * of geoDistance between the two positions is returned unchanged.
	 */
	public static WDObjet fWD_distanceOiseau(WDObjet vWD_Lat1, WDObjet vWD_Lon1, WDObjet vWD_Lat2, WDObjet vWD_Lon2)
	{
		initExecProcGlobale("DistanceOiseau");
		try
		{
			vWD_Lat1 = WDParametre.traiterParametre(vWD_Lat1, 1, false, 12);
			vWD_Lon1 = WDParametre.traiterParametre(vWD_Lon1, 2, false, 12);
			vWD_Lat2 = WDParametre.traiterParametre(vWD_Lat2, 3, false, 12);
			vWD_Lon2 = WDParametre.traiterParametre(vWD_Lon2, 4, false, 12);
			WDObjet vWD_pos1 = new WDInstance(new WDGeoPosition());
			vWD_pos1.setProp(EWDPropriete.PROP_LATITUDE, vWD_Lat1);
			vWD_pos1.setProp(EWDPropriete.PROP_LONGITUDE, vWD_Lon1);
			WDObjet vWD_pos2 = new WDInstance(new WDGeoPosition());
			vWD_pos2.setProp(EWDPropriete.PROP_LATITUDE, vWD_Lat2);
			vWD_pos2.setProp(EWDPropriete.PROP_LONGITUDE, vWD_Lon2);
			return WDAPIGeo.geoDistance(vWD_pos1, vWD_pos2);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Each of these overloads passes a real 0 for every coordinate not given. For example,
	 * fWD_distanceOiseau(lat1, lon1) measures from (lat1, lon1) to latitude 0, longitude 0.
	 */
	public static WDObjet fWD_distanceOiseau()
	{
		return fWD_distanceOiseau(new WDReel(0), new WDReel(0), new WDReel(0), new WDReel(0));
	}
	public static WDObjet fWD_distanceOiseau(WDObjet vWD_Lat1)
	{
		return fWD_distanceOiseau(vWD_Lat1, new WDReel(0), new WDReel(0), new WDReel(0));
	}
	public static WDObjet fWD_distanceOiseau(WDObjet vWD_Lat1, WDObjet vWD_Lon1)
	{
		return fWD_distanceOiseau(vWD_Lat1, vWD_Lon1, new WDReel(0), new WDReel(0));
	}
	public static WDObjet fWD_distanceOiseau(WDObjet vWD_Lat1, WDObjet vWD_Lon1, WDObjet vWD_Lat2)
	{
		return fWD_distanceOiseau(vWD_Lat1, vWD_Lon1, vWD_Lat2, new WDReel(0));
	}
}
