/*
 * Lets the user pick either an immediate consultation or a scheduled slot, checks the choice and
 * stores it in the shared appointment request kept by DoctorConsultationDataManager. init fills
 * the two option cards from stored preferences. Tapping the schedule card, or the edit link of
 * SelectedScheduleView, runs showDatePicker, onDatePicked, showTimePicker and onTimePicked in
 * turn, and an accepted time is saved at once. onResume reloads the stored request so the radio
 * buttons and summary match it, and onBottomButtonClick writes the final type, date and time
 * before closing in update mode or opening the review screen. Date-times pass between methods as
 * "yyyy-MM-dd HH:mm:ss" strings.
 */
package com.quavinor.doctorprogram.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.quavinor.analytics.managers.AnalyticsManager;
import com.quavinor.base.BaseActivity;
import com.quavinor.doctorprogram.model.DoctorConsultationPostRequest;
import com.quavinor.helper.web.PeErrorCodes;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.managers.DoctorConsultationDataManager;
import com.quavinor.models.DoctorProgramPrefsModel;
import com.quavinor.utils.Commons;
import com.quavinor.utils.LogUtils;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivityScheduleDoctorConsultBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/*
* lets the user choose between an immediate consultation and a scheduled appointment*/
public class ScheduleDoctorConsultationActivity extends BaseActivity<ActivityScheduleDoctorConsultBinding> implements SelectedScheduleView.EditClickListener {

    public TimePickerDialog timePickerDialog;
    public DatePickerDialog datePickerDialog;
    public ActivityScheduleDoctorConsultBinding binding;
    /**
     * Set by init only when the preferences carry the matching key; the date and time pickers take
     * every bound they use from scheduledOption.
     */
    public DoctorProgramPrefsModel.AppointmentOption consultNowOption;
    public DoctorProgramPrefsModel.AppointmentOption scheduledOption;
    /**
     * Consult-now moment as "yyyy-MM-dd HH:mm:ss", taken from the option when its card is tapped
     * or rebuilt from the stored request in onResume.
     */
    public String consultNowDateTime;
    /**
     * Chosen slot as "yyyy-MM-dd HH:mm:ss", empty until onTimePicked accepts a time or onResume
     * restores one. It is kept when the user switches to consult-now, so the schedule card can
     * show it again without the pickers.
     */
    public String scheduledDateTime;
    /**
     * Either "consult-now" or "scheduled-appointment", null until a card is tapped or onResume
     * finds a stored type; this field, not the radio buttons, decides what onBottomButtonClick
     * saves.
     */
    public String appointmentType;
    /**
     * True when the launching intent carries "is_update"; the submit button then reads as update
     * and closes this screen instead of opening the review.
     */
    public boolean isUpdate;

    /*initialize views*/
    private void init() {
        // Routes taps on the summary's edit link to onEditClick, which starts the pick again from
        // the date.
        binding.selectedScheduleView.setEditClickListener(this);
        DoctorProgramPrefsModel prefs = DoctorConsultationDataManager.getPrefs(this);
        if (prefs != null && prefs.getData() != null) {
            binding.tvHighlightedText.setText(prefs.getData().getHighlightedText());
            ArrayList<DoctorProgramPrefsModel.AppointmentOption> appointmentOptions = prefs.getData().getAppointmentOptions();
            // Only the two known keys are used and any other key is ignored; if a key repeats, the
            // later option overwrites the earlier one in the field and in the card text.
            if (appointmentOptions != null && appointmentOptions.size() > 0) {
                for (DoctorProgramPrefsModel.AppointmentOption option : appointmentOptions) {
                    if ("consult-now".equals(option.getKey())) {
                        consultNowOption = option;
                        binding.layoutConsultNow.setVisibility(View.VISIBLE);
                        binding.tvConsultNowHeader.setText(option.getHeader());
                        binding.tvConsultNowSubText.setText(option.getSubText());
                    } else if ("scheduled-appointment".equals(option.getKey())) {
                        scheduledOption = option;
                        binding.layoutSchedule.setVisibility(View.VISIBLE);
                        binding.tvScheduleHeader.setText(option.getHeader());
                        binding.tvScheduleSubText.setText(option.getSubText());
                    }
                }
            }
        }
    }

