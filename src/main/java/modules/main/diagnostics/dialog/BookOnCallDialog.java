package modules.main.diagnostics.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.renvovia.rxpal.R;

import modules.main.callbacks.CallToOrderListener;

/**
 * Offers to book lab tests over the phone. Accepting hands over to the host screen, when it is a
 * CallToOrderListener; any other host just closes the dialog.
 */
public class BookOnCallDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.call_to_order)
                .setMessage(R.string.place_order_ques)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    if (getActivity() instanceof CallToOrderListener) {
                        ((CallToOrderListener) getActivity()).onCallToOrder();
                    }
                })
                .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss())
                .create();
    }
}
