/*
 * Lets the user create or edit a medicine reminder. The user picks a medicine through
 * ChooseMedicineActivity, toggles morning, afternoon and night slots that each reveal a
 * MedicineTimerView, and saves through ReminderManager. Edit mode is chosen by an "edit_reminder"
 * int extra: onCreate uses it to load the stored reminder and prefill the form, saveReminder uses
 * it to replace rather than insert, and the options menu uses it to add a delete action. Slot taps
 * keep the selected flags and the timer visibility in step, but validation reads only which timer
 * views are visible. The reminder field is replaced by a fresh model at the start of every save.
 */
package com.quavinor.ui.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavinor.app.QuaviNor;
import com.quavinor.analytics.managers.AnalyticsManager;
import com.quavinor.customviews.MedicineTimerView;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.managers.ReminderManager;
import com.quavinor.models.MedicineListModel;
import com.quavinor.models.ReminderInfoModel;
import com.quavinor.utils.AppLogger;
import com.quavinor.utils.Commons;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;

import com.quavinor.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Also acts as the click listener for the delete confirmation dialog through
 * onClick(DialogInterface, int).
 */
public class AddRemindersActvity extends BaseActivity implements DialogInterface.OnClickListener {

    @BindView(R.id.mtv_afternoon)
    public MedicineTimerView mtvAfternoon;
    @BindView(R.id.mtv_night)
    public MedicineTimerView mtvNight;
    @BindView(R.id.et_medicine_name)
    public EditText etMedicineName;

    @BindView(R.id.mtv_morning)
    public MedicineTimerView mtvMorning;
    @BindView(R.id.tv_morning)
    public TextView tvMorning;
    @BindView(R.id.tv_afternoon)
    public TextView tvAfternoon;
    @BindView(R.id.tv_night)
    public TextView tvNight;
    @BindView(R.id.tv_reminder_time)
    public TextView tvReminderTime;
    /**
     * Toggle state for each slot, flipped by onClick together with its timer's visibility;
     * validation and updateTimerRowsVisibility look only at visibility.
     */
    public boolean morningSelected;
    public boolean afternoonSelected;
    public boolean nightSelected;

    /**
     * Matched in onActivityResult to recognise the medicine chooser's result.
     */
    public int chooseMedicineRequestCode = 123;
    /**
     * Set by the chooser result or rebuilt from the stored reminder in edit mode;
     * fillReminderDefaults reads it, so one of those must happen before a save.
     */
    public MedicineListModel.Item selectedMedicine;
    public Bundle extras;
    /**
     * Id of the reminder being edited, or of the newly inserted one after saveReminder; the dialog
     * callback deletes this id.
     */
    public int reminderId;
    /**
     * Stays -1 for a new reminder; fillReminderDefaults copies it into the model's id.
     */
    public int loadedReminderId = -1;

