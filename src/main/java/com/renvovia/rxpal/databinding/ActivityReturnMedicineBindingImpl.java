/*
 * Binds the return-medicine screen layout, whose root RelativeLayout includes the medicine-info
 * toolbar layout. The constructor maps twelve slots into the typed fields, registers the toolbar
 * as a child binding and marks everything dirty. Two local fields can report changes: the toolbar
 * binding (id 0) and the ReturnMedicine model (id 1). executeBindings sets no view of this layout
 * itself; it clears the flags and runs the toolbar's bindings.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.renvovia.rxpal.R;

public class ActivityReturnMedicineBindingImpl extends ActivityReturnMedicineBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_toolbar_medicine_info, whose binding sits at
        // bindings[1]. The remaining ids map to slots 2 to 11 so mapBindings can reach views that
        // have no expressions.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_medicine_info"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_medicine_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_return_medicine, 2);
        sViewsWithIds.put(R.id.tv_return_choose, 3);
        sViewsWithIds.put(R.id.view_dummy, 4);
        sViewsWithIds.put(R.id.tv_delivery_ago, 5);
        sViewsWithIds.put(R.id.rv_return_medicines, 6);
        sViewsWithIds.put(R.id.tv_refrigerated_note, 7);
        sViewsWithIds.put(R.id.tv_refrigerated_note_text, 8);
        sViewsWithIds.put(R.id.rv_non_returnable_medicines, 9);
        sViewsWithIds.put(R.id.ll_return_continue, 10);
        sViewsWithIds.put(R.id.tv_return_continue, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityReturnMedicineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array once, and the main constructor casts each slot into a
        // base class field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityReturnMedicineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the local field count, matching the two ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (LayoutToolbarMedicineInfoBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[11]
            , (android.view.View) bindings[4]
            );
        // Registers the toolbar binding as a child so its changes arrive at onFieldChange with id
        // 0.
        setContainedBinding(this.layoutToolBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass runs, and that pass also runs the toolbar bindings.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x4 and also invalidates the toolbar, so both bindings redraw on the
     * next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutToolBar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while its own flags or the toolbar's pending work remain.
     */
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

    /**
     * Accepts only BR.medicineReturnModel; any other id returns false. A value of another type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.medicineReturnModel == variableId) {
            setMedicineReturnModel((com.quavinor.returns.model.ReturnMedicine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model for getMedicineReturnModel.
     */
    public void setMedicineReturnModel(@Nullable com.quavinor.returns.model.ReturnMedicine MedicineReturnModel) {
        this.mMedicineReturnModel = MedicineReturnModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 0 is the toolbar binding and id 1 is the model. Field id 0 on either sets that object's
     * flag bit and returns true to request a rebind; other field ids return false.
     */
    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolBar((LayoutToolbarMedicineInfoBinding) object, fieldId);
            case 1 :
                return onChangeMedicineReturnModel((com.quavinor.returns.model.ReturnMedicine) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolBar(LayoutToolbarMedicineInfoBinding LayoutToolBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeMedicineReturnModel(com.quavinor.returns.model.ReturnMedicine MedicineReturnModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the flags under the lock, then executeBindingsOn runs the toolbar's pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolBar
        flag 1 (0x2L): medicineReturnModel
        flag 2 (0x4L): null
    flag mapping end*/
}
