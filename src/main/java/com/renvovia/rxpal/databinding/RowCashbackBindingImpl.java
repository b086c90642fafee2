/*
 * Renders one cashback entry: setCashbackItem stores a DescriptionModel, sets bit 0x1 and requests
 * a rebind. executeBindings then sends the item's name to tvKey and its value to tvValue through
 * CustomBindings adapters. invalidateAll sets bit 0x2 so a full pass redoes the same writes.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.models.lpcardmodel.DescriptionModel;
import com.quavinor.utils.bindingadapter.CustomBindings;

public class RowCashbackBindingImpl extends RowCashbackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public RowCashbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root ConstraintLayout, 1 tvKey, 2 tvValue.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RowCashbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the item is not observed, so edits inside the same
        // DescriptionModel show only after setCashbackItem or invalidateAll.
        super(bindingComponent, root, 0
            , (TextViewOpenSansRegular) bindings[1]
            , (TextViewOpenSansRegular) bindings[2]
            );
        // The root is kept here only to clear its tag after mapping.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvKey.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 meets the 0x3 guard, so the first pass renders the item.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cashbackItem == variableId) {
            setCashbackItem((DescriptionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the item sets bit 0x1; nothing is rendered until executeBindings runs.
     */
    public void setCashbackItem(@Nullable DescriptionModel CashbackItem) {
        this.mCashbackItem = CashbackItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cashbackItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DescriptionModel cashbackItem = mCashbackItem;
        String cashbackItemValue = null;
        String cashbackItemName = null;

        // Mask 0x3 means a new item or a full pass. With a null item, both the name and the value
        // stay null and are passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (cashbackItem != null) {
                // read cashbackItem.getValue()
                cashbackItemValue = cashbackItem.getValue();
                // read cashbackItem.getName()
                cashbackItemName = cashbackItem.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views go through the CustomBindings adapters rather than a plain setText, and
            // both adapters receive the name or value exactly as read.
            CustomBindings.setHtmlTextWithoutPlaceholder(this.tvKey, cashbackItemName);
            CustomBindings.setCashBackValueText(this.tvValue, cashbackItemValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cashbackItem
        flag 1 (0x2L): null
    flag mapping end*/
}
