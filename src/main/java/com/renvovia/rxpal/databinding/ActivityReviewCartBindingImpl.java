/*
 * Wires the review-cart layout to typed fields and keeps them in step with the variables set on
 * it. The constructor maps the view tree into a 38-slot array, hands the typed entries to the
 * parent binding and links the five included layouts to this one. Every setter stores its value,
 * raises the single dirty bit and asks for a rebind. The pass that follows runs executeBindings,
 * which fills the store text and the discount strip and then binds each included layout. The
 * setters and the passes change the dirty bit only while holding the binding's own lock.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

/**
 * Binds the views of the layout by id; the variables are kept for the screen, which sets its views
 * itself.
 */
public class ActivityReviewCartBindingImpl extends ActivityReviewCartBinding {

    /**
     * Tells mapBindings that the root, slot 0, holds five include tags, bound in array order to
     * slots 1 to 5 with the matching layout resources; 38 is the same array size the constructor
     * passes to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0,
            new String[] {"layout_order_progress", "medicine_header_layout", "layout_review_loyalty", "layout_medicine_empty_cart", "layout_bottom_action"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.layout_order_progress, R.layout.medicine_header_layout, R.layout.layout_review_loyalty, R.layout.layout_medicine_empty_cart, R.layout.layout_bottom_action});
        // Maps each view id to its slot, 6 to 37, in the bindings array. The constructor's casts
        // depend on these slots, so a view moved to another slot must be moved in both places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.header_layout, 8);
        sViewsWithIds.put(R.id.iv_header, 9);
        sViewsWithIds.put(R.id.tv_header_title, 10);
        sViewsWithIds.put(R.id.tv_header_subtitle, 11);
        sViewsWithIds.put(R.id.order_details_layout, 12);
        sViewsWithIds.put(R.id.ll_medicine_view, 13);
        sViewsWithIds.put(R.id.rv_medicine_list, 14);
        sViewsWithIds.put(R.id.tl_medicinetable, 15);
        sViewsWithIds.put(R.id.v_medicine_table_line, 16);
        sViewsWithIds.put(R.id.ll_otc_view, 17);
        sViewsWithIds.put(R.id.tv_title_health_care, 18);
        sViewsWithIds.put(R.id.rv_otc_list, 19);
        sViewsWithIds.put(R.id.tl_otctable, 20);
        sViewsWithIds.put(R.id.v_otc_divider, 21);
        sViewsWithIds.put(R.id.rl_presc_view, 22);
        sViewsWithIds.put(R.id.tv_pres_uploaded_label, 23);
        sViewsWithIds.put(R.id.rv_presc_selection_view, 24);
        sViewsWithIds.put(R.id.rl_exprired_presc_view, 25);
        sViewsWithIds.put(R.id.tv_exp_pres_uploaded_label, 26);
        sViewsWithIds.put(R.id.rv_exp_presc_selection_view, 27);
        sViewsWithIds.put(R.id.discount_strip_view, 28);
        sViewsWithIds.put(R.id.upload_rx_promo_view, 29);
        sViewsWithIds.put(R.id.atc_promo_code_view, 30);
        sViewsWithIds.put(R.id.total_savings, 31);
        sViewsWithIds.put(R.id.price_indicative_view, 32);
        sViewsWithIds.put(R.id.store_details_view, 33);
        sViewsWithIds.put(R.id.payment_mode_group, 34);
        sViewsWithIds.put(R.id.tv_payment_mode, 35);
        sViewsWithIds.put(R.id.tv_wallet_message, 36);
        sViewsWithIds.put(R.id.et_additional_notes, 37);
    }

    /**
     * mapBindings walks root once and returns a 38-slot array filled from the two tables above.
     * The private constructor only casts its entries, so each slot must hold a view of the cast
     * type or construction fails with ClassCastException.
     */
    public ActivityReviewCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityReviewCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 are the included bindings and 6 to 37 the views, in the order the parent
        // constructor takes them. The local field count is 0, which matches onFieldChange
        // returning false for every change.
        super(bindingComponent, root, 0
            , (com.renvovia.rxpal.databinding.LayoutOrderProgressBinding) bindings[1]
            , (com.renvovia.rxpal.databinding.MedicineHeaderLayoutBinding) bindings[2]
            , (com.renvovia.rxpal.databinding.LayoutReviewLoyaltyBinding) bindings[3]
            , (com.renvovia.rxpal.databinding.LayoutMedicineEmptyCartBinding) bindings[4]
            , (com.renvovia.rxpal.databinding.LayoutBottomActionBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TableLayout) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TableLayout) bindings[20]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.quavinor.customviews.DiscountStripView) bindings[28]
            , (com.quavinor.customviews.PromoCodeView) bindings[29]
            , (com.quavinor.customviews.PromoCodeView) bindings[30]
            , (com.quavinor.customviews.TotalSavingsView) bindings[31]
            , (com.quavinor.customviews.PriceIndicativeView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.EditText) bindings[37]
            );
        // Makes each included binding send its rebind requests through this one, so a single pass
        // covers them; this must follow super because the fields are only set there.
        setContainedBinding(this.orderProgressLayout);
        setContainedBinding(this.llMedicineHeader);
        setContainedBinding(this.loyaltyPlusLayout);
        setContainedBinding(this.emptyCartLayout);
        setContainedBinding(this.bottomButtonLayout);
        // setRootTag attaches this binding to the root view so it can later be found from that
        // view.
        setRootTag(root);
        // Raises the dirty bit and schedules the first pass, replacing the all-ones start value of
        // mDirtyFlags with 0x1.
        invalidateAll();
    }

    /**
     * Resets the own flag to the single bit used here, then invalidates each included binding so
     * the next pass redraws them too, and sends one rebind request at the end.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        orderProgressLayout.invalidateAll();
        llMedicineHeader.invalidateAll();
        loyaltyPlusLayout.invalidateAll();
        emptyCartLayout.invalidateAll();
        bottomButtonLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks the own flag under the lock, then each include in declaration order, stopping at the
     * first that reports work; the result is false only when all six are clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderProgressLayout.hasPendingBindings()) {
            return true;
        }
        if (llMedicineHeader.hasPendingBindings()) {
            return true;
        }
        if (loyaltyPlusLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyCartLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Handles three variable ids: addressType, edd and storeDetails. Each value is cast before its
     * setter runs, so a value of the wrong type throws ClassCastException. Any other id, including
     * those of the handler, discount and loyalty setters, returns false, which tells the caller
     * the id was not taken here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.addressType == variableId) {
            setAddressType((java.lang.Integer) variable);
            return true;
        }
        if (BR.edd == variableId) {
            setEdd((com.quavinor.models.Edd) variable);
            return true;
        }
        if (BR.storeDetails == variableId) {
            setStoreDetails((com.quavinor.neworderflow.neworderdetails.model.viewmodel.StoreDetails) variable);
            return true;
        }
        return false;
    }

    /**
     * Assigns the field outside the lock and sets the bit inside it, as every setter here does.
     * The change is announced as BR._all, so listeners are told that every property may have
     * changed, not only this one.
     */
    @Override
    public void setHandler(@Nullable com.quavinor.neworderflow.reviewcart.view.ui.ReviewCartActivity handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR._all);
        super.requestRebind();
    }

    /**
     * Notifies with BR.addressType, the id setVariable maps to this setter; a rebind is requested
     * even when the value is the same as before.
     */
    @Override
    public void setAddressType(@Nullable java.lang.Integer addressType) {
        this.mAddressType = addressType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addressType);
        super.requestRebind();
    }

    /**
     * Same pattern with BR.edd; null is accepted and still marks the binding dirty.
     */
    @Override
    public void setEdd(@Nullable com.quavinor.models.Edd edd) {
        this.mEdd = edd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.edd);
        super.requestRebind();
    }

    /**
     * The value drives storeDetailsView in the next pass, and null hides that view.
     */
    @Override
    public void setStoreDetails(@Nullable com.quavinor.neworderflow.neworderdetails.model.viewmodel.StoreDetails storeDetails) {
        this.mStoreDetails = storeDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.storeDetails);
        super.requestRebind();
    }

    /**
     * The list is kept by reference and handed to discountStripView on each pass; whether the
     * strip is visible depends only on setShowDiscountStrip.
     */
    @Override
    public void setDiscountItems(@Nullable java.util.List<com.quavinor.models.DiscountInfoStripModel.DiscountStripItem> discountItems) {
        this.mDiscountItems = discountItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR._all);
        super.requestRebind();
    }

    /**
     * Only Boolean.TRUE shows the strip; false and null both hide it at the next pass.
     */
    @Override
    public void setShowDiscountStrip(@Nullable java.lang.Boolean showDiscountStrip) {
        this.mShowDiscountStrip = showDiscountStrip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR._all);
        super.requestRebind();
    }

    /**
     * Marks the binding dirty and notifies BR._all, as setHandler does.
     */
    @Override
    public void setLoyaltyPlusModel(@Nullable com.quavinor.models.lpcardmodel.LoyaltyPlusModel loyaltyPlusModel) {
        this.mLoyaltyPlusModel = loyaltyPlusModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR._all);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observed field exists to report a change, and false tells
     * the base class there is nothing to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Shows the store (name and address, pharmacist) and the delivery notes strip when set.
     */
    @Override
    protected void executeBindings() {
        // Clears the flags before any field is read, so a setter that runs during the pass raises
        // them again and gets a later pass rather than being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so the text and the visibility below use the same
        // object.
        com.quavinor.neworderflow.neworderdetails.model.viewmodel.StoreDetails store = mStoreDetails;
        if (store != null) {
            // Prefers the combined name-and-address string and falls back to the plain address
            // when it is null. The pharmacist line is added after a newline, or used alone when
            // both are null. For example, a null name-address, address "X" and pharmacist "Y" give
            // "X\nY"; if all three are null, setText receives null.
            String text = store.getStoreNameAddress() != null ? store.getStoreNameAddress() : store.getStoreAddress();
            if (store.getPharmacistNameLicenseNumber() != null) {
                text = (text != null ? text + "\n" : "") + store.getPharmacistNameLicenseNumber();
            }
            storeDetailsView.setText(text);
        }
        // When store is null the view is only hidden and its text is left as it was, so the
        // previous store's text stays until a new one is set.
        storeDetailsView.setVisibility(store != null ? View.VISIBLE : View.GONE);
        // The list is handed over on every pass, even when it is null or the strip is about to be
        // hidden.
        discountStripView.setDiscountStripList(mDiscountItems);
        discountStripView.setVisibility(Boolean.TRUE.equals(mShowDiscountStrip) ? View.VISIBLE : View.GONE);
        // Included layouts are bound after this layout's own views, in declaration order.
        executeBindingsOn(orderProgressLayout);
        executeBindingsOn(llMedicineHeader);
        executeBindingsOn(loyaltyPlusLayout);
        executeBindingsOn(emptyCartLayout);
        executeBindingsOn(bottomButtonLayout);
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to 0x1, the only bit
     * any method here sets, and executeBindings clears it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
