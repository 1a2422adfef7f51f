/*
 * Drives a full-screen map window that lists points of interest with their live distance from the
 * device and shows a Leaflet map of the route. declarerGlobale fills TABLE_POIS from the poidetail
 * and lespoi files and registers the GPS state and position callbacks by name. init writes the map
 * page once and starts the timed AJourDistance procedure. The position callback stores the latest
 * position in shared GWDPSiGuAnd fields, and the timed procedure reads them to recompute, sort and
 * flag distances. BTN_AFFICHER opens a child detail window for the selected row; when that child
 * closes, the last position is reset and tracking restarts.
 */
package fr.nortenex.siguand.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMedia;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorTimer;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

/**
 * Window class whose nested classes define each control; creerChamps builds them and
 * initialiserObjet configures and attaches them to the window.
 */
public class GWDFFEN_CARTE extends WDFenetre {
	public GWDBTN_AFFICHER mWD_BTN_AFFICHER;
	public GWDBTN_RETOUR mWD_BTN_RETOUR;
	public GWDFEN_CARTE_LeftSliding mWD_FEN_CARTE_LeftSliding;
	public GWDHTM_Parcours mWD_HTM_Parcours;
	public GWDTABLE_POIS mWD_TABLE_POIS;
	/**
	 * Latitude and longitude of the lespoi record most recently read while filling the table. They
	 * stay unallocated until declarerGlobale replaces them with reals and registers them as window
	 * globals.
	 */
	public WDObjet vWD_grLatReel;
	public WDObjet vWD_grLonReel;
	public WDObjet vWD_gnFicPosition;
	/**
	 * Identifier of the current poidetail record during the table fill, reused as the search key
	 * into lespoi.
	 */
	public WDObjet vWD_UnIdPoi;

	/**
	 * Every window-level variable starts as the shared unallocated marker. Real typed values are
	 * only created in declarerGlobale, so code that runs before it sees the marker.
	 */
	public GWDFFEN_CARTE() {
		vWD_grLatReel = WDVarNonAllouee.ref;
		vWD_grLonReel = WDVarNonAllouee.ref;
		vWD_gnFicPosition = WDVarNonAllouee.ref;
		vWD_UnIdPoi = WDVarNonAllouee.ref;
	}

	/**
	 * Builds a standalone HTML page as one string, writes it to disk and points HTM_Parcours at
	 * it. The track file supplies a red polyline. If the track yields no usable entries, the POI
	 * file is used only to frame the view. The POI file supplies the markers in both cases. Each
	 * file is split on the comma-CR-LF sequence, so a record is whatever lies between those
	 * sequences.
	 */
	public void fWD_afficheCarte() {
		initExecProcLocale("AfficheCarte");
		try {
			WDObjet vWD_LaLat;
			WDObjet vWD_LaLon;
			WDObjet vWD_sLeCheminsCSV;
			WDObjet vWD_sContenuCSVPar;
			WDObjet vWD_sleCSV;
			WDObjet vWD_sContenuCSVPoi;
			WDObjet vWD_Contenu_JS;
			WDObjet vWD_nNumero;
			WDObjet vWD_sModif;
			WDObjet vWD_nTot;
			WDObjet vWD_LeTit;
			WDObjet vWD_nTotPOI;
			WDObjet vWD_sLeFichierHTM;

			// One traversal handle per loop. Each is closed in its own finally, so an exception in
			// the middle of a loop still ends that traversal.
			IWDParcours lIter_0 = null;
			IWDParcours lIter_1 = null;
			IWDParcours lIter_2 = null;
			IWDParcours lIter_3 = null;
			IWDParcours lIter_4 = null;
			IWDParcours lIter_5 = null;

			vWD_LaLat = new WDChaineU();
			vWD_LaLon = new WDChaineU();
			vWD_sLeCheminsCSV = new WDChaineU();
			vWD_sContenuCSVPar = new WDChaineU();
			vWD_sleCSV = new WDChaineU();
			vWD_sContenuCSVPoi = new WDChaineU();
			vWD_Contenu_JS = new WDChaineU();
			vWD_nNumero = new WDEntier();
			vWD_sModif = new WDChaineU();
			vWD_nTot = new WDEntier();
			vWD_LeTit = new WDChaineU();
			vWD_nTotPOI = new WDEntier();
			vWD_sLeFichierHTM = new WDChaineU();
			// Folder prefix for the POI file: the current directory followed by the platform path
			// separator.
			vWD_sLeCheminsCSV
					.setValeur(WDAPIFichier
							.fRepEnCours()
							.opPlus(WDAPIFichier.fSep()));
			// Runs before either file is checked for existence or loaded.
			GWDCPCOL_ProceduresGlobales.fWD_creerCSV();
			vWD_sleCSV.setValeur("SG_TRAJET.txt");
			// A missing file shows translated message 18 together with the current directory,
			// titled with the file name, and then requests the window to close.
			if (WDAPIFichier.fFichierExiste(vWD_sleCSV.getString()).getBoolean() == false) {
				WDAPIFenetre.titreSuivant("SG_TRAJET.txt");
				WDAPIDialogue.erreur(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(18)).opPlus(" ").opPlus(WDAPIFichier.fRepEnCours()).getString());
				WDAPIFenetre.ferme();
			}

			// The whole track file is held in memory and scanned twice below: once to count
			// entries and once to emit them.
			vWD_sContenuCSVPar.setValeur(WDAPIFichier.fChargeTexte(vWD_sleCSV.getString()));
			vWD_sleCSV.setValeur(vWD_sLeCheminsCSV.opPlus("SG_POI.txt"));
			if (WDAPIFichier.fFichierExiste(vWD_sleCSV.getString()).getBoolean() == false) {
				WDAPIFenetre.titreSuivant("SG_POI.txt");
				WDAPIDialogue.erreur(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(18)).opPlus(" ").opPlus(WDAPIFichier.fRepEnCours()).getString());
				WDAPIFenetre.ferme();
			}

