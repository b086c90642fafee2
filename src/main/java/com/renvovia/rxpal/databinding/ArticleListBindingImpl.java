/*
 * Wires ArticleListBinding to its inflated layout, which has no variables or expressions. The
 * constructor finds the nine views through mapBindings, stores them and marks the binding dirty.
 * executeBindings then only clears that mark, so a binding pass changes no view.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class ArticleListBindingImpl extends ArticleListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root RelativeLayout; these ids fill slots 1 to 8, the indices the
        // constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.articleListView, 1);
        sViewsWithIds.put(R.id.no_fav_view, 2);
        sViewsWithIds.put(R.id.no_fav_img, 3);
        sViewsWithIds.put(R.id.no_fav_txt1, 4);
        sViewsWithIds.put(R.id.no_fav_txt2, 5);
        sViewsWithIds.put(R.id.buttonNoFav, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.lazyProgress, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ArticleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ArticleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            );
        // The base class has no field for the root, so it is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, which makes hasPendingBindings report true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // Returns true for every id and value without storing anything.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Only clears the dirty flag; with no variables there is nothing to write to views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