    @Override
    public void onEditClick(SelectedScheduleView view) {
        showDatePicker();
    }

    /*
    * showing date picker limited to the next available and the latest appointment date */
    public final void showDatePicker() {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            // The same next-available value sets the opening date and, below, the minimum date, so
            // the picker opens on the earliest day allowed.
            Date nextAvailable = format.parse(scheduledOption.getNextAvailableDateTime());

            Calendar nextAvailableCalendar = Calendar.getInstance();
            nextAvailableCalendar.setTime(nextAvailable);

            final int year = nextAvailableCalendar.get(Calendar.YEAR);
            final int monthOfYear = nextAvailableCalendar.get(Calendar.MONTH);
            final int dayOfMonth = nextAvailableCalendar.get(Calendar.DAY_OF_MONTH);

            // The next-available year, month and day are captured and passed to onDatePicked,
            // which compares them with the picked day.
            datePickerDialog = new DatePickerDialog(this, (view, yearSelectedItem, monthOfYearSelectedItem, dayOfMonthSelectedItem) -> onDatePicked(year, monthOfYear, dayOfMonth, view, yearSelectedItem, monthOfYearSelectedItem, dayOfMonthSelectedItem), year, monthOfYear, dayOfMonth);

            datePickerDialog.getDatePicker().setMaxDate(format.parse(scheduledOption.getMaxAppointmentDateTime()).getTime());
            datePickerDialog.getDatePicker().setMinDate(format.parse(scheduledOption.getNextAvailableDateTime()).getTime());
            datePickerDialog.show();
        } catch (Exception e) {
            LogUtils.d(e);
        }
    }

    /**
     * Open appointment time picker
     */
    public final void showTimePicker(boolean isToday, String date) {
        // The next-available value uses the full date-time pattern while the working hours are
        // time-only "HH:mm:ss" strings; only the hour and minute of each are used.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        try {
            Date nextIntervalTime = format.parse(scheduledOption.getNextAvailableDateTime());

            Calendar nextOneHour = Calendar.getInstance();
            nextOneHour.setTime(nextIntervalTime);

            final int nextHourOfDay = nextOneHour.get(Calendar.HOUR_OF_DAY);
            final int nextMinute = nextOneHour.get(Calendar.MINUTE);

            Date endIntervalTime = timeFormat.parse(scheduledOption.getEndTime());
            Calendar end = Calendar.getInstance();
            end.setTime(endIntervalTime);

            final int endHour = end.get(Calendar.HOUR_OF_DAY);


            Date startIntervaltime = timeFormat.parse(scheduledOption.getStartTime());
            Calendar start = Calendar.getInstance();
            start.setTime(startIntervaltime);

            final int startMinute = start.get(Calendar.MINUTE);
            final int startHOur = start.get(Calendar.HOUR_OF_DAY);

            int endMinute = end.get(Calendar.MINUTE);
            // The dialog opens on the next-available hour and minute whatever date was picked. The
            // bounds go with the callback to onTimePicked, which checks the pick afterwards
            // instead of limiting the dialog. The next-available minute fills the parameter named
            // hourSelected.
            timePickerDialog = new TimePickerDialog(this, (timePicker, selectedHour, selectecMinute) -> onTimePicked(endHour, startHOur, endMinute, startMinute, isToday, nextHourOfDay, nextMinute, date, timePicker, selectedHour, selectecMinute), nextHourOfDay, nextMinute, android.text.format.DateFormat.is24HourFormat(this));
            timePickerDialog.show();
        } catch (Exception e) {
            LogUtils.d(e);
        }
    }

    @Override
    public String getScreenName() {
        return getString(R.string.p_schedule_consultation);
    }

    /*
    * validating time and date if selected*/
    public final boolean isSelectionValid() {
        // The radio buttons are checked first, so a screen with no choice gets the choose-a-type
        // message; consult-now needs no further data here.
        if (!binding.rbConsultNow.isChecked() && !binding.rbSchedule.isChecked()) {
            Commons.showMessage(this, getString(R.string.select_appointment_type));
            return false;
        } else if ("scheduled-appointment".equals(appointmentType) && TextUtils.isEmpty(scheduledDateTime)) {
            Commons.showMessage(this, getString(R.string.select_scheduled_date));
            return false;
        }
        return true;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_schedule_doctor_consult;
    }


    /*
    * on date picker selection*/
    public final void onDatePicked(int year, int monthOfYear, int dayOfMonth, DatePicker view, int yearSelectedItem, int monthOfYearSelectedItem, int dayOfMonthSelectedItem) {
        // DatePicker months are zero-based, so index 2 becomes 3 and is padded to "03"; day 7
        // likewise becomes "07", giving the "yyyy-MM-dd" string passed on as date.
        final int monthItemSelected = monthOfYearSelectedItem + 1;
        // isToday means the picked day equals the next-available day, not the device's current
        // day; only then does onTimePicked also enforce the next-available time.
        boolean isToday = (year == yearSelectedItem && monthOfYear == monthOfYearSelectedItem && dayOfMonth == dayOfMonthSelectedItem);
        showTimePicker(isToday, yearSelectedItem + "-" + (monthItemSelected < 10 ? "0" : "") + monthItemSelected + "-" + (dayOfMonthSelectedItem < 10 ? "0" : "") + dayOfMonthSelectedItem);
        // The event fires after the time picker is shown and records only the source screen, not
        // the picked date.
        HashMap<String, Object> map = new HashMap<>();
        map.put(getString(R.string.ct_source), getScreenName());
        AnalyticsManager.getInstance().trackEvent(map, getString(R.string.i_doc_consultation_date));

    }

    @Override
    public HashMap getAnalyticsData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put(getString(R.string.ct_source), getString(R.string.p_medical_detail));
        return map;
    }

    /*
    * on time picker selection*/
    public final void onTimePicked(int endHour, int startHOur, int endMinute, int startMinute, boolean isToday, int nextHourOfDay, int hourSelected, String date, TimePicker timePicker, int selectedHour, int selecketMinute) {
        String message = null;
        // Working-hours check, inclusive at both ends: with start 09:30:00 and end 18:00:00, 09:30
        // and 18:00 pass, 18:01 fails on the end minute, 09:29 fails on the start minute, and
        // 19:05 fails on the hour.
        if (selectedHour > endHour || selectedHour < startHOur || (selectedHour == endHour && selecketMinute > endMinute) || (selectedHour == startHOur && selecketMinute < startMinute)) {
            message = "Our partner doctors work between " + Utility.changeDateFormat(scheduledOption.getStartTime(), "HH:mm:ss", "hh:mm a") + " - " + Utility.changeDateFormat(scheduledOption.getEndTime(), "HH:mm:ss", "hh:mm a") + ", please schedule an appointment accordingly.";
        } else if (isToday) {
            // On the next-available day a time before that moment is refused and the user is
            // pointed to consult-now; with next available at 14:20, both 13:50 and 14:19 are
            // refused and 14:20 passes.
            if (selectedHour < nextHourOfDay || (selectedHour == nextHourOfDay && selecketMinute < hourSelected)) {
                Utility.changeDateFormat(scheduledOption.getNextAvailableDateTime(), "yyyy-MM-dd HH:mm:ss", "hh:mm a");
                message = "Please choose 'Consult Now' option to get a call within next 1 hour.";
            }
        }

        // A refusal shows an error dialog whose retry reopens the time picker for the same date.
        // Nothing is saved, and scheduledDateTime keeps its earlier value.
        if (!TextUtils.isEmpty(message)) {
            showErrorDialog(new PeErrorModel(PeErrorCodes.GENERIC, message), new ScheduleRetryListener(this, isToday, date));
        } else {
            // A valid pick is saved to the stored request at once, before the bottom button is
            // pressed, together with the scheduled appointment type it belongs to.
            DoctorConsultationPostRequest appointmentRequest = DoctorConsultationDataManager.getAppointmentRequest(this);
            appointmentRequest.setAppointmentType("scheduled-appointment");
            appointmentRequest.setAppointmentDate(date);
            // Both parts are zero-padded and seconds are added, so hour 9 and minute 5 become
            // "09:05:00", matching the HH:mm:ss pattern the summary and the submit step parse.
            appointmentRequest.setAppointmentTime((selectedHour < 10 ? "0" : "") + selectedHour + ":" + (selecketMinute < 10 ? "0" : "") + selecketMinute + ":00");
            DoctorConsultationDataManager.saveAppointmentRequest(this, appointmentRequest);
            // Rebuilt from the stored fields so it reads "yyyy-MM-dd HH:mm:ss", the pattern
            // onBottomButtonClick and onLayoutScheduleClick parse.
            scheduledDateTime = appointmentRequest.getAppointmentDate() + " " + appointmentRequest.getAppointmentTime();
            binding.layoutSelectedSchedule.setVisibility(View.VISIBLE);
            binding.selectedScheduleView.setScheduleText(Utility.changeDateFormat(scheduledDateTime, "yyyy-MM-dd HH:mm:ss", "EEE MMM dd, hh:mm a"));
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put(getString(R.string.ct_source), getScreenName());
        // Unlike the saved time, this value is not padded, so 9:05 is sent as "9:5"; the event
        // also fires for refused picks.
        map.put(getString(R.string.ct_time), selectedHour + ":" + selecketMinute);
        AnalyticsManager.getInstance().trackEvent(map, getString(R.string.i_doc_consulatation_time));
    }


    /**
     * Static, with an explicit activity reference plus the picked day, so the error dialog's retry
     * can reopen the time picker for that day.
     */
    public static class ScheduleRetryListener extends BaseActivity.DialogRetryListener {

        private final ScheduleDoctorConsultationActivity activity;
        private final boolean isToday;
        private final String date;

        public ScheduleRetryListener(ScheduleDoctorConsultationActivity activity, boolean isToday, String date) {
            this.activity = activity;
            this.isToday = isToday;
            this.date = date;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The base handler runs first, then the time picker reopens with the same isToday
            // flag, so the next-available limit still holds for that day.
            super.onClick(dialog, which);
            activity.showTimePicker(isToday, date);
        }
    };

    public void onBottomButtonClick(View view) {
        if (isSelectionValid()) {
            // The stored request is read again and only its type, date and time are overwritten;
            // whatever else it holds stays as it was.
            DoctorConsultationPostRequest appointmentRequest = DoctorConsultationDataManager.getAppointmentRequest(this);
            appointmentRequest.setAppointmentType(appointmentType);
            if ("consult-now".equals(appointmentType)) {
                // Consult-now splits consultNowDateTime, so the saved slot is the option's
                // next-available moment from the card tap, or the stored one restored by onResume.
                appointmentRequest.setAppointmentDate(Utility.changeDateFormat(consultNowDateTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                appointmentRequest.setAppointmentTime(Utility.changeDateFormat(consultNowDateTime, "yyyy-MM-dd HH:mm:ss", "HH:mm:ss"));
            } else if ("scheduled-appointment".equals(appointmentType)) {
                appointmentRequest.setAppointmentDate(Utility.changeDateFormat(scheduledDateTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                appointmentRequest.setAppointmentTime(Utility.changeDateFormat(scheduledDateTime, "yyyy-MM-dd HH:mm:ss", "HH:mm:ss"));
            }
            DoctorConsultationDataManager.saveAppointmentRequest(this, appointmentRequest);
            // In update mode the screen closes with the changed request already saved; otherwise
            // the review screen is opened.
            if (isUpdate) {
                this.finish();
            } else {
                startActivity(new Intent(this, ReviewDoctorConsultationActivity.class));
            }
            // Tracked after navigation starts; the schedule type logged is the one just saved.
            HashMap<String, Object> map = new HashMap<>();
            map.put(getString(R.string.ct_source), getScreenName());
            map.put(getString(R.string.ct_destination), getString(R.string.p_review_doc_consultation));
            map.put(getString(R.string.ct_schedule_type_selected), appointmentRequest.getAppointmentType());
            AnalyticsManager.getInstance().trackEvent(map, getString(R.string.l_review_consultation));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before init, which writes into the views through it.
        binding = viewBinding;
        setTitle(R.string.title_schedule_consultation);
        setupToolbar(null, null);
        init();
        // Read after init; only the button label and the last step of onBottomButtonClick depend
        // on it.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("is_update")) {
            isUpdate = getIntent().getExtras().getBoolean("is_update");
            binding.btnBottom.setText(getString(R.string.updateCaps));
        }
    }

    /*
    * onclick listener of first option*/
    public void onLayoutNowClick(View view) {
        binding.rbConsultNow.setChecked(true);
        binding.rbSchedule.setChecked(false);
        // Takes the option's next-available moment at tap time. scheduledDateTime is kept, so
        // going back to the schedule card shows the earlier slot without the pickers.
        consultNowDateTime = consultNowOption.getNextAvailableDateTime();
        appointmentType = "consult-now";
        binding.layoutSelectedSchedule.setVisibility(View.GONE);
        HashMap<String, Object> map = new HashMap<>();
        map.put(getString(R.string.ct_source), getScreenName());
        AnalyticsManager.getInstance().trackEvent(map, getString(R.string.i_consult_now));
    }

    public void onLayoutScheduleClick(View view) {
        binding.rbConsultNow.setChecked(false);
        binding.rbSchedule.setChecked(true);
        appointmentType = "scheduled-appointment";
        // With no slot yet, tapping the card goes straight into the date and time pickers;
        // otherwise the saved slot is shown, and its edit link reopens them.
        if (TextUtils.isEmpty(scheduledDateTime)) {
            showDatePicker();
        } else {
            binding.layoutSelectedSchedule.setVisibility(View.VISIBLE);
            binding.selectedScheduleView.setScheduleText(Utility.changeDateFormat(scheduledDateTime, "yyyy-MM-dd HH:mm:ss", "EEE MMM dd, hh:mm a"));
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put(getString(R.string.ct_source), getScreenName());
        AnalyticsManager.getInstance().trackEvent(map, getString(R.string.i_schedule_appointment));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and again on each return, so the cards match the stored request; a
        // request with no type leaves the screen unchanged.
        DoctorConsultationPostRequest appointmentRequest = DoctorConsultationDataManager.getAppointmentRequest(this);
        String appointmentType = appointmentRequest.getAppointmentType();
        if (!TextUtils.isEmpty(appointmentType)) {
            if ("consult-now".equals(appointmentType)) {
                binding.rbConsultNow.setChecked(true);
                binding.rbSchedule.setChecked(false);
                // For consult-now the stored date and time replace the option's next-available
                // value, so submitting again keeps the saved slot.
                consultNowDateTime = appointmentRequest.getAppointmentDate() + " " + appointmentRequest.getAppointmentTime();
                binding.layoutSelectedSchedule.setVisibility(View.GONE);
            } else if ("scheduled-appointment".equals(appointmentType)) {
                binding.rbConsultNow.setChecked(false);
                binding.rbSchedule.setChecked(true);
                scheduledDateTime = appointmentRequest.getAppointmentDate() + " " + appointmentRequest.getAppointmentTime();
                binding.layoutSelectedSchedule.setVisibility(View.VISIBLE);
                binding.selectedScheduleView.setScheduleText(Utility.changeDateFormat(scheduledDateTime, "yyyy-MM-dd HH:mm:ss", "EEE MMM dd, hh:mm a"));
            }
            // The local variable shadows the field, so the field is set explicitly here.
            this.appointmentType = appointmentType;
        }
    }
}
