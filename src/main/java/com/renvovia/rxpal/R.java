package com.renvovia.rxpal;

public final class R {

    public static final class animator {
        public static int change_width = 0x7f020000;
    }

    public static final class anim {
        public static int fv_zoom_in = 0x7f010027;
        public static int shake_horizontal = 0x7f01003d;
        public static int shake_horizontal_infinite = 0x7f01003e;
        public static int slide_down = 0x7f01003f;
        public static int slide_from_top_dx = 0x7f010040;
        public static int slide_in_bottom = 0x7f010041;
        public static int slide_in_top = 0x7f010042;
        public static int slide_in_top_dx = 0x7f010043;
        public static int slide_in_up = 0x7f010044;
        public static int slide_in_up_dx = 0x7f010045;
        public static int slide_in_up_order_tracking = 0x7f010046;
        public static int slide_out_bottom = 0x7f010047;
        public static int slide_out_top = 0x7f010048;
        public static int slide_out_up_dx = 0x7f010049;
    }

    public static final class array {
        public static int array_blood_type = 0x7f030000;
        public static int array_patient_genders = 0x7f030001;
        public static int array_patient_relations = 0x7f030002;
        public static int com_google_android_gms_fonts_certs = 0x7f030004;
        public static int com_google_android_gms_fonts_certs_dev = 0x7f030005;
        public static int com_google_android_gms_fonts_certs_prod = 0x7f030006;
        public static int legal_icons = 0x7f03000c;
        public static int legal_options = 0x7f03000d;
        public static int main_user_settings_ed = 0x7f03000e;
        public static int main_user_settings_icons_ed = 0x7f03000f;
        public static int nointernet_icons = 0x7f030010;
        public static int preloaded_fonts = 0x7f030011;
        public static int profile_setting_suboptions = 0x7f030012;
    }

    public static final class attr {
        public static int auto_show = 0x7f040052;
        public static int blurRadius = 0x7f040089;
        public static int border_color = 0x7f04008d;
        public static int border_overlay = 0x7f04008e;
        public static int border_width = 0x7f04008f;
        public static int centered = 0x7f0400d0;
        public static int clipableBackground = 0x7f040103;
        public static int controller_layout_id = 0x7f040182;
        public static int dampingRatio = 0x7f0401a6;
        public static int dotsColor = 0x7f0401c4;
        public static int dotsCornerRadius = 0x7f0401c5;
        public static int dotsSize = 0x7f0401c7;
        public static int dotsSpacing = 0x7f0401c8;
        public static int dotsStrokeColor = 0x7f0401c9;
        public static int dotsStrokeWidth = 0x7f0401ca;
        public static int dotsWidthFactor = 0x7f0401cb;
        public static int fillColor = 0x7f040224;
        public static int flBorderColor = 0x7f040226;
        public static int flBorderWidth = 0x7f040227;
        public static int flFont = 0x7f040228;
        public static int fontName = 0x7f04024f;
        public static int maxValue = 0x7f040466;
        public static int minValue = 0x7f040472;
        public static int minusButtonText = 0x7f040474;
        public static int otp = 0x7f0404be;
        public static int pViewPosition = 0x7f0404c2;
        public static int pViewType = 0x7f0404c3;
        public static int pageColor = 0x7f0404cd;
        public static int plusButtonText = 0x7f0404e9;
        public static int progressMode = 0x7f0404fb;
        public static int qpMaxValue = 0x7f0404fc;
        public static int qpMinValue = 0x7f0404fd;
        public static int qpTextColor = 0x7f0404fe;
        public static int qpValue = 0x7f0404ff;
        public static int radius = 0x7f040507;
        public static int repeatDelay = 0x7f040516;
        public static int selectedColor = 0x7f040544;
        public static int selectedDotColor = 0x7f040545;
        public static int showLeadingZeros = 0x7f040571;
        public static int show_buffering = 0x7f040577;
        public static int snap = 0x7f040592;
        public static int stepSize = 0x7f0405b4;
        public static int stiffness = 0x7f0405b5;
        public static int strokeColor = 0x7f0405b6;
        public static int strokeWidth = 0x7f0405b7;
        public static int targetBottomNavigation = 0x7f0405ed;
        public static int textColor = 0x7f04061d;
        public static int text_background_color = 0x7f040630;
        public static int unselectedColor = 0x7f04069e;
        public static int use_controller = 0x7f0406a5;
        public static int value = 0x7f0406a6;
        public static int vpiCirclePageIndicatorStyle = 0x7f0406b2;
    }

