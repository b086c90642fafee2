/*
 * Holds a checkbox and three bold text views of one layout with no bindable variables, so this
 * binding only gives direct access to those views. The constructor passes the binding component,
 * root and field count to ViewDataBinding, then stores each view argument in the field of the same
 * name.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.CheckBoxOpenSansSemiBold;
import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class CheckBoxRxUploadBinding extends ViewDataBinding {
  @NonNull
  public final CheckBoxOpenSansSemiBold cbBookTest;

  @NonNull
  public final TextViewOpenSansBold tv24Hours;

  @NonNull
  public final TextViewOpenSansBold tvFreeHomePickUp;

  @NonNull
  public final TextViewOpenSansBold tvOffers;

  public CheckBoxRxUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBoxOpenSansSemiBold cbBookTest, TextViewOpenSansBold tv24Hours,
      TextViewOpenSansBold tvFreeHomePickUp, TextViewOpenSansBold tvOffers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBookTest = cbBookTest;
    this.tv24Hours = tv24Hours;
    this.tvFreeHomePickUp = tvFreeHomePickUp;
    this.tvOffers = tvOffers;
  }
}
