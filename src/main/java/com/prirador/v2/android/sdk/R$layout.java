/*
 * Integer identifiers for two layouts, held in mutable static fields.
 */
package com.prirador.v2.android.sdk;

public final class R$layout {
  public static int prirador_item_verified_contact = 2131559134;
  public static int prirador_verified_contact_dialog = 2131559135;
}
