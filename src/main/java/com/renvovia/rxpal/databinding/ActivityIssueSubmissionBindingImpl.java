/*
 * Binds the issue-submission screen's layout to its variables. Each setter stores a value, sets
 * that variable's bit in mDirtyFlags and schedules a rebind; executeBindings later turns the
 * collected bits into view updates. Whether an order is required gates the three order cards and
 * the choose-order row. The email flag toggles the email field, its label, a container and a
 * message, and swaps the primary button text. Five included child bindings get lifecycle owners,
 * invalidation and pending-binding checks from this parent, and are executed after the parent's
 * own views. Taps on the choose-order and attach-image views reach the activity variable through
 * two numbered click callbacks.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.EditTextOpenSansRegular;
import com.quavinor.customviews.EmailEditText;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.diagnostics.adapters.DiagnosticsOrderListAdapter;
import com.quavinor.diagnostics.model.localmodel.DiagnosticsOrderDetailsModel;
import com.quavinor.interfaces.DiagOrderCardItemListener;
import com.quavinor.interfaces.OrderCardItemListener;
import com.quavinor.models.HomeCardsModel;
import com.quavinor.selfserve.ui.IssueSubmissionActivity;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class ActivityIssueSubmissionBindingImpl extends ActivityIssueSubmissionBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which directly includes the toolbar and upload-progress layouts at
        // binding slots 12 and 16. Slot 6, the flOrder frame, holds the three order-card layouts
        // at slots 13 to 15. The size 20 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_medicine_info", "layout_image_upload_progress"},
            new int[] {12, 16},
            new int[] {R.layout.layout_toolbar_medicine_info, R.layout.layout_image_upload_progress});
        sIncludes.setIncludes(6, 
            new String[] {"card_order_medicine_v5", "card_medicine_order", "diagnostic_order_detail_card"},
            new int[] {13, 14, 15},
            new int[] {R.layout.card_order_medicine_v5, R.layout.card_medicine_order, R.layout.diagnostic_order_detail_card});
        // These views carry an id but no binding expression. mapBindings finds them by id and
        // places them at slots 17 to 19, which is why the constructor never clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_query, 17);
        sViewsWithIds.put(R.id.tv_attach_img_label, 18);
        sViewsWithIds.put(R.id.rv_images, 19);
    }
    /**
     * Container at slot 9 that has no field in the base class; its visibility follows the email
     * flag.
     */
    @NonNull
    public final RelativeLayout mboundView9;
    /**
     * Click callback with source id 1. It is attached to tvChooseOrder during a full rebind and
     * routed to onSelectClicked.
     */
    @Nullable
    public final View.OnClickListener mCallback144;
    /**
     * Click callback with source id 2. It is attached to tvAttachImage during a full rebind and
     * routed to onAttachImageClick.
     */
    @Nullable
    public final View.OnClickListener mCallback145;

    /**
     * Maps the inflated view tree into a 20-slot array, using sIncludes and sViewsWithIds to place
     * included layouts and id-only views, then hands the array to the second constructor.
     */
    public ActivityIssueSubmissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityIssueSubmissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of locally observed fields, one per included child binding. These
        // are the localFieldId values 0 to 4 that onFieldChange handles.
        super(bindingComponent, root, 5
            , (EmailEditText) bindings[3]
            , (TextViewOpenSansBold) bindings[2]
            , (EditTextOpenSansRegular) bindings[17]
            , (FrameLayout) bindings[6]
            , (DiagnosticOrderDetailCardBinding) bindings[15]
            , (CardMedicineOrderBinding) bindings[14]
            , (CardOrderMedicineV5Binding) bindings[13]
            , (LayoutToolbarMedicineInfoBinding) bindings[12]
            , (LayoutImageUploadProgressBinding) bindings[16]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[19]
            , (TextViewOpenSansBold) bindings[10]
            , (TextViewOpenSansBold) bindings[18]
            , (TextViewOpenSansBold) bindings[7]
            , (TextViewOpenSansBold) bindings[5]
            , (TextViewOpenSansBold) bindings[11]
            , (TextViewOpenSansBold) bindings[8]
            , (TextViewOpenSansRegular) bindings[1]
            , (TextViewOpenSansRegular) bindings[4]
            );
        // Bound views are tagged during inflation so mapBindings can locate them; each tag is
        // cleared once the view is held in a field.
        this.etEmail.setTag(null);
        this.etEmailLabel.setTag(null);
        this.flOrder.setTag(null);
        // Registers each included binding as a child of this one, so its changes are reported to
        // this parent.
        setContainedBinding(this.layoutCardDiag);
        setContainedBinding(this.layoutCardMedicine);
        setContainedBinding(this.layoutOrderCard);
        setContainedBinding(this.layoutToolBar);
        setContainedBinding(this.layoutUploadProgress);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlRoot.setTag(null);
        this.tvAttachImage.setTag(null);
        this.tvChooseOrder.setTag(null);
        this.tvChooseOrderLabel.setTag(null);
        this.tvPrimaryCta.setTag(null);
        this.tvTellUsMore.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWeWillGetBack.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback144 = new OnClickListener(this, 1);
        mCallback145 = new OnClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings pass writes every view and
        // applies the fixed settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        layoutToolBar.invalidateAll();
        layoutOrderCard.invalidateAll();
        layoutCardMedicine.invalidateAll();
        layoutCardDiag.invalidateAll();
        layoutUploadProgress.invalidateAll();
        requestRebind();
    }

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
        if (layoutOrderCard.hasPendingBindings()) {
            return true;
        }
        if (layoutCardMedicine.hasPendingBindings()) {
            return true;
        }
        if (layoutCardDiag.hasPendingBindings()) {
            return true;
        }
        if (layoutUploadProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.changeMedicineOrderCallBack == variableId) {
            setChangeMedicineOrderCallBack((OrderCardItemListener) variable);
        }
        else if (BR.medicineOrderData == variableId) {
            setMedicineOrderData((HomeCardsModel.CardsData) variable);
        }
        else if (BR.changeDiagOrderCallBack == variableId) {
            setChangeDiagOrderCallBack((DiagOrderCardItemListener) variable);
        }
        else if (BR.onCardClick == variableId) {
            setOnCardClick((DiagnosticsOrderListAdapter.DiagnosticsOrderHistoryClickListener) variable);
        }
        else if (BR.isOrderRequired == variableId) {
            setIsOrderRequired((Boolean) variable);
        }
        else if (BR.isEmail == variableId) {
            setIsEmail((Boolean) variable);
        }
        else if (BR.isChangeAllowed == variableId) {
            setIsChangeAllowed((Boolean) variable);
        }
        else if (BR.diagOrderData == variableId) {
            setDiagOrderData((DiagnosticsOrderDetailsModel) variable);
        }
        else if (BR.isImageRequired == variableId) {
            setIsImageRequired((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.activityCallBack == variableId) {
            setActivityCallBack((IssueSubmissionActivity) variable);
        }
        else if (BR.orderIdV5 == variableId) {
            setOrderIdV5((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangeMedicineOrderCallBack(@Nullable OrderCardItemListener ChangeMedicineOrderCallBack) {
        this.mChangeMedicineOrderCallBack = ChangeMedicineOrderCallBack;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.changeMedicineOrderCallBack);
        super.requestRebind();
    }
    @Override
    public void setMedicineOrderData(@Nullable HomeCardsModel.CardsData MedicineOrderData) {
        this.mMedicineOrderData = MedicineOrderData;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.medicineOrderData);
        super.requestRebind();
    }
    @Override
    public void setChangeDiagOrderCallBack(@Nullable DiagOrderCardItemListener ChangeDiagOrderCallBack) {
        this.mChangeDiagOrderCallBack = ChangeDiagOrderCallBack;
    }
    @Override
    public void setOnCardClick(@Nullable DiagnosticsOrderListAdapter.DiagnosticsOrderHistoryClickListener OnCardClick) {
        this.mOnCardClick = OnCardClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.onCardClick);
        super.requestRebind();
    }
    @Override
    public void setIsOrderRequired(@Nullable Boolean IsOrderRequired) {
        this.mIsOrderRequired = IsOrderRequired;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isOrderRequired);
        super.requestRebind();
    }
    @Override
    public void setIsEmail(@Nullable Boolean IsEmail) {
        this.mIsEmail = IsEmail;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.isEmail);
        super.requestRebind();
    }
    @Override
    public void setIsChangeAllowed(@Nullable Boolean IsChangeAllowed) {
        this.mIsChangeAllowed = IsChangeAllowed;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.isChangeAllowed);
        super.requestRebind();
    }
    @Override
    public void setDiagOrderData(@Nullable DiagnosticsOrderDetailsModel DiagOrderData) {
        this.mDiagOrderData = DiagOrderData;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.diagOrderData);
        super.requestRebind();
    }
    @Override
    public void setIsImageRequired(@Nullable Boolean IsImageRequired) {
        this.mIsImageRequired = IsImageRequired;
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setActivityCallBack(@Nullable IssueSubmissionActivity ActivityCallBack) {
        this.mActivityCallBack = ActivityCallBack;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.activityCallBack);
        super.requestRebind();
    }
    @Override
    public void setOrderIdV5(@Nullable String OrderIdV5) {
        this.mOrderIdV5 = OrderIdV5;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.orderIdV5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolBar.setLifecycleOwner(lifecycleOwner);
        layoutOrderCard.setLifecycleOwner(lifecycleOwner);
        layoutCardMedicine.setLifecycleOwner(lifecycleOwner);
        layoutCardDiag.setLifecycleOwner(lifecycleOwner);
        layoutUploadProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutOrderCard((CardOrderMedicineV5Binding) object, fieldId);
            case 1 :
                return onChangeLayoutCardMedicine((CardMedicineOrderBinding) object, fieldId);
            case 2 :
                return onChangeLayoutCardDiag((DiagnosticOrderDetailCardBinding) object, fieldId);
            case 3 :
                return onChangeLayoutUploadProgress((LayoutImageUploadProgressBinding) object, fieldId);
            case 4 :
                return onChangeLayoutToolBar((LayoutToolbarMedicineInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) is recorded, here as bit 0x1; any other property id
     * returns false. Bits 0x1 to 0x10 are in no executeBindings mask, so they only make
     * hasPendingBindings report true. The children are executed at the end of every pass anyway.
     */
    public final boolean onChangeLayoutOrderCard(CardOrderMedicineV5Binding LayoutOrderCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the order card, recording bit 0x2; the next two methods use 0x4 and 0x8, and
     * the toolbar uses 0x10.
     */
    public final boolean onChangeLayoutCardMedicine(CardMedicineOrderBinding LayoutCardMedicine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutCardDiag(DiagnosticOrderDetailCardBinding LayoutCardDiag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutUploadProgress(LayoutImageUploadProgressBinding LayoutUploadProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutToolBar(LayoutToolbarMedicineInfoBinding LayoutToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter that runs during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every calculation in this pass sees the same values
        // even if a setter runs meanwhile.
        OrderCardItemListener changeMedicineOrderCallBack = mChangeMedicineOrderCallBack;
        HomeCardsModel.CardsData medicineOrderData = mMedicineOrderData;
        DiagnosticsOrderListAdapter.DiagnosticsOrderHistoryClickListener onCardClick = mOnCardClick;
        Boolean isOrderRequired = mIsOrderRequired;
        boolean isOrderRequired_ = false;
        Boolean isEmail = mIsEmail;
        boolean isEmail_ = false;
        Boolean isChangeAllowed = mIsChangeAllowed;
        DiagnosticsOrderDetailsModel diagOrderData = mDiagOrderData;
        String title = mTitle;
        String orderIdV5 = mOrderIdV5;

        String primaryCtaText = null;
        int chooseOrderLabelVisibility = 0;
        int emailVisibility = 0;
        boolean medicineOrderDataMissing = false;
        boolean medicineOrderDataPresent = false;
        boolean diagOrderDataPresent = false;
        boolean diagOrderDataMissing = false;
        boolean orderIdV5Present = false;
        int layoutCardDiagVisibility = 0;
        int layoutCardMedicineVisibility = 0;
        int layoutOrderCardVisibility = 0;
        int chooseOrderVisibility = 0;

        // 0x31240 covers isOrderRequired, medicineOrderData, diagOrderData, orderIdV5 and the
        // full-rebind bit, which are all inputs of values that depend on isOrderRequired.
        // safeUnbox turns a null Boolean into false, so an unset flag counts as not required.
        if ((dirtyFlags & 0x31240L) != 0) {
            isOrderRequired_ = ViewDataBinding.safeUnbox(isOrderRequired);
            // Each sub-mask matches one later visibility block, and the bit set here marks the
            // true or false branch for it. For example, with only 0x200 pending and
            // isOrderRequired true, bits 0x8000000, 0x20000000, 0x80000000, 0x200000000 and
            // 0x800000000 are all added.
            if ((dirtyFlags & 0x20200L) != 0) {
                if(isOrderRequired_) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x21200L) != 0) {
                if(isOrderRequired_) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x21240L) != 0) {
                if(isOrderRequired_) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x20240L) != 0) {
                if(isOrderRequired_) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                if(isOrderRequired_) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            // the "choose order" label is shown only when an order is required
            chooseOrderLabelVisibility = ((dirtyFlags & 0x20200L) != 0 && !isOrderRequired_) ? View.GONE : View.VISIBLE;
        }
        // With isEmail null or false, the email views are GONE and the button shows start_chat.
        // With true, they are VISIBLE and the button shows btn_submit.
        if ((dirtyFlags & 0x20400L) != 0) {
            isEmail_ = ViewDataBinding.safeUnbox(isEmail);
            if(isEmail_) {
                    dirtyFlags |= 0x2200000L;
            }
            else {
                    dirtyFlags |= 0x1100000L;
            }
            emailVisibility = isEmail_ ? View.VISIBLE : View.GONE;
            primaryCtaText = isEmail_
                    ? this.tvPrimaryCta.getResources().getString(R.string.btn_submit)
                    : this.tvPrimaryCta.getResources().getString(R.string.start_chat);
        }
        // 0x80000000 and 0x200000000 are the required branches set above, so each presence test
        // can be true only when an order is required; otherwise both stay false.
        if ((dirtyFlags & 0x280000000L) != 0) {
            medicineOrderDataMissing = (dirtyFlags & 0x80000000L) != 0 && medicineOrderData == null;
            medicineOrderDataPresent = (dirtyFlags & 0x200000000L) != 0 && medicineOrderData != null;
        }
        // Same pattern for the diagnostic and V5 data: the branch bit tested stands for
        // isOrderRequired being true.
        diagOrderDataPresent = (dirtyFlags & 0x20000000L) != 0 && diagOrderData != null;
        orderIdV5Present = (dirtyFlags & 0x800000000L) != 0 && orderIdV5 != null;
        // The diagnostic card is VISIBLE only when an order is required and diagOrderData is
        // non-null. For example, isOrderRequired true with diagOrderData null gives GONE.
        if ((dirtyFlags & 0x21200L) != 0) {
            if (!isOrderRequired_) {
                diagOrderDataPresent = false;
            }
            if(diagOrderDataPresent) {
                    dirtyFlags |= 0x8000000000L;
            }
            else {
                    dirtyFlags |= 0x4000000000L;
            }
            layoutCardDiagVisibility = diagOrderDataPresent ? View.VISIBLE : View.GONE;
        }
        // medicineOrderDataMissing ends up true only when an order is required and
        // medicineOrderData is null. When no bit of this mask is pending, it is forced to false.
        if ((dirtyFlags & 0x21240L) != 0) {
            if (!isOrderRequired_) {
                medicineOrderDataMissing = false;
            }
            if(medicineOrderDataMissing) {
                    dirtyFlags |= 0x2000000000L;
            }
            else {
                    dirtyFlags |= 0x1000000000L;
            }
        }
        else {
            medicineOrderDataMissing = false;
        }
        // The medicine card shows only when an order is required and medicineOrderData is
        // non-null.
        if ((dirtyFlags & 0x20240L) != 0) {
            if (!isOrderRequired_) {
                medicineOrderDataPresent = false;
            }
            if(medicineOrderDataPresent) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
            layoutCardMedicineVisibility = medicineOrderDataPresent ? View.VISIBLE : View.GONE;
        }
        // The V5 order card shows only when an order is required and orderIdV5 is non-null.
        if ((dirtyFlags & 0x30200L) != 0) {
            if (!isOrderRequired_) {
                orderIdV5Present = false;
            }
            if(orderIdV5Present) {
                    dirtyFlags |= 0x20000000000L;
            }
            else {
                    dirtyFlags |= 0x10000000000L;
            }
            layoutOrderCardVisibility = orderIdV5Present ? View.VISIBLE : View.GONE;
        }
        // 0x2000000000 was set only when medicineOrderDataMissing was true, so this tests for no
        // diagnostic data on top of no medicine data. Traced through: isOrderRequired true with
        // both data values null gives VISIBLE, and either value non-null gives GONE.
        diagOrderDataMissing = (dirtyFlags & 0x2000000000L) != 0 && diagOrderData == null;
        if ((dirtyFlags & 0x21240L) != 0) {
            // "choose order" is shown only when an order is required and none is selected yet
            if (!medicineOrderDataMissing) {
                diagOrderDataMissing = false;
            }
            if(diagOrderDataMissing) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
            chooseOrderVisibility = diagOrderDataMissing ? View.VISIBLE : View.GONE;
        }

        // View writes start here. Each block runs only when a bit in its mask is pending, and
        // every mask includes 0x20000, so a full rebind writes them all.
        if ((dirtyFlags & 0x20400L) != 0) {
            this.etEmail.setVisibility(emailVisibility);
            this.etEmailLabel.setVisibility(emailVisibility);
            this.mboundView9.setVisibility(emailVisibility);
            TextViewBindingAdapter.setText(this.tvPrimaryCta, primaryCtaText);
            this.tvWeWillGetBack.setVisibility(emailVisibility);
        }
        // Fixed settings: labels with an appended coloured asterisk, fixed card positions and
        // flags, and the two click listeners. They are applied only on a full rebind, since
        // 0x20000 is the only bit tested here.
        if ((dirtyFlags & 0x20000L) != 0) {
            CustomBindings.appendColorAsterisk(this.etEmailLabel, this.etEmailLabel.getResources().getString(R.string.email_address));
            this.layoutCardDiag.setIsFromIssueSubmit(true);
            this.layoutCardDiag.setPosition(0);
            this.layoutCardMedicine.setPosition(0);
            this.layoutCardMedicine.setIsFromOrderIssueList(false);
            this.layoutCardMedicine.setIsIssueSubmitScreen(true);
            this.layoutOrderCard.setPosition(0);
            this.tvAttachImage.setOnClickListener(mCallback145);
            this.tvChooseOrder.setOnClickListener(mCallback144);
            CustomBindings.appendColorAsterisk(this.tvChooseOrderLabel, this.tvChooseOrderLabel.getResources().getString(R.string.choose_order));
            CustomBindings.appendColorAsterisk(this.tvTellUsMore, this.tvTellUsMore.getResources().getString(R.string.tell_us_more));
        }
        if ((dirtyFlags & 0x21200L) != 0) {
            this.layoutCardDiag.getRoot().setVisibility(layoutCardDiagVisibility);
        }
        if ((dirtyFlags & 0x20800L) != 0) {
            this.layoutCardDiag.setIsChangeAllowed(isChangeAllowed);
            this.layoutCardMedicine.setIsChangeAllowed(isChangeAllowed);
            this.layoutOrderCard.setIsChangeAllowed(isChangeAllowed);
        }
        if ((dirtyFlags & 0x21000L) != 0) {
            this.layoutCardDiag.setOrderModel(diagOrderData);
        }
        if ((dirtyFlags & 0x20100L) != 0) {
            this.layoutCardDiag.setOnCardClick(onCardClick);
        }
        if ((dirtyFlags & 0x20240L) != 0) {
            this.layoutCardMedicine.getRoot().setVisibility(layoutCardMedicineVisibility);
        }
        // One medicine-order callback is shared by both medicine card layouts, so a new callback
        // reaches both in the same pass.
        if ((dirtyFlags & 0x20020L) != 0) {
            this.layoutCardMedicine.setCardClick(changeMedicineOrderCallBack);
            this.layoutOrderCard.setCardClick(changeMedicineOrderCallBack);
        }
        if ((dirtyFlags & 0x20040L) != 0) {
            this.layoutCardMedicine.setData(medicineOrderData);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            this.layoutOrderCard.getRoot().setVisibility(layoutOrderCardVisibility);
        }
        if ((dirtyFlags & 0x30000L) != 0) {
            this.layoutOrderCard.setData(orderIdV5);
        }
        if ((dirtyFlags & 0x21240L) != 0) {
            this.tvChooseOrder.setVisibility(chooseOrderVisibility);
        }
        if ((dirtyFlags & 0x20200L) != 0) {
            this.tvChooseOrderLabel.setVisibility(chooseOrderLabelVisibility);
        }
        if ((dirtyFlags & 0x24000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // Children are executed after their inputs were set above, so their pending bindings,
        // including those flagged through onFieldChange, are applied in this same pass.
        executeBindingsOn(layoutToolBar);
        executeBindingsOn(layoutOrderCard);
        executeBindingsOn(layoutCardMedicine);
        executeBindingsOn(layoutCardDiag);
        executeBindingsOn(layoutUploadProgress);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                IssueSubmissionActivity activityCallBack = mActivityCallBack;
                boolean activityCallBackJavaLangObjectNull = false;

                // If no activity has been set, the tap is ignored instead of throwing.
                activityCallBackJavaLangObjectNull = (activityCallBack) != (null);
                if (activityCallBackJavaLangObjectNull) {
                    activityCallBack.onSelectClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                IssueSubmissionActivity activityCallBack = mActivityCallBack;
                boolean activityCallBackJavaLangObjectNull = false;

                activityCallBackJavaLangObjectNull = (activityCallBack) != (null);
                if (activityCallBackJavaLangObjectNull) {
                    activityCallBack.onAttachImageClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutOrderCard
        flag 1 (0x2L): layoutCardMedicine
        flag 2 (0x4L): layoutCardDiag
        flag 3 (0x8L): layoutUploadProgress
        flag 4 (0x10L): layoutToolBar
        flag 5 (0x20L): changeMedicineOrderCallBack
        flag 6 (0x40L): medicineOrderData
        flag 7 (0x80L): changeDiagOrderCallBack
        flag 8 (0x100L): onCardClick
        flag 9 (0x200L): isOrderRequired
        flag 10 (0x400L): isEmail
        flag 11 (0x800L): isChangeAllowed
        flag 12 (0x1000L): diagOrderData
        flag 13 (0x2000L): isImageRequired
        flag 14 (0x4000L): title
        flag 15 (0x8000L): activityCallBack
        flag 16 (0x10000L): orderIdV5
        flag 17 (0x20000L): null
    flag mapping end*/
}
