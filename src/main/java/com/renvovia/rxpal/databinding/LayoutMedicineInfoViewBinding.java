/*
 * Exposes a layout whose only referenced view is a MedicinePdpInformationView, stored once by the
 * constructor after ViewDataBinding setup; the layout binds no variables, so no setters exist.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.MedicinePdpInformationView;

public abstract class LayoutMedicineInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final MedicinePdpInformationView medicineInfoView;

  public LayoutMedicineInfoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MedicinePdpInformationView medicineInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medicineInfoView = medicineInfoView;
  }
}
