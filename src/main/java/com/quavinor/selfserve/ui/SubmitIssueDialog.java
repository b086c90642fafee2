/*
 * Shows an AlertDialog with the submitted message and a back-to-home button. The host registers
 * its listener through setBackToHomeListener, and pressing the button calls it.
 */
package com.quavinor.selfserve.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.renvovia.rxpal.R;

/**
 * Tells the user that the issue reached support. Its one button runs the back-to-home listener.
 */
public class SubmitIssueDialog extends DialogFragment {

    public interface BackToHomeListener {
        void onBackToHome();
    }

    /**
     * Null until set; the button then only closes the dialog, because AlertDialog buttons dismiss
     * it by default.
     */
    private BackToHomeListener backToHomeListener;

    public void setBackToHomeListener(BackToHomeListener backToHomeListener) {
        this.backToHomeListener = backToHomeListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.issue_submitted_message)
                .setPositiveButton(R.string.back_to_home, (dialog, which) -> {
                    if (backToHomeListener != null) backToHomeListener.onBackToHome();
                })
                .create();
    }
}
