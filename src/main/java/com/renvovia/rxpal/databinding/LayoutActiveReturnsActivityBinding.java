/*
 * Holds the view references for the active-returns screen, together with two nested bindings and
 * five @Bindable variables that a layout can read. The constructor only stores what it is handed.
 * Subclasses must look up each view, pass it in the declared parameter order, and implement the
 * five setters that fill the m-prefixed fields. No getters are declared, so the variables are read
 * directly from the public fields.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.BottomTextView;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.ActiveReturnModel;
import com.quavinor.ui.activities.ActiveReturnsActivity;

public abstract class LayoutActiveReturnsActivityBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ConstraintLayout clActiveReturns;
    @NonNull
    public final ImageView ivAddressTypeIcon;
    @NonNull
    public final ImageView ivBillDetails;
    @NonNull
    public final ImageView ivDownArrow;
    /**
     * layoutToolBar is the binding of an included toolbar layout rather than a view, so its child
     * views are reached through it.
     */
    @NonNull
    public final LayoutToolbarMedicineInfoBinding layoutToolBar;
    @NonNull
    public final LinearLayout llPaymentMethod;
    @NonNull
    public final ImageView refundIcon;
    @NonNull
    public final RecyclerView refundList;
    @NonNull
    public final NestedScrollView rlRoot;
    @NonNull
    public final RecyclerView rvReturnMedicineList;
    @NonNull
    public final RecyclerView rvStatusList;
    @NonNull
    public final TableLayout tlPaymentTable;
    /**
     * tvAddressDetail also holds an included layout's RowAddressItemBinding, not a text view, even
     * though other tv-prefixed fields are text views.
     */
    @NonNull
    public final RowAddressItemBinding tvAddressDetail;
    @NonNull
    public final TextViewOpenSansBold tvAddressTitle;
    @NonNull
    public final TextViewOpenSansBold tvBillTitle;
    @NonNull
    public final BottomTextView tvCta;
    @NonNull
    public final TextViewOpenSansSemiBold tvPastReturns;
    @NonNull
    public final TextViewOpenSansBold tvRefundAmountLbl;
    @NonNull
    public final TextViewOpenSansBold tvRefundAmountValue;
    @NonNull
    public final TextViewOpenSansRegular tvRefundEta;
    @NonNull
    public final TextViewOpenSansBold tvRefundLabel;
    @NonNull
    public final TextViewOpenSansBold tvRefundedAmount;
    @NonNull
    public final TextViewOpenSansBold tvRefundedText;
    @NonNull
    public final TextViewOpenSansBold tvStatus;
    @NonNull
    public final TextViewOpenSansBold tvStatusLabel;
    @NonNull
    public final TextViewOpenSansRegular tvTermsCondition;
    @NonNull
    public final TextViewOpenSansBold tvTrackRetrun;
    @NonNull
    public final View vLine1;
    @NonNull
    public final View vLineRecycler;
    @NonNull
    public final View vLineStatus;
    @NonNull
    public final View vPastReturn;
    /**
     * Both Boolean variables are nullable, so code that reads them has to handle null separately
     * from false.
     */
    @Bindable
    public Boolean mIsStaticAddressView;
    @Bindable
    public Boolean mHideAddressTypeIcon;
    /**
     * mTrackCallBack and mCallBack share the type ActiveReturnsActivity but are set independently,
     * so the same activity may be passed to both.
     */
    @Bindable
    public ActiveReturnsActivity mTrackCallBack;
    @Bindable
    public ActiveReturnsActivity mCallBack;
    @Bindable
    public ActiveReturnModel mActiveReturnModel;

    /**
     * Many parameters share a type, such as the ten TextViewOpenSansBold views, the four plain
     * Views and the three RecyclerViews. Passing two of them in swapped order still compiles but
     * binds the wrong view.
     */
    public LayoutActiveReturnsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier, ConstraintLayout clActiveReturns, ImageView ivAddressTypeIcon
        , ImageView ivBillDetails, ImageView ivDownArrow, LayoutToolbarMedicineInfoBinding layoutToolBar
        , LinearLayout llPaymentMethod, ImageView refundIcon, RecyclerView refundList
        , NestedScrollView rlRoot, RecyclerView rvReturnMedicineList, RecyclerView rvStatusList
        , TableLayout tlPaymentTable, RowAddressItemBinding tvAddressDetail, TextViewOpenSansBold tvAddressTitle
        , TextViewOpenSansBold tvBillTitle, BottomTextView tvCta, TextViewOpenSansSemiBold tvPastReturns
        , TextViewOpenSansBold tvRefundAmountLbl, TextViewOpenSansBold tvRefundAmountValue
        , TextViewOpenSansRegular tvRefundEta, TextViewOpenSansBold tvRefundLabel
        , TextViewOpenSansBold tvRefundedAmount, TextViewOpenSansBold tvRefundedText
        , TextViewOpenSansBold tvStatus, TextViewOpenSansBold tvStatusLabel
        , TextViewOpenSansRegular tvTermsCondition, TextViewOpenSansBold tvTrackRetrun, View vLine1
        , View vLineRecycler, View vLineStatus, View vPastReturn
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the layout tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.clActiveReturns = clActiveReturns;
        this.ivAddressTypeIcon = ivAddressTypeIcon;
        this.ivBillDetails = ivBillDetails;
        this.ivDownArrow = ivDownArrow;
        this.layoutToolBar = layoutToolBar;
        this.llPaymentMethod = llPaymentMethod;
        this.refundIcon = refundIcon;
        this.refundList = refundList;
        this.rlRoot = rlRoot;
        this.rvReturnMedicineList = rvReturnMedicineList;
        this.rvStatusList = rvStatusList;
        this.tlPaymentTable = tlPaymentTable;
        this.tvAddressDetail = tvAddressDetail;
        this.tvAddressTitle = tvAddressTitle;
        this.tvBillTitle = tvBillTitle;
        this.tvCta = tvCta;
        this.tvPastReturns = tvPastReturns;
        this.tvRefundAmountLbl = tvRefundAmountLbl;
        this.tvRefundAmountValue = tvRefundAmountValue;
        this.tvRefundEta = tvRefundEta;
        this.tvRefundLabel = tvRefundLabel;
        this.tvRefundedAmount = tvRefundedAmount;
        this.tvRefundedText = tvRefundedText;
        this.tvStatus = tvStatus;
        this.tvStatusLabel = tvStatusLabel;
        this.tvTermsCondition = tvTermsCondition;
        this.tvTrackRetrun = tvTrackRetrun;
        this.vLine1 = vLine1;
        this.vLineRecycler = vLineRecycler;
        this.vLineStatus = vLineStatus;
        this.vPastReturn = vPastReturn;
    }

    public abstract void setIsStaticAddressView(@Nullable Boolean IsStaticAddressView);

    public abstract void setHideAddressTypeIcon(@Nullable Boolean HideAddressTypeIcon);

    public abstract void setTrackCallBack(@Nullable ActiveReturnsActivity TrackCallBack);

    public abstract void setCallBack(@Nullable ActiveReturnsActivity CallBack);

    public abstract void setActiveReturnModel(@Nullable ActiveReturnModel ActiveReturnModel);
}
