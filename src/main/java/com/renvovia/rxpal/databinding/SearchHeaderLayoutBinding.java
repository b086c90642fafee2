/*
 * Keeps references to a header's root RelativeLayout and its bold text view. The layout declares
 * no bound variables, so nothing in this binding sets that text.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class SearchHeaderLayoutBinding extends ViewDataBinding {
  public final RelativeLayout rlRoot;

  public final TextViewOpenSansBold tvText1;

  public SearchHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlRoot, TextViewOpenSansBold tvText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.tvText1 = tvText1;
  }
}
