/*
 * Binds a medicine variant row to the currently selected item and its display flags, recomputing
 * price, discount, strike price, name, unit and CTA state. Setters record their values and raise
 * bits in mDirtyFlags. The selected item is also registered as observed, so a whole-object change
 * notice from it marks its bit again. executeBindings takes the pending bits and runs each view
 * update only if one of its inputs is among them, and bit 0x100 (set on full invalidation) covers
 * every branch. The CTA view's fixed settings are applied only on full invalidation.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DropdownVariantUnitLayoutBindingImpl extends DropdownVariantUnitLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the price container is found by id, in slot 7, and
        // the six other bound views come from binding tags in slots 1 to 6.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovia.rxpal.R.id.cl_price_views, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * Eight slots: the root in 0, the tagged views in 1 to 6 and the price container in 7.
     */
    public DropdownVariantUnitLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DropdownVariantUnitLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, slot 0 for item and slot 1 for selectedItem, which match the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            , (com.quavinor.customviews.MedicineUnitCTA) bindings[6]
            );
        // The root here is a FrameLayout, separate from the ConstraintLayout price container.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDiscountPercent.setTag(null);
        this.tvMedicineName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStrikePrice.setTag(null);
        this.tvVarientDropdown.setTag(null);
        this.viewAtc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x100, which every mask in executeBindings
                // contains, so this single flag forces a full refresh.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false. A null passed for one of the boolean variables throws
        // NullPointerException when it is unboxed.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.quavinor.models.GenericItemModel) variable);
        }
        else if (BR.isInVoiceGenerated == variableId) {
            setIsInVoiceGenerated((boolean) variable);
        }
        else if (BR.showPricePerUnitWithPrice == variableId) {
            setShowPricePerUnitWithPrice((boolean) variable);
        }
        else if (BR.ctaCallback == variableId) {
            setCtaCallback((com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener) variable);
        }
        else if (BR.isShowTotal == variableId) {
            setIsShowTotal((boolean) variable);
        }
        else if (BR.isFromOrderDetails == variableId) {
            setIsFromOrderDetails((boolean) variable);
        }
        else if (BR.selectedItem == variableId) {
            setSelectedItem((com.quavinor.models.GenericItemModel) variable);
        }
        else if (BR.hideCTAsAndQuantity == variableId) {
            setHideCTAsAndQuantity((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavinor.models.GenericItemModel Item) {
        this.mItem = Item;
    }
    public void setIsInVoiceGenerated(boolean IsInVoiceGenerated) {
        this.mIsInVoiceGenerated = IsInVoiceGenerated;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 matches masks 0x12e and 0x126, so price and strike price are recomputed, while
        // discount, name and the CTA are not.
        notifyPropertyChanged(BR.isInVoiceGenerated);
        super.requestRebind();
    }
    public void setShowPricePerUnitWithPrice(boolean ShowPricePerUnitWithPrice) {
        this.mShowPricePerUnitWithPrice = ShowPricePerUnitWithPrice;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showPricePerUnitWithPrice);
        super.requestRebind();
    }
    public void setCtaCallback(@Nullable com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener CtaCallback) {
        this.mCtaCallback = CtaCallback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.ctaCallback);
        super.requestRebind();
    }
    public void setIsShowTotal(boolean IsShowTotal) {
        this.mIsShowTotal = IsShowTotal;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isShowTotal);
        super.requestRebind();
    }
    public void setIsFromOrderDetails(boolean IsFromOrderDetails) {
        this.mIsFromOrderDetails = IsFromOrderDetails;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isFromOrderDetails);
        super.requestRebind();
    }
    public void setSelectedItem(@Nullable com.quavinor.models.GenericItemModel SelectedItem) {
        // Moves the observer registration for local field 1 to the new item, or drops it on null.
        // Notices from the old item then stop marking this row dirty.
        updateRegistration(1, SelectedItem);
        this.mSelectedItem = SelectedItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedItem);
        super.requestRebind();
    }
    public void setHideCTAsAndQuantity(@Nullable java.lang.Boolean HideCTAsAndQuantity) {
        this.mHideCTAsAndQuantity = HideCTAsAndQuantity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.quavinor.models.GenericItemModel) object, fieldId);
            case 1 :
                return onChangeSelectedItem((com.quavinor.models.GenericItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.quavinor.models.GenericItemModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectedItem(com.quavinor.models.GenericItemModel SelectedItem, int fieldId) {
        // Only BR._all counts. A notice naming a single property returns false and triggers no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means a setter running after this
            // point keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isInVoiceGenerated = mIsInVoiceGenerated;
        boolean showPricePerUnitWithPrice = mShowPricePerUnitWithPrice;
        com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener ctaCallback = mCtaCallback;
        boolean isShowTotal = mIsShowTotal;
        boolean isFromOrderDetails = mIsFromOrderDetails;
        com.quavinor.models.GenericItemModel selectedItem = mSelectedItem;
        java.lang.String selectedItemName = null;

        // The 0x12e test is already implied by 0x102, so the name is read only when selectedItem
        // changed or on full invalidation. A null item leaves the name null, which clears
        // tvMedicineName.
        if ((dirtyFlags & 0x12eL) != 0 && (dirtyFlags & 0x102L) != 0) {
            if (selectedItem != null) {
                // read selectedItem.name
                selectedItemName = selectedItem.getName();
            }
        }

        // For example, setIsShowTotal marks 0x20, which hits 0x122, 0x12e and 0x126. Discount,
        // price and strike price are rebound, while 0x102 misses, so the name, unit and CTA item
        // stay as they were.
        if ((dirtyFlags & 0x122L) != 0) {
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.setMedicineUnitDiscountBinding(this.tvDiscountPercent, selectedItem, false, isShowTotal, null);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedicineName, selectedItemName);
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.setMeasurementUnit(this.tvVarientDropdown, selectedItem);
            this.viewAtc.setMedicineUnitObject(selectedItem);
        }
        if ((dirtyFlags & 0x12eL) != 0) {
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.setMedicineUnitPriceBinding(this.tvPrice, selectedItem, isInVoiceGenerated, false, isShowTotal, showPricePerUnitWithPrice);
        }
        if ((dirtyFlags & 0x126L) != 0) {
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.setMedicineUnitStrikePriceBinding(this.tvStrikePrice, selectedItem, isInVoiceGenerated, false, isShowTotal);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Constant CTA settings: position 0, shown from a bottom sheet, and CTAs and quantity
            // not hidden.
            this.viewAtc.setCtaProperty(null);
            this.viewAtc.setHideCTAsAndQuantity(false);
            this.viewAtc.setIsDisplayZeroFirst(false);
            this.viewAtc.setIsFromBottomSheet(true);
            this.viewAtc.setIsFromBrowsing(false);
            this.viewAtc.setIsFromCart(false);
            this.viewAtc.setIsQtySelectorDisabled(false);
            this.viewAtc.setPosition(0);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Bit 0x140 covers the order-details flag or a full invalidation.
            this.viewAtc.setIsFromOrderDetails(isFromOrderDetails);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // The listener is passed on as given, including null.
            this.viewAtc.setMedicineUnitCtaListener(ctaCallback);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): selectedItem
        flag 2 (0x4L): isInVoiceGenerated
        flag 3 (0x8L): showPricePerUnitWithPrice
        flag 4 (0x10L): ctaCallback
        flag 5 (0x20L): isShowTotal
        flag 6 (0x40L): isFromOrderDetails
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
