/*
 * Binds one order card. Five variables arrive through setters, and each setter sets its own dirty
 * bit. The data model is also registered as observable slot 0, so a whole-object change
 * notification sets the same data bit. executeBindings turns the collected bits into view updates.
 * The model supplies the order number, status message and schedule. Two flags together with the
 * model decide how the reorder button is bound. The change-allowed and issue-submit-screen flags
 * decide whether the change-order button shows. Three click callbacks, built once in the
 * constructor, forward every click to the card listener along with the current model.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.interfaces.DiagOrderCardItemListener;
import com.quavinor.models.OrderDetailsModel;
import com.quavinor.models.OrderDetailsObject;
import com.quavinor.models.OrderStatusModel;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class RowYourOrdersDetailsBindingImpl extends RowYourOrdersDetailsBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // These views have no binding expressions, so mapBindings finds them by id and places them
        // at indices 7 to 11, after the tagged views 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContent, 7);
        sViewsWithIds.put(R.id.ll_name, 8);
        sViewsWithIds.put(R.id.txtName, 9);
        sViewsWithIds.put(R.id.llPlaced, 10);
        sViewsWithIds.put(R.id.linear_order_status, 11);
    }

    public RowYourOrdersDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public RowYourOrdersDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the data model is observed.
        super(bindingComponent, root, 1
            , (TextViewOpenSansBold) bindings[5]
            , (TextViewOpenSansRegular) bindings[1]
            , (TextViewOpenSansBold) bindings[4]
            , (TextViewOpenSansRegular) bindings[2]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[3]
            , (CardView) bindings[0]
            , (TextViewOpenSansBold) bindings[6]
            , (TextViewOpenSansRegular) bindings[9]
            );
        this.btnReorder.setTag(null);
        this.lblOrderNO.setTag(null);
        this.lblOrderStatus.setTag(null);
        this.lblPlace.setTag(null);
        this.orderStatusIcon.setTag(null);
        this.rootView.setTag(null);
        this.tvChangeOrder.setTag(null);
        setRootTag(root);
        // The source ids 1, 2 and 3 tell the clicks apart in _internalCallbackOnClick. The
        // callbacks are built before invalidateAll, so the first pass can attach them.
        mCallback45 = new OnClickListener(this, 2);
        mCallback46 = new OnClickListener(this, 3);
        mCallback44 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x33, 0x21, 0x38 and 0x20) contains 0x20,
                // so a full rebind writes every view and attaches the listeners.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        if (BR.isFromOrderIssueList == variableId) {
            setIsFromOrderIssueList((Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((OrderDetailsModel) variable);
        }
        else if (BR.cardClick == variableId) {
            setCardClick((DiagOrderCardItemListener) variable);
        }
        else if (BR.isChangeAllowed == variableId) {
            setIsChangeAllowed((Boolean) variable);
        }
        else if (BR.isIssueSubmitScreen == variableId) {
            setIsIssueSubmitScreen((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsFromOrderIssueList(Boolean IsFromOrderIssueList) {
        this.mIsFromOrderIssueList = IsFromOrderIssueList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFromOrderIssueList);
        super.requestRebind();
    }
    public void setData(OrderDetailsModel Data) {
        // The registration moves the change listener from the previous model to the new one, so
        // later changes to a replaced model no longer mark this card dirty.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setCardClick(DiagOrderCardItemListener CardClick) {
        this.mCardClick = CardClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cardClick);
        super.requestRebind();
    }
    public void setIsChangeAllowed(Boolean IsChangeAllowed) {
        this.mIsChangeAllowed = IsChangeAllowed;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isChangeAllowed);
        super.requestRebind();
    }
    public void setIsIssueSubmitScreen(Boolean IsIssueSubmitScreen) {
        this.mIsIssueSubmitScreen = IsIssueSubmitScreen;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isIssueSubmitScreen);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((OrderDetailsModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(OrderDetailsModel Data, int fieldId) {
        // field id 0 means the whole observable changed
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isFromOrderIssueList = mIsFromOrderIssueList;
        OrderDetailsModel data = mData;
        Boolean isChangeAllowed = mIsChangeAllowed;
        Boolean isIssueSubmitScreen = mIsIssueSubmitScreen;
        String dataDetailStatusMessage = null;
        boolean isFromOrderIssueListBoolean = false;
        boolean isIssueSubmitScreenBoolean = false;
        OrderDetailsObject dataDetail = null;
        int dataType = 0;
        boolean isChangeAllowedBoolean = false;
        String dataDetailOrderNumber = null;
        int tvChangeOrderVisibility = View.VISIBLE;

        // 0x33 covers data, isFromOrderIssueList, isIssueSubmitScreen and the full bit. Example:
        // after only setIsFromOrderIssueList the bits are 0x2. This block runs, the 0x21 and 0x38
        // blocks are skipped, and only the reorder button is rebound.
        if ((dirtyFlags & 0x33L) != 0) {

                    isFromOrderIssueListBoolean = ViewDataBinding.safeUnbox(isFromOrderIssueList);
                    isIssueSubmitScreenBoolean = ViewDataBinding.safeUnbox(isIssueSubmitScreen);

                // The model and its detail are read here even when only a flag changed, because
                // the reorder button binding needs both.
                if (data != null) {
                    dataDetail = data.getDetail();
                    dataType = data.getType();
                }
            // Only a data change or a full rebind reaches the order number and status. A null
            // detail or status leaves those strings null.
            if ((dirtyFlags & 0x21L) != 0) {
                OrderStatusModel dataDetailStatus = null;
                if (dataDetail != null) {
                    dataDetailStatus = dataDetail.getStatus();
                    dataDetailOrderNumber = dataDetail.getOrderNumber();
                }
                if (dataDetailStatus != null) {
                    dataDetailStatusMessage = dataDetailStatus.getMessage();
                }
            }
        }
        // 0x38 covers isChangeAllowed, isIssueSubmitScreen and the full bit. A change to cardClick
        // alone (0x4) matches no mask, so its pass writes nothing.
        if ((dirtyFlags & 0x38L) != 0) {

                    isChangeAllowedBoolean = ViewDataBinding.safeUnbox(isChangeAllowed);

            if ((dirtyFlags & 0x38L) != 0) {
                if(isChangeAllowedBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // The flag is unboxed again because the 0x33 block is skipped when only isChangeAllowed
        // changed. Example: setIsChangeAllowed(true) alone gives 0x8. The 0x33 check fails, bit
        // 0x200 is set, and this line supplies the real isIssueSubmitScreen value. Without it the
        // value would stay false.
        if ((dirtyFlags & 0x200L) != 0) {
            isIssueSubmitScreenBoolean = ViewDataBinding.safeUnbox(isIssueSubmitScreen);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // the change button shows only when a change is allowed on the issue submit screen
            boolean showChangeOrder = isChangeAllowedBoolean ? isIssueSubmitScreenBoolean : false;

            if ((dirtyFlags & 0x38L) != 0) {
                if(showChangeOrder) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Visibility starts as VISIBLE, so this branch alone decides when the button is
                // hidden.
                if (!showChangeOrder) {
                    tvChangeOrderVisibility = View.GONE;
                }
        }
        // The callback objects never change, and they read mCardClick at click time, so attaching
        // them only on a full rebind is enough.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnReorder.setOnClickListener(mCallback45);
            this.rootView.setOnClickListener(mCallback44);
            this.tvChangeOrder.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // dataDetail and dataType are passed as read, so they may be null and 0 when no model
            // is set.
            CustomBindings.bindDiagnosticsButton(this.btnReorder, dataDetail, isFromOrderIssueListBoolean, isIssueSubmitScreenBoolean, dataType);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The data-dependent adapters receive the model itself, which may be null, and are
            // called only for data or full-rebind passes.
            TextViewBindingAdapter.setText(this.lblOrderNO, dataDetailOrderNumber);
            TextViewBindingAdapter.setText(this.lblOrderStatus, dataDetailStatusMessage);
            CustomBindings.orderStatusColor(this.lblOrderStatus, data);
            CustomBindings.bindDiagnosticsSchedule(this.lblPlace, data);
            CustomBindings.bindDiagnosticsScheduleIcon(this.orderStatusIcon, data);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.tvChangeOrder.setVisibility(tvChangeOrderVisibility);
        }
    }
    /**
     * These are assigned once in the constructor, and no binding step swaps them out.
     */
    public final View.OnClickListener mCallback45;
    public final View.OnClickListener mCallback46;
    public final View.OnClickListener mCallback44;

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                DiagOrderCardItemListener cardClick = mCardClick;
                OrderDetailsModel data = mData;
                if (cardClick != null) {
                    cardClick.onCardClicked(callbackArg_0, data);
                }
                break;
            }
            case 3: {
                DiagOrderCardItemListener cardClick = mCardClick;
                OrderDetailsModel data = mData;
                if (cardClick != null) {
                    cardClick.onCardClicked(callbackArg_0, data);
                }
                break;
            }
            case 1: {
                DiagOrderCardItemListener cardClick = mCardClick;
                OrderDetailsModel data = mData;
                if (cardClick != null) {
                    cardClick.onCardClicked(callbackArg_0, data);
                }
                break;
            }
        }
    }
    // 0x1: data, 0x2: isFromOrderIssueList, 0x4: cardClick, 0x8: isChangeAllowed,
    // 0x10: isIssueSubmitScreen, 0x20: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
