/*
 * Shows and changes the customer's refill reminder. loadReminderDetails fetches it, and
 * showReminder stores it in reminderDetails and restores selectedMode and selectedDays from the
 * mode the server marks selected; the adapter callbacks then change those two fields.
 * confirmReminder checks them against the mode's range and either posts a new reminder or updates
 * the existing one, while switching off goes through the cancellation reasons to
 * postReminderOptOut. Every answer after a change returns through onReminderResponse with
 * afterChange true, which redraws the screen and, for an active reminder, opens the confirmation
 * sheet.
 */
package com.quavinor.reminders.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavinor.base.BaseActivity;
import com.quavinor.managers.CancelDialogManager;
import com.quavinor.models.CancelReasons;
import com.quavinor.models.CombinedModel;
import com.quavinor.reminders.model.ReminderCancellationReason;
import com.quavinor.reminders.model.ReminderDetails;
import com.quavinor.reminders.model.ReminderModel;
import com.quavinor.reminders.model.ReminderModes;
import com.quavinor.reminders.viewmodel.RemindersViewModel;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivityRemindersBinding;

/**
 * The customer's refill reminder: with none set it offers the reminder modes, each with an interval
 * in days, and sets one on confirm; an active reminder can be modified or switched off (with a
 * reason), one switched off can be switched on again.
 */
