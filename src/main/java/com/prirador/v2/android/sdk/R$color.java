/*
 * Holds integer identifiers for four colors in mutable static int fields.
 */
package com.prirador.v2.android.sdk;

public final class R$color {
  public static int black = 2131099834;
  public static int divider = 2131099970;
  public static int prirador_primary_text_color = 2131100851;
  public static int white = 2131100903;
}
