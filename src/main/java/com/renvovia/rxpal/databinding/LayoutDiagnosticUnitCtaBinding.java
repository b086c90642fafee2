/*
 * Declares the views and the single callback variable of the diagnostic unit call-to-action
 * layout: four clickable text views and a LinearLayoutCompat container, filled in by
 * LayoutDiagnosticUnitCtaBindingImpl.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.DiagnosticUnitCTA;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class LayoutDiagnosticUnitCtaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llBookingFor;

  @NonNull
  public final TextViewOpenSansSemiBold tvBookForPatient;

  @NonNull
  public final TextViewOpenSansSemiBold tvRemove;

  @NonNull
  public final TextViewOpenSansSemiBold tvSelect;

  @NonNull
  public final TextViewOpenSansSemiBold tvViewDetails;

  /**
   * The implementation's click listeners read this at click time, so replacing it changes what a
   * later click calls without any view being rebound.
   */
  public DiagnosticUnitCTA mCallback;

  public LayoutDiagnosticUnitCtaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llBookingFor,
      TextViewOpenSansSemiBold tvBookForPatient, TextViewOpenSansSemiBold tvRemove,
      TextViewOpenSansSemiBold tvSelect, TextViewOpenSansSemiBold tvViewDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBookingFor = llBookingFor;
    this.tvBookForPatient = tvBookForPatient;
    this.tvRemove = tvRemove;
    this.tvSelect = tvSelect;
    this.tvViewDetails = tvViewDetails;
  }

  /**
   * The implementation stores the value and marks it dirty; no view is updated from it directly.
   */
  public abstract void setCallback(@Nullable DiagnosticUnitCTA callback);
}
