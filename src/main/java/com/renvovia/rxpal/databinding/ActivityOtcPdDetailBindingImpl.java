/*
 * Holds the view references of one product detail screen and pushes bindable values into its views
 * and into its included layout bindings. Most setters store a value, set its bit in mDirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits, derives
 * visibilities, drawables and texts only for the bits found set, applies them, and then runs the
 * included bindings. onFieldChange receives change notices from the included bindings and from the
 * observed genericItem and marks their bits. Three click listeners created in the constructor
 * route save-for-later and minimum-order clicks into _internalCallbackOnClick, which reads the
 * current callbacks at click time.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.enums.Property;
import com.quavinor.enums.Section;
import com.quavinor.interfaces.CityComponentListener;
import com.quavinor.interfaces.SaveForLaterClickCallback;
import com.quavinor.interfaces.ViewAllClicked;
import com.quavinor.models.Edd;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.LabelDetails;
import com.quavinor.models.PDPLPSavingsDataModel;
import com.quavinor.models.ratings.RatingOtcPDPEntity;
import com.quavinor.saveforlater.PdpSaveForLaterStateEnums;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

/**
 * Implements the click Listener interface so that the three OnClickListener objects built in the
 * constructor, each holding a source id, can hand clicks back to _internalCallbackOnClick on this
 * instance.
 */
