/*
 * Binds a fragment layout whose root ConstraintLayout includes a last-minute-buys layout, and
 * forwards a GenericDataModel of products into that included binding. Three dirty bits track the
 * pending work: 0x1 for products, 0x2 for the included binding and 0x4 for a full invalidation.
 * setProducts and onFieldChange set bits and schedule a rebind. executeBindings then takes and
 * clears the bits under the lock, passes products to the included binding when needed and runs
 * that binding's own pending work.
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
import androidx.lifecycle.LifecycleOwner;

import com.quavinor.models.GenericDataModel;
import com.renvovia.rxpal.R;

public class FragmentLastMinuteBrowsedBindingImpl extends FragmentLastMinuteBrowsedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots. At index 0 (the root) the layout_last_minute_buys include is
        // placed, and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_last_minute_buys"},
            new int[] {2},
            new int[] {R.layout.layout_last_minute_buys});
        sViewsWithIds = new SparseIntArray();
        // The shimmer view goes to slot 1; the constructor wraps it with
        // LayoutShimmerHomeMerchandisingBinding.bind, or passes null when it was not found.
        sViewsWithIds.put(R.id.layout_shimmer_last_minute_buys, 1);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentLastMinuteBrowsedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 3-element array: slot 0 is the root, slot 1 the
        // shimmer view and slot 2 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentLastMinuteBrowsedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the onFieldChange cases: 0 for products and 1 for
        // medLastMinuteBuys.
        super(bindingComponent, root, 2
            , bindings[1] != null ? LayoutShimmerHomeMerchandisingBinding.bind((View) bindings[1]) : null
            , (LayoutLastMinuteBuysBinding) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks this binding as the container of the included one, so the two are bound as a unit.
        setContainedBinding(this.medLastMinuteBuys);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits with 0x4 only; the 0x5 mask in executeBindings still
                // matches, so products get pushed again.
                mDirtyFlags = 0x4L;
        }
        medLastMinuteBuys.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (medLastMinuteBuys.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.products == variableId) {
            setProducts((GenericDataModel) variable);
        }
        else {
            // Returns false for any variable id other than products, so a caller can tell this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProducts(@Nullable GenericDataModel Products) {
        // Observes the new model as local field 0, so its change notifications reach onFieldChange
        // case 0.
        updateRegistration(0, Products);
        this.mProducts = Products;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.products);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        medLastMinuteBuys.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProducts((GenericDataModel) object, fieldId);
            case 1 :
                return onChangeMedLastMinuteBuys((LayoutLastMinuteBuysBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProducts(GenericDataModel Products, int fieldId) {
        // Only a whole-object change (BR._all) marks products dirty; changes to single properties
        // return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMedLastMinuteBuys(LayoutLastMinuteBuysBinding MedLastMinuteBuys, int fieldId) {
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
        // Takes the flags and zeroes them in one locked step, so a setter that runs during binding
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenericDataModel products = mProducts;
        // 0x5 is 0x1 (products) or 0x4 (full invalidate). For example, after invalidateAll the
        // flags are 0x4, 0x4 & 0x5 = 4, and products are pushed. A change from the included
        // binding alone (0x2) skips this and only reaches the call below.
        if ((dirtyFlags & 0x5L) != 0) {

                medLastMinuteBuys.setProducts(products);
        }
        // Runs the included binding's pending bindings now, in the same pass as this binding.
        executeBindingsOn(medLastMinuteBuys);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): products
        flag 1 (0x2L): medLastMinuteBuys
        flag 2 (0x4L): null
    flag mapping end*/
}
