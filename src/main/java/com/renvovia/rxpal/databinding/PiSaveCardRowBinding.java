/*
 * Abstract holder for a saved-card payment row: nine views for the card icon, title and number, a
 * selection radio button, a CVV entry with its error text, a place-order button and a divider,
 * plus seven variable fields. This class never writes the variable fields, so they start null; the
 * boxed Integer and Boolean types let null stand apart from 0 or false.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.EditTextOpenSansRegular;
import com.quavinor.customviews.RadioButtonOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.ufp.model.SavedCardOptions;
import com.quavinor.ufp.view.PaymentOptionsRecyclerAdapter;

public abstract class PiSaveCardRowBinding extends ViewDataBinding {

  @NonNull
  public final TextViewOpenSansBold btnPlaceOrder;

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final RadioButtonOpenSansRegular rbPaymentSelect;

  @NonNull
  public final TextViewOpenSansRegular tvCardNumber;

  @NonNull
  public final TextViewOpenSansBold tvCardTitle;

  @NonNull
  public final EditTextOpenSansRegular tvCvv;

  @NonNull
  public final TextViewOpenSansRegular tvCvvError;

  public SavedCardOptions mSavedCard;

  public Integer mPosition;

  public Boolean mIsUserEligibleForUfp;

  public Boolean mIsUfpAvailable;

  public Boolean mShouldShowDivider;

  public Boolean mIsFromOrderDetails;

  /**
   * Typed as PaymentOptionsRecyclerAdapter rather than an interface.
   */
  public PaymentOptionsRecyclerAdapter mListener;

  public PiSaveCardRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewOpenSansBold btnPlaceOrder, ConstraintLayout clMainLayout, View dividerLine,
      ImageView ivCardIcon, RadioButtonOpenSansRegular rbPaymentSelect,
      TextViewOpenSansRegular tvCardNumber, TextViewOpenSansBold tvCardTitle,
      EditTextOpenSansRegular tvCvv, TextViewOpenSansRegular tvCvvError) {
    // Each view reference is stored as given; the local field count goes to ViewDataBinding
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlaceOrder = btnPlaceOrder;
    this.clMainLayout = clMainLayout;
    this.dividerLine = dividerLine;
    this.ivCardIcon = ivCardIcon;
    this.rbPaymentSelect = rbPaymentSelect;
    this.tvCardNumber = tvCardNumber;
    this.tvCardTitle = tvCardTitle;
    this.tvCvv = tvCvv;
    this.tvCvvError = tvCvvError;
  }
}
