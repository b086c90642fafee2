/*
 * Builds an alert whose message is the formatted reschedule_refill_message, followed by one line
 * for each medicine name, with a reschedule button and a cancel button. Missing string arguments
 * become empty strings, and a missing list adds no lines.
 */
package com.quavinor.refills.view.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.quavinor.refills.model.RefillListModel;
import com.renvovia.rxpal.R;

import java.util.ArrayList;

/**
 * Asks the user to confirm moving a refill's next delivery. The arguments carry the patient
 * ("patient_name"), the medicines ("key:obj"), the current and the chosen date ("key:orig:date",
 * "key_selected_date"); the confirm listener runs only on the positive button.
 */
public class ConfirmRescheduleDialog extends DialogFragment {

    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * The listener lives only in this instance, so it is not restored when the fragment is
     * recreated and must be set again. Until it is, the positive button only closes the dialog.
     */
    private OnConfirmListener onConfirmListener;

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        StringBuilder message = new StringBuilder();
        // The three values fill the string's format arguments in this order: patient, current
        // date, chosen date.
        message.append(getString(R.string.reschedule_refill_message, args.getString("patient_name", ""),
                args.getString("key:orig:date", ""), args.getString("key_selected_date", "")));
        ArrayList<RefillListModel.Medicine> medicines = args.getParcelableArrayList("key:obj");
        if (medicines != null) {
            for (RefillListModel.Medicine medicine : medicines) {
                message.append("\n").append(medicine.getName());
            }
        }
        return new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(R.string.reschedule, (dialog, which) -> {
                    // Either button closes the dialog; only the positive one reaches the listener.
                    if (onConfirmListener != null) onConfirmListener.onConfirm();
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
