/*
 * Declares the typed view fields of the consult-scheduling layout, each assigned once by the
 * constructor from views a concrete subclass has already found. The class holds no variables and
 * no binding logic; the ViewDataBinding base keeps the root and the rebind state.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.doctorprogram.view.SelectedScheduleView;

/**
 * Binding for activity_schedule_doctor_consult: the consult-now and schedule options, the chosen
 * schedule and the bottom button.
 */
public abstract class ActivityScheduleDoctorConsultBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBottom;

  @NonNull
  public final LinearLayout layoutConsultNow;

  @NonNull
  public final LinearLayout layoutSchedule;

  @NonNull
  public final LinearLayout layoutSelectedSchedule;

  @NonNull
  public final RadioButton rbConsultNow;

  @NonNull
  public final RadioButton rbSchedule;

  @NonNull
  public final SelectedScheduleView selectedScheduleView;

  @NonNull
  public final TextView tvConsultNowHeader;

  @NonNull
  public final TextView tvConsultNowSubText;

  @NonNull
  public final TextView tvHighlightedText;

  @NonNull
  public final TextView tvScheduleHeader;

  @NonNull
  public final TextView tvScheduleSubText;

  public ActivityScheduleDoctorConsultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBottom, LinearLayout layoutConsultNow, LinearLayout layoutSchedule, LinearLayout layoutSelectedSchedule, RadioButton rbConsultNow, RadioButton rbSchedule, SelectedScheduleView selectedScheduleView, TextView tvConsultNowHeader, TextView tvConsultNowSubText, TextView tvHighlightedText, TextView tvScheduleHeader, TextView tvScheduleSubText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottom = btnBottom;
    this.layoutConsultNow = layoutConsultNow;
    this.layoutSchedule = layoutSchedule;
    this.layoutSelectedSchedule = layoutSelectedSchedule;
    this.rbConsultNow = rbConsultNow;
    this.rbSchedule = rbSchedule;
    this.selectedScheduleView = selectedScheduleView;
    this.tvConsultNowHeader = tvConsultNowHeader;
    this.tvConsultNowSubText = tvConsultNowSubText;
    this.tvHighlightedText = tvHighlightedText;
    this.tvScheduleHeader = tvScheduleHeader;
    this.tvScheduleSubText = tvScheduleSubText;
  }
}
