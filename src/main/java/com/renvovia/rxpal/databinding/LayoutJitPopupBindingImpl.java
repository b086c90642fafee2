/*
 * Binds a popup layout to a PaymentModeText.PaymentMode, writing its header into the bold text
 * view and its text into the regular one, and owns an included row_cta_pay_button binding exposed
 * as tvOkGotIt. Setters record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, updates only the text views
 * the bits cover, then runs pending bindings on the included row. Invalidation, pending-binding
 * checks and lifecycle owners are passed on to the included row so the two stay in step.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.models.PaymentModeText;
import com.renvovia.rxpal.R;

public class LayoutJitPopupBindingImpl extends LayoutJitPopupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: indices 0 to 2 are the root and its two text views, and slot 3 holds
        // the included row_cta_pay_button layout placed under the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"row_cta_pay_button"},
            new int[] {3},
            new int[] {R.layout.row_cta_pay_button});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextViewOpenSansBold mboundView1;
    @NonNull
    public final TextViewOpenSansRegular mboundView2;

    public LayoutJitPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 4 views or bindings,
        // indexed as in sIncludes; the other constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutJitPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included row binding, which onFieldChange handles as
        // field 0.
        super(bindingComponent, root, 1
            , (com.renvovia.rxpal.databinding.RowCtaPayButtonBinding) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags used to locate views are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextViewOpenSansBold) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextViewOpenSansRegular) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the included row as a child binding, so its rebinds are driven from this one.
        setContainedBinding(this.tvOkGotIt);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills both text views even if
        // setPaymentMode is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit and falls inside the 0x6 mask checked in executeBindings,
            // so both texts are rewritten; assigning rather than OR-ing drops older bits, which
            // 0x4 already covers.
            mDirtyFlags = 0x4L;
        }
        tvOkGotIt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included row also counts, so a caller waiting for bindings to settle
        // waits for both.
        if (tvOkGotIt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.paymentMode == variableId) {
            setPaymentMode((PaymentModeText.PaymentMode) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any variable id other than BR.paymentMode, so the caller can tell
            // this layout has no such variable.
            return variableSet;
    }

    public void setPaymentMode(@Nullable PaymentModeText.PaymentMode PaymentMode) {
        // No observer is registered on the model, so later changes inside the same PaymentMode
        // object are not shown until it is set again or the binding is invalidated.
        this.mPaymentMode = PaymentMode;
        synchronized(this) {
            // 0x2 is the paymentMode bit; for example, setting a mode after the first bind leaves
            // mDirtyFlags at 0x2, and 0x2 & 0x6 is nonzero, so both texts are rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paymentMode);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tvOkGotIt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTvOkGotIt((com.renvovia.rxpal.databinding.RowCtaPayButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) of the included row sets bit 0x1; that bit is outside
     * the 0x6 mask, so it rewrites no text here and only leads to a pass that reaches
     * executeBindingsOn(tvOkGotIt).
     */
    public final boolean onChangeTvOkGotIt(com.renvovia.rxpal.databinding.RowCtaPayButtonBinding TvOkGotIt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter called during this pass
            // sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentModeText = null;
        PaymentModeText.PaymentMode paymentMode = mPaymentMode;
        java.lang.String paymentModeHeader = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null mode both strings stay null, so both text views are cleared.
                if (paymentMode != null) {
                    // read paymentMode.text
                    paymentModeText = paymentMode.getText();
                    // read paymentMode.header
                    paymentModeHeader = paymentMode.getHeader();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, paymentModeHeader);
            TextViewBindingAdapter.setText(this.mboundView2, paymentModeText);
        }
        // The included row is bound last in the same pass, whatever bits were set here.
        executeBindingsOn(tvOkGotIt);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
