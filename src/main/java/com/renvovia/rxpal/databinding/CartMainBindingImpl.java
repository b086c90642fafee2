/*
 * Binds the cart screen layout to its variables and to the layouts it includes. Construction maps
 * the inflated view tree into a 60-slot array, links each included layout as a contained binding,
 * and calls invalidateAll so the first pass pushes every value. Rebinding setters store a value,
 * set that variable's bit in mDirtyFlags and request a rebind; a whole-object change reported by
 * an include sets that include's bit through onFieldChange. executeBindings takes and clears the
 * flags under the lock, derives the warnings note and its visibility from the cart data, and
 * forwards each value only when its mask matches. It then runs every include's pending bindings;
 * mDirtyFlags is read and written under synchronized(this).
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

/**
 * Cart layout binding; the fields below hold the views and the one include binding that are
 * assigned in this class rather than passed to the parent constructor, plus the dirty-bit state
 * that drives each rebind pass.
 */
public class CartMainBindingImpl extends CartMainBinding {

    /**
     * Records which layouts are included inside which parent slot; each setIncludes call pairs a
     * parent slot with the include names, the slots their bindings occupy and their layout
     * resources.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the binding array; mapBindings stores each view it finds with one
     * of these ids at the paired slot.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Root ConstraintLayout, taken from slot 0.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * LinearLayout at slot 3, the parent that holds the three includes registered for slot 3 in
     * the static block.
     */
    public final android.widget.LinearLayout mboundView3;

    /**
     * Binding of the medicine_header_layout include, read from slot 20 inside parent slot 4; it is
     * registered as a contained binding and is invalidated, checked and executed with the other
     * includes.
     */
    public final com.renvovia.rxpal.databinding.MedicineHeaderLayoutBinding mboundView4;

    /**
     * Custom call-out view at slot 6; executeBindings sets its start and end margins on a full
     * refresh and passes it to CustomBindings.drawSafetyLayout whenever the page source changes.
     */
    public final com.quavinor.customviews.SafetyCallOutView mboundView6;

    /**
     * Pending-work bits: bits 0 to 12 (0x1 to 0x1000) mark includes that reported a change, higher
     * bits mark variables set since the last pass, and bit 39 (0x8000000000) forces a full
     * refresh. It starts at -1 (every bit set), but the constructor's invalidateAll overwrites it
     * with bit 39 alone before any pass runs.
     */
    public long mDirtyFlags = -1L;

    static {
        // 60 slots, indices 0 to 59: the tagged views, the include bindings at 14 to 27 and the
        // id-mapped views at 7 to 13 and 28 to 59; the same count is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(60);

        // Slot 0, the root, directly contains the empty-cart include at slot 14 and the bottom bar
        // include at slot 27.
        sIncludes.setIncludes(0, new String[] { "layout_medicine_empty_cart", "layout_cart_bottom_bar" }, new int[] { 14, 27 }, new int[] { R.layout.layout_medicine_empty_cart, R.layout.layout_cart_bottom_bar });

        // Slot 1 contains the address row include, stored at slot 26.
        sIncludes.setIncludes(1, new String[] { "row_address_in_cart" }, new int[] { 26 }, new int[] { R.layout.row_address_in_cart });

        // Slot 2 contains the sticky auto-coupon strip at slot 15 and the progress strip at slot
        // 16.
        sIncludes.setIncludes(2, new String[] { "layout_auto_coupon_strip_sticky", "layout_gcd_progress_strip" }, new int[] { 15, 16 }, new int[] { R.layout.layout_auto_coupon_strip_sticky, R.layout.layout_gcd_progress_strip });

        // Slot 3, which becomes mboundView3, contains the reorder snackbar, the diagnostic note
        // and the save-extra strip at slots 17, 18 and 19.
        sIncludes.setIncludes(3, new String[] { "snackbar_reorder_cart", "layout_diagnostic_note", "layout_save_extra_strip" }, new int[] { 17, 18, 19 }, new int[] { R.layout.snackbar_reorder_cart, R.layout.layout_diagnostic_note, R.layout.layout_save_extra_strip });

        // Slot 4 contains six includes at slots 20 to 25; slot 20 becomes mboundView4 and the
        // other five are handed to the parent constructor.
        sIncludes.setIncludes(4, new String[] { "medicine_header_layout", "row_atc_loyalty_card", "row_atc_loyalty_card_old", "layout_custom_medicine_cart", "layout_wallet_cart", "layout_recommended_otc" }, new int[] { 20, 21, 22, 23, 24, 25 }, new int[] { R.layout.medicine_header_layout, R.layout.row_atc_loyalty_card, R.layout.row_atc_loyalty_card_old, R.layout.layout_custom_medicine_cart, R.layout.layout_wallet_cart, R.layout.layout_recommended_otc });

        // Id-mapped views use slots 7 to 13 and 28 to 59; the views at 7 to 13 are wrapped by the
        // constructor with a bind call of their own binding class when present.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nonLoggedInPromocode, 7);
        sViewsWithIds.put(R.id.lp_card_view, 8);
        sViewsWithIds.put(R.id.cl_cross_sell_type_2, 9);
        sViewsWithIds.put(R.id.ll_shimmer_otc_recommended_bottom, 10);
        sViewsWithIds.put(R.id.cl_cross_sell_type_1, 11);
        sViewsWithIds.put(R.id.cl_cross_sell_type_3, 12);
        sViewsWithIds.put(R.id.cl_cross_sell_type_4, 13);
        // From here on the ids take slots 28 to 59, which follow the include slots 14 to 27 so no
        // slot is shared.
        sViewsWithIds.put(R.id.gcd_strip_shadow, 28);
        sViewsWithIds.put(R.id.nsScrollView, 29);
        sViewsWithIds.put(R.id.rv_MedicineList, 30);
        sViewsWithIds.put(R.id.tvAddMedicine, 31);
        sViewsWithIds.put(R.id.txt_add_more, 32);
        sViewsWithIds.put(R.id.vAddMedicineDivider, 33);
        sViewsWithIds.put(R.id.vCustomMedicineDivider, 34);
        sViewsWithIds.put(R.id.ll_amount_bifurcation, 35);
        sViewsWithIds.put(R.id.tv_bill_summary, 36);
        sViewsWithIds.put(R.id.medicinetable, 37);
        sViewsWithIds.put(R.id.total_savings, 38);
        sViewsWithIds.put(R.id.v_total_savings_bottom_divider, 39);
        sViewsWithIds.put(R.id.v_recommendation_bottom_divider, 40);
        sViewsWithIds.put(R.id.fl_save_for_later, 41);
        sViewsWithIds.put(R.id.v_saved_items_bottom_divider, 42);
        sViewsWithIds.put(R.id.fl_last_minute_buys, 43);
        sViewsWithIds.put(R.id.fl_previously_browsed_items, 44);
        sViewsWithIds.put(R.id.lp_card_web_view, 45);
        sViewsWithIds.put(R.id.noAmountBifurcation, 46);
        sViewsWithIds.put(R.id.noBifurcationIcon, 47);
        sViewsWithIds.put(R.id.noBifurcationLabel, 48);
        sViewsWithIds.put(R.id.noBifurcationText, 49);
        sViewsWithIds.put(R.id.v_bifurcation_line, 50);
        sViewsWithIds.put(R.id.divider_additional_notes_top, 51);
        sViewsWithIds.put(R.id.divider_additional_notes_bottom, 52);
        sViewsWithIds.put(R.id.ll_price_indicative, 53);
        sViewsWithIds.put(R.id.v_address_shadow, 54);
        sViewsWithIds.put(R.id.check_delivery_date, 55);
        sViewsWithIds.put(R.id.add_Address_Text, 56);
        sViewsWithIds.put(R.id.animation_view, 57);
        sViewsWithIds.put(R.id.linearLayout, 58);
        sViewsWithIds.put(R.id.free_delivery_text, 59);
    }