    public static final class bool {
        public static int default_circle_indicator_centered = 0x7f050003;
        public static int default_circle_indicator_snap = 0x7f050004;
    }

    public static final class color {
        public static int _0B8F87 = 0x7f060000;
        public static int _0E746E = 0x7f060001;
        public static int _10847E = 0x7f060002;
        public static int _143BB896 = 0x7f060003;
        public static int _1A4F585E = 0x7f060004;
        public static int _1Affffff = 0x7f060005;
        public static int _212121 = 0x7f060006;
        public static int _25ade2 = 0x7f060007;
        public static int _2F446B = 0x7f060008;
        public static int _30363C = 0x7f060009;
        public static int _32c5ff = 0x7f06000a;
        public static int _35c29d = 0x7f06000b;
        public static int _3661B0 = 0x7f06000c;
        public static int _38544A = 0x7f06000d;
        public static int _3b7aef = 0x7f06000e;
        public static int _3bb896 = 0x7f06000f;
        public static int _3e415b = 0x7f060010;
        public static int _3ec29e = 0x7f060011;
        public static int _40464C = 0x7f060012;
        public static int _40464D = 0x7f060013;
        public static int _454862 = 0x7f060014;
        public static int _455A64 = 0x7f060015;
        public static int _45A081 = 0x7f060016;
        public static int _4F585E = 0x7f060017;
        public static int _4d585f = 0x7f060018;
        public static int _4f585e = 0x7f060019;
        public static int _51585E = 0x7f06001a;
        public static int _54000000 = 0x7f06001b;
        public static int _545456 = 0x7f06001c;
        public static int _5986E6 = 0x7f06001d;
        public static int _62BF9F = 0x7f06001e;
        public static int _65dcbc = 0x7f06001f;
        public static int _66ffffff = 0x7f060020;
        public static int _68CCA7 = 0x7f060021;
        public static int _68cca7 = 0x7f060022;
        public static int _68cca7_alpha = 0x7f060023;
        public static int _6E53BA = 0x7f060024;
        public static int _6E787E = 0x7f060025;
        public static int _6d7278 = 0x7f060026;
        public static int _70787c = 0x7f060027;
        public static int _745CC2 = 0x7f060028;
        public static int _757575 = 0x7f060029;
        public static int _787F85 = 0x7f06002a;
        public static int _7e2d41 = 0x7f06002b;
        public static int _80FFFFFF = 0x7f06002c;
        public static int _81DCBA = 0x7f06002d;
        public static int _838383 = 0x7f06002e;
        public static int _84AFFF = 0x7f06002f;
        public static int _8573e1 = 0x7f060030;
        public static int _878787 = 0x7f060031;
        public static int _8897a2 = 0x7f060032;
        public static int _909090 = 0x7f060033;
        public static int _93A3AF = 0x7f060034;
        public static int _979797 = 0x7f060035;
        public static int _B5CDF7 = 0x7f060036;
        public static int _BF000000 = 0x7f060037;
        public static int _CC000000 = 0x7f060038;
        public static int _CC4C4E = 0x7f060039;
        public static int _CFDBEA = 0x7f06003a;
        public static int _D4DBE7 = 0x7f06003b;
        public static int _D7DFE5 = 0x7f06003c;
        public static int _E0E7F2 = 0x7f06003d;
        public static int _E3F3FF = 0x7f06003e;
        public static int _E6EBF4 = 0x7f06003f;
        public static int _E6F7F6 = 0x7f060040;
        public static int _EAF1FF = 0x7f060041;
        public static int _EBF2FF = 0x7f060042;
        public static int _EBF7F4 = 0x7f060043;
        public static int _F0EEFF = 0x7f060044;
        public static int _F1AB4D = 0x7f060045;
        public static int _F1EEFF = 0x7f060046;
        public static int _F1FAFE = 0x7f060047;
        public static int _F23e415b = 0x7f060048;
        public static int _F3F3F5 = 0x7f060049;
        public static int _F3F6FB = 0x7f06004a;
        public static int _F47779 = 0x7f06004b;
        public static int _F4F4fb = 0x7f06004c;
        public static int _F4F7FB = 0x7f06004d;
        public static int _F5F3FE = 0x7f06004e;
        public static int _F6F4FF = 0x7f06004f;
        public static int _F7AD31 = 0x7f060050;
        public static int _F98B8D = 0x7f060051;
        public static int _FE9395 = 0x7f060052;
        public static int _FFF2E8 = 0x7f060053;
        public static int _a05d26 = 0x7f060054;
        public static int _b3000000 = 0x7f060055;
        public static int _bfeddd = 0x7f060056;
        public static int _c7e5fb = 0x7f060057;
        public static int _d3caff = 0x7f060058;
        public static int _d6faff = 0x7f060059;
        public static int _dce4f1 = 0x7f06005a;
        public static int _dde4ef = 0x7f06005b;
        public static int _def7f8 = 0x7f06005c;
        public static int _dfdfdf = 0x7f06005d;
        public static int _dfe3e6 = 0x7f06005e;
        public static int _e0ffee = 0x7f06005f;
        public static int _e2f5f0 = 0x7f060060;
        public static int _e30c36 = 0x7f060061;
        public static int _e6f1f6 = 0x7f060062;
        public static int _e7ecf3 = 0x7f060063;
        public static int _e8f7f3 = 0x7f060064;
        public static int _e9f9ff = 0x7f060065;
        public static int _eaeff7 = 0x7f060066;
        public static int _edf2f9 = 0x7f060067;
        public static int _edfdff = 0x7f060068;
        public static int _eef4ff = 0x7f060069;
        public static int _f05965 = 0x7f06006a;
        public static int _f1f1f2 = 0x7f06006b;
        public static int _f2fff8 = 0x7f06006c;
        public static int _f3f6fa = 0x7f06006d;
        public static int _f47779 = 0x7f06006e;
        public static int _f4f7fb = 0x7f06006f;
        public static int _f5b326 = 0x7f060070;
        public static int _f5f4fe = 0x7f060071;
        public static int _f5f7fd = 0x7f060072;
        public static int _f5f8fc = 0x7f060073;
        public static int _f6f9fb = 0x7f060074;
        public static int _f76b6b = 0x7f060075;
        public static int _f76b6d = 0x7f060076;
        public static int _f76c6e = 0x7f060077;
        public static int _f7b500 = 0x7f060078;
        public static int _f8f8f8 = 0x7f060079;
        public static int _fa6400 = 0x7f06007a;
        public static int _fc8019 = 0x7f06007b;
        public static int _fdba2b = 0x7f06007c;
        public static int _fee8e9 = 0x7f06007d;
        public static int _feeced = 0x7f06007e;
        public static int _fef1cd = 0x7f06007f;
        public static int _ff4f585e = 0x7f060080;
        public static int _ff8080 = 0x7f060081;
        public static int _ffdac4 = 0x7f060082;
        public static int _ffe492 = 0x7f060083;
        public static int _ffefef = 0x7f060084;
        public static int _fff1e8 = 0x7f060085;
        public static int _fff5f5 = 0x7f060086;
        public static int _fff7f2 = 0x7f060087;
        public static int _fff8da = 0x7f060088;
        public static int _fff8df = 0x7f060089;
        public static int _fff8e3 = 0x7f06008a;
        public static int _fff8f2 = 0x7f06008b;
        public static int _fffae3 = 0x7f06008c;
        public static int account_bg = 0x7f0600a8;
        public static int action_bar_color = 0x7f0600aa;
        public static int activity_background = 0x7f0600ab;
        public static int apple_green = 0x7f0600ae;
        public static int apple_green_alpha = 0x7f0600af;
        public static int aqua = 0x7f0600b0;
        public static int article_date = 0x7f0600b1;
        public static int article_desc = 0x7f0600b2;
        public static int article_line = 0x7f0600b3;
        public static int article_title = 0x7f0600b4;
        public static int black = 0x7f0600ba;
        public static int black_mid = 0x7f0600bb;
        public static int black_overlay = 0x7f0600bc;
        public static int bottom_nav_item_tint_selector = 0x7f0600bd;
        public static int cancel_red = 0x7f0600ce;
        public static int cart_header = 0x7f0600d3;
        public static int colorBottomCta = 0x7f0600d7;
        public static int colorBottomCtaPressed = 0x7f0600d8;
        public static int colorMissedCall = 0x7f0600d9;
        public static int colorNumberPicker = 0x7f0600da;
        public static int colorPrimary = 0x7f0600db;
        public static int color_accent = 0x7f0600dd;
        public static int color_btn_green = 0x7f0600de;
        public static int color_divider = 0x7f0600df;
        public static int color_green_blue = 0x7f0600e0;
        public static int color_grey = 0x7f0600e1;
        public static int color_grey_indicator = 0x7f0600e2;
        public static int color_header_text = 0x7f0600e3;
        public static int color_in_process = 0x7f0600e4;
        public static int color_in_rejected_cancel = 0x7f0600e5;
        public static int color_in_success = 0x7f0600e6;
        public static int color_light_aqua = 0x7f0600e7;
        public static int color_light_grey = 0x7f0600e8;
        public static int color_note_text = 0x7f0600e9;
        public static int color_primary = 0x7f0600ea;
        public static int color_primary_dark = 0x7f0600eb;
        public static int color_primary_lighter = 0x7f0600ec;
        public static int color_primary_text = 0x7f0600ed;
        public static int color_search_text = 0x7f0600ee;
        public static int color_secondary_text = 0x7f0600ef;
        public static int color_subtext_grey = 0x7f0600f0;
        public static int color_text_grey = 0x7f0600f1;
        public static int color_third_text = 0x7f0600f2;
        public static int color_white = 0x7f0600f3;
        public static int color_white_alpha_86 = 0x7f0600f4;
        public static int coupon_applied_green = 0x7f060112;
        public static int coupon_applied_red = 0x7f060113;
        public static int coupon_btn = 0x7f060114;
        public static int deep_aqua = 0x7f060116;
        public static int disabled_grey = 0x7f060141;
        public static int divider_line = 0x7f060143;
        public static int doctor_consult_status_bar = 0x7f060144;
        public static int freshchat_notification_accent_color = 0x7f0601c9;
        public static int grey1 = 0x7f060203;
        public static int grey2 = 0x7f060204;
        public static int grey_background = 0x7f060205;
        public static int grey_border = 0x7f060206;
        public static int grey_dark = 0x7f060207;
        public static int grey_darker = 0x7f060208;
        public static int grey_header_bg = 0x7f060209;
        public static int grey_light = 0x7f06020a;
        public static int grey_light_unit = 0x7f06020b;
        public static int header_color = 0x7f06020c;
        public static int hint_color = 0x7f06020f;
        public static int hint_error_red = 0x7f060210;
        public static int horizontal_grey_line = 0x7f060211;
        public static int hyper_link_color = 0x7f060212;
        public static int ic_launcher_background = 0x7f060213;
        public static int info_bg_red = 0x7f060214;
        public static int light_black = 0x7f060216;
        public static int light_gray_header_color = 0x7f060217;
        public static int light_purple = 0x7f060218;
        public static int lighter_black = 0x7f060219;
        public static int loader_background = 0x7f06021a;
        public static int medicine_info_grey_button = 0x7f060472;
        public static int mid_purple = 0x7f060475;
        public static int otc_emptycart = 0x7f0604b2;
        public static int pending_stauts_grey = 0x7f0604b4;
        public static int place_order_grey = 0x7f0604b5;
        public static int primary_light = 0x7f0604b9;
        public static int purple = 0x7f0604c0;
        public static int purple_light_1 = 0x7f0604c1;
        public static int refill_title_background_black = 0x7f0604c3;
        public static int reminder_red = 0x7f0604c4;
        public static int save_for_later_rb_text = 0x7f0604c7;
        public static int savings_bg = 0x7f0604c8;
        public static int search_list_sub_text = 0x7f0604ca;
        public static int selector_color_text = 0x7f0604cf;
        public static int semi_transparent = 0x7f0604d0;
        public static int status_bar_color = 0x7f0604d2;
        public static int status_line_incomplete = 0x7f0604d3;
        public static int subtitle_color = 0x7f0604d4;
        public static int tab_text = 0x7f0604db;
        public static int textview_grey = 0x7f0604dc;
        public static int thankyou_subtext = 0x7f0604dd;
        public static int tooltip_bg = 0x7f0604e1;
        public static int transparent = 0x7f0604e2;
        public static int undo_color = 0x7f0604e3;
        public static int white = 0x7f0604e7;
        public static int yellowNote = 0x7f0604e8;
        public static int yellow_short_supply = 0x7f0604e9;
    }

