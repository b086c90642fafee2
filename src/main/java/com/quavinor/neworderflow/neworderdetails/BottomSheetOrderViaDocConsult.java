package com.quavinor.neworderflow.neworderdetails;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.app.QuaviNor;
import com.quavinor.ui.activities.ActivitySearch;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.LayoutBottomsheetOrderViaDocConsultBinding;

import java.util.HashMap;

/**
 * For a user without a prescription: order the medicines and have a doctor consult for the
 * prescription ("start ordering" opens the medicine search), or call to order. The opening page
 * comes as "pageSource".
 */
public class BottomSheetOrderViaDocConsult extends BottomSheetDialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        LayoutBottomsheetOrderViaDocConsultBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.layout_bottomsheet_order_via_doc_consult, null, false);
        binding.setClickListener(this);
        dialog.setContentView(binding.getRoot());
        return dialog;
    }

    public void onCrossClick() {
        dismiss();
    }

    /**
     * Opens the dialer with the order-on-call number; a phone without a dialer gets a toast.
     */
    public void onCallToOrderClick() {
        trackClick(getString(R.string.i_order_on_call));
        try {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                    + QuaviNor.getInstance().getFirebaseRemoteConfig().getString("order_on_call_phonenumber"))));
        } catch (ActivityNotFoundException e) {
            Commons.toastShort(getContext(), getString(R.string.no_dialer));
        }
        dismiss();
    }

    public void onStartOrderingClick() {
        trackClick(getString(R.string.l_no_prescription));
        startActivity(ActivitySearch.Companion.makeIntent(requireContext(), false));
        dismiss();
    }

    private void trackClick(String eventName) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put(getString(R.string.ct_source), getArguments() != null ? getArguments().getString("pageSource") : null);
        CleverTapManager.getInstance().makeCleverTapEvent(properties, eventName);
    }
}
