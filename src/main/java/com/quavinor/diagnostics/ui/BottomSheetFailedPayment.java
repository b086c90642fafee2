/*
 * Bottom sheet for a failed lab-test payment: onCreateDialog inflates the data-bound layout, binds
 * this fragment as its click callback and binds the amount from the arguments. onRetryClick and
 * onCloseClick both dismiss the sheet, and only retry calls the listener. The listener is a plain
 * field, so it must be set before the user taps retry, and it is not restored if the fragment is
 * recreated.
 */
package com.quavinor.diagnostics.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.LayoutPaymentFailedBinding;

/**
 * Sheet telling the user a lab-test payment failed, with the amount from
 * "order_amount_to_be_collected"; retry hands back to the retry listener.
 */
public class BottomSheetFailedPayment extends BottomSheetDialogFragment {

    public LayoutPaymentFailedBinding binding;
    public RetryListener retryListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Inflated with no parent; the dialog becomes its parent through setContentView below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_payment_failed, null, false);
        binding.setCallback(this);
        // With no arguments the amount is never bound, and the layout shows whatever it shows for
        // an unset amount.
        if (getArguments() != null) {
            binding.setAmount(getArguments().getString("order_amount_to_be_collected"));
        }
        dialog.setContentView(binding.getRoot());
        return dialog;
    }

    public void setRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }

    public void onRetryClick(View view) {
        // The sheet is dismissed before the listener runs, so whatever the listener opens next
        // appears while this sheet is already closing.
        dismiss();
        if (retryListener != null) {
            retryListener.onRetry();
        }
    }

    public void onCloseClick(View view) {
        dismiss();
    }

    public interface RetryListener {
        void onRetry();
    }
}
