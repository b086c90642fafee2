/*
 * Maps each style resource used by the app to an integer resource ID, with one public static field
 * per style. Code can pass these IDs to Android APIs that take a style or theme resource. The
 * class has no logic and is never instantiated here; callers only read its fields. Fields are
 * listed by name, not by value.
 */
package com.renvovia.rxpal;

public final class R$style {
    /**
     * Each field is static but not final, so it is not a compile-time constant: callers read the
     * current value from this class at run time rather than having the number copied into their
     * own code.
     */
    public static int AlertDialogTheme = 2132017154;
    public static int AppBottomSheetDialogTheme = 2132017166;
    public static int AppModalStyle = 2132017167;
    public static int AppTabLayout = 2132017168;
    public static int AppTheme = 2132017169;
    public static int AppTheme_TextErrorAppearance = 2132017170;
    public static int AppTheme_Widget_ActionButton = 2132017171;
    public static int AppTheme_base = 2132017172;
    public static int BaseBottomSheetDialog = 2132017449;
    public static int BottomNavActiveTextAppearence = 2132017450;
    public static int BottomNavInActiveTextAppearence = 2132017451;
    public static int BottomSheet = 2132017452;
    public static int BottomSheetDialogTheme = 2132017453;
    public static int CustomBottomSheetDialogTheme = 2132017459;
    public static int CustomBottomSheetStyle = 2132017460;
    public static int CustomChannelNameTextStyle = 2132017461;
    public static int FontSize12Appearance = 2132017503;
    public static int LinearProgress = 2132017507;
    public static int MyCustomTextAppearance = 2132017545;
    public static int MyCustomTheme = 2132017546;
    public static int MyTheme_MyActionBar = 2132017547;
    /**
     * Because the list is sorted by name, MyActionBarWhite comes before
     * MyTheme_MyActionBar_TitleTextStyle even though its value is one higher. Do not assume
     * neighbouring fields hold consecutive or increasing values.
     */
    public static int MyTheme_MyActionBarWhite = 2132017549;
    public static int MyTheme_MyActionBar_TitleTextStyle = 2132017548;
    public static int PdpTabTextAppearance = 2132017560;
    public static int RatingBar = 2132017579;
    public static int SearchedTextBoldAppearance = 2132017597;
    public static int SplashTheme = 2132017662;
    public static int StrikeThroughAmountBifurcation = 2132017663;
    public static int SubstituteOptionTextBoldAppearance = 2132017664;
    /**
     * This value is also larger than the values of the next two fields, so position in the list
     * says nothing about numeric order.
     */
    public static int Theme_AppCompat_Transparent_NoActionBar = 2132018031;
    public static int Theme_Freshchat_SelectedTheme = 2132017830;
    public static int Theme_Transparent = 2132017916;
    public static int Toolbar_SubTitleText = 2132018034;
    public static int Toolbar_TitleText = 2132018035;
    public static int TransparentDialog = 2132018036;
    public static int button_style_add_new_patient = 2132018603;
    public static int custom_small_bottom_textview = 2132018612;
    public static int custom_textview_style_green = 2132018613;
    public static int datepicker = 2132018614;
    public static int floating_cta_round_corner_style = 2132018615;
    public static int green_cta_round_corner_style = 2132018616;
    public static int home_header_main_cards = 2132018617;
    public static int knowmeds_header_textview = 2132018618;
    public static int reminder_textview_style_ = 2132018620;
    public static int textview_style_note = 2132018621;
}
