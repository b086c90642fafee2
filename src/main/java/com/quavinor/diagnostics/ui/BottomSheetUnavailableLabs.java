/*
 * Shows a bottom sheet about unavailable labs, built from a parcelable passed in the arguments. It
 * offers two ways forward: opening the diagnostic cart in a web activity, or dialing an order
 * phone number read from remote config. The fragment passes itself to the binding as its callback
 * so the layout can reach the public click handlers, while the close icon only dismisses.
 */
package com.quavinor.diagnostics.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quavinor.app.QuaviNor;
import com.quavinor.models.DiagnosticLabUnavailableModel;
import com.quavinor.utils.CleverTapSourceMapping;
import com.quavinor.utils.Commons;
import com.quavinor.utils.CommonsKtKt;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.LayoutLabChangeConfirmBinding;

public class BottomSheetUnavailableLabs extends BottomSheetDialogFragment {
    public LayoutLabChangeConfirmBinding layoutLabChangeConfirmBinding;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        layoutLabChangeConfirmBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.layout_lab_change_confirm, null, false);
        layoutLabChangeConfirmBinding.setCallback(this);
        // Must run after inflation because it writes the model into the binding; with no
        // arguments, no model is set.
        initData();
        dialog.setContentView(layoutLabChangeConfirmBinding.getRoot());
        layoutLabChangeConfirmBinding.ivClose.setOnClickListener(view -> dismiss());
        return dialog;
    }

    private void initData() {
        if (getArguments() != null) {
            // Null if the key is absent, in which case the binding receives null.
            DiagnosticLabUnavailableModel diagnosticLabUnavailableModel = getArguments().getParcelable("key:obj");
            layoutLabChangeConfirmBinding.setUnavailableModel(diagnosticLabUnavailableModel);
        }
    }

    public void onGoToCartClick(View view) {
        // The source label is written to a shared static field before the cart is launched.
        CleverTapSourceMapping.SELECT_DIAG_CART_SOURCE = getString(R.string.p_labs_available);
        // Use web view to open diagnostic cart
        CommonsKtKt.openDiagnosticWebActivity(getContext(), Commons.getWebViewIntegrationUrl("dx_cart"),
                getString(R.string.cart_title), 0);
        dismiss();
    }

    public void onCallUsClick(View view) {
        callToOrder();
    }

    private void callToOrder() {
        try {
            // ACTION_DIAL only fills the number into the dialer; it does not place the call.
            String phoneNum = QuaviNor.instance.getFirebaseRemoteConfig().getString("diagnostic_order_on_call_phonenumber");
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
            startActivity(intent);
            dismiss();
        } catch (ActivityNotFoundException e) {
            Commons.toastShort(getContext(), getString(R.string.no_dialer));
        }
    }
}
