/*
 * Binds the cash on delivery status sheet. mapBindings fills five slots, the root and four id
 * views, and the private constructor casts slots 1 to 4 into fields before scheduling a first
 * pass. setCodPaymentInfo and setHandler each store their value, set the single dirty bit, notify
 * every property through BR._all and request a rebind. executeBindings does not check which setter
 * ran and rebinds the title and the close action on every pass.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

/**
 * Binds the views of the layout by id; the variables are kept for the screen, which sets its views
 * itself.
 */
public class LayoutPaymentStatusCodBindingImpl extends LayoutPaymentStatusCodBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_alert, 2);
        sViewsWithIds.put(R.id.tv_loyalty_themed, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
    }

    public LayoutPaymentStatusCodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPaymentStatusCodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit serves both variables and the full rebind, so the flags cannot tell them
            // apart.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id; the two variables are set only through their typed setters.
        return false;
    }

    @Override
    public void setCodPaymentInfo(@Nullable com.quavinor.ufp.model.CodPaymentInfoData codPaymentInfo) {
        this.mCodPaymentInfo = codPaymentInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR._all tells each property listener that every property may have changed, not only this
        // one.
        notifyPropertyChanged(BR._all);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.quavinor.neworderflow.thankyou.PaymentCodStatusBottomSheet handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR._all);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Shows the title of the payment info; the close button goes to handler.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the fields are read, so a setter running after this point
            // marks the binding again and gets another pass.
            mDirtyFlags = 0;
        }
        com.quavinor.ufp.model.CodPaymentInfoData info = mCodPaymentInfo;
        // A null info leaves the title empty, since TextView shows null text as an empty string.
        tvTitle.setText(info != null ? info.getTitle() : null);
        final com.quavinor.neworderflow.thankyou.PaymentCodStatusBottomSheet handler = mHandler;
        // The method reference is bound to the handler read now; with a null handler the click
        // listener is removed.
        btnClose.setOnClickListener(handler == null ? null : handler::onCloseClicked);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
