/*
 * Holds the views of the prescription-vault list screen, which a subclass passes to the
 * constructor once; they stay final afterwards.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPrescvaultlistBinding extends ViewDataBinding {
  /**
   * Binding of the included no-patient-records layout, held as a child binding rather than as a
   * plain view.
   */
  @NonNull
  public final FragmentNoPatientRecordsBinding addPatient;

  @NonNull
  public final LinearLayout llVaultPresContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rclPatientDetails;

  @NonNull
  public final RelativeLayout rlRootview;

  /**
   * _localFieldCount tells the base class how many observed fields, here child bindings, to track.
   */
  public FragmentPrescvaultlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentNoPatientRecordsBinding addPatient, LinearLayout llVaultPresContent,
      ProgressBar progressBar, RecyclerView rclPatientDetails, RelativeLayout rlRootview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPatient = addPatient;
    this.llVaultPresContent = llVaultPresContent;
    this.progressBar = progressBar;
    this.rclPatientDetails = rclPatientDetails;
    this.rlRootview = rlRootview;
  }
}
