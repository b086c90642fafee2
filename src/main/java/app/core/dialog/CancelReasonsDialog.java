/*
 * Builds a list dialog from the order's cancel reasons, labels each row with that reason's cancel
 * text, and passes the tapped reason object itself to the listener. Nothing is shown when there is
 * no activity or no reason to pick from, so callers may call show() without checking first.
 */
package app.core.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.quavinor.models.CancelReasons;
import com.quavinor.models.ReturnItemModel;
import com.renvovia.rxpal.R;

import java.util.List;

/**
 * Asks why an order is cancelled: one reason of the order's list. The chosen reason goes to the
 * listener; cancelling the dialog chooses none.
 */
public class CancelReasonsDialog {
    private final OnReasonSelectedListener listener;
    private final List<CancelReasons> cancelReasons;
    private final Activity activity;

    public CancelReasonsDialog(OnReasonSelectedListener listener, List<CancelReasons> cancelReasons, Activity activity) {
        this.listener = listener;
        this.cancelReasons = cancelReasons;
        this.activity = activity;
    }

    public void show() {
        if (activity == null || cancelReasons == null || cancelReasons.isEmpty()) {
            return;
        }
        // Row i of the dialog is reason i of the list, which lets the click handler map the tapped
        // index straight back with cancelReasons.get(which).
        String[] texts = new String[cancelReasons.size()];
        for (int i = 0; i < cancelReasons.size(); i++) {
            texts[i] = cancelReasons.get(i).getCancelText();
        }
        new AlertDialog.Builder(activity)
                .setItems(texts, (dialog, which) -> listener.onCancelReasonSelected(cancelReasons.get(which)))
                .setNegativeButton(activity.getString(R.string.cancel), (dialog, which) -> dialog.dismiss())
                .show();
    }

    public interface OnReasonSelectedListener {

        void onCancelReasonSelected(CancelReasons cancelReasons);

        void onReturnSubmitted(ReturnItemModel returnModel);
    }
}
