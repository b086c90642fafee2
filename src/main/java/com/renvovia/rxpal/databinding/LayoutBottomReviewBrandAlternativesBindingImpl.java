/*
 * Forwards a hideProgressBar value into an included cart bottom bar binding. Setters,
 * invalidateAll and change reports from the nested binding set bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears those bits, pushes the value down when bit 0x2 or
 * 0x4 is set, and then always runs the nested binding's own pass. Invalidation, pending-work
 * checks and the lifecycle owner are all passed through to the nested binding.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.renvovia.rxpal.R;

@SuppressWarnings("unused")
public class LayoutBottomReviewBrandAlternativesBindingImpl extends LayoutBottomReviewBrandAlternativesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The nested bar is included under the root view at slot 0 and occupies slot 1 of the
        // five-slot bindings array. Slots 2–4 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
                , new String[]{"layout_cart_bottom_bar"}
                , new int[]{1}
                , new int[]{R.layout.layout_cart_bottom_bar}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llReplace, 2);
        sViewsWithIds.put(R.id.tvReplaceMessage, 3);
        sViewsWithIds.put(R.id.btnReplace, 4);
    }

    /**
     * Bit 0x1 records a change reported by the nested binding, 0x2 a new hideProgressBar value,
     * and 0x4 a full invalidation.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayoutCompat mboundView0;

    public LayoutBottomReviewBrandAlternativesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LayoutBottomReviewBrandAlternativesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextViewOpenSansBold) bindings[4]
                , (LayoutCartBottomBarBinding) bindings[1]
                , (LinearLayoutCompat) bindings[2]
                , (TextViewOpenSansRegular) bindings[3]     );
        // Links the nested binding to this one, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.layoutBottom);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the nested binding as well means the next pass rebinds its views too, not
        // only the forwarded value.
        layoutBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 156 is the binding id of hideProgressBar
        if (BR.hideProgressBar == variableId) {
            setHideProgressBar((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHideProgressBar(Boolean HideProgressBar) {
        this.mHideProgressBar = HideProgressBar;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hideProgressBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the nested binding observes with the same lifecycle as
        // this one.
        layoutBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBottom((LayoutCartBottomBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutBottom(LayoutCartBottomBarBinding LayoutBottom, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id returns false, so a change to a single property of the nested binding
        // sets no bit here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean HideProgressBar = mHideProgressBar;

        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 is nonzero, so the value
        // is forwarded. A lone 0x1 gives 0 and skips the forwarding.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutBottom.setHideProgressBar(HideProgressBar);
        }
        // This runs regardless of the flags, so the nested binding's own pending changes are
        // executed in the same pass.
        executeBindingsOn(layoutBottom);
    }

}
