/*
 * Holds references to the quick-checkout card's views, together with the bindable background
 * colour mBgColor. Inside one LinearLayout there are three groups, each made of a RelativeLayout,
 * an ImageView and a label. A subclass maps the inflated views to slots and passes them in. The
 * constructor stores each one after the ViewDataBinding base is set up.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class LayoutQuickCheckoutBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout cardViewQuickCheckout;

  @NonNull
  public final ImageView imgActiveRefill;

  @NonNull
  public final ImageView imgDeliveredOrders;

  @NonNull
  public final ImageView imgPastMed;

  @NonNull
  public final RelativeLayout layoutActiveRefill;

  @NonNull
  public final RelativeLayout layoutDeliveredOrders;

  @NonNull
  public final RelativeLayout layoutPastMed;

  @NonNull
  public final TextViewOpenSansSemiBold txtActiveRefill;

  @NonNull
  public final TextViewOpenSansSemiBold txtDeliveredOrders;

  @NonNull
  public final TextViewOpenSansSemiBold txtPastMed;

  /**
   * Background colour as a packed int; LayoutQuickCheckoutBindingImpl treats 0 as no colour and
   * falls back to a transparent colour resource.
   */
  @Bindable
  public int mBgColor;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; every view argument is stored unchanged in
   * the final field of the same name.
   */
  public LayoutQuickCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardViewQuickCheckout, ImageView imgActiveRefill,
      ImageView imgDeliveredOrders, ImageView imgPastMed, RelativeLayout layoutActiveRefill,
      RelativeLayout layoutDeliveredOrders, RelativeLayout layoutPastMed,
      TextViewOpenSansSemiBold txtActiveRefill, TextViewOpenSansSemiBold txtDeliveredOrders,
      TextViewOpenSansSemiBold txtPastMed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewQuickCheckout = cardViewQuickCheckout;
    this.imgActiveRefill = imgActiveRefill;
    this.imgDeliveredOrders = imgDeliveredOrders;
    this.imgPastMed = imgPastMed;
    this.layoutActiveRefill = layoutActiveRefill;
    this.layoutDeliveredOrders = layoutDeliveredOrders;
    this.layoutPastMed = layoutPastMed;
    this.txtActiveRefill = txtActiveRefill;
    this.txtDeliveredOrders = txtDeliveredOrders;
    this.txtPastMed = txtPastMed;
  }

}
