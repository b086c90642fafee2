/*
 * Base type for a medicine list header binding that only stores the price label and the title view
 * handed to its constructor; it declares no bindable variables.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;

public abstract class MedicineHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextViewOpenSansRegular tvEstPriceLabel;

  @NonNull
  public final TextViewOpenSansBold tvMedicineTitleAndCount;

  /**
   * Argument order is label then title, matching the slot 2 then slot 1 casts in the
   * implementation.
   */
  public MedicineHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewOpenSansRegular tvEstPriceLabel, TextViewOpenSansBold tvMedicineTitleAndCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEstPriceLabel = tvEstPriceLabel;
    this.tvMedicineTitleAndCount = tvMedicineTitleAndCount;
  }
}
