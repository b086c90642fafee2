package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the image upload progress row (a RelativeLayout); this binding declares no variables.
 */
public abstract class LayoutImageUploadProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtUploadPrescription;

  public LayoutImageUploadProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtUploadPrescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtUploadPrescription = txtUploadPrescription;
  }
}
