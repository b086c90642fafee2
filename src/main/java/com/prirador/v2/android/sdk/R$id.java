/*
 * Holds integer identifiers for views in public static int fields. Every name except separator_fl
 * carries the prirador_ prefix, and each value is a plain mutable int.
 */
package com.prirador.v2.android.sdk;

public final class R$id {
  public static int prirador_progress_bar = 2131363729;
  public static int prirador_title_tv = 2131363730;
  public static int prirador_tnc_ll = 2131363731;
  public static int prirador_tnc_tv = 2131363732;
  public static int prirador_use_different_tv = 2131363733;
  public static int prirador_verified_number = 2131363734;
  public static int prirador_verified_number_icon = 2131363735;
  public static int prirador_verified_number_rv = 2131363736;
  public static int separator_fl = 2131364310;
}
