/*
 * Shows the cancel reasons as a single-choice list in an alert dialog. A tap on a row hands that
 * row's CancelReasons object to the listener and closes the dialog; the cancel button just closes
 * it. The list is raw, so every element must be a CancelReasons, or the casts in showDialog throw
 * ClassCastException.
 */
package com.quavinor.refills.view;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.quavinor.models.CancelReasons;
import com.renvovia.rxpal.R;

import java.util.List;

/**
 * Lets the user pick why a refill is cancelled, one reason of the server's list, and hands the
 * pick to the listener.
 */
public class CancelReasonDialog {

    public interface CancelReasonListener {
        void onCancelReasonSelected(CancelReasons selectedItem);
    }

    private final Context context;
    private final List cancelReasons;
    private final CancelReasonListener listener;

    public CancelReasonDialog(Context context, List cancelReasons, CancelReasonListener listener) {
        this.context = context;
        this.cancelReasons = cancelReasons;
        this.listener = listener;
    }

    public void showDialog() {
        // Labels keep list order, so the index `which` given to the click callback maps straight
        // back to the same element. An empty list gives a dialog with only the title and the
        // cancel button.
        CharSequence[] texts = new CharSequence[cancelReasons.size()];
        for (int index = 0; index < texts.length; index++) {
            texts[index] = ((CancelReasons) cancelReasons.get(index)).getCancelText();
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.select_cancel_reason)
                .setItems(texts, (dialog, which) -> listener.onCancelReasonSelected((CancelReasons) cancelReasons.get(which)))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
