/*
 * Lists the detail records of the poidetail file for one point identifier and the current
 * language, with a thumbnail for each row taken from the poimedia file. When the window declares
 * its globals, it filters poidetail on a key built from GWDPSiGuAnd.vWD_gNumLangueChoisie and its
 * first parameter, and takes the title from the first matching record; closing the window removes
 * that filter. Each displayed row looks up its poimedia record to fill the thumbnail. Selecting a
 * row stores that row's key values in project globals, opens a child window when media exists,
 * shows a toast and reads the title and subtitle aloud. Construction runs in two stages:
 * creerChamps builds the child objects, then initialiserObjet configures and registers each of
 * them.
 */
package fr.nortenex.siguand.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISyntheseVocale;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

/**
 * Every control class is an inner, non-static class, so its initialiserObjet can pass the
 * enclosing window through GWDFFEN_ZR_poidetail.this.getWDFenetreThis(); only WDActiviteFenetre is
 * static, and it reaches the window through the project object instead.
 */
public class GWDFFEN_ZR_poidetail extends WDFenetre
{
  // Déclaration de la classe ZoneRepetee ZR_poidetail
  class GWDZR_poidetail extends WDZoneRepeteeFichierEnMemoire
  {
    // Déclaration de la classe Libelle LIB_Titre
    class GWDLIB_Titre extends WDLibelle
    {
      // Initialisation de l'objet "LIB_Titre"
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_ZR_poidetail.this.getWDFenetreThis());
        super.setQuid(2816460682290058259L);
        super.setChecksum("-1562972804");
        super.setNom("LIB_Titre");
        super.setType(3);
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("");
        super.setNote("");
        super.setEtatInitial(0);
        // Placed to the right of the thumbnail: x 119 is the thumbnail's x 3 plus its width 107
        // plus 9, and 119 + 189 = 308 stays inside the 319-wide row rectangle set on the zone.
        super.setPositionInitiale(119,10);
        super.setTailleInitiale(189,44);
        super.setPlan(0);
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(0);
        // Binds the label to the letitre item of poidetail, the same item ATT_AttLibellé is linked
        // to, so each row shows the title of its record.
        super.setLiaisonFichier("poidetail","letitre");
        super.setTailleMin(0,0);
        super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(1);
        super.setAncrageInitial(8,1000,1000,1000,1000);
        super.setEllipse(32768);
        super.setTauxParallaxe(0,0);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(2236962,-1,creerPolice_GEN("Arial",-7,1),3);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1));
        activerEcoute();
        terminerInitialisation();
      }

      // Activation de l'écoute des évènements de l'objet "LIB_Titre"
      public void activerEcoute()
      {
      }

    }

    // Déclaration de la classe ImageComposant IMG_Vignette
    class GWDIMG_Vignette extends WDChampImage
    {
      // Initialisation de l'objet "IMG_Vignette"
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_ZR_poidetail.this.getWDFenetreThis());
        super.setQuid(2816460682290123795L);
        super.setChecksum("-1562904988");
        super.setNom("IMG_Vignette");
        super.setType(8);
        super.setLibelle("");
        super.setMenuContextuelSysteme();
        super.setNote("");
        super.setNavigable(false);
        super.setEtatInitial(0);
        super.setPositionInitiale(3,6);
        super.setTailleInitiale(107,100);
        // No file binding is set here or on ATT_AttVignette, so the image gets content only when
        // affichageLigne writes lemediaimage into that attribute.
        super.setValeurInitiale("");
        super.setPlan(0);
        super.setTailleMin(0,0);
        super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(2);
        super.setAncrageInitial(2,1000,1000,1000,1000);
        super.setTransparence(1);
        super.setParamImage(2097158,0,true,100);
        super.setSymetrie(0);
        super.setZoneClicage(false);
        super.setPCodeMultitouch(false);
        super.setChargementEnTacheDeFond(true);
        super.setOrientationExif(true);
        super.setParamAnimation(false,300,true,false);
        super.setAnimationInitiale(false);
        super.setTauxParallaxe(0,0);
        super.setPresenceLibelle(false);
        super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8,0),-1);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,0,1));
        activerEcoute();
        terminerInitialisation();
      }

      // Activation de l'écoute des évènements de l'objet "IMG_Vignette"
      public void activerEcoute()
      {
      }

    }

    // Déclaration de la classe Libelle LIB_SousTitre
    class GWDLIB_SousTitre extends WDLibelle
    {
      // Initialisation de l'objet "LIB_SousTitre"
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_ZR_poidetail.this.getWDFenetreThis());
        super.setQuid(2816462258782956651L);
        super.setChecksum("-1323071677");
        super.setNom("LIB_SousTitre");
        super.setType(3);
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("");
        super.setNote("");
        super.setEtatInitial(0);
        // Stacked under the title: the title spans y 10 to 54, and this label starts at y 59 with
        // the same x and the same size.
        super.setPositionInitiale(119,59);
        super.setTailleInitiale(189,44);
        super.setPlan(0);
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(0);
        // Bound to the souti item, which selectionLigne also reads to build the spoken text.
        super.setLiaisonFichier("poidetail","souti");
        super.setTailleMin(0,0);
        super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(3);
        super.setAncrageInitial(8,1000,1000,1000,1000);
        super.setEllipse(32768);
        super.setTauxParallaxe(0,0);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(2236962,-1,creerPolice_GEN("Arial",-7,0),3);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1));
        activerEcoute();
        terminerInitialisation();
      }

      // Activation de l'écoute des évènements de l'objet "LIB_SousTitre"
      public void activerEcoute()
      {
      }

    }

    // Déclaration de la classe Libelle LIB_IDPOI
    class GWDLIB_IDPOI extends WDLibelle
    {
      // Initialisation de l'objet "LIB_IDPOI"
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_ZR_poidetail.this.getWDFenetreThis());
        super.setQuid(2826624392349579243L);
        super.setChecksum("-894587605");
        super.setNom("LIB_IDPOI");
        super.setType(3);
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("");
        super.setNote("");
        super.setEtatInitial(0);
        // x -71 with width 50 ends at -21, so the label sits left of the row's origin and also
        // starts invisible; it still receives idlespoi through ATT_IDPOI, so the row carries that
        // key value without showing it.
        super.setPositionInitiale(-71,0);
        super.setTailleInitiale(50,22);
        super.setPlan(0);
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(0);
        super.setLiaisonFichier("poidetail","idlespoi");
        super.setTailleMin(0,0);
        super.setTailleMax(134217727,134217727);
        super.setVisibleInitial(false);
        super.setAltitude(4);
        super.setAncrageInitial(0,1000,1000,1000,1000);
        super.setEllipse(0);
        super.setTauxParallaxe(0,0);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-8,0),3);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1));
        activerEcoute();
        terminerInitialisation();
      }

      // Activation de l'écoute des évènements de l'objet "LIB_IDPOI"
      public void activerEcoute()
      {
      }

    }

    // Déclaration de la classe Libelle LIB_Num
    class GWDLIB_Num extends WDLibelle
    {
      // Initialisation de l'objet "LIB_Num"
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_ZR_poidetail.this.getWDFenetreThis());
        super.setQuid(2826624585623808397L);
        super.setChecksum("-893886726");
        super.setNom("LIB_Num");
        super.setType(3);
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("");
        super.setNote("");
        super.setEtatInitial(0);
        // Same hidden placement as LIB_IDPOI, 35 pixels lower, holding the numdetail value through
        // ATT_Num.
        super.setPositionInitiale(-71,35);
        super.setTailleInitiale(50,22);
        super.setPlan(0);
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(0);
        super.setLiaisonFichier("poidetail","numdetail");
        super.setTailleMin(0,0);
        super.setTailleMax(134217727,134217727);
        super.setVisibleInitial(false);
        super.setAltitude(5);
        super.setAncrageInitial(0,1000,1000,1000,1000);
        super.setEllipse(0);
        super.setTauxParallaxe(0,0);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-8,0),3);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1));
        activerEcoute();
        terminerInitialisation();
      }

      // Activation de l'écoute des évènements de l'objet "LIB_Num"
      public void activerEcoute()
      {
      }

    }

    // Déclaration de la classe AttributZR ATT_AttLibellé
    class GWDATT_AttLibelle extends WDAttributZR
    {
      // Initialisation de l'objet "ATT_AttLibellé"
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setNom("ATT_AttLibellé");
        super.setLiaisonFichier("poidetail","letitre");
        // mWD_LIB_Titre already exists from the zone's field initializers when this runs, but its
        // own initialiserObjet runs later in initialiserSousObjets, after all five attributes.
        super.setChampAssocie(mWD_LIB_Titre);
        super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
        // Each attribute's initialisation calls the zone's activerEcoute again, which repeats the
        // activation of the selection and row-display listeners that the zone's own
        // initialiserObjet has already done once.
        GWDZR_poidetail.this.activerEcoute();
        terminerInitialisation();
      }

    }

    // Déclaration de la classe AttributZR ATT_AttVignette
    class GWDATT_AttVignette extends WDAttributZR
    {
      // Initialisation de l'objet "ATT_AttVignette"
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setNom("ATT_AttVignette");
        // Unlike the other four attributes, this one has no setLiaisonFichier, so only the
        // assignment in affichageLigne gives the thumbnail a value.
        super.setChampAssocie(mWD_IMG_Vignette);
        super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
        GWDZR_poidetail.this.activerEcoute();
        terminerInitialisation();
      }

    }

    // Déclaration de la classe AttributZR ATT_SousTitre
    class GWDATT_SousTitre extends WDAttributZR
    {
      // Initialisation de l'objet "ATT_SousTitre"
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setNom("ATT_SousTitre");
        super.setLiaisonFichier("poidetail","souti");
        super.setChampAssocie(mWD_LIB_SousTitre);
        super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
        GWDZR_poidetail.this.activerEcoute();
        terminerInitialisation();
      }

    }

    // Déclaration de la classe AttributZR ATT_IDPOI
    class GWDATT_IDPOI extends WDAttributZR
    {
      // Initialisation de l'objet "ATT_IDPOI"
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setNom("ATT_IDPOI");
        super.setLiaisonFichier("poidetail","idlespoi");
        super.setChampAssocie(mWD_LIB_IDPOI);
        super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
        GWDZR_poidetail.this.activerEcoute();
        terminerInitialisation();
      }

    }

    // Déclaration de la classe AttributZR ATT_Num
    class GWDATT_Num extends WDAttributZR
    {
      // Initialisation de l'objet "ATT_Num"
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setNom("ATT_Num");
        super.setLiaisonFichier("poidetail","numdetail");
        super.setChampAssocie(mWD_LIB_Num);
        super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
        GWDZR_poidetail.this.activerEcoute();
        terminerInitialisation();
      }

    }

    // Déclaration des attributs et des champs
    public GWDATT_AttLibelle mWD_ATT_AttLibelle = new GWDATT_AttLibelle();
    public GWDATT_AttVignette mWD_ATT_AttVignette = new GWDATT_AttVignette();
    public GWDATT_SousTitre mWD_ATT_SousTitre = new GWDATT_SousTitre();
    public GWDATT_IDPOI mWD_ATT_IDPOI = new GWDATT_IDPOI();
    public GWDATT_Num mWD_ATT_Num = new GWDATT_Num();
    /**
     * The label and image fields are declared after the attributes that refer to them. This works
     * because those references are read only in the attributes' initialiserObjet, which runs after
     * every field initializer of the zone instance has finished.
     */
    public GWDLIB_Titre mWD_LIB_Titre = new GWDLIB_Titre();
    public GWDIMG_Vignette mWD_IMG_Vignette = new GWDIMG_Vignette();
    public GWDLIB_SousTitre mWD_LIB_SousTitre = new GWDLIB_SousTitre();
    public GWDLIB_IDPOI mWD_LIB_IDPOI = new GWDLIB_IDPOI();
    public GWDLIB_Num mWD_LIB_Num = new GWDLIB_Num();

    // Initialisation de l'objet "ZR_poidetail"
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_ZR_poidetail.this.getWDFenetreThis());
      super.setRectCompPrincipal(1,1,319,113);
      super.setQuid(2816460682289861651L);
      super.setChecksum("-1563157100");
      super.setNom("ZR_poidetail");
      super.setType(30);
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(true);
      super.setEtatInitial(0);
      // Placed at y 45, just under BTN_RETOUR and LIB_AFAIRE, which both sit at y 0 and are 44
      // high; 45 + 385 = 430 fits inside the 432-high window.
      super.setPositionInitiale(0,45);
      super.setTailleInitiale(320,385);
      super.setValeurInitiale("");
      super.setPlan(0);
      // Fills rows from poidetail browsed on the languenumwdidlespoinumdetail item, the same item
      // declarerGlobale filters on, so the filter set there applies to the file this zone reads.
      super.setSourceRemplissage("poidetail","languenumwdidlespoinumdetail","",true,"",false);
      super.setTailleMin(0,0);
      super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(1);
      super.setAncrageInitial(10,1000,1000,1000,1000);
      super.setNumTab(1);
      super.setModeAscenseur(1,1);
      super.setModeSelection(99);
      super.setSaisieEnCascade(false);
      super.setLettreAppel(65535);
      super.setEnregistrementSortieLigne(true);
      super.setPersistant(false);
      super.setParamAffichage(0,1,315,113);
      super.setBtnEnrouleDeroule(true);
      super.setScrollRapide(false,null);
      super.setDeplacementParDnd(0);
      super.setSwipe(0,"",false,false,"",false,false);
      super.setRecyclageChamp(true);
      super.setTauxParallaxe(0,0);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8,0),-1);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,14803425,6381921,-1,4,4,1,1));
      super.setStyleSeparateurVerticaux(true,14803425);
      super.setStyleSeparateurHorizontaux(1,14803425);
      super.setDessinerLigneVide(false);
      super.setCouleurCellule(16777215,10092441,2236962,16760705);
      super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",new int[]{1,4,1,2,2,2,1,4,1},new int[]{4,4,4,4},-1,0,5));
      super.setImagePlusMoins("D:\\Mes Projets Mobile\\SiGuAnd\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Break_Pict@dpi160.png?E2_");
      activerEcoute();
      // Initialisation des sous-objets
      initialiserSousObjets();
      terminerInitialisation();
    }

    // Initialisation des sous-objets de l'objet "ZR_poidetail"
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();
      // Attributes are initialised and added first, then each control. Each object is initialised
      // before it is handed to ajouterAttributZR or ajouterChamp, and the names passed to
      // ajouterChamp match the names each control gives setNom.
      mWD_ATT_AttLibelle.initialiserObjet();
      super.ajouterAttributZR(mWD_ATT_AttLibelle);
      mWD_ATT_AttVignette.initialiserObjet();
      super.ajouterAttributZR(mWD_ATT_AttVignette);
      mWD_ATT_SousTitre.initialiserObjet();
      super.ajouterAttributZR(mWD_ATT_SousTitre);
      mWD_ATT_IDPOI.initialiserObjet();
      super.ajouterAttributZR(mWD_ATT_IDPOI);
      mWD_ATT_Num.initialiserObjet();
      super.ajouterAttributZR(mWD_ATT_Num);
      mWD_LIB_Titre.initialiserObjet();
      super.ajouterChamp("LIB_Titre",mWD_LIB_Titre);
      mWD_IMG_Vignette.initialiserObjet();
      super.ajouterChamp("IMG_Vignette",mWD_IMG_Vignette);
      mWD_LIB_SousTitre.initialiserObjet();
      super.ajouterChamp("LIB_SousTitre",mWD_LIB_SousTitre);
      mWD_LIB_IDPOI.initialiserObjet();
      super.ajouterChamp("LIB_IDPOI",mWD_LIB_IDPOI);
      mWD_LIB_Num.initialiserObjet();
      super.ajouterChamp("LIB_Num",mWD_LIB_Num);
      // Runs last, once all explicit attributes and controls are registered with the zone.
      creerAttributAuto();
    }

    // Activation de l'écoute des évènements de l'objet "ZR_poidetail"
    public void activerEcoute()
    {
      // Turns on the Sélection and AffichageLigne events, which lead to selectionLigne and
      // affichageLigne below.
      super.activerEcouteurSelection();
      super.activerEcouteurAffichageLigne();
    }

    // Procédure associée à l'événement "Sélection" de l'objet "ZR_poidetail"
    public void selectionLigne()
    {
      super.selectionLigne();
      // Copies idlespoi and numdetail from the current poidetail record into project globals,
      // replacing whatever the last affichageLigne call stored there.
      GWDPSiGuAnd.vWD_gnLeNum_POI.setValeur(WDAPIHF.getFichierSansCasseNiAccent("poidetail").getRubriqueSansCasseNiAccent("idlespoi"));
      GWDPSiGuAnd.vWD_gnLeNumDetail.setValeur(WDAPIHF.getFichierSansCasseNiAccent("poidetail").getRubriqueSansCasseNiAccent("numdetail"));
      // Reads poimedia on its composite idlespoinumdetail key, built from the two globals
      // converted to strings; for example, idlespoi 12 and numdetail 3 give a key built from "12"
      // and "3".
      WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("poimedia"),WDAPIHF.getRubriqueSansCasseNiAccent("idlespoinumdetail"),WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("poimedia"),WDAPIHF.getRubriqueSansCasseNiAccent("idlespoinumdetail"),new String[]{GWDPSiGuAnd.vWD_gnLeNum_POI.getString(),GWDPSiGuAnd.vWD_gnLeNumDetail.getString()}));
      // hTrouve reports whether that read matched; when it did not, no child window opens, but the
      // toast and speech below still run.
      if(WDAPIHF.hTrouve().getBoolean())
      {
        // Opens FEN_AFF_LIT_DET as a child window; when it closes, fermetureFenetreFille
        // redisplays this zone.
        WDAPIFenetre.ouvreFille(GWDPSiGuAnd.ms_Project.mWD_FEN_AFF_LIT_DET);
      }
      // Synthèse Vocale
      WDAPIToast.toastAffiche(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(58)).getString(),1,0,1);
      // After the toast shows message 58 from fWD_gsLitTraMes, the title and subtitle are joined
      // with CRLF and three spaces. For example, "Tour" and "Nord" give "Tour\r\n   Nord", which
      // is stored in the global vWD_gsAlire.
      GWDPSiGuAnd.vWD_gsAlire.setValeur(WDAPIHF.getFichierSansCasseNiAccent("poidetail").getRubriqueSansCasseNiAccent("letitre").opPlus("\r\n").opPlus("   ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("poidetail").getRubriqueSansCasseNiAccent("souti")));
      // Speaks the stored text on every row selection, whether or not a media record was found.
      WDAPISyntheseVocale.syntheseVocaleLitTexte(GWDPSiGuAnd.vWD_gsAlire.getString());
    }

    // Procédure associée à l'événement "AffichageLigne" de l'objet "ZR_poidetail"
    public void affichageLigne()
    {
      super.affichageLigne();
      // Runs for each row as it is displayed, so between selections these globals hold the key of
      // the last row drawn.
      GWDPSiGuAnd.vWD_gnLeNum_POI.setValeur(WDAPIHF.getFichierSansCasseNiAccent("poidetail").getRubriqueSansCasseNiAccent("idlespoi"));
      GWDPSiGuAnd.vWD_gnLeNumDetail.setValeur(WDAPIHF.getFichierSansCasseNiAccent("poidetail").getRubriqueSansCasseNiAccent("numdetail"));
      // The same poimedia lookup as in selectionLigne, repeated for each row; each call moves
      // poimedia's current record.
      WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("poimedia"),WDAPIHF.getRubriqueSansCasseNiAccent("idlespoinumdetail"),WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("poimedia"),WDAPIHF.getRubriqueSansCasseNiAccent("idlespoinumdetail"),new String[]{GWDPSiGuAnd.vWD_gnLeNum_POI.getString(),GWDPSiGuAnd.vWD_gnLeNumDetail.getString()}));
      if(WDAPIHF.hTrouve().getBoolean())
      {
        // When a media record exists, writes its lemediaimage item into the thumbnail attribute,
        // which is tied to the value of IMG_Vignette; when none is found, this row gets no
        // assignment here.
        mWD_ATT_AttVignette.setValeur(WDAPIHF.getFichierSansCasseNiAccent("poimedia").getRubriqueSansCasseNiAccent("lemediaimage"));
      }
    }

  }

  // Déclaration de la classe Libelle LIB_AFAIRE
  class GWDLIB_AFAIRE extends WDLibelle
  {
    // Initialisation de l'objet "LIB_AFAIRE"
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_ZR_poidetail.this.getWDFenetreThis());
      super.setQuid(2826570412453507937L);
      super.setChecksum("-1641695351");
      super.setNom("LIB_AFAIRE");
      super.setType(3);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      // declarerGlobale replaces this French text with message 44.
      super.setLibelle("Sélectionnez une ligne \r\npour tous les médias");
      super.setNote("");
      super.setEtatInitial(0);
      // 84 + 236 = 320, so this label and BTN_RETOUR (x 0, width 84) together span the full width
      // of the 320-wide window across its top 44 pixels.
      super.setPositionInitiale(84,0);
      super.setTailleInitiale(236,44);
      super.setPlan(0);
      super.setCadrageHorizontal(1);
      super.setCadrageVertical(1);
      super.setTailleMin(0,0);
      super.setTailleMax(134217727,134217727);
      super.setVisibleInitial(true);
      super.setAltitude(2);
      super.setAncrageInitial(8,1000,1000,1000,1000);
      super.setEllipse(0);
      super.setTauxParallaxe(0,0);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(2236962,1619697,creerPolice_GEN("Roboto",-7,0),3);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,1619697,4,4,1,1));
      activerEcoute();
      terminerInitialisation();
    }

    // Activation de l'écoute des évènements de l'objet "LIB_AFAIRE"
    public void activerEcoute()
    {
    }

  }

  // Déclaration de la classe Bouton BTN_RETOUR
  class GWDBTN_RETOUR extends WDBouton
  {
    // Initialisation de l'objet "BTN_RETOUR"
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_ZR_poidetail.this.getWDFenetreThis());
      super.setQuid(2826798653777544455L);
      super.setChecksum("825318029");
      super.setNom("BTN_RETOUR");
      super.setType(4);
      super.setLibelle("Retour");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(0,0);
      super.setTailleInitiale(84,44);
      super.setPlan(0);
      super.setImageEtat(5);
      super.setImageFondEtat(5);
      super.setTailleMin(0,0);
      super.setTailleMax(134217727,134217727);
      super.setVisibleInitial(true);
      super.setAltitude(3);
      super.setAncrageInitial(0,1000,1000,500,1000);
      super.setNumTab(2);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0,0);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(false);
      super.setImage("D:\\Mes Projets Mobile\\SiGuAnd\\retourbout.png?E5",0,2);
      super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8,0));
      super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8,0));
      super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8,0));
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,4,4,1,1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,4,4,1,1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,4,4,1,1));
      super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
      super.setImageFond("",1,0,1,1);
      activerEcoute();
      terminerInitialisation();
    }

    // Activation de l'écoute des évènements de l'objet "BTN_RETOUR"
    public void activerEcoute()
    {
      // Enables the click listener that causes clicSurBoutonGauche below to be called.
      super.activerEcouteurClic();
    }

    // Procédure associée à l'événement "Clic sur bouton gauche" de l'objet "BTN_RETOUR"
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      // Closes the current window; its Fermeture event is handled by fermetureFenetre, which
      // removes the poidetail filter.
      WDAPIFenetre.ferme();
    }

  }

  // Déclaration de la classe ActionBar ACTB_ActionBar
  class GWDACTB_ActionBar extends WDActionBar
  {
    // Initialisation de l'objet "ACTB_ActionBar"
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_ZR_poidetail.this.getWDFenetreThis());
      super.setNom("ACTB_ActionBar");
      super.setNote("");
      // Only the left action-bar button is enabled; the right one is configured as off.
      super.setParamBoutonGauche(true,0,"","");
      super.setParamBoutonDroit(false,0,"","");
      super.setStyleActionBar(16777215,5287756,true);
      super.setImageFond("");
      super.terminerInitialisation();
    }

    // Procédure associée à l'événement "Clic sur le bouton gauche" de l'objet "ACTB_ActionBar"
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      // Sets the title of the next dialog box to message 13, so the yes/no question below shows
      // it.
      WDAPIFenetre.titreSuivant(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(13)).getString());
      // Fermeture de l'application Android
      if(WDAPIDialogue.ouiNon(new WDEntier(0),new String[]{GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(14)).getString()}).opEgal(1))
      {
        // Reached only when the yes/no dialog showing message 14 returns 1; any other answer
        // returns without ending the program.
        WDAPIVM.finProgramme();
      }
    }

  }

  // Variables globales
  public WDObjet vWD_gnPaIDlespoi = WDVarNonAllouee.ref;

  // Déclaration de l'objet ZoneRepetee ZR_poidetail
  public GWDZR_poidetail mWD_ZR_poidetail;

  // Déclaration de l'objet Libelle LIB_AFAIRE
  public GWDLIB_AFAIRE mWD_LIB_AFAIRE;

  // Déclaration de l'objet Bouton BTN_RETOUR
  public GWDBTN_RETOUR mWD_BTN_RETOUR;

  // Déclaration de l'ActionBar ACTB_ActionBar
  public GWDACTB_ActionBar mWD_ACTB_ActionBar;


  // Déclaration de la classe activité de la fenêtre.
  public static class WDActiviteFenetre extends WDActivite
  {
    // Fenêtre liée à l'activité
    protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
    {
      // The activity finds its window through the project-level instance, so this static class
      // needs no reference to a window object.
      return GWDPSiGuAnd.ms_Project.mWD_FEN_ZR_poidetail;
    }
  }

  // Création des sous-objets
  protected void creerChamps()
  {
    // Only constructs the controls; initialiserObjet must run afterwards because it dereferences
    // each of these fields.
    mWD_ZR_poidetail = new GWDZR_poidetail();
    mWD_LIB_AFAIRE = new GWDLIB_AFAIRE();
    mWD_BTN_RETOUR = new GWDBTN_RETOUR();
    mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
  }

  // Initialisation de l'objet "FEN_ZR_poidetail"
  public void initialiserObjet()
  {
    super.setQuid(2816460682241823638L);
    super.setChecksum("-1606568784");
    super.setNom("FEN_ZR_poidetail");
    super.setType(1);
    super.setMenuContextuelSysteme();
    super.setNote("");
    super.setCouleur(0);
    super.setCouleurFond(16777215);
    super.setPositionInitiale(0,0);
    // 320 by 432 holds the content laid out inside it: the top row is 44 high, and the zone runs
    // from y 45 to 430.
    super.setTailleInitiale(320,432);
    super.setTitre("Détails d'un POI");
    super.setTailleMin(-1,-1);
    super.setTailleMax(20000,20000);
    super.setVisibleInitial(true);
    super.setPersistant(true);
    super.setGFI(true);
    super.setAnimationFenetre(0);
    super.setImageFond("",1,0,1);
    super.setCouleurTexteAutomatique(-201326592);
    activerEcoute();
    // Initialisation des sous-objets
    mWD_ZR_poidetail.initialiserObjet();
    // Each child is initialised just before it is registered under the name it gave setNom; the
    // action bar is added through ajouterActionBar rather than ajouter.
    super.ajouter("ZR_poidetail",mWD_ZR_poidetail);
    mWD_LIB_AFAIRE.initialiserObjet();
    super.ajouter("LIB_AFAIRE",mWD_LIB_AFAIRE);
    mWD_BTN_RETOUR.initialiserObjet();
    super.ajouter("BTN_RETOUR",mWD_BTN_RETOUR);
    mWD_ACTB_ActionBar.initialiserObjet();
    super.ajouterActionBar(mWD_ACTB_ActionBar);
    terminerInitialisation();
  }

  // Activation de l'écoute des écouteurs de l'objet "FEN_ZR_poidetail"
  public void activerEcoute()
  {
  }

  // ======================================================
  // Lecture des paramètres de l'objet "FEN_ZR_poidetail"
  public boolean isAvecBarreDeTitre()
  {
    // These methods return fixed settings for this window: a title bar, the template name,
    // maximised display, a light theme and no automatic scrollbar.
    return true;
  }

  public String getNomGabarit()
  {
    return "210 Material Design Green";
  }

  public int getModeBarreSysteme()
  {
    return 0;
  }

  public int getModeActionBar()
  {
    return 1;
  }

  public boolean isMaximisee()
  {
    return true;
  }

  public boolean isThemeDark()
  {
    return false;
  }

  public boolean isAvecAscenseurAuto()
  {
    return false;
  }

  public boolean isUniteAffichageLogique()
  {
    return false;
  }

  public boolean isMasquageAutomatiqueActionBar()
  {
    return false;
  }

  // Déclaration de la procédure de déclaration de variables globales de l'objet "FEN_ZR_poidetail"
  public void declarerGlobale(WDObjet[] WD_tabParam)
  {
    super.declarerGlobale(WD_tabParam);
    // A null parameter array counts as zero parameters.
    int WD_ntabParamLen = (WD_tabParam==null)?0:WD_tabParam.length;
    // With no parameter, the point identifier defaults to 0, and the filter below then uses 0 as
    // its second value.
    if(WD_ntabParamLen >0) vWD_gnPaIDlespoi = WD_tabParam[0]; else vWD_gnPaIDlespoi = new WDEntier(0);
    // Registration receives the object assigned on the previous line; traiterParametre then
    // assigns its result to the field.
    super.ajouterVariableGlobale("gnPaIDlespoi",vWD_gnPaIDlespoi);
    vWD_gnPaIDlespoi = WDParametre.traiterParametre(vWD_gnPaIDlespoi,1,false,8);
    // The title is first set from message 43, and it keeps that value only if no filtered record
    // is found below.
    WDAPIFenetre.titreEnCours(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(43)).getString());
    mWD_LIB_AFAIRE.setLibelle(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(44)).getString());
    // Clears any filter already on poidetail first, so only the filter built on the next line is
    // active.
    WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("poidetail"));
    // Filters on the composite item using two values, the chosen language number and the point
    // identifier; for example, language 2 and parameter 15 build the key from "2" and "15".
    WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("poidetail"),WDAPIHF.getRubriqueSansCasseNiAccent("languenumwdidlespoinumdetail"),WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("poidetail"),WDAPIHF.getRubriqueSansCasseNiAccent("languenumwdidlespoinumdetail"),new String[]{GWDPSiGuAnd.vWD_gNumLangueChoisie.getString(),vWD_gnPaIDlespoi.getString()}));
    // Positions on the first record that passes the filter, in the order of that key.
    WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("poidetail"),WDAPIHF.getRubriqueSansCasseNiAccent("languenumwdidlespoinumdetail"));
    // hEnDehors is false when a record was read; that record's letitre then replaces the title set
    // from message 43.
    if(!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("poidetail")).getBoolean())
    {
      WDAPIFenetre.titreEnCours(WDAPIHF.getFichierSansCasseNiAccent("poidetail").getRubriqueSansCasseNiAccent("letitre").getString());
    }
  }

  // Procédure associée à l'événement "Fermeture" de la fenêtre
  public void fermetureFenetre()
  {
    super.fermetureFenetre();
    // Removes the filter set in declarerGlobale, so later reads of poidetail are no longer limited
    // to this point and language.
    WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("poidetail"));
  }

  // Procédure associée à l'événement "Fermeture d'une fenêtre fille" de la fenêtre
  public void fermetureFenetreFille()
  {
    super.fermetureFenetreFille();
    // After the child window closes, the zone is redisplayed with the argument "P".
    WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_poidetail,new WDChaineU("P"));
  }

}
