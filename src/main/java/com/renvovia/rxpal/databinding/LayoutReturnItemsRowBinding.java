/*
 * Declares a data-binding class for a return-items row layout: it holds a final, non-null
 * reference to each view in that row, plus four bindable variables (hideAddressTypeIcon,
 * isLastItem, isStaticAddressView and a PastReturn). The constructor passes the binding component,
 * root and local field count to ViewDataBinding, then stores each view it is given in the field of
 * the same name. The class is abstract, so a concrete subclass must supply the four setters that
 * change the bindable fields and schedule a rebind. The address section is a nested
 * RowAddressItemBinding, not a plain view.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.returns.model.PastReturn;

public abstract class LayoutReturnItemsRowBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CardView cardStatus;

  @NonNull
  public final ImageView ivAddressTypeIcon;

  @NonNull
  public final ImageView ivBillDetails;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llReturnProductDetails;

  @NonNull
  public final ImageView refundIcon;

  /**
   * A RecyclerView inside the row; this class only keeps the reference and leaves its adapter and
   * items to the caller.
   */
  @NonNull
  public final RecyclerView refundList;

  @NonNull
  public final ImageView refundSymbol;

  @NonNull
  public final ConstraintLayout refundTopView;

  @NonNull
  public final RelativeLayout rlBottomView;

  @NonNull
  public final RelativeLayout rlTopView;

  @NonNull
  public final TableLayout tlPaymentTable;

  /**
   * Despite the tv prefix, this field holds the binding of an included address row, so its own
   * views are reached through it.
   */
  @NonNull
  public final RowAddressItemBinding tvAddressDetail;

  @NonNull
  public final TextViewOpenSansBold tvAddressTitle;

  @NonNull
  public final TextViewOpenSansBold tvBillTitle;

  @NonNull
  public final TextViewOpenSansSemiBold tvItemCount;

  @NonNull
  public final TextViewOpenSansSemiBold tvLblReturnStatus;

  @NonNull
  public final TextViewOpenSansBold tvRefundAmount;

  @NonNull
  public final TextViewOpenSansBold tvRefundAmountValue;

  @NonNull
  public final TextViewOpenSansRegular tvRefundEta;

  @NonNull
  public final TextViewOpenSansBold tvRefundLable;

  @NonNull
  public final TextViewOpenSansBold tvRequestedDate;

  @NonNull
  public final TextViewOpenSansRegular tvRequestedOn;

  @NonNull
  public final TextViewOpenSansBold tvReturnStatus;

  @NonNull
  public final TextViewOpenSansSemiBold tvReturnStatusDate;

  @NonNull
  public final TextViewOpenSansBold tvReturnedItems;

  @NonNull
  public final TextViewOpenSansBold txtPrice;

  @NonNull
  public final TextViewOpenSansBold txtRefund;

  @NonNull
  public final TextViewOpenSansBold txtStatus;

  @NonNull
  public final View vDividerFirst;

  @NonNull
  public final View vDividerItems;

  @NonNull
  public final View vDividerLast;

  @NonNull
  public final View vDividerRequested;

  @NonNull
  public final View vDividerSecond;

  @NonNull
  public final View vRetunDivider;

  /**
   * The bindable fields are nullable boxed values; this class reads none of them, so their
   * handling of null is left to the setter implementations.
   */
  @Bindable
  public Boolean mHideAddressTypeIcon;

  @Bindable
  public Boolean mIsLastItem;

  @Bindable
  public Boolean mIsStaticAddressView;

  /**
   * The return record whose data the row displays, stored here by setPastReturn implementations.
   */
  @Bindable
  public PastReturn mPastReturn;

  public LayoutReturnItemsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardStatus, ImageView ivAddressTypeIcon, ImageView ivBillDetails,
      LinearLayout llPaymentMethod, LinearLayout llReturnProductDetails, ImageView refundIcon,
      RecyclerView refundList, ImageView refundSymbol, ConstraintLayout refundTopView,
      RelativeLayout rlBottomView, RelativeLayout rlTopView, TableLayout tlPaymentTable,
      RowAddressItemBinding tvAddressDetail, TextViewOpenSansBold tvAddressTitle,
      TextViewOpenSansBold tvBillTitle, TextViewOpenSansSemiBold tvItemCount,
      TextViewOpenSansSemiBold tvLblReturnStatus, TextViewOpenSansBold tvRefundAmount,
      TextViewOpenSansBold tvRefundAmountValue, TextViewOpenSansRegular tvRefundEta,
      TextViewOpenSansBold tvRefundLable, TextViewOpenSansBold tvRequestedDate,
      TextViewOpenSansRegular tvRequestedOn, TextViewOpenSansBold tvReturnStatus,
      TextViewOpenSansSemiBold tvReturnStatusDate, TextViewOpenSansBold tvReturnedItems,
      TextViewOpenSansBold txtPrice, TextViewOpenSansBold txtRefund, TextViewOpenSansBold txtStatus,
      View vDividerFirst, View vDividerItems, View vDividerLast, View vDividerRequested,
      View vDividerSecond, View vRetunDivider) {
    // The local field count is passed unchanged to ViewDataBinding, which uses it to size its
    // table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardStatus = cardStatus;
    this.ivAddressTypeIcon = ivAddressTypeIcon;
    this.ivBillDetails = ivBillDetails;
    this.llPaymentMethod = llPaymentMethod;
    this.llReturnProductDetails = llReturnProductDetails;
    this.refundIcon = refundIcon;
    this.refundList = refundList;
    this.refundSymbol = refundSymbol;
    this.refundTopView = refundTopView;
    this.rlBottomView = rlBottomView;
    this.rlTopView = rlTopView;
    this.tlPaymentTable = tlPaymentTable;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBillTitle = tvBillTitle;
    this.tvItemCount = tvItemCount;
    this.tvLblReturnStatus = tvLblReturnStatus;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundAmountValue = tvRefundAmountValue;
    this.tvRefundEta = tvRefundEta;
    this.tvRefundLable = tvRefundLable;
    this.tvRequestedDate = tvRequestedDate;
    this.tvRequestedOn = tvRequestedOn;
    this.tvReturnStatus = tvReturnStatus;
    this.tvReturnStatusDate = tvReturnStatusDate;
    this.tvReturnedItems = tvReturnedItems;
    this.txtPrice = txtPrice;
    this.txtRefund = txtRefund;
    this.txtStatus = txtStatus;
    this.vDividerFirst = vDividerFirst;
    this.vDividerItems = vDividerItems;
    this.vDividerLast = vDividerLast;
    this.vDividerRequested = vDividerRequested;
    this.vDividerSecond = vDividerSecond;
    this.vRetunDivider = vRetunDivider;
  }

  /**
   * Each abstract setter matches one bindable field above, and a concrete subclass must define all
   * four.
   */
  public abstract void setHideAddressTypeIcon(@Nullable Boolean HideAddressTypeIcon);

  public abstract void setIsLastItem(@Nullable Boolean IsLastItem);

  public abstract void setIsStaticAddressView(@Nullable Boolean IsStaticAddressView);

  public abstract void setPastReturn(@Nullable PastReturn PastReturn);
}
