/*
 * Abstract base for the medicine order card. It stores the twelve views its subclass hands to the
 * constructor in public final fields. It also declares six variable fields with abstract setters
 * left to the subclass. The variables use boxed or object types, so each one can be null when it
 * has never been set, and code that unboxes a Boolean or Integer must check for that first.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.interfaces.OrderCardItemListener;
import com.quavinor.models.HomeCardsModel;

/**
 * Holds the medicine order card views and its six variables.
 */
public abstract class CardMedicineOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layCta;

  @NonNull
  public final ConstraintLayout rlOrderMedicineDetails;

  @NonNull
  public final TextViewOpenSansBold tvChangeOrder;

  @NonNull
  public final TextViewOpenSansSemiBold tvDeliveryByLabel;

  @NonNull
  public final TextViewOpenSansSemiBold tvDeliveryTime;

  @NonNull
  public final TextViewOpenSansSemiBold tvEddDate;

  @NonNull
  public final TextViewOpenSansRegular tvMedicines;

  @NonNull
  public final TextViewOpenSansRegular tvOrderPrice;

  @NonNull
  public final TextViewOpenSansBold tvOrderStatus;

  @NonNull
  public final TextViewOpenSansBold tvPatientName;

  @NonNull
  public final TextViewOpenSansSemiBold tvTrackOrder;

  /**
   * Boxed, so it can be null as well as true or false. Unboxing a null value throws
   * NullPointerException.
   */
  public Boolean mIsFromOrderIssueList;

  /**
   * Card data for this card. It is null until setData is implemented and called by the subclass.
   */
  public HomeCardsModel.CardsData mData;

  /**
   * Listener for card actions. It is null until set.
   */
  public OrderCardItemListener mCardClick;

  /**
   * Boxed like mIsFromOrderIssueList, with the same null case to handle before reading it as a
   * boolean.
   */
  public Boolean mIsIssueSubmitScreen;

  /**
   * The card's position, boxed. A null Integer unboxed to int throws NullPointerException.
   */
  public Integer mPosition;

  /**
   * Boxed flag. It can be null and needs a check before unboxing.
   */
  public Boolean mIsChangeAllowed;

  /**
   * Only stores the views it is given. _localFieldCount is passed up unchanged to ViewDataBinding.
   */
  public CardMedicineOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, LinearLayout layCta, ConstraintLayout rlOrderMedicineDetails,
      TextViewOpenSansBold tvChangeOrder, TextViewOpenSansSemiBold tvDeliveryByLabel,
      TextViewOpenSansSemiBold tvDeliveryTime, TextViewOpenSansSemiBold tvEddDate,
      TextViewOpenSansRegular tvMedicines, TextViewOpenSansRegular tvOrderPrice,
      TextViewOpenSansBold tvOrderStatus, TextViewOpenSansBold tvPatientName,
      TextViewOpenSansSemiBold tvTrackOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.layCta = layCta;
    this.rlOrderMedicineDetails = rlOrderMedicineDetails;
    this.tvChangeOrder = tvChangeOrder;
    this.tvDeliveryByLabel = tvDeliveryByLabel;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvEddDate = tvEddDate;
    this.tvMedicines = tvMedicines;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPatientName = tvPatientName;
    this.tvTrackOrder = tvTrackOrder;
  }

  public abstract void setIsFromOrderIssueList(@Nullable Boolean isFromOrderIssueList);

  public abstract void setData(@Nullable HomeCardsModel.CardsData data);

  public abstract void setCardClick(@Nullable OrderCardItemListener cardClick);

  public abstract void setIsIssueSubmitScreen(@Nullable Boolean isIssueSubmitScreen);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setIsChangeAllowed(@Nullable Boolean isChangeAllowed);
}
