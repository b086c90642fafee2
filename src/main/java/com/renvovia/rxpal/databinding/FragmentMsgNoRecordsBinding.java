/*
 * Holds typed references for the no-records message screen: two included bindings for the
 * add-patient and book-test rows, an image, two labels and a RelativeLayout. Each field is final
 * and set once by the constructor from views that a subclass finds.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class FragmentMsgNoRecordsBinding extends ViewDataBinding {
  @NonNull
  public final BookDiagnosticTestBinding btn2AddPatient;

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

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the
   * subclass passes 2, one for each included binding.
   */
  public FragmentMsgNoRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookDiagnosticTestBinding btn2AddPatient, RowAddPatientBinding btnAddPatient,
      ImageView imgNoMedicalRecord, TextViewOpenSansRegular labelAddPatient,
      TextViewOpenSansSemiBold labelReportNothing, RelativeLayout rlPatientRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn2AddPatient = btn2AddPatient;
    this.btnAddPatient = btnAddPatient;
    this.imgNoMedicalRecord = imgNoMedicalRecord;
    this.labelAddPatient = labelAddPatient;
    this.labelReportNothing = labelReportNothing;
    this.rlPatientRecord = rlPatientRecord;
  }
}
