/*
 * Declares the return review screen's binding: twenty final references, among them a confirmation
 * switch, two lists, refund and address text, a cashback disclaimer group, and the toolbar, bottom
 * bar and address row as bindings. The constructor only stores what it is given. The public
 * bindable fields are written by abstract setters, which a concrete subclass implements to also
 * mark its dirty state and rebind. No getters are declared, so the inputs are read straight from
 * the public fields.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.returns.model.ReturnReviewData;
import com.quavinor.returns.view.ReturnReviewActivity;

/**
 * Holds the return-review screen's views, three included layouts and seven bindable inputs.
 */
public abstract class ReturnReviewBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat cbConfirm;

  /**
   * A ConstraintLayout Group applies its visibility to each view it references, so the disclaimer
   * pieces it lists are shown or hidden together.
   */
  @NonNull
  public final Group groupCashbackDisclaimer;

  @NonNull
  public final ImageView ivAddressTypeIcon;

  @NonNull
  public final ImageView ivCashbackDisclaimer;

  /**
   * This field and the bottom bar and address row below it are bindings of their own layouts
   * rather than views; the views inside them are reached through their fields.
   */
  @NonNull
  public final LayoutToolbarMedicineInfoBinding layoutToolBar;

  @NonNull
  public final LayoutDiagnosticBottomBarBinding llRaiseReturnRequest;

  @NonNull
  public final NestedScrollView nsScrollView;

  @NonNull
  public final ImageView refundIcon;

  @NonNull
  public final RecyclerView refundList;

  @NonNull
  public final RecyclerView rvReturnMedicineList;

  @NonNull
  public final RowAddressItemBinding tvAddressDetail;

  @NonNull
  public final TextViewOpenSansBold tvAddressTitle;

  @NonNull
  public final TextViewOpenSansSemiBold tvCashbackDisclaimer;

  @NonNull
  public final TextViewOpenSansBold tvRefundAmountLbl;

  @NonNull
  public final TextViewOpenSansBold tvRefundAmountValue;

  @NonNull
  public final TextViewOpenSansBold tvRefundLable;

  @NonNull
  public final TextViewOpenSansBold tvRefundedAmount;

  @NonNull
  public final TextViewOpenSansBold tvRefundedText;

  @NonNull
  public final TextViewOpenSansRegular tvReturnConfirmText;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vCashbackDisclaimer;

  /**
   * The Boolean inputs are boxed and stay null until their setters run, so code reading these
   * fields directly must allow for null.
   */
  @Bindable
  public Boolean mIsStaticAddressView;

  @Bindable
  public Boolean mHideAddressTypeIcon;

  @Bindable
  public ReturnReviewData mReturnReviewData;

  @Bindable
  public AddressDetailsModel mAddressData;

  /**
   * The callback input is typed as the activity class itself rather than an interface, so only
   * that activity or a subclass can be passed.
   */
  @Bindable
  public ReturnReviewActivity mCallback;

  @Bindable
  public Boolean mIsReviewLoaded;

  @Bindable
  public Boolean mIsRefundLoaded;

  /**
   * The local field count is handed to the base class unchanged, and every other argument is
   * stored as given, without checks.
   */
  public ReturnReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat cbConfirm, Group groupCashbackDisclaimer, ImageView ivAddressTypeIcon,
      ImageView ivCashbackDisclaimer, LayoutToolbarMedicineInfoBinding layoutToolBar,
      LayoutDiagnosticBottomBarBinding llRaiseReturnRequest, NestedScrollView nsScrollView,
      ImageView refundIcon, RecyclerView refundList, RecyclerView rvReturnMedicineList,
      RowAddressItemBinding tvAddressDetail, TextViewOpenSansBold tvAddressTitle,
      TextViewOpenSansSemiBold tvCashbackDisclaimer, TextViewOpenSansBold tvRefundAmountLbl,
      TextViewOpenSansBold tvRefundAmountValue, TextViewOpenSansBold tvRefundLable,
      TextViewOpenSansBold tvRefundedAmount, TextViewOpenSansBold tvRefundedText,
      TextViewOpenSansRegular tvReturnConfirmText, View vCashbackDisclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbConfirm = cbConfirm;
    this.groupCashbackDisclaimer = groupCashbackDisclaimer;
    this.ivAddressTypeIcon = ivAddressTypeIcon;
    this.ivCashbackDisclaimer = ivCashbackDisclaimer;
    this.layoutToolBar = layoutToolBar;
    this.llRaiseReturnRequest = llRaiseReturnRequest;
    this.nsScrollView = nsScrollView;
    this.refundIcon = refundIcon;
    this.refundList = refundList;
    this.rvReturnMedicineList = rvReturnMedicineList;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCashbackDisclaimer = tvCashbackDisclaimer;
    this.tvRefundAmountLbl = tvRefundAmountLbl;
    this.tvRefundAmountValue = tvRefundAmountValue;
    this.tvRefundLable = tvRefundLable;
    this.tvRefundedAmount = tvRefundedAmount;
    this.tvRefundedText = tvRefundedText;
    this.tvReturnConfirmText = tvReturnConfirmText;
    this.vCashbackDisclaimer = vCashbackDisclaimer;
  }

  public abstract void setIsStaticAddressView(@Nullable Boolean isStaticAddressView);

  public abstract void setHideAddressTypeIcon(@Nullable Boolean hideAddressTypeIcon);

  /**
   * The data and address inputs are also nullable, so an implementation may receive null when
   * either is cleared.
   */
  public abstract void setReturnReviewData(@Nullable ReturnReviewData returnReviewData);

  public abstract void setAddressData(@Nullable AddressDetailsModel addressData);

  public abstract void setCallback(@Nullable ReturnReviewActivity callback);

  public abstract void setIsReviewLoaded(@Nullable Boolean isReviewLoaded);

  public abstract void setIsRefundLoaded(@Nullable Boolean isRefundLoaded);
}
