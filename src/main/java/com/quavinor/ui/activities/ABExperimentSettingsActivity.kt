/*
 * Debug screen for viewing and overriding experiment variants and feature flags, each stored as an
 * integer under a string key through PreferenceHelper. For every setting, init reads the stored
 * integer and shows it as a checked radio button or check box, then attaches a listener that
 * writes the chosen option's number back under the same key. The preference store is the only
 * state the screen shares with the rest of the app; the activity keeps nothing in fields. Each
 * value is restored before its listener is attached, so opening the screen does not write values
 * back or show toasts. Two buttons flip a stored value on each click instead of choosing one, and
 * several listeners show a toast asking for the app to be killed and restarted.
 */
package com.quavinor.ui.activities

import android.os.Bundle
import com.quavinor.base.BaseActivity
import com.quavinor.helper.PreferenceHelper
import com.quavinor.utils.Commons
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityAbtestSettingsBinding
import java.util.HashMap

/**
 * Declares no fields, so every value shown here comes from the preference store each time onCreate
 * runs init, and every change is written there straight away with no save step.
 */
class ABExperimentSettingsActivity : BaseActivity<ActivityAbtestSettingsBinding>() {

    /**
     * Layout resource for the generated ActivityAbtestSettingsBinding; all the views reached
     * through viewDataBinding in init come from this layout.
     */
    override fun getResId() = R.layout.activity_abtest_settings

    /**
     * Both this and getSource return null, so the screen passes no page event name and no source
     * map to BaseActivity.
     */
    override fun getPageEventName() = null

    override fun getSource(): HashMap<*, *>? = null

