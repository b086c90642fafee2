/*
 * Binds the base activity layout's views to typed fields and keeps one dirty flag for it. The
 * first constructor has mapBindings collect the views into an eight-slot array. The second hands
 * those slots to the parent binding, wraps the error ViewStub in a proxy and forces a full rebind.
 * The layout declares no variables or observed fields, so the only work in executeBindings is
 * running the error stub's own binding once the stub has been inflated.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBaseBindingImpl extends ActivityBaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each ID maps to its slot in the bindings array; slot 0 is the root, which is found
        // without an ID, so these numbers start at 1.
        sViewsWithIds.put(com.renvovia.rxpal.R.id.fl_main_content, 1);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.v_error, 2);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.fl_progressbar, 3);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.v_loader_background, 4);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.fl_dancing_loader_progress, 5);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.la_view, 6);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.quotes, 7);
    }

    public ActivityBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root at slot 0 plus the seven views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed; slot 2 is a ViewStub, so it
        // is wrapped in a ViewStubProxy rather than cast, which lets the stub be inflated later.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[7]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        this.flRoot.setTag(null);
        // Links the stub proxy back to this binding so a layout it inflates can be bound as part
        // of this one.
        this.vError.setContainingBinding(this);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind flag and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and it means a full rebind.
                mDirtyFlags = 0x1L;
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
        // With no bindable variables nothing is stored, and every id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the work, so a change raised during the pass sets it
            // again and leaves a pending rebind.
            mDirtyFlags = 0;
        }
        // the error stub only has a binding once it has been inflated
        if (vError.getBinding() != null) {
            executeBindingsOn(vError.getBinding());
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: full rebind
    */
}
