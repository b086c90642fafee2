/*
 * Binds a floating media layout to its views and applies one bound value, shouldAddMarginTop, as
 * the root view's top margin. The static id table tells mapBindings which array slot each view
 * goes into, and the constructor hands those slots, cast to their widget types, to the parent
 * class. Setting the variable marks dirty bit 0x1 and schedules a rebind. executeBindings later
 * takes and clears the dirty bits under the object's lock and pushes the margin.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class ViewFloatingQuavinorBindingImpl extends ViewFloatingQuavinorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a layout view id to its slot in the bindings array. Slot 0 holds the
        // root, so the ids start at 1, and the array size passed below is 23 (slots 0 to 22).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_horizontal, 1);
        sViewsWithIds.put(R.id.guideline_vertical, 2);
        sViewsWithIds.put(R.id.cl_view, 3);
        sViewsWithIds.put(R.id.animationView, 4);
        sViewsWithIds.put(R.id.ivGif, 5);
        sViewsWithIds.put(R.id.mediaVideoView, 6);
        sViewsWithIds.put(R.id.ivCloseOriginal, 7);
        sViewsWithIds.put(R.id.ivExpand, 8);
        sViewsWithIds.put(R.id.btnMute, 9);
        sViewsWithIds.put(R.id.cl_replay, 10);
        sViewsWithIds.put(R.id.ivReplayC, 11);
        sViewsWithIds.put(R.id.textView2C, 12);
        sViewsWithIds.put(R.id.cl_full_view, 13);
        sViewsWithIds.put(R.id.animationViewFull, 14);
        sViewsWithIds.put(R.id.ivGifFull, 15);
        sViewsWithIds.put(R.id.mediaVideoViewFull, 16);
        sViewsWithIds.put(R.id.ivCloseExpansion, 17);
        sViewsWithIds.put(R.id.ivCollapse, 18);
        sViewsWithIds.put(R.id.btnMuteFull, 19);
        sViewsWithIds.put(R.id.cl_replay_full, 20);
        sViewsWithIds.put(R.id.ivReplay, 21);
        sViewsWithIds.put(R.id.textView2, 22);
    }

    public ViewFloatingQuavinorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills the 23-slot array, using
        // sViewsWithIds to place each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ViewFloatingQuavinorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are tracked. The cast arguments follow
        // the parent constructor's parameter order, not slot order. bindings[0] is the root
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (androidx.media3.ui.PlayerView) bindings[6]
            , (androidx.media3.ui.PlayerView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[22]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[12]
            );
        // Clears the root's tag before setRootTag links this binding to root. invalidateAll then
        // forces the first binding pass.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout flag. executeBindings tests mask 0x3, so either this
                // flag or a variable change updates the margin.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only shouldAddMarginTop belongs to this layout; any other id returns false. A
        // non-Boolean value for this id throws ClassCastException.
        if (BR.shouldAddMarginTop == variableId) {
            setShouldAddMarginTop((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShouldAddMarginTop(@Nullable java.lang.Boolean ShouldAddMarginTop) {
        // The field is written outside the lock; only the dirty-bit update is synchronized.
        this.mShouldAddMarginTop = ShouldAddMarginTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shouldAddMarginTop);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field notifications never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change made during the
            // rest of this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean shouldAddMarginTop = mShouldAddMarginTop;
        float rootViewTopMargin = 0;

        // safeUnbox turns null into false, so a null flag picks pad_0dp. True picks pad_32dp,
        // resolved to pixels through the root view's resources.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read shouldAddMarginTop ? @dimen/pad_32dp : @dimen/pad_0dp
                    rootViewTopMargin = androidx.databinding.ViewDataBinding.safeUnbox(shouldAddMarginTop) ? rootView.getResources().getDimension(R.dimen.pad_32dp) : rootView.getResources().getDimension(R.dimen.pad_0dp);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever bit 0x1 or 0x2 is set, even if the value is unchanged.
            com.quavinor.utils.bindingadapter.CustomBindings.setTopMargin(this.rootView, rootViewTopMargin);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shouldAddMarginTop
        flag 1 (0x2L): null
    flag mapping end*/
}
