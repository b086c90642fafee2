/*
 * Binds a refund option's text to a header, and hides both the header and the separator view when
 * the text is empty. Setting the option marks bit 0x2 and requests a rebind; executeBindings
 * applies changes whenever 0x2 or the full-invalidation bit 0x4 is set. The list container is
 * located by id and held as a field, but no binding here writes to it.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class RowRefundsOptionBindingImpl extends RowRefundsOptionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ll_refund_option is found by id, at slot 3. The other views are found by binding
        // tag, which is why it alone gets no setTag(null) below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_refund_option, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public RowRefundsOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root LinearLayout, 1 the header, 2 the separator view and 3
        // the list found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RowRefundsOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavinor.customviews.LinearListView) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeadertxt.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which lies inside the 0x6 mask used by executeBindings, so a full
                // invalidation rewrites the header and both visibilities.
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
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.refundOption == variableId) {
            setRefundOption((com.quavinor.bankrefunds.model.RefundOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. No dirty bit or rebind follows, so setting the position alone does
     * not change the views.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    /**
     * Bit 0x2 is one the 0x6 mask tests, so a new option reaches the views on the next bind.
     */
    public void setRefundOption(@Nullable com.quavinor.bankrefunds.model.RefundOption RefundOption) {
        this.mRefundOption = RefundOption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.refundOption);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.bankrefunds.model.RefundOption refundOption = mRefundOption;
        java.lang.String refundOptionGetText = null;
        boolean refundOptionGetTextIsEmpty = false;
        int refundOptionGetTextIsEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                if (refundOption != null) {
                    // read refundOption.text
                    refundOptionGetText = refundOption.getText();
                }

                // read TextUtils.isEmpty(refundOption.getText())
                refundOptionGetTextIsEmpty = android.text.TextUtils.isEmpty(refundOptionGetText);
            // Here an empty text sets 0x10 and a non-empty one sets 0x8; these bits stay local and
            // are not read afterwards.
            if((dirtyFlags & 0x6L) != 0) {
                if(refundOptionGetTextIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read TextUtils.isEmpty(refundOption.getText()) ? View.GONE : View.VISIBLE
                refundOptionGetTextIsEmptyViewGONEViewVISIBLE = ((refundOptionGetTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: the text "Bank account" shows both the header and the separator. A null option
        // or empty text puts that value in the header and makes both views GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeadertxt, refundOptionGetText);
            this.tvHeadertxt.setVisibility(refundOptionGetTextIsEmptyViewGONEViewVISIBLE);
            this.view.setVisibility(refundOptionGetTextIsEmptyViewGONEViewVISIBLE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): refundOption
        flag 2 (0x4L): all views (invalidateAll)
        flag 3 (0x8L): refundOption.text not empty
        flag 4 (0x10L): refundOption.text empty
    flag mapping end*/
}
