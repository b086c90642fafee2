/*
 * Declares the typed views of the add-patient form and three variables: the sheet, a back-press
 * handler and the patient. A subclass implements the three setters, which fill the protected
 * fields. The getters only return those fields, so each reads null until its setter has run, and
 * again after null is set.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the add/edit patient form. The fragment fills the gender spinner and reads the fields itself.
 */
public abstract class AddNewPatientBinding extends ViewDataBinding {
  @NonNull
  public final com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding actionButtonLayout;

  @NonNull
  public final android.widget.EditText etAge;

  @NonNull
  public final android.widget.EditText etFullName;

  @NonNull
  public final android.widget.Spinner etGender;

  @NonNull
  public final com.renvovia.rxpal.databinding.LayoutBottomSheetHeaderBinding header;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvErrorAge;

  @NonNull
  public final android.widget.TextView tvErrorGender;

  @NonNull
  public final android.widget.TextView tvErrorName;

  /**
   * Filled by the subclass's setFragment and returned as stored by getFragment.
   */
  @Nullable
  protected com.quavinor.diagnostics.ui.AddPatientBottomSheet mFragment;

  @Nullable
  protected com.quavinor.diagnostics.utils.BackPressHandler mBackPressHandler;

  @Nullable
  protected com.quavinor.models.PatientModel mPatient;

  public AddNewPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding actionButtonLayout,
      android.widget.EditText etAge,
      android.widget.EditText etFullName,
      android.widget.Spinner etGender,
      com.renvovia.rxpal.databinding.LayoutBottomSheetHeaderBinding header,
      android.widget.ImageView ivBack,
      android.widget.TextView tvErrorAge,
      android.widget.TextView tvErrorGender,
      android.widget.TextView tvErrorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonLayout = actionButtonLayout;
    this.etAge = etAge;
    this.etFullName = etFullName;
    this.etGender = etGender;
    this.header = header;
    this.ivBack = ivBack;
    this.tvErrorAge = tvErrorAge;
    this.tvErrorGender = tvErrorGender;
    this.tvErrorName = tvErrorName;
  }

  /**
   * The concrete setter stores into mFragment, which getFragment below returns.
   */
  public abstract void setFragment(@Nullable com.quavinor.diagnostics.ui.AddPatientBottomSheet fragment);

  @Nullable
  public com.quavinor.diagnostics.ui.AddPatientBottomSheet getFragment() {
    return mFragment;
  }

  public abstract void setBackPressHandler(@Nullable com.quavinor.diagnostics.utils.BackPressHandler backPressHandler);

  @Nullable
  public com.quavinor.diagnostics.utils.BackPressHandler getBackPressHandler() {
    return mBackPressHandler;
  }

  /**
   * getPatient returns mPatient as stored, or null when no patient has been set.
   */
  public abstract void setPatient(@Nullable com.quavinor.models.PatientModel patient);

  @Nullable
  public com.quavinor.models.PatientModel getPatient() {
    return mPatient;
  }
}