    @BindView(R.id.errorReminderName)
    public TextView tvErrorReminderName;
    @BindView(R.id.llTimerRows)
    public LinearLayout llTimerRows;
    /**
     * The loaded reminder in edit mode, replaced by a fresh instance when saveReminder starts.
     */
    public ReminderInfoModel reminder;

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_reminder;
    }

    @Override
    public HashMap<String, Object> getScreenParams() {
        return null;
    }

    /**
     * The first tap on a slot label configures and shows its timer with the default hint and the
     * enabled icon. A second tap hides the timer and shows the disabled icon. The fourth id runs
     * the save flow, and every path ends by recomputing the timing header's visibility.
     */
    @OnClick({
            R.id.tv_morning,
            R.id.tv_afternoon,
            R.id.tv_night,
            R.id.txtdeleteNewReminder
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_morning:
                if (morningSelected) {
                    morningSelected = false;
                    mtvMorning.setVisibility(View.GONE);
                    tvMorning.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_morning_disabled, 0, 0);
                } else {
                    configureTimerView(mtvMorning, 1, null);
                    morningSelected = true;
                    tvMorning.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.morning_enabled, 0, 0);
                }
                break;
            case R.id.tv_afternoon:
                if (afternoonSelected) {
                    afternoonSelected = false;
                    mtvAfternoon.setVisibility(View.GONE);
                    tvAfternoon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.afternoon_disabled, 0, 0);
                } else {
                    configureTimerView(mtvAfternoon, 2, null);
                    afternoonSelected = true;
                    tvAfternoon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.afternoon_enabled, 0, 0);
                }
                break;
            case R.id.tv_night:
                if (nightSelected) {
                    nightSelected = false;
                    mtvNight.setVisibility(View.GONE);
                    tvNight.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.night_disabled, 0, 0);
                } else {
                    configureTimerView(mtvNight, 3, null);
                    nightSelected = true;
                    tvNight.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.night_enabled, 0, 0);
                }
                break;
            case R.id.txtdeleteNewReminder:
                saveReminder();
                break;
            default:
        }
        updateTimerRowsVisibility();
    }

    /**
     * Shows the timing header when at least one of the three timer views is visible and hides it
     * otherwise; the selected flags play no part.
     */
    public final void updateTimerRowsVisibility() {
        if (mtvMorning.getVisibility() == View.VISIBLE
                || mtvAfternoon.getVisibility() == View.VISIBLE
                || mtvNight.getVisibility() == View.VISIBLE
                ) {
            tvReminderTime.setVisibility(View.VISIBLE);
        } else {
            tvReminderTime.setVisibility(View.GONE);
        }
    }

    /**
     * Touches etMedicineName, so onCreate calls it only after ButterKnife.bind. A tap on the
     * medicine field opens the chooser screen.
     */
    public final void init() {
        setTitle(getString(R.string.title_add_reminders));
              etMedicineName.setOnClickListener((view) -> launchChooseMedicine(view));
    }

    /**
     * The result comes back to onActivityResult under chooseMedicineRequestCode.
     */
    private void launchChooseMedicine(View view) {
        Intent intent = new Intent(this, ChooseMedicineActivity.class);
        startActivityForResult(intent, chooseMedicineRequestCode);
    }

    /**
     * Accepts only an OK result from the chooser that carries extras. The item arrives under the
     * "reminderTitle" key and is cast to MedicineListModel.Item; its brand fills the field and any
     * earlier error on it is cleared. A cancelled or empty result keeps the previous selection.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == chooseMedicineRequestCode) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.getExtras() != null) {
                    selectedMedicine = (MedicineListModel.Item) data.getExtras().get("reminderTitle");
                    etMedicineName.setText(selectedMedicine.getBrand());
                    etMedicineName.setError(null);
                }
            }
        }
    }

    /**
     * With an "edit_reminder" or "add_reminder" extra, back behaves as usual. Without either, the
     * screen rebuilds navigation itself: it opens the splash screen when QuaviNor reports the app
     * closed, and otherwise a fresh HomeActivity. Both targets receive the
     * "from:reminder:notification" extra.
     */
    @Override
    public void onBackPressed() {
        if (extras != null && (extras.containsKey("edit_reminder") || extras.containsKey("add_reminder"))) {
            super.onBackPressed();
        } else {
            Intent intent = null;
            if (QuaviNor.getInstance().isAppClosed()) {
                intent = new Intent(AddRemindersActvity.this, SplashActivity.class);
            } else {
                if ((QuaviNor.getInstance().getCurrentActivity() instanceof HomeActivity)) {
                    // finishAffinity exists only from API 16, so older devices finish just the
                    // current activity.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        QuaviNor.getInstance().getCurrentActivity().finishAffinity();
                    } else {
                        QuaviNor.getInstance().getCurrentActivity().finish();
                    }
                }
                intent = new Intent(AddRemindersActvity.this, HomeActivity.class);
                // Clearing the task drops this screen and everything under it, leaving
                // HomeActivity as the only entry.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("from:reminder:notification", "value");
            startActivity(intent);
            // The splash path sets no task flags, so this screen must finish itself.
            finish();
        }
    }

    /**
     * Views are bound before init, and ReminderManager gets the application context before any
     * manager call. In edit mode the reminder is loaded and the form prefilled; otherwise a
     * screen-view analytics event is sent. Any exception during loading is only logged, which
     * leaves the form blank.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ReminderManager.getInstance().setContext(getApplicationContext());

        init();

        extras = getIntent().getExtras();
        try {
            if (extras != null && extras.containsKey("edit_reminder")) {
                // reminderId is assigned inline so that later saves and deletes use the same id.
                loadReminderForEdit(reminderId = extras.getInt("edit_reminder"));
                if (reminder != null) {
                    populateFormFromReminder();
                }
            } else {
                HashMap<String, Object> attributes = new HashMap<>();
                attributes.put(getString(R.string.key_screen_name), getString(R.string.screenAddNewReminder));
                AnalyticsManager.getInstance().trackEvent(attributes, getString(R.string.eventScreenViewed));
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Rebuilds selectedMedicine from the stored id and name, so saving without reopening the
     * chooser keeps the same medicine, and records the id for fillReminderDefaults. If the lookup
     * yields null, reminder.getId() throws, and onCreate's catch logs it.
     */
    public final void loadReminderForEdit(int id) {
        reminder = ReminderManager.getInstance().getReminderById(id);
        loadedReminderId = reminder.getId();
        selectedMedicine = new MedicineListModel.Item();
        selectedMedicine.setId(String.valueOf(reminder.getMedicineId()));
        selectedMedicine.setBrand(reminder.getMedicineName());
    }

    /**
     * Fills the field with the stored title and turns on each slot whose name appears in the dose
     * type. Each enabled slot takes the next stored timing as its hint: "morning,night" with
     * timings [08:00 AM, 10:00 PM] gives morning index 0 and night index 1. The header is shown
     * afterwards whether or not any slot matched.
     */
    public final void populateFormFromReminder() {
        etMedicineName.setText(reminder.getReminderTitle());

        String doseType = reminder.getDoseType();
        if (!TextUtils.isEmpty(doseType)) {
            // Timings are stored in morning, afternoon, night order for the selected slots only
            int timingPos = 0;
            if (doseType.contains("morning")) {
                morningSelected = true;
                tvMorning.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.morning_enabled, 0, 0);
                configureTimerView(mtvMorning, 1, reminder.getTimings().get(timingPos++));
            }
            if (doseType.contains("afternoon")) {
                afternoonSelected = true;
                tvAfternoon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.afternoon_enabled, 0, 0);
                configureTimerView(mtvAfternoon, 2, reminder.getTimings().get(timingPos++));
            }
            if (doseType.contains("night")) {
                nightSelected = true;
                tvNight.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.night_enabled, 0, 0);
                // Night is the last slot, so the index is not advanced.
                configureTimerView(mtvNight, 3, reminder.getTimings().get(timingPos));
            }
        }

        tvReminderTime.setVisibility(View.VISIBLE);
    }

    /**
     * The delete action is added only in edit mode; returning true shows the menu in both modes.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        if (extras != null && extras.containsKey("edit_reminder")) {
            getMenuInflater().inflate(R.menu.menu_reminder_delete, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button goes through the same back handling, including the navigation rebuild.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_delete:
                showDeleteConfirmation();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The activity itself receives the dialog's clicks; only a positive label is passed, with null
     * in the next slot.
     */
    public final void showDeleteConfirmation() {
        Commons.createDialog(
                this,
                getResources().getString(R.string.title_dosage_reminder),
                getResources().getString(R.string.are_you_sure_you_wanna_delete_reminder),
                getResources().getString(R.string.yes),
                null,
                this
        );
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * reminder must be non-null, which saveReminder ensures. Checking stops at the first failure:
     * a blank name shows the inline error, a visible timer with no text gets a field error, and no
     * visible timer at all gives a toast. On success the title, dose type and timings are written
     * in morning, afternoon, night order, the order populateFormFromReminder reads them back.
     */
    public final boolean validateAndCollectInput() {

        if (TextUtils.isEmpty(etMedicineName.getText().toString())) {
            tvErrorReminderName.setText(getString(R.string.blank_reminder_title));
            tvErrorReminderName.setVisibility(View.VISIBLE);
            return false;
        } else {
            reminder.setReminderTitle(etMedicineName.getText().toString());
            tvErrorReminderName.setText("");
            tvErrorReminderName.setVisibility(View.GONE);
        }

        boolean atleastOneTimerSet = false;
        ArrayList<String> timings = new ArrayList<>();
        // Morning and afternoon add a trailing comma and night does not: morning plus afternoon
        // gives "morning,afternoon,", and all three give "morning,afternoon,night".
        // populateFormFromReminder matches with contains, so the trailing comma does not affect
        // it.
        StringBuffer doseType = new StringBuffer();

        if (mtvMorning.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(mtvMorning.getText())) {
                atleastOneTimerSet = true;
                timings.add(mtvMorning.getText());
                mtvMorning.getSelectedTimerTextView().setError(null);
                doseType.append("morning,");
            } else {
                mtvMorning.getSelectedTimerTextView().setError(getString(R.string.blank_reminder_title));
                return false;
            }

        }

        if (mtvAfternoon.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(mtvAfternoon.getText())) {
                atleastOneTimerSet = true;
                timings.add(mtvAfternoon.getText());
                mtvAfternoon.getSelectedTimerTextView().setError(null);
                doseType.append("afternoon,");
            } else {
                mtvAfternoon.getSelectedTimerTextView().setError(getString(R.string.blank_reminder_title));
                return false;
            }
        }

        if (mtvNight.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(mtvNight.getText())) {
                atleastOneTimerSet = true;
                timings.add(mtvNight.getText());
                mtvNight.getSelectedTimerTextView().setError(null);
                doseType.append("night");
            } else {
                mtvNight.getSelectedTimerTextView().setError(getString(R.string.blank_reminder_title));
                return false;
            }
        }

        // Every visible timer was filled to get here, so false means no slot was visible.
        if (atleastOneTimerSet) {
            reminder.setDoseType(doseType.toString());
            reminder.setTimings(timings);
        } else {
            String errorMsg = getString(R.string.add_timings);
            Commons.showToast(AddRemindersActvity.this, errorMsg);
            return false;
        }

        return true;
    }

    /**
     * Works in a fixed order: validate, fill defaults, persist, add today's entries, schedule
     * alarms, then report. Editing cancels the alarms of today's existing entries before deleting
     * those entries, because the cancel call reads them. It then replaces the stored times and the
     * reminder under the same id. A new reminder is inserted first, and its id is read back before
     * timers are stored against it. Any exception is logged and shown as a toast, and steps
     * already written are not undone here.
     */
    public final void saveReminder() {
        reminder = new ReminderInfoModel();
        if (validateAndCollectInput()) {
            ReminderManager reminderManager = ReminderManager.getInstance();
            try {
                fillReminderDefaults();

                if (extras != null && extras.containsKey("edit_reminder")) {
                    reminderManager.cancelAllPreviousRemindersAlarm(reminderManager.getTodayReminderById(reminderId));
                    reminderManager.deleteReminderTimesById(reminderId);
                    reminderManager.deleteTodaysReminderById(reminderId);
                    reminderManager.updateReminderById(reminder, reminderId);
                    reminderManager.saveReminderTimer(reminder, reminderId);
                } else {
                    reminderManager.saveReminder(reminder);
                    reminderId = reminderManager.getLastInsertedReminderId();
                    reminderManager.saveReminderTimer(reminder, reminderId);
                }
                // Links today's entries, created next, to the stored reminder.
                reminder.setReminderId(reminderId);
                // The start date is fixed by fillReminderDefaults, so this depends only on how
                // Commons.isDateValid compares today's date with it.
                if (Commons.isDateValid(Utility.getCurrentDateViaDateFormat("dd/MM/yyyy"), reminder.getStartDate())) {
                    reminderManager.saveMultipleTodaysReminder(reminder);
                }

                // Schedules alarms from the freshly stored entries for today, so it must follow
                // saveMultipleTodaysReminder.
                reminderManager.setAllRemindersAlarm(reminderManager.getTodayReminderById(reminderId));

                if (QuaviNor.getInstance().isAppClosed()) {
                    Intent intent = new Intent(AddRemindersActvity.this, SplashActivity.class);
                    intent.putExtra("from:reminder:notification", "value");
                    startActivity(intent);
                }

                HashMap<String, Object> attributes = new HashMap<>();
                attributes.put(getString(R.string.key_medicine_name), reminder.getMedicineName());
                attributes.put(getString(R.string.key_number_of_times), reminder.getRepeat());
                // Recorded as true when no medicine id is present.
                if (TextUtils.isEmpty(reminder.getMedicineId())) {
                    attributes.put(getString(R.string.key_custom_medicine), true);
                } else {
                    attributes.put(getString(R.string.key_custom_medicine), false);
                }
                attributes.put(getString(R.string.key_quantity_selected), reminder.getQuantity());
                AnalyticsManager.getInstance().trackEvent(attributes, getString(R.string.eventReminderSet));

                // The dialog's OK button finishes this screen; today's reminders are refreshed as
                // soon as the dialog is shown.
                showSuccessDialog(reminder);
                ReminderManager.getInstance().refreshTodayReminders();
            } catch (Exception e) {
                AppLogger.logException(e);
                String errorMsg = getResources().getString(R.string.error_failed_to_set_reminder);
                Commons.showToast(AddRemindersActvity.this, errorMsg);
            }
        }
    }

    /**
     * Fills the fields the form does not collect. Needs a non-null selectedMedicine; without one
     * the NullPointerException is caught by saveReminder. The customer id is read from the
     * preference stored under "AUTHTOKEN", and the id is -1 for a new reminder.
     */
    public final void fillReminderDefaults() {
        reminder.setStartDate("01/01/1990"); //StartDate and EndDate are Fixed Values
        reminder.setEndDate("01/01/2100");
        reminder.setQuantity("1");
        reminder.setCustomerId(PreferenceHelper.getString("AUTHTOKEN"));
        reminder.setMedicineId(selectedMedicine.getId());
        reminder.setMedicineName(selectedMedicine.getBrand());
        reminder.setId(loadedReminderId);
    }

    /**
     * timerId 1, 2 and 3 select morning, afternoon and night. A non-null suggested timing replaces
     * the slot's default hint, and any other id only makes the view visible.
     */
    public final void configureTimerView(MedicineTimerView mtv, int timerId, String suggestedTiming) {

        switch (timerId) {
            case 1:
                mtv.setSerialNo("Morning Reminder");
                mtv.setHint(suggestedTiming != null ? suggestedTiming : "09:00 AM");
                mtv.setAlarmType("morning");
                break;
            case 2:
                mtv.setSerialNo("Afternoon Reminder");
                mtv.setHint(suggestedTiming != null ? suggestedTiming : "02:00 PM");
                mtv.setAlarmType("afternoon");
                break;
            case 3:
                mtv.setSerialNo("Night Reminder");
                mtv.setHint(suggestedTiming != null ? suggestedTiming : "09:00 PM");
                mtv.setAlarmType("night");
                break;
        }
        mtv.setVisibility(View.VISIBLE);
    }

    /**
     * The dialog is not cancellable, so only its OK button closes it, and that button also
     * finishes the activity. The transparent window background lets the layout's own background
     * show.
     */
    public final void showSuccessDialog(ReminderInfoModel reminder) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_reminder_success);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        View ok = dialog.findViewById(R.id.ok_btn);

        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                AddRemindersActvity.this.finish();
            }
        });

        ((TextView) dialog.findViewById(R.id.medName)).setText(reminder.getMedicineName());
        dialog.show();
    }

    /**
     * which is not checked, so any click reported by the confirmation dialog deletes the reminder
     * under reminderId. It also closes the screen, shows a long toast and refreshes today's
     * reminders.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ReminderManager.getInstance().deleteReminderEntryFromDb(reminderId);
        finish();
        Toast.makeText(this, getResources().getString(R.string.reminder_deletion_message), Toast.LENGTH_LONG).show();
        ReminderManager.getInstance().refreshTodayReminders();
    }
}
