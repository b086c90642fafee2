/*
 * Declares a header binding that holds one non-null custom bold text view, which a subclass
 * supplies through the constructor.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class HeaderOtcProductsBinding extends ViewDataBinding {
  @NonNull
  public final TextViewOpenSansBold txtHeader;

  public HeaderOtcProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewOpenSansBold txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtHeader = txtHeader;
  }
}