public class RemindersActivity extends BaseActivity<ActivityRemindersBinding>
        implements ReminderModesAdapter.ISelectReminderModes, CancelDialogManager.AlertPositiveListener {

    /**
     * Created in onCreate before the first load; every request below goes through it.
     */
    public RemindersViewModel remindersViewModel;
    /**
     * The last reminder shown, null until the first successful load; confirmReminder reads its id
     * without a check, which holds because a mode can only be selected once a reminder has loaded.
     */
    public ReminderDetails reminderDetails;
    /**
     * The mode whose id and interval are sent on confirm; null after a reload until the answer
     * marks one selected or the user picks one.
     */
    public ReminderModes selectedMode;
    /** The interval in days for selectedMode; 0 while none is chosen. */
    public int selectedDays;

    /**
     * A null bundle starts the screen with no extras.
     */
    public static Intent makeIntent(Context context, Bundle bundle) {
        Intent intent = new Intent(context, RemindersActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    @Override
    public int getResId() {
        return R.layout.activity_reminders;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.p_reminder));
        viewDataBinding.setCallback(this);
        viewDataBinding.rvReminderModes.setLayoutManager(new LinearLayoutManager(this));
        // The bottom button is a reused cart bar: its count is hidden, its label becomes Done, and
        // a tap confirms the reminder.
        viewDataBinding.reminderConfirmBottomCta.tvCartCount.setVisibility(View.GONE);
        viewDataBinding.reminderConfirmBottomCta.tvViewCart.setText(getString(R.string.done));
        viewDataBinding.reminderConfirmBottomCta.layoutBottomCta.setOnClickListener(view -> confirmReminder());
        remindersViewModel = ViewModelProviders.of(this).get(RemindersViewModel.class);
        loadReminderDetails();
    }

    public final void loadReminderDetails() {
        showProgress(true);
        // The answer goes in with afterChange false, so a failed load replaces the screen with an
        // error view whose retry calls this method again.
        remindersViewModel.getCustomerReminderDetails().observe(this, model -> onReminderResponse(model, false));
    }

    /**
     * Shows the reminder of a successful answer; a failed load gets the error view with a retry, a
     * failed change a toast.
     */
    public final void onReminderResponse(CombinedModel<ReminderModel> model, boolean afterChange) {
        showProgress(false);
        if (model.getResponse() != null && model.getResponse().getData() != null) {
            showReminder(model.getResponse().getData());
            // The confirmation sheet opens only after a change whose answer is an active reminder
            // (status 1); an answer with any other status, such as after switching off, only
            // redraws the screen.
            if (afterChange && reminderDetails.getReminderStatus() != null && reminderDetails.getReminderStatus() == 1) {
                SetReminderBottomSheet.newInstance(reminderDetails).show(getSupportFragmentManager(), SetReminderBottomSheet.class.getSimpleName());
            }
        } else if (!afterChange) {
            loadErrorView(model.getErrorModel(), new ViewRetryListener() {
                @Override
                public void onClick(View v) {
                    super.onClick(v);
                    loadReminderDetails();
                }
            });
        } else {
            // Uses the server's message when there is one, otherwise a generic failure text; the
            // screen keeps showing the previous reminder.
            Commons.showToast(this, model.getErrorModel() != null && !TextUtils.isEmpty(model.getErrorModel().getErrorMessage())
                    ? model.getErrorModel().getErrorMessage() : getString(R.string.error_failed_to_set_reminder));
        }
    }

    public final void showReminder(ReminderDetails details) {
        reminderDetails = details;
        // The selection is reset and rebuilt from the answer, so nothing picked before the reload
        // survives; if several modes are marked selected, the last one wins.
        selectedMode = null;
        selectedDays = 0;
        if (details.getReminderModes() != null) {
            for (ReminderModes mode : details.getReminderModes()) {
                if (mode.isSelected()) {
                    selectedMode = mode;
                    selectedDays = mode.getSelectedValue();
                }
            }
            // A new adapter is set only when modes are present; without them the list keeps
            // whatever adapter it had.
            viewDataBinding.rvReminderModes.setAdapter(new ReminderModesAdapter(details.getReminderModes(), this));
        }
        viewDataBinding.setReminderData(details);
        // Bindings run before the visibility check below, so the selection section already
        // reflects any binding of the new details when isModesSelectionShown reads it.
        viewDataBinding.executePendingBindings();
        viewDataBinding.reminderConfirmBottomCta.getRoot().setVisibility(isModesSelectionShown() ? View.VISIBLE : View.GONE);
    }

    public final boolean isModesSelectionShown() {
        // False until a reminder has loaded, so the Done bar stays hidden before then.
        return reminderDetails != null && viewDataBinding.llReminderModesSelection.getVisibility() == View.VISIBLE;
    }

    /**
     * The toggle: an active reminder is switched off with a reason, one switched off is set again
     * with its mode and interval.
     */
    public void onReminderActivated(View view) {
        // Ignored until a reminder with a status is loaded; status 0 (none set) matches neither
        // branch and does nothing here.
        if (reminderDetails == null || reminderDetails.getReminderStatus() == null) {
            return;
        }
        if (reminderDetails.getReminderStatus() == 1) {
            showProgress(true);
            // The reasons are fetched first; onCancellationReasons then decides whether a dialog
            // is needed.
            remindersViewModel.getReminderCancellation().observe(this, this::onCancellationReasons);
        } else if (reminderDetails.getReminderStatus() == 2) {
            // Switching back on reuses confirmReminder with the mode and interval that
            // showReminder restored, so it ends in a toast if the answer marked no mode selected
            // or no interval.
            confirmReminder();
        }
    }

    public final void onCancellationReasons(CombinedModel<ReminderCancellationReason> model) {
        showProgress(false);
        if (model.getResponse() != null && model.getResponse().getData() != null && !model.getResponse().getData().isEmpty()) {
            // This activity is the dialog's listener, so a confirmed choice arrives in
            // onPositiveClick.
            new CancelDialogManager(this, model.getResponse().getData(), this).makeCancelableDialog();
        } else {
            // With no reasons, or a failed fetch, the reminder is switched off at once with a null
            // reason.
            onPositiveClick(null);
        }
    }

    @Override
    public void onPositiveClick(CancelReasons chosenCancelReason) {
        showProgress(true);
        // With afterChange true a failure only toasts, and the active reminder stays on screen.
        remindersViewModel.postReminderOptOut(chosenCancelReason).observe(this, model -> onReminderResponse(model, true));
    }

    /**
     * Offers the modes again to change the reminder.
     */
    public void onModifyReminder(View view) {
        if (reminderDetails == null) {
            return;
        }
        // Only shows the section and the Done bar; the current mode and interval stay selected, so
        // Done without changes sends them again as an update.
        viewDataBinding.llReminderModesSelection.setVisibility(View.VISIBLE);
        viewDataBinding.reminderConfirmBottomCta.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Sets the reminder with the chosen mode and interval (a new one, or a change of the one set);
     * without a mode, or with an interval out of the mode's range, it only says what is missing.
     */
    public final void confirmReminder() {
        if (selectedMode == null || selectedDays <= 0) {
            Commons.showToast(this, getString(R.string.select_reminder_mode_and_days));
            return;
        }
        // A bound of 0 means no limit on that side. Example: min 7 and max 90 reject 5 and 120
        // with a toast naming 7 and 90 and accept 30; with max 0, 120 passes.
        if ((selectedMode.getMinInputAllowed() > 0 && selectedDays < selectedMode.getMinInputAllowed())
                || (selectedMode.getMaxInputAllowed() > 0 && selectedDays > selectedMode.getMaxInputAllowed())) {
            Commons.showToast(this, getString(R.string.reminder_days_out_of_range, selectedMode.getMinInputAllowed(), selectedMode.getMaxInputAllowed()));
            return;
        }
        showProgress(true);
        // An id above 0 means a reminder exists and is updated in place; 0 creates a new one.
        if (reminderDetails.getId() > 0) {
            remindersViewModel.updateCustomerReminderOptIn(selectedDays, selectedMode.getId(), reminderDetails.getId())
                    .observe(this, model -> onReminderResponse(model, true));
        } else {
            remindersViewModel.postCustomerReminderOptIn(selectedDays, selectedMode.getId())
                    .observe(this, model -> onReminderResponse(model, true));
        }
    }

    @Override
    public void onReminderModeSelection(ReminderModes reminderModes) {
        if (reminderModes == null || reminderDetails == null || reminderDetails.getReminderModes() == null) {
            return;
        }
        for (ReminderModes mode : reminderDetails.getReminderModes()) {
            // Identity comparison: the passed mode has to be the same object as an entry of
            // reminderDetails' list, otherwise every entry ends up unmarked.
            mode.setSelected(mode == reminderModes);
        }
        selectedMode = reminderModes;
        // The interval comes from the mode itself, so going back to a mode restores the days
        // chosen for it earlier, or 0 if none were.
        selectedDays = reminderModes.getSelectedValue();
        // An adapter is present here, since showReminder sets one whenever the modes list is
        // non-null.
        viewDataBinding.rvReminderModes.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onReminderIntervalSelection(int daysInterval) {
        selectedDays = daysInterval;
        if (selectedMode != null) {
            // Stored on the mode too, so switching to another mode and back keeps it.
            selectedMode.setSelectedValue(daysInterval);
        }
    }

    @Override
    public void onDefaultIntervalSelected(String daysInterval) {
        try {
            // Preset intervals arrive as text; for example "30" becomes 30 days.
            onReminderIntervalSelection(Integer.parseInt(daysInterval));
        } catch (NumberFormatException e) {
            // Text that is not a number clears the interval, so Done asks for one again; the
            // mode's stored value stays as it was.
            selectedDays = 0;
        }
    }
}
