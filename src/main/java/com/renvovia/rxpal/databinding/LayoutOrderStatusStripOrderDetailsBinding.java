/*
 * Holds direct references to the five views of the order-status strip, along with the
 * CurrentStateDetails object those views display. The constructor passes the binding component,
 * root and observable-field count up to ViewDataBinding, then stores each view it is handed.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.GenericTypeCtaView;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.neworderflow.neworderdetails.model.viewmodel.CurrentStateDetails;

public abstract class LayoutOrderStatusStripOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final GenericTypeCtaView llCta;

  @NonNull
  public final RelativeLayout rlOrderStatusStrip;

  @NonNull
  public final TextViewOpenSansBold tvCurrentOrderStatus;

  @NonNull
  public final TextViewOpenSansSemiBold tvReason;

  /**
   * Written by setCurrentOrderStateDetails in LayoutOrderStatusStripOrderDetailsBindingImpl and
   * read once per rebind; a null value makes every text empty and hides the image, status and
   * reason views.
   */
  public CurrentStateDetails mCurrentOrderStateDetails;

  public LayoutOrderStatusStripOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStatus, GenericTypeCtaView llCta,
      RelativeLayout rlOrderStatusStrip, TextViewOpenSansBold tvCurrentOrderStatus,
      TextViewOpenSansSemiBold tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.llCta = llCta;
    this.rlOrderStatusStrip = rlOrderStatusStrip;
    this.tvCurrentOrderStatus = tvCurrentOrderStatus;
    this.tvReason = tvReason;
  }
}
