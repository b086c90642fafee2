/*
 * Declares the fields of an order-details header that embeds three child bindings (a snackbar
 * view, Edd details and online-payment info) and holds a BaseOrderDetailsModel. A subclass passes
 * the child bindings in through the constructor, which stores them in final fields.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavinor.neworderflow.neworderdetails.model.BaseOrderDetailsModel;

public abstract class LayoutOrderDetailsHeaderBinding extends ViewDataBinding {
  public final SnackbarCustomviewBinding rvAlertDetails;

  public final LayoutEddDetailsBinding rvAlertEddDetails;

  public final LayoutOnlinePaymentInfoBinding rvLayoutOnlineInfo;

  /**
   * Set through the subclass's setHeaderDetails, which also marks the binding dirty.
   */
  public BaseOrderDetailsModel mHeaderDetails;

  public LayoutOrderDetailsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SnackbarCustomviewBinding rvAlertDetails, LayoutEddDetailsBinding rvAlertEddDetails,
      LayoutOnlinePaymentInfoBinding rvLayoutOnlineInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAlertDetails = rvAlertDetails;
    this.rvAlertEddDetails = rvAlertEddDetails;
    this.rvLayoutOnlineInfo = rvLayoutOnlineInfo;
  }
}
