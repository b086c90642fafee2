/*
 * Holds typed references to a delivery-estimate row's views, namely its container, label frame,
 * option and scooter images, and label and date texts. It also holds the Edd model and the border
 * flag that a concrete subclass binds into those views. The constructor stores the view references
 * after passing the binding component, root view and local field count to ViewDataBinding.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.models.Edd;

public abstract class EddOrderSummaryNewBinding extends ViewDataBinding {
  public final ConstraintLayout clEdd;

  public final FrameLayout flDeliverByLbl;

  public final ImageView ivOption1;

  public final ImageView ivScooter;

  public final TextViewOpenSansBold tvDeliverByLbl;

  public final TextViewOpenSansBold tvDeliverDate;

  public Edd mEdd;

  public Boolean mShowBorder;

  public EddOrderSummaryNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEdd, FrameLayout flDeliverByLbl, ImageView ivOption1, ImageView ivScooter,
      TextViewOpenSansBold tvDeliverByLbl, TextViewOpenSansBold tvDeliverDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEdd = clEdd;
    this.flDeliverByLbl = flDeliverByLbl;
    this.ivOption1 = ivOption1;
    this.ivScooter = ivScooter;
    this.tvDeliverByLbl = tvDeliverByLbl;
    this.tvDeliverDate = tvDeliverDate;
  }
}
