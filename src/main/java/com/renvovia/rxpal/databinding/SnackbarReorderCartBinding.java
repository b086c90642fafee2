/*
 * Holds the four views of the reorder-cart snackbar layout as public final fields: a bold text
 * view, an image view, the root RelativeLayout and a regular text view. It declares no layout
 * variables, so a subclass only has to supply these views and a local field count through this
 * constructor.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;

public abstract class SnackbarReorderCartBinding extends ViewDataBinding {
  public final TextViewOpenSansBold btnView;

  public final ImageView ivWarningIcon;

  public final RelativeLayout rvAlertLayout;

  public final TextViewOpenSansRegular tvReorderTxt;

  public SnackbarReorderCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewOpenSansBold btnView, ImageView ivWarningIcon, RelativeLayout rvAlertLayout,
      TextViewOpenSansRegular tvReorderTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnView = btnView;
    this.ivWarningIcon = ivWarningIcon;
    this.rvAlertLayout = rvAlertLayout;
    this.tvReorderTxt = tvReorderTxt;
  }
}