			vWD_sContenuCSVPoi.setValeur(WDAPIFichier.fChargeTexte(vWD_sleCSV.getString()));
			// The page head pulls the Leaflet stylesheet and script plus a GPS plugin through
			// relative leaflet/ paths, so those assets must sit next to the saved page. caract(34)
			// supplies the double quotes inside attribute values.
			vWD_Contenu_JS.setValeur("");
			vWD_Contenu_JS.setValeur(vWD_Contenu_JS.opPlus("<html>\r\n<head>\r\n<meta charset=utf-8 />\r\n<title>SiGuiAud</title> \r\n"));
			vWD_Contenu_JS.setValeur(vWD_Contenu_JS.opPlus("<meta name='viewport' content='initial-scale=1,maximum-scale=1,user-scalable=no' /> \r\n"));
			vWD_Contenu_JS.setValeur(vWD_Contenu_JS.opPlus(new WDChaineU("<link rel=").opPlus(WDAPIChaine.caract(34)).opPlus("stylesheet").opPlus(WDAPIChaine.caract(34)).opPlus(" href=")
					.opPlus(WDAPIChaine.caract(34)).opPlus("leaflet/leaflet.css").opPlus(WDAPIChaine.caract(34)).opPlus(" /> ").opPlus("\r\n")));
			vWD_Contenu_JS.setValeur(vWD_Contenu_JS.opPlus(new WDChaineU("<link rel=").opPlus(WDAPIChaine.caract(34)).opPlus("stylesheet").opPlus(WDAPIChaine.caract(34)).opPlus(" href=")
					.opPlus(WDAPIChaine.caract(34)).opPlus("leaflet/leaflet-gps.css").opPlus(WDAPIChaine.caract(34)).opPlus(" /> ").opPlus("\r\n")));
			vWD_Contenu_JS.setValeur(vWD_Contenu_JS.opPlus(new WDChaineU("<script src=").opPlus(WDAPIChaine.caract(34)).opPlus("leaflet/leaflet.js").opPlus(WDAPIChaine.caract(34))
					.opPlus("></script> ").opPlus("\r\n")));
			vWD_Contenu_JS.setValeur(vWD_Contenu_JS.opPlus(new WDChaineU("<script src=").opPlus(WDAPIChaine.caract(34)).opPlus("leaflet/leaflet-gps.js").opPlus(WDAPIChaine.caract(34))
					.opPlus("></script> ").opPlus("\r\n")));
			vWD_Contenu_JS.setValeur(vWD_Contenu_JS.opPlus("<style>\r\n    body { margin:0; padding:0; }\r\n</style>\r\n</head> \r\n\r\n"));
			vWD_Contenu_JS.setValeur(vWD_Contenu_JS.opPlus("<body scroll=no>\r\n"));
			// The map div fills the whole page. Its id must match the 'map' passed to L.Map in the
			// script that follows.
			vWD_Contenu_JS
					.setValeur(vWD_Contenu_JS.opPlus(new WDChaineU("<div id=").opPlus(WDAPIChaine.caract(34)).opPlus("map").opPlus(WDAPIChaine.caract(34)).opPlus(" class=")
							.opPlus(WDAPIChaine.caract(34)).opPlus("map map-home").opPlus(WDAPIChaine.caract(34)).opPlus(" style=").opPlus(WDAPIChaine.caract(34))
							.opPlus("width:100%; height:100%;").opPlus(WDAPIChaine.caract(34)).opPlus("></div> ").opPlus("\r\n")));
			// Creates the map object and a tile layer limited to zoom levels 5 through 18, then
			// adds the layer to the map.
			vWD_Contenu_JS.setValeur(vWD_Contenu_JS.opPlus(new WDChaineU("<script language=").opPlus(WDAPIChaine.caract(34)).opPlus("javascript").opPlus(WDAPIChaine.caract(34))
					.opPlus(">").opPlus("\r\n").opPlus(" var map = new L.Map('map'); ").opPlus("\r\n")
					.opPlus(" var osmUrl='http://{s}.tile.openstreetmap.org/{z}/{x}/{y}.png'; ").opPlus("\r\n")));
			vWD_Contenu_JS.setValeur(vWD_Contenu_JS.opPlus(new WDChaineU("var osmAttrib='&copy; <a href=").opPlus(WDAPIChaine.caract(34)).opPlus("http://osm.org/copyright").opPlus(WDAPIChaine.caract(34))
					.opPlus(">OpenStreetMap</a> contributors';  ").opPlus("\r\n")));
			vWD_Contenu_JS.setValeur(vWD_Contenu_JS.opPlus("var osm = new L.TileLayer(osmUrl, {minZoom: 5, maxZoom: 18, attribution: osmAttrib}); map.addLayer(osm); \r\n"));
			// nNumero numbers emitted entries from 1, and nTot counts them beforehand. This lets
			// the emitting pass tell the first entry, which opens the array, from the last, which
			// gets no trailing comma.
			vWD_nNumero.setValeur(1);
			vWD_nTot.setValeur(0);
			try {
				// Counting pass: an entry counts only if it is non-empty and longer than 3
				// characters. The emitting pass uses the same test, so nTot equals the number of
				// rows it writes.
				lIter_0 = WDParcoursSousChaine.pourTout(new WDChaineU(), null, null, vWD_sContenuCSVPar, ",\r\n", 2);
				while (lIter_0.testParcours()) {
					if (lIter_0.getVariableParcours().opDiff("")
							&& WDAPIChaine.taille(lIter_0.getVariableParcours()).opSup(3)) {
						vWD_nTot.opInc();
					}
				}
			} finally {
				if (lIter_0 != null) {
					lIter_0.finParcours();
				}
			}
			// Worked case with three qualifying entries A, B and C. A writes setView at zoom 16,
			// opens latlngs and adds [A],. B adds [B],. C adds [C] with no comma, and the array is
			// then closed. With a single entry, that entry both opens the array and ends it
			// without a comma.
			if (vWD_nTot.opSup(0)) {
				try {
					WDObjet vWD_sUnPoint = new WDChaineU();
					// This pass emits one array row per entry the count took (non-empty, longer than
					// 3 characters). Each entry has CR and LF stripped and is placed as-is inside
					// LatLng(...) and [...], so it must already read as "lat,lng".
					lIter_1 = WDParcoursSousChaine.pourTout(vWD_sUnPoint, null, null, vWD_sContenuCSVPar, ",\r\n", 2);
					while (lIter_1.testParcours()) {
						if (lIter_1.getVariableParcours().opDiff("")
								&& WDAPIChaine.taille(lIter_1.getVariableParcours()).opSup(3)) {
							vWD_sModif.setValeur(WDAPIChaine.remplace(lIter_1.getVariableParcours(), new WDChaineU(","), new WDChaineU(", ")));
							vWD_sModif
									.setValeur(WDAPIChaine.remplace(lIter_1.getVariableParcours(), WDAPIChaine.caract(10), new WDChaineU("")));
							vWD_sModif.setValeur(WDAPIChaine.remplace(vWD_sModif, WDAPIChaine.caract(13), new WDChaineU("")));
							// Only the first entry centres the map and opens the array. Both this
							// test and the last-entry test hold at once when nTot is 1.
							if (vWD_nNumero.opEgal(1)) {
								vWD_Contenu_JS.setValeur(vWD_Contenu_JS.opPlus(new WDChaineU("map.setView(new L.LatLng(").opPlus(vWD_sModif).opPlus("),")
										.opPlus(16).opPlus("); ").opPlus("\r\n")));
								vWD_Contenu_JS.setValeur(vWD_Contenu_JS.opPlus("var latlngs = [ \r\n"));
							}
							if (vWD_nNumero.opEgal(vWD_nTot)) {
								vWD_Contenu_JS.setValeur(vWD_Contenu_JS.opPlus(new WDChaineU("[").opPlus(vWD_sModif).opPlus("]").opPlus("\r\n")));
							} else {
								vWD_Contenu_JS.setValeur(vWD_Contenu_JS.opPlus(new WDChaineU("[").opPlus(vWD_sModif).opPlus("],").opPlus("\r\n")));
							}
							vWD_nNumero.opInc();
						}
					}
				} finally {
					if (lIter_1 != null) {
						lIter_1.finParcours();
					}
				}
				// Closes the array, draws it as a red line of weight 4, and fits the map view to
				// the line's bounds.
				vWD_Contenu_JS.setValeur(vWD_Contenu_JS.opPlus("]; \r\n"));
				vWD_Contenu_JS.setValeur(vWD_Contenu_JS
						.opPlus("var polyline = L.polyline(latlngs, {color: 'red', weight:4}).addTo(map); \r\n"));
				vWD_Contenu_JS.setValeur(vWD_Contenu_JS.opPlus("map.fitBounds(polyline.getBounds()); \r\n"));
			} else {
				vWD_nTot.setValeur(0);
				try {
					WDObjet vWD_sUnPoint = new WDChaineU();
					lIter_2 = WDParcoursSousChaine.pourTout(vWD_sUnPoint, null, null, vWD_sContenuCSVPoi, ",\r\n", 2);
					while (lIter_2.testParcours()) {
						if (lIter_2.getVariableParcours().opDiff("")
								&& WDAPIChaine.taille(lIter_2.getVariableParcours()).opSup(3)) {
							vWD_nTot.opInc();
						}
					}
				} finally {
					if (lIter_2 != null) {
						lIter_2.finParcours();
					}
				}
				if (vWD_nTot.opSup(0)) {
					vWD_nNumero.setValeur(1);
					try {
						WDObjet vWD_sUnPoint = new WDChaineU();
						lIter_3 = WDParcoursSousChaine.pourTout(vWD_sUnPoint, null, null, vWD_sContenuCSVPoi, ",\r\n", 2);
						while (lIter_3.testParcours()) {
							if (lIter_3.getVariableParcours().opDiff("")
									&& WDAPIChaine.taille(lIter_3.getVariableParcours()).opSup(3)) {
								// Fields 1 and 2 of a record are latitude and longitude; any third
								// field is ignored here. Example: the record 45.1,5.7,Church gives
								// LaLat 45.1 and LaLon 5.7.
								vWD_LaLat.setValeur(WDAPIChaine.extraitChaine(lIter_3.getVariableParcours(), 1, new WDChaineU(",")));
								vWD_LaLon.setValeur(WDAPIChaine.extraitChaine(lIter_3.getVariableParcours(), 2, new WDChaineU(",")));
								if (vWD_nNumero.opEgal(1)) {
									vWD_Contenu_JS.setValeur(vWD_Contenu_JS.opPlus(new WDChaineU("map.setView(new L.LatLng(").opPlus(vWD_LaLat)
											.opPlus(", ").opPlus(vWD_LaLon).opPlus("),").opPlus(16).opPlus("); ").opPlus("\r\n")));
									vWD_Contenu_JS.setValeur(vWD_Contenu_JS.opPlus("var latlngs = [ \r\n"));
								}
								if (vWD_nNumero.opEgal(vWD_nTot)) {
									vWD_Contenu_JS.setValeur(vWD_Contenu_JS
											.opPlus(new WDChaineU("[").opPlus(vWD_LaLat).opPlus(", ").opPlus(vWD_LaLon).opPlus("]").opPlus("\r\n")));
								} else {
									vWD_Contenu_JS.setValeur(vWD_Contenu_JS
											.opPlus(new WDChaineU("[").opPlus(vWD_LaLat).opPlus(", ").opPlus(vWD_LaLon).opPlus("],").opPlus("\r\n")));
								}
								vWD_nNumero.opInc();
							}
						}
					} finally {
						if (lIter_3 != null) {
							lIter_3.finParcours();
						}
					}
					vWD_Contenu_JS.setValeur(vWD_Contenu_JS.opPlus("]; \r\n"));
					// A weight of 0 draws the line with no visible stroke. Its only use is to give
					// fitBounds the bounds of all POIs.
					vWD_Contenu_JS.setValeur(vWD_Contenu_JS
							.opPlus("var polyline = L.polyline(latlngs, {color: 'red', weight:0}).addTo(map); \r\n"));
					vWD_Contenu_JS.setValeur(vWD_Contenu_JS.opPlus("map.fitBounds(polyline.getBounds()); \r\n\r\n"));
				}
			}

