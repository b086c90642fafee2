/*
 * Concrete binding for the no-similar-items view. The static table maps four layout ids to binding
 * slots, and mapBindings fills a five-slot array from the inflated root. The constructor hands
 * slots 1–4 to the parent's view fields and keeps slot 0, the ConstraintLayout root, locally. The
 * rxInfo variable is stored but never drives a view update, so executeBindings only clears the
 * dirty flag.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.RxInfoDetails;
import com.renvovia.rxpal.R;

public class LayoutNoSimilarItemsViewBindingImpl extends LayoutNoSimilarItemsViewBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        // Slot numbers here must match the casts in the three-argument constructor: 1 is the
        // title, 2 the close button, 3 the image and 4 the description.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title_text, 1);
        sViewsWithIds.put(R.id.iv_close_button, 2);
        sViewsWithIds.put(R.id.iv_no_similar_item, 3);
        sViewsWithIds.put(R.id.tv_description_text, 4);
    }

    public LayoutNoSimilarItemsViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LayoutNoSimilarItemsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[3], (TextViewOpenSansSemiBold) bindings[4], (TextViewOpenSansBold) bindings[1]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag used; any nonzero value keeps hasPendingBindings true until
            // executeBindings resets it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (BR.rxInfo == variableId) {
            setRxInfo((RxInfoDetails) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setRxInfo(RxInfoDetails RxInfo) {
        // Only stores the value; unlike the setters that mark a dirty bit, it requests no rebind.
        this.mRxInfo = RxInfo;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
