/*
 * Binds one order's billing-details row: the constructor maps the inflated view tree into fields,
 * setBillingDetails stores the order model and marks it dirty, and executeBindings passes that
 * model to static OrderDetailsBinding adapters for each bound view. All of these share
 * mDirtyFlags, guarded by synchronized(this): bit 0x1 means the model was set or reported a
 * whole-object change, and bit 0x2 means invalidateAll. Setters and change callbacks only set bits
 * and request a rebind; executeBindings later reads and clears them, so several changes before a
 * frame collapse into one pass.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import com.renvovia.rxpal.R;

public class RowOrderBillingDetailsBindingImpl extends RowOrderBillingDetailsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to fixed slots 15 to 17 of the bindings array, and slots 0 to 14
        // come from the binding tags in the layout, which together give the 18 slots that
        // mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_invoice, 15);
        sViewsWithIds.put(R.id.tv_invoicetv_invoice, 16);
        sViewsWithIds.put(R.id.iv_arrow, 17);
    }
    /**
     * These are tagged views with no named field in the base class; each name carries its slot, so
     * mboundView10 comes from bindings[10].
     */
    public final com.quavinor.customviews.TextViewOpenSansBold mboundView1;
    public final android.view.View mboundView10;
    public final com.quavinor.customviews.TextViewOpenSansBold mboundView11;
    public final com.quavinor.customviews.TextViewOpenSansRegular mboundView3;
    public final android.view.View mboundView4;
    public final android.widget.LinearLayout mboundView5;
    public final android.widget.LinearLayout mboundView7;

    public RowOrderBillingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public RowOrderBillingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching slot 0, which updateRegistration
        // uses for the model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TableLayout) bindings[12]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[16]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[6]
            , (android.view.View) bindings[13]
            );
        // Clearing the tags removes the binding markers that mapBindings read, which frees each
        // view's tag.
        this.llBillingDetails.setTag(null);
        this.llDiagnosticDetails.setTag(null);
        this.llPaymentMethod.setTag(null);
        this.mboundView1 = (com.quavinor.customviews.TextViewOpenSansBold) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.quavinor.customviews.TextViewOpenSansBold) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rlInvoice.setTag(null);
        this.tlPaymentTable.setTag(null);
        this.txtOrderAmount.setTag(null);
        this.txtOrderItem.setTag(null);
        this.viewInvoice.setTag(null);
        // The field initializer has already set mDirtyFlags to all ones, and invalidateAll below
        // replaces that with 0x2 and queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x2, which the
                // 0x3 mask in executeBindings still accepts.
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
        // BR.billingDetails is the only id this layout knows; any other id changes nothing and
        // returns false, so the caller can tell that the variable is absent.
        boolean variableSet = true;
        if (BR.billingDetails == variableId) {
            setBillingDetails((com.quavinor.neworderflow.neworderdetails.model.BaseOrderDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBillingDetails(com.quavinor.neworderflow.neworderdetails.model.BaseOrderDetailsModel BillingDetails) {
        // This moves the slot-0 change listener to the new model, so later whole-object changes on
        // it reach onFieldChange.
        updateRegistration(0, BillingDetails);
        this.mBillingDetails = BillingDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // It notifies this binding's own observers first, then schedules executeBindings instead
        // of running it now.
        notifyPropertyChanged(BR.billingDetails);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBillingDetails((com.quavinor.neworderflow.neworderdetails.model.BaseOrderDetailsModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBillingDetails(com.quavinor.neworderflow.neworderdetails.model.BaseOrderDetailsModel BillingDetails, int fieldId) {
        // Only BR._all marks the model dirty; a change reported for a single property returns
        // false and schedules nothing, so the views keep their values until the next set or
        // invalidate.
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
            // The snapshot and the clear happen under the lock, so a change that arrives while the
            // adapters run sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.neworderflow.neworderdetails.model.BaseOrderDetailsModel BillingDetails = mBillingDetails;

        // This runs when either bit is set, for example 0x2 after construction or 0x1 after
        // setBillingDetails. The model is passed as it is, so on a first pass with no variable
        // set, every adapter receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.visibilityOnCancel(this.llBillingDetails, BillingDetails);
            com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.visibilityForDaignostic(this.llDiagnosticDetails, BillingDetails);
            // llPaymentMethod goes to two adapters in this order, as tlPaymentTable does below, so
            // the later call works on whatever state the earlier one left.
            com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.diagnostiocVisiblityOnCancle(this.llPaymentMethod, BillingDetails);
            com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.setItemVisiblity(this.llPaymentMethod, BillingDetails);
            com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.diagnosticLablename(this.mboundView1, BillingDetails);
            com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.visibilityPaymentDetails(this.mboundView10, BillingDetails);
            com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.visibilityPaymentDetails(this.mboundView11, BillingDetails);
            com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.textLabName(this.mboundView3, BillingDetails);
            com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.diagnostiocVisiblityOnCancleItems(this.mboundView4, BillingDetails);
            com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.diagnostiocVisiblityOnCancleItems(this.mboundView5, BillingDetails);
            com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.diagnostiocVisiblityOnCancleItems(this.mboundView7, BillingDetails);
            com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.visibilityInvoice(this.rlInvoice, BillingDetails);
            com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.setPaymentBifurcation(this.tlPaymentTable, BillingDetails);
            com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.visibilityPaymentDetails(this.tlPaymentTable, BillingDetails);
            com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.textTotalItem(this.txtOrderAmount, BillingDetails);
            com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.textItemCount(this.txtOrderItem, BillingDetails);
            com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.visibilityInvoice(this.viewInvoice, BillingDetails);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
