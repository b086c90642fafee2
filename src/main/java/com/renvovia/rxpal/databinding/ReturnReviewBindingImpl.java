/*
 * Fills the return-review screen from a ReturnReviewData model and pushes view flags into three
 * included layouts. Setters and field-change callbacks record what changed as bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under a lock and updates
 * only the views whose inputs changed. The return address drives the address icon, the title and
 * the included address row, while the refund details drive the refund header, the totals and the
 * amount split. Each pass ends by running the toolbar, address-row and bottom-bar bindings, which
 * also share this binding's lifecycle owner, pending state and invalidation.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.bankrefunds.BankRefundsBindingAdapter;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.models.AmountBifurcation;
import com.quavinor.returns.model.RefundDetails;
import com.renvovia.rxpal.R;

import java.util.List;

public class ReturnReviewBindingImpl extends ReturnReviewBinding  {

    /**
     * sIncludes records, for each parent slot, which layouts are included inside it and at which
     * slots of the 22-entry bindings array their bindings land.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 22 because slots 0 to 21 cover every view or included binding the constructor
        // reads: 12 to 14 hold the includes and 15 to 21 hold the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Slot 0, the root RelativeLayout, hosts the toolbar include at slot 12 and the bottom-bar
        // include at slot 14; the three arrays must stay index-aligned.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_medicine_info", "layout_diagnostic_bottom_bar"},
            new int[] {12, 14},
            new int[] {R.layout.layout_toolbar_medicine_info, R.layout.layout_diagnostic_bottom_bar});
        // The ConstraintLayout in slot 3 hosts the address-row include, placed at slot 13 and
        // later exposed as tvAddressDetail.
        sIncludes.setIncludes(3, 
            new String[] {"row_address_item"},
            new int[] {13},
            new int[] {R.layout.row_address_item});
        // Views that have an id but no binding expression are located by id and stored at slots 15
        // to 21, so the constructor can pass them to the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsScrollView, 15);
        sViewsWithIds.put(R.id.rv_return_medicine_list, 16);
        sViewsWithIds.put(R.id.v_cashback_disclaimer, 17);
        sViewsWithIds.put(R.id.iv_cashback_disclaimer, 18);
        sViewsWithIds.put(R.id.tv_cashback_disclaimer, 19);
        sViewsWithIds.put(R.id.group_cashback_disclaimer, 20);
        sViewsWithIds.put(R.id.cb_confirm, 21);
    }
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    /**
     * mapBindings walks the inflated tree once and returns the views and included bindings indexed
     * by slot, which the next constructor unpacks.
     */
    public ReturnReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 given to the superclass is the number of observable slots, matching cases 0 to 4 in
     * onFieldChange.
     */
    public ReturnReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (SwitchCompat) bindings[21]
            , (Group) bindings[20]
            , (ImageView) bindings[9]
            , (ImageView) bindings[18]
            , (com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding) bindings[12]
            , (com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding) bindings[14]
            , (NestedScrollView) bindings[15]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[16]
            , (com.renvovia.rxpal.databinding.RowAddressItemBinding) bindings[13]
            , (TextViewOpenSansBold) bindings[10]
            , (TextViewOpenSansSemiBold) bindings[19]
            , (TextViewOpenSansBold) bindings[1]
            , (TextViewOpenSansBold) bindings[2]
            , (TextViewOpenSansBold) bindings[5]
            , (TextViewOpenSansBold) bindings[8]
            , (TextViewOpenSansBold) bindings[7]
            , (TextViewOpenSansRegular) bindings[11]
            , (View) bindings[17]
            );
        // Views located through layout tags have those tags cleared once they are stored; included
        // bindings are instead linked with setContainedBinding so their changes reach this
        // binding.
        this.ivAddressTypeIcon.setTag(null);
        setContainedBinding(this.layoutToolBar);
        setContainedBinding(this.llRaiseReturnRequest);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.refundIcon.setTag(null);
        this.refundList.setTag(null);
        setContainedBinding(this.tvAddressDetail);
        this.tvAddressTitle.setTag(null);
        this.tvRefundAmountLbl.setTag(null);
        this.tvRefundAmountValue.setTag(null);
        this.tvRefundLable.setTag(null);
        this.tvRefundedAmount.setTag(null);
        this.tvRefundedText.setTag(null);
        this.tvReturnConfirmText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x200 is the full-rebind bit, and every section test in executeBindings includes it, so
        // the next pass recomputes everything.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Included bindings are invalidated as well; otherwise their content would not be
        // recomputed on a full rebind.
        layoutToolBar.invalidateAll();
        tvAddressDetail.invalidateAll();
        llRaiseReturnRequest.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding or any of the three included bindings has unapplied changes;
     * its own bits are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolBar.hasPendingBindings()) {
            return true;
        }
        if (tvAddressDetail.hasPendingBindings()) {
            return true;
        }
        if (llRaiseReturnRequest.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching setter and returns false for any id other
     * than the five handled here; a value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.addressData == variableId) {
            setAddressData((com.quavinor.models.AddressDetailsModel) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.returns.view.ReturnReviewActivity) variable);
        }
        else if (BR.returnReviewData == variableId) {
            setReturnReviewData((com.quavinor.returns.model.ReturnReviewData) variable);
        }
        else if (BR.hideAddressTypeIcon == variableId) {
            setHideAddressTypeIcon((java.lang.Boolean) variable);
        }
        else if (BR.isStaticAddressView == variableId) {
            setIsStaticAddressView((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddressData(@Nullable com.quavinor.models.AddressDetailsModel AddressData) {
        this.mAddressData = AddressData;
    }
    public void setCallback(@Nullable com.quavinor.returns.view.ReturnReviewActivity Callback) {
        this.mCallback = Callback;
    }
    public void setIsReviewLoaded(@Nullable java.lang.Boolean IsReviewLoaded) {
        this.mIsReviewLoaded = IsReviewLoaded;
    }
    public void setIsRefundLoaded(@Nullable java.lang.Boolean IsRefundLoaded) {
        this.mIsRefundLoaded = IsRefundLoaded;
    }
    /**
     * Sets bit 0x40, which both the address section (0x241) and the refund section (0x240) of
     * executeBindings test, so a new model refreshes both.
     */
    public void setReturnReviewData(@Nullable com.quavinor.returns.model.ReturnReviewData ReturnReviewData) {
        this.mReturnReviewData = ReturnReviewData;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.returnReviewData);
        super.requestRebind();
    }
    /**
     * Bit 0x80 only reaches the 0x280 test, which forwards the flag to the included address row.
     */
    public void setHideAddressTypeIcon(@Nullable java.lang.Boolean HideAddressTypeIcon) {
        this.mHideAddressTypeIcon = HideAddressTypeIcon;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.hideAddressTypeIcon);
        super.requestRebind();
    }
    /**
     * Bit 0x100 only reaches the 0x300 test, which forwards the value to the included address row.
     */
    public void setIsStaticAddressView(@Nullable java.lang.Boolean IsStaticAddressView) {
        this.mIsStaticAddressView = IsStaticAddressView;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isStaticAddressView);
        super.requestRebind();
    }

    /**
     * The included bindings get the same owner, so any lifecycle-aware observation inside them
     * follows this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolBar.setLifecycleOwner(lifecycleOwner);
        tvAddressDetail.setLifecycleOwner(lifecycleOwner);
        llRaiseReturnRequest.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot an observable was registered under with updateRegistration; a true
     * return means the change was recorded as a dirty bit.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReturnReviewDataReturnAddress((com.quavinor.models.AddressDetailsModel) object, fieldId);
            case 1 :
                return onChangeAddressData((com.quavinor.models.AddressDetailsModel) object, fieldId);
            case 2 :
                return onChangeTvAddressDetail((com.renvovia.rxpal.databinding.RowAddressItemBinding) object, fieldId);
            case 3 :
                return onChangeLayoutToolBar((com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding) object, fieldId);
            case 4 :
                return onChangeLlRaiseReturnRequest((com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) mark bit 0x1; a change reported for a single
     * property id returns false and triggers nothing.
     */
    public final boolean onChangeReturnReviewDataReturnAddress(com.quavinor.models.AddressDetailsModel returnAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same whole-object rule, marking bit 0x2.
     */
    private boolean onChangeAddressData(com.quavinor.models.AddressDetailsModel addressData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for the included address row, marking bit 0x4.
     */
    private boolean onChangeTvAddressDetail(com.renvovia.rxpal.databinding.RowAddressItemBinding tvAddressDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for the toolbar include, marking bit 0x8.
     */
    private boolean onChangeLayoutToolBar(com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding LayoutToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for the bottom-bar include, marking bit 0x10.
     */
    public final boolean onChangeLlRaiseReturnRequest(com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding LlRaiseReturnRequest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are copied and zeroed inside the lock, so a change that arrives mid-pass sets fresh
     * bits for another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.returns.model.ReturnReviewData returnReviewData = mReturnReviewData;
        java.lang.Boolean hideAddressTypeIcon = mHideAddressTypeIcon;
        java.lang.Boolean isStaticAddressView = mIsStaticAddressView;
        // Locals start at null, 0 or false, so a missing model or address binds as empty text,
        // hidden views and address type 0.
        AddressDetailsModel returnReviewDataReturnAddress = null;
        int addressType = 0;
        boolean isOtherAddressType = false;
        int addressVisibility = 0;
        List<AmountBifurcation> amountBifurcation = null;
        RefundDetails refundDetails = null;
        java.lang.String refundDetailsHeaderText = null;
        java.lang.String refundDetailsTotalRefundText = null;
        java.lang.String refundDetailsTotalRefundAmount = null;
        int refundVisibility = 0;
        int refundDetailsTotalRefundTextVisibility = 0;
        int refundDetailsTotalRefundAmountVisibility = 0;
        Drawable workOrHomeDrawable = null;
        Drawable addressTypeDrawable = null;

        // 0x241: return address changed, review data set or full rebind
        if ((dirtyFlags & 0x241L) != 0) {
            if (returnReviewData != null) {
                returnReviewDataReturnAddress = returnReviewData.getReturnAddress();
            }
            // Points observation slot 0 at the current return address, or at none, so a later
            // whole-object change on it comes back through onFieldChange case 0 as bit 0x1.
            updateRegistration(0, returnReviewDataReturnAddress);
            if (returnReviewDataReturnAddress != null) {
                addressType = returnReviewDataReturnAddress.getType();
            }
            dirtyFlags |= (returnReviewDataReturnAddress != null) ? 0x2000L : 0x1000L;
            // Type 2 selects ic_other, type 1 selects ic_work, and any other value selects
            // ic_home, including 0 when there is no address; for example, type 5 gives ic_home.
            isOtherAddressType = addressType == 2;
            // With no return address, the icon, the title and the address row all become GONE
            // together.
            addressVisibility = (returnReviewDataReturnAddress != null) ? View.VISIBLE : View.GONE;
            // the home/work icon is only resolved when the type isn't "other"
            dirtyFlags |= isOtherAddressType ? 0x80000L : 0x40000L;

            // 0x240: review data set or full rebind
            if ((dirtyFlags & 0x240L) != 0) {
                // With null data or null refund details, the refund texts stay null and
                // refundVisibility is GONE.
                if (returnReviewData != null) {
                    amountBifurcation = returnReviewData.getAmountBifurcation();
                    refundDetails = returnReviewData.getRefundDetails();
                }
                dirtyFlags |= (refundDetails != null) ? 0x200000L : 0x100000L;
                if (refundDetails != null) {
                    refundDetailsTotalRefundText = refundDetails.getTotalRefundText();
                    refundDetailsHeaderText = refundDetails.getHeaderText();
                    refundDetailsTotalRefundAmount = refundDetails.getTotalRefundAmount();
                }
                refundVisibility = (refundDetails != null) ? View.VISIBLE : View.GONE;
                // TextUtils.isEmpty treats null and "" alike, so each total view hides on its own;
                // for example, text "Total" with amount "" shows the text and hides the amount.
                boolean totalRefundTextEmpty = TextUtils.isEmpty(refundDetailsTotalRefundText);
                boolean totalRefundAmountEmpty = TextUtils.isEmpty(refundDetailsTotalRefundAmount);
                dirtyFlags |= !totalRefundTextEmpty ? 0x20000L : 0x10000L;
                dirtyFlags |= !totalRefundAmountEmpty ? 0x800L : 0x400L;
                refundDetailsTotalRefundTextVisibility = totalRefundTextEmpty ? View.GONE : View.VISIBLE;
                refundDetailsTotalRefundAmountVisibility = totalRefundAmountEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // 0x40000 is set above only when the type is not 2, so the work or home drawable is loaded
        // only when it can be used.
        if ((dirtyFlags & 0x40000L) != 0) {
            boolean isWorkAddressType = addressType == 1;
            dirtyFlags |= isWorkAddressType ? 0x8000L : 0x4000L;
            workOrHomeDrawable = AppCompatResources.getDrawable(ivAddressTypeIcon.getContext(), isWorkAddressType ? R.drawable.ic_work : R.drawable.ic_home);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // ic_other is loaded for type 2; otherwise the work or home drawable from above is
            // used.
            addressTypeDrawable = isOtherAddressType ? AppCompatResources.getDrawable(ivAddressTypeIcon.getContext(), R.drawable.ic_other) : workOrHomeDrawable;
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // The address widgets share one visibility value, and the address model is also handed
            // to the included row.
            ImageViewBindingAdapter.setImageDrawable(this.ivAddressTypeIcon, addressTypeDrawable);
            this.ivAddressTypeIcon.setVisibility(addressVisibility);
            this.tvAddressDetail.getRoot().setVisibility(addressVisibility);
            this.tvAddressDetail.setAddressData(returnReviewDataReturnAddress);
            this.tvAddressTitle.setVisibility(addressVisibility);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.refundIcon.setVisibility(refundVisibility);
            this.refundList.setVisibility(refundVisibility);
            // The same amount-split list feeds both views, with false for the label view and true
            // for the value view.
            BankRefundsBindingAdapter.textAmountBifurcationLabel(this.tvRefundAmountLbl, amountBifurcation, false);
            BankRefundsBindingAdapter.textAmountBifurcationLabel(this.tvRefundAmountValue, amountBifurcation, true);
            TextViewBindingAdapter.setText(this.tvRefundLable, refundDetailsHeaderText);
            this.tvRefundLable.setVisibility(refundVisibility);
            TextViewBindingAdapter.setText(this.tvRefundedAmount, refundDetailsTotalRefundAmount);
            this.tvRefundedAmount.setVisibility(refundDetailsTotalRefundAmountVisibility);
            TextViewBindingAdapter.setText(this.tvRefundedText, refundDetailsTotalRefundText);
            this.tvRefundedText.setVisibility(refundDetailsTotalRefundTextVisibility);
        }
        // The flag is forwarded on its own change or on a full rebind, and the included row
        // applies it in its own pass below.
        if ((dirtyFlags & 0x280L) != 0) {
            this.tvAddressDetail.setHideAddressTypeIcon(hideAddressTypeIcon);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.tvAddressDetail.setIsStaticAddressView(isStaticAddressView);
        }
        // The terms text comes from fixed string resources, so it is set only on a full rebind.
        if ((dirtyFlags & 0x200L) != 0) {
            BankRefundsBindingAdapter.setTermsandConditionText(this.tvReturnConfirmText, this.tvReturnConfirmText.getResources().getString(R.string.agree_to_trm_cnd), this.tvReturnConfirmText.getResources().getString(R.string.tc_link));
        }
        // The included bindings run after their variables are set above, so they render this
        // pass's values.
        executeBindingsOn(layoutToolBar);
        executeBindingsOn(tvAddressDetail);
        executeBindingsOn(llRaiseReturnRequest);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
