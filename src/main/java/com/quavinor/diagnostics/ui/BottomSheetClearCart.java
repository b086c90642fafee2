/*
 * Shows a bottom sheet that asks whether to empty the diagnostic cart, with the current cart count
 * and the selected lab name. Opening it logs one analytics event. No and close dismiss the sheet
 * and log "no", while yes logs "yes", shows the host's progress indicator and asks the view model
 * to clear the cart. The host activity must be a BaseActivity, because the progress calls cast to
 * it, and a listener set before yes is told when the clear succeeds.
 */
package com.quavinor.diagnostics.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.base.BaseActivity;
import com.quavinor.database.DiagnosticCartDbManager;
import com.quavinor.diagnostics.model.DiagnosticsBaseModel;
import com.quavinor.diagnostics.viewmodel.DiagnosticCartViewModel;
import com.quavinor.helper.SelectedLabHelper;
import com.quavinor.models.CombinedModel;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.LayoutEmptyCartWarningBinding;

import java.util.HashMap;

public class BottomSheetClearCart extends BottomSheetDialogFragment {
    /**
     * Optional: if left null, a successful clear still dismisses the sheet but notifies no one.
     */
    public BottomClearCartListener bottomClearCartListener;
    public DiagnosticCartViewModel diagnosticCartViewModel;
    public boolean isFromDxPdp;

    public void setClearCartListener(BottomClearCartListener bottomClearCartListener) {
        this.bottomClearCartListener = bottomClearCartListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        LayoutEmptyCartWarningBinding layoutEmptyCartWarningBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.layout_empty_cart_warning, null, false);
        dialog.setContentView(layoutEmptyCartWarningBinding.getRoot());

        isFromDxPdp = false;
        if (getArguments() != null) {
            // Only the key's presence counts, not its value, so an argument mapped to false still
            // sets this true.
            isFromDxPdp = getArguments().containsKey("is_from_diag_pdp");
        }
        // Scoped to this fragment, so the view model lasts only as long as the sheet.
        diagnosticCartViewModel = ViewModelProviders.of(this).get(DiagnosticCartViewModel.class);
        layoutEmptyCartWarningBinding.setCount(DiagnosticCartDbManager.getInstance().getDiagnosticCartCount());

        // Stays empty when no lab is selected, so the layout gets an empty name rather than null.
        String labName = "";
        DiagnosticsBaseModel selectedLab = SelectedLabHelper.getInstance().getSelectedLab();
        if (selectedLab != null) {
            labName = selectedLab.getItemName();
        }
        layoutEmptyCartWarningBinding.setLabName(labName);
        // Applies count and name to the views now instead of on the next frame.
        layoutEmptyCartWarningBinding.executePendingBindings();

        layoutEmptyCartWarningBinding.tvNo.setOnClickListener(view -> {
            dismiss();
            triggerEvent("no");
        });

        layoutEmptyCartWarningBinding.ivClose.setOnClickListener(view -> {
            dismiss();
            triggerEvent("no");
        });

        layoutEmptyCartWarningBinding.tvYes.setOnClickListener(view -> callClearCart());

        // send analytics
        HashMap<String, Object> paramMap = new HashMap<>();
        // The flag sent is the inverse of isFromDxPdp, so it is true whenever the key was absent.
        paramMap.put(getString(R.string.ct_is_cleared_from_upload_rx), !isFromDxPdp);
        CleverTapManager.getInstance().makeDiagnosticCleverTapEvent(paramMap,
                getString(R.string.l_lab_change_through_lab_entry), null);
        return dialog;
    }

    public final void triggerEvent(String status) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put(getString(R.string.ct_status), status);
        paramMap.put(getString(R.string.ct_is_cleared_from_upload_rx), !isFromDxPdp);
        CleverTapManager.getInstance().makeDiagnosticCleverTapEvent(paramMap,
                getString(R.string.i_lab_change_through_lab_entry), null);
    }

    public final void callClearCart() {
        triggerEvent("yes");
        ((BaseActivity) getActivity()).showProgress(true);
        // A null result is ignored. Success means either a server response or a local-deletion
        // marker, and the listener is called before dismissal. Otherwise an error model, if
        // present, is shown as a toast and the sheet stays open.
        diagnosticCartViewModel.clearCart().observe(this, (CombinedModel clearCartListResponse) -> {
            if (clearCartListResponse != null) {
                ((BaseActivity) getActivity()).showProgress(false);
                if (clearCartListResponse.getResponse() != null || clearCartListResponse.getLocalCartDeleted() != null) {
                    if (bottomClearCartListener != null) {
                        bottomClearCartListener.onCartClear();
                    }
                    dismiss();
                } else if (clearCartListResponse.getErrorModel() != null) {
                    Commons.toastError(getContext(), clearCartListResponse.getErrorModel(), true);
                }
            }
        });
    }

    /**
     * Called once a clear succeeds, just before the sheet dismisses.
     */
    public interface BottomClearCartListener {
        void onCartClear();
    }
}