    public static final class dimen {
        public static int _10sp = 0x7f070000;

        public static int _11sp = 0x7f070001;

        public static int _12sp = 0x7f070002;

        public static int _13sp = 0x7f070003;

        public static int _14sp = 0x7f070004;

        public static int _15sp = 0x7f070005;

        public static int _16sp = 0x7f070006;

        public static int _17sp = 0x7f070007;

        public static int _18sp = 0x7f070008;

        public static int _20sp = 0x7f070009;

        public static int _22sp = 0x7f07000a;

        public static int _24sp = 0x7f07000b;

        public static int _25sp = 0x7f07000c;

        public static int _26sp = 0x7f07000d;

        public static int _35sp = 0x7f07000e;

        public static int _4sp = 0x7f07000f;

        public static int _6sp = 0x7f070010;

        public static int _8sp = 0x7f070011;

        public static int _9sp = 0x7f070012;

        public static int article_cardwidth = 0x7f070072;

        public static int bifurcation_margin_bottom = 0x7f070076;

        public static int bifurcation_margin_top = 0x7f070077;

        public static int default_circle_indicator_radius = 0x7f07009d;

        public static int default_circle_indicator_stroke_width = 0x7f07009e;

        public static int height_payment_status_icon = 0x7f07016b;

        public static int icon_24dp = 0x7f070173;

