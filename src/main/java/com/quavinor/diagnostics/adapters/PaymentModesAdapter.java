/*
 * Lists payment modes as data-bound rows and reports which one the user picks. Each row binding
 * receives its model, its position and the adapter itself as a callback, and onCardClick passes
 * that position on to the PaymentSelectListener given at construction.
 */
package com.quavinor.diagnostics.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.diagnostics.model.PaymentModes;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.RowPaymentChoicesBinding;

import java.util.List;

public class PaymentModesAdapter extends RecyclerView.Adapter<PaymentModesAdapter.ViewHolder> {

    public final List<PaymentModes> paymentModes;
    /**
     * May be null; clicks are then ignored rather than failing.
     */
    public final PaymentSelectListener paymentSelectListener;

    public PaymentModesAdapter(List<PaymentModes> paymentModes, PaymentSelectListener paymentSelectListener) {
        this.paymentModes = paymentModes;
        this.paymentSelectListener = paymentSelectListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowPaymentChoicesBinding rowPaymentChoicesBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_payment_choices,
                parent, false);
        return new ViewHolder(rowPaymentChoicesBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.bindData(paymentModes.get(i),i);
    }

    @Override
    public int getItemCount() {
        return paymentModes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public RowPaymentChoicesBinding rowPaymentChoicesBinding;

        public ViewHolder(@NonNull RowPaymentChoicesBinding rowPaymentChoicesBinding) {
            super(rowPaymentChoicesBinding.getRoot());
            this.rowPaymentChoicesBinding = rowPaymentChoicesBinding;
        }

        public void bindData(PaymentModes paymentModes, int position) {
            rowPaymentChoicesBinding.setPaymentModes(paymentModes);
            rowPaymentChoicesBinding.setPosition(position);
            // Giving the binding this adapter lets the row layout reach onCardClick; the position
            // later sent on is the one stored here when the row was bound.
            rowPaymentChoicesBinding.setCallBack(PaymentModesAdapter.this);
            rowPaymentChoicesBinding.executePendingBindings();
        }
    }

    /**
     * Forwards just the position to the listener, which maps it back to a payment mode itself.
     */
    public void onCardClick(View view, PaymentModes paymentModes, int position){
        if(paymentSelectListener != null){
            paymentSelectListener.onPaymentModeSelected(position);
        }
    }

    /**
     * Receives the index of the tapped row within paymentModes.
     */
    public interface PaymentSelectListener{
        void onPaymentModeSelected(int position);
    }
}
