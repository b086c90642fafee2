/*
 * Shows one medicine from a MedicineHomeCardModel as a row: the name goes into tvMedicineName, a
 * quantity label into mboundView2, and the whole row is hidden when the name is empty.
 * setStripData marks bit 0x1 and invalidateAll marks bit 0x2, and executeBindings consumes both.
 * No field of the model is observed, so edits to the model after it is set appear only when
 * setStripData or invalidateAll runs again.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class RowPurchaseHistoryMedicineBindingImpl extends RowPurchaseHistoryMedicineBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon is found by id, in slot 3, and it receives no data here.
        sViewsWithIds.put(R.id.iv_icon, 3);
    }
    // views
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular mboundView2;
    // dirty flag
    public long mDirtyFlags = -1L;

    public RowPurchaseHistoryMedicineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the row container, 1 the name, 2 the quantity label and 3 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RowPurchaseHistoryMedicineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[1]
            );
        this.clMedicineView.setTag(null);
        this.mboundView2 = (com.quavinor.customviews.TextViewOpenSansRegular) bindings[2];
        this.mboundView2.setTag(null);
        this.tvMedicineName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Together with 0x1, this bit forms the 0x3 mask in executeBindings, so either bit
                // refreshes all four outputs.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any BR id other than stripData returns false.
        if (BR.stripData == variableId) {
            setStripData((com.quavinor.models.MedicineHomeCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStripData(@Nullable com.quavinor.models.MedicineHomeCardModel StripData) {
        // Null is accepted, and it hides the row because the name then counts as empty.
        this.mStripData = StripData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stripData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.models.MedicineHomeCardModel stripData = mStripData;
        java.lang.String stripDataName = null;
        java.lang.Integer stripDataQuantity = null;
        boolean nameStripData0IsEmpty = false;
        java.lang.String mboundView2AndroidStringMedQtyStripDataQuantity = null;
        boolean stripDataQuantityCastIntUnboxed0 = false;
        int clMedicineViewNameStripDataIsEmptyViewGoneViewVISIBLE = 0;
        int mboundView2ViewGoneStripDataQuantityCastIntUnboxed0ViewGone = 0;
            // Bits 0x4/0x8 and 0x10/0x20 only record, on this local copy, which branch was taken.
            if ((dirtyFlags & 0x3L) != 0) {
                // read stripData.name
                if (stripData != null) {
                    // read stripData.name
                    stripDataName = stripData.getName();
                    // read stripData.quantity
                    stripDataQuantity = stripData.getQuantity();
                }
                // read TextUtils.isEmpty(name)
                nameStripData0IsEmpty = android.text.TextUtils.isEmpty(stripDataName);
                // read (stripDataQuantity) > (0)
                int stripDataQuantityCastIntUnboxed0getQuantityCastIntUnboxed = ViewDataBinding.safeUnbox(stripDataQuantity);
                // Example: a quantity of 3 shows the label, while 0, a negative number or null
                // (unboxed to 0) hides it.
                stripDataQuantityCastIntUnboxed0 = (stripDataQuantityCastIntUnboxed0getQuantityCastIntUnboxed) > (0);
                // split up the where needed
                if ((dirtyFlags & 0x3L) != 0) {
                    if (nameStripData0IsEmpty) {
                        dirtyFlags |= 0x8L;
                    } else {
                        dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (stripDataQuantityCastIntUnboxed0) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // read mboundView2.getResources().getString(R.string.qty)
                java.lang.String stripDataQuantityCastIntUnboxed0mboundView2AndroidStringMedQty = mboundView2.getResources().getString(R.string.qty);
                // read mboundView2.getResources().getString(R.string.qty) + (" " + stripData.quantity)
                mboundView2AndroidStringMedQtyStripDataQuantity = stripDataQuantityCastIntUnboxed0mboundView2AndroidStringMedQty + (" " + stripDataQuantity);
                // read TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE
                clMedicineViewNameStripDataIsEmptyViewGoneViewVISIBLE = ((nameStripData0IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (stripDataQuantity) > (0) ? View.VISIBLE : View.GONE
                mboundView2ViewGoneStripDataQuantityCastIntUnboxed0ViewGone = ((stripDataQuantityCastIntUnboxed0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // clMedicineView is the root from slot 0, so an empty or null name hides the whole row.
        // The label text is the qty string resource, a space and the quantity; a quantity of 2
        // appends " 2".
        if ((dirtyFlags & 0x3L) != 0) {
            this.clMedicineView.setVisibility(clMedicineViewNameStripDataIsEmptyViewGoneViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringMedQtyStripDataQuantity);
            this.mboundView2.setVisibility(mboundView2ViewGoneStripDataQuantityCastIntUnboxed0ViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedicineName, stripDataName);
        }
    }
}
