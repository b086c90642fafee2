/*
 * Declares the express-delivery binding: one banner relative-layout field, plus an image-url value
 * that subclasses store and bind through the abstract setter.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutOrderExpressDeliveryBinding extends ViewDataBinding {
  public final RelativeLayout rlExpressBanner;

  public String mFirebaseImageUrl;

  public LayoutOrderExpressDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlExpressBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlExpressBanner = rlExpressBanner;
  }

  public abstract void setFirebaseImageUrl(String firebaseImageUrl);
}
