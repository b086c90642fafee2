/*
 * Declares the typed view references and bound variables for a delivery-date summary layout: a
 * container, a scooter image, a label text and a date text, plus label, date and border-flag
 * variables that a concrete subclass turns into view updates.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class EddOrderSummaryBinding extends ViewDataBinding {
  public final ConstraintLayout clEdd;

  public final ImageView ivScooter;

  public final TextViewOpenSansSemiBold tvDeliverByLbl;

  public final TextViewOpenSansBold tvDeliverDate;

  public String mEddLabel;

  public String mEddDate;

  public Boolean mShowBorder;

  /**
   * Stores the four view references after the base class records the binding component, root view
   * and local field count.
   */
  public EddOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEdd, ImageView ivScooter, TextViewOpenSansSemiBold tvDeliverByLbl,
      TextViewOpenSansBold tvDeliverDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEdd = clEdd;
    this.ivScooter = ivScooter;
    this.tvDeliverByLbl = tvDeliverByLbl;
    this.tvDeliverDate = tvDeliverDate;
  }
}
