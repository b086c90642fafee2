/*
 * Binds the past-return screen and fills in its terms text on each full invalidation. The
 * constructor maps an eight-slot array, stores the typed views in the base class, clears layout
 * tags and calls invalidateAll. The only binding step of its own is in executeBindings, which
 * builds the terms text from two string resources when dirty flag 1 is set. All other work is
 * passed to the included toolbar, whose changes set flag 0 through onFieldChange.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class ActivityPastReturnBindingImpl extends ActivityPastReturnBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root relative layout, 1 the linear layout holding the include, 2
        // the terms text, 3 the toolbar binding, and 4 to 7 the views looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_medicine_info"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar_medicine_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nvs_past_return, 4);
        sViewsWithIds.put(R.id.rv_past_return_list, 5);
        sViewsWithIds.put(R.id.ll_btnReturn, 6);
        sViewsWithIds.put(R.id.btnReturn, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityPastReturnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityPastReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the toolbar binding, id 0.
        super(bindingComponent, root, 1
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[7]
            , (com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[2]
            );
        setContainedBinding(this.layoutToolBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The terms text view has no id entry, so mapBindings located it through its tag; the tag
        // is cleared now that the view is held in a field.
        this.tvTermsCondition.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is the only trigger for the terms text, so executeBindings sets that text
                // only after this call.
                mDirtyFlags = 0x2L;
        }
        layoutToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolBar((com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolBar(com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding LayoutToolBar, int fieldId) {
        // field id 0 means the whole binding changed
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means flags set while this pass runs
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x2, so the text is set; a later toolbar
        // change sets only 0x1, and 0x1 & 0x2 is 0, so the text is left alone while the toolbar
        // still rebinds.
        if ((dirtyFlags & 0x2L) != 0) {
            // Hands the view and both resolved strings to a binding adapter, which forms the text
            // shown.
            com.quavinor.bankrefunds.BankRefundsBindingAdapter.setTermsandConditionText(this.tvTermsCondition, tvTermsCondition.getResources().getString(R.string.read_terms_and_condition), tvTermsCondition.getResources().getString(R.string.here));
        }
        // Runs the toolbar's pending bindings whatever this binding's flags were.
        executeBindingsOn(layoutToolBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
