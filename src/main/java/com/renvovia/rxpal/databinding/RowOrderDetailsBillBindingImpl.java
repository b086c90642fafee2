/*
 * Binds a bill-details row layout to two inputs: an observable BaseOrderDetailsModel, whose
 * changes drive visibility and text adapters on the bill views, and a BillDetails.Disclaimer,
 * which is only forwarded to an included price-fluctuation layout. Setters and change callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the object's lock and updates only the views whose bits are set. The included binding is
 * registered as a contained binding, so invalidation, pending checks, the lifecycle owner and
 * execution are passed on to it.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.neworderflow.neworderdetails.model.BaseOrderDetailsModel;
import com.quavinor.neworderflow.neworderdetails.model.viewmodel.BillDetails;
import com.renvovia.rxpal.R;

public class RowOrderDetailsBillBindingImpl extends RowOrderDetailsBillBinding {

    /**
     * Describes the one include: the root at index 0 holds layout_price_fluctuation_pending, whose
     * binding goes into slot 6 of the 14-entry bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by id and given no expression land in slots 7 to 13; together with slots 0
     * to 6 this fills the 14 entries that mapBindings is asked for.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_price_fluctuation_pending"},
            new int[] {6},
            new int[] {R.layout.layout_price_fluctuation_pending});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bill_details, 7);
        sViewsWithIds.put(R.id.tv_bill_details, 8);
        sViewsWithIds.put(R.id.tv_invoicetv_invoice, 9);
        sViewsWithIds.put(R.id.iv_arrow, 10);
        sViewsWithIds.put(R.id.iv_payment_details, 11);
        sViewsWithIds.put(R.id.tv_payment_details, 12);
        sViewsWithIds.put(R.id.rv_payment_description, 13);
    }
    /**
     * Bit 0x1 marks billingDetails, 0x2 the included binding, 0x4 the disclaimer and 0x8 a full
     * refresh; starting at -1 means every bit is pending until the constructor's invalidateAll
     * narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public RowOrderDetailsBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 14-slot array, using sIncludes and
        // sViewsWithIds to decide which slot each view or included binding takes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public RowOrderDetailsBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the billing model and slot 1 is
        // the included binding. The casts must follow the parent constructor's parameter order,
        // not the slot numbers.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.renvovia.rxpal.databinding.LayoutPriceFluctuationPendingBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[9]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[12]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            );
        // Clears the binding tags that were used to find these views so they are not read as data
        // later.
        this.llBillingDetails.setTag(null);
        // Registers the included binding as a child, which lets its changes reach onFieldChange
        // through slot 1.
        setContainedBinding(this.llPriceFluctuation);
        this.rlInvoice.setTag(null);
        this.tvTitleOrderedItem.setTag(null);
        this.tvTitleTotal.setTag(null);
        this.txtOrderAmount.setTag(null);
        this.txtOrderItem.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass so that every view is filled even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x8 falls inside both
                // executeBindings masks (0x9 and 0xc), so every branch runs anyway.
                mDirtyFlags = 0x8L;
        }
        // The child keeps its own dirty state, so it has to be invalidated separately to redraw on
        // the next pass.
        llPriceFluctuation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row counts as pending when the child still has work, even if this binding's own flags
        // are clear.
        if (llPriceFluctuation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than these two leaves the binding unchanged and returns false.
        if (BR.billingDetails == variableId) {
            setBillingDetails((BaseOrderDetailsModel) variable);
        }
        else if (BR.priceFluctuationDisclaimer == variableId) {
            setPriceFluctuationDisclaimer((BillDetails.Disclaimer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBillingDetails(@Nullable BaseOrderDetailsModel BillingDetails) {
        // Registering in slot 0 makes later property changes on the model arrive at onFieldChange
        // with localFieldId 0.
        updateRegistration(0, BillingDetails);
        this.mBillingDetails = BillingDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.billingDetails);
        super.requestRebind();
    }
    public void setPriceFluctuationDisclaimer(@Nullable BillDetails.Disclaimer PriceFluctuationDisclaimer) {
        // The disclaimer is not registered for change events, so only a new call to this setter
        // marks it dirty.
        this.mPriceFluctuationDisclaimer = PriceFluctuationDisclaimer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.priceFluctuationDisclaimer);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llPriceFluctuation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values match the registration slots: 0 for the billing model and 1 for
        // the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeBillingDetails((BaseOrderDetailsModel) object, fieldId);
            case 1 :
                return onChangeLlPriceFluctuation((com.renvovia.rxpal.databinding.LayoutPriceFluctuationPendingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBillingDetails(BaseOrderDetailsModel object, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty; a change to any single
        // property id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLlPriceFluctuation(com.renvovia.rxpal.databinding.LayoutPriceFluctuationPendingBinding object, int fieldId) {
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
        // Copying and zeroing the flags inside the lock means a setter call that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.quavinor.neworderflow.neworderdetails.model.BaseOrderDetailsModel billingDetails = mBillingDetails;
        com.quavinor.neworderflow.neworderdetails.model.viewmodel.BillDetails.Disclaimer priceFluctuationDisclaimer = mPriceFluctuationDisclaimer;

        // 0x9 is billingDetails or full refresh; for example, flags of 0x4 from a disclaimer-only
        // change give 0x4 & 0x9 = 0, so these eight adapter calls are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
                    com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.visibilityOnCancel(this.llBillingDetails, billingDetails);
                    com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.visibilityInvoice(this.rlInvoice, billingDetails);
                    com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.diagnostiocVisiblityOnCancleItems(this.tvTitleOrderedItem, billingDetails);
                    com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.diagnostiocVisiblityOnCancleItems(this.tvTitleTotal, billingDetails);
                    com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.diagnostiocVisiblityOnCancleItems(this.txtOrderAmount, billingDetails);
                    com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.textTotalItem(this.txtOrderAmount, billingDetails);
                    com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.diagnostiocVisiblityOnCancleItems(this.txtOrderItem, billingDetails);
                    com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.textItemCount(this.txtOrderItem, billingDetails);
        }
        // 0xc is disclaimer or full refresh; with flags of 0x8 after invalidateAll, 0x8 & 0xc =
        // 0x8, so the disclaimer is pushed even when it is null.
        if ((dirtyFlags & 0xcL) != 0) {
                this.llPriceFluctuation.setPriceFluctuationDisclaimer(priceFluctuationDisclaimer);
        }
        // Runs the child's pending bindings on every pass, whatever the flags, so the disclaimer
        // set above shows up in the same frame.
        executeBindingsOn(llPriceFluctuation);
    }
}
