/*
 * Integer identifiers for string resources, held in public static int fields. Three use facebook
 * or fb names without the prirador_ prefix that the other four share.
 */
package com.prirador.v2.android.sdk;

public final class R$string {
  public static int facebook_app_id = 2131953199;
  public static int facebook_client_token = 2131953201;
  public static int fb_login_protocol_scheme = 2131953213;
  public static int prirador_empty = 2131954425;
  public static int prirador_login_you_in = 2131954426;
  public static int prirador_select_your_mobile = 2131954427;
  public static int prirador_use_different_mobile_number = 2131954428;
}