			// Three marker icon types, each overriding only the iconUrl of Leaflet's default icon.
			// They must be declared before the marker lines that reference depIcon, norIcon and
			// finIcon.
			vWD_Contenu_JS.setValeur(vWD_Contenu_JS.opPlus("var DepartIcon = L.Icon.Default.extend({ options: { iconUrl: 'leaflet/images/marker-debut.png' } }); \r\n"));
			vWD_Contenu_JS.setValeur(vWD_Contenu_JS.opPlus("var depIcon = new DepartIcon(); \r\n"));
			vWD_Contenu_JS.setValeur(vWD_Contenu_JS.opPlus("var NormIcon = L.Icon.Default.extend({ options: { iconUrl: 'leaflet/images/marker-normal.png' } }); \r\n"));
			vWD_Contenu_JS.setValeur(vWD_Contenu_JS.opPlus("var norIcon = new NormIcon(); \r\n"));
			vWD_Contenu_JS.setValeur(vWD_Contenu_JS.opPlus("var FinalIcon = L.Icon.Default.extend({ options: { iconUrl: 'leaflet/images/marker-fin.png' } });\r\n"));
			vWD_Contenu_JS.setValeur(vWD_Contenu_JS.opPlus("var finIcon = new FinalIcon(); \r\n"));
			// nTotPOI counts every non-empty entry, without the length test used above. A short
			// entry therefore still becomes a marker and still affects which entry counts as last.
			vWD_nTotPOI.setValeur(0);
			try {
				WDObjet vWD_sUnPoint = new WDChaineU();
				lIter_4 = WDParcoursSousChaine.pourTout(vWD_sUnPoint, null, null, vWD_sContenuCSVPoi, ",\r\n", 2);
				while (lIter_4.testParcours()) {
					if (lIter_4.getVariableParcours().opDiff("")) {
						vWD_nTotPOI.opInc();
					}
				}
			} finally {
				if (lIter_4 != null) {
					lIter_4.finParcours();
				}
			}

