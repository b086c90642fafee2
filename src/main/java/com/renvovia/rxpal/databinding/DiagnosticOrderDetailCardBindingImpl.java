/*
 * Binds one diagnostic order onto a card. Each setter stores its variable and sets a bit in
 * mDirtyFlags, and requestRebind later runs executeBindings. executeBindings snapshots and clears
 * those bits, computes texts, colors and visibilities only for the groups whose bits are set, and
 * then writes them to the views. Bits 0x1 to 0x20 follow the six setters in order, and 0x40 marks
 * a full rebind from invalidateAll. The order model fills the detail texts, while
 * isFromIssueSubmit, isFromNeedHelp and isChangeAllowed pick the text and visibility of the action
 * view. A card click reads the current model and position and passes them to the listener.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the shared click callback can call back into
 * _internalCallbackOnClick.
 */
public class DiagnosticOrderDetailCardBindingImpl extends DiagnosticOrderDetailCardBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id rather than by binding tag; slot 10 holds the logo image, which
     * no expression here updates.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_test_logo, 10);
    }
    /**
     * Created once in the constructor with source id 1, and attached to the root layout only on a
     * full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback178;

    /**
     * Starting at -1 sets every bit, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x40.
     */
    public long mDirtyFlags = -1L;

    public DiagnosticOrderDetailCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills 11 slots: 0 to 9 from binding tags, and 10 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DiagnosticOrderDetailCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[9]
            );
        // Clears the tags that mapBindings used to locate each bound view, so the views keep no
        // leftover binding tags.
        this.ccMainLayout.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDate.setTag(null);
        this.tvLabName.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvPatientName.setTag(null);
        this.tvTestCount.setTag(null);
        this.tvTestName.setTag(null);
        this.tvTime.setTag(null);
        this.tvTrackOrder.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback178 = new OnClickListener(this, 1);
        // Schedules the first bind with every computation marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 falls inside every mask in executeBindings, so a full rebind recomputes
                // everything and reattaches the click listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell that this layout has no such variable.
        boolean variableSet = true;
        if (BR.onCardClick == variableId) {
            setOnCardClick((com.quavinor.diagnostics.adapters.DiagnosticsOrderListAdapter.DiagnosticsOrderHistoryClickListener) variable);
        }
        else if (BR.position == variableId) {
            // The Integer is unboxed into setPosition's int parameter, so a null value throws
            // NullPointerException.
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.orderModel == variableId) {
            setOrderModel((com.quavinor.diagnostics.model.localmodel.DiagnosticsOrderDetailsModel) variable);
        }
        else if (BR.isChangeAllowed == variableId) {
            setIsChangeAllowed((java.lang.Boolean) variable);
        }
        else if (BR.isFromIssueSubmit == variableId) {
            // Casting to a primitive unboxes the value, so a null here throws
            // NullPointerException; the same holds on the next branch.
            setIsFromIssueSubmit((boolean) variable);
        }
        else if (BR.isFromNeedHelp == variableId) {
            setIsFromNeedHelp((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCardClick(@Nullable com.quavinor.diagnostics.adapters.DiagnosticsOrderListAdapter.DiagnosticsOrderHistoryClickListener OnCardClick) {
        this.mOnCardClick = OnCardClick;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x1; the listener is only read when the card is
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        // Repeated setter calls before the next frame are coalesced by requestRebind into one
        // executeBindings pass.
        notifyPropertyChanged(BR.onCardClick);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is also absent from every mask, so a new position takes effect at the next
            // click without redrawing anything.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setOrderModel(@Nullable com.quavinor.diagnostics.model.localmodel.DiagnosticsOrderDetailsModel OrderModel) {
        this.mOrderModel = OrderModel;
        synchronized(this) {
            // Bit 0x4 belongs to all three masks (0x44, 0x74 and 0x7c), so a new model refreshes
            // the detail texts, the action text and the action visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.orderModel);
        super.requestRebind();
    }
    @Override
    public void setIsChangeAllowed(@Nullable java.lang.Boolean IsChangeAllowed) {
        this.mIsChangeAllowed = IsChangeAllowed;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x7c, so it affects the action view's visibility and
            // not its text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isChangeAllowed);
        super.requestRebind();
    }
    @Override
    public void setIsFromIssueSubmit(boolean IsFromIssueSubmit) {
        this.mIsFromIssueSubmit = IsFromIssueSubmit;
        synchronized(this) {
            // Bit 0x10 is in masks 0x74 and 0x7c, changing both the action text and its
            // visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isFromIssueSubmit);
        super.requestRebind();
    }
    @Override
    public void setIsFromNeedHelp(boolean IsFromNeedHelp) {
        this.mIsFromNeedHelp = IsFromNeedHelp;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isFromNeedHelp);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during binding sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works on one consistent set of
        // values.
        com.quavinor.diagnostics.model.localmodel.DiagnosticsOrderDetailsModel orderModel = mOrderModel;
        java.lang.Boolean isChangeAllowed = mIsChangeAllowed;
        boolean isFromIssueSubmit = mIsFromIssueSubmit;
        boolean isFromNeedHelp = mIsFromNeedHelp;
        java.lang.String orderModelDate = null;
        java.lang.String orderModelDateFormatted = null;
        java.lang.String orderModelPatientName = null;
        java.lang.String orderModelSlot = null;
        java.lang.String orderModelTestName = null;
        java.lang.String orderModelTotalAmount = null;
        java.lang.String amountText = null;
        java.lang.String orderModelLabName = null;
        java.lang.String orderModelOrderStatusKey = null;
        java.lang.String orderModelOrderStatus = null;
        java.lang.String orderModelTotalTestCount = null;
        java.lang.String orderModelCta = null;
        boolean isOrderCancelled = false;
        int orderStatusColor = 0;
        int dateVisibility = 0;
        int patientNameVisibility = 0;
        int timeVisibility = 0;
        int testNameVisibility = 0;
        int amountVisibility = 0;
        int labNameVisibility = 0;
        int orderStatusVisibility = 0;
        int testCountVisibility = 0;
        boolean showChange = false;
        java.lang.String trackOrderText = null;
        // With this VISIBLE default, the action view stays shown whenever the hiding checks
        // further down are skipped.
        int trackOrderVisibility = View.VISIBLE;

        // Mask 0x44 means the model changed or a full rebind is due. With a null model every
        // string stays null, so each detail view and the status view become GONE.
        if ((dirtyFlags & 0x44L) != 0) {
            if (orderModel != null) {
                // read orderModel fields
                orderModelDate = orderModel.getDate();
                orderModelPatientName = orderModel.getPatientName();
                orderModelSlot = orderModel.getSlot();
                orderModelTestName = orderModel.getTestName();
                orderModelTotalAmount = orderModel.getTotalAmount();
                orderModelLabName = orderModel.getLabName();
                orderModelOrderStatusKey = orderModel.getOrderStatusKey();
                orderModelOrderStatus = orderModel.getOrderStatus();
                orderModelTotalTestCount = orderModel.getTotalTestCount();
            }
            // Converts from the yyyy-MM-dd pattern to the dd MMM pattern; the result depends on
            // Utility.convertDatFormat.
            orderModelDateFormatted = Utility.convertDatFormat(orderModelDate, "yyyy-MM-dd", "dd MMM");
            // For an amount of 450 the text is the rupee string followed by 450. A null amount
            // adds the text null, but amountVisibility then hides the view.
            amountText = tvAmount.getResources().getString(R.string.rupee) + orderModelTotalAmount;
            if (orderModelOrderStatusKey != null) {
                // The match ignores case, so ORDER_CANCELLED also counts; a null key leaves the
                // order not cancelled.
                isOrderCancelled = orderModelOrderStatusKey.equalsIgnoreCase("order_cancelled");
            }
            orderStatusColor = isOrderCancelled ? getColorFromResource(this.tvOrderStatus, R.color.hint_error_red) : getColorFromResource(this.tvOrderStatus, R.color._3bb896);
            dateVisibility = TextUtils.isEmpty(orderModelDate) ? View.GONE : View.VISIBLE;
            patientNameVisibility = TextUtils.isEmpty(orderModelPatientName) ? View.GONE : View.VISIBLE;
            timeVisibility = TextUtils.isEmpty(orderModelSlot) ? View.GONE : View.VISIBLE;
            testNameVisibility = TextUtils.isEmpty(orderModelTestName) ? View.GONE : View.VISIBLE;
            amountVisibility = TextUtils.isEmpty(orderModelTotalAmount) ? View.GONE : View.VISIBLE;
            labNameVisibility = TextUtils.isEmpty(orderModelLabName) ? View.GONE : View.VISIBLE;
            // Unlike the other fields, an empty status string keeps the view visible; only null
            // hides it.
            orderStatusVisibility = orderModelOrderStatus != null ? View.VISIBLE : View.GONE;
            testCountVisibility = TextUtils.isEmpty(orderModelTotalTestCount) ? View.GONE : View.VISIBLE;
        }
        // Precedence for the action text: the change string for an issue submit, otherwise the
        // select string for need help, otherwise the model's cta. With both flags false and no
        // model, the text stays null.
        if ((dirtyFlags & 0x74L) != 0) {
            if (isFromIssueSubmit) {
                trackOrderText = tvTrackOrder.getResources().getString(R.string.change);
            }
            else if (isFromNeedHelp) {
                trackOrderText = tvTrackOrder.getResources().getString(R.string.select);
            }
            else if (orderModel != null) {
                // read orderModel.cta
                trackOrderText = orderModel.getCta();
            }
        }
        if ((dirtyFlags & 0x7cL) != 0) {
            // isFromIssueSubmit && isChangeAllowed
            showChange = isFromIssueSubmit && safeUnbox(isChangeAllowed);
            // the change/select action is always shown; otherwise the button hides for cancelled orders or a missing cta
            if (!showChange && !isFromNeedHelp) {
                if (orderModel != null) {
                    // read orderModel.orderStatusKey
                    orderModelOrderStatusKey = orderModel.getOrderStatusKey();
                }
                if (orderModelOrderStatusKey != null) {
                    isOrderCancelled = orderModelOrderStatusKey.equalsIgnoreCase("order_cancelled");
                }
                // Example: with both flags false and the key Order_Cancelled, the view becomes
                // GONE. With a cta of Track it is VISIBLE, and with a null or empty cta it is
                // GONE. With isFromNeedHelp true, none of this runs and the default VISIBLE stays.
                if (isOrderCancelled) {
                    trackOrderVisibility = View.GONE;
                }
                else {
                    if (orderModel != null) {
                        // read orderModel.cta
                        orderModelCta = orderModel.getCta();
                    }
                    trackOrderVisibility = TextUtils.isEmpty(orderModelCta) ? View.GONE : View.VISIBLE;
                }
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // The callback object never changes, so it only needs attaching on a full rebind.
            this.ccMainLayout.setOnClickListener(mCallback178);
        }
        // Each apply block uses the same mask as its compute block, so only freshly computed
        // values are written.
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, amountText);
            this.tvAmount.setVisibility(amountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, orderModelDateFormatted);
            this.tvDate.setVisibility(dateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabName, orderModelLabName);
            this.tvLabName.setVisibility(labNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, orderModelOrderStatus);
            // The color is set even when the status view is hidden.
            this.tvOrderStatus.setTextColor(orderStatusColor);
            this.tvOrderStatus.setVisibility(orderStatusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatientName, orderModelPatientName);
            this.tvPatientName.setVisibility(patientNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTestCount, orderModelTotalTestCount);
            this.tvTestCount.setVisibility(testCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTestName, orderModelTestName);
            this.tvTestName.setVisibility(testNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, orderModelSlot);
            this.tvTime.setVisibility(timeVisibility);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrackOrder, trackOrderText);
        }
        if ((dirtyFlags & 0x7cL) != 0) {
            this.tvTrackOrder.setVisibility(trackOrderVisibility);
        }
    }

    /**
     * sourceId is not checked because only callback 1 exists. The fields are read at click time,
     * so the listener gets the latest model and position even though setting the position never
     * triggers a rebind.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        int position = mPosition;
        com.quavinor.diagnostics.model.localmodel.DiagnosticsOrderDetailsModel orderModel = mOrderModel;
        com.quavinor.diagnostics.adapters.DiagnosticsOrderListAdapter.DiagnosticsOrderHistoryClickListener onCardClick = mOnCardClick;

        // If no listener is set, the click is ignored.
        if(onCardClick != null) {
            onCardClick.onCardClick(orderModel, position);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is never a change to report.
        return false;
    }
}
