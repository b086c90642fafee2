/*
 * Maps the inflated view tree onto the fields of FragmentPriceFluctuationBottomSheetBinding, then
 * recomputes view visibility, padding and text from the bound variables. Each setter stores its
 * value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits in one locked step and updates only the views whose inputs are marked. The
 * included bottom bar binding is registered as a contained binding, so invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to it. Clicks on ivClose reach the
 * fragment through _internalCallbackOnClick.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class FragmentPriceFluctuationBottomSheetBindingImpl extends FragmentPriceFluctuationBottomSheetBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The twelve slots are filled as follows: 0 is the root, 1 to 6 are tagged views, 7 is the
        // included bar, and 8 to 11 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[]{"layout_diagnostic_bottom_bar"},
                new int[]{7},
                new int[]{R.layout.layout_diagnostic_bottom_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 8);
        sViewsWithIds.put(R.id.tv_medicine_name, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.view_divider_cta_bottom, 11);
    }

    /**
     * Created once in the constructor with source id 1, this listener forwards each click to
     * _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback4;
    // views
    public final RelativeLayout mboundView1;
    /**
     * Bit meanings: 0x1 bottom bar changed, 0x2 isTransactionPending, 0x4 payButtonAttributes, 0x8
     * callback, 0x10 priceJourneyList, 0x20 full refresh. Higher bits are used only on the local
     * copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentPriceFluctuationBottomSheetBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public FragmentPriceFluctuationBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the contained bottom bar binding, which
        // matches the case handled in onFieldChange.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding) bindings[7]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.quavinor.customviews.TextViewOpenSansBold) bindings[9]
                , (com.quavinor.customviews.TextViewOpenSansBold) bindings[6]
                , (com.quavinor.customviews.TextViewOpenSansBold) bindings[5]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[11]
        );
        // These views were located through their tags during mapping, and clearing the tags
        // afterwards leaves them unset on the bound views.
        this.ivClose.setTag(null);
        this.llPriceFluctuationJourney.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding so that its changes come back through onFieldChange with
        // local field id 0.
        setContainedBinding(this.rlBottomSheet);
        this.rlPriceDetails.setTag(null);
        this.tvOrderAmount.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.vBottomDivider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets every view, including the click
        // listener, which is attached only on a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x20 appears in every mask that executeBindings tests,
            // so it alone forces all view updates; the -1 start value is replaced here.
            mDirtyFlags = 32L;
        }
        rlBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar also counts, since executeBindings runs that work
        // through executeBindingsOn.
        if (rlBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the generated BR id and returns false for ids this layout does not
        // declare, so the caller can tell the variable was not applied.
        boolean variableSet = true;
        if (BR.isTransactionPending == variableId) {
            setIsTransactionPending((java.lang.Boolean) variable);
        } else if (BR.payButtonAttributes == variableId) {
            setPayButtonAttributes((com.quavinor.neworderflow.neworderdetails.model.itemmodels.Data.PayButtonAttributes) variable);
        } else if (BR.callback == variableId) {
            setCallback((com.quavinor.neworderflow.neworderdetails.medicineorderdetail.PriceFluctuationBottomSheetFragment) variable);
        } else if (BR.priceJourneyList == variableId) {
            setPriceJourneyList((java.util.List) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsTransactionPending(@Nullable java.lang.Boolean IsTransactionPending) {
        this.mIsTransactionPending = IsTransactionPending;
        // Bit 0x2 feeds the divider visibility and, together with the payable amount, the
        // visibility of the amount and status texts.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isTransactionPending);
        super.requestRebind();
    }

    public void setPayButtonAttributes(@Nullable com.quavinor.neworderflow.neworderdetails.model.itemmodels.Data.PayButtonAttributes payButtonAttributes) {
        this.mPayButtonAttributes = payButtonAttributes;
        // Bit 0x4 drives the bottom bar visibility, the bottom padding of mboundView1 and the
        // amount text. Together with the pending flag, it also drives the text visibility.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.payButtonAttributes);
        super.requestRebind();
    }

    public void setCallback(@Nullable com.quavinor.neworderflow.neworderdetails.medicineorderdetail.PriceFluctuationBottomSheetFragment callback) {
        this.mCallback = callback;
        // No mask in executeBindings tests bit 0x8. The callback is read only when ivClose is
        // clicked, so a new fragment takes effect without touching any view.
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    public void setPriceJourneyList(@Nullable java.util.List priceJourneyList) {
        this.mPriceJourneyList = priceJourneyList;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.priceJourneyList);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the contained bottom bar binding, is observed, and any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeRlBottomSheet((com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeRlBottomSheet(LayoutDiagnosticBottomBarBinding RlBottomSheet, int fieldId) {
        // Only a whole-binding change sets bit 0x1. That bit makes hasPendingBindings true, but no
        // view of this layout reads it; the bar itself is updated by executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bar uses the same lifecycle owner as this sheet.
        rlBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and cleared under the lock, a setter that runs while views
        // are being updated sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isTransactionPending = mIsTransactionPending;
        com.quavinor.neworderflow.neworderdetails.model.itemmodels.Data.PayButtonAttributes payButtonAttributes = mPayButtonAttributes;
        java.util.List priceJourneyList = mPriceJourneyList;

        int isTransactionPendingViewVISIBLEViewGONE = 0;
        boolean isTransactionPendingBooleanFalse = false;
        boolean payableAmountShownAndNotPending = false;
        int payButtonAttributesIsShowPayButtonViewVISIBLEViewGONE = 0;
        java.lang.String payButtonAttributesGetPayableAmount = null;
        boolean androidUtilTextUtilsIsEmptyPayButtonAttributesGetPayableAmount = false;
        float mboundView1AndroidDimenPad0dpMboundView1AndroidDimenPad30dp = 0f;
        int valVISIBLEVAL = 0;
        java.lang.String valTextViewAndroidStringCurRuppeePayButtonAttributesGetPayableAmount = null;
        boolean payButtonAttributesIsShowPayButton = false;

        // safeUnbox turns a null isTransactionPending into false, so an unset flag behaves as not
        // pending.
        if ((dirtyFlags & 0x22L) != 0) {

                // read isTransactionPending
                isTransactionPendingBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isTransactionPending);
            if ((dirtyFlags & 0x22L) != 0) {
                if (isTransactionPendingBooleanFalse) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            // read isTransactionPending ? View.GONE : View.VISIBLE
            isTransactionPendingViewVISIBLEViewGONE = ((isTransactionPendingBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The payable amount is read when either the pending flag or the attributes change,
        // because the text visibility below depends on both. Null attributes leave the amount
        // null, which TextUtils.isEmpty treats as empty.
        if ((dirtyFlags & 0x26L) != 0) {
            if (payButtonAttributes != null) {
                payButtonAttributesGetPayableAmount = payButtonAttributes.getPayableAmount();
            }

            androidUtilTextUtilsIsEmptyPayButtonAttributesGetPayableAmount = android.text.TextUtils.isEmpty(payButtonAttributesGetPayableAmount);

            if ((dirtyFlags & 0x26L) != 0) {
                if (androidUtilTextUtilsIsEmptyPayButtonAttributesGetPayableAmount) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }


            // The pay button values depend only on the attributes, so a change to the pending flag
            // alone skips this block.
            if ((dirtyFlags & 0x24L) != 0) {
                if (payButtonAttributes != null) {
                    payButtonAttributesIsShowPayButton = payButtonAttributes.isShowPayButton();
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    if (payButtonAttributesIsShowPayButton) {
                        dirtyFlags |= 0x2800L;
                    } else {
                        dirtyFlags |= 0x1400L;
                    }
                }
                // When the pay button is shown, the bottom bar is VISIBLE and the bottom padding
                // is 0dp. Otherwise the bar is GONE and the padding is 30dp. Null attributes count
                // as not shown.
                payButtonAttributesIsShowPayButtonViewVISIBLEViewGONE = payButtonAttributesIsShowPayButton ? View.VISIBLE : View.GONE;
                mboundView1AndroidDimenPad0dpMboundView1AndroidDimenPad30dp = payButtonAttributesIsShowPayButton ? mboundView1.getResources().getDimension(R.dimen.pad_0dp) : mboundView1.getResources().getDimension(R.dimen.pad_30dp);
                // The text is the cur_ruppee string followed by the amount exactly as returned.
                // For example, an amount of "250" gives that prefix followed by "250".
                valTextViewAndroidStringCurRuppeePayButtonAttributesGetPayableAmount = tvOrderAmount.getResources().getString(R.string.cur_ruppee) + payButtonAttributesGetPayableAmount;
            }
        }
        // Bit 0x8000 was set above only when the amount is non-empty. In that case the texts are
        // shown exactly when the transaction is not pending.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read isTransactionPending
                isTransactionPendingBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isTransactionPending);
            if ((dirtyFlags & 0x22L) != 0) {
                if (isTransactionPendingBooleanFalse) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            payableAmountShownAndNotPending = !isTransactionPendingBooleanFalse;
        }
        // Worked case: an amount of "250" with a null pending flag means not pending, so both
        // texts are VISIBLE. An empty amount forces GONE whatever the flag says.
        if ((dirtyFlags & 0x26L) != 0) {
            if (androidUtilTextUtilsIsEmptyPayButtonAttributesGetPayableAmount) {
                payableAmountShownAndNotPending = false;
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (payableAmountShownAndNotPending) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


                // read !isEmpty(payableAmount) && !isTransactionPending ? View.VISIBLE : View.GONE
            valVISIBLEVAL = ((payableAmountShownAndNotPending) ? (View.VISIBLE) : (View.GONE));
        }

        // The listener is attached only on a full refresh because mCallback4 never changes;
        // setCallback alone does not reattach it.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivClose.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.quavinor.utils.bindingadapter.CustomBindings.setPriceFluctuationJourney(this.llPriceFluctuationJourney, priceJourneyList);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView1, mboundView1AndroidDimenPad0dpMboundView1AndroidDimenPad30dp);
            this.rlBottomSheet.getRoot().setVisibility(payButtonAttributesIsShowPayButtonViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderAmount, valTextViewAndroidStringCurRuppeePayButtonAttributesGetPayableAmount);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.tvOrderAmount.setVisibility(valVISIBLEVAL);
            this.tvOrderStatus.setVisibility(valVISIBLEVAL);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The bottom divider is GONE while a transaction is pending and VISIBLE otherwise,
            // including when the flag is null.
            this.vBottomDivider.setVisibility(isTransactionPendingViewVISIBLEViewGONE);
        }
        // Runs the included bar's own pending updates after this layout's views are set. It is
        // called on every pass, whatever bits were dirty.
        executeBindingsOn(rlBottomSheet);
    }

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // sourceId is not checked because mCallback4 is the only listener here. A null callback
        // makes the click do nothing.
        com.quavinor.neworderflow.neworderdetails.medicineorderdetail.PriceFluctuationBottomSheetFragment callback = mCallback;
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;


        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.closeFragment(callbackArg_0);
        }
    }
}
