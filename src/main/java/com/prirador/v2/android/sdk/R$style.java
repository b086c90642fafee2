package com.prirador.v2.android.sdk;

/**
 * Generated style ids. The Prirador_ prefix keeps these styles from colliding with host app styles
 * when resources are merged.
 */
public final class R$style {
  public static int Prirador_Border_Separator = 2132017551;
  public static int Prirador_Checkbox = 2132017552;
  public static int Prirador_Image_Circle_Style = 2132017553;
  public static int Prirador_Image_Progress = 2132017554;
  public static int Prirador_Primary_Text_Style = 2132017555;
  public static int Prirador_Secondary_Text_Style = 2132017556;
  public static int Prirador_Secondary_Text_Style_Small = 2132017557;
  public static int Prirador_ThemeOverlay_BottomSheet = 2132017558;
  public static int Prirador_Verify_Phone_Style = 2132017559;
}
