/*
 * A bottom sheet that confirms a newly set reminder. newInstance stores the reminder in a field,
 * and onCreateDialog binds it into the sheet's layout with this fragment as the callback. The
 * layout's button reaches onGoBackHome, which closes the sheet and opens the home screen.
 */
package com.quavinor.reminders.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quavinor.reminders.model.ReminderDetails;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.SetReminderLayoutBinding;

/**
 * Confirms a reminder that was just set, with the texts of the server's answer, and offers the way
 * back to the home screen.
 */
public class SetReminderBottomSheet extends BottomSheetDialogFragment {

    /**
     * Held in a field rather than in the arguments bundle, so only instances made by newInstance
     * carry it.
     */
    public ReminderDetails reminderDetails;

    public static SetReminderBottomSheet newInstance(ReminderDetails reminderDetails) {
        SetReminderBottomSheet bottomSheet = new SetReminderBottomSheet();
        bottomSheet.reminderDetails = reminderDetails;
        return bottomSheet;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Inflated without a parent because the dialog becomes its container through
        // setContentView.
        SetReminderLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.set_reminder_layout, null, false);
        binding.setReminderData(reminderDetails);
        binding.setCallback(this);
        binding.executePendingBindings();
        dialog.setContentView(binding.getRoot());
        return dialog;
    }

    public void onGoBackHome(View view) {
        // Dismisses even after the activity's state has been saved, where a plain dismiss would
        // throw.
        dismissAllowingStateLoss();
        Commons.openHomeScreen(getActivity());
    }
}
