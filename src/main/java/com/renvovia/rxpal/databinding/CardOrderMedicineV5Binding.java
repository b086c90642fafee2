/*
 * Declares the view fields and the bindable variables of the V5 order card;
 * CardOrderMedicineV5BindingImpl supplies the setters and decides which variables reach the views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.interfaces.OrderCardItemListener;

public abstract class CardOrderMedicineV5Binding extends ViewDataBinding {
  @NonNull
  public final TextViewOpenSansRegular orderId;

  @NonNull
  public final TextViewOpenSansSemiBold tvChange;

  @NonNull
  public final TextViewOpenSansRegular tvLabel;

  /**
   * Has no abstract setter here; the implementation's setter only stores it, and no view reads it.
   */
  public Boolean mIsOrderRequired;

  public Boolean mIsChangeAllowed;

  public OrderCardItemListener mCardClick;

  public Integer mPosition;

  /**
   * Holds the order id text, which the implementation shows prefixed with "#".
   */
  public String mData;

  /**
   * The implementation passes 0 for _localFieldCount because it tracks no observable fields.
   */
  public CardOrderMedicineV5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewOpenSansRegular orderId, TextViewOpenSansSemiBold tvChange,
      TextViewOpenSansRegular tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderId = orderId;
    this.tvChange = tvChange;
    this.tvLabel = tvLabel;
  }

  public abstract void setIsChangeAllowed(@Nullable Boolean isChangeAllowed);

  public abstract void setCardClick(@Nullable OrderCardItemListener cardClick);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setData(@Nullable String data);
}
