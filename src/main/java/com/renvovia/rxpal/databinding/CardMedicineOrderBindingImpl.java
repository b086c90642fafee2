/*
 * Fills a medicine-order card from a CardsData item: patient name, order value, bag-type icon,
 * medicines, status colour and Edd label, time and date, and shows or hides the delivery,
 * change-order and track-order controls. Each setter stores its value, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * rewrites only the views whose inputs changed. Three click listeners built in the constructor all
 * route through _internalCallbackOnClick to whatever OrderCardItemListener is set at click time.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;

/**
 * Implements the callback Listener so that each of the three click listeners can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class CardMedicineOrderBindingImpl extends CardMedicineOrderBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // lay_cta carries no binding tag, so registering its id here is what puts it into slot 11
        // for the base constructor.
        sViewsWithIds.put(R.id.lay_cta, 11);
    }
    /**
     * Bits 0x1 to 0x20 mark the six variables in setter order and 0x40 means everything; higher
     * bits are set only inside executeBindings to record which branch a value took. The value
     * starts at -1, so hasPendingBindings is already true before invalidateAll narrows it to 0x40.
     */
    public long mDirtyFlags = -1L;
    /**
     * These listeners are built once in the constructor with source ids 2, 3 and 1 respectively,
     * and each forwards its click to _internalCallbackOnClick with that id.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback90;
    @Nullable
    public final android.view.View.OnClickListener mCallback91;
    @Nullable
    public final android.view.View.OnClickListener mCallback89;

    public CardMedicineOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array from root, and the delegated constructor casts each
        // slot to the view type the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CardMedicineOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[10]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[9]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[6]
            );
        // Clearing the tags removes the layout's binding markers from the bound views; root then
        // receives the binding's own tag.
        this.ivLogo.setTag(null);
        this.rlOrderMedicineDetails.setTag(null);
        this.tvChangeOrder.setTag(null);
        this.tvDeliveryByLabel.setTag(null);
        this.tvDeliveryTime.setTag(null);
        this.tvEddDate.setTag(null);
        this.tvMedicines.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvPatientName.setTag(null);
        this.tvTrackOrder.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 2);
        mCallback91 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 3);
        mCallback89 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first pass sets every text, every visibility and all
        // three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, because every view mask (0x4b, 0x42, 0x68, 0x40)
                // includes 0x40 and so already covers any single-variable bits.
                mDirtyFlags = 0x40L;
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
        // Returns false for an unknown id; a value of the wrong type fails with ClassCastException
        // at the cast.
        if (BR.isFromOrderIssueList == variableId) {
            setIsFromOrderIssueList((java.lang.Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((com.quavinor.models.HomeCardsModel.CardsData) variable);
        }
        else if (BR.cardClick == variableId) {
            setCardClick((com.quavinor.interfaces.OrderCardItemListener) variable);
        }
        else if (BR.isIssueSubmitScreen == variableId) {
            setIsIssueSubmitScreen((java.lang.Boolean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.isChangeAllowed == variableId) {
            setIsChangeAllowed((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsFromOrderIssueList(@Nullable java.lang.Boolean IsFromOrderIssueList) {
        this.mIsFromOrderIssueList = IsFromOrderIssueList;
        synchronized(this) {
            // Each setter follows the same order: store the value, OR in its bit, notify property
            // observers, then schedule a rebind. Bits accumulate until executeBindings consumes
            // them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFromOrderIssueList);
        super.requestRebind();
    }
    public void setData(@Nullable com.quavinor.models.HomeCardsModel.CardsData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setCardClick(@Nullable com.quavinor.interfaces.OrderCardItemListener CardClick) {
        this.mCardClick = CardClick;
        synchronized(this) {
            // No mask in executeBindings tests cardClick (0x4) or position (0x10); they matter
            // only when _internalCallbackOnClick reads them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cardClick);
        super.requestRebind();
    }
    public void setIsIssueSubmitScreen(@Nullable java.lang.Boolean IsIssueSubmitScreen) {
        this.mIsIssueSubmitScreen = IsIssueSubmitScreen;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isIssueSubmitScreen);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setIsChangeAllowed(@Nullable java.lang.Boolean IsChangeAllowed) {
        this.mIsChangeAllowed = IsChangeAllowed;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isChangeAllowed);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means that a setter which runs during
            // the pass leaves fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFromOrderIssueList = mIsFromOrderIssueList;
        com.quavinor.models.HomeCardsModel.CardsData data = mData;
        java.lang.Boolean isIssueSubmitScreen = mIsIssueSubmitScreen;
        java.lang.Boolean IsChangeAllowed = mIsChangeAllowed;
        boolean isFromOrderIssueListUnboxed = false;
        boolean isIssueSubmitScreenUnboxed = false;
        boolean isChangeAllowedUnboxed = false;
        java.lang.String patientNameText = null;
        int dataOrderBagType = 0;
        java.lang.String dataOrderValueOrderValueDecimal = null;
        com.quavinor.models.Edd dataEdd = null;
        java.lang.String dataEdddate = null;
        java.lang.String dataEddlabel = null;
        java.lang.String dataEddtime = null;
        boolean dataEddNotNull = false;
        boolean dataEddtimeNotEmpty = false;
        int deliveryTimeVisibility = 0;

        // Mask 0x4b covers invalidate, data, isIssueSubmitScreen and isFromOrderIssueList, which
        // are the inputs of the track-order button; the inner 0x42 block is the data-only part.
        // safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x4bL) != 0) {
            isFromOrderIssueListUnboxed = safeUnbox(isFromOrderIssueList);
            isIssueSubmitScreenUnboxed = safeUnbox(isIssueSubmitScreen);
            if ((dirtyFlags & 0x42L) != 0) {
                com.quavinor.models.OrderValue dataOrderValue = null;
                if (data != null) {
                    patientNameText = data.getPatientName();
                    dataOrderBagType = data.getOrderBagType();
                    dataOrderValue = data.getOrderValue();
                    dataEdd = data.getEdd();
                }
                if (dataOrderValue != null) {
                    dataOrderValueOrderValueDecimal = dataOrderValue.getOrderValueDecimal();
                }
                // The branch bits set here gate later checks: 0x1000 enables the date test and
                // 0x1000000 the label test, and both are set only when an Edd exists.
                dataEddNotNull = (dataEdd) != null;
                if (dataEddNotNull) {
                    dirtyFlags |= 0x1041000L;
                }
                else {
                    dirtyFlags |= 0x820800L;
                }
                if (dataEdd != null) {
                    dataEdddate = dataEdd.getEddDate();
                    dataEddlabel = dataEdd.getLabel();
                    dataEddtime = dataEdd.getEddTime();
                }
                // tvDeliveryTime is visible whenever an Edd exists, even if both its time and date
                // are empty.
                deliveryTimeVisibility = ((dataEddNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // This runs even without an Edd; dataEddtime is then null, which TextUtils.isEmpty
                // treats as empty.
                dataEddtimeNotEmpty = !android.text.TextUtils.isEmpty(dataEddtime);
                if (dataEddtimeNotEmpty) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }
        // Mask 0x68 covers invalidate, isChangeAllowed and isIssueSubmitScreen.
        if ((dirtyFlags & 0x68L) != 0) {
            isChangeAllowedUnboxed = safeUnbox(IsChangeAllowed);
            if (isChangeAllowedUnboxed) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
        }
        // This is needed when only isChangeAllowed changed. The flags are then 0x20, the 0x4b
        // block is skipped and isIssueSubmitScreenUnboxed would stay false, so even with both
        // values true the change control would be hidden. Re-reading the value here keeps
        // showChangeOrder right.
        if ((dirtyFlags & 0x10000L) != 0) {
            isIssueSubmitScreenUnboxed = safeUnbox(isIssueSubmitScreen);
        }
        boolean dataEddlabelNotEmpty = false;
        if ((dirtyFlags & 0x1000000L) != 0) {
            dataEddlabelNotEmpty = !android.text.TextUtils.isEmpty(dataEddlabel);
        }
        boolean dataEdddateNotEmpty = false;
        // Only runs for a present Edd; a non-empty date sets 0x100, which triggers the time
        // re-read below.
        if ((dirtyFlags & 0x1000L) != 0) {
            dataEdddateNotEmpty = !android.text.TextUtils.isEmpty(dataEdddate);
            if (dataEdddateNotEmpty) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }
        int changeOrderVisibility = 0;
        if ((dirtyFlags & 0x68L) != 0) {
            // the change option is only shown on the issue submit screen when changes are allowed
            boolean showChangeOrder = isChangeAllowedUnboxed && isIssueSubmitScreenUnboxed;
            if (showChangeOrder) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
            changeOrderVisibility = ((showChangeOrder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        int deliveryByLabelVisibility = 0;
        if ((dirtyFlags & 0x42L) != 0) {
            // Without an Edd, 0x1000000 was never set, so the label stays hidden whatever its
            // text.
            if (!dataEddNotNull) {
                dataEddlabelNotEmpty = false;
            }
            if (dataEddlabelNotEmpty) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
            deliveryByLabelVisibility = ((dataEddlabelNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Re-reads the time from the current data so that dataEddtimeNotEmpty is set before the
        // date-visibility test uses it.
        if ((dirtyFlags & 0x100L) != 0) {
            if (data != null) {
                dataEdd = data.getEdd();
            }
            if (dataEdd != null) {
                dataEddtime = dataEdd.getEddTime();
            }
            dataEddtimeNotEmpty = !android.text.TextUtils.isEmpty(dataEddtime);
            if ((dirtyFlags & 0x42L) != 0) {
                if (dataEddtimeNotEmpty) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }
        // the EDD date is shown separately only when both date and time are present
        boolean eddDateVisible = false;
        // Example: date and time both non-empty gives tvEddDate VISIBLE; a non-empty date with an
        // empty time gives GONE.
        if ((dirtyFlags & 0x1000L) != 0 && dataEdddateNotEmpty) {
            eddDateVisible = dataEddtimeNotEmpty;
        }
        int eddDateVisibility = 0;
        if ((dirtyFlags & 0x42L) != 0) {
            if (!dataEddNotNull) {
                eddDateVisible = false;
            }
            if (eddDateVisible) {
                dirtyFlags |= 0x100000L;
            }
            else {
                dirtyFlags |= 0x80000L;
            }
            eddDateVisibility = ((eddDateVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // delivery time shows the EDD time when present, otherwise the EDD date
        java.lang.String deliveryTimeText = null;
        if ((dirtyFlags & 0x42L) != 0) {
            // Example: empty time and non-empty date puts the date into tvDeliveryTime while
            // tvEddDate is hidden, so the date appears only once; when both are present, the time
            // goes to tvDeliveryTime and the date to tvEddDate.
            deliveryTimeText = (dataEddtimeNotEmpty) ? (dataEddtime) : (dataEdddate);
        }
        // All data-driven views are rewritten together whenever data changes or on a full
        // invalidate; the medicines and status-colour adapters receive the whole CardsData.
        if ((dirtyFlags & 0x42L) != 0) {
            CustomBindings.bindSrcCompat(this.ivLogo, dataOrderBagType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryByLabel, dataEddlabel);
            this.tvDeliveryByLabel.setVisibility(deliveryByLabelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryTime, deliveryTimeText);
            this.tvDeliveryTime.setVisibility(deliveryTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEddDate, dataEdddate);
            this.tvEddDate.setVisibility(eddDateVisibility);
            CustomBindings.bindMedicines(this.tvMedicines, data);
            CustomBindings.bindOrderValue(this.tvOrderPrice, dataOrderValueOrderValueDecimal);
            CustomBindings.orderStatusColor(this.tvOrderStatus, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatientName, patientNameText);
        }
        // The listeners are final, so attaching them only on a full invalidate, as the constructor
        // triggers, is enough.
        if ((dirtyFlags & 0x40L) != 0) {
            this.rlOrderMedicineDetails.setOnClickListener(mCallback89);
            this.tvChangeOrder.setOnClickListener(mCallback91);
            this.tvTrackOrder.setOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.tvChangeOrder.setVisibility(changeOrderVisibility);
        }
        // The track-order button is rebound whenever data or either of its two flags changes.
        if ((dirtyFlags & 0x4bL) != 0) {
            CustomBindings.bindCardButton(this.tvTrackOrder, data, isFromOrderIssueListUnboxed, isIssueSubmitScreenUnboxed);
        }
    }

    /**
     * Reads cardClick, position and data at click time, so the latest values are used without a
     * rebind; nothing happens when cardClick is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // cardClick
        com.quavinor.interfaces.OrderCardItemListener cardClick = mCardClick;
        // position
        java.lang.Integer position = mPosition;
        // cardClick != null
        boolean cardClickJavaLangObjectNull = false;
        // cardClick != null
        boolean cardClickJavaLangObjectNull1 = false;
        // data
        com.quavinor.models.HomeCardsModel.CardsData data = mData;
        // position != null
        boolean positionJavaLangObjectNull = false;


        switch(sourceId) {
            case 1: {
                // cardClick != null
                cardClickJavaLangObjectNull = (cardClick) != null;
                if (cardClickJavaLangObjectNull) {
                    // Source ids 1 and 3 make the same onCardClicked call with false, so the
                    // details area and the change control act alike.
                    cardClick.onCardClicked(callbackArg_0, data, false);
                }
                break;
            }
            case 2: {
                // cardClick != null
                cardClickJavaLangObjectNull = (cardClick) != null;
                if (cardClickJavaLangObjectNull) {
                    // position != null
                    positionJavaLangObjectNull = (position) != null;
                    if(positionJavaLangObjectNull) {
                        cardClick.onReorderClicked(callbackArg_0, data, position);
                    }
                    else {
                        // A null position is passed on as -1.
                        cardClick.onReorderClicked(callbackArg_0, data, -1);
                    }
                }
                break;
            }
            case 3: {
                // cardClick != null
                cardClickJavaLangObjectNull1 = (cardClick) != null;
                if (cardClickJavaLangObjectNull1) {
                    cardClick.onCardClicked(callbackArg_0, data, false);
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
