/*
 * Holds direct references to five views of the diagnostics payment screen: the amount payable and
 * savings texts, the payment-mode radio group with its pay-on-collection option, and the
 * place-order button. The base gets zero local fields, so nothing here is observed.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

/**
 * The binding of activity_diagnostics_payment_selection: its views by id; it declares no bindable variables
 * ({@link ActivityDiagnosticsPaymentSelectionBindingImpl} binds them).
 */
public abstract class ActivityDiagnosticsPaymentSelectionBinding extends ViewDataBinding {
    public final TextView tvDiagAmountPayable;
    public final TextView tvDiagSavings;
    public final RadioGroup rgDiagPaymentMode;
    public final RadioButton rbDiagPayOnCollection;
    public final Button btnDiagPlaceOrder;

    /**
     * Each lookup searches the root's subtree by id. An id absent from the inflated layout leaves
     * its final field null, and it can never be reassigned later.
     */
    protected ActivityDiagnosticsPaymentSelectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvDiagAmountPayable = root.findViewById(R.id.tv_diag_amount_payable);
        this.tvDiagSavings = root.findViewById(R.id.tv_diag_savings);
        this.rgDiagPaymentMode = root.findViewById(R.id.rg_diag_payment_mode);
        this.rbDiagPayOnCollection = root.findViewById(R.id.rb_diag_pay_on_collection);
        this.btnDiagPlaceOrder = root.findViewById(R.id.btn_diag_place_order);
    }
}
