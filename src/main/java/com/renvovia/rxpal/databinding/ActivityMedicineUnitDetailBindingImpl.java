/*
 * Connects the medicine detail screen's views and thirteen included layout bindings to thirty-six
 * screen variables, and pushes only what has changed. Most setters store their value, set one bit
 * in mDirtyFlags, notify observers and request a rebind. executeBindings later takes and clears
 * those bits under the lock, derives texts and visibilities, hands values to views and child
 * bindings, and then flushes the children and any inflated stubs. Bits 0 to 14 come from
 * onFieldChange when an included binding or one of the two observed models reports a whole-object
 * change. Bit 49 comes from invalidateAll and is part of every view update mask, so the first pass
 * writes everything. Bits from 50 upward are set only inside executeBindings, to record which
 * branch a derived value took.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quavinor.app.QuaviNor;
import com.quavinor.customviews.DiscountStripView;
import com.quavinor.customviews.MedicinePdpInformationView;
import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.SafetyCallOutView;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.ValuePropositionView;
import com.quavinor.customviews.ViewCartBottomBar;
import com.quavinor.gcd.model.PldDiscountBucket;
import com.quavinor.gcd.model.PldDiscountBucketModelData;
import com.quavinor.gcd.view.IOfferStripClickListener;
import com.quavinor.interfaces.CityComponentListener;
import com.quavinor.interfaces.SaveForLaterClickCallback;
import com.quavinor.interfaces.ScrollContentListener;
import com.quavinor.interfaces.ViewAllClicked;
import com.quavinor.models.Edd;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.MedicineUnitDetailModel;
import com.quavinor.models.PDPLPSavingsDataModel;
import com.quavinor.newmedicineunitflow.MedicineUnitDetailActivity;
import com.quavinor.saveforlater.PdpSaveForLaterStateEnums;
import com.quavinor.ui.fragments.IBrandOptionsCallback;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;

public class ActivityMedicineUnitDetailBindingImpl extends ActivityMedicineUnitDetailBinding
{
    /**
     * Tells mapBindings which slots of the 79-entry view array hold included layouts, so it can
     * turn those entries into child binding objects. Slot 0, the root, includes the toolbar at 17
     * and the collapsing content at 29. Slot 1 includes ten layouts at 18 to 27. Slot 10 includes
     * one more recommended-OTC layout at 28. The names, slot numbers and layout ids in each call
     * must line up index by index.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that are found by id rather than through an include:
     * slots 13 to 16 and 30 to 78. The constructor reads these slots back by position, so changing
     * a number here needs the matching cast in the constructor to move too.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bit set, read and written only under this object's lock. Bits 0 to 14 follow
     * the observable registration slots, the tracked setters use bits between 15 and 48
     * (setPldDiscountBucketData and setGenericItem reuse slots 10 and 14), bit 49 means a full
     * pass, and bits 50 and up are branch markers set during executeBindings.
     */
    public long mDirtyFlags;
    /**
     * The container from slot 5, held here because the parent constructor is not given that slot;
     * its visibility follows whether the generic item is a custom medicine.
     */
    public final LinearLayout mboundView5;
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(79)).setIncludes(0, new String[] { "layout_toolbar_medicine_info", "content_collapse_pdp" }, new int[] { 17, 29 }, new int[] { R.layout.layout_toolbar_medicine_info, R.layout.content_collapse_pdp });
        // Slot 1 is the LinearLayout passed third to the parent constructor. It owns ten included
        // sections, which the constructor later casts from slots 18 to 27 to their binding types.
        ActivityMedicineUnitDetailBindingImpl.sIncludes.setIncludes(1, new String[] { "location_layout", "layout_medicine_images_pager", "row_medicine_unit_layout", "layout_edd_shimmer", "layout_brand_options_pdp", "layout_flip_hms_variant", "layout_similar_options_pdp", "layout_offers_vertical_view", "layout_contains_medicine_pdp", "layout_recommended_otc" }, new int[] { 18, 19, 20, 21, 22, 23, 24, 25, 26, 27 }, new int[] { R.layout.location_layout, R.layout.layout_medicine_images_pager, R.layout.row_medicine_unit_layout, R.layout.layout_edd_shimmer, R.layout.layout_brand_options_pdp, R.layout.layout_flip_hms_variant, R.layout.layout_similar_options_pdp, R.layout.layout_offers_vertical_view, R.layout.layout_contains_medicine_pdp, R.layout.layout_recommended_otc });
        // Adds a second include of the recommended-OTC layout, so two bindings of that same type
        // exist, at slots 27 and 28. onFieldChange tells them apart by registration slots 3 and
        // 13.
        ActivityMedicineUnitDetailBindingImpl.sIncludes.setIncludes(10, new String[] { "layout_recommended_otc" }, new int[] { 28 }, new int[] { R.layout.layout_recommended_otc });
        (sViewsWithIds = new SparseIntArray()).put(R.id.layout_shimmer_brands, 13);
        // Slots 13 to 16 sit below the include range. These shimmer views are located by id and
        // are then wrapped by the constructor with their own static bind, instead of being bound
        // by mapBindings.
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.progress_offers, 14);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.ll_shimmer_customer_who_viewed_items, 15);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.ll_shimmer_recommended_items, 16);
        // From slot 30 onward, each id takes the next free slot after the last include at 29, up
        // to 78, which is the highest index of the 79-entry array.
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.content_coordinator, 30);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.app_bar_layout, 31);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.collapsing_toolbar_layout, 32);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.scrollToView, 33);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.v_for_edd, 34);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.cl_edd_view, 35);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.tv_return_policy, 36);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.lastv_for_edd, 37);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.v_brand_options_divider_end, 38);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.v_medicine_unit_seperator, 39);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.progress, 40);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.iv_shipping_info, 41);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.iv_genuine, 42);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.tv_genuine_sub_title, 43);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.row_value_addition, 44);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.divider_layout_medicine_composition, 45);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.divider_layout_medicine_composition_bottom, 46);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.fl_react_category_recommendation, 47);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.divider_category_reco_top, 48);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.fl_react_fbt_lab_test_above_fbt, 49);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.divider_fbt_lab_test_above_fbt, 50);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.divider_recommended_otc_bottom, 51);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.fl_react_fbt_lab_test_below_fbt, 52);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.divider_fbt_lab_test_below_fbt, 53);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.fcv_display, 54);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.progress_custom_view, 55);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.viewAboveTabs, 56);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.nsv_below_tabs, 57);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.viewStubMedicineInfoView, 58);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.divider_fbt_lab_test_top, 59);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.fl_react_fbt_lab_test, 60);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.divider_fbt_lab_test, 61);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.divider_customer_who_viewed_this_otc_top, 62);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.divider_category_reco, 63);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.fl_category_react_recommendation_bottom, 64);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.fl_previously_browsed_view, 65);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.divider_disclaimer, 66);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.fl_shop_by_categories, 67);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.view_divider_offers_bottom, 68);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.viewStubDisclaimer, 69);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.rl_bottom_layout, 70);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.layout_bottom_cta_updated, 71);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.view2Updated, 72);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.tv_view_cart_updated, 73);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.view_breaker, 74);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.layout_bottom_cta_item_added, 75);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.viewMedBreaker, 76);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.tv_view_cart_item_added, 77);
        ActivityMedicineUnitDetailBindingImpl.sViewsWithIds.put(R.id.view_black_overlay, 78);
    }
    
    /**
     * Walks the inflated hierarchy once with the include and id tables to fill a 79-slot array,
     * then hands that array to the constructor below.
     */
    public ActivityMedicineUnitDetailBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 79, ActivityMedicineUnitDetailBindingImpl.sIncludes, ActivityMedicineUnitDetailBindingImpl.sViewsWithIds));
    }
    
    /**
     * Wires the array slots into typed fields and links the included bindings. It finishes by
     * requesting a full first bind through invalidateAll, so views show nothing bound until that
     * pass runs.
     */
    public ActivityMedicineUnitDetailBindingImpl(final DataBindingComponent component, final View view, final Object[] array) {
        // Each slot is cast to the type the parent expects for that position; 15 is the number of
        // observable registration slots, which matches the ids 0 to 14 that onFieldChange handles.
        // Slots 13 to 16 are wrapped only when present, so a layout without them leaves a null
        // field rather than throwing. Slots 58 and 69 become ViewStubProxy objects for layouts
        // inflated on demand.
        super(component, view, 15, (AppBarLayout)array[31], (ConstraintLayout)array[35], (LinearLayout)array[1], (CollapsingToolbarLayout)array[32], (CoordinatorLayout)array[30], (RelativeLayout)array[0], (DiscountStripView)array[8], (View)array[63], (View)array[48], (View)array[62], (View)array[66], (View)array[61], (View)array[50], (View)array[53], (View)array[59], (View)array[45], (View)array[46], (View)array[51], (FragmentContainerView)array[54], (FrameLayout)array[64], (FrameLayout)array[65], (FrameLayout)array[47], (FrameLayout)array[60], (FrameLayout)array[49], (FrameLayout)array[52], (FrameLayout)array[67], (ImageView)array[42], (ImageView)array[41], (View)array[37], (ConstraintLayout)array[75], (ConstraintLayout)array[71], (LayoutContainsMedicinePdpBinding)array[26], (LayoutOffersVerticalViewBinding)array[25], (array[13] != null) ? LayoutShimmerBrandOptionsPdpBinding.bind((View)array[13]) : null, (LayoutEddShimmerBinding)array[21], (LayoutBrandOptionsPdpBinding)array[22], (LayoutFlipHmsVariantBinding)array[23], (LinearLayout)array[3], (ConstraintLayout)array[2], (LinearLayout)array[10], (LayoutRecommendedOtcBinding)array[28], (LayoutRecommendedOtcBinding)array[27], (array[15] != null) ? LayoutShimmerHomeMerchandisingBinding.bind((View)array[15]) : null, (array[16] != null) ? LayoutShimmerHomeMerchandisingBinding.bind((View)array[16]) : null, (LayoutSimilarOptionsPdpBinding)array[24], (LocationLayoutBinding)array[18], (LayoutMedicineImagesPagerBinding)array[19], (NestedScrollView)array[57], (ProgressBar)array[40], (ProgressBar)array[55], (array[14] != null) ? LayoutShimmerBlockBinding.bind((View)array[14]) : null, (ViewCartBottomBar)array[70], (ContentCollapsePdpBinding)array[29], (RowMedicineUnitLayoutBinding)array[20], (ValuePropositionView)array[44], (View)array[33], (SafetyCallOutView)array[7], (LayoutToolbarMedicineInfoBinding)array[17], (TextViewOpenSansRegular)array[43], (TextViewOpenSansRegular)array[6], (TextViewOpenSansRegular)array[36], (TextViewOpenSansRegular)array[4], (TextViewOpenSansBold)array[77], (TextViewOpenSansBold)array[73], (View)array[38], (View)array[34], (View)array[39], (View)array[72], (MedicinePdpInformationView)array[56], (MedicineUnitCTA)array[12], (MedicineUnitCTA)array[11], (View)array[78], (View)array[74], (View)array[68], (View)array[76], (MedicinePdpInformationView)array[9], new ViewStubProxy((ViewStub)array[69]), new ViewStubProxy((ViewStub)array[58]));
        // Starts as all ones, but invalidateAll at the end replaces the whole word with bit 49
        // alone.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the markers mapBindings used to locate bound views, so those
        // views do not keep them at run time.
        this.clRoot.setTag(null);
        this.contentLayout.setTag(null);
        this.discountStripView.setTag(null);
        // Registers each included binding as a child of this one, which lets it take part in this
        // binding's rebind cycle.
        this.setContainedBinding(this.layoutMedicineComposition);
        this.setContainedBinding(this.layoutOffersVertical);
        this.setContainedBinding(this.layoutShimmerEdd);
        this.setContainedBinding(this.llBrandOptionsUnit);
        this.setContainedBinding(this.llBrandOptionsUnitVariant);
        this.llFreeShipping.setTag(null);
        this.llFreeShippingInfo.setTag(null);
        this.llNsvTabs.setTag(null);
        this.setContainedBinding(this.llOtcCustomerWhoViewedThis);
        this.setContainedBinding(this.llOtcRecommendation);
        this.setContainedBinding(this.llSimilarOptionsUnit);
        this.setContainedBinding(this.locationLayout);
        (this.mboundView5 = (LinearLayout)array[5]).setTag(null);
        this.setContainedBinding(this.medicineImages);
        this.setContainedBinding(this.rlContentCollapse);
        this.setContainedBinding(this.rowMedicineUnitLayout);
        this.scv.setTag(null);
        this.setContainedBinding(this.toolBar);
        this.tvHowCustomMedWorks.setTag(null);
        this.tvShippingInfo.setTag(null);
        this.viewAtcEddItemAdded.setTag(null);
        this.viewAtcEddUpdated.setTag(null);
        this.viewOnlyTabs.setTag(null);
        // Lets a stub that is inflated later attach its binding to this one, so executeBindings
        // can find it through getBinding.
        this.viewStubDisclaimer.setContainingBinding(this);
        this.viewStubMedicineInfoView.setContainingBinding(this);
        // Ties the root view to this binding so the binding can be looked up from the view.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    /**
     * Schedules a full rebind for this binding and for each of its thirteen included bindings,
     * then requests one pass. The value 562949953421312 equals 0x2000000000000, bit 49, which
     * every view update mask in executeBindings includes. Assigning the value instead of OR-ing it
     * drops narrower pending bits, which the full pass covers because their masks also contain bit
     * 49.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 562949953421312L;
        }
        // Children are invalidated one by one, because the parent's full pass only pushes values
        // into them; their own internal expressions need their own full flags.
        this.toolBar.invalidateAll();
        this.locationLayout.invalidateAll();
        this.medicineImages.invalidateAll();
        this.rowMedicineUnitLayout.invalidateAll();
        this.layoutShimmerEdd.invalidateAll();
        this.llBrandOptionsUnit.invalidateAll();
        this.llBrandOptionsUnitVariant.invalidateAll();
        this.llSimilarOptionsUnit.invalidateAll();
        this.layoutOffersVertical.invalidateAll();
        this.layoutMedicineComposition.invalidateAll();
        this.llOtcRecommendation.invalidateAll();
        this.llOtcCustomerWhoViewedThis.invalidateAll();
        this.rlContentCollapse.invalidateAll();
        // One request covers this binding and the children, because executeBindings flushes every
        // included binding at its end.
        this.requestRebind();
    }
    
    /**
     * Reports true when this binding has any dirty bit or any of the thirteen included bindings
     * still has work. Its own flags are checked first, under the lock, and the method stops at the
     * first hit. Bindings inside the two view stubs and the four manually bound shimmer layouts
     * are not consulted, so their pending state does not show here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolBar.hasPendingBindings()) {
            return true;
        }
        if (this.locationLayout.hasPendingBindings()) {
            return true;
        }
        if (this.medicineImages.hasPendingBindings()) {
            return true;
        }
        if (this.rowMedicineUnitLayout.hasPendingBindings()) {
            return true;
        }
        if (this.layoutShimmerEdd.hasPendingBindings()) {
            return true;
        }
        if (this.llBrandOptionsUnit.hasPendingBindings()) {
            return true;
        }
        if (this.llBrandOptionsUnitVariant.hasPendingBindings()) {
            return true;
        }
        if (this.llSimilarOptionsUnit.hasPendingBindings()) {
            return true;
        }
        if (this.layoutOffersVertical.hasPendingBindings()) {
            return true;
        }
        if (this.layoutMedicineComposition.hasPendingBindings()) {
            return true;
        }
        if (this.llOtcRecommendation.hasPendingBindings()) {
            return true;
        }
        if (this.llOtcCustomerWhoViewedThis.hasPendingBindings()) {
            return true;
        }
        if (this.rlContentCollapse.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    /**
     * Routes a generic variable id to its typed setter, and returns whether that id belongs to
     * this layout. An unknown id returns false and changes nothing. Each branch casts the value,
     * so passing the wrong type for a known id throws ClassCastException. Five ids are compared as
     * plain integers (350, 405, 236, 123, 448) rather than as named constants, and each one routes
     * to the setter in its branch.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (BR.locationClick == variableId) {
            this.setLocationClick((CityComponentListener)variable);
        }
        else if (BR.scrollToViewListener == variableId) {
            this.setScrollToViewListener((ScrollContentListener)variable);
        }
        else if (BR.lpSavingsData == variableId) {
            this.setLpSavingsData((PDPLPSavingsDataModel)variable);
        }
        else if (BR.allThresdholdsMet == variableId) {
            this.setAllThresdholdsMet((Boolean)variable);
        }
        else if (BR.eddForFastDelivery == variableId) {
            this.setEddForFastDelivery((Edd)variable);
        }
        else if (BR.hideMedicineUnitIcon == variableId) {
            this.setHideMedicineUnitIcon((Boolean)variable);
        }
        else if (BR.isSavingsTextAvailable == variableId) {
            this.setIsSavingsTextAvailable((Boolean)variable);
        }
        else if (BR.saveForLaterCallback == variableId) {
            this.setSaveForLaterCallback((SaveForLaterClickCallback)variable);
        }
        else if (350 == variableId) {
            this.setPdpListener((MedicinePdpInformationView.PdpListeners)variable);
        }
        else if (BR.showButtonAsSecondaryType == variableId) {
            this.setShowButtonAsSecondaryType((Boolean)variable);
        }
        else if (405 == variableId) {
            this.setSavingsDisplayText((String)variable);
        }
        else if (BR.isFirstVariant == variableId) {
            this.setIsFirstVariant((Boolean)variable);
        }
        else if (236 == variableId) {
            this.setIsOfferLoaded((Boolean)variable);
        }
        else if (BR.offersProgressData == variableId) {
            this.setOffersProgressData((PldDiscountBucket)variable);
        }
        else if (BR.showShareIcon == variableId) {
            this.setShowShareIcon((Boolean)variable);
        }
        else if (BR.brandWebviewAvailable == variableId) {
            this.setBrandWebviewAvailable((Boolean)variable);
        }
        else if (BR.callbackBottomSheet == variableId) {
            this.setCallbackBottomSheet((MedicineUnitDetailActivity)variable);
        }
        else if (BR.cityName == variableId) {
            this.setCityName((String)variable);
        }
        else if (BR.isImageCarousalNewVariant == variableId) {
            this.setIsImageCarousalNewVariant((Boolean)variable);
        }
        else if (BR.detailObject == variableId) {
            this.setDetailObject((MedicineUnitDetailModel.MedicineData)variable);
        }
        else if (BR.brandOptionListener == variableId) {
            this.setBrandOptionListener((IBrandOptionsCallback)variable);
        }
        else if (BR.isViewAllShowed == variableId) {
            this.setIsViewAllShowed((Boolean)variable);
        }
        else if (BR.section == variableId) {
            this.setSection((String)variable);
        }
        else if (BR.viewAllCallback == variableId) {
            this.setViewAllCallback((ViewAllClicked)variable);
        }
        else if (123 == variableId) {
            this.setFirebaseFlag((Boolean)variable);
        }
        else if (BR.isGradedDiscountApplicable == variableId) {
            this.setIsGradedDiscountApplicable((Boolean)variable);
        }
        else if (BR.expressDeliveryDefaultText == variableId) {
            this.setExpressDeliveryDefaultText((String)variable);
        }
        else if (BR.ctaCallback == variableId) {
            this.setCtaCallback((MedicineUnitCTA.MedicineUnitCTAListener)variable);
        }
        else if (BR.pldDiscountBucketData == variableId) {
            this.setPldDiscountBucketData((PldDiscountBucketModelData)variable);
        }
        else if (BR.pageSource == variableId) {
            this.setPageSource((String)variable);
        }
        else if (BR.saveForLaterState == variableId) {
            this.setSaveForLaterState((PdpSaveForLaterStateEnums)variable);
        }
        else if (BR.isMedicineImageAvailable == variableId) {
            this.setIsMedicineImageAvailable((Boolean)variable);
        }
        else if (448 == variableId) {
            this.setShowOldView((Boolean)variable);
        }
        else if (BR.substituteCountText == variableId) {
            this.setSubstituteCountText((String)variable);
        }
        else if (BR.offersClickListener == variableId) {
            this.setOffersClickListener((IOfferStripClickListener)variable);
        }
        else {
            // The last id is tested in the negative so that the unmatched case can return false
            // early; reaching the final return means one of the setters ran.
            if (BR.genericItem != variableId) {
                variableSet = false;
                return variableSet;
            }
            this.setGenericItem((GenericItemModel)variable);
        }
        return variableSet;
    }
    
    /**
     * Tracked setters share one pattern: store the field, OR in their own bit under the lock,
     * notify observers with the variable's id, then request a rebind that runs executeBindings
     * later. Here bit 15 (0x8000) together with bit 49 selects the block that passes the listener
     * to the location layout.
     */
    @Override
    public void setLocationClick(final CityComponentListener mLocationClick) {
        this.mLocationClick = mLocationClick;
        synchronized (this) {
            this.mDirtyFlags |= 0x8000L;
        }
        this.notifyPropertyChanged(BR.locationClick);
        super.requestRebind();
    }
    
    /**
     * Bit 16 (0x10000) routes the listener to the tabs view through setScrollContentListener, and
     * to nothing else.
     */
    @Override
    public void setScrollToViewListener(final ScrollContentListener mScrollToViewListener) {
        this.mScrollToViewListener = mScrollToViewListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x10000L;
        }
        this.notifyPropertyChanged(BR.scrollToViewListener);
        super.requestRebind();
    }
    
    /**
     * Bit 17 (0x20000) pushes the savings model into the row medicine unit layout only.
     */
    @Override
    public void setLpSavingsData(final PDPLPSavingsDataModel mLpSavingsData) {
        this.mLpSavingsData = mLpSavingsData;
        synchronized (this) {
            this.mDirtyFlags |= 0x20000L;
        }
        this.notifyPropertyChanged(BR.lpSavingsData);
        super.requestRebind();
    }
    
    /**
     * Bit 18 (0x40000) pushes the boxed flag, null included, into the row medicine unit layout as
     * is.
     */
    @Override
    public void setAllThresdholdsMet(final Boolean mAllThresdholdsMet) {
        this.mAllThresdholdsMet = mAllThresdholdsMet;
        synchronized (this) {
            this.mDirtyFlags |= 0x40000L;
        }
        this.notifyPropertyChanged(BR.allThresdholdsMet);
        super.requestRebind();
    }
    
    /**
     * Bit 19 (0x80000) forwards the delivery estimate to the row medicine unit layout only.
     */
    @Override
    public void setEddForFastDelivery(final Edd mEddForFastDelivery) {
        this.mEddForFastDelivery = mEddForFastDelivery;
        synchronized (this) {
            this.mDirtyFlags |= 0x80000L;
        }
        this.notifyPropertyChanged(BR.eddForFastDelivery);
        super.requestRebind();
    }
    
    /**
     * Bit 20 (0x100000) forwards the boxed flag to the row medicine unit layout without unboxing
     * it.
     */
    @Override
    public void setHideMedicineUnitIcon(final Boolean mHideMedicineUnitIcon) {
        this.mHideMedicineUnitIcon = mHideMedicineUnitIcon;
        synchronized (this) {
            this.mDirtyFlags |= 0x100000L;
        }
        this.notifyPropertyChanged(BR.hideMedicineUnitIcon);
        super.requestRebind();
    }
    
    /**
     * Bit 21 (0x200000) forwards the flag to the similar options section only; the brand sections
     * take savings text through setSavingsDisplayText instead.
     */
    @Override
    public void setIsSavingsTextAvailable(final Boolean mIsSavingsTextAvailable) {
        this.mIsSavingsTextAvailable = mIsSavingsTextAvailable;
        synchronized (this) {
            this.mDirtyFlags |= 0x200000L;
        }
        this.notifyPropertyChanged(BR.isSavingsTextAvailable);
        super.requestRebind();
    }
    
    /**
     * Bit 22 (0x400000) hands the callback to both the image pager and the row medicine unit
     * layout in one block.
     */
    @Override
    public void setSaveForLaterCallback(final SaveForLaterClickCallback mSaveForLaterCallback) {
        this.mSaveForLaterCallback = mSaveForLaterCallback;
        synchronized (this) {
            this.mDirtyFlags |= 0x400000L;
        }
        this.notifyPropertyChanged(BR.saveForLaterCallback);
        super.requestRebind();
    }
    
    /**
     * Stores the value only. There is no dirty bit, notification or rebind request, so this call
     * alone schedules no view update.
     */
    public void setPdpListener(final MedicinePdpInformationView.PdpListeners mPdpListener) {
        this.mPdpListener = mPdpListener;
    }
    
    /**
     * Bit 24 (0x1000000) marks the CTA style as changed. executeBindings unboxes the flag with
     * safeUnbox, so null is treated as false, and applies it to the item-added bar only.
     */
    @Override
    public void setShowButtonAsSecondaryType(final Boolean mShowButtonAsSecondaryType) {
        this.mShowButtonAsSecondaryType = mShowButtonAsSecondaryType;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000000L;
        }
        this.notifyPropertyChanged(BR.showButtonAsSecondaryType);
        super.requestRebind();
    }
    
    /**
     * Bit 25 (0x2000000) sends the text to the brand options and variant sections. The
     * notification uses the literal id 405, the same literal that setVariable matches for this
     * property.
     */
    @Override
    public void setSavingsDisplayText(final String mSavingsDisplayText) {
        this.mSavingsDisplayText = mSavingsDisplayText;
        synchronized (this) {
            this.mDirtyFlags |= 0x2000000L;
        }
        this.notifyPropertyChanged(405);
        super.requestRebind();
    }
    
    /**
     * Bit 26 (0x4000000) forwards the flag to the row medicine unit layout only.
     */
    @Override
    public void setIsFirstVariant(final Boolean mIsFirstVariant) {
        this.mIsFirstVariant = mIsFirstVariant;
        synchronized (this) {
            this.mDirtyFlags |= 0x4000000L;
        }
        this.notifyPropertyChanged(BR.isFirstVariant);
        super.requestRebind();
    }
    
    /**
     * Stores the value only, like setPdpListener, with no dirty bit and no rebind request.
     */
    public void setIsOfferLoaded(final Boolean mIsOfferLoaded) {
        this.mIsOfferLoaded = mIsOfferLoaded;
    }
    
    /**
     * Stores the value only, with no dirty bit, notification or rebind request.
     */
    @Override
    public void setOffersProgressData(final PldDiscountBucket mOffersProgressData) {
        this.mOffersProgressData = mOffersProgressData;
    }
    
    /**
     * Bit 29 (0x20000000) forwards the boxed flag to the row medicine unit layout only.
     */
    @Override
    public void setShowShareIcon(final Boolean mShowShareIcon) {
        this.mShowShareIcon = mShowShareIcon;
        synchronized (this) {
            this.mDirtyFlags |= 0x20000000L;
        }
        this.notifyPropertyChanged(BR.showShareIcon);
        super.requestRebind();
    }
    
    /**
     * Bit 30 (0x40000000) sends the same flag to all three option sections: brand, brand variant
     * and similar.
     */
    @Override
    public void setBrandWebviewAvailable(final Boolean mBrandWebviewAvailable) {
        this.mBrandWebviewAvailable = mBrandWebviewAvailable;
        synchronized (this) {
            this.mDirtyFlags |= 0x40000000L;
        }
        this.notifyPropertyChanged(BR.brandWebviewAvailable);
        super.requestRebind();
    }
    
    /**
     * Bit 31 (0x80000000) hands the activity to the brand options and similar options sections.
     * The variant section is not given it.
     */
    @Override
    public void setCallbackBottomSheet(final MedicineUnitDetailActivity mCallbackBottomSheet) {
        this.mCallbackBottomSheet = mCallbackBottomSheet;
        synchronized (this) {
            this.mDirtyFlags |= 0x80000000L;
        }
        this.notifyPropertyChanged(BR.callbackBottomSheet);
        super.requestRebind();
    }
    
    /**
     * Bit 32 (0x100000000) forwards the name to the location layout; a null name is passed through
     * unchanged.
     */
    @Override
    public void setCityName(final String mCityName) {
        this.mCityName = mCityName;
        synchronized (this) {
            this.mDirtyFlags |= 0x100000000L;
        }
        this.notifyPropertyChanged(BR.cityName);
        super.requestRebind();
    }
    
    /**
     * Bit 33 (0x200000000) sends the flag to the image pager and to the row medicine unit layout.
     */
    @Override
    public void setIsImageCarousalNewVariant(final Boolean mIsImageCarousalNewVariant) {
        this.mIsImageCarousalNewVariant = mIsImageCarousalNewVariant;
        synchronized (this) {
            this.mDirtyFlags |= 0x200000000L;
        }
        this.notifyPropertyChanged(BR.isImageCarousalNewVariant);
        super.requestRebind();
    }
    
    /**
     * Bit 34 (0x400000000) drives the shipping text and the free-shipping row's visibility. A null
     * object hides that row instead of raising an error, as traced in executeBindings.
     */
    public void setDetailObject(final MedicineUnitDetailModel.MedicineData mDetailObject) {
        this.mDetailObject = mDetailObject;
        synchronized (this) {
            this.mDirtyFlags |= 0x400000000L;
        }
        this.notifyPropertyChanged(BR.detailObject);
        super.requestRebind();
    }
    
    /**
     * Bit 35 (0x800000000) passes the callback to all three option sections through their
     * setCallback.
     */
    @Override
    public void setBrandOptionListener(final IBrandOptionsCallback mBrandOptionListener) {
        this.mBrandOptionListener = mBrandOptionListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x800000000L;
        }
        this.notifyPropertyChanged(BR.brandOptionListener);
        super.requestRebind();
    }
    
    /**
     * Bit 36 (0x1000000000) passes the flag to both recommended-OTC sections together.
     */
    @Override
    public void setIsViewAllShowed(final Boolean mIsViewAllShowed) {
        this.mIsViewAllShowed = mIsViewAllShowed;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000000000L;
        }
        this.notifyPropertyChanged(BR.isViewAllShowed);
        super.requestRebind();
    }
    
    /**
     * Bit 37 (0x2000000000) forwards the section string to the location layout only.
     */
    @Override
    public void setSection(final String mSection) {
        this.mSection = mSection;
        synchronized (this) {
            this.mDirtyFlags |= 0x2000000000L;
        }
        this.notifyPropertyChanged(BR.section);
        super.requestRebind();
    }
    
    /**
     * Bit 38 (0x4000000000) passes the callback to both recommended-OTC sections, paired with
     * setIsViewAllShowed.
     */
    @Override
    public void setViewAllCallback(final ViewAllClicked mViewAllCallback) {
        this.mViewAllCallback = mViewAllCallback;
        synchronized (this) {
            this.mDirtyFlags |= 0x4000000000L;
        }
        this.notifyPropertyChanged(BR.viewAllCallback);
        super.requestRebind();
    }
    
    /**
     * Stores the value only; this call alone marks nothing dirty and requests no rebind.
     */
    public void setFirebaseFlag(final Boolean mFirebaseFlag) {
        this.mFirebaseFlag = mFirebaseFlag;
    }
    
    /**
     * Bit 40 (0x10000000000) forwards the flag to the row medicine unit layout only.
     */
    @Override
    public void setIsGradedDiscountApplicable(final Boolean mIsGradedDiscountApplicable) {
        this.mIsGradedDiscountApplicable = mIsGradedDiscountApplicable;
        synchronized (this) {
            this.mDirtyFlags |= 0x10000000000L;
        }
        this.notifyPropertyChanged(BR.isGradedDiscountApplicable);
        super.requestRebind();
    }
    
    /**
     * Bit 41 (0x20000000000) forwards the fallback text to the row medicine unit layout only.
     */
    public void setExpressDeliveryDefaultText(final String mExpressDeliveryDefaultText) {
        this.mExpressDeliveryDefaultText = mExpressDeliveryDefaultText;
        synchronized (this) {
            this.mDirtyFlags |= 0x20000000000L;
        }
        this.notifyPropertyChanged(BR.expressDeliveryDefaultText);
        super.requestRebind();
    }
    
    /**
     * Bit 42 (0x40000000000) fans the listener out to six targets: the variant section, the image
     * pager, the collapsing content, the row layout and both add-to-cart bars.
     */
    @Override
    public void setCtaCallback(final MedicineUnitCTA.MedicineUnitCTAListener mCtaCallback) {
        this.mCtaCallback = mCtaCallback;
        synchronized (this) {
            this.mDirtyFlags |= 0x40000000000L;
        }
        this.notifyPropertyChanged(BR.ctaCallback);
        super.requestRebind();
    }
    
    /**
     * The model is observed as well as stored. updateRegistration puts it in registration slot 10,
     * so its own whole-object notifications return through onFieldChange case 10 and set the same
     * bit 10 (0x400) that this setter sets. Either path pushes the model to the row medicine unit
     * layout.
     */
    @Override
    public void setPldDiscountBucketData(final PldDiscountBucketModelData mPldDiscountBucketData) {
        this.updateRegistration(10, mPldDiscountBucketData);
        this.mPldDiscountBucketData = mPldDiscountBucketData;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(BR.pldDiscountBucketData);
        super.requestRebind();
    }
    
    /**
     * Bit 43 (0x80000000000) makes the safety call-out redraw from the page source through
     * CustomBindings.drawSafetyLayout.
     */
    @Override
    public void setPageSource(final String mPageSource) {
        this.mPageSource = mPageSource;
        synchronized (this) {
            this.mDirtyFlags |= 0x80000000000L;
        }
        this.notifyPropertyChanged(BR.pageSource);
        super.requestRebind();
    }
    
    /**
     * Bit 44 (0x100000000000) sends the state to the image pager and the row medicine unit layout
     * together.
     */
    @Override
    public void setSaveForLaterState(final PdpSaveForLaterStateEnums mSaveForLaterState) {
        this.mSaveForLaterState = mSaveForLaterState;
        synchronized (this) {
            this.mDirtyFlags |= 0x100000000000L;
        }
        this.notifyPropertyChanged(BR.saveForLaterState);
        super.requestRebind();
    }
    
    /**
     * Bit 45 (0x200000000000) sends the flag to the image pager and the row medicine unit layout
     * together.
     */
    @Override
    public void setIsMedicineImageAvailable(final Boolean mIsMedicineImageAvailable) {
        this.mIsMedicineImageAvailable = mIsMedicineImageAvailable;
        synchronized (this) {
            this.mDirtyFlags |= 0x200000000000L;
        }
        this.notifyPropertyChanged(BR.isMedicineImageAvailable);
        super.requestRebind();
    }
    
    /**
     * Bit 46 (0x400000000000) re-derives the free-shipping info row's visibility. The notification
     * uses the literal id 448, the same one that setVariable matches.
     */
    @Override
    public void setShowOldView(final Boolean mShowOldView) {
        this.mShowOldView = mShowOldView;
        synchronized (this) {
            this.mDirtyFlags |= 0x400000000000L;
        }
        this.notifyPropertyChanged(448);
        super.requestRebind();
    }
    
    /**
     * Bit 47 (0x800000000000) sends the text to the brand options and similar options sections.
     */
    @Override
    public void setSubstituteCountText(final String mSubstituteCountText) {
        this.mSubstituteCountText = mSubstituteCountText;
        synchronized (this) {
            this.mDirtyFlags |= 0x800000000000L;
        }
        this.notifyPropertyChanged(BR.substituteCountText);
        super.requestRebind();
    }
    
    /**
     * Bit 48 (0x1000000000000) is the highest setter bit; its update mask 0x3000000000000 is just
     * bits 48 and 49.
     */
    @Override
    public void setOffersClickListener(final IOfferStripClickListener mOffersClickListener) {
        this.mOffersClickListener = mOffersClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000000000000L;
        }
        this.notifyPropertyChanged(BR.offersClickListener);
        super.requestRebind();
    }
    
    /**
     * Registered in observable slot 14 and marked with bit 14 (0x4000), the same bit that
     * onFieldChange case 14 sets. Either path re-derives the custom-medicine visibility and pushes
     * the item to its eight targets.
     */
    @Override
    public void setGenericItem(final GenericItemModel mGenericItem) {
        this.updateRegistration(14, mGenericItem);
        this.mGenericItem = mGenericItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
        }
        this.notifyPropertyChanged(BR.genericItem);
        super.requestRebind();
    }
    
    /**
     * Applies the owner to this binding and then to each of the thirteen included bindings, so
     * lifecycle-bound observation in them follows the same owner. The stub bindings and the four
     * shimmer bindings are not passed the owner here.
     */
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolBar.setLifecycleOwner(lifecycleOwner);
        this.locationLayout.setLifecycleOwner(lifecycleOwner);
        this.medicineImages.setLifecycleOwner(lifecycleOwner);
        this.rowMedicineUnitLayout.setLifecycleOwner(lifecycleOwner);
        this.layoutShimmerEdd.setLifecycleOwner(lifecycleOwner);
        this.llBrandOptionsUnit.setLifecycleOwner(lifecycleOwner);
        this.llBrandOptionsUnitVariant.setLifecycleOwner(lifecycleOwner);
        this.llSimilarOptionsUnit.setLifecycleOwner(lifecycleOwner);
        this.layoutOffersVertical.setLifecycleOwner(lifecycleOwner);
        this.layoutMedicineComposition.setLifecycleOwner(lifecycleOwner);
        this.llOtcRecommendation.setLifecycleOwner(lifecycleOwner);
        this.llOtcCustomerWhoViewedThis.setLifecycleOwner(lifecycleOwner);
        this.rlContentCollapse.setLifecycleOwner(lifecycleOwner);
    }
    
    /**
     * localFieldId is the registration id from 0 to 14, object is the observed object, and fieldId
     * is the id of the field that changed. Case order does not matter. Returning true makes the
     * base class request a rebind.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Registration ids cover the thirteen included bindings (0 to 9 and 11 to 13) and the two
        // observed models (10 for the discount bucket data, 14 for the generic item). Any id
        // outside 0 to 14 reports no change.
        switch (localFieldId) {
            case 0: {
                return this.onChangeLayoutMedicineComposition((LayoutContainsMedicinePdpBinding)object, fieldId);
            }
            case 12: {
                return this.onChangeLlBrandOptionsUnitVariant((LayoutFlipHmsVariantBinding)object, fieldId);
            }
            case 8: {
                return this.onChangeLlSimilarOptionsUnit((LayoutSimilarOptionsPdpBinding)object, fieldId);
            }
            case 14: {
                return this.onChangeGenericItem((GenericItemModel)object, fieldId);
            }
            case 9: {
                return this.onChangeLayoutShimmerEdd((LayoutEddShimmerBinding)object, fieldId);
            }
            case 4: {
                return this.onChangeRlContentCollapse((ContentCollapsePdpBinding)object, fieldId);
            }
            case 10: {
                return this.onChangePldDiscountBucketData((PldDiscountBucketModelData)object, fieldId);
            }
            case 1: {
                return this.onChangeToolBar((LayoutToolbarMedicineInfoBinding)object, fieldId);
            }
            case 5: {
                return this.onChangeRowMedicineUnitLayout((RowMedicineUnitLayoutBinding)object, fieldId);
            }
            case 7: {
                return this.onChangeLocationLayout((LocationLayoutBinding)object, fieldId);
            }
            case 2: {
                return this.onChangeLlBrandOptionsUnit((LayoutBrandOptionsPdpBinding)object, fieldId);
            }
            case 3: {
                return this.onChangeLlOtcCustomerWhoViewedThis((LayoutRecommendedOtcBinding)object, fieldId);
            }
            case 13: {
                return this.onChangeLlOtcRecommendation((LayoutRecommendedOtcBinding)object, fieldId);
            }
            case 6: {
                return this.onChangeLayoutOffersVertical((LayoutOffersVerticalViewBinding)object, fieldId);
            }
            case 11: {
                return this.onChangeMedicineImages((LayoutMedicineImagesPagerBinding)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    /**
     * Each handler sets the bit whose position equals its registration slot, here bit 0, and
     * returns true only for BR._all, the id for a whole-object change. A single-field change
     * reports false here and requests no rebind. executeBindings tests none of the include bits
     * directly, but the rebind they cause still runs executeBindingsOn for every child.
     */
    public final boolean onChangeLayoutMedicineComposition(final LayoutContainsMedicinePdpBinding layoutContainsMedicinePdpBinding, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Toolbar include, registration slot 1, bit 0x2, with the same whole-object-only rule.
     */
    private boolean onChangeToolBar(final LayoutToolbarMedicineInfoBinding layoutToolbarMedicineInfoBinding, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Brand options include, registration slot 2, bit 0x4.
     */
    public final boolean onChangeLlBrandOptionsUnit(final LayoutBrandOptionsPdpBinding layoutBrandOptionsPdpBinding, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * First of the two recommended-OTC bindings, slot 3 and bit 0x8. The one in slot 13 has its
     * own handler below, so the casts must stay matched to their slots.
     */
    private boolean onChangeLlOtcCustomerWhoViewedThis(final LayoutRecommendedOtcBinding layoutRecommendedOtcBinding, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Collapsing content include, slot 4, bit 0x10.
     */
    public final boolean onChangeRlContentCollapse(final ContentCollapsePdpBinding contentCollapsePdpBinding, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Row medicine unit include, slot 5, bit 0x20.
     */
    public final boolean onChangeRowMedicineUnitLayout(final RowMedicineUnitLayoutBinding rowMedicineUnitLayoutBinding, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Offers vertical include, slot 6, bit 0x40.
     */
    private boolean onChangeLayoutOffersVertical(final LayoutOffersVerticalViewBinding layoutOffersVerticalViewBinding, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Location include, slot 7, bit 0x80.
     */
    private boolean onChangeLocationLayout(final LocationLayoutBinding locationLayoutBinding, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Similar options include, slot 8, bit 0x100.
     */
    public final boolean onChangeLlSimilarOptionsUnit(final LayoutSimilarOptionsPdpBinding layoutSimilarOptionsPdpBinding, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Delivery-estimate shimmer include, slot 9, bit 0x200.
     */
    private boolean onChangeLayoutShimmerEdd(final LayoutEddShimmerBinding layoutEddShimmerBinding, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Unlike the include handlers, this bit 0x400 is part of a mask that executeBindings tests. A
     * whole-object change on the observed discount model therefore pushes the model into the row
     * medicine unit layout again.
     */
    private boolean onChangePldDiscountBucketData(final PldDiscountBucketModelData pldDiscountBucketModelData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Image pager include, slot 11, bit 0x800.
     */
    public final boolean onChangeMedicineImages(final LayoutMedicineImagesPagerBinding layoutMedicineImagesPagerBinding, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Brand variant include, slot 12, bit 0x1000.
     */
    public final boolean onChangeLlBrandOptionsUnitVariant(final LayoutFlipHmsVariantBinding layoutFlipHmsVariantBinding, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Second recommended-OTC binding, slot 13, bit 0x2000.
     */
    private boolean onChangeLlOtcRecommendation(final LayoutRecommendedOtcBinding layoutRecommendedOtcBinding, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 0x4000 is in the generic item mask, so a whole-object change on the observed item
     * re-runs the custom-medicine visibility and pushes the item again to all of its targets.
     */
    private boolean onChangeGenericItem(final GenericItemModel genericItemModel, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Runs one binding pass. It takes and clears the dirty bits, copies every variable to a local,
     * and derives texts and visibilities only when their inputs are dirty. It then runs each
     * update block whose mask meets the taken bits and finally flushes the included and inflated
     * stub bindings. Marker bits set below are ORed into the local copy only and never written
     * back to the field.
     */
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        // Swapping the flags out under the lock means a setter called during this pass sets fresh
        // bits for the next pass, rather than having them wiped by this reset.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each field is read once into a local, so every block below sees the same value even if a
        // setter changes the field in the middle of the pass.
        final CityComponentListener mLocationClick = this.mLocationClick;
        final ScrollContentListener mScrollToViewListener = this.mScrollToViewListener;
        final PDPLPSavingsDataModel mLpSavingsData = this.mLpSavingsData;
        final Boolean mAllThresdholdsMet = this.mAllThresdholdsMet;
        final Edd mEddForFastDelivery = this.mEddForFastDelivery;
        final Boolean mHideMedicineUnitIcon = this.mHideMedicineUnitIcon;
        final Boolean mIsSavingsTextAvailable = this.mIsSavingsTextAvailable;
        final SaveForLaterClickCallback mSaveForLaterCallback = this.mSaveForLaterCallback;
        final Boolean mShowButtonAsSecondaryType = this.mShowButtonAsSecondaryType;
        final String mSavingsDisplayText = this.mSavingsDisplayText;
        final Boolean mIsFirstVariant = this.mIsFirstVariant;
        final Boolean mShowShareIcon = this.mShowShareIcon;
        final Boolean mBrandWebviewAvailable = this.mBrandWebviewAvailable;
        final MedicineUnitDetailActivity mCallbackBottomSheet = this.mCallbackBottomSheet;
        final String mCityName = this.mCityName;
        final Boolean mIsImageCarousalNewVariant = this.mIsImageCarousalNewVariant;
        final MedicineUnitDetailModel.MedicineData mDetailObject = this.mDetailObject;
        final IBrandOptionsCallback mBrandOptionListener = this.mBrandOptionListener;
        final Boolean mIsViewAllShowed = this.mIsViewAllShowed;
        final String mSection = this.mSection;
        final ViewAllClicked mViewAllCallback = this.mViewAllCallback;
        final Boolean mIsGradedDiscountApplicable = this.mIsGradedDiscountApplicable;
        final String mExpressDeliveryDefaultText = this.mExpressDeliveryDefaultText;
        final MedicineUnitCTA.MedicineUnitCTAListener mCtaCallback = this.mCtaCallback;
        final PldDiscountBucketModelData mPldDiscountBucketData = this.mPldDiscountBucketData;
        final String mPageSource = this.mPageSource;
        final PdpSaveForLaterStateEnums mSaveForLaterState = this.mSaveForLaterState;
        final Boolean mIsMedicineImageAvailable = this.mIsMedicineImageAvailable;
        final Boolean mShowOldView = this.mShowOldView;
        final String mSubstituteCountText = this.mSubstituteCountText;
        final IOfferStripClickListener mOffersClickListener = this.mOffersClickListener;
        final GenericItemModel mGenericItem = this.mGenericItem;
        // The mask is bits 24 and 49. When the mask is clean the value stays false, but the only
        // block that uses it has the same mask, so a stale false is never applied.
        final boolean showButtonAsSecondaryType = ((mDirtyFlags & 0x2000001000000L) != 0x0L) ? ViewDataBinding.safeUnbox(mShowButtonAsSecondaryType) : false;
        // The mask is bit 34 (detail object) plus bit 49. When it is dirty, a null object sets
        // marker bit 51 and a present one sets bit 50, and bit 50 is what allows the emptiness
        // check of the shipping text further down.
        final long detailObjectDirty = mDirtyFlags & 0x2000400000000L;
        String shippingText = null;
        boolean detailObjectMissing = false;
        if (detailObjectDirty != 0L) {
            detailObjectMissing = (mDetailObject == null);
            if (detailObjectDirty != 0L) {
                if (detailObjectMissing) {
                    mDirtyFlags |= 0x8000000000000L;
                }
                else {
                    mDirtyFlags |= 0x4000000000000L;
                }
            }
            if (mDetailObject != null) {
                shippingText = mDetailObject.getShippingText();
            }
        }
        // Read only on a full pass (bit 49). The text comes from the remote config key through the
        // application singleton, and it stays null when the instance or its config is missing, in
        // which case null is handed to the text view. A later change to the detail object does not
        // reload it.
        String howCustomMedicineWorksText = null;
        if ((mDirtyFlags & 0x2000000000000L) != 0x0L) {
            final QuaviNor instance = QuaviNor.instance;
            FirebaseRemoteConfig firebaseRemoteConfig = null;
            if (instance != null) {
                firebaseRemoteConfig = instance.getFirebaseRemoteConfig();
            }
            if (firebaseRemoteConfig != null) {
                howCustomMedicineWorksText = firebaseRemoteConfig.getString("how_custom_medicine_works");
            }
        }
        // The mask is bits 46 and 49. hasShowOldView guards the unboxing of the Boolean further
        // down, which would throw on null.
        final long showOldViewDirty = mDirtyFlags & 0x2400000000000L;
        boolean hasShowOldView = false;
        if (showOldViewDirty != 0L) {
            hasShowOldView = (mShowOldView != null);
            if (showOldViewDirty != 0L) {
                mDirtyFlags |= (hasShowOldView ? 0x800000000000000L : 0x400000000000000L);
            }
        }
        // The mask is bits 14 and 49, shared by onFieldChange case 14 and setGenericItem, so an
        // item change from either source recomputes the visibility.
        final long genericItemDirty = mDirtyFlags & 0x2000000004000L;
        int customMedicineVisibility = 0;
        if (genericItemDirty != 0L) {
            boolean customMedicine = false;
            if (mGenericItem != null) {
                customMedicine = mGenericItem.isCustomMedicine();
            }
            if (genericItemDirty != 0L) {
                mDirtyFlags |= (customMedicine ? 0x20000000000000L : 0x10000000000000L);
            }
            // A null item counts as not custom, so the block stays hidden.
            customMedicineVisibility = (customMedicine ? View.VISIBLE : View.GONE);
        }
        // Bit 50 was set earlier in this same pass only when the detail object exists. So this
        // check runs only for a real object, and a null object is forced empty at the next step
        // instead.
        boolean shippingTextEmpty = false;
        if ((mDirtyFlags & 0x4000000000000L) != 0x0L) {
            shippingTextEmpty = TextUtils.isEmpty(shippingText);
        }
        // Example: showOldView null gives hasShowOldView false, so showOldView stays false and
        // llFreeShippingInfo becomes GONE; Boolean.TRUE instead makes it VISIBLE.
        final long oldViewVisibilityDirty = mDirtyFlags & 0x2400000000000L;
        int freeShippingInfoVisibility = 0;
        if (oldViewVisibilityDirty != 0L) {
            boolean showOldView = false;
            if (hasShowOldView) {
                showOldView = mShowOldView;
            }
            if (oldViewVisibilityDirty != 0L) {
                mDirtyFlags |= (showOldView ? 0x80000000000000L : 0x40000000000000L);
            }
            freeShippingInfoVisibility = (showOldView ? View.VISIBLE : View.GONE);
        }
        // Example: a detail object whose shipping text is "Free delivery" sets bit 50, isEmpty
        // returns false, and llFreeShipping turns VISIBLE. A null object skips the emptiness
        // check, is forced empty here, and the row goes GONE.
        final long freeShippingDirty = mDirtyFlags & 0x2000400000000L;
        int freeShippingVisibility = 0;
        if (freeShippingDirty != 0L) {
            // Hidden when there is no detail object or no shipping text
            if (detailObjectMissing) {
                shippingTextEmpty = true;
            }
            if (freeShippingDirty != 0L) {
                mDirtyFlags |= (shippingTextEmpty ? 0x200000000000000L : 0x100000000000000L);
            }
            freeShippingVisibility = (shippingTextEmpty ? View.GONE : View.VISIBLE);
        }
        // Fixed setup that runs only on a full pass, because no setter sets bit 49: border,
        // progress bar, pre-cart and PDP flags, equal side margins for the safety view, the
        // remote-config text, and fixed modes for both add-to-cart bars. An ordinary setter call
        // never re-runs this block.
        if ((mDirtyFlags & 0x2000000000000L) != 0x0L) {
            final Boolean showFlag = Boolean.TRUE;
            this.discountStripView.setShowBorder(showFlag);
            this.llOtcCustomerWhoViewedThis.setHideProgressBar(showFlag);
            this.llOtcRecommendation.setHideProgressBar(showFlag);
            this.medicineImages.setShowRxInfoPreCart(showFlag);
            this.rowMedicineUnitLayout.setIsPDP(showFlag);
            this.rowMedicineUnitLayout.setShowRxInfoPreCart(showFlag);
            // getDimension returns pixels from the view's own resources, so the margin scales with
            // screen density.
            this.scv.setViewMarginEnd(this.scv.getResources().getDimension(R.dimen.pad_15dp));
            this.scv.setViewMarginStart(this.scv.getResources().getDimension(R.dimen.pad_15dp));
            TextViewBindingAdapter.setText(this.tvHowCustomMedWorks, howCustomMedicineWorksText);
            this.viewAtcEddItemAdded.setIsFromBottomSheet(false);
            this.viewAtcEddItemAdded.setIsFromOrderDetails(true);
            this.viewAtcEddItemAdded.setIsQtySelectorDisabled(false);
            this.viewAtcEddItemAdded.setAddElevation(false);
            this.viewAtcEddItemAdded.showFullWidthCta(true);
            this.viewAtcEddUpdated.setIsFromBottomSheet(false);
            this.viewAtcEddUpdated.setIsFromOrderDetails(true);
            this.viewAtcEddUpdated.setIsQtySelectorDisabled(false);
            this.viewAtcEddUpdated.setAddElevation(false);
            this.viewAtcEddUpdated.showFullWidthCta(true);
        }
        // Each block below pairs one or more input bits with bit 49, so it runs after its setter
        // or on a full pass. Blocks that share a value give the same object to every section that
        // shows it.
        if ((mDirtyFlags & 0x2000040000000L) != 0x0L) {
            this.llBrandOptionsUnit.setBrandWebviewAvailable(mBrandWebviewAvailable);
            this.llBrandOptionsUnitVariant.setBrandWebviewAvailable(mBrandWebviewAvailable);
            this.llSimilarOptionsUnit.setBrandWebviewAvailable(mBrandWebviewAvailable);
        }
        if ((mDirtyFlags & 0x2000800000000L) != 0x0L) {
            this.llBrandOptionsUnit.setCallback(mBrandOptionListener);
            this.llBrandOptionsUnitVariant.setCallback(mBrandOptionListener);
            this.llSimilarOptionsUnit.setCallback(mBrandOptionListener);
        }
        // Only the brand options and similar options sections receive the bottom-sheet activity.
        if ((mDirtyFlags & 0x2000080000000L) != 0x0L) {
            this.llBrandOptionsUnit.setCallbackBottomSheet(mCallbackBottomSheet);
            this.llSimilarOptionsUnit.setCallbackBottomSheet(mCallbackBottomSheet);
        }
        // The item goes to eight targets, and the slot-5 container's visibility is applied in the
        // same block, so item and visibility never drift apart.
        if ((mDirtyFlags & 0x2000000004000L) != 0x0L) {
            this.llBrandOptionsUnit.setItem(mGenericItem);
            this.llBrandOptionsUnitVariant.setItem(mGenericItem);
            this.llSimilarOptionsUnit.setItem(mGenericItem);
            this.mboundView5.setVisibility(customMedicineVisibility);
            this.medicineImages.setItem(mGenericItem);
            this.rlContentCollapse.setGenericItem(mGenericItem);
            this.rowMedicineUnitLayout.setItem(mGenericItem);
            this.viewAtcEddItemAdded.setMedicineUnitObject(mGenericItem);
            this.viewAtcEddUpdated.setMedicineUnitObject(mGenericItem);
        }
        if ((mDirtyFlags & 0x2000002000000L) != 0x0L) {
            this.llBrandOptionsUnit.setSavingsText(mSavingsDisplayText);
            this.llBrandOptionsUnitVariant.setSavingsText(mSavingsDisplayText);
        }
        // The mask 0x2800000000000 is bit 47 (substitute count text) plus bit 49.
        if ((mDirtyFlags & 0x2800000000000L) != 0x0L) {
            this.llBrandOptionsUnit.setSubstituteCountText(mSubstituteCountText);
            this.llSimilarOptionsUnit.setSubstituteCountText(mSubstituteCountText);
        }
        if ((mDirtyFlags & 0x2040000000000L) != 0x0L) {
            this.llBrandOptionsUnitVariant.setCtaCallback(mCtaCallback);
            this.medicineImages.setCtaCallback(mCtaCallback);
            this.rlContentCollapse.setCtaCallback(mCtaCallback);
            this.rowMedicineUnitLayout.setCtaCallback(mCtaCallback);
            this.viewAtcEddItemAdded.setMedicineUnitCtaListener(mCtaCallback);
            this.viewAtcEddUpdated.setMedicineUnitCtaListener(mCtaCallback);
        }
        // Visibility and HTML text come from values derived in this same pass. With a null object
        // the text is null and the row is hidden anyway.
        if ((mDirtyFlags & 0x2000400000000L) != 0x0L) {
            this.llFreeShipping.setVisibility(freeShippingVisibility);
            CustomBindings.setHtmlText(this.tvShippingInfo, shippingText);
        }
        // The mask is bits 46 and 49, the same inputs used to derive freeShippingInfoVisibility
        // above.
        if ((mDirtyFlags & 0x2400000000000L) != 0x0L) {
            this.llFreeShippingInfo.setVisibility(freeShippingInfoVisibility);
        }
        if ((mDirtyFlags & 0x2004000000000L) != 0x0L) {
            this.llOtcCustomerWhoViewedThis.setCallback(mViewAllCallback);
            this.llOtcRecommendation.setCallback(mViewAllCallback);
        }
        if ((mDirtyFlags & 0x2001000000000L) != 0x0L) {
            this.llOtcCustomerWhoViewedThis.setIsViewAllShowed(mIsViewAllShowed);
            this.llOtcRecommendation.setIsViewAllShowed(mIsViewAllShowed);
        }
        if ((mDirtyFlags & 0x2000000200000L) != 0x0L) {
            this.llSimilarOptionsUnit.setIsSavingsTextAvailable(mIsSavingsTextAvailable);
        }
        if ((mDirtyFlags & 0x2000100000000L) != 0x0L) {
            this.locationLayout.setCityName(mCityName);
        }
        if ((mDirtyFlags & 0x2000000008000L) != 0x0L) {
            this.locationLayout.setLocationClick(mLocationClick);
        }
        if ((mDirtyFlags & 0x2002000000000L) != 0x0L) {
            this.locationLayout.setSection(mSection);
        }
        if ((mDirtyFlags & 0x2000200000000L) != 0x0L) {
            this.medicineImages.setIsImageCarousalNewVariant(mIsImageCarousalNewVariant);
            this.rowMedicineUnitLayout.setIsImageCarousalNewVariant(mIsImageCarousalNewVariant);
        }
        if ((mDirtyFlags & 0x2200000000000L) != 0x0L) {
            this.medicineImages.setIsMedicineImageAvailable(mIsMedicineImageAvailable);
            this.rowMedicineUnitLayout.setIsMedicineImageAvailable(mIsMedicineImageAvailable);
        }
        if ((mDirtyFlags & 0x2000000400000L) != 0x0L) {
            this.medicineImages.setSaveForLaterCallback(mSaveForLaterCallback);
            this.rowMedicineUnitLayout.setSaveForLaterCallback(mSaveForLaterCallback);
        }
        // Both the image pager and the row layout get the state, so their save-for-later display
        // stays in step.
        if ((mDirtyFlags & 0x2100000000000L) != 0x0L) {
            this.medicineImages.setSaveForLaterState(mSaveForLaterState);
            this.rowMedicineUnitLayout.setSaveForLaterState(mSaveForLaterState);
        }
        if ((mDirtyFlags & 0x2000000080000L) != 0x0L) {
            this.rowMedicineUnitLayout.setEddForFastDelivery(mEddForFastDelivery);
        }
        if ((mDirtyFlags & 0x2020000000000L) != 0x0L) {
            this.rowMedicineUnitLayout.setExpressDeliveryDefaultText(mExpressDeliveryDefaultText);
        }
        if ((mDirtyFlags & 0x2000000100000L) != 0x0L) {
            this.rowMedicineUnitLayout.setHideMedicineUnitIcon(mHideMedicineUnitIcon);
        }
        if ((mDirtyFlags & 0x2000004000000L) != 0x0L) {
            this.rowMedicineUnitLayout.setIsFirstVariant(mIsFirstVariant);
        }
        if ((mDirtyFlags & 0x2010000000000L) != 0x0L) {
            this.rowMedicineUnitLayout.setIsGradedDiscountApplicable(mIsGradedDiscountApplicable);
        }
        if ((mDirtyFlags & 0x2000000020000L) != 0x0L) {
            this.rowMedicineUnitLayout.setLpSavingsData(mLpSavingsData);
        }
        if ((mDirtyFlags & 0x2000020000000L) != 0x0L) {
            this.rowMedicineUnitLayout.setShowShareIcon(mShowShareIcon);
        }
        if ((mDirtyFlags & 0x2000000000400L) != 0x0L) {
            this.rowMedicineUnitLayout.setPldDiscountBucketData(mPldDiscountBucketData);
        }
        if ((mDirtyFlags & 0x2000000040000L) != 0x0L) {
            this.rowMedicineUnitLayout.setAllThresdholdsMet(mAllThresdholdsMet);
        }
        // The mask 0x3000000000000 covers bit 48 (offers listener) and bit 49.
        if ((mDirtyFlags & 0x3000000000000L) != 0x0L) {
            this.rowMedicineUnitLayout.setOffersClickListener(mOffersClickListener);
        }
        if ((mDirtyFlags & 0x2080000000000L) != 0x0L) {
            // The safety call-out is redrawn from the page source with two fixed false arguments
            // whenever the page source changes.
            CustomBindings.drawSafetyLayout(this.scv, mPageSource, false, false);
        }
        // Applied only to the item-added bar; the updated bar's style is not set from this flag.
        if ((mDirtyFlags & 0x2000001000000L) != 0x0L) {
            this.viewAtcEddItemAdded.setShowButtonAsSecondaryType(showButtonAsSecondaryType);
        }
        if ((mDirtyFlags & 0x2000000010000L) != 0x0L) {
            this.viewOnlyTabs.setScrollContentListener(mScrollToViewListener);
        }
        // Children are flushed after the values above have been pushed into them, so the bits
        // their setters marked are applied in this same pass instead of waiting for their own
        // scheduled rebind.
        ViewDataBinding.executeBindingsOn(this.toolBar);
        ViewDataBinding.executeBindingsOn(this.locationLayout);
        ViewDataBinding.executeBindingsOn(this.medicineImages);
        ViewDataBinding.executeBindingsOn(this.rowMedicineUnitLayout);
        ViewDataBinding.executeBindingsOn(this.layoutShimmerEdd);
        ViewDataBinding.executeBindingsOn(this.llBrandOptionsUnit);
        ViewDataBinding.executeBindingsOn(this.llBrandOptionsUnitVariant);
        ViewDataBinding.executeBindingsOn(this.llSimilarOptionsUnit);
        ViewDataBinding.executeBindingsOn(this.layoutOffersVertical);
        ViewDataBinding.executeBindingsOn(this.layoutMedicineComposition);
        ViewDataBinding.executeBindingsOn(this.llOtcRecommendation);
        ViewDataBinding.executeBindingsOn(this.llOtcCustomerWhoViewedThis);
        ViewDataBinding.executeBindingsOn(this.rlContentCollapse);
        // A stub binding exists only after its stub is inflated; until then getBinding returns
        // null and the stub is skipped.
        if (this.viewStubDisclaimer.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.viewStubDisclaimer.getBinding());
        }
        if (this.viewStubMedicineInfoView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.viewStubMedicineInfoView.getBinding());
        }
    }
}
