/*
 * Keeps the doctor consultation screen's header and description texts and its success and dismiss
 * buttons. All four are TextViews supplied already resolved by the constructor.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_doctor_consultation: the opt-in texts and its two buttons.
 */
public abstract class ActivityDoctorConsultationBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView dismissButton;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView successButton;

  /**
   * Views are taken in name order (description, dismiss, header, success), not in layout order.
   */
  public ActivityDoctorConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descriptionText, TextView dismissButton, TextView headerText, TextView successButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.dismissButton = dismissButton;
    this.headerText = headerText;
    this.successButton = successButton;
  }
}
