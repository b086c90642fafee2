/*
 * Binds a bottom sheet whose only dynamic part is the nested recommended-products binding.
 * Construction maps a 6-slot view array, registers the nested binding and invalidates everything.
 * The first binding pass, and any pass after invalidateAll, pushes two fixed flags into the nested
 * binding and then runs its pending work. Lifecycle owner, invalidation and the pending-work check
 * are all passed on to the nested binding.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

@SuppressWarnings("unchecked")
public class FragmentSearchListFbtBottomSheetBindingImpl extends FragmentSearchListFbtBottomSheetBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The included recommended-products layout sits inside the view in slot 1, and its binding
        // fills slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"layout_recommended_otc"}, new int[]{2}, new int[]{R.layout.layout_recommended_otc});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_divider_cta_bottom, 3);
        sViewsWithIds.put(R.id.ll_bottom_bar, 4);
        sViewsWithIds.put(R.id.rl_bottom_bar, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    // control flags
    public long mDirtyFlags = -1L;

    public FragmentSearchListFbtBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentSearchListFbtBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes rlFbtProducts. The count of 1 covers the nested binding, which
        // is local field 0.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[4]
                , (com.renvovia.rxpal.databinding.LayoutRecommendedOtcBinding) bindings[2]
                , (com.quavinor.customviews.ViewCartBottomBar) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (View) bindings[3]
        );
        // Registration routes the nested binding's changes into onFieldChange.
        setContainedBinding(this.llRecommendationFbt);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlFbtProducts.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests, so it marks a full rebind.
            mDirtyFlags = 0x2L;
        }
        llRecommendationFbt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llRecommendationFbt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llRecommendationFbt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLlRecommendationFbt((com.renvovia.rxpal.databinding.LayoutRecommendedOtcBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLlRecommendationFbt(com.renvovia.rxpal.databinding.LayoutRecommendedOtcBinding LlRecommendationFbt, int fieldId) {
        // Only a whole-object change sets bit 0x1. That bit does not trigger the fixed flags, only
        // executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are constants, so they are pushed only on the first pass or after
        // invalidateAll, not on every change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llRecommendationFbt.setHideProgressBar(true);
            this.llRecommendationFbt.setShowCloseIcon(true);
        }
        // Runs the nested binding's pending work on every pass.
        executeBindingsOn(llRecommendationFbt);
    }
}
