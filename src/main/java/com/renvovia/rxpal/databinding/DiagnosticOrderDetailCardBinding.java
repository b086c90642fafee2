/*
 * Holds the view references and bindable variables for a diagnostic order card layout. The
 * constructor receives eleven views (the main layout, a logo image, and text views for amount,
 * date, lab, status, patient, test count, test name, time and track-order) and stores each in a
 * final field. Six @Bindable fields hold a click listener, an order model, a position and three
 * flags. Their abstract setters are left to a concrete subclass, which decides how each value
 * reaches the views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.diagnostics.adapters.DiagnosticsOrderListAdapter.DiagnosticsOrderHistoryClickListener;
import com.quavinor.diagnostics.model.localmodel.DiagnosticsOrderDetailsModel;

public abstract class DiagnosticOrderDetailCardBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout ccMainLayout;
    @NonNull
    public final ImageView ivTestLogo;
    @NonNull
    public final TextViewOpenSansSemiBold tvAmount;
    @NonNull
    public final TextViewOpenSansSemiBold tvDate;
    @NonNull
    public final TextViewOpenSansRegular tvLabName;
    @NonNull
    public final TextViewOpenSansSemiBold tvOrderStatus;
    @NonNull
    public final TextViewOpenSansBold tvPatientName;
    @NonNull
    public final TextViewOpenSansRegular tvTestCount;
    @NonNull
    public final TextViewOpenSansRegular tvTestName;
    @NonNull
    public final TextViewOpenSansSemiBold tvTime;
    @NonNull
    public final TextViewOpenSansSemiBold tvTrackOrder;
    @Bindable
    public DiagnosticsOrderHistoryClickListener mOnCardClick;
    @Bindable
    public DiagnosticsOrderDetailsModel mOrderModel;
    /**
     * mPosition is a primitive int, so it reads 0 until setPosition is called.
     */
    @Bindable
    public int mPosition;
    /**
     * mIsChangeAllowed is a boxed Boolean, so it can be null. The two flags below are primitives
     * and read false until they are set.
     */
    @Bindable
    public Boolean mIsChangeAllowed;
    @Bindable
    public boolean mIsFromIssueSubmit;
    @Bindable
    public boolean mIsFromNeedHelp;

    public DiagnosticOrderDetailCardBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, ConstraintLayout ccMainLayout, ImageView ivTestLogo,
                                               TextViewOpenSansSemiBold tvAmount, TextViewOpenSansSemiBold tvDate,
                                               TextViewOpenSansRegular tvLabName,
                                               TextViewOpenSansSemiBold tvOrderStatus,
                                               TextViewOpenSansBold tvPatientName,
                                               TextViewOpenSansRegular tvTestCount,
                                               TextViewOpenSansRegular tvTestName,
                                               TextViewOpenSansSemiBold tvTime,
                                               TextViewOpenSansSemiBold tvTrackOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ccMainLayout = ccMainLayout;
        this.ivTestLogo = ivTestLogo;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvLabName = tvLabName;
        this.tvOrderStatus = tvOrderStatus;
        this.tvPatientName = tvPatientName;
        this.tvTestCount = tvTestCount;
        this.tvTestName = tvTestName;
        this.tvTime = tvTime;
        this.tvTrackOrder = tvTrackOrder;
    }

    /**
     * setOnCardClick accepts null, as does setOrderModel below, so an implementation must handle a
     * missing listener or a missing model.
     */
    public abstract void setOnCardClick(@Nullable DiagnosticsOrderHistoryClickListener onCardClick);

    public abstract void setOrderModel(@Nullable DiagnosticsOrderDetailsModel orderModel);

    public abstract void setPosition(int position);

    /**
     * setIsChangeAllowed accepts null, unlike the two primitive setters below.
     */
    public abstract void setIsChangeAllowed(@Nullable Boolean isChangeAllowed);

    public abstract void setIsFromIssueSubmit(boolean isFromIssueSubmit);

    public abstract void setIsFromNeedHelp(boolean isFromNeedHelp);

}
