/*
 * Binds the articles layout, which has no variables. The constructor maps the root and three views
 * that have ids into a four-slot array and passes them up. executeBindings only clears the dirty
 * flag.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quavinor.customviews.viewpager.SlidingTabLayout;
import com.renvovia.rxpal.R;

public class LayoutArticlesActivityBindingImpl extends LayoutArticlesActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root LinearLayout, so the three views with ids take slots 1 to 3.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.article_sliding_tabs, 2);
        sViewsWithIds.put(R.id.article_viewpager, 3);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public LayoutArticlesActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutArticlesActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SlidingTabLayout) bindings[2]
            , (ViewPager) bindings[3]
            // the toolbar is an included layout, bound from its root view
            , bindings[1] != null ? AppBarBinding.bind((View) bindings[1]) : null
            );
        // The root is kept as mboundView0, and its tag is cleared after mapping.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no input can change. It only keeps hasPendingBindings
                // returning true until the next pass.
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
        // There are no variables to set, so any id returns true and no state changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so clearing the flags ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
