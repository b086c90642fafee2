/*
 * Implements the bottom-sheet binding by filling a six-slot array of views. It keeps one dirty bit
 * for moleculeName (0x1) and one for full invalidation (0x2). setMoleculeName sets its bit and
 * requests a rebind. executeBindings takes and clears the bits, then writes the label resource
 * plus the molecule name into the title view.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.renvovia.rxpal.R;

public class FragmentMedicineListBottomSheetBindingImpl extends FragmentMedicineListBottomSheetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The root and tvMedicineName are absent from this map and
        // occupy slots 0 and 1.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.rv_medicine_list, 5);
    }

    public FragmentMedicineListBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentMedicineListBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so the empty switch in onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[5]
            , (TextViewOpenSansBold) bindings[1]
            );
        // Clears the tags that were used to locate the bound views, leaving them as plain views.
        this.rlMedicineList.setTag(null);
        this.tvMedicineName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and it falls inside the 0x3 mask in
                // executeBindings.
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
            setMoleculeName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoleculeName(@Nullable String MoleculeName) {
        // A String has no change notifications, so unlike an observable model no
        // updateRegistration is needed.
        this.mMoleculeName = MoleculeName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moleculeName);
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
        // Takes and clears the flags atomically, so a concurrent setter sets bits for another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moleculeName = mMoleculeName;
        java.lang.String tvMedicineNameJavaLangStringAndMoleculeName = null;

        // 0x3 covers moleculeName and full invalidation. With label L and name "Paracetamol" the
        // text becomes "L Paracetamol"; a null name yields "L null" through Java string
        // concatenation.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read tvMedicineName.getResources().getString(R.string.label_medicines_containing) + " " + moleculeName
                    tvMedicineNameJavaLangStringAndMoleculeName = (tvMedicineName.getResources().getString(R.string.label_medicines_containing))
                        + (" ")
                        + (moleculeName);
        }
        // Computing the text and applying it are gated separately under the same mask, so the view
        // is only touched when one of the two bits is set.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvMedicineName, tvMedicineNameJavaLangStringAndMoleculeName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moleculeName
        flag 1 (0x2L): null
    flag mapping end*/
}