    /**
     * Inflation entry point: mapBindings walks root, using sIncludes and sViewsWithIds to fill a
     * 60-element array with views and include bindings, and the result goes to the array
     * constructor.
     */
    public CartMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the filled slot array; 13 is the count of local field ids, matching cases 0 to 12
     * in onFieldChange. Slots 7 to 13, 8 and 10 among them, are plain views bound to their own
     * binding classes only when non-null, so a view absent from the inflated tree leaves that
     * field null instead of throwing. After super stores the fields, each include is linked as
     * contained, lookup tags are cleared, and invalidateAll schedules the first full pass.
     */
    public CartMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13, (com.quavinor.customviews.TextViewOpenSansRegular) bindings[56], (com.airbnb.lottie.LottieAnimationView) bindings[57], (android.widget.LinearLayout) bindings[55], (bindings[11] != null) ? com.renvovia.rxpal.databinding.IncludeCrossSellBinding.bind((android.view.View) bindings[11]) : null, (bindings[9] != null) ? com.renvovia.rxpal.databinding.IncludeCrossSellBinding.bind((android.view.View) bindings[9]) : null, (bindings[12] != null) ? com.renvovia.rxpal.databinding.IncludeCrossSellBinding.bind((android.view.View) bindings[12]) : null, (bindings[13] != null) ? com.renvovia.rxpal.databinding.IncludeCrossSellBinding.bind((android.view.View) bindings[13]) : null, (com.renvovia.rxpal.databinding.LayoutCustomMedicineCartBinding) bindings[23]
            , (android.view.View) bindings[52], (android.view.View) bindings[51], (com.renvovia.rxpal.databinding.LayoutMedicineEmptyCartBinding) bindings[14], (android.widget.FrameLayout) bindings[43], (android.widget.FrameLayout) bindings[44], (android.widget.FrameLayout) bindings[41], (com.quavinor.customviews.TextViewOpenSansRegular) bindings[59], (androidx.appcompat.widget.AppCompatImageView) bindings[28], (com.renvovia.rxpal.databinding.LayoutDiagnosticNoteBinding) bindings[18], (com.renvovia.rxpal.databinding.LayoutGcdProgressStripBinding) bindings[16], (com.renvovia.rxpal.databinding.RowAddressInCartBinding) bindings[26], (com.renvovia.rxpal.databinding.LayoutAutoCouponStripStickyBinding) bindings[15], (com.renvovia.rxpal.databinding.LayoutCartBottomBarBinding) bindings[27], (com.renvovia.rxpal.databinding.RowAtcLoyaltyCardBinding) bindings[21]
            , (com.renvovia.rxpal.databinding.RowAtcLoyaltyCardOldBinding) bindings[22], (com.renvovia.rxpal.databinding.LayoutSaveExtraStripBinding) bindings[19], (android.widget.LinearLayout) bindings[58], (android.widget.LinearLayout) bindings[35], (com.renvovia.rxpal.databinding.LayoutRecommendedOtcBinding) bindings[25], (com.quavinor.customviews.PriceIndicativeView) bindings[53], (bindings[10] != null) ? com.renvovia.rxpal.databinding.ShimmerOtcRecommendationsBinding.bind((android.view.View) bindings[10]) : null, (android.widget.LinearLayout) bindings[2], (bindings[8] != null) ? com.renvovia.rxpal.databinding.LayoutBannerLpBinding.bind((android.view.View) bindings[8]) : null, (com.quavinor.customviews.LoyaltyProgramCardView) bindings[45], (android.widget.LinearLayout) bindings[4], (android.widget.TableLayout) bindings[37], (android.widget.RelativeLayout) bindings[46]
            , (android.widget.ImageView) bindings[47], (com.quavinor.customviews.TextViewOpenSansRegular) bindings[48], (com.quavinor.customviews.TextViewOpenSansRegular) bindings[49], (bindings[7] != null) ? com.renvovia.rxpal.databinding.NonloginPromocodeViewBinding.bind((android.view.View) bindings[7]) : null, (androidx.core.widget.NestedScrollView) bindings[29], (com.quavinor.customviews.PromoCodeView) bindings[5], (com.renvovia.rxpal.databinding.SnackbarReorderCartBinding) bindings[17], (android.widget.RelativeLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[30], (com.quavinor.customviews.TotalSavingsView) bindings[38], (android.widget.LinearLayout) bindings[31], (com.quavinor.customviews.TextViewOpenSansBold) bindings[36], (com.quavinor.customviews.TextViewOpenSansBold) bindings[32]
            , (android.view.View) bindings[33], (android.view.View) bindings[54], (android.view.View) bindings[50], (android.view.View) bindings[34], (android.view.View) bindings[40], (android.view.View) bindings[42], (android.view.View) bindings[39], (com.renvovia.rxpal.databinding.LayoutWalletCartBinding) bindings[24]);
        // Linking an include as contained makes a rebind request from that child go to this
        // binding, so parent and child are refreshed in one pass.
        setContainedBinding(this.customMedicineCombinedView);
        setContainedBinding(this.emptyCartNew);
        setContainedBinding(this.infoLayout);
        setContainedBinding(this.lGcdProgressStrip);
        setContainedBinding(this.layoutAddressVariantB);
        setContainedBinding(this.layoutAutoCouponStripSticky);
        setContainedBinding(this.layoutBottomCta);
        setContainedBinding(this.layoutRowAtcLoyaltyCard);
        setContainedBinding(this.layoutRowAtcLoyaltyCardOld);
        setContainedBinding(this.layoutSaveExtraStrip);
        setContainedBinding(this.llOtcRecommendedBottom);
        // Clears the tag mapBindings used to locate this view in the tree.
        this.llTopStickyView.setTag(null);
        // The mboundView fields belong to this class, so they are assigned only after the parent
        // constructor has stored the fields used in the lines above.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Slot 20 holds a binding rather than a view, so it is linked with setContainedBinding
        // instead of having a tag reset.
        this.mboundView4 = (com.renvovia.rxpal.databinding.MedicineHeaderLayoutBinding) bindings[20];
        setContainedBinding(this.mboundView4);
        this.mboundView6 = (com.quavinor.customviews.SafetyCallOutView) bindings[6];
        this.mboundView6.setTag(null);
        this.medicineView.setTag(null);
        this.promoCodeView.setTag(null);
        setContainedBinding(this.reorderSnackbar);
        this.rlCartRoot.setTag(null);
        setContainedBinding(this.walletView);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Must come after every field is assigned, since invalidateAll touches each include and
        // the pass it schedules reads all of them.
        invalidateAll();
    }

    /**
     * Assigns, rather than ORs, bit 39 (0x8000000000) into mDirtyFlags. Every branch of
     * executeBindings that writes to a view or include tests a mask containing that bit, so the
     * next pass pushes all constants and variables. Each include is invalidated as well, then a
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        // Shares this lock with every rebinding setter, every onFieldChange handler and
        // executeBindings, so a flag update is never lost between the snapshot and the clear.
        synchronized(this) {
                mDirtyFlags = 0x8000000000L;
        }
        emptyCartNew.invalidateAll();
        layoutAutoCouponStripSticky.invalidateAll();
        lGcdProgressStrip.invalidateAll();
        reorderSnackbar.invalidateAll();
        infoLayout.invalidateAll();
        layoutSaveExtraStrip.invalidateAll();
        mboundView4.invalidateAll();
        layoutRowAtcLoyaltyCard.invalidateAll();
        layoutRowAtcLoyaltyCardOld.invalidateAll();
        customMedicineCombinedView.invalidateAll();
        walletView.invalidateAll();
        llOtcRecommendedBottom.invalidateAll();
        layoutAddressVariantB.invalidateAll();
        layoutBottomCta.invalidateAll();
        // Schedules the pass; because the includes are contained, their own invalidations above
        // forward to this binding instead of being scheduled separately.
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any include has pending work. Its own
     * flags are read under the lock first; the includes are then checked outside it, in the same
     * fixed order used by invalidateAll, and the first one with pending work returns early.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyCartNew.hasPendingBindings()) {
            return true;
        }
        if (layoutAutoCouponStripSticky.hasPendingBindings()) {
            return true;
        }
        if (lGcdProgressStrip.hasPendingBindings()) {
            return true;
        }
        if (reorderSnackbar.hasPendingBindings()) {
            return true;
        }
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutSaveExtraStrip.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (layoutRowAtcLoyaltyCard.hasPendingBindings()) {
            return true;
        }
        if (layoutRowAtcLoyaltyCardOld.hasPendingBindings()) {
            return true;
        }
        if (customMedicineCombinedView.hasPendingBindings()) {
            return true;
        }
        if (walletView.hasPendingBindings()) {
            return true;
        }
        if (llOtcRecommendedBottom.hasPendingBindings()) {
            return true;
        }
        if (layoutAddressVariantB.hasPendingBindings()) {
            return true;
        }
        if (layoutBottomCta.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching setter and returns false for an id this
     * layout does not handle, so the caller can tell the value was not taken. The casts are
     * unchecked until run time: a value of the wrong type throws ClassCastException, and a null
     * passed for the boolean or int variables throws NullPointerException on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are compared in a fixed chain; the first match is applied and no later branch is
        // tried.
        if (BR.locationClick == variableId) {
            setLocationClick((com.quavinor.interfaces.CityComponentListener) variable);
        }
        else if (BR.pldDiscountcallback == variableId) {
            setPldDiscountcallback((com.quavinor.gcd.view.IDiscountBucketExpanded) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.quavinor.neworderflow.cart.view.ui.CartListFragment) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.neworderflow.cart.view.ui.CartListFragment) variable);
        }
        else if (BR.pinCode == variableId) {
            setPinCode((java.lang.String) variable);
        }
        else if (BR.addressType == variableId) {
            setAddressType((java.lang.Integer) variable);
        }
        else if (BR.showConfettiIcon == variableId) {
            setShowConfettiIcon((java.lang.Boolean) variable);
        }
        else if (BR.offersProgressData == variableId) {
            setOffersProgressData((com.quavinor.gcd.model.PldDiscountBucket) variable);
        }
        else if (14 == variableId) {
            setAllowAddressSelect((boolean) variable);
        }
        else if (BR.noteText == variableId) {
            setNoteText((java.lang.String) variable);
        }
        else if (BR.cityName == variableId) {
            setCityName((java.lang.String) variable);
        }
        else if (BR.section == variableId) {
            setSection((java.lang.String) variable);
        }
        else if (BR.viewAllCallback == variableId) {
            setViewAllCallback((com.quavinor.interfaces.ViewAllClicked) variable);
        }
        else if (BR.cartNoteIconImage == variableId) {
            setCartNoteIconImage((int) variable);
        }
        else if (BR.gcdThresholdSuccessMsg == variableId) {
            setGcdThresholdSuccessMsg((java.lang.String) variable);
        }
        else if (BR.addressText == variableId) {
            setAddressText((java.lang.String) variable);
        }
        else if (BR.iconTypeColor == variableId) {
            setIconTypeColor((java.lang.Integer) variable);
        }
        else if (BR.promoCodeListener == variableId) {
            setPromoCodeListener((com.quavinor.interfaces.PromoCodeListener) variable);
        }
        else if (BR.cartNoteIconUrl == variableId) {
            setCartNoteIconUrl((java.lang.String) variable);
        }
        else if (BR.cartData == variableId) {
            setCartData((com.quavinor.otc.model.CartModel.Data) variable);
        }
        else if (BR.couponApplyListener == variableId) {
            setCouponApplyListener((com.quavinor.interfaces.ICouponApplyListener) variable);
        }
        else if (BR.pageSource == variableId) {
            setPageSource((java.lang.String) variable);
        }
        else if (BR.discountStripList == variableId) {
            setDiscountStripList((java.util.List) variable);
        }
        else if (BR.isCartEmpty == variableId) {
            setIsCartEmpty((boolean) variable);
        }
        else if (BR.variant == variableId) {
            setVariant((com.quavinor.models.lpcardmodel.LoyaltyPlusModel.Variant) variable);
        }
        else if (BR.cartNote == variableId) {
            setCartNote((java.lang.String) variable);
        }
        else {
            // Unknown id: nothing is stored and false is returned.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener; no dirty bit is set and no rebind is requested, so this call alone
     * does not trigger executeBindings.
     */
    @Override
    public void setLocationClick(@Nullable com.quavinor.interfaces.CityComponentListener LocationClick) {
        this.mLocationClick = LocationClick;
    }
    /**
     * Pattern shared by the rebinding setters: store the value, OR its bit into mDirtyFlags under
     * the lock, notify property observers of this binding, then request a rebind. Several setters
     * called before the scheduled pass are handled in one pass, since requestRebind does nothing
     * further while a rebind is already pending. Bit 0x4000 (bit 14) gates
     * lGcdProgressStrip.setCallback.
     */
    @Override
    public void setPldDiscountcallback(@Nullable com.quavinor.gcd.view.IDiscountBucketExpanded PldDiscountcallback) {
        this.mPldDiscountcallback = PldDiscountcallback;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.pldDiscountcallback);
        super.requestRebind();
    }
    /**
     * Stores the fragment only, with no dirty bit and no rebind; this differs from setCallback,
     * which takes the same type and does rebind.
     */
    public void setListener(@Nullable com.quavinor.neworderflow.cart.view.ui.CartListFragment Listener) {
        this.mListener = Listener;
    }
    /**
     * Bit 0x10000 (bit 16); executeBindings hands this fragment to layoutAddressVariantB as its
     * callback.
     */
    @Override
    public void setCallback(@Nullable com.quavinor.neworderflow.cart.view.ui.CartListFragment Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 (bit 17) gates layoutAddressVariantB.setPinCode; a null pin code is forwarded
     * unchanged.
     */
    @Override
    public void setPinCode(@Nullable java.lang.String PinCode) {
        this.mPinCode = PinCode;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.pinCode);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 (bit 18); the Integer may be null and is passed as is to the address row.
     */
    @Override
    public void setAddressType(@Nullable java.lang.Integer AddressType) {
        this.mAddressType = AddressType;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.addressType);
        super.requestRebind();
    }
    /**
     * Bit 0x80000 (bit 19); forwarded to the progress strip, null included.
     */
    @Override
    public void setShowConfettiIcon(@Nullable java.lang.Boolean ShowConfettiIcon) {
        this.mShowConfettiIcon = ShowConfettiIcon;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.showConfettiIcon);
        super.requestRebind();
    }
    /**
     * Bit 0x100000 (bit 20) gates lGcdProgressStrip.setOffersProgressData.
     */
    @Override
    public void setOffersProgressData(@Nullable com.quavinor.gcd.model.PldDiscountBucket OffersProgressData) {
        this.mOffersProgressData = OffersProgressData;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.offersProgressData);
        super.requestRebind();
    }
    /**
     * Only stores the flag; no dirty bit is set and no rebind is requested here.
     */
    @Override
    public void setAllowAddressSelect(boolean AllowAddressSelect) {
        this.mAllowAddressSelect = AllowAddressSelect;
    }
    /**
     * Stores the field only; the note text shown in infoLayout is computed from the cart warnings
     * in executeBindings, not from this field.
     */
    @Override
    public void setNoteText(@Nullable java.lang.String NoteText) {
        this.mNoteText = NoteText;
    }
    @Override
    public void setCityName(@Nullable java.lang.String CityName) {
        this.mCityName = CityName;
    }
    public void setSection(@Nullable java.lang.String Section) {
        this.mSection = Section;
    }
    /**
     * Bit 0x2000000 (bit 25) gates llOtcRecommendedBottom.setCallback.
     */
    @Override
    public void setViewAllCallback(@Nullable com.quavinor.interfaces.ViewAllClicked ViewAllCallback) {
        this.mViewAllCallback = ViewAllCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BR.viewAllCallback);
        super.requestRebind();
    }
    /**
     * Stores the resource id only; there is no dirty bit or rebind request.
     */
    public void setCartNoteIconImage(int CartNoteIconImage) {
        this.mCartNoteIconImage = CartNoteIconImage;
    }
    /**
     * Bit 0x8000000 (bit 27) gates the success message on the progress strip.
     */
    @Override
    public void setGcdThresholdSuccessMsg(@Nullable java.lang.String GcdThresholdSuccessMsg) {
        this.mGcdThresholdSuccessMsg = GcdThresholdSuccessMsg;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(BR.gcdThresholdSuccessMsg);
        super.requestRebind();
    }
    /**
     * Bit 0x10000000 (bit 28) gates layoutAddressVariantB.setAddressText.
     */
    @Override
    public void setAddressText(@Nullable java.lang.String AddressText) {
        this.mAddressText = AddressText;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(BR.addressText);
        super.requestRebind();
    }
    /**
     * Bit 0x20000000 (bit 29), tested with mask 0x8020000000, drives
     * emptyCartNew.setIconTypeColor.
     */
    public void setIconTypeColor(@Nullable java.lang.Integer IconTypeColor) {
        this.mIconTypeColor = IconTypeColor;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(BR.iconTypeColor);
        super.requestRebind();
    }
    /**
     * Bit 0x40000000 (bit 30) gates promoCodeView.setPromoCodeListener.
     */
    @Override
    public void setPromoCodeListener(@Nullable com.quavinor.interfaces.PromoCodeListener PromoCodeListener) {
        this.mPromoCodeListener = PromoCodeListener;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(BR.promoCodeListener);
        super.requestRebind();
    }
    /**
     * Stores the URL only; there is no dirty bit or rebind request.
     */
    public void setCartNoteIconUrl(@Nullable java.lang.String CartNoteIconUrl) {
        this.mCartNoteIconUrl = CartNoteIconUrl;
    }
    /**
     * Bit 0x100000000 (bit 32) is the widest trigger: through mask 0x8100000000 it recomputes the
     * warnings note, its visibility and icon flag, the loyalty card data and the wallet details in
     * a single pass.
     */
    @Override
    public void setCartData(@Nullable com.quavinor.otc.model.CartModel.Data CartData) {
        this.mCartData = CartData;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(BR.cartData);
        super.requestRebind();
    }
    /**
     * Bit 0x200000000 (bit 33) gates the sticky auto-coupon strip's setCallback.
     */
    public void setCouponApplyListener(@Nullable com.quavinor.interfaces.ICouponApplyListener CouponApplyListener) {
        this.mCouponApplyListener = CouponApplyListener;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(BR.couponApplyListener);
        super.requestRebind();
    }
    /**
     * Bit 0x400000000 (bit 34) reruns drawSafetyLayout on mboundView6 with the new page source.
     */
    @Override
    public void setPageSource(@Nullable java.lang.String PageSource) {
        this.mPageSource = PageSource;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(BR.pageSource);
        super.requestRebind();
    }
    /**
     * Stores the list reference only; there is no dirty bit or rebind request.
     */
    @Override
    public void setDiscountStripList(@Nullable java.util.List DiscountStripList) {
        this.mDiscountStripList = DiscountStripList;
    }
    /**
     * Stores the flag only; there is no dirty bit or rebind request.
     */
    public void setIsCartEmpty(boolean IsCartEmpty) {
        this.mIsCartEmpty = IsCartEmpty;
    }
    /**
     * Bit 0x2000000000 (bit 37); through mask 0xa000000000 the variant is pushed into both loyalty
     * card rows together.
     */
    @Override
    public void setVariant(@Nullable com.quavinor.models.lpcardmodel.LoyaltyPlusModel.Variant Variant) {
        this.mVariant = Variant;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(BR.variant);
        super.requestRebind();
    }
    /**
     * Stores the text only; there is no dirty bit or rebind request.
     */
    public void setCartNote(@Nullable java.lang.String CartNote) {
        this.mCartNote = CartNote;
    }

    /**
     * Passes the owner to the base binding and then to every include, so observation in each child
     * follows the same lifecycle; a null owner is passed down unchanged.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyCartNew.setLifecycleOwner(lifecycleOwner);
        layoutAutoCouponStripSticky.setLifecycleOwner(lifecycleOwner);
        lGcdProgressStrip.setLifecycleOwner(lifecycleOwner);
        reorderSnackbar.setLifecycleOwner(lifecycleOwner);
        infoLayout.setLifecycleOwner(lifecycleOwner);
        layoutSaveExtraStrip.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        layoutRowAtcLoyaltyCard.setLifecycleOwner(lifecycleOwner);
        layoutRowAtcLoyaltyCardOld.setLifecycleOwner(lifecycleOwner);
        customMedicineCombinedView.setLifecycleOwner(lifecycleOwner);
        walletView.setLifecycleOwner(lifecycleOwner);
        llOtcRecommendedBottom.setLifecycleOwner(lifecycleOwner);
        layoutAddressVariantB.setLifecycleOwner(lifecycleOwner);
        layoutBottomCta.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object at a local field id changes; ids 0 to 12 map to the includes
     * in this switch order. Each handler returns true only for BR._all, after setting that
     * include's bit (1 shifted by the id), and the base class then requests a rebind. Any other
     * local id or property id returns false and nothing is rebound.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoLayout((com.renvovia.rxpal.databinding.LayoutDiagnosticNoteBinding) object, fieldId);
            case 1 :
                return onChangeEmptyCartNew((com.renvovia.rxpal.databinding.LayoutMedicineEmptyCartBinding) object, fieldId);
            case 2 :
                return onChangeReorderSnackbar((com.renvovia.rxpal.databinding.SnackbarReorderCartBinding) object, fieldId);
            case 3 :
                return onChangeLayoutAutoCouponStripSticky((com.renvovia.rxpal.databinding.LayoutAutoCouponStripStickyBinding) object, fieldId);
            case 4 :
                return onChangeLlOtcRecommendedBottom((com.renvovia.rxpal.databinding.LayoutRecommendedOtcBinding) object, fieldId);
            case 5 :
                return onChangeLGcdProgressStrip((com.renvovia.rxpal.databinding.LayoutGcdProgressStripBinding) object, fieldId);
            case 6 :
                return onChangeWalletView((com.renvovia.rxpal.databinding.LayoutWalletCartBinding) object, fieldId);
            case 7 :
                return onChangeLayoutRowAtcLoyaltyCard((com.renvovia.rxpal.databinding.RowAtcLoyaltyCardBinding) object, fieldId);
            case 8 :
                return onChangeCustomMedicineCombinedView((com.renvovia.rxpal.databinding.LayoutCustomMedicineCartBinding) object, fieldId);
            case 9 :
                return onChangeLayoutRowAtcLoyaltyCardOld((com.renvovia.rxpal.databinding.RowAtcLoyaltyCardOldBinding) object, fieldId);
            case 10 :
                return onChangeLayoutAddressVariantB((com.renvovia.rxpal.databinding.RowAddressInCartBinding) object, fieldId);
            case 11 :
                return onChangeLayoutSaveExtraStrip((com.renvovia.rxpal.databinding.LayoutSaveExtraStripBinding) object, fieldId);
            case 12 :
                return onChangeLayoutBottomCta((com.renvovia.rxpal.databinding.LayoutCartBottomBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0: a whole-object change of the diagnostic note include sets bit 0x1;
     * property-specific changes return false.
     */
    public final boolean onChangeInfoLayout(com.renvovia.rxpal.databinding.LayoutDiagnosticNoteBinding InfoLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1, the empty-cart include, sets bit 0x2.
     */
    public final boolean onChangeEmptyCartNew(com.renvovia.rxpal.databinding.LayoutMedicineEmptyCartBinding EmptyCartNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReorderSnackbar(com.renvovia.rxpal.databinding.SnackbarReorderCartBinding ReorderSnackbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3, the sticky coupon strip, sets bit 0x8.
     */
    private boolean onChangeLayoutAutoCouponStripSticky(com.renvovia.rxpal.databinding.LayoutAutoCouponStripStickyBinding LayoutAutoCouponStripSticky, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLlOtcRecommendedBottom(com.renvovia.rxpal.databinding.LayoutRecommendedOtcBinding LlOtcRecommendedBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLGcdProgressStrip(com.renvovia.rxpal.databinding.LayoutGcdProgressStripBinding LGcdProgressStrip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6, the wallet include, sets bit 0x40.
     */
    public final boolean onChangeWalletView(com.renvovia.rxpal.databinding.LayoutWalletCartBinding WalletView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutRowAtcLoyaltyCard(com.renvovia.rxpal.databinding.RowAtcLoyaltyCardBinding LayoutRowAtcLoyaltyCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCustomMedicineCombinedView(com.renvovia.rxpal.databinding.LayoutCustomMedicineCartBinding CustomMedicineCombinedView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutRowAtcLoyaltyCardOld(com.renvovia.rxpal.databinding.RowAtcLoyaltyCardOldBinding LayoutRowAtcLoyaltyCardOld, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 10, the address row, sets bit 0x400.
     */
    public final boolean onChangeLayoutAddressVariantB(com.renvovia.rxpal.databinding.RowAddressInCartBinding LayoutAddressVariantB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutSaveExtraStrip(com.renvovia.rxpal.databinding.LayoutSaveExtraStripBinding LayoutSaveExtraStrip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 12, the bottom bar, sets bit 0x1000, the highest of the include bits.
     */
    public final boolean onChangeLayoutBottomCta(com.renvovia.rxpal.databinding.LayoutCartBottomBarBinding LayoutBottomCta, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, then works only on the local copy, so a
     * setter arriving during the pass marks the next pass instead of being lost. Derived values
     * are computed first, then each view or include is updated only when its mask matches, and
     * finally every include runs its own pending bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals so one pass sees a consistent set of values even if a
        // setter runs meanwhile.
        com.quavinor.gcd.view.IDiscountBucketExpanded pldDiscountcallback = mPldDiscountcallback;
        com.quavinor.neworderflow.cart.view.ui.CartListFragment callback = mCallback;
        java.lang.String pinCode = mPinCode;
        java.lang.Integer addressType = mAddressType;
        java.lang.Boolean showConfettiIcon = mShowConfettiIcon;
        com.quavinor.gcd.model.PldDiscountBucket offersProgressData = mOffersProgressData;
        com.quavinor.interfaces.ViewAllClicked viewAllCallback = mViewAllCallback;
        java.lang.String gcdThresholdSuccessMsg = mGcdThresholdSuccessMsg;
        java.lang.String addressText = mAddressText;
        java.lang.Integer iconTypeColor = mIconTypeColor;
        com.quavinor.interfaces.PromoCodeListener promoCodeListener = mPromoCodeListener;
        com.quavinor.otc.model.CartModel.Data cartData = mCartData;
        com.quavinor.interfaces.ICouponApplyListener couponApplyListener = mCouponApplyListener;
        java.lang.String pageSource = mPageSource;
        com.quavinor.models.lpcardmodel.LoyaltyPlusModel.Variant variant = mVariant;
        // Derived values start at 0, null or false and keep them when their branch does not run;
        // each is written out only under the same mask that computes it, so a default is never
        // pushed on its own.
        int infoLayoutBgImageResJavaLangObjectNull = 0;
        int infoLayoutImageResJavaLangObjectNull = 0;
        int noteTextColor = 0;
        int infoLayoutVisibilityJavaLangObjectNullInt8Int0 = 0;
        java.lang.String noteText = null;
        int cartNoteSize = 0;
        boolean cartNoteSizeGt1 = false;
        boolean cartNoteSizeGt0 = false;
        boolean cartDataCartWarningsJavaLangObjectNull = false;
        com.quavinor.models.lpcardmodel.LoyaltyPlusModel cartDataLoyaltyItem = null;
        com.quavinor.otc.model.CartModel.WalletDetailsResponse cartDataWalletDetails = null;
        java.util.List<com.quavinor.otc.model.Warning> cartDataCartWarnings = null;

        // Full refresh only: resolves the fixed background, icon and text color resources for the
        // note include.
        if ((dirtyFlags & 0x8000000000L) != 0) {

                infoLayoutBgImageResJavaLangObjectNull = R.drawable.shape_rectangle_ffefef_6dp;

                infoLayoutImageResJavaLangObjectNull = R.drawable.ic_warning_copy;

                noteTextColor = R.color._f76b6d;
        }
        // Runs on a full refresh or a cartData change. A null cartData leaves the warnings,
        // loyalty item and wallet details null, and those nulls are then pushed to the includes.
        if ((dirtyFlags & 0x8100000000L) != 0) {

                if (cartData != null) {
                    // read cartData.cartWarnings
                    cartDataCartWarnings = cartData.getCartWarnings();

                    // read cartData.loyaltyItem
                    cartDataLoyaltyItem = cartData.getLoyaltyItem();

                    // read cartData.walletDetails
                    cartDataWalletDetails = cartData.getWalletDetails();
                }
            // read cartData.cartWarnings != null
            cartDataCartWarningsJavaLangObjectNull = (cartDataCartWarnings) != (null);

            // read Commons.convertWarningListToText(cartData.cartWarnings)
            noteText = com.quavinor.utils.Commons.convertWarningListToText(cartDataCartWarnings);

            // Repeats the enclosing mask, so it always holds here; it records in the local copy
            // whether the warnings were non-null (bit 43, 0x80000000000) or null (bit 42,
            // 0x40000000000), and this never reaches mDirtyFlags.
            if((dirtyFlags & 0x8100000000L) != 0) {
                if(cartDataCartWarningsJavaLangObjectNull) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }

                // read cartData.cartWarnings != null ? cartData.cartWarnings.size() : 0
                cartNoteSize = ((cartDataCartWarnings) != (null) ? cartDataCartWarnings.size() : 0);

                // read (cartData.cartWarnings != null ? cartData.cartWarnings.size() : 0) > 1
                cartNoteSizeGt1 = (cartNoteSize) > (1);
        }

        // Runs only when bit 43 was set just above in this pass, that is when the warnings list
        // was non-null; otherwise cartNoteSizeGt0 stays false. Example: a list of 2 warnings gives
        // cartNoteSize 2, so both this flag and cartNoteSizeGt1 become true.
        if ((dirtyFlags & 0x80000000000L) != 0) {

                // read cartData.cartWarnings.size() > 0
                cartNoteSizeGt0 = (cartNoteSize) > (0);
        }
        // showInfoLayout is true only for a non-null, non-empty list. Traces: null list gives
        // false and GONE; an empty list gives size 0, false and GONE; one warning gives VISIBLE
        // with the icon kept, since 1 is not greater than 1; three warnings give VISIBLE with the
        // icon hidden.
        if ((dirtyFlags & 0x8100000000L) != 0) {

                // read cartData.cartWarnings != null ? cartData.cartWarnings.size() > 0 : false
                boolean showInfoLayout = ((cartDataCartWarningsJavaLangObjectNull) ? (cartNoteSizeGt0) : (false));
            // Records the outcome in the local copy: bit 41 (0x20000000000) for shown, bit 40
            // (0x10000000000) for hidden.
            if((dirtyFlags & 0x8100000000L) != 0) {
                if(showInfoLayout) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }

                // read showInfoLayout ? View.VISIBLE : View.GONE
                infoLayoutVisibilityJavaLangObjectNullInt8Int0 = ((showInfoLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Fixed settings that depend on no variable, so they are pushed only on a full refresh;
        // getDimension returns the pad_15dp size already converted to pixels as a float, used for
        // both margins.
        if ((dirtyFlags & 0x8000000000L) != 0) {

            this.customMedicineCombinedView.setFromCart(true);
            this.infoLayout.setBgImageRes(infoLayoutBgImageResJavaLangObjectNull);
            this.infoLayout.setImageRes(infoLayoutImageResJavaLangObjectNull);
            this.infoLayout.setNoteTextColor(noteTextColor);
            this.lGcdProgressStrip.setIsFromToolTip(true);
            this.layoutAddressVariantB.setIsFromCart(true);
            this.layoutRowAtcLoyaltyCard.setIsStatic(false);
            this.layoutRowAtcLoyaltyCardOld.setIsStatic(false);
            this.llOtcRecommendedBottom.setHideProgressBar(true);
            this.mboundView6.setViewMarginEnd(mboundView6.getResources().getDimension(R.dimen.pad_15dp));
            this.mboundView6.setViewMarginStart(mboundView6.getResources().getDimension(R.dimen.pad_15dp));
            this.promoCodeView.isFromCart(true);
            this.promoCodeView.setRemoveBottomPadding(true);
        }
        // iconTypeColor may be null and is passed through; runs on bit 29 or a full refresh.
        if ((dirtyFlags & 0x8020000000L) != 0) {

            this.emptyCartNew.setIconTypeColor(iconTypeColor);
        }
        // Applies the values derived above together, so visibility, icon hiding and note text
        // always come from the same warnings list; both loyalty rows receive the same loyalty
        // item.
        if ((dirtyFlags & 0x8100000000L) != 0) {

            this.infoLayout.getRoot().setVisibility(infoLayoutVisibilityJavaLangObjectNullInt8Int0);
            this.infoLayout.setHideIcon(cartNoteSizeGt1);
            this.infoLayout.setNoteText(noteText);
            this.layoutRowAtcLoyaltyCard.setData(cartDataLoyaltyItem);
            this.layoutRowAtcLoyaltyCardOld.setData(cartDataLoyaltyItem);
            this.walletView.setWalletDetailsCart(cartDataWalletDetails);
        }
        // Each block from here forwards one variable when its own bit or the full-refresh bit is
        // set; a null value is forwarded as is.
        if ((dirtyFlags & 0x8000004000L) != 0) {

            this.lGcdProgressStrip.setCallback(pldDiscountcallback);
        }
        if ((dirtyFlags & 0x8008000000L) != 0) {

            this.lGcdProgressStrip.setGcdThresholdSuccessMsg(gcdThresholdSuccessMsg);
        }
        if ((dirtyFlags & 0x8000100000L) != 0) {

            this.lGcdProgressStrip.setOffersProgressData(offersProgressData);
        }
        if ((dirtyFlags & 0x8000080000L) != 0) {

            this.lGcdProgressStrip.setShowConfettiIcon(showConfettiIcon);
        }
        if ((dirtyFlags & 0x8010000000L) != 0) {

            this.layoutAddressVariantB.setAddressText(addressText);
        }
        if ((dirtyFlags & 0x8000040000L) != 0) {

            this.layoutAddressVariantB.setAddressType(addressType);
        }
        if ((dirtyFlags & 0x8000010000L) != 0) {

            this.layoutAddressVariantB.setCallback(callback);
        }
        if ((dirtyFlags & 0x8000020000L) != 0) {

            this.layoutAddressVariantB.setPinCode(pinCode);
        }
        if ((dirtyFlags & 0x8200000000L) != 0) {

            this.layoutAutoCouponStripSticky.setCallback(couponApplyListener);
        }
        // Both loyalty rows receive the same variant in one step, just as they both receive the
        // loyalty item above.
        if ((dirtyFlags & 0xa000000000L) != 0) {

            this.layoutRowAtcLoyaltyCard.setVariant(variant);
            this.layoutRowAtcLoyaltyCardOld.setVariant(variant);
        }
        if ((dirtyFlags & 0x8002000000L) != 0) {

            this.llOtcRecommendedBottom.setCallback(viewAllCallback);
        }
        // Calls the binding adapter directly with the view, the page source and two false flags.
        if ((dirtyFlags & 0x8400000000L) != 0) {

            com.quavinor.utils.bindingadapter.CustomBindings.drawSafetyLayout(this.mboundView6, pageSource, false, false);
        }
        if ((dirtyFlags & 0x8040000000L) != 0) {

            this.promoCodeView.setPromoCodeListener(promoCodeListener);
        }
        // Runs each include's pending bindings only after this pass has pushed its values into
        // them, so the children bind with the new data in this same call; the order matches
        // invalidateAll and hasPendingBindings.
        executeBindingsOn(emptyCartNew);
        executeBindingsOn(layoutAutoCouponStripSticky);
        executeBindingsOn(lGcdProgressStrip);
        executeBindingsOn(reorderSnackbar);
        executeBindingsOn(infoLayout);
        executeBindingsOn(layoutSaveExtraStrip);
        executeBindingsOn(mboundView4);
        executeBindingsOn(layoutRowAtcLoyaltyCard);
        executeBindingsOn(layoutRowAtcLoyaltyCardOld);
        executeBindingsOn(customMedicineCombinedView);
        executeBindingsOn(walletView);
        executeBindingsOn(llOtcRecommendedBottom);
        executeBindingsOn(layoutAddressVariantB);
        executeBindingsOn(layoutBottomCta);
    }
}
