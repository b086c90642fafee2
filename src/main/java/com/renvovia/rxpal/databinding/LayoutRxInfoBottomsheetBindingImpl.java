/*
 * Binds the Rx info bottom sheet: an RxInfoDetails supplies four texts, and the nimble-checkout
 * flag decides which steps, subtitle and stop views are visible. setRxInfo sets bit 0x1,
 * setIsNimbleCheckout sets bit 0x2, and invalidateAll sets 0x4. executeBindings applies the text
 * block when 0x1 or 0x4 is set and the visibility block when 0x2 or 0x4 is set. Nothing is
 * observed, so edits made inside an RxInfoDetails object appear only after setRxInfo is called
 * again.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.RxInfoDetails;
import com.renvovia.rxpal.R;

public class LayoutRxInfoBottomsheetBindingImpl extends LayoutRxInfoBottomsheetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these three views are found by id, in slots 7 to 9. Slot 0 is the root, and slots 1
        // to 6 come from tagged views.
        sViewsWithIds.put(R.id.iv_rx_tittle, 7);
        sViewsWithIds.put(R.id.fl_steps, 8);
        sViewsWithIds.put(R.id.tv_got_it, 9);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutRxInfoBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root, six tagged views and three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutRxInfoBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: neither variable is registered for change observation.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[5]
            , (TextViewOpenSansSemiBold) bindings[4]
            , (TextViewOpenSansSemiBold) bindings[9]
            , (TextViewOpenSansSemiBold) bindings[1]
            , (TextViewOpenSansRegular) bindings[2]
            , (TextViewOpenSansRegular) bindings[6]
            );
        this.ivRxStop.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvRxInfoSteps.setTag(null);
        this.tvDontHaveRx.setTag(null);
        this.tvRxInfo.setTag(null);
        this.tvRxSubInfo.setTag(null);
        this.tvStepRx.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both the 0x5 and 0x6 masks, so a full invalidation rewrites
                // both texts and visibilities.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false. Passing a null Boolean for id 234 throws
        // NullPointerException when it is unboxed into setIsNimbleCheckout's boolean parameter.
        if (BR.rxInfo == variableId) {
            setRxInfo((RxInfoDetails) variable);
        }
        else if (234 == variableId) {
            setIsNimbleCheckout((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRxInfo(@Nullable RxInfoDetails RxInfo) {
        this.mRxInfo = RxInfo;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the text block (mask 0x5).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rxInfo);
        super.requestRebind();
    }
    @Override
    public void setIsNimbleCheckout(boolean IsNimbleCheckout) {
        this.mIsNimbleCheckout = IsNimbleCheckout;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same numeric id 234 that setVariable matches for this property.
        notifyPropertyChanged(234);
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
        RxInfoDetails rxInfo = mRxInfo;
        String rxInfoNorms = null;
        String rxInfoRxInfoTitle = null;
        boolean isNimbleCheckout = mIsNimbleCheckout;
        String rxInfoRxInfoSubtitle = null;
        String rxInfoDontHavePrescriptionText = null;
        int isNimbleCheckoutViewGONEViewVISIBLE = 0;
        int isNimbleCheckoutViewGONEViewVISIBLE1 = 0;
        int isNimbleCheckoutViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null rxInfo leaves all four strings null, so the next text write clears those
                // views.
                if (rxInfo != null) {
                    // read rxInfo.norms
                    rxInfoNorms = rxInfo.getNorms();
                    // read rxInfo.rxInfoTitle
                    rxInfoRxInfoTitle = rxInfo.getRxInfoTitle();
                    // read rxInfo.rxInfoSubtitle
                    rxInfoRxInfoSubtitle = rxInfo.getRxInfoSubtitle();
                    // read rxInfo.dontHavePrescriptionText
                    rxInfoDontHavePrescriptionText = rxInfo.getDontHavePrescriptionText();
                }
        }
        // Example: with isNimbleCheckout true, ivRxStop, tvDontHaveRx and tvStepRx become GONE,
        // while rvRxInfoSteps and tvRxSubInfo become VISIBLE. With false each of these is
        // reversed.
        if ((dirtyFlags & 0x6L) != 0) {
            // read isNimbleCheckout ? View.GONE : View.VISIBLE
            isNimbleCheckoutViewGONEViewVISIBLE = ((isNimbleCheckout) ? (View.GONE) : (View.VISIBLE));
            // read isNimbleCheckout ? View.GONE : View.VISIBLE
            isNimbleCheckoutViewGONEViewVISIBLE1 = ((isNimbleCheckout) ? (View.GONE) : (View.VISIBLE));
            // read isNimbleCheckout ? View.VISIBLE : View.GONE
            isNimbleCheckoutViewVISIBLEViewGONE = ((isNimbleCheckout) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivRxStop.setVisibility(isNimbleCheckoutViewGONEViewVISIBLE1);
            this.rvRxInfoSteps.setVisibility(isNimbleCheckoutViewVISIBLEViewGONE);
            this.tvDontHaveRx.setVisibility(isNimbleCheckoutViewGONEViewVISIBLE);
            this.tvRxSubInfo.setVisibility(isNimbleCheckoutViewVISIBLEViewGONE);
            this.tvStepRx.setVisibility(isNimbleCheckoutViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // tvRxSubInfo shows norms and tvStepRx shows rxInfoSubtitle. Visibility is handled
            // separately, so a hidden view still receives its text.
            TextViewBindingAdapter.setText(this.tvDontHaveRx, rxInfoDontHavePrescriptionText);
            TextViewBindingAdapter.setText(this.tvRxInfo, rxInfoRxInfoTitle);
            TextViewBindingAdapter.setText(this.tvRxSubInfo, rxInfoNorms);
            TextViewBindingAdapter.setText(this.tvStepRx, rxInfoRxInfoSubtitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