        public static int item_offset = 0x7f070175;

        public static int neg_pad_8dp = 0x7f0703f6;

        public static int pad_0dp = 0x7f070407;

        public static int pad_100dp = 0x7f070409;

        public static int pad_103dp = 0x7f07040a;

        public static int pad_105dp = 0x7f07040b;

        public static int pad_10dp = 0x7f07040c;

        public static int pad_110dp = 0x7f07040d;

        public static int pad_115dp = 0x7f07040e;

        public static int pad_11dp = 0x7f07040f;

        public static int pad_120dp = 0x7f070410;

        public static int pad_124dp = 0x7f070411;

        public static int pad_125dp = 0x7f070412;

        public static int pad_128dp = 0x7f070413;

        public static int pad_12dp = 0x7f070414;

        public static int pad_13dp = 0x7f070415;

        public static int pad_140dp = 0x7f070416;

        public static int pad_145dp = 0x7f070417;

        public static int pad_14dp = 0x7f070418;

        public static int pad_150dp = 0x7f070419;

        public static int pad_158dp = 0x7f07041a;

        public static int pad_15dp = 0x7f07041b;

        public static int pad_160dp = 0x7f07041c;

        public static int pad_166dp = 0x7f07041d;

        public static int pad_169dp = 0x7f07041e;

