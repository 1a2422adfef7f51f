/*
 * Shows one detail record from poidetail in a maximised window: the comment text, an optional
 * link, a thumbnail, and MP3 and MP4 buttons for media stored in the matching poimedia record.
 * declerGlobale runs the setup in order. It creates the playback flags, deletes any leftover
 * tmp.mp3 and tmp.mp4, copies the record to the screen, and looks up poimedia by the detail's two
 * numbers. It then extracts the sound and video memos into those temp files, or hides the buttons
 * that have nothing to play. The media and read-aloud handlers share the flags and first stop the
 * audio player or speech started by another button, and a SurveilleLecture timer procedure resets
 * the read-aloud button once speech ends.
 */
package fr.nortenex.siguand.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMedia;
import fr.pcsoft.wdjava.api.WDAPISyntheseVocale;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorTimer;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;

public class GWDFFEN_AFF_LIT_DET
      extends WDFenetre
{
   /**
    * True while the in-window MP3 player is running. It stays WDVarNonAllouee.ref until
    * declarerGlobale replaces it with a WDBooleen set to false, so the click handlers depend on
    * that setup having run. Only BTN_AUDIO sets it true, on a device and after playback starts;
    * every handler that stops the player clears it.
    */
   public WDObjet vWD_gbEnLectureAudio = WDVarNonAllouee.ref ;
   /**
    * Registered as gbEnLectureVideo in declarerGlobale and starts false; BTN_VIDEO hands the file
    * to another application without setting it.
    */
   public WDObjet vWD_gbEnLectureVideo = WDVarNonAllouee.ref ;
   /**
    * True while the comment is being read aloud. BTN_Lire sets it when speech starts, and
    * BTN_Lire, BTN_VIDEO, BTN_AUDIO and the SurveilleLecture timer body clear it when speech is
    * stopped or has finished.
    */
   public WDObjet vWD_gbEnLectureComment = WDVarNonAllouee.ref ;
   /**
    * Full path of the temp media file a button is about to open, rebuilt on each click from
    * gsCheminLireMedia plus tmp.mp4 or tmp.mp3.
    */
   public WDObjet vWD_sLeMedia = WDVarNonAllouee.ref ;
   /**
    * Control instances stay null until creerChamps runs; handlers reach sibling controls through
    * these fields, for example to put BTN_AUDIO's icon back after stopping playback.
    */
   public GWDSAI_Comment mWD_SAI_Comment ;
   public GWDBTN_VIDEO mWD_BTN_VIDEO ;
   public GWDBTN_AUDIO mWD_BTN_AUDIO ;
   public GWDBTN_Lien mWD_BTN_Lien ;
   public GWDBTN_RETOUR mWD_BTN_RETOUR ;
   public GWDBTN_Lire mWD_BTN_Lire ;
   public GWDIMG_STOP mWD_IMG_STOP ;
   public GWDIMG_Arret mWD_IMG_Arret ;
   public GWDIMG_Vignette mWD_IMG_Vignette ;
   public GWDLIB_Image mWD_LIB_Image ;
   public GWDACTB_ActionBar mWD_ACTB_ActionBar ;

   /**
    * Only constructs the inner control objects; they get no settings and no link to this window
    * until initialiserObjet calls each one's own initialiserObjet, so this must run first.
    */
   @Override
   protected void creerChamps()
   {
      mWD_SAI_Comment = new GWDSAI_Comment();
      mWD_BTN_VIDEO = new GWDBTN_VIDEO();
      mWD_BTN_AUDIO = new GWDBTN_AUDIO();
      mWD_BTN_Lien = new GWDBTN_Lien();
      mWD_BTN_RETOUR = new GWDBTN_RETOUR();
      mWD_BTN_Lire = new GWDBTN_Lire();
      mWD_IMG_STOP = new GWDIMG_STOP();
      mWD_IMG_Arret = new GWDIMG_Arret();
      mWD_IMG_Vignette = new GWDIMG_Vignette();
      mWD_LIB_Image = new GWDLIB_Image();
      mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
   }

   @Override
   public void activerEcoute()
   {
   }

   @Override
   public int getModeActionBar()
   {
      return 1 ;
   }

   @Override
   public int getModeBarreSysteme()
   {
      return 0 ;
   }

   @Override
   public boolean isAvecAscenseurAuto()
   {
      return false ;
   }

   @Override
   public boolean isUniteAffichageLogique()
   {
      return false ;
   }

   @Override
   public boolean isAvecBarreDeTitre()
   {
      return true ;
   }

   @Override
   public boolean isThemeDark()
   {
      return false ;
   }

   @Override
   public boolean isMaximisee()
   {
      return true ;
   }

   @Override
   public boolean isMasquageAutomatiqueActionBar()
   {
      return false ;
   }

   @Override
   public String getNomGabarit()
   {
      return "210 Material Design Green";
   }

   /**
    * Sets the window's fixed properties, then for each control calls its initialiserObjet before
    * adding it under the same name it gives to setNom, so a control is fully configured when
    * registered; the action bar goes through ajouterActionBar instead of ajouter, and
    * terminerInitialisation comes last, once every control is in place.
    */
   @Override
   public void initialiserObjet()
   {
      super.setQuid(2826575850080633996l);
      super.setChecksum("-1438526121");
      super.setNom("FEN_AFF_LIT_DET");
      super.setType(1);
      super.setMenuContextuel(null);
      super.setNote("");
      super.setCouleur(0);
      super.setCouleurFond(16777215);
      super.setPositionInitiale(0, 0);
      // Design size 320 by 432; the controls' positions fit inside it, for example BTN_AUDIO at x
      // 237 with width 75 ends at 312.
      super.setTailleInitiale(320, 432);
      super.setTitre("Afficher tous les détails");
      super.setTailleMin(-1, -1);
      super.setTailleMax(20000, 20000);
      super.setVisibleInitial(true);
      super.setPersistant(true);
      super.setGFI(true);
      super.setAnimationFenetre(0);
      super.setImageFond("", 1, 0, 1);
      super.setCouleurTexteAutomatique(-201326592);
      activerEcoute();
      mWD_SAI_Comment.initialiserObjet();
      super.ajouter("SAI_Comment", mWD_SAI_Comment);
      mWD_BTN_VIDEO.initialiserObjet();
      super.ajouter("BTN_VIDEO", mWD_BTN_VIDEO);
      mWD_BTN_AUDIO.initialiserObjet();
      super.ajouter("BTN_AUDIO", mWD_BTN_AUDIO);
      mWD_BTN_Lien.initialiserObjet();
      super.ajouter("BTN_Lien", mWD_BTN_Lien);
      mWD_BTN_RETOUR.initialiserObjet();
      super.ajouter("BTN_RETOUR", mWD_BTN_RETOUR);
      mWD_BTN_Lire.initialiserObjet();
      super.ajouter("BTN_Lire", mWD_BTN_Lire);
      mWD_IMG_STOP.initialiserObjet();
      super.ajouter("IMG_STOP", mWD_IMG_STOP);
      mWD_IMG_Arret.initialiserObjet();
      super.ajouter("IMG_Arret", mWD_IMG_Arret);
      mWD_IMG_Vignette.initialiserObjet();
      super.ajouter("IMG_Vignette", mWD_IMG_Vignette);
      mWD_LIB_Image.initialiserObjet();
      super.ajouter("LIB_Image", mWD_LIB_Image);
      mWD_ACTB_ActionBar.initialiserObjet();
      super.ajouterActionBar(mWD_ACTB_ActionBar);
      super.terminerInitialisation();
   }

   /**
    * Multi-line entry whose content comes from the bound poidetail.comment field, the same text
    * BTN_Lire reads aloud.
    */
   class GWDSAI_Comment
         extends WDChampSaisieMultiLigne
   {
      @Override
      public void activerEcoute()
      {
      }

      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_AFF_LIT_DET.this.getWDFenetreThis());
         super.setRectCompPrincipal(0, 2, 318, 305);
         super.setQuid(2826575850080961676l);
         super.setChecksum("-1442829680");
         super.setNom("SAI_Comment");
         super.setType(20001);
         super.setLibelle("Commentaire :");
         super.setMenuContextuelSysteme();
         super.setNote("");
         super.setTaille(0);
         super.setNavigable(true);
         super.setEtatInitial(1);
         super.setPositionInitiale(1, 125);
         // Starts at y 125 with height 309, below the button rows, which end near y 121 (BTN_Lien
         // at y 97 plus height 24).
         super.setTailleInitiale(318, 309);
         super.setValeurInitiale("");
         super.setPlan(0);
         super.setCadrageHorizontal(0);
         super.setMotDePasse(false);
         // Binding to poidetail.comment, which fichierVersEcran in declarerGlobale uses to fill
         // this control; BTN_Lire reads the same field name, so a rename must change both.
         super.setLiaisonFichier("poidetail", "comment");
         super.setTypeSaisie(0);
         super.setMasqueSaisie(new WDChaineU("0"));
         super.setTailleMin(0, 0);
         super.setTailleMax(134217727, 134217727);
         super.setVisibleInitial(true);
         super.setAltitude(1);
         super.setAncrageInitial(10, 1000, 1000, 0, 1000);
         super.setEllipse(0);
         super.setIndication("");
         super.setNumTab(1);
         super.setModeAscenseur(2, 2);
         super.setEffacementAutomatique(false);
         super.setFinSaisieAutomatique(false);
         super.setLettreAppel(65535);
         super.setSelectionEnAffichage(false);
         super.setPersistant(false);
         super.setClavierEnSaisie(false);
         super.setMasqueAffichage(new WDChaineU(""));
         super.setParamBtnActionClavier(0, "");
         super.setRetraitGauche(2);
         super.setMiseABlancSiZero(false);
         super.setVerifieOrthographe(false);
         super.setTauxParallaxe(0, 0);
         super.setBoutonSuppression(0);
         super.setPresenceLibelle(false);
         super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -7.0, 0), -1);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1));
         super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Mes Projets Mobile\\SiGuAnd\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Edt@dpi160.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, 10092441, 1, 5));
         super.setStyleSaisie(2236962, creerPolice_GEN("Roboto Condensed", -7.0, 0));
         activerEcoute();
         super.terminerInitialisation();
      }
   }

   class GWDBTN_VIDEO
         extends WDBouton
   {
      @Override
      public void activerEcoute()
      {
         super.activerEcouteurClic();
      }

      /**
       * Opens the video by handing tmp.mp4 to the device's associated application, after stopping
       * the in-window audio and any speech so they do not play over it; nothing here tracks the
       * video once it is handed off.
       */
      @Override
      public void clicSurBoutonGauche()
      {
         super.clicSurBoutonGauche();

         // Same stop sequence as in BTN_RETOUR, BTN_Lire and the action bar: stop the player, put
         // BTN_AUDIO back to audio.png and clear the flag, so the next MP3 tap takes the start
         // branch instead of trying to stop a player that is no longer running.
         if(vWD_gbEnLectureAudio.getBoolean())
         {

            /*Libérer le lecteur de media*/
            WDAPIMedia.magnetoAction( 3 );

            /*Remettre à jour la mémoire des commentaire*/
            mWD_BTN_AUDIO.setImage("audio.png");
            vWD_gbEnLectureAudio.setValeur(false);

         }

         // Clearing the flag as well as stopping speech keeps BTN_Lire's next tap on its start
         // branch.
         if(vWD_gbEnLectureComment.getBoolean())
         {

            /*Stopper la lecture en cours*/
            WDAPISyntheseVocale.syntheseVocaleArrete();

            /*Remettre à jour la mémoire bouton et commentaire*/
            mWD_BTN_Lire.setImage("lire.png");
            vWD_gbEnLectureComment.setValeur(false);

         }

         // The path is plain concatenation: if gsCheminLireMedia holds dir/ the result is
         // dir/tmp.mp4, so the global must already end with a separator.
         vWD_sLeMedia.setValeur(GWDPSiGuAnd.vWD_gsCheminLireMedia.opPlus("tmp.mp4"));


         // The file exists only if declarerGlobale found a non-empty lemediabin memo and extracted
         // it. Because & does not short-circuit, fTaille runs even when the file is missing. A
         // zero-byte file is skipped because opSup(0) is false for size 0.
         if(WDAPIFichier.fFichierExiste(vWD_sLeMedia.getString()).getBoolean()
                       & WDAPIFichier.fTaille(vWD_sLeMedia.getString()).opSup(0))
         {

            // Playback happens in another application, so this window keeps no handle on it and
            // none of the stop sequences here affect it.
            WDAPIDiversSTD.lanceAppliAssociee(vWD_sLeMedia.getString());

         }

      }

      /**
       * Like every control here: base initialisation, link to the enclosing window via
       * getWDFenetreThis, fixed properties, listener registration through activerEcoute, then
       * terminerInitialisation last.
       */
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_AFF_LIT_DET.this.getWDFenetreThis());
         super.setQuid(2826575850081354892l);
         super.setChecksum("-1442443410");
         super.setNom("BTN_VIDEO");
         super.setType(4);
         super.setLibelle("MP4");
         super.setMenuContextuelSysteme();
         super.setNote("");
         super.setNavigable(true);
         super.setEtatInitial(0);
         super.setPositionInitiale(150, 2);
         super.setTailleInitiale(75, 92);
         super.setPlan(0);
         super.setImageEtat(5);
         super.setImageFondEtat(5);
         super.setTailleMin(0, 0);
         super.setTailleMax(134217727, 134217727);
         super.setVisibleInitial(true);
         super.setAltitude(2);
         super.setAncrageInitial(12, 250, 1000, 500, 1000);
         super.setNumTab(2);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         super.setTypeActionPredefinie(0);
         super.setBoutonOnOff(false);
         super.setTauxParallaxe(0, 0);
         super.setLibelleVAlign(2);
         super.setLibelleHAlign(1);
         super.setPresenceLibelle(true);
         super.setImage("D:\\Mes Projets Mobile\\SiGuAnd\\camera.png?E5", 0, 2);
         super.setStyleLibelleRepos(8388608, creerPolice_GEN("Roboto", -7.0, 0));
         super.setStyleLibelleSurvol(8388608, creerPolice_GEN("Roboto", -7.0, 0));
         super.setStyleLibelleEnfonce(8388608, creerPolice_GEN("Roboto", -7.0, 0));
         super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 0, 1));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 0, 1));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 0, 1));
         super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
         super.setImageFond("", 1, 0, 1, 1);
         activerEcoute();
         super.terminerInitialisation();
      }
   }

   class GWDBTN_AUDIO
         extends WDBouton
   {
      @Override
      public void activerEcoute()
      {
         super.activerEcouteurClic();
      }

      /**
       * Toggles in-window playback of tmp.mp3, except in the simulator, where it opens the file in
       * the associated application like BTN_VIDEO and leaves the audio flag untouched.
       */
      @Override
      public void clicSurBoutonGauche()
      {
         super.clicSurBoutonGauche();

         // Speech is stopped first so the MP3 and the read-aloud comment never play together.
         if(vWD_gbEnLectureComment.getBoolean())
         {

            /*Stopper la lecture en cours*/
            WDAPISyntheseVocale.syntheseVocaleArrete();

            /*Remettre à jour la mémoire bouton et commentaire*/
            mWD_BTN_Lire.setImage("lire.png");
            vWD_gbEnLectureComment.setValeur(false);

         }

         vWD_sLeMedia.setValeur(GWDPSiGuAnd.vWD_gsCheminLireMedia.opPlus("tmp.mp3"));

         // Both branches use the same test for existence and non-zero size; only the device branch
         // uses the in-window player and the flag.
         if((WDAPIVM.enModeSimulateur().getBoolean()))
            {
         if(WDAPIFichier.fFichierExiste(vWD_sLeMedia.getString()).getBoolean()
                        & WDAPIFichier.fTaille(vWD_sLeMedia.getString()).opSup(0))
         {

            WDAPIDiversSTD.lanceAppliAssociee(vWD_sLeMedia.getString());

         }
            }

         else
            {
            // Flag true means an earlier tap started the player, so this tap stops it. Trace: the
            // first tap with the flag false plays and shows stopper.png; the second finds it true,
            // stops and shows audio.png.
            if(vWD_gbEnLectureAudio.getBoolean())
            {

               /*Libérer le lecteur de media*/
               WDAPIMedia.magnetoAction( 3 );

               /*Remettre à jour la mémoire bouton et commentaire*/
               this.setImage("audio.png");
               vWD_gbEnLectureAudio.setValeur(false);

            }

            else
            {

               /*Jouer le fichier média si il est présent et si il fait plus de 0 ko*/
               if(WDAPIFichier.fFichierExiste(vWD_sLeMedia.getString()).getBoolean()
                              & WDAPIFichier.fTaille(vWD_sLeMedia.getString()).opSup(0))
               {

                  // Reached only for an existing, non-empty file. If the file is missing or empty
                  // nothing starts, the icon stays audio.png and the flag stays false, so the tap
                  // has no visible effect.
                  WDAPIMedia.magnetoAction(1, vWD_sLeMedia.getString());

                  /*Changer la couleur du pictogramme pour indiquer l'activation du lecteur*/
                  this.setImage("stopper.png");
                  // Set only after playback was started, so the stop branch runs only for a player
                  // this button actually started.
                  vWD_gbEnLectureAudio.setValeur(true);

               }

            }

         }

      }

      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_AFF_LIT_DET.this.getWDFenetreThis());
         super.setQuid(2826575850081420428l);
         super.setChecksum("-1442377874");
         super.setNom("BTN_AUDIO");
         super.setType(4);
         super.setLibelle("MP3");
         super.setMenuContextuelSysteme();
         super.setNote("");
         super.setNavigable(true);
         super.setEtatInitial(0);
         super.setPositionInitiale(237, 2);
         super.setTailleInitiale(75, 92);
         super.setPlan(0);
         super.setImageEtat(1);
         super.setImageFondEtat(5);
         super.setTailleMin(0, 0);
         super.setTailleMax(134217727, 134217727);
         super.setVisibleInitial(true);
         super.setAltitude(3);
         super.setAncrageInitial(12, 250, 1000, 750, 1000);
         super.setNumTab(3);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         super.setTypeActionPredefinie(0);
         super.setBoutonOnOff(false);
         super.setTauxParallaxe(0, 0);
         super.setLibelleVAlign(2);
         super.setLibelleHAlign(1);
         super.setPresenceLibelle(true);
         // Design-time image; at runtime the handlers switch between audio.png and stopper.png by
         // name.
         super.setImage("D:\\Mes Projets Mobile\\SiGuAnd\\audio.png", 0, 2);
         super.setStyleLibelleRepos(8388608, creerPolice_GEN("Roboto", -7.0, 0));
         super.setStyleLibelleSurvol(8388608, creerPolice_GEN("Roboto", -7.0, 0));
         super.setStyleLibelleEnfonce(8388608, creerPolice_GEN("Roboto", -7.0, 0));
         super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 0, 1));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 0, 1));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 0, 1));
         super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
         super.setImageFond("", 1, 0, 1, 1);
         activerEcoute();
         super.terminerInitialisation();
      }
   }

   class GWDBTN_Lien
         extends WDBouton
   {
      @Override
      public void activerEcoute()
      {
         super.activerEcouteurClic();
      }

      @Override
      public void init()
      {
         super.init();
         WDObjet vWD_sLien = new WDChaineU();

         // The lowercase copy is used only for the tests below; the label is built from the
         // field's raw value, so its letter case is kept.
         vWD_sLien.setValeur(WDAPIChaine.minuscule(WDAPIHF.getFichierSansCasseNiAccent("poidetail").getRubriqueSansCasseNiAccent("lienhttp")));

         if(vWD_sLien.opDiff(""))
            {
            if(WDAPIChaine.gauche(vWD_sLien, 4).opDiff("http"))
               {
               vWD_sLien.setValeur(new WDChaineU("http://").opPlus(WDAPIHF.getFichierSansCasseNiAccent("poidetail").getRubriqueSansCasseNiAccent("lienhttp")));
               }

            else
               {
               vWD_sLien.setValeur(WDAPIHF.getFichierSansCasseNiAccent("poidetail").getRubriqueSansCasseNiAccent("lienhttp"));
               }

            // getMoiMeme is the control whose code is running, here BTN_Lien itself. The link
            // lives only in its label, which the click handler reads back.
            WDContexte.getMoiMeme().setLibelle(vWD_sLien.getString());
            }

         else
            {
            // With no link the button is hidden, so the design-time label set in initialiserObjet
            // is never offered as a link.
            WDContexte.getMoiMeme().setVisible(false);
            }

      }

      /**
       * Opens the label text in the associated application. If the platform's error flag is set
       * afterwards, it shows erreurInfo's message in an error dialog.
       */
      @Override
      public void clicSurBoutonGauche()
      {
         super.clicSurBoutonGauche();
         WDAPIDiversSTD.lanceAppliAssociee(WDContexte.getMoiMeme()
                                                     .getLibelle()
                                                     .getString());

         // ErreurDetectee is read straight after the launch call, so no other call should be
         // placed between them.
         if(WDObjet.ErreurDetectee.getBoolean())
         {

            WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());

         }

      }

      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_AFF_LIT_DET.this.getWDFenetreThis());
         super.setQuid(2826583469566072003l);
         super.setChecksum("-1229707629");
         super.setNom("BTN_Lien");
         super.setType(4);
         super.setLibelle("www.site-editeur.example");
         super.setMenuContextuelSysteme();
         super.setNote("");
         super.setNavigable(true);
         super.setEtatInitial(0);
         super.setPositionInitiale(80, 97);
         super.setTailleInitiale(231, 24);
         super.setPlan(0);
         super.setImageEtat(1);
         super.setImageFondEtat(1);
         super.setTailleMin(0, 0);
         super.setTailleMax(134217727, 134217727);
         super.setVisibleInitial(true);
         super.setAltitude(4);
         super.setAncrageInitial(12, 750, 1000, 250, 1000);
         super.setNumTab(4);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         super.setTypeActionPredefinie(0);
         super.setBoutonOnOff(true);
         super.setTauxParallaxe(0, 0);
         super.setLibelleVAlign(1);
         super.setLibelleHAlign(6);
         super.setPresenceLibelle(true);
         super.setImage("", 0, 1);
         super.setStyleLibelleRepos(5287756, creerPolice_GEN("Roboto", -7.0, 4));
         super.setStyleLibelleSurvol(5287756, creerPolice_GEN("Roboto", -7.0, 4));
         super.setStyleLibelleEnfonce(5287756, creerPolice_GEN("Roboto", -7.0, 4));
         super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 0, 1));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 0, 1));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 0, 1));
         super.setImageFond("", 1, 0, 1, 1);
         activerEcoute();
         super.terminerInitialisation();
      }
   }

   class GWDBTN_RETOUR
         extends WDBouton
   {
      @Override
      public void activerEcoute()
      {
         super.activerEcouteurClic();
      }

      /**
       * Stops the MP3 player if this window started it, stops speech, then closes the window.
       */
      @Override
      public void clicSurBoutonGauche()
      {
         super.clicSurBoutonGauche();
         if(vWD_gbEnLectureAudio.getBoolean())
         {

            /*Libérer le lecteur de media*/
            WDAPIMedia.magnetoAction( 3 );

            /*Remettre à jour la mémoire des commentaire*/
            mWD_BTN_AUDIO.setImage("audio.png");
            vWD_gbEnLectureAudio.setValeur(false);

         }

         // Called without checking gbEnLectureComment, so speech is stopped even when nothing is
         // flagged as being read.
         WDAPISyntheseVocale.syntheseVocaleArrete();
         WDAPIFenetre.ferme();
      }

      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_AFF_LIT_DET.this.getWDFenetreThis());
         super.setQuid(2826806487817869982l);
         super.setChecksum("845297476");
         super.setNom("BTN_RETOUR");
         super.setType(4);
         super.setLibelle("Retour");
         super.setMenuContextuelSysteme();
         super.setNote("");
         super.setNavigable(true);
         super.setEtatInitial(0);
         super.setPositionInitiale(7, 7);
         super.setTailleInitiale(55, 51);
         super.setPlan(0);
         super.setImageEtat(5);
         super.setImageFondEtat(5);
         super.setTailleMin(0, 0);
         super.setTailleMax(134217727, 134217727);
         super.setVisibleInitial(true);
         super.setAltitude(5);
         super.setAncrageInitial(12, 250, 1000, 0, 1000);
         super.setNumTab(5);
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
         super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
         super.setImageFond("D:\\Mes Projets Mobile\\SiGuAnd\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
         activerEcoute();
         super.terminerInitialisation();
      }
   }

   class GWDBTN_Lire
         extends WDBouton
   {
      @Override
      public void activerEcoute()
      {
         super.activerEcouteurClic();
      }

      /**
       * Toggles read-aloud of the comment field: a tap while reading stops speech, otherwise
       * reading starts. The MP3 player is stopped first in both cases.
       */
      @Override
      public void clicSurBoutonGauche()
      {
         super.clicSurBoutonGauche();

         if(vWD_gbEnLectureAudio.getBoolean())
         {

            /*Libérer le lecteur de media*/
            WDAPIMedia.magnetoAction( 3 );

            /*Remettre à jour la mémoire des commentaire*/
            mWD_BTN_AUDIO.setImage("audio.png");
            vWD_gbEnLectureAudio.setValeur(false);

         }

         // Flag true means speech from an earlier tap may still be running. The timer clears it
         // once speech has finished, so a later tap starts reading again.
         if(vWD_gbEnLectureComment.getBoolean())
         {

            /*Stopper la lecture en cours*/
            WDAPISyntheseVocale.syntheseVocaleArrete();

            /*Remettre à jour la mémoire bouton et commentaire*/
            this.setImage("lire.png");
            vWD_gbEnLectureComment.setValeur(false);

         }

         else
         {

            // Start branch. The icon switches to stoppervoix.png so the next tap stops, and the
            // toast shows message 58 from fWD_gsLitTraMes. The text passes through the shared
            // global gsAlire, for example a 4500-character comment is cut to its first 3000 while
            // a 200-character one is read whole. fWD_surveilleLecture is called last, after the
            // flag is true, because its timer body acts only while the flag is set.
            this.setImage("stoppervoix.png");

            /*Informer l'utilisateur par un toast*/
            WDAPIToast.toastAffiche(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(58))
                                                         .getString(), 1, 1, 1);

            /*Limiter le texte de la rubrique à 3000 caractères*/
            GWDPSiGuAnd.vWD_gsAlire.setValeur(WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("poidetail")
                                                            .getRubriqueSansCasseNiAccent("comment"), 3000));

            /*Envoyer à la bibliothèque de synthèse vocale le texte de la rubrique du détail*/
            WDAPISyntheseVocale.syntheseVocaleLitTexte(GWDPSiGuAnd.vWD_gsAlire.getString());

            /*Afficher le bouton de contôle du lecteur de voix*/
            this.setImage("stoppervoix.png");

            /*Alimentation de la mémoire de lecture du bouton de contôle du lecteur de voix*/
            vWD_gbEnLectureComment.setValeur(true);

            /*Surveillance de la lecteur de voix pour reagir à l'arreté du lecteur*/
            fWD_surveilleLecture();

         }

      }

      /**
       * The label is hidden by setPresenceLibelle(false), so only the image shows, starting as
       * lire.png, the name the handlers restore after reading.
       */
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_AFF_LIT_DET.this.getWDFenetreThis());
         super.setQuid(2826850507753175848l);
         super.setChecksum("1660796887");
         super.setNom("BTN_Lire");
         super.setType(4);
         super.setLibelle("Retour");
         super.setMenuContextuelSysteme();
         super.setNote("");
         super.setNavigable(true);
         super.setEtatInitial(0);
         super.setPositionInitiale(7, 68);
         super.setTailleInitiale(55, 51);
         super.setPlan(0);
         super.setImageEtat(1);
         super.setImageFondEtat(5);
         super.setTailleMin(0, 0);
         super.setTailleMax(134217727, 134217727);
         super.setVisibleInitial(true);
         super.setAltitude(6);
         super.setAncrageInitial(12, 250, 1000, 0, 1000);
         super.setNumTab(6);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         super.setTypeActionPredefinie(0);
         super.setBoutonOnOff(false);
         super.setTauxParallaxe(0, 0);
         super.setLibelleVAlign(1);
         super.setLibelleHAlign(1);
         super.setPresenceLibelle(false);
         super.setImage("D:\\Mes Projets Mobile\\SiGuAnd\\lire.png", 0, 2);
         super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0));
         super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0));
         super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0));
         super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 4, 4, 1, 1));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 4, 4, 1, 1));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 4, 4, 1, 1));
         super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
         super.setImageFond("D:\\Mes Projets Mobile\\SiGuAnd\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
         activerEcoute();
         super.terminerInitialisation();
      }
   }

   /**
    * Image control holding stopper.png, with no listeners and placed at a negative x.
    */
   class GWDIMG_STOP
         extends WDChampImage
   {
      @Override
      public void activerEcoute()
      {
      }

      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_AFF_LIT_DET.this.getWDFenetreThis());
         super.setQuid(2826851341016347202l);
         super.setChecksum("1700314835");
         super.setNom("IMG_STOP");
         super.setType(30001);
         super.setLibelle("");
         super.setMenuContextuelSysteme();
         super.setNote("");
         super.setNavigable(false);
         super.setEtatInitial(0);
         // x -121 plus width 64 puts the right edge at -57, left of the window's visible area.
         super.setPositionInitiale(-121, 2);
         super.setTailleInitiale(64, 64);
         super.setValeurInitiale("D:\\Mes Projets Mobile\\SiGuAnd\\stopper.png");
         super.setPlan(0);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(7);
         super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
         super.setTransparence(1);
         super.setParamImage(6, 0, true, 100);
         super.setSymetrie(0);
         super.setZoneClicage(true);
         super.setPCodeMultitouch(false);
         super.setChargementEnTacheDeFond(false);
         super.setOrientationExif(false);
         super.setParamAnimation(false, 300, true, false);
         super.setAnimationInitiale(false);
         super.setTauxParallaxe(0, 0);
         super.setPresenceLibelle(false);
         super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 0, 1));
         activerEcoute();
         super.terminerInitialisation();
      }
   }

   /**
    * Same arrangement as IMG_STOP for stoppervoix.png: x -118 plus width 48 ends at -70, off the
    * left side of the window.
    */
   class GWDIMG_Arret
         extends WDChampImage
   {
      @Override
      public void activerEcoute()
      {
      }

      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_AFF_LIT_DET.this.getWDFenetreThis());
         super.setQuid(2826852504968156461l);
         super.setChecksum("1715987149");
         super.setNom("IMG_Arret");
         super.setType(30001);
         super.setLibelle("");
         super.setMenuContextuelSysteme();
         super.setNote("");
         super.setNavigable(false);
         super.setEtatInitial(0);
         super.setPositionInitiale(-118, 86);
         super.setTailleInitiale(48, 48);
         super.setValeurInitiale("D:\\Mes Projets Mobile\\SiGuAnd\\stoppervoix.png");
         super.setPlan(0);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(8);
         super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
         super.setTransparence(1);
         super.setParamImage(6, 0, true, 100);
         super.setSymetrie(0);
         super.setZoneClicage(true);
         super.setPCodeMultitouch(false);
         super.setChargementEnTacheDeFond(false);
         super.setOrientationExif(false);
         super.setParamAnimation(false, 300, true, false);
         super.setAnimationInitiale(false);
         super.setTauxParallaxe(0, 0);
         super.setPresenceLibelle(false);
         super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 0, 1));
         activerEcoute();
         super.terminerInitialisation();
      }
   }

   /**
    * Thumbnail that declarerGlobale fills from the poimedia lemediaimage memo; a tap opens the
    * project's FEN_Zoom window.
    */
   class GWDIMG_Vignette
         extends WDChampImage
   {
      @Override
      public void activerEcoute()
      {
         super.activerEcouteurClic();
      }

      @Override
      public void clicSurBoutonGauche()
      {
         super.clicSurBoutonGauche();


         // Passes the instance held by the project object rather than a new window, and opens it
         // as a child of this one.
         WDAPIFenetre.ouvreFille(GWDPSiGuAnd.ms_Project.mWD_FEN_Zoom);

      }

      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_AFF_LIT_DET.this.getWDFenetreThis());
         super.setQuid(2832894777509484355l);
         super.setChecksum("-1697407923");
         super.setNom("IMG_Vignette");
         super.setType(30001);
         super.setLibelle("");
         super.setMenuContextuelSysteme();
         super.setNote("");
         super.setNavigable(false);
         super.setEtatInitial(0);
         super.setPositionInitiale(74, 3);
         super.setTailleInitiale(64, 64);
         super.setValeurInitiale("");
         super.setPlan(0);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(9);
         super.setAncrageInitial(12, 250, 1000, 250, 1000);
         super.setTransparence(1);
         super.setParamImage(2097158, 0, true, 100);
         super.setSymetrie(0);
         super.setZoneClicage(true);
         super.setPCodeMultitouch(false);
         // Unlike the two off-screen images, this one loads in the background and applies the EXIF
         // orientation.
         super.setChargementEnTacheDeFond(true);
         super.setOrientationExif(true);
         super.setParamAnimation(false, 300, true, false);
         super.setAnimationInitiale(false);
         super.setTauxParallaxe(0, 0);
         super.setPresenceLibelle(false);
         super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 0, 1));
         activerEcoute();
         super.terminerInitialisation();
      }
   }

   /**
    * Caption under the thumbnail (y 72, just below the vignette's 3 plus 64 = 67). declarerGlobale
    * hides it when the found poimedia record has an empty image memo.
    */
   class GWDLIB_Image
         extends WDLibelle
   {
      @Override
      public void activerEcoute()
      {
      }

      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_AFF_LIT_DET.this.getWDFenetreThis());
         super.setQuid(2832895035210858492l);
         super.setChecksum("-1694073766");
         super.setNom("LIB_Image");
         super.setType(3);
         super.setTypeSaisie(0);
         super.setMasqueSaisie(new WDChaineU("0"));
         super.setLibelle("Zoom");
         super.setNote("");
         super.setEtatInitial(0);
         super.setPositionInitiale(74, 72);
         super.setTailleInitiale(64, 22);
         super.setPlan(0);
         super.setCadrageHorizontal(1);
         super.setCadrageVertical(1);
         super.setTailleMin(0, 0);
         super.setTailleMax(134217727, 134217727);
         super.setVisibleInitial(true);
         super.setAltitude(10);
         super.setAncrageInitial(4, 1000, 1000, 250, 1000);
         super.setEllipse(0);
         super.setTauxParallaxe(0, 0);
         super.setPresenceLibelle(true);
         super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -7.0, 0), 3);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1));
         activerEcoute();
         super.terminerInitialisation();
      }
   }

   class GWDACTB_ActionBar
         extends WDActionBar
   {
      /**
       * Handles the action bar's left button. It stops the MP3 player and speech, then sets
       * message 13 as the next window's title and asks message 14 as a yes/no question. Only a
       * dialog result of 1 ends the whole program, not just this window.
       */
      @Override
      public void clicSurBoutonGauche()
      {
         super.clicSurBoutonGauche();

         if(vWD_gbEnLectureAudio.getBoolean())
         {

            /*Libérer le lecteur de media*/
            WDAPIMedia.magnetoAction( 3 );

            /*Remettre à jour la mémoire des commentaire*/
            mWD_BTN_AUDIO.setImage("audio.png");
            vWD_gbEnLectureAudio.setValeur(false);

         }

         /*Stopper la lecture en cours*/
         WDAPISyntheseVocale.syntheseVocaleArrete();

         /*Titre de la fenêtre suivante*/
         WDAPIFenetre.titreSuivant(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(13))
                                                        .getString());

         /*Demander confirmation avant de quitter l'application*/
         if(WDAPIDialogue.ouiNon(new WDEntier(0), new String[]{GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(14))
                                               .getString()}).opEgal(1))
         {

            /*fin des processus*/
            WDAPIVM.finProgramme();

         }

      }

      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_AFF_LIT_DET.this.getWDFenetreThis());
         super.setNom("ACTB_ActionBar");
         super.setNote("");
         // Left button enabled and right one disabled; clicks on the left one reach
         // clicSurBoutonGauche above.
         super.setParamBoutonGauche(true, 0, "", "");
         super.setParamBoutonDroit(false, 0, "", "");
         super.setStyleActionBar(16777215, 5287756, true);
         super.setImageFond("");
         super.terminerInitialisation();
      }
   }

   /**
    * Activity class for this window; getFenetre returns the instance held in
    * GWDPSiGuAnd.ms_Project rather than creating one.
    */
   public static class WDActiviteFenetre
         extends WDActivite
   {
      @Override
      protected WDFenetre getFenetre()
      {
         return GWDPSiGuAnd.ms_Project.mWD_FEN_AFF_LIT_DET;
      }
   }

   /**
    * Registers the timer procedure named SurveilleLecture with the timer executor. The name
    * matches the one fWD_surveilleLecture_autoWX passes to initExecProcLocale, so the two must
    * change together. BTN_Lire calls this each time reading starts.
    */
   public void fWD_surveilleLecture()
   {
      WDProcExecutorTimer.getInstance().initExecAutoProcedure_GEN("SurveilleLecture", 0, 200, 0, 0);
   }

   /**
    * Timer body. When reading is flagged but syntheseVocaleEnCours reports no speech, it resets
    * BTN_Lire to lire.png and clears the flag. Trace: speech ends, the next tick sees flag true
    * and speech false and resets, and later ticks see the flag false and do nothing. The finally
    * block pairs finExecProcLocale with initExecProcLocale even if the body throws.
    */
   public void fWD_surveilleLecture_autoWX()
   {
      this.initExecProcLocale("SurveilleLecture");
      try
      {

         if(vWD_gbEnLectureComment.getBoolean())
         {

            if(WDAPISyntheseVocale.syntheseVocaleEnCours().opEgal(false))
            {

               mWD_BTN_Lire.setImage("lire.png");

               vWD_gbEnLectureComment.setValeur(false);

            }

         }

      }
      finally
      {
         this.finExecProcLocale();
      }
   }

   /**
    * Runs the setup in a fixed order: flags and temp-file cleanup, copy of the record to the
    * screen, then the poimedia lookup whose result decides which media controls stay visible. The
    * current poidetail record must already be loaded, since every read uses it.
    */
   @Override
   public void declarerGlobale(WDObjet [] WD_tabParam)
   {
      super.declarerGlobale(WD_tabParam);

      // Provisional title from message 45, replaced below by the record's letitre field.
      WDAPIFenetre.titreEnCours(GWDCPCOL_RecupereInfo.fWD_gsLitTraMes(new WDEntier(45))
                                                     .getString());

      // Each flag replaces its WDVarNonAllouee value with a real boolean set to false and is
      // registered under its name with ajouterVariableGlobale.
      vWD_gbEnLectureAudio = new WDBooleen();
      vWD_gbEnLectureAudio.setValeur(false);
      super.ajouterVariableGlobale("gbEnLectureAudio", vWD_gbEnLectureAudio);


      vWD_gbEnLectureVideo = new WDBooleen();
      vWD_gbEnLectureVideo.setValeur(false);
      super.ajouterVariableGlobale("gbEnLectureVideo", vWD_gbEnLectureVideo);


      vWD_gbEnLectureComment = new WDBooleen();
      vWD_gbEnLectureComment.setValeur(false);
      super.ajouterVariableGlobale("gbEnLectureComment", vWD_gbEnLectureComment);

      /*Supprimer les fichiers média temporaires*/

      WDAPIFichier.fSupprime(GWDPSiGuAnd.vWD_gsCheminLireMedia.opPlus("tmp.mp3").getString());

      // Deleting both files before extraction stops a record without sound or video from replaying
      // the previous detail's files. The click handlers' existence test then fails and nothing
      // opens, even when poimedia has no match and the buttons stay visible.
      WDAPIFichier.fSupprime(GWDPSiGuAnd.vWD_gsCheminLireMedia.opPlus("tmp.mp4").getString());

      vWD_sLeMedia = new WDChaineU();
      vWD_sLeMedia.setValeur("");
      super.ajouterVariableGlobale("sLeMedia", vWD_sLeMedia);

      // The current record's letitre becomes the window title, overriding the message-45 title set
      // above.
      WDAPIFenetre.titreEnCours(WDAPIHF.getFichierSansCasseNiAccent("poidetail").getRubriqueSansCasseNiAccent("letitre").getString());

      /*Afficher les rubriques du détail dans la fenêtre*/
      WDAPIFenetre.fichierVersEcran(GWDPSiGuAnd.ms_Project.mWD_FEN_AFF_LIT_DET);

      /*Stocker le numéro du POI et du détail en cours de lecture*/
      GWDPSiGuAnd.vWD_gnLeNum_POI.setValeur(WDAPIHF.getFichierSansCasseNiAccent("poidetail").getRubriqueSansCasseNiAccent("idlespoi"));
      // Both numbers go into project globals rather than window fields, and together they form the
      // composite key idlespoinumdetail used for the poimedia search below.
      GWDPSiGuAnd.vWD_gnLeNumDetail.setValeur(WDAPIHF.getFichierSansCasseNiAccent("poidetail").getRubriqueSansCasseNiAccent("numdetail"));

      /*Recherche du média présent dans le POI*/
      WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("poimedia"), WDAPIHF.getRubriqueSansCasseNiAccent("idlespoinumdetail"), WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("poimedia"), WDAPIHF.getRubriqueSansCasseNiAccent("idlespoinumdetail"), new String[]{GWDPSiGuAnd.vWD_gnLeNum_POI.getString(), GWDPSiGuAnd.vWD_gnLeNumDetail.getString()}));

      /*AFFICHER LE BOUTON SI LE FICHIER EST PRÉSENT DANS LA DB*/

      if(WDAPIHF.hTrouve().getBoolean())
      {

         // Inside the found branch each memo decides one control: an empty image memo hides
         // LIB_Image, otherwise the vignette gets the memo, and the sound and video memos are
         // extracted or their button is hidden. Example: an image and sound but no video keeps
         // BTN_AUDIO, hides BTN_VIDEO and leaves only tmp.mp3 on disk.
         if(WDAPIHF.hInfoMemo(WDAPIHF.getFichierSansCasseNiAccent("poimedia"), WDAPIHF.getRubriqueSansCasseNiAccent("lemediaimage")).opEgal(""))
         {
            /*Masquer le libellé de l'image d'illustration*/

            mWD_LIB_Image.setVisible(false);

         }

         else
         {

            /*Afficher l'image dans la vignette*/

            mWD_IMG_Vignette.setValeur(WDAPIHF.getFichierSansCasseNiAccent("poimedia").getRubriqueSansCasseNiAccent("lemediaimage"));

         }

         // The extraction target is the same path BTN_AUDIO builds, gsCheminLireMedia plus
         // tmp.mp3, so the two must change together.
         if(WDAPIHF.hInfoMemo(WDAPIHF.getFichierSansCasseNiAccent("poimedia"), WDAPIHF.getRubriqueSansCasseNiAccent("lemediason")).opDiff(""))
         {

            /*Extraire la piste audio dans un fichier temporaire*/

            WDAPIHF.hExtraitMemo(WDAPIHF.getFichierSansCasseNiAccent("poimedia"), WDAPIHF.getRubriqueSansCasseNiAccent("lemediason"), GWDPSiGuAnd.vWD_gsCheminLireMedia.opPlus("tmp.mp3").getString());

         }

         else
         {
            /*Masquer le bouton de lecture audio*/

            mWD_BTN_AUDIO.setVisible(false);

         }

         // Same rule for video: the target must match the tmp.mp4 path BTN_VIDEO opens.
         if(WDAPIHF.hInfoMemo(WDAPIHF.getFichierSansCasseNiAccent("poimedia"), WDAPIHF.getRubriqueSansCasseNiAccent("lemediabin")).opDiff(""))
         {

            /*Extraire la piste vidéo dans un fichier temporaire*/

            WDAPIHF.hExtraitMemo(WDAPIHF.getFichierSansCasseNiAccent("poimedia"), WDAPIHF.getRubriqueSansCasseNiAccent("lemediabin"), GWDPSiGuAnd.vWD_gsCheminLireMedia.opPlus("tmp.mp4").getString());

         }

         else
         {

            /*Masquer le bouton de lecture vidéo*/

            mWD_BTN_VIDEO.setVisible(false);

         }

      }

      /*Exécuter le traitement de la vignette si une image existe*/

      if(WDAPIHF.hInfoMemo(WDAPIHF.getFichierSansCasseNiAccent("poimedia"), WDAPIHF.getRubriqueSansCasseNiAccent("lemediaimage")).opDiff(""))
         {

         // This test sits outside the hTrouve block, so it re-reads lemediaimage from the poimedia
         // buffer as the search left it; when that memo is non-empty, executeTraitement runs
         // treatment 18 of IMG_Vignette.
         WDAPIVM.executeTraitement(mWD_IMG_Vignette, 18);

         }

   }

   /**
    * After the base close handling, deletes both temp media files so extracted media does not
    * remain on disk; declarerGlobale deletes them again the next time the window opens.
    */
   @Override
   public void fermetureFenetre()
   {
      super.fermetureFenetre();

      /*Supprimer les fichiers média temporaires*/

      WDAPIFichier.fSupprime(GWDPSiGuAnd.vWD_gsCheminLireMedia.opPlus("tmp.mp3").getString());

      WDAPIFichier.fSupprime(GWDPSiGuAnd.vWD_gsCheminLireMedia.opPlus("tmp.mp4").getString());

   }

}
