/*
 * Binds the shimmer row's views and applies one expression: when isFromOrderDetails is true, the
 * ConstraintLayout in slot 2 and tvHead are hidden, otherwise they are shown.
 * setIsFromOrderDetails and invalidateAll each set a dirty bit and request a rebind.
 * executeBindings later reads and clears the bits under the object lock, then sets visibility.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.renvovia.rxpal.R;

public class ShimmerRowActiveChatCardBindingImpl extends ShimmerRowActiveChatCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id'd view to its slot, 3 through 13; slots 0 to 2 are not listed, so
        // mapBindings fills them from layout tags, giving the views read as llShimmer, tvHead and
        // mboundView2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message1, 3);
        sViewsWithIds.put(R.id.iv_dot_indicator1, 4);
        sViewsWithIds.put(R.id.tv_state1, 5);
        sViewsWithIds.put(R.id.tv_order_id1, 6);
        sViewsWithIds.put(R.id.tv_time1, 7);
        sViewsWithIds.put(R.id.tv_message, 8);
        sViewsWithIds.put(R.id.iv_dot_indicator, 9);
        sViewsWithIds.put(R.id.tv_state, 10);
        sViewsWithIds.put(R.id.tv_order_id, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.tv_bottom, 13);
    }
    public final ConstraintLayout mboundView2;

    public ShimmerRowActiveChatCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ShimmerRowActiveChatCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, not slot order; for example, ivDotIndicator
        // comes from slot 9, which the table above fills from R.id.iv_dot_indicator.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (ShimmerFrameLayout) bindings[0]
            , (TextViewOpenSansSemiBold) bindings[13]
            , (TextViewOpenSansSemiBold) bindings[1]
            , (TextViewOpenSansSemiBold) bindings[8]
            , (TextViewOpenSansSemiBold) bindings[3]
            , (TextViewOpenSansRegular) bindings[11]
            , (TextViewOpenSansRegular) bindings[6]
            , (TextViewOpenSansRegular) bindings[10]
            , (TextViewOpenSansRegular) bindings[5]
            , (TextViewOpenSansRegular) bindings[12]
            , (TextViewOpenSansRegular) bindings[7]
            );
        this.llShimmer.setTag(null);
        // Held in this class because executeBindings sets its visibility; the base has no field
        // for it.
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvHead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 is set by setIsFromOrderDetails;
                // executeBindings tests both with the mask 0x3.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.isFromOrderDetails == variableId) {
            // A non-Boolean value throws ClassCastException; any other variable id leaves the
            // state untouched and returns false.
            setIsFromOrderDetails((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsFromOrderDetails(Boolean IsFromOrderDetails) {
        this.mIsFromOrderDetails = IsFromOrderDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs this binding's property listeners, and requestRebind
        // schedules executeBindings to apply the new value.
        notifyPropertyChanged(BR.isFromOrderDetails);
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
            // The snapshot and the reset happen together under the lock, so a flag set while the
            // rest of this method runs triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isFromOrderDetails = mIsFromOrderDetails;
        // Starts at 0, which equals View.VISIBLE, so a null isFromOrderDetails leaves both views
        // visible; true gives GONE and false gives VISIBLE.
        int isFromOrderDetailsViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                    if (isFromOrderDetails != null) {
                        // isFromOrderDetails ? GONE : VISIBLE
                        isFromOrderDetailsViewGONEViewVISIBLE = ((isFromOrderDetails) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(isFromOrderDetailsViewGONEViewVISIBLE);
            this.tvHead.setVisibility(isFromOrderDetailsViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
