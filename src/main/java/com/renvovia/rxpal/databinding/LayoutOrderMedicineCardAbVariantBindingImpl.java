/*
 * Fills the order-medicine card variant with three texts read from a Firebase config object, with
 * fixed defaults. The layout has no variables, so the only dirty bit is 0x1, set by invalidateAll.
 * The constructor calls invalidateAll once, and executeBindings then sets the missed-call,
 * prescription and subtext views. Later config changes reach the views only if invalidateAll is
 * called again.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

public class LayoutOrderMedicineCardAbVariantBindingImpl extends LayoutOrderMedicineCardAbVariantBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id entries cover slots 4 to 7. Slots 1 to 3 are the three text views this binding writes
        // to, found by binding tag, and slot 0 is the root, for 8 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_order_prescription, 4);
        sViewsWithIds.put(R.id.tv_upload, 5);
        sViewsWithIds.put(R.id.cl_no_prescription, 6);
        sViewsWithIds.put(R.id.tv_click_here, 7);
    }
    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView0;

    public LayoutOrderMedicineCardAbVariantBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutOrderMedicineCardAbVariantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: for example, clNoPrescription comes from slot 6
        // and tvPrescription from slot 1. A change to either list must keep them matched.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (TextViewOpenSansBold) bindings[7]
            , (TextViewOpenSansBold) bindings[3]
            , (TextViewOpenSansBold) bindings[1]
            , (TextViewOpenSansRegular) bindings[2]
            , (TextViewOpenSansBold) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Binding tags are cleared only on the root and on the views this binding writes to.
        this.tvMissedCallOrder.setTag(null);
        this.tvPrescription.setTag(null);
        this.tvSubText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything; this binding has no variable
            // fields.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // card texts come from Firebase config, with built-in defaults
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.tvMissedCallOrder,
                    (String) Commons.getValueForKeyInsideFirebaseJsonObject(Commons.getFirebaseObjectForKey("order_medicine_rx_cards_texts"),
                    "dont_have_rx", "Don\u2019t Have a Prescription?"));
            TextViewBindingAdapter.setText(this.tvPrescription,
                    (String) Commons.getValueForKeyInsideFirebaseJsonObject(Commons.getFirebaseObjectForKey("order_medicine_rx_cards_texts"),
                    "order_with_prescription", "Order with Prescription"));
            TextViewBindingAdapter.setText(this.tvSubText,
                    (String) Commons.getValueForKeyInsideFirebaseJsonObject(Commons.getFirebaseObjectForKey("order_medicine_rx_cards_texts"),
                    "upload_your_rx", "Upload your prescription & we do the rest"));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
