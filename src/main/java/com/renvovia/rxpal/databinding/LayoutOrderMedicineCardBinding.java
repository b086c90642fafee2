/*
 * Declares the view fields of the order-medicine card: the included call-to-order row binding, two
 * constraint-layout sections, three image views and three bold text views. A subclass passes them
 * all through the constructor, which stores each in a final field; the class holds no data
 * variables.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class LayoutOrderMedicineCardBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view, so its invalidate, pending-state and lifecycle
   * calls must be passed on by the subclass.
   */
  public final RowCallToOrderBinding callToOrderDetailView;

  public final ConstraintLayout clNoPrescription;

  public final ConstraintLayout cvOrderPrescription;

  public final ImageView ivCallOrder;

  public final ImageView ivRx;

  public final ImageView ivToggleArrow;

  public final TextViewOpenSansBold tvMissedCallOrder;

  public final TextViewOpenSansBold tvOtherWays;

  public final TextViewOpenSansBold tvPrescription;

  public LayoutOrderMedicineCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RowCallToOrderBinding callToOrderDetailView,
      ConstraintLayout clNoPrescription, ConstraintLayout cvOrderPrescription,
      ImageView ivCallOrder, ImageView ivRx, ImageView ivToggleArrow,
      TextViewOpenSansBold tvMissedCallOrder, TextViewOpenSansBold tvOtherWays,
      TextViewOpenSansBold tvPrescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callToOrderDetailView = callToOrderDetailView;
    this.clNoPrescription = clNoPrescription;
    this.cvOrderPrescription = cvOrderPrescription;
    this.ivCallOrder = ivCallOrder;
    this.ivRx = ivRx;
    this.ivToggleArrow = ivToggleArrow;
    this.tvMissedCallOrder = tvMissedCallOrder;
    this.tvOtherWays = tvOtherWays;
    this.tvPrescription = tvPrescription;
  }
}
