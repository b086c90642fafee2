/*
 * Declares the price-fluctuation disclaimer layout's four views and its single variable, a
 * BillDetails.Disclaimer that the concrete binding reads to fill them.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.GenericTypeCtaView;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.neworderflow.neworderdetails.model.viewmodel.BillDetails;

public abstract class LayoutPriceFluctuationPendingBinding extends ViewDataBinding {
  /**
   * Holds the last disclaimer passed to setPriceFluctuationDisclaimer; it can be null, which the
   * binding renders as a hidden block.
   */
  public BillDetails.Disclaimer mPriceFluctuationDisclaimer;

  public final ImageView ivPayment;

  public final GenericTypeCtaView llCta;

  public final RelativeLayout rlPriceFluctuation;

  public final TextViewOpenSansSemiBold tvPriceFluctuationText;

  /**
   * Assigns the four view references once; they stay final for the binding's lifetime.
   */
  public LayoutPriceFluctuationPendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPayment, GenericTypeCtaView llCta,
      RelativeLayout rlPriceFluctuation, TextViewOpenSansSemiBold tvPriceFluctuationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPayment = ivPayment;
    this.llCta = llCta;
    this.rlPriceFluctuation = rlPriceFluctuation;
    this.tvPriceFluctuationText = tvPriceFluctuationText;
  }

  public abstract void setPriceFluctuationDisclaimer(BillDetails.Disclaimer priceFluctuationDisclaimer);
}
