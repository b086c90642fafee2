/*
 * Declares the view fields for a variant of the order-medicine card: two constraint-layout
 * sections, one regular text view and four bold text views. The constructor only stores the views
 * a subclass hands in, in its parameter order, and the class holds no data variables.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;

public abstract class LayoutOrderMedicineCardAbVariantBinding extends ViewDataBinding {
  /**
   * The subclass fills this from mapping slot 6, so slot positions and parameter order must stay
   * matched.
   */
  public final ConstraintLayout clNoPrescription;

  public final ConstraintLayout cvOrderPrescription;

  public final TextViewOpenSansBold tvClickHere;

  public final TextViewOpenSansBold tvMissedCallOrder;

  public final TextViewOpenSansBold tvPrescription;

  public final TextViewOpenSansRegular tvSubText;

  public final TextViewOpenSansBold tvUpload;

  public LayoutOrderMedicineCardAbVariantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clNoPrescription,
      ConstraintLayout cvOrderPrescription, TextViewOpenSansBold tvClickHere,
      TextViewOpenSansBold tvMissedCallOrder, TextViewOpenSansBold tvPrescription,
      TextViewOpenSansRegular tvSubText, TextViewOpenSansBold tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoPrescription = clNoPrescription;
    this.cvOrderPrescription = cvOrderPrescription;
    this.tvClickHere = tvClickHere;
    this.tvMissedCallOrder = tvMissedCallOrder;
    this.tvPrescription = tvPrescription;
    this.tvSubText = tvSubText;
    this.tvUpload = tvUpload;
  }
}