    /**
     * init runs after super.onCreate and setActionBar because it uses the bound views and sets the
     * action bar title; if supportActionBar is still null, the ?. call skips the title and the
     * rest of init still runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBar()
        init()
    }

    /**
     * Runs once per onCreate and handles one key per block: read it with getInteger, check the
     * matching view, then register the listener. The numbers a listener writes must match the
     * numbers its restore block reads, or a choice would not reappear when the screen is reopened.
     */
    private fun init() {
        supportActionBar?.title = "A/B Testing Settings  "
        // getInteger returns a nullable value, and ?.let skips the block when nothing is stored,
        // leaving the group as the layout sets it. A stored number that neither branch handles,
        // such as 5, also leaves the group unchanged.
        PreferenceHelper.getInteger("ab_last_minute_buys_image")?.let { variant ->
            if (variant == 0)
                viewDataBinding.rgLastMinuteBuysCard.check(R.id.rb_last_minute_buy_card_200)
            else if (variant == 1)
                viewDataBinding.rgLastMinuteBuysCard.check(R.id.rb_last_minute_buy_card_120)
        }

        // A stored 1 checks the new variant. No listener is on this group yet, so this check()
        // does not write 1 back.
        PreferenceHelper.getInteger("flip_bottom_sheet_variant")?.let { variant ->
            if (variant == 0)
                viewDataBinding.rgFlipBottomSheetVariant.check(R.id.rb_flip_control_group)
            else if (variant == 1)
                viewDataBinding.rgFlipBottomSheetVariant.check(R.id.rb_flip_new_variant)
        }
        // Maps the control button to 0 and the new variant button to 1, the same numbers the
        // restore step reads. Any other checked id writes nothing.
        viewDataBinding.rgFlipBottomSheetVariant.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_flip_control_group ->
                    PreferenceHelper.addInteger("flip_bottom_sheet_variant", 0)
                R.id.rb_flip_new_variant ->
                    PreferenceHelper.addInteger("flip_bottom_sheet_variant", 1)
            }
        }

        // A missing key gives null and null == 1 is false, so the box starts unchecked. Only an
        // exact stored 1 checks it; 0, 2 or no value all leave it clear.
        viewDataBinding.cbExpressDeliveryTimer.isChecked = PreferenceHelper.getInteger("show_timer_for_express_delivery") == 1
        // Writes only 1 or 0, so once the box has been toggled the key holds a value the restore
        // line above can show.
        viewDataBinding.cbExpressDeliveryTimer.setOnCheckedChangeListener { _, checked ->
            PreferenceHelper.addInteger("show_timer_for_express_delivery", if (checked) 1 else 0)
        }
        // Registered well after the restore at the top of init, and nothing in between touches
        // this group, so the earlier check() still ran with no listener. Card 200 writes 0 and
        // card 120 writes 1.
        viewDataBinding.rgLastMinuteBuysCard.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_last_minute_buy_card_200 ->
                    PreferenceHelper.addInteger("ab_last_minute_buys_image", 0)
                R.id.rb_last_minute_buy_card_120 ->
                    PreferenceHelper.addInteger("ab_last_minute_buys_image", 1)
            }
        }
        // Reads the stored value on every click instead of keeping a copy, so repeated clicks
        // alternate the key between 0 and 1.
        viewDataBinding.btnFbtOnPreviouslyBoughtItems.setOnClickListener {
            val variant = PreferenceHelper.getInteger("show_fbt_on_previously_bought")
            // The toast comes before the write and has the same text in both directions, so it
            // does not say which value was stored.
            Commons.toastShort(this, "Changed FBT on previously bought variant")
            // Only an exact 0 becomes 1. Null, 1 or any other number such as 7 becomes 0, so the
            // first click with nothing stored writes 0.
            when (variant) {
                0 -> {
                    PreferenceHelper.addInteger("show_fbt_on_previously_bought", 1)
                }
                else -> {
                    PreferenceHelper.addInteger("show_fbt_on_previously_bought", 0)
                }
            }
        }
        // Stored 0 selects the v3 button and stored 1 selects the v5 button; any other value
        // leaves the group as laid out.
        PreferenceHelper.getInteger("oms_v5_changes")?.let { oms_variant_v5 ->
            if (oms_variant_v5 == 0) {
                viewDataBinding.rgOms.check(R.id.rb_oms_v3)
            } else if (oms_variant_v5 == 1) {
                viewDataBinding.rgOms.check(R.id.rb_oms_v5)
            }
        }
        // Writes 0 for the v3 button and 1 for the v5 button under "oms_v5_changes", the same key
        // the restore block reads.
        viewDataBinding.rgOms.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_oms_v3 -> {
                    PreferenceHelper.addInteger("oms_v5_changes", 0)
                }
                R.id.rb_oms_v5 -> {
                    PreferenceHelper.addInteger("oms_v5_changes", 1)
                }
            }
        }
        // Second click toggle. It reads "prev_browsed_cart_variant" into homePageShortcutsVariant
        // and chooses both the new value and the toast text from it.
        viewDataBinding.btnEnablePreviouslyBrowsedInCart.setOnClickListener {
            val homePageShortcutsVariant = PreferenceHelper.getInteger("prev_browsed_cart_variant")
            // Stored 0 writes 1 and shows the enabled message. Anything else, including null,
            // writes 0 with the disabled message, so a first click with nothing stored reports
            // "Disabled".
            if (homePageShortcutsVariant == 0) {
                Commons.toastShort(this, "Changed to Enabled Cart Variant")
                PreferenceHelper.addInteger("prev_browsed_cart_variant", 1)
            } else {
                Commons.toastShort(this, "Changed to Disabled Cart Variant")
                PreferenceHelper.addInteger("prev_browsed_cart_variant", 0)
            }
        }
        // Three options numbered 0 to 2. The when has no else branch, so 3 or a negative number
        // selects nothing.
        PreferenceHelper.getInteger("home_search_bar")?.let { homeSearchVariant ->
            when (homeSearchVariant) {
                0 -> { viewDataBinding.rgHomeSearch.check(R.id.rb_search_home_control_group) }
                1 -> { viewDataBinding.rgHomeSearch.check(R.id.rb_search_home_with_border) }
                2 -> { viewDataBinding.rgHomeSearch.check(R.id.rb_search_home_without_border) }
            }
        }
        // Control writes 0, with border writes 1 and without border writes 2, matching the restore
        // mapping.
        viewDataBinding.rgHomeSearch.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_search_home_control_group -> PreferenceHelper.addInteger("home_search_bar", 0)
                R.id.rb_search_home_with_border -> PreferenceHelper.addInteger("home_search_bar", 1)
                R.id.rb_search_home_without_border -> PreferenceHelper.addInteger("home_search_bar", 2)
            }
        }
        // Three-way choice under one key: 0 is control, 1 the WhatsApp button and 2 the call
        // button.
        PreferenceHelper.getInteger("diag_whatsapp_fab")?.let { diagWhatsappFab ->
            when (diagWhatsappFab) {
                0 -> viewDataBinding.rgWhatsappFab.check(R.id.rb_whatsapp_fab_control_group)
                1 -> viewDataBinding.rgWhatsappFab.check(R.id.rb_whatsapp_fab)
                2 -> viewDataBinding.rgWhatsappFab.check(R.id.rb_call_fab)
            }
        }
        // Writes the same 0, 1 and 2 that the restore block reads for the three buttons.
        viewDataBinding.rgWhatsappFab.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_whatsapp_fab_control_group -> PreferenceHelper.addInteger("diag_whatsapp_fab", 0)
                R.id.rb_whatsapp_fab -> PreferenceHelper.addInteger("diag_whatsapp_fab", 1)
                R.id.rb_call_fab -> PreferenceHelper.addInteger("diag_whatsapp_fab", 2)
            }
        }
        // These web view flags store 0 when the option is on and 1 when it is off.
        viewDataBinding.cbDxWeb.isChecked = PreferenceHelper.getInteger("show_dx_cart_web_view") == 0
        // Because the restore compares with == 0, a missing key (null) leaves the box unchecked,
        // which looks the same as a stored 1 until the box is first toggled.
        viewDataBinding.cbDxWeb.setOnCheckedChangeListener { _, checked ->
            PreferenceHelper.addInteger("show_dx_cart_web_view", if (checked) 0 else 1)
        }
        // Read and write must both use the inverted rule. If the listener wrote 1 for checked, the
        // next visit would read 1 == 0 as false and show the box unchecked.
        viewDataBinding.cbCartWebView.isChecked = PreferenceHelper.getInteger("show_cart_web") == 0
        viewDataBinding.cbCartWebView.setOnCheckedChangeListener { _, checked ->
            PreferenceHelper.addInteger("show_cart_web", if (checked) 0 else 1)
        }
        // Same inverted rule: checked stores 0 and unchecked stores 1 under "show_dp_web_view".
        viewDataBinding.cbDpWeb.isChecked = PreferenceHelper.getInteger("show_dp_web_view") == 0
        viewDataBinding.cbDpWeb.setOnCheckedChangeListener { _, checked ->
            PreferenceHelper.addInteger("show_dp_web_view", if (checked) 0 else 1)
        }
        // Although the key name says "enable", this box also follows the inverted rule: a checked
        // box means a stored 0.
        viewDataBinding.cbCacheHtml.isChecked = PreferenceHelper.getInteger("enable_html_cache") == 0
        viewDataBinding.cbCacheHtml.setOnCheckedChangeListener { _, checked ->
            PreferenceHelper.addInteger("enable_html_cache", if (checked) 0 else 1)
        }
        // Inverted like the other web view boxes; a stored 2 or null shows unchecked.
        viewDataBinding.cbDotsLoader.isChecked = PreferenceHelper.getInteger("show_dots_load_for_web_view") == 0
        viewDataBinding.cbDotsLoader.setOnCheckedChangeListener { _, checked ->
            PreferenceHelper.addInteger("show_dots_load_for_web_view", if (checked) 0 else 1)
        }
        // Stored 0 selects the control button and 1 selects rb_wallet_toot_tip_new_variant.
        PreferenceHelper.getInteger("ab_home_wallet_variant")?.let { variant ->
            if (variant == 0)
                viewDataBinding.rgWalletToolTipVariant.check(R.id.rb_wallet_control_group)
            else if (variant == 1)
                viewDataBinding.rgWalletToolTipVariant.check(R.id.rb_wallet_toot_tip_new_variant)
        }
        // Writes 0 or 1 under "ab_home_wallet_variant" for the two wallet tooltip buttons.
        viewDataBinding.rgWalletToolTipVariant.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_wallet_control_group ->
                    PreferenceHelper.addInteger("ab_home_wallet_variant", 0)
                R.id.rb_wallet_toot_tip_new_variant ->
                    PreferenceHelper.addInteger("ab_home_wallet_variant", 1)
            }
        }
        // Here 1 means enable and is tested first. The order of the branches does not matter
        // because a value can match only one of them.
        PreferenceHelper.getInteger("ab_customers_who_viewed_on_pdp")?.let { variant ->
            if (variant == 1)
                viewDataBinding.rgCvtVariant.check(R.id.rb_cvt_enable)
            else if (variant == 0)
                viewDataBinding.rgCvtVariant.check(R.id.rb_cvt_disable)
        }
        // Enable writes 1 and disable writes 0, the reverse of the order used by the groups where
        // the control button comes first.
        viewDataBinding.rgCvtVariant.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_cvt_enable ->
                    PreferenceHelper.addInteger("ab_customers_who_viewed_on_pdp", 1)
                R.id.rb_cvt_disable ->
                    PreferenceHelper.addInteger("ab_customers_who_viewed_on_pdp", 0)
            }
        }
        // Same on/off numbering: 1 checks rb_rtr_enable and 0 checks rb_rtr_disable.
        PreferenceHelper.getInteger("ab_rtr_home")?.let { variant ->
            if (variant == 1)
                viewDataBinding.rgRtrVariant.check(R.id.rb_rtr_enable)
            else if (variant == 0)
                viewDataBinding.rgRtrVariant.check(R.id.rb_rtr_disable)
        }
        // Writes 1 or 0 under "ab_rtr_home".
        viewDataBinding.rgRtrVariant.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_rtr_enable ->
                    PreferenceHelper.addInteger("ab_rtr_home", 1)
                R.id.rb_rtr_disable ->
                    PreferenceHelper.addInteger("ab_rtr_home", 0)
            }
        }
        // 1 selects enabled and 0 selects disabled for the savings cart group.
        PreferenceHelper.getInteger("is_savings_cart_enabled")?.let { variant ->
            if (variant == 1)
                viewDataBinding.rgSavingsCartVariant.check(R.id.rb_svc_enable)
            else if (variant == 0)
                viewDataBinding.rgSavingsCartVariant.check(R.id.rb_svc_disable)
        }
        // Writes 1 or 0 under "is_savings_cart_enabled"; other checked ids are ignored.
        viewDataBinding.rgSavingsCartVariant.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_svc_enable ->
                    PreferenceHelper.addInteger("is_savings_cart_enabled", 1)
                R.id.rb_svc_disable ->
                    PreferenceHelper.addInteger("is_savings_cart_enabled", 0)
            }
        }
        // The key "ab_new_gcd_variant" drives rgOrderMedicineVariant, so the key and the view have
        // different names; search by the key string when changing either.
        PreferenceHelper.getInteger("ab_new_gcd_variant")?.let { variant ->
            if (variant == 0)
                viewDataBinding.rgOrderMedicineVariant.check(R.id.rb_order_medicine_control_group)
            else if (variant == 1)
                viewDataBinding.rgOrderMedicineVariant.check(R.id.rb_order_medicine_new_variant)
        }

        // Control writes 0 and the new variant writes 1.
        viewDataBinding.rgOrderMedicineVariant.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_order_medicine_control_group ->
                    PreferenceHelper.addInteger("ab_new_gcd_variant", 0)
                R.id.rb_order_medicine_new_variant ->
                    PreferenceHelper.addInteger("ab_new_gcd_variant", 1)
            }
        }
        // "ab_ads_on_med_pdp" is shown in rgBookLabTest: 0 selects rb_bt_disable and 1 selects
        // rb_bt_enable.
        PreferenceHelper.getInteger("ab_ads_on_med_pdp")?.let { variant ->
            if (variant == 0)
                viewDataBinding.rgBookLabTest.check(R.id.rb_bt_disable)
            else if (variant == 1)
                viewDataBinding.rgBookLabTest.check(R.id.rb_bt_enable)
        }
        // Disable writes 0 and enable writes 1, the reverse of the order used by the groups above
        // that test 1 first.
        viewDataBinding.rgBookLabTest.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_bt_disable -> {
                    PreferenceHelper.addInteger("ab_ads_on_med_pdp", 0)
                }
                R.id.rb_bt_enable -> {
                    PreferenceHelper.addInteger("ab_ads_on_med_pdp", 1)
                }
            }
        }
        // 0 is the old generic option and 1 the new one.
        PreferenceHelper.getInteger("ab_generic_variant")?.let { variant ->
            if (variant == 0)
                viewDataBinding.rgGenericVariant.check(R.id.rb_old_generic_variant)
            else if (variant == 1)
                viewDataBinding.rgGenericVariant.check(R.id.rb_new_generic_variant)
        }
        viewDataBinding.rgGenericVariant.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_old_generic_variant ->
                    PreferenceHelper.addInteger("ab_generic_variant", 0)
                R.id.rb_new_generic_variant ->
                    PreferenceHelper.addInteger("ab_generic_variant", 1)
            }
        }
        // The rg_past_items ids are passed to check() and compared to checkedId, so they are the
        // radio buttons inside rgPastItemsGroup despite the prefix.
        PreferenceHelper.getInteger("ab_past_items_variant")?.let { variant ->
            if (variant == 0)
                viewDataBinding.rgPastItemsGroup.check(R.id.rg_past_items_control_group)
            else if (variant == 1)
                viewDataBinding.rgPastItemsGroup.check(R.id.rg_past_items_new_variant_group)
        }
        // Control writes 0 and the new variant writes 1.
        viewDataBinding.rgPastItemsGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rg_past_items_control_group ->
                    PreferenceHelper.addInteger("ab_past_items_variant", 0)
                R.id.rg_past_items_new_variant_group ->
                    PreferenceHelper.addInteger("ab_past_items_variant", 1)
            }
        }
        // Two options for the category recommendation key: 0 control, 1 new variant.
        PreferenceHelper.getInteger("ab_new_category_reco_medicine_pdp")?.let { variant ->
            if (variant == 0)
                viewDataBinding.rgCatRecoMedPdpVariant.check(R.id.rb_cat_reco_med_pdp_control_group)
            else if (variant == 1)
                viewDataBinding.rgCatRecoMedPdpVariant.check(R.id.rb_cat_reco_med_pdp_new_variant)
        }
        viewDataBinding.rgCatRecoMedPdpVariant.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_cat_reco_med_pdp_control_group ->
                    PreferenceHelper.addInteger("ab_new_category_reco_medicine_pdp", 0)
                R.id.rb_cat_reco_med_pdp_new_variant ->
                    PreferenceHelper.addInteger("ab_new_category_reco_medicine_pdp", 1)
            }
        }
        // Four options numbered 0 to 3; a stored 4 or null selects nothing.
        PreferenceHelper.getInteger("past_item_delivered")?.let { variant ->
            when (variant) {
                0 ->
                    viewDataBinding.isPastItemDeliveredId.check(R.id.control_group_id)
                1 ->
                    viewDataBinding.isPastItemDeliveredId.check(R.id.first_variation_id)
                2 ->
                    viewDataBinding.isPastItemDeliveredId.check(R.id.second_variation_id)
                3 ->
                    viewDataBinding.isPastItemDeliveredId.check(R.id.third_variation_id)
            }
        }
        // Control writes 0 and the first, second and third variations write 1, 2 and 3, mirroring
        // the restore block.
        viewDataBinding.isPastItemDeliveredId.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.control_group_id ->
                    PreferenceHelper.addInteger("past_item_delivered", 0)
                R.id.first_variation_id ->
                    PreferenceHelper.addInteger("past_item_delivered", 1)
                R.id.second_variation_id ->
                    PreferenceHelper.addInteger("past_item_delivered", 2)
                R.id.third_variation_id ->
                    PreferenceHelper.addInteger("past_item_delivered", 3)
            }
        }
        // Uses the direct rule (checked means 1), unlike the inverted web view boxes, so a stored
        // 0 and a missing key both show unchecked.
        viewDataBinding.cbSpmOnHome.isChecked = PreferenceHelper.getInteger("ab_spm_home_page") == 1
        viewDataBinding.cbSpmOnHome.setOnCheckedChangeListener { _, checked ->
            PreferenceHelper.addInteger("ab_spm_home_page", if (checked) 1 else 0)
        }

        // 1 shows the auto display coupon and 0 hides it.
        PreferenceHelper.getInteger("is_auto_coupon_enabled")?.let { variant ->
            if (variant == 1)
                viewDataBinding.rgAutoApplyAutoDisplayEligiblity.check(R.id.rb_show_auto_display_coupon)
            else if (variant == 0)
                viewDataBinding.rgAutoApplyAutoDisplayEligiblity.check(R.id.rb_hide_auto_display_coupon)
        }
        // Show writes 1 and hide writes 0 under "is_auto_coupon_enabled".
        viewDataBinding.rgAutoApplyAutoDisplayEligiblity.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_show_auto_display_coupon -> PreferenceHelper.addInteger("is_auto_coupon_enabled", 1)
                R.id.rb_hide_auto_display_coupon -> PreferenceHelper.addInteger("is_auto_coupon_enabled", 0)
            }
        }

        // Position choice, not on/off: 0 selects the top apply coupon option and 1 the bottom one.
        PreferenceHelper.getInteger("is_apply_coupon_display")?.let { variant ->
            if (variant == 0)
                viewDataBinding.rgAutoApplyCoupon.check(R.id.rb_show_top_apply_coupon)
            else if (variant == 1)
                viewDataBinding.rgAutoApplyCoupon.check(R.id.rb_show_bottom_apply_coupon)
        }
        // Writes 0 for top and 1 for bottom under "is_apply_coupon_display".
        viewDataBinding.rgAutoApplyCoupon.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_show_top_apply_coupon -> PreferenceHelper.addInteger("is_apply_coupon_display", 0)
                R.id.rb_show_bottom_apply_coupon -> PreferenceHelper.addInteger("is_apply_coupon_display", 1)
            }
        }

        // A separate key from the apply coupon group above, so the two position choices are stored
        // independently even though both use 0 for top.
        PreferenceHelper.getInteger("is_auto_coupon_display")?.let { variant ->
            if (variant == 0)
                viewDataBinding.rgAutoDisplayCoupon.check(R.id.rb_show_top_display_coupon)
            else if (variant == 1)
                viewDataBinding.rgAutoDisplayCoupon.check(R.id.rb_show_bottom_display_coupon)
        }
        // Top writes 0 and bottom writes 1 under "is_auto_coupon_display".
        viewDataBinding.rgAutoDisplayCoupon.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_show_top_display_coupon -> PreferenceHelper.addInteger("is_auto_coupon_display", 0)
                R.id.rb_show_bottom_display_coupon -> PreferenceHelper.addInteger("is_auto_coupon_display", 1)
            }
        }

        // On/off for cross sell; which type is shown is stored under a different key by the next
        // block.
        PreferenceHelper.getInteger("is_cross_sell_enabled")?.let { variant ->
            if (variant == 1)
                viewDataBinding.rgCrossSellHideShow.check(R.id.rb_cross_sell_enabled)
            else if (variant == 0)
                viewDataBinding.rgCrossSellHideShow.check(R.id.rb_cross_sell_disabled)
        }
        // Enabled writes 1 and disabled writes 0.
        viewDataBinding.rgCrossSellHideShow.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_cross_sell_enabled -> PreferenceHelper.addInteger("is_cross_sell_enabled", 1)
                R.id.rb_cross_sell_disabled -> PreferenceHelper.addInteger("is_cross_sell_enabled", 0)
            }
        }

        // Type buttons are numbered from 1 but stored from 0, so type 3 is stored as 2 and a
        // stored 3 selects type 4.
        PreferenceHelper.getInteger("cross_sell_variant")?.let { variant ->
            when (variant) {
                0 -> viewDataBinding.rgCrossSellVariant.check(R.id.rb_cross_sell_type_1)
                1 -> viewDataBinding.rgCrossSellVariant.check(R.id.rb_cross_sell_type_2)
                2 -> viewDataBinding.rgCrossSellVariant.check(R.id.rb_cross_sell_type_3)
                3 -> viewDataBinding.rgCrossSellVariant.check(R.id.rb_cross_sell_type_4)
            }
        }
        // Writes the type number minus one, keeping the same offset as the restore block.
        viewDataBinding.rgCrossSellVariant.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_cross_sell_type_1 -> PreferenceHelper.addInteger("cross_sell_variant", 0)
                R.id.rb_cross_sell_type_2 -> PreferenceHelper.addInteger("cross_sell_variant", 1)
                R.id.rb_cross_sell_type_3 -> PreferenceHelper.addInteger("cross_sell_variant", 2)
                R.id.rb_cross_sell_type_4 -> PreferenceHelper.addInteger("cross_sell_variant", 3)
            }
        }
        // 0 selects the type 1 widget and 1 selects the type 2 widget.
        PreferenceHelper.getInteger("fb_lab_tests_on_pharma_variants_type")?.let { variant ->
            when (variant) {
                0 -> {
                    viewDataBinding.rgFbTestsOnPharmaVariantWidget.check(R.id.rb_fb_tests_type_1_widget)
                }
                1 -> {
                    viewDataBinding.rgFbTestsOnPharmaVariantWidget.check(R.id.rb_fb_tests_type_2_widget)
                }
            }
        }
        // Type 1 writes 0 and type 2 writes 1, the same offset as the cross sell types.
        viewDataBinding.rgFbTestsOnPharmaVariantWidget.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_fb_tests_type_1_widget -> {
                    PreferenceHelper.addInteger("fb_lab_tests_on_pharma_variants_type", 0)
                }
                R.id.rb_fb_tests_type_2_widget -> {
                    PreferenceHelper.addInteger("fb_lab_tests_on_pharma_variants_type", 1)
                }
            }
        }
        // 0 is the control group and 1 is variant one.
        PreferenceHelper.getInteger("ab_shop_by_categories_personalisation")?.let { variant ->
            if (variant == 0)
                viewDataBinding.rgShopByCategoryPersonalisationVariant.check(R.id.rb_sbcp_control_group)
            else if (variant == 1)
                viewDataBinding.rgShopByCategoryPersonalisationVariant.check(R.id.rb_sbcp_variant_one)
        }

        // Control writes 0 and variant one writes 1.
        viewDataBinding.rgShopByCategoryPersonalisationVariant.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_sbcp_control_group ->
                    PreferenceHelper.addInteger("ab_shop_by_categories_personalisation", 0)
                R.id.rb_sbcp_variant_one ->
                    PreferenceHelper.addInteger("ab_shop_by_categories_personalisation", 1)
            }
        }

        // Inverted rule again: checked means a stored 0 under "show_dx_pdp_in_react".
        viewDataBinding.cbDxPdpReact.isChecked = PreferenceHelper.getInteger("show_dx_pdp_in_react") == 0
        viewDataBinding.cbDxPdpReact.setOnCheckedChangeListener { _, checked ->
            PreferenceHelper.addInteger("show_dx_pdp_in_react", if (checked) 0 else 1)
        }

        // 0 selects the control option and 1 the native variant.
        PreferenceHelper.getInteger("ab_lp_experience_variant")?.let { variant ->
            when (variant) {
                0 -> viewDataBinding.rgLpExperienceVariant.check(R.id.rb_lp_experience_control_group)
                1 -> viewDataBinding.rgLpExperienceVariant.check(R.id.rb_lp_experience_variant_native)
            }
        }

        // Control writes 0 and native writes 1.
        viewDataBinding.rgLpExperienceVariant.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_lp_experience_control_group -> PreferenceHelper.addInteger(
                    "ab_lp_experience_variant", 0
                )
                R.id.rb_lp_experience_variant_native -> PreferenceHelper.addInteger(
                    "ab_lp_experience_variant", 1
                )
            }
        }

        // 0 selects the banner without CTA and 1 the banner with CTA.
        PreferenceHelper.getInteger("ab_lp_banner_experience_variant")?.let { variant ->
            when (variant) {
                0 -> viewDataBinding.rgLpBannerExperienceVariant.check(R.id.rb_lp_experience_without_CTA)
                1 -> viewDataBinding.rgLpBannerExperienceVariant.check(R.id.rb_lp_experience_with_CTA)
            }
        }

        // Without CTA writes 0 and with CTA writes 1.
        viewDataBinding.rgLpBannerExperienceVariant.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_lp_experience_without_CTA -> PreferenceHelper.addInteger(
                    "ab_lp_banner_experience_variant", 0
                )
                R.id.rb_lp_experience_with_CTA -> PreferenceHelper.addInteger(
                    "ab_lp_banner_experience_variant", 1
                )
            }
        }

        viewDataBinding.cbDxPdpReact.isChecked = PreferenceHelper.getInteger("show_dx_pdp_in_react") == 0
        viewDataBinding.cbDxPdpReact.setOnCheckedChangeListener { _, checked ->
            PreferenceHelper.addInteger("show_dx_pdp_in_react", if (checked) 0 else 1)
        }
        // 1 selects wallet feature enabled and 0 selects disabled.
        PreferenceHelper.getInteger("is_wallet_feature_enabled")?.let { variant ->
            if (variant == 1)
                viewDataBinding.rgWalletFeatureHideShow.check(R.id.rb_wallet_feature_enabled)
            else if (variant == 0)
                viewDataBinding.rgWalletFeatureHideShow.check(R.id.rb_wallet_feature_disabled)
        }
        // Enabled writes 1 and disabled writes 0 under "is_wallet_feature_enabled".
        viewDataBinding.rgWalletFeatureHideShow.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_wallet_feature_enabled -> PreferenceHelper.addInteger("is_wallet_feature_enabled", 1)
                R.id.rb_wallet_feature_disabled -> PreferenceHelper.addInteger("is_wallet_feature_enabled", 0)
            }
        }
        // A separate key from the wallet feature group above, so the cart widget can be set on
        // while the feature key holds 0.
        PreferenceHelper.getInteger("is_cart_wallet_widget_enabled")?.let { variant ->
            if (variant == 1)
                viewDataBinding.rgCartWalletWidgetHideShow.check(R.id.rb_cart_wallet_widget_enabled)
            else if (variant == 0)
                viewDataBinding.rgCartWalletWidgetHideShow.check(R.id.rb_cart_wallet_widget_disabled)
        }
        // Enabled writes 1 and disabled writes 0.
        viewDataBinding.rgCartWalletWidgetHideShow.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_cart_wallet_widget_enabled -> PreferenceHelper.addInteger("is_cart_wallet_widget_enabled", 1)
                R.id.rb_cart_wallet_widget_disabled -> PreferenceHelper.addInteger("is_cart_wallet_widget_enabled", 0)
            }
        }
        // 0 selects rb_bt_disable_srp and 1 selects rb_bt_enable_srp.
        PreferenceHelper.getInteger("ab_new_srp_variant")?.let { variant ->
            if (variant == 0)
                viewDataBinding.rgNewSrpVariant.check(R.id.rb_bt_disable_srp)
            else if (variant == 1)
                viewDataBinding.rgNewSrpVariant.check(R.id.rb_bt_enable_srp)
        }
        // Disable writes 0 and enable writes 1 under "ab_new_srp_variant".
        viewDataBinding.rgNewSrpVariant.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_bt_disable_srp -> {
                    PreferenceHelper.addInteger("ab_new_srp_variant", 0)
                }
                R.id.rb_bt_enable_srp -> {
                    PreferenceHelper.addInteger("ab_new_srp_variant", 1)
                }
            }
        }

        // 1 selects surprise reward enabled and 0 selects disabled.
        PreferenceHelper.getInteger("is_surprise_reward_enabled")?.let { variant ->
            if (variant == 1)
                viewDataBinding.rgSurpriseRewardHideShow.check(R.id.rb_surprise_reward_enabled)
            else if (variant == 0)
                viewDataBinding.rgSurpriseRewardHideShow.check(R.id.rb_surprise_reward_disabled)
        }
        // Enabled writes 1 and disabled writes 0.
        viewDataBinding.rgSurpriseRewardHideShow.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_surprise_reward_enabled -> PreferenceHelper.addInteger("is_surprise_reward_enabled", 1)
                R.id.rb_surprise_reward_disabled -> PreferenceHelper.addInteger("is_surprise_reward_enabled", 0)
            }
        }
        // 0 selects the disable option and 1 the enable option of rgFbtInstanceVariant.
        PreferenceHelper.getInteger("ab_fbt_medicine_otc_pdp")?.let { variant ->
            if (variant == 0)
                viewDataBinding.rgFbtInstanceVariant.check(R.id.rb_fbt_instance_disable)
            else if (variant == 1)
                viewDataBinding.rgFbtInstanceVariant.check(R.id.rb_fbt_instance_enable)
        }
        // Writes 0 or 1 under "ab_fbt_medicine_otc_pdp".
        viewDataBinding.rgFbtInstanceVariant.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_fbt_instance_disable -> {
                    PreferenceHelper.addInteger("ab_fbt_medicine_otc_pdp", 0)
                }
                R.id.rb_fbt_instance_enable -> {
                    PreferenceHelper.addInteger("ab_fbt_medicine_otc_pdp", 1)
                }
            }
        }
        // 0 is control and 1 is the new discovery widget variant.
        PreferenceHelper.getInteger("ab_discovery_widget_variant")?.let { variant ->
            if (variant == 0)
                viewDataBinding.rgDiscoveryWidgetVariant.check(R.id.rb_discovery_widget_control_group)
            else if (variant == 1)
                viewDataBinding.rgDiscoveryWidgetVariant.check(R.id.rb_discovery_widget_new_variant)
        }
        // Control writes 0 and the new variant writes 1.
        viewDataBinding.rgDiscoveryWidgetVariant.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_discovery_widget_control_group ->
                    PreferenceHelper.addInteger("ab_discovery_widget_variant", 0)
                R.id.rb_discovery_widget_new_variant ->
                    PreferenceHelper.addInteger("ab_discovery_widget_variant", 1)
            }
        }
        // Three layouts: 0 list, 1 grid with variants, 2 grid without variants.
        PreferenceHelper.getInteger("ab_srp_grid_variants")?.let { variant ->
            when (variant) {
                0 -> viewDataBinding.rgSrpListGridToggle.check(R.id.rb_srp_list_toggle)
                1 -> viewDataBinding.rgSrpListGridToggle.check(R.id.rb_srp_grid_w_variants)
                2 -> viewDataBinding.rgSrpListGridToggle.check(R.id.rb_srp_grid_wo_variants)
            }
        }
        // Writes 0, 1 or 2 to match the layout buttons read above.
        viewDataBinding.rgSrpListGridToggle.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_srp_list_toggle -> PreferenceHelper.addInteger("ab_srp_grid_variants", 0)
                R.id.rb_srp_grid_w_variants -> PreferenceHelper.addInteger("ab_srp_grid_variants", 1)
                R.id.rb_srp_grid_wo_variants -> PreferenceHelper.addInteger("ab_srp_grid_variants", 2)
            }
        }
        // 0 is the control option and 1 the new best offers variant.
        PreferenceHelper.getInteger("ab_dx_best_offer_on_diag")?.let { variant ->
            if (variant == 0)
                viewDataBinding.rgDxBestOffersGroup.check(R.id.rg_dx_best_offers_control_group)
            else if (variant == 1)
                viewDataBinding.rgDxBestOffersGroup.check(R.id.rg_dx_best_offers_new_variant_group)
        }
        // Control writes 0 and the new variant writes 1.
        viewDataBinding.rgDxBestOffersGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rg_dx_best_offers_control_group ->
                    PreferenceHelper.addInteger("ab_dx_best_offer_on_diag", 0)
                R.id.rg_dx_best_offers_new_variant_group ->
                    PreferenceHelper.addInteger("ab_dx_best_offer_on_diag", 1)
            }
        }
        // These options are numbered from 1; a stored value outside 1 to 3, including 0, leaves
        // the group with no programmatic selection.
        PreferenceHelper.getInteger("ab_react_bottom_tab_bar")?.let { variant ->
            when (variant) {
                1 ->
                    viewDataBinding.rgHomePageVariantsGroup.check(R.id.rb_home_page_new_variant_a)
                2 ->
                    viewDataBinding.rgHomePageVariantsGroup.check(R.id.rb_home_page_new_variant_b)
                3 ->
                    viewDataBinding.rgHomePageVariantsGroup.check(R.id.rb_home_page_new_variant_c)
            }
        }
        // The toast is shown before the when, so it appears for every change event on this group,
        // even one whose id matches no branch, and before the value is written.
        viewDataBinding.rgHomePageVariantsGroup.setOnCheckedChangeListener { _, checkedId ->
            Commons.toastLong(this, "Home page variant successfully changed! Please kill and restart app.")
            when (checkedId) {
                R.id.rb_home_page_new_variant_a ->
                    PreferenceHelper.addInteger("ab_react_bottom_tab_bar", 1)
                R.id.rb_home_page_new_variant_b ->
                    PreferenceHelper.addInteger("ab_react_bottom_tab_bar", 2)
                R.id.rb_home_page_new_variant_c ->
                    PreferenceHelper.addInteger("ab_react_bottom_tab_bar", 3)
            }
        }
        // 0 is control and 1 the new bottom tab bar variant.
        PreferenceHelper.getInteger("ab_dx_home_bottom_tabs")?.let { variant ->
            if (variant == 0)
                viewDataBinding.rgDxBottomTabBarGroup.check(R.id.rg_dx_bottom_tab_bar_control_group)
            else if (variant == 1)
                viewDataBinding.rgDxBottomTabBarGroup.check(R.id.rg_dx_bottom_tab_bar_new_variant_group)
        }
        // Control writes 0 and the new variant writes 1.
        viewDataBinding.rgDxBottomTabBarGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rg_dx_bottom_tab_bar_control_group ->
                    PreferenceHelper.addInteger("ab_dx_home_bottom_tabs", 0)
                R.id.rg_dx_bottom_tab_bar_new_variant_group ->
                    PreferenceHelper.addInteger("ab_dx_home_bottom_tabs", 1)
            }
        }
        // 0 is control and 1 the new chat bot variant.
        PreferenceHelper.getInteger("ab_chat_bot")?.let { variant ->
            if (variant == 0)
                viewDataBinding.rgChatBotGroup.check(R.id.rg_chat_bot_control_group)
            else if (variant == 1)
                viewDataBinding.rgChatBotGroup.check(R.id.rg_chat_bot_new_variant_group)
        }
        // Writes 0 or 1 under "ab_chat_bot".
        viewDataBinding.rgChatBotGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rg_chat_bot_control_group ->
                    PreferenceHelper.addInteger("ab_chat_bot", 0)
                R.id.rg_chat_bot_new_variant_group ->
                    PreferenceHelper.addInteger("ab_chat_bot", 1)
            }
        }
        // 0 selects rg_pdp_experience_bar_control_group and 1 the new variant.
        PreferenceHelper.getInteger("ab_pdp_page")?.let { variant ->
            if (variant == 0)
                viewDataBinding.rgPdpExperienceGroup.check(R.id.rg_pdp_experience_bar_control_group)
            else if (variant == 1)
                viewDataBinding.rgPdpExperienceGroup.check(R.id.rg_pdp_experience_new_variant_group)
        }
        // Control writes 0 and the new variant writes 1 under "ab_pdp_page".
        viewDataBinding.rgPdpExperienceGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rg_pdp_experience_bar_control_group ->
                    PreferenceHelper.addInteger("ab_pdp_page", 0)
                R.id.rg_pdp_experience_new_variant_group ->
                    PreferenceHelper.addInteger("ab_pdp_page", 1)
            }
        }
        // "ab_book_again_listing_page" is shown in rgDxViewAllListingGroup; 0 is control and 1 the
        // new variant.
        PreferenceHelper.getInteger("ab_book_again_listing_page")?.let { variant ->
            if (variant == 0)
                viewDataBinding.rgDxViewAllListingGroup.check(R.id.rg_dx_view_all_listing_control_group)
            else if (variant == 1)
                viewDataBinding.rgDxViewAllListingGroup.check(R.id.rg_dx_view_all_listing_new_variant_group)
        }
        // Writes 0 or 1 under "ab_book_again_listing_page".
        viewDataBinding.rgDxViewAllListingGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rg_dx_view_all_listing_control_group ->
                    PreferenceHelper.addInteger("ab_book_again_listing_page", 0)
                R.id.rg_dx_view_all_listing_new_variant_group ->
                    PreferenceHelper.addInteger("ab_book_again_listing_page", 1)
            }
        }
        // 0 is the control login flow and 1 the new one.
        PreferenceHelper.getInteger("ab_new_login_flow")?.let { variant ->
            if (variant == 0)
                viewDataBinding.rgNewLoginFlow.check(R.id.rg_login_experience_control_group)
            else if (variant == 1)
                viewDataBinding.rgNewLoginFlow.check(R.id.rg_login_experience_new_variant_group)
        }
        // Control writes 0 and the new variant writes 1.
        viewDataBinding.rgNewLoginFlow.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rg_login_experience_control_group ->
                    PreferenceHelper.addInteger("ab_new_login_flow", 0)
                R.id.rg_login_experience_new_variant_group ->
                    PreferenceHelper.addInteger("ab_new_login_flow", 1)
            }
        }
        // "ab_otp_less_login" is shown in rgPriradorLoginFlow; 0 is control and 1 the new variant.
        PreferenceHelper.getInteger("ab_otp_less_login")?.let { variant ->
            if (variant == 0)
                viewDataBinding.rgPriradorLoginFlow.check(R.id.rg_prirador_experience_control_group)
            else if (variant == 1)
                viewDataBinding.rgPriradorLoginFlow.check(R.id.rg_prirador_experience_new_variant_group)
        }
        // Writes 0 or 1 under "ab_otp_less_login".
        viewDataBinding.rgPriradorLoginFlow.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rg_prirador_experience_control_group ->
                    PreferenceHelper.addInteger("ab_otp_less_login", 0)
                R.id.rg_prirador_experience_new_variant_group ->
                    PreferenceHelper.addInteger("ab_otp_less_login", 1)
            }
        }
        // 0 selects the current listing page and 1 the revamp variant.
        PreferenceHelper.getInteger("ab_diag_listing_collection_page")?.let { variant ->
            if (variant == 0)
                viewDataBinding.rgDiagListingCollectionPageVariant.check(R.id.rb_diag_listing_page_control_group)
            else if (variant == 1)
                viewDataBinding.rgDiagListingCollectionPageVariant.check(R.id.rb_diag_listing_page_revamp_variant)
        }
        // The toast precedes the when, so it shows on every change event for this group.
        viewDataBinding.rgDiagListingCollectionPageVariant.setOnCheckedChangeListener { _, checkedId ->
            Commons.toastLong(this, "Page variant successfully changed! Please kill and restart app.")
            when (checkedId) {
                R.id.rb_diag_listing_page_control_group ->
                    PreferenceHelper.addInteger("ab_diag_listing_collection_page", 0)
                R.id.rb_diag_listing_page_revamp_variant ->
                    PreferenceHelper.addInteger("ab_diag_listing_collection_page", 1)
            }
        }
        PreferenceHelper.getInteger("ab_diag_listing_collection_page")?.let { variant ->
            if (variant == 0)
                viewDataBinding.rgDiagListingCollectionPageVariant.check(R.id.rb_diag_listing_page_control_group)
            else if (variant == 1)
                viewDataBinding.rgDiagListingCollectionPageVariant.check(R.id.rb_diag_listing_page_revamp_variant)
        }
        viewDataBinding.rgDiagListingCollectionPageVariant.setOnCheckedChangeListener { _, checkedId ->
            Commons.toastLong(this, "Page variant successfully changed! Please kill and restart app.")
            when (checkedId) {
                R.id.rb_diag_listing_page_control_group ->
                    PreferenceHelper.addInteger("ab_diag_listing_collection_page", 0)
                R.id.rb_diag_listing_page_revamp_variant ->
                    PreferenceHelper.addInteger("ab_diag_listing_collection_page", 1)
            }
        }
        // Three options: 0 control, 1 variant A, 2 variant B.
        PreferenceHelper.getInteger("ab_best_pricing")?.let { variant ->
            when (variant) {
                0 -> viewDataBinding.bestPricingGroup.check(R.id.rg_best_pricing_control_group)
                1 -> viewDataBinding.bestPricingGroup.check(R.id.rg_best_pricing_group_variant_a)
                2 -> viewDataBinding.bestPricingGroup.check(R.id.rg_best_pricing_group_variant_b)
            }
        }
        // Writes 0, 1 or 2, matching the restore mapping.
        viewDataBinding.bestPricingGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rg_best_pricing_control_group ->
                    PreferenceHelper.addInteger("ab_best_pricing", 0)
                R.id.rg_best_pricing_group_variant_a ->
                    PreferenceHelper.addInteger("ab_best_pricing", 1)
                R.id.rg_best_pricing_group_variant_b ->
                    PreferenceHelper.addInteger("ab_best_pricing", 2)
            }
        }
        // 0 selects the disable option and 1 the enable option.
        PreferenceHelper.getInteger("ab_plus_pro")?.let { variant ->
            when (variant) {
                0 -> viewDataBinding.rgPlusProGroup.check(R.id.rb_plus_pro_disable)
                1 -> viewDataBinding.rgPlusProGroup.check(R.id.rb_plus_pro_enable)
            }
        }
        // Each branch has its own toast, so the message matches the value written, unlike the home
        // page group whose single toast comes before the when.
        viewDataBinding.rgPlusProGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_plus_pro_disable -> {
                    Commons.toastLong(this, "Plus pro disabled successfully! Please kill and restart app.")
                    PreferenceHelper.addInteger("ab_plus_pro", 0)
                }
                R.id.rb_plus_pro_enable -> {
                    Commons.toastLong(this, "Plus pro enabled successfully! Please kill and restart app.")
                    PreferenceHelper.addInteger("ab_plus_pro", 1)
                }
            }
        }
        // 0 is disabled and 1 enabled for the new home page experience.
        PreferenceHelper.getInteger("ab_new_hp_experience")?.let { variant ->
            when (variant) {
                0 -> viewDataBinding.rgNewHpExperienceGroup.check(R.id.rb_new_hp_experience_disable)
                1 -> viewDataBinding.rgNewHpExperienceGroup.check(R.id.rb_new_hp_experience_enable)
            }
        }
        // Toast text is chosen per branch, then 0 or 1 is written.
        viewDataBinding.rgNewHpExperienceGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_new_hp_experience_disable -> {
                    Commons.toastLong(this, "New HP Experience disabled successfully! Please kill and restart app.")
                    PreferenceHelper.addInteger("ab_new_hp_experience", 0)
                }
                R.id.rb_new_hp_experience_enable -> {
                    Commons.toastLong(this, "New HP Experience enabled successfully! Please kill and restart app.")
                    PreferenceHelper.addInteger("ab_new_hp_experience", 1)
                }
            }
        }

        // 0 selects the native city page and 1 the web page.
        PreferenceHelper.getInteger("ab_select_city_web_page")?.let { variant ->
            if (variant == 0)
                viewDataBinding.selectCityPage.check(R.id.select_city_native_page)
            else if (variant == 1)
                viewDataBinding.selectCityPage.check(R.id.select_city_web_page)
        }

        // Native writes 0 and web writes 1 under "ab_select_city_web_page".
        viewDataBinding.selectCityPage.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.select_city_native_page ->
                    PreferenceHelper.addInteger("ab_select_city_web_page", 0)
                R.id.select_city_web_page ->
                    PreferenceHelper.addInteger("ab_select_city_web_page", 1)
            }
        }

        // 0 selects the disable option and 1 the enable option of the refund page group.
        PreferenceHelper.getInteger("ab_refund_preferences_rn")?.let { variant ->
            if (variant == 0)
                viewDataBinding.rgRnSetRefundPage.check(R.id.rb_rn_set_refund_page_disable)
            else if (variant == 1)
                viewDataBinding.rgRnSetRefundPage.check(R.id.rb_rn_set_refund_page_enable)
        }
        // Writes 0 or 1 under "ab_refund_preferences_rn".
        viewDataBinding.rgRnSetRefundPage.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_rn_set_refund_page_disable ->
                    PreferenceHelper.addInteger("ab_refund_preferences_rn", 0)
                R.id.rb_rn_set_refund_page_enable ->
                    PreferenceHelper.addInteger("ab_refund_preferences_rn", 1)
            }
        }
        // The key "ab_scan_and_buy_web_view" is shown in rgScanAndBuyAnimations; 0 is disabled and
        // 1 enabled.
        PreferenceHelper.getInteger("ab_scan_and_buy_web_view")?.let { variant ->
            when (variant) {
                0 -> viewDataBinding.rgScanAndBuyAnimations.check(R.id.rb_scan_and_buy_animations_disable)
                1 -> viewDataBinding.rgScanAndBuyAnimations.check(R.id.rb_scan_and_buy_animations_enable)
            }
        }
        // Each branch shows its own restart toast and then writes 0 or 1.
        viewDataBinding.rgScanAndBuyAnimations.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_scan_and_buy_animations_disable -> {
                    Commons.toastLong(this, "Scan and Buy animations disabled successfully! Please kill and restart app.")
                    PreferenceHelper.addInteger("ab_scan_and_buy_web_view", 0)
                }
                R.id.rb_scan_and_buy_animations_enable -> {
                    Commons.toastLong(this, "Scan and Buy animations enabled successfully! Please kill and restart app.")
                    PreferenceHelper.addInteger("ab_scan_and_buy_web_view", 1)
                }
            }
        }

        // 0 is the control quantity selector and 1 the new one.
        PreferenceHelper.getInteger("ab_new_qty_selector")?.let { variant ->
            if (variant == 0)
                viewDataBinding.rgNewQtySelector.check(R.id.rg_new_qty_selector_control_group)
            else if (variant == 1)
                viewDataBinding.rgNewQtySelector.check(R.id.rg_new_qty_selector_variant_group)
        }
        // Control writes 0 and the variant writes 1.
        viewDataBinding.rgNewQtySelector.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rg_new_qty_selector_control_group ->
                    PreferenceHelper.addInteger("ab_new_qty_selector", 0)
                R.id.rg_new_qty_selector_variant_group ->
                    PreferenceHelper.addInteger("ab_new_qty_selector", 1)
            }
        }

        // 0 is disabled and 1 enabled for "ab_hp_browsability_mast".
        PreferenceHelper.getInteger("ab_hp_browsability_mast")?.let { variant ->
            when (variant) {
                0 -> viewDataBinding.rgHpBrowsabilityGroup.check(R.id.rb_hp_browsability_disable)
                1 -> viewDataBinding.rgHpBrowsabilityGroup.check(R.id.rb_hp_browsability_enable)
            }
        }
        // The last listener registered by init; each branch shows its own restart toast before
        // writing 0 or 1.
        viewDataBinding.rgHpBrowsabilityGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_hp_browsability_disable -> {
                    Commons.toastLong(this, "HP BROWSABILITY MAST disabled successfully! Please kill and restart app.")
                    PreferenceHelper.addInteger("ab_hp_browsability_mast", 0)
                }
                R.id.rb_hp_browsability_enable -> {
                    Commons.toastLong(this, "HP BROWSABILITY MAST enabled successfully! Please kill and restart app.")
                    PreferenceHelper.addInteger("ab_hp_browsability_mast", 1)
                }
            }
        }
    }
}
