/*
 * Binds one back-in-stock product row. Setters store the row's variables and set dirty bits.
 * executeBindings then fills the views with the item's name, discount label, prices and icon and
 * configures the add-to-cart view, and a click on the row root is forwarded to the adapter
 * callback. executeBindings takes all accumulated bits under the object lock and updates only the
 * views whose inputs changed. Bit 0x200 is the full-refresh bit set by invalidateAll and is part
 * of every mask, so the first pass binds everything. The item is the only observed variable, held
 * in observation slot 0.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings;
import com.renvovia.rxpal.R;

public class RowBackInStockBindingImpl extends RowBackInStockBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings gets null here.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views located by id rather than by binding
     * tag; the guideline is found this way and lands at index 7.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback220;
    /**
     * The dimension passed to setBrowsingIcon on the previous pass, kept alongside mOldItem so the
     * adapter receives old and new values; it is only updated at the end of executeBindings.
     */
    public float mOldIvIconAndroidDimenPad100dp;
    public com.quavinor.models.GenericItemModel mOldItem;
    /**
     * Bit set of pending changes; it starts with all bits set and the constructor's invalidateAll
     * replaces it with 0x200.
     */
    public long mDirtyFlags = -1L;

    public RowBackInStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 8-slot array, indices 0 to 6 from tagged views
        // and 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RowBackInStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observation slot, used by setItem via
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
            , (com.quavinor.customviews.MedicineUnitCTA) bindings[1]
            );
        // Clearing the tags removes the binding markers the layout used to locate each bound view.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvDiscountedPrice.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.viewAtc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback220 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind so the views are populated before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any pending bits are replaced by 0x200 alone; every mask
                // in executeBindings includes it, so everything is rebound.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits a setter has marked but executeBindings
            // has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.quavinor.models.GenericItemModel) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.otcRecommendationVariant == variableId) {
            setOtcRecommendationVariant((java.lang.Integer) variable);
        }
        else if (BR.hideMeasurementUnit == variableId) {
            setHideMeasurementUnit((java.lang.Boolean) variable);
        }
        else if (BR.browsedAdapterCallback == variableId) {
            setBrowsedAdapterCallback((com.quavinor.adapters.BrowsedAdapter) variable);
        }
        else if (BR.hideCTAsAndQuantity == variableId) {
            setHideCTAsAndQuantity((java.lang.Boolean) variable);
        }
        else if (BR.ctaCallback == variableId) {
            setCtaCallback((com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener) variable);
        }
        else if (BR.showTotal == variableId) {
            setShowTotal((java.lang.Boolean) variable);
        }
        else if (BR.isFromBottomSheet == variableId) {
            setIsFromBottomSheet((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavinor.models.GenericItemModel Item) {
        // Moves the slot-0 observer to the new item so its change notifications reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setOtcRecommendationVariant(@Nullable java.lang.Integer OtcRecommendationVariant) {
        // Only stores the value; no dirty bit is set, no rebind is requested, and neither
        // executeBindings nor the click handler reads it.
        this.mOtcRecommendationVariant = OtcRecommendationVariant;
    }
    public void setHideMeasurementUnit(@Nullable java.lang.Boolean HideMeasurementUnit) {
        // Same as above: stored without a dirty bit or rebind and not read by executeBindings.
        this.mHideMeasurementUnit = HideMeasurementUnit;
    }
    public void setBrowsedAdapterCallback(@Nullable com.quavinor.adapters.BrowsedAdapter BrowsedAdapterCallback) {
        // Bit 0x10 appears in no executeBindings mask; the callback is read when the row is
        // clicked, so this rebind changes no view.
        this.mBrowsedAdapterCallback = BrowsedAdapterCallback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.browsedAdapterCallback);
        super.requestRebind();
    }
    public void setHideCTAsAndQuantity(@Nullable java.lang.Boolean HideCTAsAndQuantity) {
        this.mHideCTAsAndQuantity = HideCTAsAndQuantity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.hideCTAsAndQuantity);
        super.requestRebind();
    }
    public void setCtaCallback(@Nullable com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener CtaCallback) {
        this.mCtaCallback = CtaCallback;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.ctaCallback);
        super.requestRebind();
    }
    public void setShowTotal(@Nullable java.lang.Boolean ShowTotal) {
        this.mShowTotal = ShowTotal;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showTotal);
        super.requestRebind();
    }
    public void setIsFromBottomSheet(@Nullable java.lang.Boolean IsFromBottomSheet) {
        this.mIsFromBottomSheet = IsFromBottomSheet;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isFromBottomSheet);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item; other slots do not exist because the local field count is 1.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.quavinor.models.GenericItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.quavinor.models.GenericItemModel Item, int fieldId) {
        // Only whole-object notifications (BR._all) mark the item dirty; a notification for a
        // single property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter running during binding sets
        // fresh bits that schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.models.GenericItemModel item = mItem;
        java.lang.Integer position = mPosition;
        java.lang.Boolean hideCTAsAndQuantity = mHideCTAsAndQuantity;
        com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener ctaCallback = mCtaCallback;
        java.lang.Boolean showTotal = mShowTotal;
        java.lang.Boolean isFromBottomSheet = mIsFromBottomSheet;

        java.lang.Float itemDiscountPercent = null;
        float itemDiscountPercentValue = 0f;
        int tvDiscountViewVISIBLETvDiscountViewGONE = 0;
        java.lang.String itemName = null;
        boolean itemDiscountPercentGreaterThanZero = false;
        java.lang.String itemDiscountPercentCommonsKnockZeroDecimalFromFloat = null;
        java.lang.String tvDiscountAndroidStringItemDiscountPercentTvDiscountGetStringLabelOff = null;
        boolean hideCTAsAndQuantityBoolean = false;
        boolean showTotalBoolean = false;

        // Runs when the item (0x1), showTotal (0x80) or the full-refresh bit changed, since the
        // price bindings below depend on both variables.
        if ((dirtyFlags & 0x281L) != 0) {


            if ((dirtyFlags & 0x201L) != 0) {

                    if (item != null) {
                        // read item.getDiscountPercent()
                        itemDiscountPercent = item.getDiscountPercent();
                        // read item.getName()
                        itemName = item.getName();
                    }

                    // read (ViewDataBinding.safeUnbox(itemDiscountPercent))
                    itemDiscountPercentValue = androidx.databinding.ViewDataBinding.safeUnbox(itemDiscountPercent);

                    // read (item.getDiscountPercent()) > (0f)
                    itemDiscountPercentGreaterThanZero = itemDiscountPercentValue > (0f);

                    // read (Commons.knockZeroDecimalFromFloat(itemDiscountPercent))
                    itemDiscountPercentCommonsKnockZeroDecimalFromFloat = com.quavinor.utils.Commons.knockZeroDecimalFromFloat(itemDiscountPercentValue);
                if((dirtyFlags & 0x201L) != 0) {
                    if(itemDiscountPercentGreaterThanZero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read (itemDiscountPercent > 0f) ? (View.VISIBLE) : (View.GONE)
                    tvDiscountViewVISIBLETvDiscountViewGONE = itemDiscountPercentGreaterThanZero ? android.view.View.VISIBLE : android.view.View.GONE;

                    // read (Commons.knockZeroDecimalFromFloat(itemDiscountPercent) + "% " + tvDiscount.getResources().getString(R.string.label_off))
                    tvDiscountAndroidStringItemDiscountPercentTvDiscountGetStringLabelOff = itemDiscountPercentCommonsKnockZeroDecimalFromFloat + "% " + (tvDiscount.getResources().getString(R.string.label_off));
            }


                // read (ViewDataBinding.safeUnbox(showTotal))
                showTotalBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showTotal);
        }
        boolean isFromBottomSheetBoolean = false;

        // Unboxed only when hideCTAsAndQuantity (0x20) or the full-refresh bit is set; null
        // becomes false.
        if ((dirtyFlags & 0x220L) != 0) {

                // read (ViewDataBinding.safeUnbox(hideCTAsAndQuantity))
                hideCTAsAndQuantityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hideCTAsAndQuantity);
        }
        // Unboxed only when isFromBottomSheet (0x100) or the full-refresh bit is set; null becomes
        // false.
        if ((dirtyFlags & 0x300L) != 0) {

                // read (ViewDataBinding.safeUnbox(isFromBottomSheet))
                isFromBottomSheetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isFromBottomSheet);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // Passes the previous item and dimension before the new ones; the same pad_100dp
            // dimension fills both dimension arguments in each pair.
            GenericItemBindings.setBrowsingIcon(ivIcon, mOldItem, mOldIvIconAndroidDimenPad100dp, mOldIvIconAndroidDimenPad100dp,
                        item, ivIcon.getResources().getDimension(R.dimen.pad_100dp), ivIcon.getResources().getDimension(R.dimen.pad_100dp));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, tvDiscountAndroidStringItemDiscountPercentTvDiscountGetStringLabelOff);
            this.tvDiscount.setVisibility(tvDiscountViewVISIBLETvDiscountViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
            this.viewAtc.setMedicineUnitObject(item);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The row click listener and secondary button style depend on no variable, so they are
            // applied only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback220);
            this.viewAtc.setShowButtonAsSecondaryType(true);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // Both price views are rebound when the item or showTotal changes; the last two
            // arguments are always false here.
            GenericItemBindings.setPriceBinding(this.tvDiscountedPrice, item, showTotalBoolean, false, false);
            GenericItemBindings.setStrikePriceBinding(this.tvPrice, item, showTotalBoolean, false, false);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.viewAtc.setHideCTAsAndQuantity(hideCTAsAndQuantityBoolean);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.viewAtc.setIsFromBottomSheet(isFromBottomSheetBoolean);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.viewAtc.setMedicineUnitCtaListener(ctaCallback);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // A null position unboxes to 0.
            this.viewAtc.setPosition(androidx.databinding.ViewDataBinding.safeUnbox(position));
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // Stored after setBrowsingIcon has run, so the next pass hands this pass's values in
            // as the old ones.
            this.mOldItem = item;
            this.mOldIvIconAndroidDimenPad100dp = ivIcon.getResources().getDimension(R.dimen.pad_100dp);
            this.mOldIvIconAndroidDimenPad100dp = ivIcon.getResources().getDimension(R.dimen.pad_100dp);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.quavinor.models.GenericItemModel item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // browsedAdapterCallback != null
        boolean browsedAdapterCallbackJavaLangObjectNull = false;
        // browsedAdapterCallback
        com.quavinor.adapters.BrowsedAdapter browsedAdapterCallback = mBrowsedAdapterCallback;



        // Fields are read at click time; with no adapter callback set the click is ignored, and
        // sourceId is not checked because only one callback (id 1) exists.
        browsedAdapterCallbackJavaLangObjectNull = (browsedAdapterCallback) != (null);
        if (browsedAdapterCallbackJavaLangObjectNull) {





            // position is passed as the boxed value and may be null if setPosition was never
            // called with a value.
            browsedAdapterCallback.onItemClicked(callbackArg_0, item, position);
        }
    }
}
