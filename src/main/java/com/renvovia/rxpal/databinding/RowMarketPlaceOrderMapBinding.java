/*
 * Holds direct references to the views of an order-status row: a bold title, four indicator images
 * and two side views, all passed in by a subclass constructor and fixed once set. No data
 * variables are declared, so the class exposes views only.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class RowMarketPlaceOrderMapBinding extends ViewDataBinding {
  public final ImageView ivDotIndicator;

  public final ImageView ivInProcessIndicator;

  public final ImageView ivInProcessIndicatorArrow;

  public final ImageView ivInitialIndicator;

  public final TextViewOpenSansBold tvStatusTitle;

  public final View vSideView1;

  public final View vSideView2;

  public RowMarketPlaceOrderMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDotIndicator, ImageView ivInProcessIndicator, ImageView ivInProcessIndicatorArrow,
      ImageView ivInitialIndicator, TextViewOpenSansBold tvStatusTitle, View vSideView1,
      View vSideView2) {
    // _localFieldCount is forwarded unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDotIndicator = ivDotIndicator;
    this.ivInProcessIndicator = ivInProcessIndicator;
    this.ivInProcessIndicatorArrow = ivInProcessIndicatorArrow;
    this.ivInitialIndicator = ivInitialIndicator;
    this.tvStatusTitle = tvStatusTitle;
    this.vSideView1 = vSideView1;
    this.vSideView2 = vSideView2;
  }
}
