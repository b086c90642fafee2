/*
 * Holds references to the express and standard delivery rows of a delivery-estimate layout, plus
 * two bound values: a default text for express delivery and an Edd for the fast option. The
 * constructor passes the binding component, root and field count to ViewDataBinding, then stores
 * the five views. The two abstract setters decide how a new value reaches the views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.Edd;

public abstract class LayoutOtcEddBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llExpress;

  @NonNull
  public final LinearLayout llStandard;

  @NonNull
  public final TextViewOpenSansBold tvExpressDate;

  @NonNull
  public final TextViewOpenSansSemiBold tvExpressTimer;

  @NonNull
  public final TextViewOpenSansBold tvStandardDate;

  /**
   * Stored by setExpressDeliveryDefaultText in LayoutOtcEddBindingImpl; may be null.
   */
  public String mExpressDeliveryDefaultText;

  /**
   * Stored by setEddForFastDelivery, which also schedules a rebind; null leaves the label text
   * empty.
   */
  public Edd mEddForFastDelivery;

  public LayoutOtcEddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llExpress, LinearLayout llStandard, TextViewOpenSansBold tvExpressDate,
      TextViewOpenSansSemiBold tvExpressTimer, TextViewOpenSansBold tvStandardDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llExpress = llExpress;
    this.llStandard = llStandard;
    this.tvExpressDate = tvExpressDate;
    this.tvExpressTimer = tvExpressTimer;
    this.tvStandardDate = tvStandardDate;
  }

  public abstract void setExpressDeliveryDefaultText(@Nullable String expressDeliveryDefaultText);

  public abstract void setEddForFastDelivery(@Nullable Edd eddForFastDelivery);
}
