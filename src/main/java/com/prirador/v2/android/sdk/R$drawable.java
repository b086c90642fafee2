/*
 * Maps drawable names to integer identifiers through public static int fields. The fields are not
 * final, so any code in the process can read or reassign them.
 */
package com.prirador.v2.android.sdk;

public final class R$drawable {
  public static int bg_onetap_fragment = 2131230940;
  public static int ic_add = 2131231427;
  public static int ic_cancel = 2131231489;
  public static int ic_email = 2131231593;
  public static int ic_phone = 2131231791;
  /**
   * The dark and light entries come in matching names: dialog background, phone background default
   * and selected, and SIM provider background default.
   */
  public static int prirador_dark_dialog_bg = 2131232234;
  public static int prirador_dark_phone_bg_default = 2131232235;
  public static int prirador_dark_phone_bg_selected = 2131232236;
  public static int prirador_dark_sim_provider_bg_default = 2131232237;
  public static int prirador_ic_airtel = 2131232238;
  public static int prirador_ic_jio = 2131232239;
  public static int prirador_ic_phone = 2131232240;
  public static int prirador_ic_vi = 2131232241;
  public static int prirador_light_dialog_bg = 2131232242;
  public static int prirador_light_phone_bg_default = 2131232243;
  public static int prirador_light_phone_bg_selected = 2131232244;
  public static int prirador_light_sim_provider_bg_default = 2131232245;
}
