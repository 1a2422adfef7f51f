/*
 * Supplies fixed splash-screen settings through IWDSplashScreen: a drawable background image with
 * display mode 8, a loading animation and a plain background colour with no gradient. The name,
 * version, logo and message ids and the label colour are all returned as 0.
 */
package fr.nortenex.siguand.wdgen;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;
import fr.nortenex.siguand.R;

public class WDSplashScreenGen implements IWDSplashScreen
{
  public int getIdImageFond()
  {
    return R.drawable.s_p_l_a_s_c_r_e_e_n________3;
  }

  public int getModeAffichageImageFond()
  {
    return 8;
  }

  public int getIdNomApplication()
  {
    return 0;
  }

  public int getIdInfoVersion()
  {
    return 0;
  }

  public int getIdLogo()
  {
    return 0;
  }

  public boolean isAvecAnimationChargement()
  {
    return true;
  }

  public int getIdMessageChargement()
  {
    return 0;
  }

  public int getCouleurLibelle()
  {
    return 0;
  }

  public IWDDegrade getFondDegrade()
  {
    return null;
  }

  public int getCouleurFond()
  {
    return 0xffbf81;
  }

}
