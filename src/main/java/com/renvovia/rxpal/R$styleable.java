/*
 * Describes the custom XML attributes that custom views accept. Each int[] lists the attribute
 * resource IDs for one view. Each int field, named after its array plus an attribute, gives that
 * attribute's position inside the array. The array order and the index constants must change
 * together. Every array here is in ascending order.
 */
package com.renvovia.rxpal;

public final class R$styleable {
    /**
     * Index constants are positions, not IDs: BottomNavigationViewIndicator_targetBottomNavigation
     * = 1 selects the second entry, 2130970093, of the BottomNavigationViewIndicator array.
     */
    public static int BottomNavigationViewIndicator_clipableBackground = 0;
    public static int BottomNavigationViewIndicator_targetBottomNavigation = 1;
    public static int CircleImageViewNav_border_color = 0;
    public static int CircleImageViewNav_border_overlay = 1;
    public static int CircleImageViewNav_border_width = 2;
    /**
     * Indices follow the array's order, not the order of these fields. android_background is 1 and
     * android_orientation is 0, so in CirclePageIndicator background maps to 16842964 and
     * orientation to 16842948.
     */
    public static int CirclePageIndicator_android_background = 1;
    public static int CirclePageIndicator_android_orientation = 0;
    public static int CirclePageIndicator_centered = 2;
    public static int CirclePageIndicator_fillColor = 3;
    public static int CirclePageIndicator_pageColor = 4;
    public static int CirclePageIndicator_radius = 5;
    public static int CirclePageIndicator_snap = 6;
    public static int CirclePageIndicator_strokeColor = 7;
    public static int CirclePageIndicator_strokeWidth = 8;
    public static int DotsIndicator_dotsClickable = 0;
    public static int DotsIndicator_dotsColor = 1;
    public static int DotsIndicator_dotsCornerRadius = 2;
    public static int DotsIndicator_dotsElevation = 3;
    public static int DotsIndicator_dotsSize = 4;
    public static int DotsIndicator_dotsSpacing = 5;
    public static int DotsIndicator_dotsWidthFactor = 6;
    public static int DotsIndicator_progressMode = 7;
    public static int DotsIndicator_selectedDotColor = 8;
    public static int FlowLayout_Layout_android_layout_gravity = 0;
    public static int[] BottomNavigationViewIndicator = {2130968835, 2130970093};
    public static int[] CircleImageViewNav = {2130968717, 2130968718, 2130968719};
    public static int[] CirclePageIndicator = {16842948, 16842964, 2130968784, 2130969124, 2130969805, 2130969863, 2130970002, 2130970038, 2130970039};
    public static int[] DotsIndicator = {2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969035, 2130969851, 2130969925};
    public static int[] FlowLayout_Layout = {16842931};
    public static int[] Fonts = {16842903, 2130969126, 2130969127, 2130969128};
    public static int Fonts_android_textStyle = 0;
    public static int Fonts_flBorderColor = 1;
    public static int Fonts_flBorderWidth = 2;
    public static int Fonts_flFont = 3;
    public static int[] FrameLayoutWithBluredBackground = {2130968713};
    public static int FrameLayoutWithBluredBackground_blurRadius = 0;
    /**
     * Nine entries, matching indices 0 through 8 below. Inserting an ID in its sorted place would
     * shift every later index.
     */
    public static int[] HorizontalNumberPicker = {2130969702, 2130969714, 2130969716, 2130969833, 2130969878, 2130969969, 2130970036, 2130970141, 2130970278};
    public static int HorizontalNumberPicker_maxValue = 0;
    public static int HorizontalNumberPicker_minValue = 1;
    public static int HorizontalNumberPicker_minusButtonText = 2;
    public static int HorizontalNumberPicker_plusButtonText = 3;
    public static int HorizontalNumberPicker_repeatDelay = 4;
    public static int HorizontalNumberPicker_showLeadingZeros = 5;
    public static int HorizontalNumberPicker_stepSize = 6;
    public static int HorizontalNumberPicker_textColor = 7;
    public static int HorizontalNumberPicker_value = 8;
    public static int[] MyTextView = {2130969167};
    public static int MyTextView_fontName = 0;
    public static int[] OtpView = {2130969790, 2130970141, 2130970160};
    public static int OtpView_otp = 0;
    /**
     * OtpView_textColor at index 1 and HorizontalNumberPicker_textColor at index 7 both point to
     * 2130970141. The same attribute is shared by two views at different positions.
     */
    public static int OtpView_textColor = 1;
    public static int OtpView_text_background_color = 2;
    public static int[] QuaviNorFloatingView = {2130969794, 2130969795};
    public static int QuaviNorFloatingView_pViewPosition = 0;
    public static int QuaviNorFloatingView_pViewType = 1;
    public static int[] QuantityPicker = {2130969852, 2130969853, 2130969854, 2130969855};
    public static int QuantityPicker_qpMaxValue = 0;
    public static int QuantityPicker_qpMinValue = 1;
    public static int QuantityPicker_qpTextColor = 2;
    public static int QuantityPicker_qpValue = 3;
    /**
     * This constant is declared before its array; declaration order does not matter, but 0 is the
     * only valid index for the one-entry array.
     */
    public static int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
    public static int[] ViewPagerIndicator = {2130970290};
}
