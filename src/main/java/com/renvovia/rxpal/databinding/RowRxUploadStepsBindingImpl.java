/*
 * Shows one upload step from an RxUploadInfoModel: its step count in the bullet view, its text in
 * a second text view, and a connector view whose visibility follows showConnector. setItem sets
 * dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the bits under the
 * lock and rewrites all three views when either bit is set.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.models.RxUploadInfoModel;

public class RowRxUploadStepsBindingImpl extends RowRxUploadStepsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so every slot holds a view tagged for binding.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold mboundView3;
    @NonNull
    public final android.view.View mboundView2;

    public RowRxUploadStepsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, bullet at 1, connector at 2, text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RowRxUploadStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[1]
            );
        // The root and the two views not exposed on the base class are captured here, and their
        // tags are cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBulletNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh, which replaces the all-ones initial value.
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
        // Any other id returns false.
        if (BR.item == variableId) {
            setItem((com.quavinor.models.RxUploadInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * With a null item, the next pass sets the connector GONE and both texts to null.
     */
    public void setItem(@Nullable RxUploadInfoModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setItem that runs during the pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStepCount = null;
        java.lang.String itemText = null;
        com.quavinor.models.RxUploadInfoModel item = mItem;
        boolean itemShowConnector = false;
        int boxingItemShowConnector = 0;

        // Either bit triggers the whole update; there are no partial updates.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.showConnector
                    itemShowConnector = item.getShowConnector();
                    // read item.stepCount
                    itemStepCount = item.getStepCount();
                    // read item.text
                    itemText = item.getText();
                }
            // Example: showConnector=true makes the connector VISIBLE. false, or a null item,
            // makes it GONE, which takes it out of the layout.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowConnector) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read item.showConnector ? View.VISIBLE : View.GONE
                boxingItemShowConnector = itemShowConnector ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setVisibility(boxingItemShowConnector);
            // The step text goes to the unexposed view at slot 3, and the step count goes to the
            // bullet view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBulletNumber, itemStepCount);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
