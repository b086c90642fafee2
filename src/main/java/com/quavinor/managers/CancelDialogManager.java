package com.quavinor.managers;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.quavinor.models.CancelReasons;
import com.renvovia.rxpal.R;

import java.util.List;

/**
 * Description : Asks the user why an order is cancelled. The user picks one of the server's
 * cancel reasons; confirming hands the chosen reason to the listener, and nothing happens until a
 * reason is chosen.
 */
public class CancelDialogManager {

    private final AlertPositiveListener listener;
    private final List<CancelReasons> cancelReasons;
    private final Context context;
    private int chosenIndex = -1;

    public CancelDialogManager(AlertPositiveListener listener, List<CancelReasons> cancelReasons, Context context) {
        this.listener = listener;
        this.cancelReasons = cancelReasons;
        this.context = context;
    }

    public void makeCancelableDialog() {
        if (context == null || cancelReasons == null || cancelReasons.isEmpty()) {
            return;
        }
        String[] reasonTexts = new String[cancelReasons.size()];
        for (int i = 0; i < cancelReasons.size(); i++) {
            reasonTexts[i] = cancelReasons.get(i).getCancelText();
        }
        chosenIndex = -1;
        new AlertDialog.Builder(context)
                .setTitle(R.string.cancel_order)
                .setSingleChoiceItems(reasonTexts, chosenIndex, (dialog, which) -> chosenIndex = which)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (chosenIndex >= 0 && listener != null) {
                        listener.onPositiveClick(cancelReasons.get(chosenIndex));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Receives the reason the user confirmed.
     */
    public interface AlertPositiveListener {
        void onPositiveClick(CancelReasons chosenCancelReason);
    }
}
