/*
 * ButterKnife binder for OtcProductDetailActivity that fills its view fields from a root view.
 * Those fields cover the name, quantity, manufacturer, price, discount and savings texts, the
 * image pager with its dot indicator, two variant rows, a unit call-to-action, an out-of-stock
 * label, a snackbar host and a cart bottom bar. Every lookup is required, so a missing id fails at
 * bind time. The two variant rows also get click listeners that forward to the activity's onClick.
 * unbind nulls every field and throws if it runs twice.
 */
package com.quavinor.otc.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.ViewCartBottomBar;
import com.quavinor.customviews.viewpager.DotsIndicator;
import com.renvovia.rxpal.R;

public class OtcProductDetailActivity_ViewBinding implements Unbinder {
    private OtcProductDetailActivity target;

    @UiThread
    public OtcProductDetailActivity_ViewBinding(final OtcProductDetailActivity target, View source) {
        this.target = target;

        // Product text fields: name, quantity, manufacturer, struck-through price, price and
        // savings amount.
        target.pdName = Utils.findRequiredViewAsType(source, R.id.pd_name, "field 'pdName'", TextView.class);
        target.pdQty = Utils.findRequiredViewAsType(source, R.id.pd_qty, "field 'pdQty'", TextView.class);
        // Image carousel. Its dot indicator is bound a few lines below as mCirclePageIndicator.
        target.imagePager = Utils.findRequiredViewAsType(source, R.id.pd_image_view_pager, "field 'imagePager'", ViewPager.class);
        target.pdManufacturer = Utils.findRequiredViewAsType(source, R.id.pd_manufacturer, "field 'pdManufacturer'", TextView.class);
        target.pdPriceStrike = Utils.findRequiredViewAsType(source, R.id.pd_price_strike, "field 'pdPriceStrike'", TextView.class);
        target.pdPrice = Utils.findRequiredViewAsType(source, R.id.pd_price, "field 'pdPrice'", TextView.class);
        target.pdYouSave = Utils.findRequiredViewAsType(source, R.id.pd_you_save, "field 'pdYouSave'", TextView.class);
        target.pdLinearContent = Utils.findRequiredViewAsType(source, R.id.pd_linear_content, "field 'pdLinearContent'", LinearLayout.class);
        target.pdLinearContentOthers = Utils.findRequiredViewAsType(source, R.id.pd_linear_content_others, "field 'pdLinearContentOthers'", LinearLayout.class);
        target.pdRoot = Utils.findRequiredViewAsType(source, R.id.pd_root, "field 'pdRoot'", RelativeLayout.class);
        target.mCirclePageIndicator = Utils.findRequiredViewAsType(source, R.id.pd_view_pager_indicator, "field 'mCirclePageIndicator'", DotsIndicator.class);
        // Reused for each view that needs both a field and a click listener, so the same found
        // view is cast and wired.
        View view;
        // The description names both the field and the method, so a missing rel_variant1 error
        // points at both uses.
        view = Utils.findRequiredView(source, R.id.rel_variant1, "field 'relVariant1' and method 'onClick'");
        // castView checks that the view already found is a RelativeLayout before it is stored; the
        // same view object then gets the listener.
        target.relVariant1 = Utils.castView(view, R.id.rel_variant1, "field 'relVariant1'", RelativeLayout.class);
        // DebouncingOnClickListener ignores further clicks until the main thread has handled a
        // posted reset, so a quick double tap on the row calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Same pattern as the first variant row: one lookup gives both the field and the debounced
        // click forwarding.
        view = Utils.findRequiredView(source, R.id.rel_variant2, "field 'relVariant2' and method 'onClick'");
        target.relVariant2 = Utils.castView(view, R.id.rel_variant2, "field 'relVariant2'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Label and value texts for the two variant rows; only the rows themselves respond to
        // clicks.
        target.labelVariant1 = Utils.findRequiredViewAsType(source, R.id.label_variant1, "field 'labelVariant1'", TextView.class);
        target.textVariant1 = Utils.findRequiredViewAsType(source, R.id.text_variant1, "field 'textVariant1'", TextView.class);
        target.labelVariant2 = Utils.findRequiredViewAsType(source, R.id.label_variant2, "field 'labelVariant2'", TextView.class);
        target.textVariant2 = Utils.findRequiredViewAsType(source, R.id.text_variant2, "field 'textVariant2'", TextView.class);
        // Frame that holds content placed by the activity.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        target.linearPdPricing = Utils.findRequiredViewAsType(source, R.id.linear_pd_pricing, "field 'linearPdPricing'", LinearLayout.class);
        target.pdLinearSave = Utils.findRequiredViewAsType(source, R.id.pd_linear_save, "field 'pdLinearSave'", LinearLayout.class);
        // Project-specific MedicineUnitCTA view, bound like the other required views.
        target.viewOtcUnitCta = Utils.findRequiredViewAsType(source, R.id.view_otc_unit_cta, "field 'viewOtcUnitCta'", MedicineUnitCTA.class);
        target.tvOutOfStock = Utils.findRequiredViewAsType(source, R.id.tv_out_of_stock, "field 'tvOutOfStock'", TextView.class);
        target.pdTvDiscount = Utils.findRequiredViewAsType(source, R.id.pd_tv_discount, "field 'pdTvDiscount'", TextView.class);
        target.pdYouSaveLabel = Utils.findRequiredViewAsType(source, R.id.pd_you_save_label, "field 'pdYouSaveLabel'", TextView.class);
        // CoordinatorLayout used as the place where snackbars are shown.
        target.snackbarLocation = Utils.findRequiredViewAsType(source, R.id.snack_bar_location, "field 'snackbarLocation'", CoordinatorLayout.class);
        // Cart bar at the bottom; its count and "view cart" texts are bound on the next two lines.
        target.rlBottomLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom_layout, "field 'rlBottomLayout'", ViewCartBottomBar.class);
        target.tvCartCount = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'tvCartCount'", TextView.class);
        target.tvViewCart = Utils.findRequiredViewAsType(source, R.id.tv_view_cart, "field 'tvViewCart'", TextView.class);
        target.rlOtcImages = Utils.findRequiredViewAsType(source, R.id.rl_otc_images, "field 'rlOtcImages'", RelativeLayout.class);
    }

    /**
     * Clears every field assigned in the constructor. The click listeners stay on their views
     * because only fields are reset here.
     */
    @Override
    public void unbind() {
        OtcProductDetailActivity target = this.target;
        // The first unbind sets target to null below, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pdName = null;
        target.pdQty = null;
        target.imagePager = null;
        target.pdManufacturer = null;
        target.pdPriceStrike = null;
        target.pdPrice = null;
        target.pdYouSave = null;
        target.pdLinearContent = null;
        target.pdLinearContentOthers = null;
        target.pdRoot = null;
        target.mCirclePageIndicator = null;
        target.relVariant1 = null;
        target.relVariant2 = null;
        target.labelVariant1 = null;
        target.textVariant1 = null;
        target.labelVariant2 = null;
        target.textVariant2 = null;
        target.container = null;
        target.linearPdPricing = null;
        target.pdLinearSave = null;
        target.viewOtcUnitCta = null;
        target.tvOutOfStock = null;
        target.pdTvDiscount = null;
        target.pdYouSaveLabel = null;
        target.snackbarLocation = null;
        target.rlBottomLayout = null;
        target.tvCartCount = null;
        target.tvViewCart = null;
        target.rlOtcImages = null;
    }
}
