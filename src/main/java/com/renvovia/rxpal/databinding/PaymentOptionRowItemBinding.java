/*
 * Declares the typed handle for a payment-mode row layout. It stores twelve view references, one
 * of them a nested binding for an included layout, and declares nine bindable variables. Those
 * variables include the row's payment mode, its position, several Boolean flags, an icon list, an
 * adapter and a callback, for a subclass to read when it fills the views. The constructor sets up
 * ViewDataBinding first and then assigns every view field once.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.quavinor.customviews.RadioButtonOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.ufp.model.PaymentModeOptions;
import com.quavinor.ufp.view.PaymentOptionsRecyclerAdapter;
import com.quavinor.ufp.view.PopularSubListGridAdapter;

import java.util.ArrayList;

abstract public class PaymentOptionRowItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPaymentChoice;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final FlexboxLayout fllCardTypes;

  @NonNull
  public final ImageView ivPaymentIcon;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * This is a binding object, not a view, so the included layout's views are reached through it
   * with their own fields.
   */
  @NonNull
  public final LayoutPaymentsUpiBinding layoutUpi;

  @NonNull
  public final TextViewOpenSansRegular paymentModeDescription;

  @NonNull
  public final TextViewOpenSansBold paymentModeTitle;

  @NonNull
  public final RadioButtonOpenSansRegular rbPaymentSelect;

  @NonNull
  public final LinearLayout rlPaymentInfo;

  @NonNull
  public final RecyclerView rvPopularList;

  @NonNull
  public final TextViewOpenSansBold tvPlaceOrder;

  @Bindable
  public Integer mPosition;

  @Bindable
  public PaymentModeOptions mPaymentMode;

  /**
   * The raw ArrayList type puts no element type on the icons, so whatever reads them must know
   * what they hold.
   */
  @Bindable
  public ArrayList mSupportedPaymentIcons;

  /**
   * The Boolean flags are boxed and may be null until they are set.
   */
  @Bindable
  public Boolean mIsFromOrderDetails;

  @Bindable
  public Boolean mIsUfpAvailable;

  @Bindable
  public Boolean mShouldShowDivider;

  @Bindable
  public Boolean mIsUserEligibleForUfp;

  /**
   * The adapter object itself is stored as a bindable variable, so the layout can refer to it
   * directly.
   */
  @Bindable
  public PaymentOptionsRecyclerAdapter mListener;

  @Bindable
  public PopularSubListGridAdapter.PopularOptionListenerCallback mCallback;

  /**
   * Each view argument must already be resolved from the inflated layout, because the final fields
   * cannot be reassigned after this constructor.
   */
  public PaymentOptionRowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPaymentChoice, View dividerLine,
      FlexboxLayout fllCardTypes, ImageView ivPaymentIcon, ImageView ivRightArrow,
      LayoutPaymentsUpiBinding layoutUpi, TextViewOpenSansRegular paymentModeDescription,
      TextViewOpenSansBold paymentModeTitle, RadioButtonOpenSansRegular rbPaymentSelect,
      LinearLayout rlPaymentInfo, RecyclerView rvPopularList, TextViewOpenSansBold tvPlaceOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPaymentChoice = clPaymentChoice;
    this.dividerLine = dividerLine;
    this.fllCardTypes = fllCardTypes;
    this.ivPaymentIcon = ivPaymentIcon;
    this.ivRightArrow = ivRightArrow;
    this.layoutUpi = layoutUpi;
    this.paymentModeDescription = paymentModeDescription;
    this.paymentModeTitle = paymentModeTitle;
    this.rbPaymentSelect = rbPaymentSelect;
    this.rlPaymentInfo = rlPaymentInfo;
    this.rvPopularList = rvPopularList;
    this.tvPlaceOrder = tvPlaceOrder;
  }
}