			// Reset because the earlier passes leave nNumero one past the last entry they emitted.
			vWD_nNumero.setValeur(1);
			if (vWD_nTotPOI.opSup(0)) {
				try {
					WDObjet vWD_sUnPoint = new WDChaineU();
					lIter_5 = WDParcoursSousChaine.pourTout(vWD_sUnPoint, null, null, vWD_sContenuCSVPoi, ",\r\n", 2);
					while (lIter_5.testParcours()) {
						if (lIter_5.getVariableParcours().opDiff("")) {
							vWD_LaLat.setValeur(WDAPIChaine.extraitChaine(lIter_5.getVariableParcours(), 1, new WDChaineU(",")));
							vWD_LaLon.setValeur(WDAPIChaine.extraitChaine(lIter_5.getVariableParcours(), 2, new WDChaineU(",")));
							// The third field is the popup title. Single and double quotes become
							// backticks because the title is written inside a single-quoted
							// JavaScript string in bindPopup, where a quote would end the string
							// early.
							vWD_LeTit.setValeur(WDAPIChaine.extraitChaine(lIter_5.getVariableParcours(), 3, new WDChaineU(",")));
							vWD_LeTit.setValeur(WDAPIChaine.remplace(vWD_LeTit, new WDChaineU("'"), new WDChaineU("`")));
							vWD_LeTit.setValeur(WDAPIChaine.remplace(vWD_LeTit, WDAPIChaine.caract(34), new WDChaineU("`")));
							// The first POI gets the start icon, the last gets the end icon, and
							// all others get the normal icon. The first test wins, so a lone POI
							// gets only the start icon. With POIs 1 to 4: 1 is start, 2 and 3 are
							// normal, 4 is end.
							if (vWD_nNumero.opEgal(1)) {
								vWD_Contenu_JS.setValeur(vWD_Contenu_JS.opPlus(new WDChaineU("\r\nL.marker([").opPlus(vWD_LaLat).opPlus(", ").opPlus(vWD_LaLon)
										.opPlus("],{icon: depIcon}).addTo(map).bindPopup('").opPlus(vWD_LeTit).opPlus("'); ").opPlus("\r\n")));
							} else if (vWD_nNumero.opEgal(vWD_nTotPOI)) {
								vWD_Contenu_JS.setValeur(vWD_Contenu_JS.opPlus(new WDChaineU("L.marker([").opPlus(vWD_LaLat).opPlus(", ").opPlus(vWD_LaLon)
										.opPlus("],{icon: finIcon}).addTo(map).bindPopup('").opPlus(vWD_LeTit).opPlus("'); ").opPlus("\r\n")));
							} else {
								vWD_Contenu_JS.setValeur(vWD_Contenu_JS.opPlus(new WDChaineU("L.marker([").opPlus(vWD_LaLat).opPlus(", ").opPlus(vWD_LaLon)
										.opPlus("],{icon: norIcon}).addTo(map).bindPopup('").opPlus(vWD_LeTit).opPlus("'); ").opPlus("\r\n")));
							}
							vWD_nNumero.opInc();
						}
					}
				} finally {
					if (lIter_5 != null) {
						lIter_5.finParcours();
					}
				}
			}
			// Adds the GPS control, which activates at load, centres on the device and shows it
			// with a red marker. Then the script, body and html elements are closed.
			vWD_Contenu_JS.setValeur(vWD_Contenu_JS
					.opPlus("\r\nvar RedIcon = L.Icon.Default.extend({ options: { iconUrl: 'leaflet/images/marker-icon-red.png'  } }); \r\n"));
			vWD_Contenu_JS.setValeur(vWD_Contenu_JS.opPlus("var redIcon = new RedIcon(); \r\n"));
			vWD_Contenu_JS.setValeur(vWD_Contenu_JS
					.opPlus("map.addControl(new L.Control.Gps({autoActive:true, autoCenter:true, marker: new L.Marker([0,0],{icon: redIcon})})); \r\n"));
			vWD_Contenu_JS.setValeur(vWD_Contenu_JS.opPlus("</script> </body> </html> \r\n"));
			// Saved under the data folder as htm/monindex.htm, converted to UTF-8 to match the
			// charset declared in the head. The file is rewritten on every call.
			vWD_sLeFichierHTM.setValeur(GWDPSiGuAnd.vWD_gsCheminDonnees.opPlus("htm/monindex.htm"));
			if (WDAPIFichier.fSauveTexte(vWD_sLeFichierHTM.getString(), WDAPIChaine.chaineVersUTF8(vWD_Contenu_JS)).getBoolean()) {
				// On success, the HTML control loads the page through a file URL with zoom turned
				// off. If saving fails, translated message 19 is shown instead.
				mWD_HTM_Parcours.setValeur(new WDChaineU("file:///").opPlus(vWD_sLeFichierHTM));
				mWD_HTM_Parcours.setAvecZoom(false);
			} else {
				WDAPIDialogue.erreur(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(19)).getString());
			}
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Timed body of AJourDistance. For each row, it recomputes the distance from the last GPS
	 * position held in GWDPSiGuAnd to the row's hidden LAT and LNG and writes it into
	 * COL_DISTANCE. It then sorts on that column and reselects row 1. Any row within
	 * grDistanceDetecte raises the alert state.
	 */
	public void fWD_aJourDistance_autoWX() {
		initExecProcLocale("AJourDistance");
		try {
			WDObjet vWD_nTotLi;
			WDObjet vWD_nIli;
			WDObjet vWD_rDistance;
			WDObjet vWD_bUnDetecte;
			WDObjet vWD_rLat;
			WDObjet vWD_rLon;

			vWD_nTotLi = new WDEntier();
			vWD_nIli = new WDEntier();
			vWD_rDistance = new WDReel();
			vWD_bUnDetecte = new WDBooleen();
			vWD_rLat = new WDReel();
			vWD_rLon = new WDReel();
			// Rows are numbered from 1. With an empty table the loop body never runs, so nothing
			// is detected and the button image is cleared.
			vWD_nTotLi.setValeur(mWD_TABLE_POIS.getOccurrence());
			vWD_bUnDetecte.setValeur(false);
			vWD_nIli.setValeur(1);
			while (vWD_nIli.opInfEgal(vWD_nTotLi)) {
				vWD_rLat.setValeur(mWD_TABLE_POIS.mWD_COL_LAT.get(vWD_nIli));
				vWD_rLon.setValeur(mWD_TABLE_POIS.mWD_COL_LNG.get(vWD_nIli));
				// Divided by 1000 to fit the column titled Distance (km). The detection threshold
				// is compared with this divided value, so it must be in the same unit. Example: a
				// result of 2350 becomes 2.35.
				vWD_rDistance.setValeur(GWDCPCOL_ProceduresGlobales.fWD_distanceOiseau(
						GWDPSiGuAnd.vWD_grLat_Der,
						GWDPSiGuAnd.vWD_grLng_Der, vWD_rLat, vWD_rLon)
						.opDiv(1000));
				mWD_TABLE_POIS.mWD_COL_DISTANCE.get(vWD_nIli).setValeur(vWD_rDistance);
				// The test is inclusive, so a row exactly at the threshold counts. With a
				// threshold of 0.5 and rows at 1.2 and 0.3, the second row sets the flag.
				if (vWD_rDistance.opInfEgal(GWDPSiGuAnd.vWD_grDistanceDetecte)) {
					vWD_bUnDetecte.setValeur(true);
				}
				vWD_nIli.opInc();
			}
			// Sorting reorders the rows, so row numbers from before the sort no longer refer to
			// the same POI. Selecting row 1 afterwards makes BTN_AFFICHER act on the row at the
			// head of the sorted order.
			WDAPITable.tableTrie(mWD_TABLE_POIS, new WDChaineU("COL_Distance"));
			mWD_TABLE_POIS.setValeur(1);
			if (vWD_bUnDetecte.opEgal(true)) {
				// The sound plays only when the global beep option is on. The animated image is
				// shown either way and is cleared on any pass that finds no row in range.
				if (GWDPSiGuAnd.vWD_gbAvecBip.getBoolean()) {
					WDAPIMedia.son("son_notif.mp3");
				}
				mWD_BTN_AFFICHER.setImage("ani_poi.gif");
			} else {
				mWD_BTN_AFFICHER.setImage("");
			}
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Registers the AJourDistance procedure with the timer executor instead of running it now. The
	 * name is the one fWD_aJourDistance_autoWX opens with initExecProcLocale.
	 */
	public void fWD_aJourDistance() {
		WDProcExecutorTimer.getInstance().initExecAutoProcedure_GEN("AJourDistance", 0, 1000L, 0, 0);
	}
	
	/**
	 * GPS state callback, registered in declarerGlobale under the name
	 * FEN_CARTE.ChangementEtatGPS. A state equal to the last one seen is ignored. States 1 and 5
	 * restart position tracking through FEN_CARTE.RécupèrePosition at the configured delay and
	 * show translated messages 7 and 8. States 2, 3, 4 and any other value only update the stored
	 * state.
	 */
	public void fWD_changementEtatGPS(WDObjet vWD_nEtat) {
		initExecProcLocale("ChangementEtatGPS");
		try {

			// declarerGlobale seeds the stored state with 9999, so the first real report passes
			// this test.
			if (GWDPSiGuAnd.vWD_gnEtatActuel.opEgal(vWD_nEtat)) {
				return;
			}
			GWDPSiGuAnd.vWD_gnEtatActuel.setValeur(vWD_nEtat);
			if (vWD_nEtat.opEgal(1)) {
				WDAPIGPS.gpsSuitDeplacement(new WDChaineU("FEN_CARTE.R\u00e9cup\u00e8rePosition"),
						GWDPSiGuAnd.vWD_gnDelaireleveGps.getInt());
				WDAPIToast.toastAffiche(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(7)).getString(), 1, 1, 1);
			} else if (vWD_nEtat.opEgal(2)) {
				// Rien à faire pour cet état
			} else if (vWD_nEtat.opEgal(3)) {
				// Rien à faire pour cet état
			} else if (vWD_nEtat.opEgal(4)) {
				// Rien à faire pour cet état
			} else if (vWD_nEtat.opEgal(5)) {
				WDAPIGPS.gpsSuitDeplacement(new WDChaineU("FEN_CARTE.R\u00e9cup\u00e8rePosition"),
						GWDPSiGuAnd.vWD_gnDelaireleveGps.getInt());
				WDAPIToast.toastAffiche(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(8)).getString(), 1, 1, 1);
			}

		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Position callback named FEN_CARTE.RécupèrePosition. It stores the position in the shared
	 * last-position fields that AJourDistance reads on its next run.
	 */
	public void fWD_recuperePosition(WDObjet vWD_MaPosition) {
		initExecProcLocale("R\u00e9cup\u00e8rePosition");
		try {
			// Converts the raw parameter into a geo position object before its properties are
			// read.
			vWD_MaPosition = WDParametre.traiterParametreClasse(vWD_MaPosition, 1, false, WDGeoPosition.class, 111);
			GWDPSiGuAnd.vWD_grLat_Der.setValeur(
					vWD_MaPosition.getProp(EWDPropriete.PROP_LATITUDE));
			GWDPSiGuAnd.vWD_grLng_Der.setValeur(
					vWD_MaPosition.getProp(EWDPropriete.PROP_LONGITUDE));
			// When the position has no valid altitude, elevation is set to an empty string rather
			// than zero.
			if (vWD_MaPosition.getProp(EWDPropriete.PROP_ALTITUDEVALIDE).getBoolean()) {
				GWDPSiGuAnd.vWD_grEle_Der.setValeur(
						vWD_MaPosition.getProp(EWDPropriete.PROP_ALTITUDE));
			} else {
				GWDPSiGuAnd.vWD_grEle_Der.setValeur("");
			}

		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Global declaration of the window: translates three labels, creates window variables, starts
	 * GPS and loads TABLE_POIS. Order matters here. The stored GPS state is seeded before the
	 * state callback is registered, and the poidetail filter stays active only around the read
	 * loop.
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam) {
		super.declarerGlobale(WD_tabParam);
		// Headers and the button label come from translated messages 46, 47 and 48 at runtime,
		// replacing the static titles set in the column and button classes.
		mWD_TABLE_POIS.mWD_COL_TITRE.setLibelle(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(46)).getString());
		mWD_TABLE_POIS.mWD_COL_DISTANCE.setLibelle(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(47)).getString());
		mWD_BTN_AFFICHER.setLibelle(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(48)).getString());
		vWD_grLatReel = new WDReel();
		super.ajouterVariableGlobale("grLatReel", vWD_grLatReel);
		vWD_grLonReel = new WDReel();
		super.ajouterVariableGlobale("grLonReel", vWD_grLonReel);
		GWDPSiGuAnd.vWD_gnEtatActuel.setValeur(9999);
		WDAPIGPS.gpsInitParametre(4, 74);
		// If gpsEtat does not report 1, translated message 5 is shown as a toast; the window
		// continues either way.
		if (WDAPIGPS.gpsEtat().opDiff(1)) {
			WDAPIToast.toastAffiche(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(5)).getString(), 1, 0, 1);
		}
		// Registers the state and position callbacks by name. These names must stay equal to the
		// strings passed to initExecProcLocale in fWD_changementEtatGPS and fWD_recuperePosition.
		WDAPIGPS.gpsEtat(new WDChaineU("FEN_CARTE.ChangementEtatGPS"));
		WDAPIGPS.gpsSuitDeplacement(new WDChaineU("FEN_CARTE.R\u00e9cup\u00e8rePosition"),
				GWDPSiGuAnd.vWD_gnDelaireleveGps.getInt());

		vWD_gnFicPosition = new WDEntier();
		super.ajouterVariableGlobale("gnFicPosition", vWD_gnFicPosition);
		// Filters poidetail on its composite key, built from the chosen language number and 1.
		// Only detail records for that language with detail number 1 are read.
		WDAPIHF.hFiltre(
				WDAPIHF.getFichierSansCasseNiAccent("poidetail"),
				WDAPIHF.getRubriqueSansCasseNiAccent("languenumwdnumdetailidlespoi"),
				WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("poidetail"),
						WDAPIHF.getRubriqueSansCasseNiAccent("languenumwdnumdetailidlespoi"),
						new String[] { GWDPSiGuAnd.vWD_gNumLangueChoisie.getString(),
								new WDEntier(1).getString() }));
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("poidetail"), WDAPIHF.getRubriqueSansCasseNiAccent("languenumwdnumdetailidlespoi"));
		// No matching record: procon record 1 is read so its email and two phone fields can go
		// into the error text, and the window is asked to close.
		if (WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("poidetail")).getBoolean()) {
			WDAPIHF.hLit(WDAPIHF.getFichierSansCasseNiAccent("procon"), 1L);
			WDAPIDialogue.erreur(new WDChaineU("Pas de traduction des POI.\r\nContacter le réalisateur :\r\n")
					.opPlus(WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("email")).opPlus("\r\n")
					.opPlus(WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("tel1")).opPlus("\r\n")
					.opPlus(WDAPIHF.getFichierSansCasseNiAccent("procon").getRubriqueSansCasseNiAccent("tel2")).getString());
			WDAPIFenetre.ferme();
		}
		// The table is emptied first so it holds only rows from this load.
		WDAPITable.tableSupprimeTout(mWD_TABLE_POIS);
		vWD_UnIdPoi = new WDEntier();
		super.ajouterVariableGlobale("UnIdPoi", vWD_UnIdPoi);
		IWDParcours lIter_0 = null;
		try {
			// For each filtered detail record, the POI is looked up in lespoi by its id. Records
			// with no match are skipped, so the table can hold fewer rows than poidetail has
			// matches.
			lIter_0 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("poidetail"), null, true);
			while (lIter_0.testParcours()) {
				vWD_UnIdPoi.setValeur(WDAPIHF.getFichierSansCasseNiAccent("poidetail").getRubriqueSansCasseNiAccent("idlespoi"));
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("lespoi"), WDAPIHF.getRubriqueSansCasseNiAccent("idlespoi"), vWD_UnIdPoi);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("lespoi")).getBoolean()) {
					vWD_grLatReel.setValeur(WDAPIHF.getFichierSansCasseNiAccent("lespoi").getRubriqueSansCasseNiAccent("lat"));
					vWD_grLonReel.setValeur(WDAPIHF.getFichierSansCasseNiAccent("lespoi").getRubriqueSansCasseNiAccent("lng"));
					// Row values are tab-separated in the column order TITRE, DISTANCE, IDPOI,
					// LAT, LNG, as added in initialiserSousObjets. Distance starts at 0 and is
					// filled in by AJourDistance.
					WDAPITable.tableAjoute(mWD_TABLE_POIS,
							WDAPIHF
									.getFichierSansCasseNiAccent("poidetail")
									.getRubriqueSansCasseNiAccent("letitre")
									.opPlus("\t")
									.opPlus(0)
									.opPlus("\t")
									.opPlus(vWD_UnIdPoi)
									.opPlus("\t")
									.opPlus(vWD_grLatReel)
									.opPlus("\t")
									.opPlus(vWD_grLonReel).getString());
				}

			}
		} finally {
			if (lIter_0 != null) {
				lIter_0.finParcours();
			}
		}
		// Removes the filter so that later reads of poidetail see every record.
		WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("poidetail"));
		WDAPIToast.toastAffiche(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(6)).getString(), 1, 1, 1);

	}

	/**
	 * Builds the map page once, then starts the distance timer. Each distance pass works on
	 * whatever rows TABLE_POIS holds at the time it runs.
	 */
	@Override
	public void init() {
		super.init();
		fWD_afficheCarte();
		fWD_aJourDistance();
	}

	/**
	 * Passing an empty procedure name unregisters the state callback before GPS is stopped.
	 */
	@Override
	public void fermetureFenetre() {
		super.fermetureFenetre();
		WDAPIGPS.gpsEtat(new WDChaineU(""));
		WDAPIGPS.gpsTermine();
	}

	/**
	 * Runs when a child window, such as the POI detail opened by BTN_AFFICHER, closes. The last
	 * position is reset to 0 and tracking restarts, so until the next position callback
	 * AJourDistance measures from latitude 0, longitude 0.
	 */
	@Override
	public void fermetureFenetreFille() {
		super.fermetureFenetreFille();
		GWDPSiGuAnd.vWD_grLat_Der.setValeur(0);
		GWDPSiGuAnd.vWD_grLng_Der.setValeur(0);
		GWDPSiGuAnd.vWD_grEle_Der.setValeur(0);
		WDAPIGPS.gpsSuitDeplacement(new WDChaineU("FEN_CARTE.R\u00e9cup\u00e8rePosition"),
				GWDPSiGuAnd.vWD_gnDelaireleveGps.getInt());

	}

	/**
	 * The window itself listens for no events; controls that need clicks override activerEcoute
	 * themselves.
	 */
	@Override
	public void activerEcoute() {
	}

	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}

	@Override
	public int getModeActionBar() {
		return 0;
	}

	/**
	 * Together with the neighbouring overrides, this shows the window maximised, with no title
	 * bar, no automatic scrollbars, no action bar hiding and a light theme.
	 */
	@Override
	public boolean isMaximisee() {
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre() {
		return false;
	}

	@Override
	public int getModeBarreSysteme() {
		return 0;
	}

	@Override
	public boolean isAvecAscenseurAuto() {
		return false;
	}

	@Override
	public boolean isThemeDark() {
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	@Override
	public String getNomGabarit() {
		return "210 Material Design Green";
	}

	/**
	 * Only creates the control objects. initialiserObjet dereferences every one of them, so it
	 * must not run before this method.
	 */
	@Override
	protected void creerChamps() {
		mWD_BTN_RETOUR = new GWDBTN_RETOUR();
		mWD_HTM_Parcours = new GWDHTM_Parcours();
		mWD_BTN_AFFICHER = new GWDBTN_AFFICHER();
		mWD_TABLE_POIS = new GWDTABLE_POIS();
		mWD_FEN_CARTE_LeftSliding = new GWDFEN_CARTE_LeftSliding();

	}

	/**
	 * Sets window properties, then initialises each control before adding it under its name, and
	 * attaches the sliding menu. terminerInitialisation comes last, after every control is added.
	 */
	@Override
	public void initialiserObjet() {
		super.setQuid(2828318883235816863L);
		super.setChecksum("844839602");
		super.setNom("FEN_CARTE");
		super.setType(1);
		super.setMenuContextuel(null);
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 480);
		super.setTitre("SiGuAnd - POIs");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);

		activerEcoute();

		mWD_BTN_RETOUR.initialiserObjet();
		super.ajouter("BTN_RETOUR", mWD_BTN_RETOUR);
		mWD_HTM_Parcours.initialiserObjet();
		super.ajouter("HTM_Parcours", mWD_HTM_Parcours);
		mWD_BTN_AFFICHER.initialiserObjet();
		super.ajouter("BTN_AFFICHER", mWD_BTN_AFFICHER);
		mWD_TABLE_POIS.initialiserObjet();
		super.ajouter("TABLE_POIS", mWD_TABLE_POIS);
		mWD_FEN_CARTE_LeftSliding.initialiserObjet();
		super.ajouterSlidingMenu(mWD_FEN_CARTE_LeftSliding, 0);

		super.terminerInitialisation();
	}

	/**
	 * Back button: a click only asks this window to close.
	 */
	class GWDBTN_RETOUR extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CARTE.this.getWDFenetreThis());

			super.setQuid(2828318883236406702L);
			super.setChecksum("840311256");
			super.setNom("BTN_RETOUR");
			super.setType(4);
			super.setLibelle("Retour");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(84, 44);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0, 1000, 1000, 500, 1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(false);

			super.setImage("D:\\Mes Projets Mobile\\SiGuAnd\\retourbout.png?E5", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);

			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}

		/**
		 * Turns on click listening for this button, which the clicSurBoutonGauche override relies
		 * on.
		 */
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	/**
	 * HTML control that shows the generated map page; fWD_afficheCarte sets its value to the
	 * page's file URL.
	 */
	class GWDHTM_Parcours extends WDChampHTML {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CARTE.this.getWDFenetreThis());

			super.setQuid(2828330442387682976L);
			super.setChecksum("-2060361947");
			super.setNom("HTM_Parcours");
			super.setType(23);
			super.setLibelle("HTML");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 135);
			super.setTailleInitiale(320, 343);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setSecuriteHTML(false);
			super.setParamZoom(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -2.0, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1));

			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Button whose image AJourDistance switches between the animated POI image and none, depending
	 * on whether any POI is within range.
	 */
	class GWDBTN_AFFICHER extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CARTE.this.getWDFenetreThis());

			super.setQuid(2828334290762506950L);
			super.setChecksum("-1976242957");
			super.setNom("BTN_AFFICHER");
			super.setType(4);
			super.setLibelle("Afficher le POI proche");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(84, 0);
			super.setTailleInitiale(236, 44);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);

			super.setImage("D:\\Mes Projets Mobile\\SiGuAnd\\ani_poi.gif", 0, 1);
			super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -7.0, 1));
			super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -7.0, 1));
			super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -7.0, 1));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(
					2,
					32896,
					65535,
					WDDegradeFactory.creerDegrade_GEN(new int[] { 8454143, 33023 }, 49, null),
					4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(
					2,
					32896,
					65535,
					WDDegradeFactory.creerDegrade_GEN(new int[] { 8454143, 33023 }, 49, null),
					4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(
					2,
					32896,
					65535,
					WDDegradeFactory.creerDegrade_GEN(new int[] { 8454143, 33023 }, 49, null),
					4, 4, 1, 1));
			super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);

			activerEcoute();

			super.terminerInitialisation();
		}

		/**
		 * With an empty table, an info message is shown and the window is asked to close. With no
		 * selection (value -1), row 1 is selected. The selected row's hidden IDPOI is then stored
		 * globally with detail number 1, and the detail window opens as a child; its closing
		 * triggers fermetureFenetreFille.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			if (mWD_TABLE_POIS.getOccurrence().opEgal(0)) {
				WDAPIFenetre.titreSuivant(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(10)).getString());
				WDAPIDialogue.info(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(24)).getString());
				WDAPIFenetre.ferme();
			}
			if (mWD_TABLE_POIS.opEgal(-1)) {
				WDAPITable.tableSelectPlus(mWD_TABLE_POIS, new int[] { 1 });
			}
			GWDPSiGuAnd.vWD_gnLeNum_POI.setValeur(mWD_TABLE_POIS.mWD_COL_IDPOI);
			GWDPSiGuAnd.vWD_gnLeNumDetail.setValeur(1);
			WDAPIFenetre.ouvreFille(
					GWDPSiGuAnd.ms_Project.mWD_FEN_ZR_poidetail,
					new WDObjet[] { GWDPSiGuAnd.vWD_gnLeNum_POI });

		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

	}

	/**
	 * Five columns. Only title and distance are visible; IDPOI, LAT and LNG are hidden values read
	 * by AJourDistance and BTN_AFFICHER.
	 */
	class GWDTABLE_POIS extends WDTable {

		public GWDCOL_TITRE mWD_COL_TITRE;
		public GWDCOL_DISTANCE mWD_COL_DISTANCE;
		public GWDCOL_IDPOI mWD_COL_IDPOI;
		public GWDCOL_LAT mWD_COL_LAT;
		public GWDCOL_LNG mWD_COL_LNG;

		public GWDTABLE_POIS() {
			mWD_COL_TITRE = new GWDCOL_TITRE();
			mWD_COL_DISTANCE = new GWDCOL_DISTANCE();
			mWD_COL_IDPOI = new GWDCOL_IDPOI();
			mWD_COL_LAT = new GWDCOL_LAT();
			mWD_COL_LNG = new GWDCOL_LNG();
		}

		/**
		 * The order in which columns are added fixes the tab positions used by tableAjoute in
		 * declarerGlobale. Reordering these lines shifts which value lands in which column.
		 */
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			super.ajouterColonne("COL_TITRE",mWD_COL_TITRE);
			super.ajouterColonne("COL_DISTANCE",mWD_COL_DISTANCE);
			super.ajouterColonne("COL_IDPOI",mWD_COL_IDPOI);
			super.ajouterColonne("COL_LAT",mWD_COL_LAT);
			super.ajouterColonne("COL_LNG",mWD_COL_LNG);
			mWD_COL_TITRE.initialiserObjet();
			mWD_COL_DISTANCE.initialiserObjet();
			mWD_COL_IDPOI.initialiserObjet();
			mWD_COL_LAT.initialiserObjet();
			mWD_COL_LNG.initialiserObjet();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CARTE.this.getWDFenetreThis());

			super.setQuid(2828383897017501167L);
			super.setChecksum("1701463586");
			super.setNom("TABLE_POIS");
			super.setType(9);
			super.setLibelle("Table");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(0, 44);
			super.setTailleInitiale(320, 98);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setHauteurLigne(30);
			super.setAncrageInitial(8, 1000, 500, 1000, 1000);
			super.setNumTab(3);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(3);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setNumColonneAncree(1);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -5.0, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1));
			super.setStyleSeparateurVerticaux(false, 14803425);
			super.setStyleSeparateurHorizontaux(0, 14803425);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, 15790320, 4, 4, 1, 1));
			super.setDessinerLigneVide(true);
			super.setCouleursLigne(2236962, 15790320, 2236962, 16777215);
			super.setStyleSelection(16777215, 15312226, creerPolice_GEN("Roboto", -7.0, 1));
			super.setStyleEnteteColonne(15, 1, WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 5287756, 4, 4, 1, 1),
					creerPolice_GEN("Roboto", -7.0, 0), 16777215, true,
					"D:\\Mes Projets Mobile\\SiGuAnd\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Table_ColPict@dpi160.png");
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, new int[] { 4, 4, 4, 4 }, -1, 0, 5));
			super.setPoliceColonne(creerPolice_GEN("Roboto", -7.0, 0));
			super.setScrollRapideTable(false, null);
			super.setBtnEnrouleDeroule(true);
			super.setSwipe(0);
			super.setNbMaxLignes(0);

			activerEcoute();

			initialiserSousObjets();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}

		@Override
		protected final int getIdEnteteAt(int nColonne, int nLigne) {
			return 0;
		}

		@Override
		protected final String getLibelleEnteteFromId(int nId) {
			return null;
		}

		/**
		 * Visible title column filled from the poidetail letitre field; its header is replaced at
		 * runtime by translated message 46.
		 */
		class GWDCOL_TITRE extends WDColonneTexteSimple {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CARTE.this.getWDFenetreThis());

				super.setQuid(2828383897017566735L);
				super.setNom("COL_TITRE");
				super.setType(20001);
				super.setMenuContextuelSysteme();
				super.setNote("");

				super.setEtatInitial(1);
				super.setLargeurInitiale(220);
				super.setTitre("POI");
				super.setLargeurMin(14);

				super.setVisibleInitial(true);
				super.setTriable(false);
				super.setDeplacable(false);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(false);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);

				initChampAssocie();
				super.terminerInitialisation();
			}

			@Override
			protected void initChampAssocie() {
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(true);

			}
		}

		/**
		 * Holds the kilometre value written by AJourDistance and serves as the table's sort key.
		 */
		class GWDCOL_DISTANCE extends WDColonneTexteSimple {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CARTE.this.getWDFenetreThis());

				super.setQuid(2828384253501311255L);
				super.setNom("COL_DISTANCE");
				super.setType(20004);
				super.setMenuContextuelSysteme();
				super.setNote("");

				super.setEtatInitial(1);
				super.setLargeurInitiale(100);
				super.setTitre("Distance (km)");
				super.setLargeurMin(14);

				super.setVisibleInitial(true);
				super.setTriable(false);
				super.setDeplacable(false);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(false);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);

				initChampAssocie();
				super.terminerInitialisation();
			}

			@Override
			protected void initChampAssocie() {
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU("99 999,999"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);

			}
		}

		/**
		 * Hidden POI identifier, which BTN_AFFICHER copies into the global POI number before
		 * opening the detail window.
		 */
		class GWDCOL_IDPOI extends WDColonneTexteSimple {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CARTE.this.getWDFenetreThis());

				super.setQuid(2828384829028373441L);
				super.setNom("COL_IDPOI");
				super.setType(20004);
				super.setMenuContextuelSysteme();
				super.setNote("");

				super.setEtatInitial(1);
				super.setLargeurInitiale(80);
				super.setTitre("IDPOI");
				super.setLargeurMin(14);

				super.setVisibleInitial(false);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);

				initChampAssocie();
				super.terminerInitialisation();
			}

			@Override
			protected void initChampAssocie() {
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU("99 999 999"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);

			}
		}

		/**
		 * Hidden latitude column read on every timer pass; the LNG column below works the same way
		 * for longitude.
		 */
		class GWDCOL_LAT extends WDColonneTexteSimple {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CARTE.this.getWDFenetreThis());

				super.setQuid(2828384829028504513L);
				super.setNom("COL_LAT");
				super.setType(20004);
				super.setMenuContextuelSysteme();
				super.setNote("");

				super.setEtatInitial(1);
				super.setLargeurInitiale(80);
				super.setTitre("LAT");
				super.setLargeurMin(14);

				super.setVisibleInitial(false);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);

				initChampAssocie();
				super.terminerInitialisation();
			}

			@Override
			protected void initChampAssocie() {
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU("+999,9999999999"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);

			}
		}

		class GWDCOL_LNG extends WDColonneTexteSimple {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CARTE.this.getWDFenetreThis());

				super.setQuid(2828385825478057883L);
				super.setNom("COL_LNG");
				super.setType(20004);
				super.setMenuContextuelSysteme();
				super.setNote("");

				super.setEtatInitial(1);
				super.setLargeurInitiale(80);
				super.setTitre("LNG");
				super.setLargeurMin(14);

				super.setVisibleInitial(false);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);

				initChampAssocie();
				super.terminerInitialisation();
			}

			@Override
			protected void initChampAssocie() {
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU("+999,9999999999"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);

			}
		}
	}

	/**
	 * Left sliding menu whose content is the internal window FI_Carte_Param.
	 */
	class GWDFEN_CARTE_LeftSliding extends WDSlidingMenu {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CARTE.this.getWDFenetreThis());

			super.setFenetreInterne("FI_Carte_Param");
			super.setParamSlidingMenu(0, true, 0);

			super.terminerInitialisation();
		}
	}

	/**
	 * Android activity wrapper that returns the project's FEN_CARTE window instance.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPSiGuAnd.ms_Project.mWD_FEN_CARTE;
		}
	}
}
