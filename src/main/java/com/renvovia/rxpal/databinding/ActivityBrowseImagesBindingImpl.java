/*
 * Concrete binding for the image browser whose one job is to show the pager's dot indicator only
 * when there is more than one image. setImageCount stores the count, sets bit 0x1 and requests a
 * rebind, and invalidateAll sets the full-rebind bit 0x2. executeBindings snapshots and clears the
 * flags and, when either bit is set, turns the count into VISIBLE or INVISIBLE on the indicator.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBrowseImagesBindingImpl extends ActivityBrowseImagesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root at slot 0 and the indicator at slot 1 have no entry here; they are found
        // without an ID.
        sViewsWithIds.put(com.renvovia.rxpal.R.id.toolBar, 2);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.vp_images, 3);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.rv_thumbnail_images, 4);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityBrowseImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, indicator, toolbar, pager and thumbnail list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityBrowseImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar slot is bound as an AppBarWhiteBinding only when it is present; otherwise
        // the field is null.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (bindings[2] != null) ? com.renvovia.rxpal.databinding.AppBarWhiteBinding.bind((android.view.View) bindings[2]) : null
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[1]
            , (com.quavinor.utils.HackyViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the views this binding holds directly.
        this.viewPagerIndicator.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass sets the indicator's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only imageCount is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.imageCount == variableId) {
            setImageCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageCount(@Nullable Integer ImageCount) {
        this.mImageCount = ImageCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageCount);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        java.lang.Integer imageCount = mImageCount;
        int viewPagerIndicatorVisibility = 0;
        // 0x3 covers both the count bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(imageCount)
                    boolean androidxDatabindingViewDataBindingSafeUnboxImageCountInt = (androidx.databinding.ViewDataBinding.safeUnbox(imageCount)) > (1);
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxImageCountInt) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(imageCount) > (1) ? View.VISIBLE : View.INVISIBLE
                    viewPagerIndicatorVisibility = ((androidxDatabindingViewDataBindingSafeUnboxImageCountInt) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: a count of 3 gives 3 > 1, so VISIBLE; a count of 1, or null (which safeUnbox
        // turns into 0), gives INVISIBLE, which hides the indicator but keeps its space in the
        // layout.
        if ((dirtyFlags & 0x3L) != 0) {
            this.viewPagerIndicator.setVisibility(viewPagerIndicatorVisibility);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: imageCount
        0x2L: full rebind
        0x4L: indicator invisible branch
        0x8L: indicator visible branch
    */
}