public class ActivityOtcPdDetailBindingImpl extends ActivityOtcPdDetailBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    /**
     * Describes which layouts are included inside which parent slots, so mapBindings creates a
     * child binding for each include instead of a plain view.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 90, the same count passed to mapBindings, because binding slots run from 0 to
        // 89 across included layouts, views with binding expressions and views known only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(90);
        // The root at slot 0 contains a single include, whose binding lands in slot 32 and becomes
        // the collapsed content binding passed to the base constructor.
        sIncludes.setIncludes(0, 
            new String[] {"content_collapse_otc_pdp"},
            new int[] {32},
            new int[] {R.layout.content_collapse_otc_pdp});
        // Slot 1 holds eleven includes at slots 19 to 31, skipping 24 and 25.
        // layout_recommended_otc appears three times, so slots 29, 30 and 31 each get their own
        // LayoutRecommendedOtcBinding, and each is updated separately.
        sIncludes.setIncludes(1, 
            new String[] {"location_layout", "layout_medicine_images_pager", "view_label", "add_ratings_bar_layout", "layout_view_offer_shimmer", "layout_edd_shimmer", "layout_substitue_pl_product", "layout_offers_vertical_view", "layout_recommended_otc", "layout_recommended_otc", "layout_recommended_otc"},
            new int[] {19, 20, 21, 22, 23, 26, 27, 28, 29, 30, 31},
            new int[] {R.layout.location_layout, R.layout.layout_medicine_images_pager, R.layout.view_label, R.layout.add_ratings_bar_layout,
                R.layout.layout_view_offer_shimmer, R.layout.layout_edd_shimmer, R.layout.layout_substitue_pl_product,
                R.layout.layout_offers_vertical_view, R.layout.layout_recommended_otc, R.layout.layout_recommended_otc, R.layout.layout_recommended_otc});
        // The view in slot 11, kept as mboundView11, wraps the two edd includes at slots 24 and
        // 25. Both of them later receive the same edd value and default text.
        sIncludes.setIncludes(11, 
            new String[] {"layout_medicine_edd", "layout_otc_edd"},
            new int[] {24, 25},
            new int[] {R.layout.layout_medicine_edd, R.layout.layout_otc_edd});
        // Views that have ids but no binding expression. mapBindings places each one at the given
        // slot so the constructor can cast it. Slots 14 to 18 are layouts reached this way; they
        // are wrapped with their binding's bind method rather than through sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 14);
        sViewsWithIds.put(R.id.progress_offers, 15);
        sViewsWithIds.put(R.id.ll_shimmer_recommended_items, 16);
        sViewsWithIds.put(R.id.ll_shimmer_recommended_fbt, 17);
        sViewsWithIds.put(R.id.ll_shimmer_customer_who_viewed_items, 18);
        sViewsWithIds.put(R.id.nsv, 33);
        sViewsWithIds.put(R.id.layout_react_strip, 34);
        sViewsWithIds.put(R.id.fl_react_ads_strip, 35);
        sViewsWithIds.put(R.id.view_react_ads_strip, 36);
        sViewsWithIds.put(R.id.pd_name, 37);
        sViewsWithIds.put(R.id.pd_brand, 38);
        sViewsWithIds.put(R.id.tv_out_of_stock, 39);
        sViewsWithIds.put(R.id.pd_linear_save, 40);
        sViewsWithIds.put(R.id.pd_price, 41);
        sViewsWithIds.put(R.id.pd_price_per_unit, 42);
        sViewsWithIds.put(R.id.tv_inclusive_of_all_taxes, 43);
        sViewsWithIds.put(R.id.pd_price_strike, 44);
        sViewsWithIds.put(R.id.pd_you_save, 45);
        sViewsWithIds.put(R.id.txt_see_available_variants_side, 46);
        sViewsWithIds.put(R.id.empty_view, 47);
        sViewsWithIds.put(R.id.txt_see_available_variants, 48);
        sViewsWithIds.put(R.id.viewOffer, 49);
        sViewsWithIds.put(R.id.tvOfferTitle, 50);
        sViewsWithIds.put(R.id.viewOfferValue, 51);
        sViewsWithIds.put(R.id.tvOfferValue, 52);
        sViewsWithIds.put(R.id.appCompatImageView, 53);
        sViewsWithIds.put(R.id.copied_text, 54);
        sViewsWithIds.put(R.id.tvOfferSubtitle, 55);
        sViewsWithIds.put(R.id.view_divider_top, 56);
        sViewsWithIds.put(R.id.llv_variants, 57);
        sViewsWithIds.put(R.id.view_similar_products_oos, 58);
        sViewsWithIds.put(R.id.cl_edd_view, 59);
        sViewsWithIds.put(R.id.v_for_edd, 60);
        sViewsWithIds.put(R.id.tv_return_policy, 61);
        sViewsWithIds.put(R.id.view_return_policy, 62);
        sViewsWithIds.put(R.id.view_divider_substitute, 63);
        sViewsWithIds.put(R.id.view_divider_offers, 64);
        sViewsWithIds.put(R.id.divider_recommended_otc, 65);
        sViewsWithIds.put(R.id.fcv_display, 66);
        sViewsWithIds.put(R.id.view_divider_banners, 67);
        sViewsWithIds.put(R.id.fl_react_category_recommendation, 68);
        sViewsWithIds.put(R.id.divider_recommended_fbt_bottom, 69);
        sViewsWithIds.put(R.id.fl_previously_browsed_view, 70);
        sViewsWithIds.put(R.id.pd_linear_content_others, 71);
        sViewsWithIds.put(R.id.view_divider_bottom3, 72);
        sViewsWithIds.put(R.id.divider_category_reco, 73);
        sViewsWithIds.put(R.id.fl_category_react_recommendation_bottom, 74);
        sViewsWithIds.put(R.id.view_divider_bottom2, 75);
        sViewsWithIds.put(R.id.flRatingFragmentContainer, 76);
        sViewsWithIds.put(R.id.view_divider_bottom4, 77);
        sViewsWithIds.put(R.id.fl_shop_by_categories, 78);
        sViewsWithIds.put(R.id.pd_linear_content_disclaimer, 79);
        sViewsWithIds.put(R.id.lnr_bottom_layouts, 80);
        sViewsWithIds.put(R.id.rl_bottom_layout, 81);
        sViewsWithIds.put(R.id.layout_bottom_cta_updated, 82);
        sViewsWithIds.put(R.id.view2Updated, 83);
        sViewsWithIds.put(R.id.tv_view_cart_updated, 84);
        sViewsWithIds.put(R.id.view_breaker, 85);
        sViewsWithIds.put(R.id.layout_bottom_cta_item_added, 86);
        sViewsWithIds.put(R.id.viewOTCBreaker, 87);
        sViewsWithIds.put(R.id.tv_view_cart_item_added, 88);
        sViewsWithIds.put(R.id.view_black_overlay, 89);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView11;
    /**
     * mCallback11, mCallback12 and mCallback13 wrap this binding with source ids 1, 2 and 3. They
     * are attached to views only when the invalidate-all bit is set in executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;

    /**
     * Entry point after inflation: mapBindings walks the root view tree and fills a 90-slot array
     * using sIncludes and sViewsWithIds, then delegates to the array constructor.
     */
    public ActivityOtcPdDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 90, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 passed to the base class is the number of observed fields, matching localFieldId
     * values 0 to 14 in onFieldChange. Slots 14 to 18 are wrapped with bind only when the array
     * holds a view there; otherwise null is passed for that binding.
     */
    public ActivityOtcPdDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[54]
            , (android.view.View) bindings[73]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[47]
            , (androidx.fragment.app.FragmentContainerView) bindings[66]
            , (android.widget.FrameLayout) bindings[74]
            , (android.widget.FrameLayout) bindings[70]
            , (android.widget.FrameLayout) bindings[76]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[68]
            , (android.widget.FrameLayout) bindings[78]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (LayoutMedicineEddBinding) bindings[24]
            , (LayoutOtcEddBinding) bindings[25]
            , (LayoutOffersVerticalViewBinding) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (LayoutEddShimmerBinding) bindings[26]
            , (LayoutSubstituePlProductBinding) bindings[27]
            , (LayoutViewOfferShimmerBinding) bindings[23]
            , (ViewLabelBinding) bindings[21]
            , (LayoutRecommendedOtcBinding) bindings[31]
            , (LayoutRecommendedOtcBinding) bindings[29]
            , (LayoutRecommendedOtcBinding) bindings[30]
            , (bindings[18] != null) ? LayoutShimmerHomeMerchandisingBinding.bind((android.view.View) bindings[18]) : null
            , (bindings[17] != null) ? LayoutShimmerHomeMerchandisingBinding.bind((android.view.View) bindings[17]) : null
            , (bindings[16] != null) ? LayoutShimmerHomeMerchandisingBinding.bind((android.view.View) bindings[16]) : null
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[80]
            , (LocationLayoutBinding) bindings[19]
            , (com.quavinor.customviews.LPSavingsView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[33]
            , (LayoutMedicineImagesPagerBinding) bindings[20]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[38]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[37]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[41]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[42]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[44]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[45]
            , (bindings[15] != null) ? LayoutShimmerBlockBinding.bind((android.view.View) bindings[15]) : null
            , (AddRatingsBarLayoutBinding) bindings[22]
            , (com.quavinor.customviews.ViewCartBottomBar) bindings[81]
            , (ContentCollapseOtcPdpBinding) bindings[32]
            , (bindings[14] != null) ? AppBarBinding.bind((android.view.View) bindings[14]) : null
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[43]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[55]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[50]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[52]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[39]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[61]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[88]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[84]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[48]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[46]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[83]
            , (com.quavinor.customviews.MedicineUnitCTA) bindings[13]
            , (com.quavinor.customviews.MedicineUnitCTA) bindings[12]
            , (android.view.View) bindings[89]
            , (android.view.View) bindings[85]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[75]
            , (android.view.View) bindings[72]
            , (android.view.View) bindings[77]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (com.quavinor.customviews.MedicineUnitCTA) bindings[5]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[58]
            );
        // Views that were found by their binding tag have the tag reset to null once they are
        // captured in a field.
        this.ivPdpShare.setTag(null);
        this.ivPdpShareNewVariant.setTag(null);
        this.ivSaveForLater.setTag(null);
        // Registers each include as a child of this binding. The children are then invalidated,
        // checked for pending work and executed alongside this one in invalidateAll,
        // hasPendingBindings and executeBindings.
        setContainedBinding(this.layoutExpressEdd);
        setContainedBinding(this.layoutExpressEddControlGroup);
        setContainedBinding(this.layoutOffersVertical);
        setContainedBinding(this.layoutShimmerEdd);
        setContainedBinding(this.layoutSubstitutePl);
        setContainedBinding(this.layoutViewOfferShimmer);
        setContainedBinding(this.llLabel);
        setContainedBinding(this.llOtcCustomerWhoViewedThis);
        setContainedBinding(this.llOtcRecommendation);
        setContainedBinding(this.llRecommendationFbt);
        setContainedBinding(this.locationLayout);
        this.lpSavingsView.setTag(null);
        // Slot 11 has no field in the base class, so it is kept here. It is only re-tagged and is
        // never updated by executeBindings.
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        setContainedBinding(this.otcImages);
        this.pdLinearContent.setTag(null);
        this.pdRoot.setTag(null);
        setContainedBinding(this.ratingsLayout);
        setContainedBinding(this.rlContentCollapse);
        this.tvMinimumOrderLabel.setTag(null);
        this.tvMinimumOrderQty.setTag(null);
        this.viewAtcEddItemAdded.setTag(null);
        this.viewAtcEddUpdated.setTag(null);
        this.viewDividerExpressDelivery.setTag(null);
        this.viewDividerLpSavingsView.setTag(null);
        this.viewOtcUnitCta.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback13 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 3);
        // The numbers 1, 2 and 3 are the sourceId values that _internalCallbackOnClick switches
        // on. As wired in executeBindings, 1 is the save-for-later icon, 2 the minimum order label
        // and 3 the minimum order quantity.
        mCallback11 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 2);
        // Must run after the fields and callbacks are set. It marks the invalidate-all bit, so the
        // first executeBindings pass applies every value, including the listeners and fixed
        // settings that are applied only under that bit.
        invalidateAll();
    }

    /**
     * Resets the dirty words to bit 34 alone rather than to all bits. Each mask built from
     * variable bits in executeBindings also contains bit 34, so this one bit is enough to
     * recompute and reapply everything.
     */
    @Override
    public void invalidateAll() {
        // The flag words are also written under this same lock in the setters, the onChange
        // handlers and executeBindings, so a setter cannot interleave with this reset.
        synchronized(this) {
                mDirtyFlags = 0x400000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Children are invalidated outside the lock, and each child keeps its own flags.
        // requestRebind then schedules a pass that also executes the children.
        locationLayout.invalidateAll();
        otcImages.invalidateAll();
        llLabel.invalidateAll();
        ratingsLayout.invalidateAll();
        layoutViewOfferShimmer.invalidateAll();
        layoutExpressEdd.invalidateAll();
        layoutExpressEddControlGroup.invalidateAll();
        layoutShimmerEdd.invalidateAll();
        layoutSubstitutePl.invalidateAll();
        layoutOffersVertical.invalidateAll();
        llOtcRecommendation.invalidateAll();
        llRecommendationFbt.invalidateAll();
        llOtcCustomerWhoViewedThis.invalidateAll();
        rlContentCollapse.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either flag word is nonzero or if any included binding has pending
     * work of its own. The first check that holds returns true without consulting the rest.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (locationLayout.hasPendingBindings()) {
            return true;
        }
        if (otcImages.hasPendingBindings()) {
            return true;
        }
        if (llLabel.hasPendingBindings()) {
            return true;
        }
        if (ratingsLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutViewOfferShimmer.hasPendingBindings()) {
            return true;
        }
        if (layoutExpressEdd.hasPendingBindings()) {
            return true;
        }
        if (layoutExpressEddControlGroup.hasPendingBindings()) {
            return true;
        }
        if (layoutShimmerEdd.hasPendingBindings()) {
            return true;
        }
        if (layoutSubstitutePl.hasPendingBindings()) {
            return true;
        }
        if (layoutOffersVertical.hasPendingBindings()) {
            return true;
        }
        if (llOtcRecommendation.hasPendingBindings()) {
            return true;
        }
        if (llRecommendationFbt.hasPendingBindings()) {
            return true;
        }
        if (llOtcCustomerWhoViewedThis.hasPendingBindings()) {
            return true;
        }
        if (rlContentCollapse.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns true when the id is one of those
     * listed here. An unknown id returns false and changes nothing. The casts are unchecked, so a
     * value of the wrong type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.locationClick == variableId) {
            setLocationClick((com.quavinor.interfaces.CityComponentListener) variable);
        }
        else if (BR.lpSavingsData == variableId) {
            setLpSavingsData((com.quavinor.models.PDPLPSavingsDataModel) variable);
        }
        else if (BR.eddForFastDelivery == variableId) {
            setEddForFastDelivery((com.quavinor.models.Edd) variable);
        }
        else if (BR.saveForLaterCallback == variableId) {
            setSaveForLaterCallback((com.quavinor.interfaces.SaveForLaterClickCallback) variable);
        }
        else if (BR.showButtonAsSecondaryType == variableId) {
            setShowButtonAsSecondaryType((java.lang.Boolean) variable);
        }
        else if (BR.ratingAndReviewEntity == variableId) {
            setRatingAndReviewEntity((com.quavinor.models.ratings.RatingOtcPDPEntity) variable);
        }
        else if (BR.isFirstVariant == variableId) {
            setIsFirstVariant((java.lang.Boolean) variable);
        }
        else if (BR.showShareIcon == variableId) {
            setShowShareIcon((java.lang.Boolean) variable);
        }
        else if (BR.variantClickListener == variableId) {
            setVariantClickListener((com.quavinor.otc.view.OtcProductDetailActivity) variable);
        }
        else if (BR.cityName == variableId) {
            setCityName((java.lang.String) variable);
        }
        else if (BR.isImageCarousalNewVariant == variableId) {
            setIsImageCarousalNewVariant((java.lang.Boolean) variable);
        }
        else if (BR.isViewAllShowed == variableId) {
            setIsViewAllShowed((java.lang.Boolean) variable);
        }
        else if (BR.section == variableId) {
            setSection((java.lang.String) variable);
        }
        else if (BR.viewAllCallback == variableId) {
            setViewAllCallback((com.quavinor.interfaces.ViewAllClicked) variable);
        }
        else if (BR.expressDeliveryDefaultText == variableId) {
            setExpressDeliveryDefaultText((java.lang.String) variable);
        }
        else if (BR.ctaCallback == variableId) {
            setCtaCallback((com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener) variable);
        }
        else if (BR.saveForLaterState == variableId) {
            setSaveForLaterState((com.quavinor.saveforlater.PdpSaveForLaterStateEnums) variable);
        }
        else if (BR.isMedicineImageAvailable == variableId) {
            setIsMedicineImageAvailable((java.lang.Boolean) variable);
        }
        else if (BR.hideCTAsAndQuantity == variableId) {
            setHideCTAsAndQuantity((java.lang.Boolean) variable);
        }
        else if (BR.genericItem == variableId) {
            setGenericItem((com.quavinor.models.GenericItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Like the other setters here except setIsFirstVariant, it stores the value, sets its bit
     * under the lock, notifies property observers and asks for a rebind. Several calls before the
     * next pass only accumulate bits.
     */
    @Override
    public void setLocationClick(@Nullable com.quavinor.interfaces.CityComponentListener LocationClick) {
        this.mLocationClick = LocationClick;
        synchronized(this) {
            // Bit 15. executeBindings passes locationClick to locationLayout only when this bit or
            // bit 34 is set (mask 0x400008000).
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.locationClick);
        super.requestRebind();
    }
    @Override
    public void setLpSavingsData(@Nullable com.quavinor.models.PDPLPSavingsDataModel LpSavingsData) {
        this.mLpSavingsData = LpSavingsData;
        synchronized(this) {
            // Bit 16 drives the savings view update. Together with bit 17 it also drives the
            // express delivery divider, because that divider is hidden whenever lpSavingsData is
            // present.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.lpSavingsData);
        super.requestRebind();
    }
    @Override
    public void setEddForFastDelivery(@Nullable com.quavinor.models.Edd EddForFastDelivery) {
        this.mEddForFastDelivery = EddForFastDelivery;
        synchronized(this) {
            // Bit 17 shares mask 0x400030000 with bit 16, so a new edd value also recomputes the
            // divider visibility, besides being forwarded to both edd layouts.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.eddForFastDelivery);
        super.requestRebind();
    }
    @Override
    public void setSaveForLaterCallback(@Nullable com.quavinor.interfaces.SaveForLaterClickCallback SaveForLaterCallback) {
        this.mSaveForLaterCallback = SaveForLaterCallback;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.saveForLaterCallback);
        super.requestRebind();
    }
    @Override
    public void setShowButtonAsSecondaryType(@Nullable java.lang.Boolean ShowButtonAsSecondaryType) {
        this.mShowButtonAsSecondaryType = ShowButtonAsSecondaryType;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.showButtonAsSecondaryType);
        super.requestRebind();
    }
    @Override
    public void setRatingAndReviewEntity(@Nullable com.quavinor.models.ratings.RatingOtcPDPEntity RatingAndReviewEntity) {
        this.mRatingAndReviewEntity = RatingAndReviewEntity;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.ratingAndReviewEntity);
        super.requestRebind();
    }
    /**
     * Only stores the value. Unlike the other setters it sets no dirty bit, sends no notification
     * and requests no rebind, and executeBindings never reads mIsFirstVariant.
     */
    @Override
    public void setIsFirstVariant(@Nullable java.lang.Boolean IsFirstVariant) {
        this.mIsFirstVariant = IsFirstVariant;
    }
    @Override
    public void setShowShareIcon(@Nullable java.lang.Boolean ShowShareIcon) {
        this.mShowShareIcon = ShowShareIcon;
        synchronized(this) {
            // Bit 22 sits in mask 0x402400000 together with bit 25, because the two share icons
            // depend on both showShareIcon and isImageCarousalNewVariant.
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.showShareIcon);
        super.requestRebind();
    }
    @Override
    public void setVariantClickListener(@Nullable com.quavinor.otc.view.OtcProductDetailActivity VariantClickListener) {
        this.mVariantClickListener = VariantClickListener;
        synchronized(this) {
            // Bit 23 appears in no mask of executeBindings. The listener is read only when a
            // minimum order click arrives, so the rebind requested here pushes it into no view.
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.variantClickListener);
        super.requestRebind();
    }
    @Override
    public void setCityName(@Nullable java.lang.String CityName) {
        this.mCityName = CityName;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(BR.cityName);
        super.requestRebind();
    }
    @Override
    public void setIsImageCarousalNewVariant(@Nullable java.lang.Boolean IsImageCarousalNewVariant) {
        this.mIsImageCarousalNewVariant = IsImageCarousalNewVariant;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BR.isImageCarousalNewVariant);
        super.requestRebind();
    }
    @Override
    public void setIsViewAllShowed(@Nullable java.lang.Boolean IsViewAllShowed) {
        this.mIsViewAllShowed = IsViewAllShowed;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(BR.isViewAllShowed);
        super.requestRebind();
    }
    @Override
    public void setSection(@Nullable java.lang.String Section) {
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }
    @Override
    public void setViewAllCallback(@Nullable com.quavinor.interfaces.ViewAllClicked ViewAllCallback) {
        this.mViewAllCallback = ViewAllCallback;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(BR.viewAllCallback);
        super.requestRebind();
    }
    public void setExpressDeliveryDefaultText(@Nullable java.lang.String ExpressDeliveryDefaultText) {
        this.mExpressDeliveryDefaultText = ExpressDeliveryDefaultText;
        synchronized(this) {
            // Bit 29. The text is forwarded to both edd layouts, under mask 0x420000000.
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(BR.expressDeliveryDefaultText);
        super.requestRebind();
    }
    @Override
    public void setCtaCallback(@Nullable com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener CtaCallback) {
        this.mCtaCallback = CtaCallback;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(BR.ctaCallback);
        super.requestRebind();
    }
    @Override
    public void setSaveForLaterState(@Nullable com.quavinor.saveforlater.PdpSaveForLaterStateEnums SaveForLaterState) {
        this.mSaveForLaterState = SaveForLaterState;
        synchronized(this) {
            // Bit 31 selects the save-for-later drawable and is forwarded to otcImages. The click
            // handler also reads the latest state directly when the icon is tapped.
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(BR.saveForLaterState);
        super.requestRebind();
    }
    @Override
    public void setIsMedicineImageAvailable(@Nullable java.lang.Boolean IsMedicineImageAvailable) {
        this.mIsMedicineImageAvailable = IsMedicineImageAvailable;
        synchronized(this) {
            // Bit 32 feeds the save-for-later visibility (mask 0x500002000). It also forwards the
            // raw value to llLabel and otcImages (mask 0x500000000).
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(BR.isMedicineImageAvailable);
        super.requestRebind();
    }
    @Override
    public void setHideCTAsAndQuantity(@Nullable java.lang.Boolean HideCTAsAndQuantity) {
        this.mHideCTAsAndQuantity = HideCTAsAndQuantity;
        synchronized(this) {
            // Bit 33. The unboxed value goes to all three MedicineUnitCTA views, and null unboxes
            // to false.
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(BR.hideCTAsAndQuantity);
        super.requestRebind();
    }
    /**
     * Unlike the other setters, this one also observes the new item. updateRegistration in slot 13
     * drops the listener on any previous item and listens to the new one, so later notices from
     * the item arrive as onFieldChange case 13 and set the same bit 13.
     */
    @Override
    public void setGenericItem(@Nullable com.quavinor.models.GenericItemModel GenericItem) {
        updateRegistration(13, GenericItem);
        this.mGenericItem = GenericItem;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.genericItem);
        super.requestRebind();
    }

    /**
     * Passes the owner down to each included binding, so the children use the same lifecycle owner
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        locationLayout.setLifecycleOwner(lifecycleOwner);
        otcImages.setLifecycleOwner(lifecycleOwner);
        llLabel.setLifecycleOwner(lifecycleOwner);
        ratingsLayout.setLifecycleOwner(lifecycleOwner);
        layoutViewOfferShimmer.setLifecycleOwner(lifecycleOwner);
        layoutExpressEdd.setLifecycleOwner(lifecycleOwner);
        layoutExpressEddControlGroup.setLifecycleOwner(lifecycleOwner);
        layoutShimmerEdd.setLifecycleOwner(lifecycleOwner);
        layoutSubstitutePl.setLifecycleOwner(lifecycleOwner);
        layoutOffersVertical.setLifecycleOwner(lifecycleOwner);
        llOtcRecommendation.setLifecycleOwner(lifecycleOwner);
        llRecommendationFbt.setLifecycleOwner(lifecycleOwner);
        llOtcCustomerWhoViewedThis.setLifecycleOwner(lifecycleOwner);
        rlContentCollapse.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notice to the handler for its observed slot: slots 0 to 12 and 14 are
     * included bindings, and slot 13 is genericItem. Returning true makes the base class schedule
     * a rebind; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlOtcCustomerWhoViewedThis((LayoutRecommendedOtcBinding) object, fieldId);
            case 1 :
                return onChangeLayoutViewOfferShimmer((LayoutViewOfferShimmerBinding) object, fieldId);
            case 2 :
                return onChangeRlContentCollapse((ContentCollapseOtcPdpBinding) object, fieldId);
            case 3 :
                return onChangeLayoutSubstitutePl((LayoutSubstituePlProductBinding) object, fieldId);
            case 4 :
                return onChangeLayoutExpressEddControlGroup((LayoutOtcEddBinding) object, fieldId);
            case 5 :
                return onChangeLayoutOffersVertical((LayoutOffersVerticalViewBinding) object, fieldId);
            case 6 :
                return onChangeLayoutExpressEdd((LayoutMedicineEddBinding) object, fieldId);
            case 7 :
                return onChangeLocationLayout((LocationLayoutBinding) object, fieldId);
            case 8 :
                return onChangeOtcImages((LayoutMedicineImagesPagerBinding) object, fieldId);
            case 9 :
                return onChangeRatingsLayout((AddRatingsBarLayoutBinding) object, fieldId);
            case 10 :
                return onChangeLayoutShimmerEdd((LayoutEddShimmerBinding) object, fieldId);
            case 11 :
                return onChangeLlRecommendationFbt((LayoutRecommendedOtcBinding) object, fieldId);
            case 12 :
                return onChangeLlOtcRecommendation((LayoutRecommendedOtcBinding) object, fieldId);
            case 13 :
                return onChangeGenericItem((com.quavinor.models.GenericItemModel) object, fieldId);
            case 14 :
                return onChangeLlLabel((ViewLabelBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notice whose fieldId equals BR._all marks bit 0; any other fieldId returns false and
     * schedules nothing. The bits 0 to 12 and 14 set by these handlers are in no mask of
     * executeBindings. Their effect is to make hasPendingBindings true and start a pass, in which
     * executeBindingsOn runs the child.
     */
    public final boolean onChangeLlOtcCustomerWhoViewedThis(LayoutRecommendedOtcBinding LlOtcCustomerWhoViewedThis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutViewOfferShimmer(LayoutViewOfferShimmerBinding LayoutViewOfferShimmer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRlContentCollapse(ContentCollapseOtcPdpBinding RlContentCollapse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutSubstitutePl(LayoutSubstituePlProductBinding LayoutSubstitutePl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutExpressEddControlGroup(LayoutOtcEddBinding LayoutExpressEddControlGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutOffersVertical(LayoutOffersVerticalViewBinding LayoutOffersVertical, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutExpressEdd(LayoutMedicineEddBinding LayoutExpressEdd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLocationLayout(LocationLayoutBinding LocationLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOtcImages(LayoutMedicineImagesPagerBinding OtcImages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRatingsLayout(AddRatingsBarLayoutBinding RatingsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutShimmerEdd(LayoutEddShimmerBinding LayoutShimmerEdd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLlRecommendationFbt(LayoutRecommendedOtcBinding LlRecommendationFbt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLlOtcRecommendation(LayoutRecommendedOtcBinding LlOtcRecommendation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares bit 13 with setGenericItem, so an item-wide notice makes executeBindings reapply
     * label details, minimum quantity, the item on the children and the save-for-later visibility,
     * exactly as for a new item. Notices for a single property return false.
     */
    public final boolean onChangeGenericItem(com.quavinor.models.GenericItemModel GenericItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLlLabel(ViewLabelBinding LlLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It clears the flags under the lock, computes values only for the bits
     * found set, applies them to views and children, and then executes the included bindings.
     */
    @Override
    public void executeBindings() {
        // Bits above 34 are added only to this local copy, as markers that link one computation
        // step to the next. They never reach mDirtyFlags, so the next pass starts from the setter
        // and notice bits alone.
        long dirtyFlags = 0;
        // Clearing both words before doing the work means a setter that runs during this pass sets
        // a fresh bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // localize variables for thread safety
        CityComponentListener locationClick = mLocationClick;
        PDPLPSavingsDataModel lpSavingsData = mLpSavingsData;
        Edd eddForFastDelivery = mEddForFastDelivery;
        SaveForLaterClickCallback saveForLaterCallback = mSaveForLaterCallback;
        Boolean showButtonAsSecondaryType = mShowButtonAsSecondaryType;
        RatingOtcPDPEntity ratingAndReviewEntity = mRatingAndReviewEntity;
        Boolean showShareIcon = mShowShareIcon;
        String cityName = mCityName;
        Boolean isImageCarousalNewVariant = mIsImageCarousalNewVariant;
        Boolean isViewAllShowed = mIsViewAllShowed;
        String section = mSection;
        ViewAllClicked viewAllCallback = mViewAllCallback;
        String expressDeliveryDefaultText = mExpressDeliveryDefaultText;
        MedicineUnitCTA.MedicineUnitCTAListener ctaCallback = mCtaCallback;
        PdpSaveForLaterStateEnums saveForLaterState = mSaveForLaterState;
        Boolean isMedicineImageAvailable = mIsMedicineImageAvailable;
        Boolean hideCTAsAndQuantity = mHideCTAsAndQuantity;
        GenericItemModel genericItem = mGenericItem;

        // Mask 0x400030000 is bit 34, lpSavingsData (16) or eddForFastDelivery (17). Bit 40
        // records that lpSavingsData is null and later gates eddNotNull; bit 39 records the
        // non-null case.
        boolean lpSavingsDataNull = false;
        int lpSavingsDataVisibility = 0;
        if ((dirtyFlags & 0x400030000L) != 0) {
            lpSavingsDataNull = (lpSavingsData == null);
            if (lpSavingsDataNull) {
                dirtyFlags |= 0x10000000000L;
            }
            else {
                dirtyFlags |= 0x8000000000L;
            }
            // Uses the narrower mask 0x400010000, the same one that applies the result at the end,
            // so an edd-only change neither computes nor applies this visibility.
            if ((dirtyFlags & 0x400010000L) != 0) {
                boolean lpSavingsDataNotNull = (lpSavingsData != null);
                if (lpSavingsDataNotNull) {
                    dirtyFlags |= 0x400000000000000L;
                }
                else {
                    dirtyFlags |= 0x200000000000000L;
                }
                // Example: a non-null savings model gives VISIBLE for both lpSavingsView and its
                // divider, and null gives GONE for both.
                lpSavingsDataVisibility = lpSavingsDataNotNull ? View.VISIBLE : View.GONE;
            }
        }

        boolean showButtonAsSecondaryTypeUnboxed = false;
        if ((dirtyFlags & 0x400080000L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset showButtonAsSecondaryType is
            // passed on as false.
            showButtonAsSecondaryTypeUnboxed = ViewDataBinding.safeUnbox(showButtonAsSecondaryType);
        }

        boolean showShareIconUnboxed = false;
        // Mask 0x402400000 covers showShareIcon (22), isImageCarousalNewVariant (25) and bit 34.
        // When the icon flag is true, bits 60 and 48 are set so the next step reads the carousel
        // flag; otherwise bits 59 and 47 are set and that step is skipped.
        if ((dirtyFlags & 0x402400000L) != 0) {
            showShareIconUnboxed = ViewDataBinding.safeUnbox(showShareIcon);
            if (showShareIconUnboxed) {
                dirtyFlags |= 0x1001000000000000L;
            }
            else {
                dirtyFlags |= 0x800800000000000L;
            }
        }

        String ctaSection = null;
        String ctaProperty = null;
        // Both type strings come from fixed enum constants. They are therefore computed only under
        // invalidate-all and handed to the MedicineUnitCTA views once per full pass.
        if ((dirtyFlags & 0x400000000L) != 0) {
            ctaSection = Section.BODY.getType();
            ctaProperty = Property.PRODUCT_DETAILS.getType();
        }

        // Mask 0x500002000 is isMedicineImageAvailable (32), genericItem (13) or bit 34. Bit 38
        // marks save-for-later variant 1 and enables reading the image flag below; bit 37 marks
        // any other variant.
        if ((dirtyFlags & 0x500002000L) != 0) {
            if (Commons.getSaveForLaterVariant() == 1) {
                dirtyFlags |= 0x4000000000L;
            }
            else {
                dirtyFlags |= 0x2000000000L;
            }
        }

        Drawable saveForLaterDrawable = null;
        if ((dirtyFlags & 0x480000000L) != 0) {
            // Any state other than ALREADY_SAVED, null included, selects ic_save_for_later_green.
            boolean alreadySaved = (saveForLaterState == PdpSaveForLaterStateEnums.ALREADY_SAVED);
            if (alreadySaved) {
                dirtyFlags |= 0x1000000000L;
            }
            else {
                dirtyFlags |= 0x800000000L;
            }
            // The drawable is loaded with the icon's own context each time bit 31 or bit 34 is
            // set.
            saveForLaterDrawable = AppCompatResources.getDrawable(this.ivSaveForLater.getContext(),
                    alreadySaved ? R.drawable.ic_save_for_later_item_saved_green : R.drawable.ic_save_for_later_green);
        }

        boolean hideCTAsAndQuantityUnboxed = false;
        // A null hideCTAsAndQuantity unboxes to false before it is passed to the three CTA views.
        if ((dirtyFlags & 0x600000000L) != 0) {
            hideCTAsAndQuantityUnboxed = ViewDataBinding.safeUnbox(hideCTAsAndQuantity);
        }

        LabelDetails labelDetails = null;
        String minQuantityText = null;
        int minimumOrderVisibility = 0;
        // Bit 13 or 34 reads label details and minimum quantity from the item. A null item leaves
        // both labelDetails and minQuantity null.
        if ((dirtyFlags & 0x400002000L) != 0) {
            Integer minQuantity = null;
            if (genericItem != null) {
                labelDetails = genericItem.getLabelDetails();
                minQuantity = genericItem.getMinQuantity();
            }
            // Example: minQuantity 3 gives the text "3" and VISIBLE, and 1 gives "1" and GONE. A
            // null quantity or a null item unboxes to 0, which gives "0" and GONE. The text is set
            // even when the row is hidden.
            int minQuantityUnboxed = ViewDataBinding.safeUnbox(minQuantity);
            minQuantityText = String.valueOf(minQuantityUnboxed);
            boolean minQuantityAboveOne = minQuantityUnboxed > 1;
            if (!minQuantityAboveOne) {
                dirtyFlags |= 0x8000000000000000L;
            }
            minimumOrderVisibility = minQuantityAboveOne ? View.VISIBLE : View.GONE;
        }

        // eddNotNull can only start true when bit 40 was set, meaning lpSavingsData is null. The
        // divider chain below builds on this value.
        boolean eddNotNull = (dirtyFlags & 0x10000000000L) != 0 && eddForFastDelivery != null;

        boolean showNewVariantShare = false;
        boolean showOldVariantShare = false;
        // Runs only when the share icon flag is true (bits 60 and 48). The new-variant share
        // button follows isImageCarousalNewVariant, with null counting as false, and the old share
        // button gets the opposite value.
        if ((dirtyFlags & 0x1001000000000000L) != 0) {
            showNewVariantShare = ViewDataBinding.safeUnbox(isImageCarousalNewVariant);
            if ((dirtyFlags & 0x1000000000000000L) != 0) {
                showOldVariantShare = !showNewVariantShare;
            }
        }

        boolean medicineImageUnavailable = false;
        // Bit 38 is set only for save-for-later variant 1, so the image flag is read just then. A
        // null isMedicineImageAvailable unboxes to false and counts as unavailable.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            medicineImageUnavailable = !ViewDataBinding.safeUnbox(isMedicineImageAvailable);
        }
        // Outside mask 0x500002000 the result is forced to false. Inside it, bit 54 marks the true
        // case, which permits the custom-medicine check further down.
        if ((dirtyFlags & 0x500002000L) != 0) {
            // only relevant for save-for-later variant 1
            if (Commons.getSaveForLaterVariant() != 1) {
                medicineImageUnavailable = false;
            }
            if (medicineImageUnavailable) {
                dirtyFlags |= 0x40000000000000L;
            }
            else {
                dirtyFlags |= 0x20000000000000L;
            }
        }
        else {
            medicineImageUnavailable = false;
        }

        // The savings view and the express divider exclude each other: with lpSavingsData present,
        // eddNotNull is forced to false. Bit 44 then enables the edd label check, and bit 43
        // records the false case.
        if ((dirtyFlags & 0x400030000L) != 0) {
            if (!lpSavingsDataNull) {
                eddNotNull = false;
            }
            if (eddNotNull) {
                dirtyFlags |= 0x100000000000L;
            }
            else {
                dirtyFlags |= 0x80000000000L;
            }
        }
        else {
            eddNotNull = false;
        }

        int shareNewVariantVisibility = 0;
        int shareVisibility = 0;
        if ((dirtyFlags & 0x402400000L) != 0) {
            // Turning the share icon off hides both buttons whatever the carousel flag says.
            // Example: showShareIcon true with isImageCarousalNewVariant true shows only
            // ivPdpShareNewVariant. True with false or null shows only ivPdpShare, and a false or
            // null showShareIcon hides both.
            if (!showShareIconUnboxed) {
                showNewVariantShare = false;
            }
            if (!showShareIconUnboxed) {
                showOldVariantShare = false;
            }
            dirtyFlags |= showNewVariantShare ? 0x4000000000000L : 0x2000000000000L;
            dirtyFlags |= showOldVariantShare ? 0x4000000000000000L : 0x2000000000000000L;
            shareNewVariantVisibility = showNewVariantShare ? View.VISIBLE : View.GONE;
            shareVisibility = showOldVariantShare ? View.VISIBLE : View.GONE;
        }

        boolean hasEddDisplayLabel = false;
        // Entered only when eddNotNull held (bit 44). A non-empty display label sets bit 52; an
        // empty or null label sets bit 51, which makes the date check run next.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            hasEddDisplayLabel = !TextUtils.isEmpty(eddForFastDelivery != null ? eddForFastDelivery.getEddDisplayLabel() : null);
            if (hasEddDisplayLabel) {
                dirtyFlags |= 0x10000000000000L;
            }
            else {
                dirtyFlags |= 0x8000000000000L;
            }
        }

        boolean notCustomMedicine = false;
        // Bit 54 means variant 1 with no medicine image. A null item then counts as not custom, so
        // notCustomMedicine is true for a null genericItem.
        if ((dirtyFlags & 0x40000000000000L) != 0) {
            notCustomMedicine = !(genericItem != null ? genericItem.isCustomMedicine() : false);
        }

        int saveForLaterVisibility = 0;
        if ((dirtyFlags & 0x500002000L) != 0) {
            // The save-for-later icon is VISIBLE only when the variant is 1,
            // isMedicineImageAvailable is false or null, and the item is not a custom medicine.
            // Any other combination gives GONE; for example, variant 2 gives GONE whatever the
            // item is.
            if (!medicineImageUnavailable) {
                notCustomMedicine = false;
            }
            dirtyFlags |= notCustomMedicine ? 0x100000000000000L : 0x80000000000000L;
            saveForLaterVisibility = notCustomMedicine ? View.VISIBLE : View.GONE;
        }

        boolean hasEddDate = false;
        // Bit 51 means there is an edd without a display label. A non-empty date sets bit 42, and
        // an empty one sets bit 41 so that the time is checked.
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            hasEddDate = !TextUtils.isEmpty(eddForFastDelivery != null ? eddForFastDelivery.getEddDate() : null);
            if (hasEddDate) {
                dirtyFlags |= 0x40000000000L;
            }
            else {
                dirtyFlags |= 0x20000000000L;
            }
        }

        // divider is shown when the edd has a label, a date or a time
        boolean showExpressDeliveryDivider = false;
        // Bit 41 means neither the label nor the date was non-empty, so the time alone decides
        // here.
        if ((dirtyFlags & 0x20000000000L) != 0) {
            showExpressDeliveryDivider = !TextUtils.isEmpty(eddForFastDelivery != null ? eddForFastDelivery.getEddTime() : null);
        }
        // Outside the bit 51 path the value is reset to false; inside it, a date overrides the
        // time result. The bit 44 step below then lets a label override both. Example: an empty
        // label, a set date and an empty time give true through bit 51.
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            if (hasEddDate) {
                showExpressDeliveryDivider = true;
            }
        }
        else {
            showExpressDeliveryDivider = false;
        }
        if ((dirtyFlags & 0x100000000000L) != 0) {
            if (hasEddDisplayLabel) {
                showExpressDeliveryDivider = true;
            }
        }
        else {
            showExpressDeliveryDivider = false;
        }

        int expressDeliveryDividerVisibility = 0;
        // This is the final gate: with no edd, or with lpSavingsData present, the divider is GONE
        // whatever the label, date or time say. Example: a non-null lpSavingsData plus an edd that
        // has a label still gives GONE.
        if ((dirtyFlags & 0x400030000L) != 0) {
            if (!eddNotNull) {
                showExpressDeliveryDivider = false;
            }
            dirtyFlags |= showExpressDeliveryDivider ? 0x400000000000L : 0x200000000000L;
            expressDeliveryDividerVisibility = showExpressDeliveryDivider ? View.VISIBLE : View.GONE;
        }

        // Values are applied only after all computation, each under the mask that produced it, so
        // a pass touches only the views whose inputs changed.
        if ((dirtyFlags & 0x402400000L) != 0) {
            this.ivPdpShare.setVisibility(shareVisibility);
            this.ivPdpShareNewVariant.setVisibility(shareNewVariantVisibility);
        }
        // Applied only under invalidate-all: the click listeners and the fixed settings for the
        // shimmer, recommendation, savings, ratings and CTA children. They are set again on any
        // later invalidateAll, but not on ordinary setter changes.
        if ((dirtyFlags & 0x400000000L) != 0) {
            this.ivSaveForLater.setOnClickListener(mCallback11);
            this.layoutShimmerEdd.setIsOtc(true);
            this.llOtcCustomerWhoViewedThis.setHideProgressBar(true);
            this.llOtcRecommendation.setHideProgressBar(true);
            this.llRecommendationFbt.setHideProgressBar(true);
            this.lpSavingsView.setFromPDP(true);
            // The page event name is a string resource, read through lpSavingsView's own
            // resources.
            this.lpSavingsView.setPageEventName(lpSavingsView.getResources().getString(R.string.p_otc_product));
            this.ratingsLayout.setIsPdp(true);
            this.ratingsLayout.setShouldMakeInvisible(true);
            // The label and the quantity get separate listeners (ids 2 and 3), and both lead to
            // the same tooltip call.
            this.tvMinimumOrderLabel.setOnClickListener(mCallback12);
            this.tvMinimumOrderQty.setOnClickListener(mCallback13);
            this.viewAtcEddItemAdded.setCtaProperty(ctaProperty);
            this.viewAtcEddItemAdded.setCtaSection(ctaSection);
            this.viewAtcEddItemAdded.setIsFromBottomSheet(false);
            this.viewAtcEddItemAdded.setIsFromOrderDetails(true);
            this.viewAtcEddItemAdded.setIsQtySelectorDisabled(false);
            this.viewAtcEddItemAdded.setAddElevation(false);
            this.viewAtcEddItemAdded.showFullWidthCta(true);
            this.viewAtcEddUpdated.setIsFromBottomSheet(false);
            this.viewAtcEddUpdated.setIsFromOrderDetails(true);
            this.viewAtcEddUpdated.setIsQtySelectorDisabled(false);
            this.viewAtcEddUpdated.setCtaProperty(ctaProperty);
            this.viewAtcEddUpdated.setCtaSection(ctaSection);
            this.viewAtcEddUpdated.setAddElevation(false);
            this.viewAtcEddUpdated.showFullWidthCta(true);
            this.viewOtcUnitCta.setCtaProperty(ctaProperty);
            this.viewOtcUnitCta.setCtaSection(ctaSection);
        }
        // The drawable and the state are applied together, so this icon and otcImages receive the
        // same saveForLaterState.
        if ((dirtyFlags & 0x480000000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSaveForLater, saveForLaterDrawable);
            this.otcImages.setSaveForLaterState(saveForLaterState);
        }
        // Applied under the same mask that computed saveForLaterVisibility; outside it the local
        // would hold only its default 0.
        if ((dirtyFlags & 0x500002000L) != 0) {
            this.ivSaveForLater.setVisibility(saveForLaterVisibility);
        }
        // Both edd layouts receive the same edd object here and, in the next step, the same
        // default text.
        if ((dirtyFlags & 0x400020000L) != 0) {
            this.layoutExpressEdd.setEddForFastDelivery(eddForFastDelivery);
            this.layoutExpressEddControlGroup.setEddForFastDelivery(eddForFastDelivery);
        }
        if ((dirtyFlags & 0x420000000L) != 0) {
            this.layoutExpressEdd.setExpressDeliveryDefaultText(expressDeliveryDefaultText);
            this.layoutExpressEddControlGroup.setExpressDeliveryDefaultText(expressDeliveryDefaultText);
        }
        // Forwards the raw Boolean, null included. Only the save-for-later visibility above uses
        // its unboxed form.
        if ((dirtyFlags & 0x500000000L) != 0) {
            this.llLabel.setIsMedicineImageAvailable(isMedicineImageAvailable);
            this.otcImages.setIsMedicineImageAvailable(isMedicineImageAvailable);
        }
        // Bit 13 or 34 pushes the item, its label details and the minimum order row in one step,
        // so they reflect the same genericItem.
        if ((dirtyFlags & 0x400002000L) != 0) {
            this.llLabel.setLabelDetails(labelDetails);
            this.otcImages.setItem(genericItem);
            this.rlContentCollapse.setGenericItem(genericItem);
            this.tvMinimumOrderLabel.setVisibility(minimumOrderVisibility);
            this.tvMinimumOrderQty.setVisibility(minimumOrderVisibility);
            TextViewBindingAdapter.setText(this.tvMinimumOrderQty, minQuantityText);
            this.viewAtcEddItemAdded.setMedicineUnitObject(genericItem);
            this.viewAtcEddUpdated.setMedicineUnitObject(genericItem);
        }
        // The three recommendation sections share one view-all callback here and one
        // isViewAllShowed value in the next step.
        if ((dirtyFlags & 0x410000000L) != 0) {
            this.llOtcCustomerWhoViewedThis.setCallback(viewAllCallback);
            this.llOtcRecommendation.setCallback(viewAllCallback);
            this.llRecommendationFbt.setCallback(viewAllCallback);
        }
        if ((dirtyFlags & 0x404000000L) != 0) {
            this.llOtcCustomerWhoViewedThis.setIsViewAllShowed(isViewAllShowed);
            this.llOtcRecommendation.setIsViewAllShowed(isViewAllShowed);
            this.llRecommendationFbt.setIsViewAllShowed(isViewAllShowed);
        }
        if ((dirtyFlags & 0x401000000L) != 0) {
            this.locationLayout.setCityName(cityName);
        }
        if ((dirtyFlags & 0x400008000L) != 0) {
            this.locationLayout.setLocationClick(locationClick);
        }
        if ((dirtyFlags & 0x408000000L) != 0) {
            this.locationLayout.setSection(section);
        }
        // lpSavingsView and its divider always share the same visibility. The model is handed to
        // the view even when it is null and the view is hidden.
        if ((dirtyFlags & 0x400010000L) != 0) {
            this.lpSavingsView.setVisibility(lpSavingsDataVisibility);
            this.lpSavingsView.setLpSavingsData(lpSavingsData);
            this.viewDividerLpSavingsView.setVisibility(lpSavingsDataVisibility);
        }
        if ((dirtyFlags & 0x402000000L) != 0) {
            this.otcImages.setIsImageCarousalNewVariant(isImageCarousalNewVariant);
        }
        if ((dirtyFlags & 0x400040000L) != 0) {
            this.otcImages.setSaveForLaterCallback(saveForLaterCallback);
        }
        if ((dirtyFlags & 0x400100000L) != 0) {
            this.ratingsLayout.setRatingAndReviewEntity(ratingAndReviewEntity);
        }
        // The CTA listener reaches the collapsed content and both bottom CTA views; viewOtcUnitCta
        // receives only the section, the property and the hide flag.
        if ((dirtyFlags & 0x440000000L) != 0) {
            this.rlContentCollapse.setCtaCallback(ctaCallback);
            this.viewAtcEddItemAdded.setMedicineUnitCtaListener(ctaCallback);
            this.viewAtcEddUpdated.setMedicineUnitCtaListener(ctaCallback);
        }
        if ((dirtyFlags & 0x600000000L) != 0) {
            this.viewAtcEddItemAdded.setHideCTAsAndQuantity(hideCTAsAndQuantityUnboxed);
            this.viewAtcEddUpdated.setHideCTAsAndQuantity(hideCTAsAndQuantityUnboxed);
            this.viewOtcUnitCta.setHideCTAsAndQuantity(hideCTAsAndQuantityUnboxed);
        }
        // Only viewAtcEddItemAdded receives this flag; viewAtcEddUpdated and viewOtcUnitCta do
        // not.
        if ((dirtyFlags & 0x400080000L) != 0) {
            this.viewAtcEddItemAdded.setShowButtonAsSecondaryType(showButtonAsSecondaryTypeUnboxed);
        }
        // Applied under the wider 0x400030000 mask, so an edd change alone also updates the
        // divider.
        if ((dirtyFlags & 0x400030000L) != 0) {
            this.viewDividerExpressDelivery.setVisibility(expressDeliveryDividerVisibility);
        }
        // Children run only after all values have been pushed into them, so they bind with this
        // pass's values. Each child executes only if it has pending work of its own.
        executeBindingsOn(locationLayout);
        executeBindingsOn(otcImages);
        executeBindingsOn(llLabel);
        executeBindingsOn(ratingsLayout);
        executeBindingsOn(layoutViewOfferShimmer);
        executeBindingsOn(layoutExpressEdd);
        executeBindingsOn(layoutExpressEddControlGroup);
        executeBindingsOn(layoutShimmerEdd);
        executeBindingsOn(layoutSubstitutePl);
        executeBindingsOn(layoutOffersVertical);
        executeBindingsOn(llOtcRecommendation);
        executeBindingsOn(llRecommendationFbt);
        executeBindingsOn(llOtcCustomerWhoViewedThis);
        executeBindingsOn(rlContentCollapse);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a click by the source id that was given to each listener in the constructor.
        switch(sourceId) {
            // Reads the state, the callback and the item at click time, so the click uses the
            // latest values even if no binding pass has run since they changed.
            case 1: {
                // localize variables for thread safety
                // saveForLaterState
                com.quavinor.saveforlater.PdpSaveForLaterStateEnums saveForLaterState = mSaveForLaterState;
                // saveForLaterCallback
                com.quavinor.interfaces.SaveForLaterClickCallback saveForLaterCallback = mSaveForLaterCallback;
                // genericItem
                com.quavinor.models.GenericItemModel genericItem = mGenericItem;

                // Only SAVE_FOR_LATER is passed on as itself; ALREADY_SAVED, null or any other
                // state is reported as ALREADY_SAVED. With no callback set, the click does
                // nothing.
                if (saveForLaterState == com.quavinor.saveforlater.PdpSaveForLaterStateEnums.SAVE_FOR_LATER) {
                    if (saveForLaterCallback != null) {
                        saveForLaterCallback.onSaveForLaterClick(com.quavinor.saveforlater.PdpSaveForLaterStateEnums.SAVE_FOR_LATER, genericItem);
                    }
                }
                else {
                    if (saveForLaterCallback != null) {
                        saveForLaterCallback.onSaveForLaterClick(com.quavinor.saveforlater.PdpSaveForLaterStateEnums.ALREADY_SAVED, genericItem);
                    }
                }
                break;
                }
            // Ids 2 and 3 behave the same way: both minimum order views ask variantClickListener
            // to show the minimum quantity tooltip, and nothing happens when it is null.
            case 2: {
                // localize variables for thread safety
                // variantClickListener
                com.quavinor.otc.view.OtcProductDetailActivity variantClickListener = mVariantClickListener;


                if (variantClickListener != null) {
                    variantClickListener.showMinimumQuantityToolTip();
                }
                break;
                }
            case 3: {
                // localize variables for thread safety
                // variantClickListener
                com.quavinor.otc.view.OtcProductDetailActivity variantClickListener = mVariantClickListener;


                if (variantClickListener != null) {
                    variantClickListener.showMinimumQuantityToolTip();
                }
                break;
                }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * mDirtyFlags_1 is the second dirty word. Like mDirtyFlags it starts as all ones, but
     * invalidateAll and executeBindings reset it to zero, nothing else sets it, and only
     * hasPendingBindings reads it. The bits listed in the mapping below all fit in mDirtyFlags,
     * which the constructor's invalidateAll narrows to bit 34.
     */
    public  long mDirtyFlags_1 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llOtcCustomerWhoViewedThis
        flag 1 (0x2L): layoutViewOfferShimmer
        flag 2 (0x4L): rlContentCollapse
        flag 3 (0x8L): layoutSubstitutePl
        flag 4 (0x10L): layoutExpressEddControlGroup
        flag 5 (0x20L): layoutOffersVertical
        flag 6 (0x40L): layoutExpressEdd
        flag 7 (0x80L): locationLayout
        flag 8 (0x100L): otcImages
        flag 9 (0x200L): ratingsLayout
        flag 10 (0x400L): layoutShimmerEdd
        flag 11 (0x800L): llRecommendationFbt
        flag 12 (0x1000L): llOtcRecommendation
        flag 13 (0x2000L): genericItem
        flag 14 (0x4000L): llLabel
        flag 15 (0x8000L): locationClick
        flag 16 (0x10000L): lpSavingsData
        flag 17 (0x20000L): eddForFastDelivery
        flag 18 (0x40000L): saveForLaterCallback
        flag 19 (0x80000L): showButtonAsSecondaryType
        flag 20 (0x100000L): ratingAndReviewEntity
        flag 21 (0x200000L): isFirstVariant
        flag 22 (0x400000L): showShareIcon
        flag 23 (0x800000L): variantClickListener
        flag 24 (0x1000000L): cityName
        flag 25 (0x2000000L): isImageCarousalNewVariant
        flag 26 (0x4000000L): isViewAllShowed
        flag 27 (0x8000000L): section
        flag 28 (0x10000000L): viewAllCallback
        flag 29 (0x20000000L): expressDeliveryDefaultText
        flag 30 (0x40000000L): ctaCallback
        flag 31 (0x80000000L): saveForLaterState
        flag 32 (0x100000000L): isMedicineImageAvailable
        flag 33 (0x200000000L): hideCTAsAndQuantity
        flag 34 (0x400000000L): invalidate all
    flag mapping end*/
}
