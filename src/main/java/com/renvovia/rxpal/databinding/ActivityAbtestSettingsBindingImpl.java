/*
 * Wraps an inflated settings layout made of radio groups, radio buttons, check boxes and buttons,
 * and exposes each widget as a typed field. A static table maps each view id to a slot index. The
 * library's mapBindings walks the view tree once to fill a 174-slot array, and the second
 * constructor casts those slots to their widget types and hands them to the superclass. Slots 0
 * and 1 are the untagged scroll root and its linear child, and slot 2 is the toolbar include,
 * which is wrapped in its own binding. The layout declares no variables or expressions, so the
 * invalidateAll, hasPendingBindings and executeBindings cycle only raises and clears one dirty
 * bit.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

/**
 * Holds only the two root containers itself; every id-bearing widget lives in fields of
 * ActivityAbtestSettingsBinding, which are filled through the super call in the array constructor.
 */
public class ActivityAbtestSettingsBindingImpl extends ActivityAbtestSettingsBinding  {

    /**
     * Null because no layout is resolved through the include table, so mapBindings skips include
     * handling. The toolbar include is located by its id in sViewsWithIds instead and is wrapped
     * after the walk.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are R.id values and values are slot indexes into the bindings array. While walking the
     * tree, mapBindings looks up each view's id here to learn which slot to fill.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Set explicitly so the static field, being final, is assigned exactly once in this block.
        sIncludes = null;
        // Built once when the class loads and shared by every instance. A SparseIntArray keeps the
        // int-to-int mapping without boxing the keys.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is the toolbar. The array constructor checks bindings[2] for null and, if it is
        // present, passes it to AppBarBinding.bind.
        sViewsWithIds.put(R.id.toolBar, 2);
        // Slot 3 is the first radio group. For example, the view with id rg_generic_variant lands
        // in bindings[3] and reaches the superclass as a RadioGroup argument near the end of the
        // super call.
        sViewsWithIds.put(R.id.rg_generic_variant, 3);
        sViewsWithIds.put(R.id.rb_old_generic_variant, 4);
        sViewsWithIds.put(R.id.rb_new_generic_variant, 5);
        sViewsWithIds.put(R.id.rg_new_srp_variant, 6);
        sViewsWithIds.put(R.id.rb_bt_enable_srp, 7);
        sViewsWithIds.put(R.id.rb_bt_disable_srp, 8);
        sViewsWithIds.put(R.id.rg_book_lab_test, 9);
        sViewsWithIds.put(R.id.rb_bt_enable, 10);
        sViewsWithIds.put(R.id.rb_bt_disable, 11);
        sViewsWithIds.put(R.id.rg_net_price_config, 12);
        sViewsWithIds.put(R.id.rb_net_price_config, 13);
        sViewsWithIds.put(R.id.rb_event_net_price_center, 14);
        sViewsWithIds.put(R.id.rb_event_net_price_bottom, 15);
        sViewsWithIds.put(R.id.rg_past_items_group, 16);
        sViewsWithIds.put(R.id.rg_past_items_control_group, 17);
        sViewsWithIds.put(R.id.rg_past_items_new_variant_group, 18);
        sViewsWithIds.put(R.id.rg_order_medicine_variant, 19);
        sViewsWithIds.put(R.id.rb_order_medicine_control_group, 20);
        sViewsWithIds.put(R.id.rb_order_medicine_new_variant, 21);
        sViewsWithIds.put(R.id.rg_wallet_tool_tip_variant, 22);
        sViewsWithIds.put(R.id.rb_wallet_control_group, 23);
        sViewsWithIds.put(R.id.rb_wallet_toot_tip_new_variant, 24);
        sViewsWithIds.put(R.id.rg_cat_reco_med_pdp_variant, 25);
        sViewsWithIds.put(R.id.rb_cat_reco_med_pdp_control_group, 26);
        sViewsWithIds.put(R.id.rb_cat_reco_med_pdp_new_variant, 27);
        sViewsWithIds.put(R.id.rg_lp_experience_variant, 28);
        sViewsWithIds.put(R.id.rb_lp_experience_control_group, 29);
        sViewsWithIds.put(R.id.rb_lp_experience_variant_native, 30);
        sViewsWithIds.put(R.id.rg_lp_banner_experience_variant, 31);
        sViewsWithIds.put(R.id.rb_lp_experience_without_CTA, 32);
        sViewsWithIds.put(R.id.rb_lp_experience_with_CTA, 33);
        sViewsWithIds.put(R.id.rg_last_minute_buys_card, 34);
        sViewsWithIds.put(R.id.rb_last_minute_buy_card_200, 35);
        sViewsWithIds.put(R.id.rb_last_minute_buy_card_120, 36);
        sViewsWithIds.put(R.id.rg_flip_bottom_sheet_variant, 37);
        sViewsWithIds.put(R.id.rb_flip_control_group, 38);
        sViewsWithIds.put(R.id.rb_flip_new_variant, 39);
        // Slots 40 to 46 are check boxes. The array constructor casts them to CheckBox, so if the
        // layout swapped in another widget type under one of these ids, the cast would throw
        // ClassCastException at bind time.
        sViewsWithIds.put(R.id.cb_dx_web, 40);
        sViewsWithIds.put(R.id.cb_cart_web_view, 41);
        sViewsWithIds.put(R.id.cb_dx_pdp_react, 42);
        sViewsWithIds.put(R.id.cb_dp_web, 43);
        sViewsWithIds.put(R.id.cb_cache_html, 44);
        sViewsWithIds.put(R.id.cb_spm_on_home, 45);
        sViewsWithIds.put(R.id.cb_dots_loader, 46);
        sViewsWithIds.put(R.id.rg_home_search, 47);
        sViewsWithIds.put(R.id.rb_search_home_control_group, 48);
        sViewsWithIds.put(R.id.rb_search_home_with_border, 49);
        sViewsWithIds.put(R.id.rb_search_home_without_border, 50);
        sViewsWithIds.put(R.id.rg_whatsapp_fab, 51);
        sViewsWithIds.put(R.id.rb_whatsapp_fab_control_group, 52);
        sViewsWithIds.put(R.id.rb_whatsapp_fab, 53);
        sViewsWithIds.put(R.id.rb_call_fab, 54);
        // Slots 55, 56 and 63 hold plain Buttons, which the super call casts to Button rather than
        // to RadioButton.
        sViewsWithIds.put(R.id.btn_fbt_on_previously_bought_items, 55);
        sViewsWithIds.put(R.id.btn_enable_previously_browsed_in_Cart, 56);
        sViewsWithIds.put(R.id.is_pastItem_delivered_id, 57);
        sViewsWithIds.put(R.id.control_group_id, 58);
        sViewsWithIds.put(R.id.first_variation_id, 59);
        sViewsWithIds.put(R.id.second_variation_id, 60);
        sViewsWithIds.put(R.id.third_variation_id, 61);
        sViewsWithIds.put(R.id.cb_express_delivery_timer, 62);
        sViewsWithIds.put(R.id.btn_react_debug, 63);
        sViewsWithIds.put(R.id.rg_oms, 64);
        sViewsWithIds.put(R.id.rb_oms_v3, 65);
        sViewsWithIds.put(R.id.rb_oms_v5, 66);
        sViewsWithIds.put(R.id.rg_cvt_variant, 67);
        sViewsWithIds.put(R.id.rb_cvt_enable, 68);
        sViewsWithIds.put(R.id.rb_cvt_disable, 69);
        sViewsWithIds.put(R.id.rg_rtr_variant, 70);
        sViewsWithIds.put(R.id.rb_rtr_enable, 71);
        sViewsWithIds.put(R.id.rb_rtr_disable, 72);
        sViewsWithIds.put(R.id.rg_savings_cart_variant, 73);
        sViewsWithIds.put(R.id.rb_svc_enable, 74);
        sViewsWithIds.put(R.id.rb_svc_disable, 75);
        sViewsWithIds.put(R.id.rg_shop_by_category_personalisation_variant, 76);
        sViewsWithIds.put(R.id.rb_sbcp_control_group, 77);
        sViewsWithIds.put(R.id.rb_sbcp_variant_one, 78);
        sViewsWithIds.put(R.id.rg_cross_sell_hide_show, 79);
        sViewsWithIds.put(R.id.rb_cross_sell_enabled, 80);
        sViewsWithIds.put(R.id.rb_cross_sell_disabled, 81);
        sViewsWithIds.put(R.id.rg_cross_sell_variant, 82);
        sViewsWithIds.put(R.id.rb_cross_sell_type_1, 83);
        sViewsWithIds.put(R.id.rb_cross_sell_type_2, 84);
        sViewsWithIds.put(R.id.rb_cross_sell_type_3, 85);
        sViewsWithIds.put(R.id.rb_cross_sell_type_4, 86);
        sViewsWithIds.put(R.id.rg_fb_tests_on_pharma_variant_widget, 87);
        sViewsWithIds.put(R.id.rb_fb_tests_type_1_widget, 88);
        sViewsWithIds.put(R.id.rb_fb_tests_type_2_widget, 89);
        sViewsWithIds.put(R.id.rg_auto_apply_auto_display_eligiblity, 90);
        sViewsWithIds.put(R.id.rb_hide_auto_display_coupon, 91);
        sViewsWithIds.put(R.id.rb_show_auto_display_coupon, 92);
        sViewsWithIds.put(R.id.rg_auto_display_coupon, 93);
        sViewsWithIds.put(R.id.rb_show_top_display_coupon, 94);
        sViewsWithIds.put(R.id.rb_show_bottom_display_coupon, 95);
        sViewsWithIds.put(R.id.rg_auto_apply_coupon, 96);
        sViewsWithIds.put(R.id.rb_show_top_apply_coupon, 97);
        sViewsWithIds.put(R.id.rb_show_bottom_apply_coupon, 98);
        sViewsWithIds.put(R.id.rg_wallet_feature_hide_show, 99);
        sViewsWithIds.put(R.id.rb_wallet_feature_enabled, 100);
        sViewsWithIds.put(R.id.rb_wallet_feature_disabled, 101);
        sViewsWithIds.put(R.id.rg_cart_wallet_widget_hide_show, 102);
        sViewsWithIds.put(R.id.rb_cart_wallet_widget_enabled, 103);
        sViewsWithIds.put(R.id.rb_cart_wallet_widget_disabled, 104);
        sViewsWithIds.put(R.id.rg_surprise_reward_hide_show, 105);
        sViewsWithIds.put(R.id.rb_surprise_reward_enabled, 106);
        sViewsWithIds.put(R.id.rb_surprise_reward_disabled, 107);
        sViewsWithIds.put(R.id.rg_fbt_instance_variant, 108);
        sViewsWithIds.put(R.id.rb_fbt_instance_enable, 109);
        sViewsWithIds.put(R.id.rb_fbt_instance_disable, 110);
        sViewsWithIds.put(R.id.rg_discovery_widget_variant, 111);
        sViewsWithIds.put(R.id.rb_discovery_widget_control_group, 112);
        sViewsWithIds.put(R.id.rb_discovery_widget_new_variant, 113);
        sViewsWithIds.put(R.id.rg_fbt_continue_browsing, 114);
        sViewsWithIds.put(R.id.rb_fbt_continue_browsing_enable, 115);
        sViewsWithIds.put(R.id.rb_fbt_continue_browsing_disable, 116);
        sViewsWithIds.put(R.id.rg_srp_list_grid_toggle, 117);
        sViewsWithIds.put(R.id.rb_srp_list_toggle, 118);
        sViewsWithIds.put(R.id.rb_srp_grid_w_variants, 119);
        sViewsWithIds.put(R.id.rb_srp_grid_wo_variants, 120);
        sViewsWithIds.put(R.id.rg_dx_best_offers_group, 121);
        sViewsWithIds.put(R.id.rg_dx_best_offers_control_group, 122);
        sViewsWithIds.put(R.id.rg_dx_best_offers_new_variant_group, 123);
        sViewsWithIds.put(R.id.rg_home_page_variants_group, 124);
        sViewsWithIds.put(R.id.rb_home_page_new_variant_a, 125);
        sViewsWithIds.put(R.id.rb_home_page_new_variant_b, 126);
        sViewsWithIds.put(R.id.rb_home_page_new_variant_c, 127);
        sViewsWithIds.put(R.id.rg_dx_bottom_tab_bar_group, 128);
        sViewsWithIds.put(R.id.rg_dx_bottom_tab_bar_new_variant_group, 129);
        sViewsWithIds.put(R.id.rg_dx_bottom_tab_bar_control_group, 130);
        sViewsWithIds.put(R.id.rg_chat_bot_group, 131);
        sViewsWithIds.put(R.id.rg_chat_bot_new_variant_group, 132);
        sViewsWithIds.put(R.id.rg_chat_bot_control_group, 133);
        sViewsWithIds.put(R.id.rg_pdp_experience_group, 134);
        sViewsWithIds.put(R.id.rg_pdp_experience_new_variant_group, 135);
        sViewsWithIds.put(R.id.rg_pdp_experience_bar_control_group, 136);
        sViewsWithIds.put(R.id.rg_diag_listing_collection_page_variant, 137);
        sViewsWithIds.put(R.id.rb_diag_listing_page_control_group, 138);
        sViewsWithIds.put(R.id.rb_diag_listing_page_revamp_variant, 139);
        sViewsWithIds.put(R.id.rg_new_login_flow, 140);
        sViewsWithIds.put(R.id.rg_login_experience_new_variant_group, 141);
        sViewsWithIds.put(R.id.rg_login_experience_control_group, 142);
        sViewsWithIds.put(R.id.rg_prirador_login_flow, 143);
        sViewsWithIds.put(R.id.rg_prirador_experience_new_variant_group, 144);
        sViewsWithIds.put(R.id.rg_prirador_experience_control_group, 145);
        // Slot 146 is the first view passed to the superclass, cast to RadioGroup. The super call
        // does not follow slot order, so each argument's position must match the superclass
        // parameter it feeds.
        sViewsWithIds.put(R.id.best_pricing_group, 146);
        sViewsWithIds.put(R.id.rg_best_pricing_control_group, 147);
        sViewsWithIds.put(R.id.rg_best_pricing_group_variant_a, 148);
        sViewsWithIds.put(R.id.rg_best_pricing_group_variant_b, 149);
        sViewsWithIds.put(R.id.rg_dx_view_all_listing_group, 150);
        sViewsWithIds.put(R.id.rg_dx_view_all_listing_control_group, 151);
        sViewsWithIds.put(R.id.rg_dx_view_all_listing_new_variant_group, 152);
        sViewsWithIds.put(R.id.rg_plus_pro_group, 153);
        sViewsWithIds.put(R.id.rb_plus_pro_disable, 154);
        sViewsWithIds.put(R.id.rb_plus_pro_enable, 155);
        sViewsWithIds.put(R.id.rg_new_hp_experience_group, 156);
        sViewsWithIds.put(R.id.rb_new_hp_experience_disable, 157);
        sViewsWithIds.put(R.id.rb_new_hp_experience_enable, 158);
        sViewsWithIds.put(R.id.select_city_page, 159);
        sViewsWithIds.put(R.id.select_city_native_page, 160);
        sViewsWithIds.put(R.id.select_city_web_page, 161);
        sViewsWithIds.put(R.id.rg_scan_and_buy_animations, 162);
        sViewsWithIds.put(R.id.rb_scan_and_buy_animations_disable, 163);
        sViewsWithIds.put(R.id.rb_scan_and_buy_animations_enable, 164);
        sViewsWithIds.put(R.id.rg_rn_set_refund_page, 165);
        sViewsWithIds.put(R.id.rb_rn_set_refund_page_disable, 166);
        sViewsWithIds.put(R.id.rb_rn_set_refund_page_enable, 167);
        sViewsWithIds.put(R.id.rg_new_qty_selector, 168);
        sViewsWithIds.put(R.id.rg_new_qty_selector_control_group, 169);
        sViewsWithIds.put(R.id.rg_new_qty_selector_variant_group, 170);
        sViewsWithIds.put(R.id.rg_hp_browsability_group, 171);
        sViewsWithIds.put(R.id.rb_hp_browsability_disable, 172);
        // This is the highest slot. Slots run without gaps from 2 to 173, and with the two root
        // containers at 0 and 1 that gives 174 entries, the count passed to mapBindings. A new id
        // given slot 174 without raising that count would fall outside the array.
        sViewsWithIds.put(R.id.rb_hp_browsability_enable, 173);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The single LinearLayout under the scroll root, held in slot 1. Like the root, it has no id
     * in the table, so it is found by its layout tag rather than by id.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    /**
     * Entry point once the layout's root view exists. It first resolves every slot by walking the
     * tree and then delegates to the array constructor.
     */
    public ActivityAbtestSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 174 sizes the array that mapBindings fills. Any id in the table that does not occur
        // in the inflated tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 174, sIncludes, sViewsWithIds));
    }
    /**
     * Expects a bindings array whose index layout matches sViewsWithIds plus slots 0 and 1. Every
     * field is assigned from it before the first rebind is requested.
     */
    public ActivityAbtestSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that this binding observes no local fields. The casts below
        // run in argument order, so a missing view simply passes null, while a view of the wrong
        // type throws ClassCastException before any field is set. The final argument wraps the
        // toolbar include in AppBarBinding only when slot 2 was found, and otherwise passes null.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[146]
            , (android.widget.Button) bindings[56]
            , (android.widget.Button) bindings[55]
            , (android.widget.Button) bindings[63]
            , (android.widget.CheckBox) bindings[44]
            , (android.widget.CheckBox) bindings[41]
            , (android.widget.CheckBox) bindings[46]
            , (android.widget.CheckBox) bindings[43]
            , (android.widget.CheckBox) bindings[42]
            , (android.widget.CheckBox) bindings[40]
            , (android.widget.CheckBox) bindings[62]
            , (android.widget.CheckBox) bindings[45]
            , (android.widget.RadioButton) bindings[58]
            , (android.widget.RadioButton) bindings[59]
            , (android.widget.RadioGroup) bindings[57]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[54]
            , (android.widget.RadioButton) bindings[104]
            , (android.widget.RadioButton) bindings[103]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[81]
            , (android.widget.RadioButton) bindings[80]
            , (android.widget.RadioButton) bindings[83]
            , (android.widget.RadioButton) bindings[84]
            , (android.widget.RadioButton) bindings[85]
            , (android.widget.RadioButton) bindings[86]
            , (android.widget.RadioButton) bindings[69]
            , (android.widget.RadioButton) bindings[68]
            , (android.widget.RadioButton) bindings[138]
            , (android.widget.RadioButton) bindings[139]
            , (android.widget.RadioButton) bindings[112]
            , (android.widget.RadioButton) bindings[113]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[88]
            , (android.widget.RadioButton) bindings[89]
            , (android.widget.RadioButton) bindings[116]
            , (android.widget.RadioButton) bindings[115]
            , (android.widget.RadioButton) bindings[110]
            , (android.widget.RadioButton) bindings[109]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[91]
            , (android.widget.RadioButton) bindings[125]
            , (android.widget.RadioButton) bindings[126]
            , (android.widget.RadioButton) bindings[127]
            , (android.widget.RadioButton) bindings[172]
            , (android.widget.RadioButton) bindings[173]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[157]
            , (android.widget.RadioButton) bindings[158]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[65]
            , (android.widget.RadioButton) bindings[66]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[154]
            , (android.widget.RadioButton) bindings[155]
            , (android.widget.RadioButton) bindings[166]
            , (android.widget.RadioButton) bindings[167]
            , (android.widget.RadioButton) bindings[72]
            , (android.widget.RadioButton) bindings[71]
            , (android.widget.RadioButton) bindings[77]
            , (android.widget.RadioButton) bindings[78]
            , (android.widget.RadioButton) bindings[163]
            , (android.widget.RadioButton) bindings[164]
            , (android.widget.RadioButton) bindings[48]
            , (android.widget.RadioButton) bindings[49]
            , (android.widget.RadioButton) bindings[50]
            , (android.widget.RadioButton) bindings[92]
            , (android.widget.RadioButton) bindings[98]
            , (android.widget.RadioButton) bindings[95]
            , (android.widget.RadioButton) bindings[97]
            , (android.widget.RadioButton) bindings[94]
            , (android.widget.RadioButton) bindings[119]
            , (android.widget.RadioButton) bindings[120]
            , (android.widget.RadioButton) bindings[118]
            , (android.widget.RadioButton) bindings[107]
            , (android.widget.RadioButton) bindings[106]
            , (android.widget.RadioButton) bindings[75]
            , (android.widget.RadioButton) bindings[74]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[101]
            , (android.widget.RadioButton) bindings[100]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[53]
            , (android.widget.RadioButton) bindings[52]
            , (android.widget.RadioGroup) bindings[90]
            , (android.widget.RadioGroup) bindings[96]
            , (android.widget.RadioGroup) bindings[93]
            , (android.widget.RadioButton) bindings[147]
            , (android.widget.RadioButton) bindings[148]
            , (android.widget.RadioButton) bindings[149]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioGroup) bindings[102]
            , (android.widget.RadioGroup) bindings[25]
            , (android.widget.RadioButton) bindings[133]
            , (android.widget.RadioGroup) bindings[131]
            , (android.widget.RadioButton) bindings[132]
            , (android.widget.RadioGroup) bindings[79]
            , (android.widget.RadioGroup) bindings[82]
            , (android.widget.RadioGroup) bindings[67]
            , (android.widget.RadioGroup) bindings[137]
            , (android.widget.RadioGroup) bindings[111]
            , (android.widget.RadioButton) bindings[122]
            , (android.widget.RadioGroup) bindings[121]
            , (android.widget.RadioButton) bindings[123]
            , (android.widget.RadioButton) bindings[130]
            , (android.widget.RadioGroup) bindings[128]
            , (android.widget.RadioButton) bindings[129]
            , (android.widget.RadioButton) bindings[151]
            , (android.widget.RadioGroup) bindings[150]
            , (android.widget.RadioButton) bindings[152]
            , (android.widget.RadioGroup) bindings[87]
            , (android.widget.RadioGroup) bindings[114]
            , (android.widget.RadioGroup) bindings[108]
            , (android.widget.RadioGroup) bindings[37]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioGroup) bindings[124]
            , (android.widget.RadioGroup) bindings[47]
            , (android.widget.RadioGroup) bindings[171]
            , (android.widget.RadioGroup) bindings[34]
            , (android.widget.RadioButton) bindings[142]
            , (android.widget.RadioButton) bindings[141]
            , (android.widget.RadioGroup) bindings[31]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioGroup) bindings[156]
            , (android.widget.RadioGroup) bindings[140]
            , (android.widget.RadioGroup) bindings[168]
            , (android.widget.RadioButton) bindings[169]
            , (android.widget.RadioButton) bindings[170]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioGroup) bindings[64]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.RadioButton) bindings[145]
            , (android.widget.RadioButton) bindings[144]
            , (android.widget.RadioGroup) bindings[143]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[136]
            , (android.widget.RadioGroup) bindings[134]
            , (android.widget.RadioButton) bindings[135]
            , (android.widget.RadioGroup) bindings[153]
            , (android.widget.RadioGroup) bindings[165]
            , (android.widget.RadioGroup) bindings[70]
            , (android.widget.RadioGroup) bindings[73]
            , (android.widget.RadioGroup) bindings[162]
            , (android.widget.RadioGroup) bindings[76]
            , (android.widget.RadioGroup) bindings[117]
            , (android.widget.RadioGroup) bindings[105]
            , (android.widget.RadioGroup) bindings[99]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RadioGroup) bindings[51]
            , (android.widget.RadioButton) bindings[60]
            , (android.widget.RadioButton) bindings[160]
            , (android.widget.RadioGroup) bindings[159]
            , (android.widget.RadioButton) bindings[161]
            , (android.widget.RadioButton) bindings[61]
            , bindings[2] != null ? AppBarBinding.bind((View) bindings[2]) : null
            );
        // Slot 0 is the layout root, a NestedScrollView. It is cast directly because it is kept in
        // this class rather than in the superclass.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to recognise this untagged root, so a later walk
        // over the same tree does not treat the view as still pending binding.
        this.mboundView0.setTag(null);
        // Slot 1 is read the same way as slot 0. Both are dereferenced right away, so the layout
        // must always supply them.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag on the inner LinearLayout for the same reason as on the root.
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that the library can later find an existing
        // binding for that view instead of creating a new one.
        setRootTag(root);
        // Runs last, after every field is assigned, so any rebind it schedules sees a fully built
        // object.
        invalidateAll();
    }

    /**
     * Marks the whole binding dirty and schedules a rebind. The constructor calls it once, and
     * callers can use it to force a refresh.
     */
    @Override
    public void invalidateAll() {
        // Locks on this binding, the same monitor used by hasPendingBindings and executeBindings,
        // so the flag is never read while half updated.
        synchronized(this) {
                // Only bit 0 is used because there are no variables or observed fields to track.
                // Before this first call, the field starts with all 64 bits set, so the binding
                // already reports pending work during construction.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock. The library decides when executeBindings actually runs, so this
        // call can return before anything is rebound.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. Between construction and the first
     * executeBindings call it returns true, and afterwards it returns false until invalidateAll
     * runs again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The nonzero check covers both the starting value of all ones and the 0x1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only once executeBindings has reset the flag to zero.
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored whatever the id or value. The method
     * still returns true for every id, including ones that belong to no binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts at true and is never changed, so callers cannot tell from this result whether the
        // id means anything to this layout.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered (localFieldCount is 0), so no change notification can
     * mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no rebind is needed for the change.
        return false;
    }

    /**
     * Applies pending bindings. With no expressions to evaluate, the only effect is to clear the
     * dirty state so that hasPendingBindings turns false.
     */
    @Override
    public void executeBindings() {
        // Takes the same lock as invalidateAll, so a rebind request made during this call is not
        // lost between the read and the reset.
        synchronized(this) {
            // Clears every bit at once. A later invalidateAll sets bit 0 again and schedules
            // another pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
