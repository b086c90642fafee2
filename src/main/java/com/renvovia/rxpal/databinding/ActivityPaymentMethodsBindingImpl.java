/*
 * Binds the payment-methods screen: it maps the inflated view tree into typed fields, then turns
 * two string variables, a total amount and a discount, into the text, text size and visibility of
 * three text views. Setters and child-change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose bits are set. Two included layouts, the order-progress and diagnostic bottom-bar
 * bindings, are kept in step, because invalidation, the lifecycle owner, pending checks and every
 * binding pass are passed on to both.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.diagnostics.model.DiagnosticsSingleTonCart;
import com.renvovia.rxpal.R;

public class ActivityPaymentMethodsBindingImpl extends ActivityPaymentMethodsBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_diagnostic_bottom_bar, whose binding lands at index 7.
        // Slot 1, clRoot, includes order_progress at index 6. The table is sized for the 12
        // indexes that mapBindings fills.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_diagnostic_bottom_bar"},
            new int[] {7},
            new int[] {R.layout.layout_diagnostic_bottom_bar});
        sIncludes.setIncludes(1, 
            new String[] {"order_progress"},
            new int[] {6},
            new int[] {R.layout.order_progress});
        // Views found by id rather than by binding tag; each value is that view's index in the
        // bindings array, for example rv_payment at 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.iv_wallet, 8);
        sViewsWithIds.put(R.id.view_divider1, 9);
        sViewsWithIds.put(R.id.rv_payment, 10);
        sViewsWithIds.put(R.id.fcv_display, 11);
    }
    /**
     * Root RelativeLayout at binding index 0; it is held so its tag can be cleared.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * Collects the 12 bound views and included bindings into an array indexed as in the static
     * tables, then hands that array to the array constructor.
     */
    public ActivityPaymentMethodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 2 matches the two included bindings routed in onFieldChange. Index
     * 5 holds the raw included toolbar view, so it is wrapped with AppBarBinding.bind, and the
     * field is left null when that view is absent.
     */
    public ActivityPaymentMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding) bindings[7]
            , (com.renvovia.rxpal.databinding.OrderProgressBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , bindings[5] != null ? com.renvovia.rxpal.databinding.AppBarBinding.bind((android.view.View) bindings[5]) : null
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[4]
            , (android.view.View) bindings[9]
            );
        // setContainedBinding makes each included binding a child of this one, so rebind requests
        // from the child are routed here.
        this.clRoot.setTag(null);
        setContainedBinding(this.layoutDiagnosticBottomBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.orderProgress);
        this.tvAmount.setTag(null);
        this.tvAmountPayable.setTag(null);
        this.tvSavedAmount.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then schedules the first
        // full pass, which uses the fields assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means everything; it meets both the 0x14 amount mask and the 0x18
                // discount mask, so one pass refreshes every view. Assigning instead of OR-ing
                // drops pending bits, but this bit covers them.
                mDirtyFlags = 0x10L;
        }
        orderProgress.invalidateAll();
        layoutDiagnosticBottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either included binding still has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderProgress.hasPendingBindings()) {
            return true;
        }
        if (layoutDiagnosticBottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for any id this layout does not
     * declare. A value that is not a String fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.totalAmount == variableId) {
            setTotalAmount((String) variable);
        }
        else if (BR.discount == variableId) {
            setDiscount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 marks the amount. notifyPropertyChanged tells observers of this binding, and
     * requestRebind schedules executeBindings instead of updating views at once.
     */
    public void setTotalAmount(@Nullable String TotalAmount) {
        this.mTotalAmount = TotalAmount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.totalAmount);
        super.requestRebind();
    }
    /**
     * Bit 0x8 marks the discount, which feeds only the saved-amount text.
     */
    public void setDiscount(@Nullable String Discount) {
        this.mDiscount = Discount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.discount);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderProgress.setLifecycleOwner(lifecycleOwner);
        layoutDiagnosticBottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bottom-bar binding and 1 is the order-progress binding; any other
        // id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDiagnosticBottomBar((com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding) object, fieldId);
            case 1 :
                return onChangeOrderProgress((com.renvovia.rxpal.databinding.OrderProgressBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1. That bit falls outside both masks in
     * executeBindings, so the pass it triggers only forwards to the child bindings.
     */
    private boolean onChangeLayoutDiagnosticBottomBar(com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding LayoutDiagnosticBottomBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as above for order progress with bit 0x2, which also matches no mask in
     * executeBindings.
     */
    private boolean onChangeOrderProgress(com.renvovia.rxpal.databinding.OrderProgressBinding OrderProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called during or after this
        // pass marks new work instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once, so the whole pass works from one consistent pair.
        java.lang.String TotalAmount = mTotalAmount;
        java.lang.String Discount = mDiscount;
        int totalAmountGONEtotalAmountVISIBLE = 0;
        java.lang.String hAVESAVEDAMOUNTThisOrderDiscount = null;
        java.lang.String tVPAYMENTAMOUNTUPDATELATERTotalAmountIsEmp = null;
        float tVPAYMENTAMOUNTUPDATELATERTotalAmountIsEm = 0f;
        boolean totalAmountIsEmptyIsUploadRxFlow = false;
        boolean TotalAmountIsEmpty = false;

        // Example: an amount of "" makes TotalAmountIsEmpty true, so the cart singleton is not
        // queried. tvAmountPayable then gets payment_amount_update_later at _16sp, and tvAmount
        // and tvSavedAmount become GONE. With "450" and isUploadRxFlow() false, it gets
        // label_amount_payable at _26sp and both views are VISIBLE. A null amount counts as empty
        // under TextUtils.isEmpty.
        if ((dirtyFlags & 0x14L) != 0) {
            TotalAmountIsEmpty = TextUtils.isEmpty(TotalAmount);
            if((dirtyFlags & 0x14L) != 0) {
                if(TotalAmountIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // an empty amount is shown the same way as the upload-Rx flow
            totalAmountIsEmptyIsUploadRxFlow = TotalAmountIsEmpty ? true : DiagnosticsSingleTonCart.INSTANCE.isUploadRxFlow();
            if((dirtyFlags & 0x14L) != 0) {
                if(totalAmountIsEmptyIsUploadRxFlow) {
                        dirtyFlags |= 0x1500L;
                }
                else {
                        dirtyFlags |= 0xa80L;
                }
            }
            // The upload-Rx flag is read from the cart singleton only while this block runs. A
            // later change to it shows only after the amount is set again or everything is
            // invalidated.
            tVPAYMENTAMOUNTUPDATELATERTotalAmountIsEmp = totalAmountIsEmptyIsUploadRxFlow ? tvAmountPayable.getResources().getString(R.string.payment_amount_update_later) : tvAmountPayable.getResources().getString(R.string.label_amount_payable);
            tVPAYMENTAMOUNTUPDATELATERTotalAmountIsEm = totalAmountIsEmptyIsUploadRxFlow ? tvAmountPayable.getResources().getDimension(R.dimen._16sp) : tvAmountPayable.getResources().getDimension(R.dimen._26sp);
            totalAmountGONEtotalAmountVISIBLE = totalAmountIsEmptyIsUploadRxFlow ? View.GONE : View.VISIBLE;
        }
        // String concatenation turns a null discount into the word null, giving "You have saved
        // null on this order". A discount of "50" gives "You have saved 50 on this order".
        if ((dirtyFlags & 0x18L) != 0) {
            hAVESAVEDAMOUNTThisOrderDiscount = "You have saved " + Discount + " on this order";
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvAmount, TotalAmount);
            this.tvAmount.setVisibility(totalAmountGONEtotalAmountVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountPayable, tVPAYMENTAMOUNTUPDATELATERTotalAmountIsEmp);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvAmountPayable, tVPAYMENTAMOUNTUPDATELATERTotalAmountIsEm);
            // tvSavedAmount takes its visibility from the amount here but its text from the
            // discount below, so it hides whenever the amount is empty or the upload-Rx flow is
            // on.
            this.tvSavedAmount.setVisibility(totalAmountGONEtotalAmountVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.tvSavedAmount, hAVESAVEDAMOUNTThisOrderDiscount);
        }
        // Both included bindings are run on every pass, whichever bits were set.
        executeBindingsOn(orderProgress);
        executeBindingsOn(layoutDiagnosticBottomBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
