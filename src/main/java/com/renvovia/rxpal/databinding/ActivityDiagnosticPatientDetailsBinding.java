/*
 * Declares the patient-details views and the five variables the implementing subclass reads when
 * it binds: handler, patient, address, showAddress and showChangeAddress. Each variable is a
 * protected field with a public getter here and an abstract setter, which the subclass implements
 * to record what changed and schedule a rebind. The two included layouts, the bottom bar and the
 * hint, are held as binding objects; the rest are plain views assigned once in the constructor.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the patient and address sections of the diagnostic checkout; the patient and address are shown from the variables.
 */
public abstract class ActivityDiagnosticPatientDetailsBinding extends ViewDataBinding {
  @NonNull
  public final com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding layoutCta;

  @NonNull
  public final com.renvovia.rxpal.databinding.LayoutDiagnosticHintBinding layoutHint;

  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final android.widget.TextView tvAddAddress;

  @NonNull
  public final android.widget.TextView tvAddPatient;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvChangeAddress;

  @NonNull
  public final android.widget.TextView tvChangePatient;

  @NonNull
  public final android.widget.TextView tvPatientName;

  @NonNull
  public final android.widget.TextView tvServiceabilityError;

  /**
   * Receives the add and change taps for patient and address and taps on the patient name; while
   * it is null, the subclass attaches no listeners.
   */
  @Nullable
  protected com.quavinor.diagnostics.ui.DiagnosticPatientDetailsActivity mHandler;

  /**
   * A null patient puts the subclass's views into the add-patient state: name and change link
   * gone, add link shown.
   */
  @Nullable
  protected com.quavinor.models.PatientModel mPatient;

  @Nullable
  protected com.quavinor.models.AddressDetailsModel mAddress;

  /**
   * A Boolean, so null is allowed; the subclass treats null as false and also hides the address
   * while there is no address.
   */
  @Nullable
  protected java.lang.Boolean mShowAddress;

  @Nullable
  protected java.lang.Boolean mShowChangeAddress;

  public ActivityDiagnosticPatientDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding layoutCta,
      com.renvovia.rxpal.databinding.LayoutDiagnosticHintBinding layoutHint,
      android.widget.ScrollView scrollView,
      android.widget.TextView tvAddAddress,
      android.widget.TextView tvAddPatient,
      android.widget.TextView tvAddress,
      android.widget.TextView tvChangeAddress,
      android.widget.TextView tvChangePatient,
      android.widget.TextView tvPatientName,
      android.widget.TextView tvServiceabilityError) {
    // The local field count passed on is how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCta = layoutCta;
    this.layoutHint = layoutHint;
    this.scrollView = scrollView;
    this.tvAddAddress = tvAddAddress;
    this.tvAddPatient = tvAddPatient;
    this.tvAddress = tvAddress;
    this.tvChangeAddress = tvChangeAddress;
    this.tvChangePatient = tvChangePatient;
    this.tvPatientName = tvPatientName;
    this.tvServiceabilityError = tvServiceabilityError;
  }

  public abstract void setHandler(@Nullable com.quavinor.diagnostics.ui.DiagnosticPatientDetailsActivity handler);

  @Nullable
  public com.quavinor.diagnostics.ui.DiagnosticPatientDetailsActivity getHandler() {
    return mHandler;
  }

  public abstract void setPatient(@Nullable com.quavinor.models.PatientModel patient);

  @Nullable
  public com.quavinor.models.PatientModel getPatient() {
    return mPatient;
  }

  public abstract void setAddress(@Nullable com.quavinor.models.AddressDetailsModel address);

  @Nullable
  public com.quavinor.models.AddressDetailsModel getAddress() {
    return mAddress;
  }

  public abstract void setShowAddress(@Nullable java.lang.Boolean showAddress);

  @Nullable
  public java.lang.Boolean getShowAddress() {
    return mShowAddress;
  }

  public abstract void setShowChangeAddress(@Nullable java.lang.Boolean showChangeAddress);

  @Nullable
  public java.lang.Boolean getShowChangeAddress() {
    return mShowChangeAddress;
  }
}
