/*
 * Shows or hides the pbViewCart progress bar in a cart bottom bar according to one nullable
 * Boolean variable, hideProgressBar. The second constructor casts the views mapBindings placed in
 * an eight-slot array and hands them to the base class, then calls invalidateAll to schedule a
 * first bind. Calling setVariable or setHideProgressBar stores the value, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits and applies the visibility.
 * mDirtyFlags is the state these methods share, and each method that reads or writes it holds the
 * object's lock while doing so.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class LayoutCartBottomBarBindingImpl extends LayoutCartBottomBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the bindings array; slots 0 and 1 are not listed
     * here, and the constructor reads them as the root ConstraintLayout and the ProgressBar.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view2, 2);
        sViewsWithIds.put(R.id.layout_price, 3);
        sViewsWithIds.put(R.id.tv_amount_strike_off, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_view_cart, 7);
    }

    public LayoutCartBottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 8 is the highest slot, 7 (tv_view_cart), plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutCartBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order;
        // bindings[3], the LinearLayout from R.id.layout_price, is the second view argument. The 0
        // is the count of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[7]
            , (android.view.View) bindings[2]
            );
        // Clears the tags on the two views in slots 0 and 1, the ones not found through
        // sViewsWithIds.
        this.layoutBottomCta.setTag(null);
        this.pbViewCart.setTag(null);
        setRootTag(root);
        // This comes after all views are assigned, so the first bind can reach pbViewCart.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale; executeBindings tests the mask 0x3, so this
                // bit alone makes it recompute the visibility.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller can tell that this layout does not take
        // that variable.
        boolean variableSet = true;
        // 156: binding id of hideProgressBar
        if (BR.hideProgressBar == variableId) {
            // A non-Boolean value passed under this id throws ClassCastException at this cast.
            setHideProgressBar((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHideProgressBar(@Nullable java.lang.Boolean HideProgressBar) {
        this.mHideProgressBar = HideProgressBar;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit from invalidateAll, so a full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hideProgressBar);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter that runs after this point sets
            // fresh bits and triggers another pass, instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hideProgressBar = mHideProgressBar;
        int pbViewCartVISIBLEGONE = 0;

        // The mask 0x3 combines the variable bit 0x1 and the invalidate bit 0x2; if neither is
        // set, the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {

                    boolean hideProgressBarJavaLangObjectNull = false;
                    // a null hideProgressBar unboxes to false
                    hideProgressBarJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(hideProgressBar);
                    if((dirtyFlags & 0x3L) != 0) {
                        if(hideProgressBarJavaLangObjectNull) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }

                    // safeUnbox(hideProgressBar) ? View.VISIBLE : View.GONE
                    pbViewCartVISIBLEGONE = ((hideProgressBarJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Worked cases: TRUE unboxes to true and gives View.VISIBLE, while FALSE or null gives
            // false and View.GONE.
            this.pbViewCart.setVisibility(pbViewCartVISIBLEGONE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields there is nothing to react to, so it reports no change.
        return false;
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hideProgressBar
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(hideProgressBar) is false
        flag 3 (0x8L): safeUnbox(hideProgressBar) is true
    flag mapping end*/
}