        public static int pad_16dp = 0x7f07041f;

        public static int pad_172dp = 0x7f070420;

        public static int pad_177dp = 0x7f070421;

        public static int pad_17dp = 0x7f070422;

        public static int pad_187dp = 0x7f070423;

        public static int pad_18dp = 0x7f070424;

        public static int pad_194dp = 0x7f070425;

        public static int pad_19dp = 0x7f070426;

        public static int pad_1_2dp = 0x7f070408;

        public static int pad_1dp = 0x7f070427;

        public static int pad_200dp = 0x7f070428;

        public static int pad_20dp = 0x7f070429;

        public static int pad_21dp = 0x7f07042a;

        public static int pad_220dp = 0x7f07042b;

        public static int pad_225dp = 0x7f07042c;

        public static int pad_22dp = 0x7f07042d;

        public static int pad_23dp = 0x7f07042e;

        public static int pad_240dp = 0x7f07042f;

        public static int pad_24dp = 0x7f070430;

        public static int pad_25dp = 0x7f070431;

        public static int pad_260dp = 0x7f070432;

        public static int pad_266dp = 0x7f070433;

        public static int pad_26dp = 0x7f070434;

        public static int pad_280dp = 0x7f070435;

        public static int pad_284dp = 0x7f070436;

        public static int pad_288dp = 0x7f070437;

        public static int pad_28dp = 0x7f070438;

        public static int pad_290dp = 0x7f070439;

        public static int pad_2dp = 0x7f07043a;

        public static int pad_305dp = 0x7f07043b;

        public static int pad_30dp = 0x7f07043c;

        public static int pad_32dp = 0x7f07043d;

        public static int pad_33dp = 0x7f07043e;

        public static int pad_34dp = 0x7f07043f;

        public static int pad_35dp = 0x7f070440;

        public static int pad_362dp = 0x7f070441;

        public static int pad_36dp = 0x7f070442;

        public static int pad_37dp = 0x7f070443;

        public static int pad_38dp = 0x7f070444;

        public static int pad_3dp = 0x7f070445;

        public static int pad_40dp = 0x7f070446;

        public static int pad_42dp = 0x7f070447;

        public static int pad_448dp = 0x7f070448;

        public static int pad_44dp = 0x7f070449;

