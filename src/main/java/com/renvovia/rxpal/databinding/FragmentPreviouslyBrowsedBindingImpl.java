/*
 * Binds the previously-browsed section, which declares no variables. Only the included list
 * binding is a contained child that takes part in invalidation, pending-work checks, the lifecycle
 * owner and execution. The shimmer binding is created directly from its view and stays outside
 * that cycle. A pass therefore only clears the flags and runs the list child.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class FragmentPreviouslyBrowsedBindingImpl extends FragmentPreviouslyBrowsedBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the shimmer view, 2 the included list binding, and 3 the
        // divider.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits directly under the root, container slot 0, and its binding takes slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_previously_browsed"},
            new int[] {2},
            new int[] {R.layout.layout_previously_browsed});
        // The shimmer view and divider have ids but no expressions, so they take fixed slots 1 and
        // 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_shimmer_previously_browsed, 1);
        sViewsWithIds.put(R.id.divider_prev_browsed, 3);
    }

    /**
     * Starts with every bit set; invalidateAll replaces that with 0x2, and 0x1 marks a whole-state
     * change from the list child.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPreviouslyBrowsedBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentPreviouslyBrowsedBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final View root,
            @NonNull final Object[] bindings) {
        // One local field, the list binding; the divider is cast from slot 3.
        super(bindingComponent, root, 1,
            (android.view.View) bindings[3],
            // the shimmer placeholder is mapped as a plain view and may be absent in some layout variants
            bindings[1] != null ? com.renvovia.rxpal.databinding.LayoutShimmerHomeMerchandisingBinding.bind((View) bindings[1]) : null,
            (com.renvovia.rxpal.databinding.LayoutPreviouslyBrowsedBinding) bindings[2]
            );
        // Root from slot 0; only its marker tag is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the list binding is registered as contained. The shimmer binding is not, so its
        // changes never reach onFieldChange, and invalidateAll and executeBindings leave it alone.
        setContainedBinding(this.medPreviouslyBrowsed);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, invalidates the list child and schedules one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        medPreviouslyBrowsed.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has any flag set or the list child has work left.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (medPreviouslyBrowsed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts every id and stores nothing, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        medPreviouslyBrowsed.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the list binding, exists; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMedPreviouslyBrowsed((com.renvovia.rxpal.databinding.LayoutPreviouslyBrowsedBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets 0x1; any other field id returns false.
     */
    public final boolean onChangeMedPreviouslyBrowsed(com.renvovia.rxpal.databinding.LayoutPreviouslyBrowsedBinding MedPreviouslyBrowsed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clearing the flags is all of this binding's own work; the list child then runs its pending
     * bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(medPreviouslyBrowsed);
    }
}
