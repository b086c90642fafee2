package com.quavinor.diagnostics.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.quavinor.base.BaseActivity;
import com.quavinor.diagnostics.model.DiagnosticCreateOrderModel;
import com.quavinor.diagnostics.viewmodel.DiagnosticPostCartViewModel;
import com.quavinor.models.CombinedModel;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivityDiagnosticsPaymentSelectionBinding;

/**
 * The lab-test order's payment step, opened by the review's Book with the amount payable ("order_amount")
 * and the savings ("discount"). The user chooses how to pay and places the order of the lab cart; the
 * thank-you screen then gets the order id. Only payment at sample collection is offered: paying online
 * needs a payment gateway, which the order's thank-you screen starts for an order marked pay-online.
 */
public class DiagnosticsPaymentSelectionActivity extends BaseActivity<ActivityDiagnosticsPaymentSelectionBinding> {

    public ActivityDiagnosticsPaymentSelectionBinding binding;
    public DiagnosticPostCartViewModel diagnosticPostCartViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = viewDataBinding;
        diagnosticPostCartViewModel = ViewModelProviders.of(this).get(DiagnosticPostCartViewModel.class);
        setTitle(getString(R.string.diag_payment_title));
        init();
    }

    @Override
    public int getResId() {
        return R.layout.activity_diagnostics_payment_selection;
    }

    private void init() {
        Intent intent = getIntent();
        String amount = intent.getStringExtra("order_amount");
        String savings = intent.getStringExtra("discount");
        binding.tvDiagAmountPayable.setText(getString(R.string.diag_payment_amount_payable, amount));
        if (!TextUtils.isEmpty(savings)) {
            binding.tvDiagSavings.setText(getString(R.string.diag_payment_savings, savings));
            binding.tvDiagSavings.setVisibility(View.VISIBLE);
        }
        binding.btnDiagPlaceOrder.setOnClickListener(this::onPlaceOrderClick);
    }

    public void onPlaceOrderClick(View v) {
        if (!binding.rbDiagPayOnCollection.isChecked()) {
            Commons.toastShort(this, getString(R.string.diag_payment_choose_mode));
            return;
        }
        showProgress(true);
        // Paid at the sample collection: no convenience fee for an online payment
        diagnosticPostCartViewModel.createDiagnosticOrder(0).observe(this, this::onOrderCreated);
    }

    private void onOrderCreated(CombinedModel<DiagnosticCreateOrderModel> model) {
        if (model == null) {
            return;
        }
        showProgress(false);
        DiagnosticCreateOrderModel response = model.getResponse();
        if (response != null && response.getStatus() == 1 && response.getData() != null) {
            Bundle extras = new Bundle();
            extras.putString("order_id", response.getData().getOrderId());
            extras.putBoolean("initiate_payment", false);
            startActivity(DiagnosticsThankYouActivity.createIntent(this, extras));
            finish();
        } else if (response != null && response.getError() != null) {
            Commons.toastShort(this, response.getError().getMessage());
        } else {
            Commons.toastError(this, model.getErrorModel(), false);
        }
    }
}
