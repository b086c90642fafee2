/*
 * Concrete binding for the molecule medicine list layout: it maps the root NestedScrollView and
 * its child views into a slot array, stores them in the inherited fields, and keeps the title text
 * in step with the molecule name. Setters mark dirty bits under a lock and request a rebind;
 * executeBindings snapshots and clears those bits, then sets the title text only when a relevant
 * bit is set.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.MedicinePdpInformationView;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.renvovia.rxpal.R;

public class LayoutMedicineListMoleculePdpBindingImpl extends LayoutMedicineListMoleculePdpBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 (root) and 1 (title) have
        // no entry here and are filled by mapBindings from their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_list, 2);
        sViewsWithIds.put(R.id.medicineInfoView, 3);
        sViewsWithIds.put(R.id.v_mainDivider_top, 4);
        sViewsWithIds.put(R.id.rv_medicine_list, 5);
        sViewsWithIds.put(R.id.view_more_conversation_divider, 6);
        sViewsWithIds.put(R.id.tv_medicine_count, 7);
    }
    @NonNull
    public final NestedScrollView mboundView0;

    public LayoutMedicineListMoleculePdpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7: the root, the title, and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutMedicineListMoleculePdpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (MedicinePdpInformationView) bindings[3]
            , (RecyclerView) bindings[5]
            , (TextViewOpenSansBold) bindings[7]
            , (TextViewOpenSansBold) bindings[1]
            , (View) bindings[4]
            , (View) bindings[6]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoleculeMedicineTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; the 0x3 mask in executeBindings includes it, so
                // the first pass after construction sets the title even when no name has been
                // given.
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
        if (BR.moleculeName == variableId) {
            setMoleculeName((java.lang.String) variable);
        }
        else {
            // Any other variable id falls through to false, telling the caller this binding does
            // not own that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoleculeName(@Nullable java.lang.String MoleculeName) {
        this.mMoleculeName = MoleculeName;
        synchronized(this) {
            // Setting 0x1 under the lock means a call made while executeBindings runs is not lost
            // in its snapshot and triggers the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moleculeName);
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
        java.lang.String moleculeName = mMoleculeName;
        // Example: flags 0x1 after setMoleculeName give 0x1 & 0x3 = 1, so the text updates; flags
        // 0 skip the call. A null name is passed to setText as is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvMoleculeMedicineTitle, moleculeName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moleculeName
        flag 1 (0x2L): null
    flag mapping end*/
}
