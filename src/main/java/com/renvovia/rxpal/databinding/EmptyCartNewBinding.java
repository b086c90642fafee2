/*
 * Holds references to an empty-cart layout's icon, title, message and container, plus a
 * CartListFragment listener variable. The constructor stores the views after handing the binding
 * component, root view and local field count to ViewDataBinding.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.neworderflow.cart.view.ui.CartListFragment;

public abstract class EmptyCartNewBinding extends ViewDataBinding {
  public final ImageView errorIcon;

  public final TextViewOpenSansBold messageTitle;

  public final RelativeLayout rlNoCart;

  public final TextViewOpenSansRegular subMessage;

  public CartListFragment mListener;

  public EmptyCartNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorIcon, TextViewOpenSansBold messageTitle, RelativeLayout rlNoCart,
      TextViewOpenSansRegular subMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorIcon = errorIcon;
    this.messageTitle = messageTitle;
    this.rlNoCart = rlNoCart;
    this.subMessage = subMessage;
  }
}
