/*
 * Holds final references to the six views of the pincode layout: a ConstraintLayout container, an
 * ImageView and four custom text views, one of them a BottomTextView. No bindable variables are
 * declared. Subclasses pass the mapped views to the constructor, which assigns each final field
 * once after the base class is set up.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.BottomTextView;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class LayoutPincodeNotServicableBinding extends ViewDataBinding {
  @NonNull
  public final TextViewOpenSansBold changePincodeTitle;

  @NonNull
  public final ImageView ivLocationPin;

  @NonNull
  public final ConstraintLayout rlNotServicable;

  @NonNull
  public final TextViewOpenSansSemiBold subtxtTitle;

  @NonNull
  public final BottomTextView tvBuyMedicineHealthcare;

  @NonNull
  public final TextViewOpenSansBold txtTitle;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. The subclass passes 0, so no
   * observable fields are watched.
   */
  public LayoutPincodeNotServicableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewOpenSansBold changePincodeTitle, ImageView ivLocationPin,
      ConstraintLayout rlNotServicable, TextViewOpenSansSemiBold subtxtTitle,
      BottomTextView tvBuyMedicineHealthcare, TextViewOpenSansBold txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePincodeTitle = changePincodeTitle;
    this.ivLocationPin = ivLocationPin;
    this.rlNotServicable = rlNotServicable;
    this.subtxtTitle = subtxtTitle;
    this.tvBuyMedicineHealthcare = tvBuyMedicineHealthcare;
    this.txtTitle = txtTitle;
  }
}
