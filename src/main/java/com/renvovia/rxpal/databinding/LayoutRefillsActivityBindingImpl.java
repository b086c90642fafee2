/*
 * Binds the refills screen: list area, progress bar, web view and an included toolbar, plus an
 * inactive-refills text and a new-refill button whose text and clicks follow the bound counts and
 * handler. Setters store a value, set its dirty bit and schedule a rebind. executeBindings takes
 * and clears the bits under the instance lock, rewrites the two controls when a relevant bit is
 * set, then flushes the toolbar. The toolbar is a contained binding, so invalidation and pending
 * checks cover it as well.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.BR;
import com.renvovia.rxpal.R;

/**
 * Binds layout_refills_activity; its variables are read by the screen, not by expressions in the layout.
 */
public class LayoutRefillsActivityBindingImpl extends RefillsActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is the included toolbar binding inside the root, and 2 to
        // 7 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar_medicine_info"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_medicine_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refills_container, 2);
        sViewsWithIds.put(R.id.refills_recycler_view, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.inactive_refills_text, 6);
        sViewsWithIds.put(R.id.create_new_refill_button, 7);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView inactiveRefillsText;
    @NonNull
    public final android.widget.TextView createNewRefillButton;

    public LayoutRefillsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutRefillsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding) bindings[1]
            , (android.webkit.WebView) bindings[5]
            );
        // Makes this binding the toolbar's parent, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        this.inactiveRefillsText = (android.widget.TextView) bindings[6];
        this.createNewRefillButton = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It lies inside the 0x17 mask, so the next pass sets
                // the text and both listeners even when no variable has been set.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for the whole screen.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handler can be set by id; the two counts go through their own setters.
        if (BR.handler == variableId) {
            setHandler((com.quavinor.refills.view.activity.RefillsActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bits: 0x1 is the active count, 0x2 the inactive count and 0x4 the handler. Each setter ORs
     * in its bit, so earlier changes that have not yet been flushed are kept.
     */
    public void setActiveRefillCount(@Nullable java.lang.Integer ActiveRefillCount) {
        this.mActiveRefillCount = ActiveRefillCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public void setInactiveRefillCount(@Nullable java.lang.Integer InactiveRefillCount) {
        this.mInactiveRefillCount = InactiveRefillCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public void setHandler(@Nullable com.quavinor.refills.view.activity.RefillsActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public void setIsLoaded(@Nullable java.lang.Boolean IsLoaded) {
        this.mIsLoaded = IsLoaded;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock. A setter that runs during this pass sets a fresh
            // bit and gets another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // handler's buttons: the inactive refills (how refills work while there are none) and a new refill
        final com.quavinor.refills.view.activity.RefillsActivity handler = mHandler;
        // safeUnbox turns a null count into 0, so an unset count behaves as zero refills.
        final int activeCount = androidx.databinding.ViewDataBinding.safeUnbox(mActiveRefillCount);
        final int inactiveCount = androidx.databinding.ViewDataBinding.safeUnbox(mInactiveRefillCount);
        if ((dirtyFlags & 0x17L) != 0) {
            // Example: with 0 inactive and 3 active, the text shows how_refills_work and a click
            // calls onInactiveRefillsClick(v, true, 3). With 2 inactive, it shows
            // title_inactive_refills and passes false. The lambdas capture the counts of this
            // pass, so a count change reaches the listeners only through its setter's rebind.
            inactiveRefillsText.setText(inactiveCount > 0 ? R.string.title_inactive_refills : R.string.how_refills_work);
            // With no handler, both views get a null listener.
            inactiveRefillsText.setOnClickListener(handler == null ? null : v -> handler.onInactiveRefillsClick(v, inactiveCount == 0, activeCount));
            createNewRefillButton.setOnClickListener(handler == null ? null : v -> handler.onCreateNewRefillClick(v, activeCount));
        }
        // Runs the included toolbar's pending bindings after this layout's own.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