        public static int pad_45dp = 0x7f07044a;

        public static int pad_48dp = 0x7f07044b;

        public static int pad_49dp = 0x7f07044c;

        public static int pad_4dp = 0x7f07044d;

        public static int pad_50dp = 0x7f07044e;

        public static int pad_52dp = 0x7f07044f;

        public static int pad_53dp = 0x7f070450;

        public static int pad_54dp = 0x7f070451;

        public static int pad_55dp = 0x7f070452;

        public static int pad_56dp = 0x7f070453;

        public static int pad_58dp = 0x7f070454;

        public static int pad_5dp = 0x7f070455;

        public static int pad_60dp = 0x7f070456;

        public static int pad_64dp = 0x7f070457;

        public static int pad_65dp = 0x7f070458;

        public static int pad_68dp = 0x7f070459;

        public static int pad_6dp = 0x7f07045a;

        public static int pad_70dp = 0x7f07045b;

        public static int pad_72dp = 0x7f07045c;

        public static int pad_75dp = 0x7f07045d;

        public static int pad_78dp = 0x7f07045e;

        public static int pad_7dp = 0x7f07045f;

        public static int pad_80dp = 0x7f070460;

        public static int pad_85dp = 0x7f070461;

        public static int pad_8dp = 0x7f070462;

        public static int pad_90dp = 0x7f070463;

        public static int pad_92dp = 0x7f070464;

        public static int pad_95dp = 0x7f070465;

        public static int pad_96dp = 0x7f070466;

        public static int pad_9dp = 0x7f070467;

        public static int pad_minus_60dp = 0x7f070468;

        public static int padding_dialog = 0x7f070469;

        public static int padding_for_payment_education = 0x7f07046a;

        public static int select_city_address_height = 0x7f07047a;

        public static int select_city_address_width = 0x7f07047b;

        public static int shop_by_category_colum_width = 0x7f07047c;

        public static int width_dialog = 0x7f070494;

        public static int width_dialog_new = 0x7f070495;

        public static int width_payment_status_icon = 0x7f070496;
    }

    public static final class font {
        public static int open_sans = 0x7f0a0000;

        public static int open_sans_bold = 0x7f0a0001;

        public static int open_sans_semibold = 0x7f0a0002;
    }

    public static final class integer {
        public static int default_circle_indicator_orientation = 0x7f0c0006;
        public static int default_maxValue = 0x7f0c0007;
        public static int default_minValue = 0x7f0c0008;
        public static int default_stepSize = 0x7f0c0009;
        public static int default_updateInterval = 0x7f0c000a;
        public static int default_value = 0x7f0c000b;
        public static int indicator_width = 0x7f0c0019;
        public static int qp_default_value = 0x7f0c0054;
        public static int react_native_dev_server_port = 0x7f0c0055;
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f110000;
        public static int ic_launcher_foreground = 0x7f110001;
        public static int ic_launcher_plus = 0x7f110002;
        public static int ic_launcher_plus_foreground = 0x7f110003;
        public static int ic_launcher_plus_round = 0x7f110004;
    }

    public static final class plurals {
        public static int active_chat = 0x7f120000;
        public static int items = 0x7f120004;
        public static int medicine = 0x7f120005;
        public static int medicine_containing = 0x7f120006;
        public static int more_medicines = 0x7f120007;
        public static int new_prescriptions = 0x7f120009;
        public static int number_tests = 0x7f12000a;
        public static int previously_added_prescriptions = 0x7f12000b;
    }

    public static final class raw {
        public static int animated_arrow = 0x7f130000;

        public static int arrow = 0x7f130001;

        public static int confetti = 0x7f130002;
        public static int congratulation = 0x7f130003;
        public static int data = 0x7f130004;
        public static int down_arrow = 0x7f130005;
        public static int gift_box = 0x7f130009;
        public static int hand = 0x7f13000a;
        public static int keep = 0x7f13000d;
        public static int loader = 0x7f13000e;
        public static int pe_notification_sound = 0x7f130010;
        public static int percentage_icon = 0x7f130011;
    }

    public static final class menu {
        public static int bottom_navigation_menu_ab_variant = 0x7f100000;
        public static int menu_all_labs = 0x7f100006;
        public static int menu_articles_details = 0x7f100007;
        public static int menu_custom_cart = 0x7f100008;
        public static int menu_delete = 0x7f100009;
        public static int menu_next = 0x7f10000a;
        public static int menu_walletinfo = 0x7f10000b;
    }

}
