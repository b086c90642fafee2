/*
 * Binds the loyalty card layout. The variant section comes from an included layout whose binding
 * is registered as contained, and the action container is found by id. Setting the variant stores
 * it, notifies BR.variant listeners and schedules a rebind. The rebind reads no variable: it only
 * clears the dirty bit and flushes the included variant binding.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

/**
 * Binds the views of the layout by id; the variables are kept for the screen, which sets its views
 * itself.
 */
public class LayoutReviewLoyaltyBindingImpl extends LayoutReviewLoyaltyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the included layout_loyalty_variant binding placed in
        // the root, and 2 is the action container.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_loyalty_variant"},
            new int[] {1},
            new int[] {R.layout.layout_loyalty_variant});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_container, 2);
    }

    public LayoutReviewLoyaltyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutReviewLoyaltyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renvovia.rxpal.databinding.LayoutLoyaltyVariantBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Registering the include as contained routes its rebind requests through this binding.
        setContainedBinding(this.variantLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the included binding too, so a full rebind also refreshes the variant
        // section.
        variantLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding keeps this binding pending.
        if (variantLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.variant is accepted. The cast throws ClassCastException for a non-null object of
        // another type.
        if (BR.variant == variableId) {
            setVariant((com.quavinor.models.lpcardmodel.LoyaltyPlusModel.Variant) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVariant(@Nullable com.quavinor.models.lpcardmodel.LoyaltyPlusModel.Variant variant) {
        this.mVariant = variant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies before scheduling the rebind. Observers of BR.variant hear of every set, even
        // when the value is equal to the old one.
        notifyPropertyChanged(BR.variant);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(variantLayout);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
