/*
 * Declares the view handles and bindable variables for one payment-mode row. It holds eight view
 * references fixed at construction, one of which is the nested layoutUpi binding, and nine
 * nullable variables. Each setter is abstract, so a subclass decides how a change is stored and
 * pushed onto the views. The getters here only return the backing fields, which stay null until
 * the matching setter runs.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.RadioButtonOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.ufp.model.SubTypeItems;
import com.quavinor.ufp.view.PaymentModeListAdapter;

public abstract class RowPaymentModeItemBinding extends ViewDataBinding {
  public final TextViewOpenSansBold btnPlaceOrder;

  public final ConstraintLayout clBankChoice;

  public final LinearLayout clBankLayout;

  public final ImageView ivBankIcon;

  /**
   * This is the binding of an included layout, not a view. The subclass registers it as a
   * contained binding so that it is rebound together with this row.
   */
  public final LayoutPaymentsUpiIntentBinding layoutUpi;

  public final RadioButtonOpenSansRegular rbBankSelect;

  public final TextViewOpenSansRegular tvOfferText;

  public final TextViewOpenSansSemiBold tvPaymentOptionName;

  /**
   * The m-prefixed fields are public and mutable. Writing one directly skips the setter, so no
   * dirty bit is raised and the views are not rebound until something else triggers a pass.
   */
  public PaymentModeListAdapter mCallback;

  public Boolean mHideDivider;

  public Boolean mIsFromOrderDetails;

  public Boolean mIsUfpAvailable;

  public SubTypeItems mItem;

  public Integer mPaymentTypeId;

  public Integer mPosition;

  public String mTypedUpiVpa;

  public Boolean mIsUserEligibleForUfp;

  /**
   * Receives views already located in the inflated hierarchy. _localFieldCount tells the base
   * class how many observable slots to track; the subclass passes 1, for the nested binding.
   */
  public RowPaymentModeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewOpenSansBold btnPlaceOrder, ConstraintLayout clBankChoice, LinearLayout clBankLayout,
      ImageView ivBankIcon, LayoutPaymentsUpiIntentBinding layoutUpi,
      RadioButtonOpenSansRegular rbBankSelect, TextViewOpenSansRegular tvOfferText,
      TextViewOpenSansSemiBold tvPaymentOptionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlaceOrder = btnPlaceOrder;
    this.clBankChoice = clBankChoice;
    this.clBankLayout = clBankLayout;
    this.ivBankIcon = ivBankIcon;
    this.layoutUpi = layoutUpi;
    this.rbBankSelect = rbBankSelect;
    this.tvOfferText = tvOfferText;
    this.tvPaymentOptionName = tvPaymentOptionName;
  }

  /**
   * Implementations store the value in mCallback and schedule a rebind. Every abstract setter
   * below follows the same contract for its own field.
   */
  public abstract void setCallback(PaymentModeListAdapter Callback);

  @Nullable
  public PaymentModeListAdapter getCallback() {
    return mCallback;
  }

  public abstract void setHideDivider(Boolean HideDivider);

  @Nullable
  public Boolean getHideDivider() {
    return mHideDivider;
  }

  public abstract void setIsFromOrderDetails(Boolean IsFromOrderDetails);

  @Nullable
  public Boolean getIsFromOrderDetails() {
    return mIsFromOrderDetails;
  }

  public abstract void setIsUfpAvailable(Boolean IsUfpAvailable);

  @Nullable
  public Boolean getIsUfpAvailable() {
    return mIsUfpAvailable;
  }

  public abstract void setIsUserEligibleForUfp(Boolean IsUserEligibleForUfp);

  @Nullable
  public Boolean getIsUserEligibleForUfp() {
    return mIsUserEligibleForUfp;
  }

  public abstract void setItem(SubTypeItems Item);

  @Nullable
  public SubTypeItems getItem() {
    return mItem;
  }

  public abstract void setPaymentTypeId(Integer PaymentTypeId);

  @Nullable
  public Integer getPaymentTypeId() {
    return mPaymentTypeId;
  }

  public abstract void setPosition(Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setTypedUpiVpa(String TypedUpiVpa);

  @Nullable
  public String getTypedUpiVpa() {
    return mTypedUpiVpa;
  }
}
