/*
 * Holds typed references to every id-bearing view of the consultation review layout. These cover
 * the header, the consultation id, the patient, medical and appointment rows with their edit
 * controls, the offer text and the book control. No variables are declared, so nothing is bound
 * from data, and callers read and set these views directly. Each field is assigned once in the
 * constructor and never replaced.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for review_doctor_consultation: the booking summary, its edit buttons and the book button.
 */
public abstract class ReviewDoctorConsultationBinding extends ViewDataBinding {
  /**
   * Typed as a LinearLayout, while the three edit controls are TextViews, so code that handles the
   * book control must use it as a layout.
   */
  @NonNull
  public final LinearLayout btnBookAppointment;

  @NonNull
  public final TextView btnEditAppointmentTime;

  @NonNull
  public final TextView btnEditMedicalDetails;

  @NonNull
  public final TextView btnEditPatient;

  @NonNull
  public final LinearLayout layoutConfirmationDetails;

  @NonNull
  public final LinearLayout layoutConfirmationHeader;

  @NonNull
  public final LinearLayout layoutConsultationId;

  /**
   * The txt fields receive no bound values; whatever text they show is set by the caller.
   */
  @NonNull
  public final TextView txtAge;

  @NonNull
  public final TextView txtAppointmentTime;

  @NonNull
  public final TextView txtBookAppointment;

  @NonNull
  public final TextView txtConsultationId;

  @NonNull
  public final TextView txtDiseases;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtOfferText;

  @NonNull
  public final TextView txtPatientName;

  @NonNull
  public final TextView txtSubText;

  /**
   * Parameters come in alphabetical order of the field names, so a subclass must match them by
   * name. A view's slot in the mapped array has no relation to its position here.
   */
  public ReviewDoctorConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnBookAppointment, TextView btnEditAppointmentTime, TextView btnEditMedicalDetails, TextView btnEditPatient, LinearLayout layoutConfirmationDetails, LinearLayout layoutConfirmationHeader, LinearLayout layoutConsultationId, TextView txtAge, TextView txtAppointmentTime, TextView txtBookAppointment, TextView txtConsultationId, TextView txtDiseases, TextView txtGender, TextView txtNotes, TextView txtOfferText, TextView txtPatientName, TextView txtSubText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookAppointment = btnBookAppointment;
    this.btnEditAppointmentTime = btnEditAppointmentTime;
    this.btnEditMedicalDetails = btnEditMedicalDetails;
    this.btnEditPatient = btnEditPatient;
    this.layoutConfirmationDetails = layoutConfirmationDetails;
    this.layoutConfirmationHeader = layoutConfirmationHeader;
    this.layoutConsultationId = layoutConsultationId;
    this.txtAge = txtAge;
    this.txtAppointmentTime = txtAppointmentTime;
    this.txtBookAppointment = txtBookAppointment;
    this.txtConsultationId = txtConsultationId;
    this.txtDiseases = txtDiseases;
    this.txtGender = txtGender;
    this.txtNotes = txtNotes;
    this.txtOfferText = txtOfferText;
    this.txtPatientName = txtPatientName;
    this.txtSubText = txtSubText;
  }
}
