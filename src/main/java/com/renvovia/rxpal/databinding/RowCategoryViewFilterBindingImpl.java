/*
 * Binds one category filter row. Setters store the children flag or the category data, mark a
 * dirty bit and request a rebind, and executeBindings later applies only the parts whose bits are
 * set. Bit 0x2 is hasChildren, 0x4 is data and 0x8 is the full refresh from invalidateAll; the
 * masks 0xa and 0xc pair each variable with the full refresh. The flags are read and cleared under
 * the object's lock, so a pass and the setters never interleave inside those blocks.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

import com.quavinor.otc.model.CategoriesAttributeData;

public class RowCategoryViewFilterBindingImpl extends RowCategoryViewFilterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These views are found by resource id rather than by binding tag: the barrier goes to
        // slot 4 and the view stub to slot 5 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovia.rxpal.R.id.barrier, 4);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.view_stub_rv, 5);
    }

    public RowCategoryViewFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns six slots, 0 to 5, which the other constructor
        // casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public RowCategoryViewFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.RadioButton) bindings[2]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1]
                , new ViewStubProxy((android.view.ViewStub) bindings[5])
        );
        // Clears the tags mapBindings used to locate these views; the barrier and the stub were
        // found by id, so they have no such tag to clear.
        this.ivArrow.setTag(null);
        this.llFiltersCategoryRow.setTag(null);
        this.rb.setTag(null);
        this.tvFilterItem.setTag(null);
        // Lets the stub proxy attach its inflated binding to this one, which executeBindings then
        // refreshes.
        this.viewStubRv.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x8, which both masks in executeBindings include, so
            // the next pass rewrites every bound view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (136 == variableId) {
            setHasChildren((Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((CategoriesAttributeData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the position only; it sets no dirty bit, requests no rebind, and executeBindings does
     * not read it.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }
    public void setHasChildren(boolean HasChildren) {
        this.mHasChildren = HasChildren;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public void setData(@Nullable CategoriesAttributeData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int jBooleanViewGONEViewVISIBLE = 0;
        int jBooleanViewVISIBLEViewGONE = 0;
        boolean dataSelected = false;
        java.lang.String dataName = null;
        // Each variable is read once into a local for this pass.
        boolean HasChildren = mHasChildren;
        CategoriesAttributeData Data = mData;

        if ((dirtyFlags & 0xaL) != 0) {
            // Example: hasChildren true gives the arrow VISIBLE and the radio button GONE, while
            // false gives the reverse, so exactly one of the two shows.
            if(HasChildren) {
                    dirtyFlags |= 0xa0L;
            }
            else {
                    dirtyFlags |= 0x50L;
            }

                // read hasChildren ? View.GONE : View.VISIBLE
                jBooleanViewGONEViewVISIBLE = ((HasChildren) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read hasChildren ? View.VISIBLE : View.GONE
                jBooleanViewVISIBLEViewGONE = ((HasChildren) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // With null data, selected stays false and name stays null, so the radio button is
                // unchecked, the label text is set to null and setBold receives false.
                if (Data != null) {
                    // read data.selected
                    dataSelected = Data.isSelected();
                    // read data.name
                    dataName = Data.getName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivArrow.setVisibility(jBooleanViewVISIBLEViewGONE);
            this.rb.setVisibility(jBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rb, dataSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterItem, dataName);
            com.quavinor.utils.bindingadapter.CustomBindings.setBold(this.tvFilterItem, dataSelected);
        }
        // Runs pending bindings of the stub's inflated layout; before the stub inflates,
        // getBinding returns null and this step is skipped.
        if (viewStubRv.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(viewStubRv.getBinding());
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before any pass
     * runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
