/*
 * Binds a row that includes one cart-info layout twice, as includeBrandAlternative and
 * includeOriginal, and gives both copies the same BrandAlternative and OrginalItem. Each setter
 * stores a value, raises a dirty bit and requests a rebind. executeBindings then takes a snapshot
 * of the bits, pushes only the changed values into both includes, sets each include's role and
 * runs their bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach both
 * includes.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quavinor.savingscart.model.BrandAlternative;
import com.quavinor.savingscart.model.OrginalItem;
import com.renvovia.rxpal.R;

public class RowInfoAlternativeBindingImpl extends RowInfoAlternativeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root ConstraintLayout, and 1 and 2 are the two includes
        // under it, both inflated from the same layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"row_brand_alternative_medicine_unit_cart_info", "row_brand_alternative_medicine_unit_cart_info"},
            new int[] {1, 2},
            new int[] {R.layout.row_brand_alternative_medicine_unit_cart_info,
                R.layout.row_brand_alternative_medicine_unit_cart_info});
        sViewsWithIds = null;
    }

    public RowInfoAlternativeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RowInfoAlternativeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (RowBrandAlternativeMedicineUnitCartInfoBinding) bindings[1]
            , (RowBrandAlternativeMedicineUnitCartInfoBinding) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Both includes become children of this binding before invalidateAll runs, so the first
        // full refresh reaches them.
        setContainedBinding(this.includeBrandAlternative);
        setContainedBinding(this.includeOriginal);
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and appears in every mask that executeBindings
                // tests, so one pass pushes both variables and the fixed roles.
                mDirtyFlags = 0x10L;
        }
        includeBrandAlternative.invalidateAll();
        includeOriginal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBrandAlternative.hasPendingBindings()) {
            return true;
        }
        if (includeOriginal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and store nothing, and a value of the wrong type fails the
        // cast.
        if (BR.brandAlternative == variableId) {
            setBrandAlternative((BrandAlternative) variable);
        }
        else if (BR.orginalItem == variableId) {
            setOrginalItem((OrginalItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrandAlternative(BrandAlternative BrandAlternative) {
        // The value is stored before bit 0x4 is raised, so the pass that the bit triggers reads
        // the new value.
        this.mBrandAlternative = BrandAlternative;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.brandAlternative);
        super.requestRebind();
    }
    @Override
    public void setOrginalItem(OrginalItem OrginalItem) {
        this.mOrginalItem = OrginalItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.orginalItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBrandAlternative.setLifecycleOwner(lifecycleOwner);
        includeOriginal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is includeOriginal and 1 is includeBrandAlternative; only a BR._all change is
        // recorded, as bit 0x1 or 0x2 respectively.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeOriginal((RowBrandAlternativeMedicineUnitCartInfoBinding) object, fieldId);
            case 1 :
                return onChangeIncludeBrandAlternative((RowBrandAlternativeMedicineUnitCartInfoBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeOriginal(RowBrandAlternativeMedicineUnitCartInfoBinding IncludeOriginal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeBrandAlternative(RowBrandAlternativeMedicineUnitCartInfoBinding IncludeBrandAlternative, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen in one locked step, so a setter that runs during
            // the pass raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrandAlternative brandAlternative = mBrandAlternative;
        OrginalItem orginalItem = mOrginalItem;

        // 0x14 is 0x4 (brandAlternative set) plus 0x10. For example, after only
        // setBrandAlternative the flags are 0x4, so this block runs and the 0x18 block is skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            this.includeBrandAlternative.setBrandAlternative(brandAlternative);
            this.includeOriginal.setBrandAlternative(brandAlternative);
        }
        // The roles never change, so they are pushed only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.includeBrandAlternative.setIsBrandAlternative(true);
            this.includeOriginal.setIsBrandAlternative(false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.includeBrandAlternative.setOrginalItem(orginalItem);
            this.includeOriginal.setOrginalItem(orginalItem);
        }
        // The includes bind only after receiving this pass's values.
        executeBindingsOn(includeBrandAlternative);
        executeBindingsOn(includeOriginal);
    }
    /**
     * The constructor's invalidateAll replaces this all-ones starting value with 0x10.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
