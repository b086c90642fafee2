package app.core.utils;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.renvovia.rxpal.R;

/**
 * Dialogs the checkout screens share.
 */
public class DialogHelper {

    /**
     * Tells the user how a payment ended: "STATUS" 1 is a success, anything else a failure; the
     * order id under "KEY_ORDER_ID" is shown with it.
     */
    public static class PaymentStatusDialog extends DialogFragment {

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            Bundle arguments = getArguments();
            int status = arguments == null ? 0 : arguments.getInt("STATUS");
            String orderId = arguments == null ? null : arguments.getString("KEY_ORDER_ID");
            return new AlertDialog.Builder(requireContext())
                    .setTitle(status == 1 ? R.string.payment_success : R.string.payment_failed)
                    .setMessage(orderId == null ? "" : orderId)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                    .create();
        }
    }
}
