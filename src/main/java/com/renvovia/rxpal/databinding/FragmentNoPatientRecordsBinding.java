/*
 * Holds typed references for the no-patient-records screen: an included add-patient row binding,
 * an image, two labels and two RelativeLayouts, rlPatientRecord and rlRoot. The constructor stores
 * each argument once in a final field.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class FragmentNoPatientRecordsBinding extends ViewDataBinding {
  @NonNull
  public final RowAddPatientBinding btnAddPatient;

  @NonNull
  public final ImageView imgNoMedicalRecord;

  @NonNull
  public final TextViewOpenSansRegular labelAddPatient;

  @NonNull
  public final TextViewOpenSansSemiBold labelReportNothing;

  @NonNull
  public final RelativeLayout rlPatientRecord;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding; a subclass
   * supplies the views from its inflated tree.
   */
  public FragmentNoPatientRecordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RowAddPatientBinding btnAddPatient, ImageView imgNoMedicalRecord,
      TextViewOpenSansRegular labelAddPatient, TextViewOpenSansSemiBold labelReportNothing,
      RelativeLayout rlPatientRecord, RelativeLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPatient = btnAddPatient;
    this.imgNoMedicalRecord = imgNoMedicalRecord;
    this.labelAddPatient = labelAddPatient;
    this.labelReportNothing = labelReportNothing;
    this.rlPatientRecord = rlPatientRecord;
    this.rlRoot = rlRoot;
  }
}
