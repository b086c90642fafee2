/*
 * Binds a diagnostic test and an order-details flag to a row layout. Each setter stores its value,
 * sets one bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose bits are set: the flag drives the
 * root's left padding, and the test drives the item name and a rupee-prefixed price. Bit 1 is the
 * flag, bit 2 the test and bit 4 a full rebind.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.diagnostics.model.ReviewDiagnosticModel;
import com.renvovia.rxpal.R;

public class ReviewTestItemRowBindingImpl extends ReviewTestItemRowBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so no state reads as clean before the constructor's invalidateAll
     * replaces it with the full-rebind bit.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;
    public final TextViewOpenSansRegular mboundView1;

    static {
        // Only the bullet is located by its view id, into slot 3 of the bindings array.
        sViewsWithIds.put(R.id.bullet, 3);
    }

    public ReviewTestItemRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root, 1 item name, 2 price, 3 bullet, matching the casts in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ReviewTestItemRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextViewOpenSansRegular) bindings[3], (TextViewOpenSansRegular) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextViewOpenSansRegular) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSellingPrice.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view even if no setter is ever called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns false for any variable id other than the two this row declares; a null passed for
     * isFromOrderDetails would throw when unboxed.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (BR.isFromOrderDetails == variableId) {
            setIsFromOrderDetails(((Boolean) variable).booleanValue());
        } else if (BR.test != variableId) {
            return false;
        } else {
            setTest((ReviewDiagnosticModel.DiagnosticTestDetails) variable);
        }
        return handled;
    }

    public void setIsFromOrderDetails(boolean IsFromOrderDetails) {
        this.mIsFromOrderDetails = IsFromOrderDetails;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.isFromOrderDetails);
        super.requestRebind();
    }

    public void setTest(ReviewDiagnosticModel.DiagnosticTestDetails Test) {
        this.mTest = Test;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.test);
        super.requestRebind();
    }

    public void executeBindings() {
        long dirtyFlags;
        float dimension;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reads and clears the bits in one locked step, so a setter running during this pass
            // sets fresh bits and asks for another rebind instead of being lost.
            this.mDirtyFlags = 0;
        }
        boolean isFromOrderDetails = this.mIsFromOrderDetails;
        String peSellingPrice = null;
        ReviewDiagnosticModel.DiagnosticTestDetails test = this.mTest;
        // Flag 1 marks isFromOrderDetails, flag 4 a full rebind
        if ((5 & dirtyFlags) != 0) {
            if (isFromOrderDetails) {
                dirtyFlags |= 8;
            } else {
                dirtyFlags |= 16;
            }
            if (isFromOrderDetails) {
                // Example: inside order details the row gets no left padding, elsewhere it is
                // indented by the 35dp dimension.
                dimension = this.mboundView0.getResources().getDimension(R.dimen.pad_0dp);
            } else {
                dimension = this.mboundView0.getResources().getDimension(R.dimen.pad_35dp);
            }
        } else {
            dimension = 0.0f;
        }
        String itemName = null;
        String sellingPriceText = null;
        // Flag 2 marks test, flag 4 a full rebind
        if ((dirtyFlags & 6) != 0) {
            // A null test leaves the name null and still builds the price text from the rupee
            // string followed by a null price.
            if (test != null) {
                peSellingPrice = test.getPeSellingPrice();
                itemName = test.getItemName();
            }
            StringBuilder sb = new StringBuilder();
            sb.append(this.tvSellingPrice.getResources().getString(R.string.rupee));
            sb.append(peSellingPrice);
            sellingPriceText = sb.toString();
        }
        if ((5 & dirtyFlags) != 0) {
            ViewBindingAdapter.setPaddingLeft(this.mboundView0, dimension);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
            TextViewBindingAdapter.setText(this.tvSellingPrice, sellingPriceText);
        }
    }

    /**
     * No observable fields are registered (the local field count passed up is 0), so there is
     * never a field change to handle.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
