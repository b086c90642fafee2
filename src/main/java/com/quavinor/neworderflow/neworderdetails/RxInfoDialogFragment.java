package com.quavinor.neworderflow.neworderdetails;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.quavinor.utils.LogUtils;
import com.renvovia.rxpal.databinding.FragmentRxInfoDialogBinding;

public class RxInfoDialogFragment extends DialogFragment {

    /**
     * A host that wants to know about the dialog: whether the user has touched the screen yet, and
     * the Got it click, for its analytics.
     */
    public interface RxInfoListener {
        boolean hasUserInteracted();

        void trackGotItClick();
    }

    public FragmentRxInfoDialogBinding fragmentRxInfoDialogBinding;

    /**
     * The host, when it implements RxInfoListener; null otherwise.
     */
    private RxInfoListener rxInfoListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the root is returned to the fragment machinery,
        // which attaches it.
        fragmentRxInfoDialogBinding = FragmentRxInfoDialogBinding.inflate(inflater, container, false);
        // Must run after inflation, since init reads the binding.
        init();
        return fragmentRxInfoDialogBinding.getRoot();
    }

    public void init() {
        fragmentRxInfoDialogBinding.tvGotIt.setOnClickListener(v -> {
            if (rxInfoListener != null) {
                rxInfoListener.trackGotItClick();
            }
            dismiss();
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement RxInfoListener still shows the dialog; the mismatch is
        // only logged.
        if (context instanceof RxInfoListener) {
            rxInfoListener = (RxInfoListener) context;
        } else if (context != null) {
            LogUtils.logError(new ClassCastException(context + " does not implement RxInfoListener"));
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // getDialog is null when the fragment is not shown as a dialog. The window is sized in
            // onStart, after the dialog exists, so that it fills the screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
