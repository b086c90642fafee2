/*
 * Lists the payment modes of a single refund option, binding each mode to a row layout. The
 * adapter does not handle clicks itself: it hands the payment-mode listener, the bank-details
 * listener and the index of the owning option to each row as binding variables, and the listener
 * implementations act on the events. The two nested interfaces define those events.
 */
package com.quavinor.bankrefunds.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.bankrefunds.model.PaymentMode;
import com.renvovia.rxpal.BR;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.RowBankRefundOptionBinding;

import java.util.List;

public class RefundPaymentModeAdapter extends RecyclerView.Adapter<RefundPaymentModeAdapter.PaymentModeViewHolder> {

    public final List<PaymentMode> lists;
    public final PaymentModeClickListener paymentModeTypeClickListener;
    public final BankDetailsClickListener bankDetailsClickListener;
    /**
     * Index of the owning option in the outer list; it is passed to every row so that a click can
     * be routed back to the right option.
     */
    public final int refundOptionIndex;

    /**
     * Receives the clicked mode, its position in this list and the owning option's index.
     */
    public interface PaymentModeClickListener {
        void onPaymentModeClick(PaymentMode paymentMode,int paymentModePosition,int refundOptionIndex);
    }

    /**
     * Add, edit and remove get the mode and its position; the wallet callback takes only a flag.
     */
    public interface BankDetailsClickListener {
        void onAddBankAccountClick(PaymentMode paymentMode,int paymentModePosition);
        void onEditBankAccountClick(PaymentMode paymentMode,int paymentModePosition);
        void onRemoveBankAccountClick(PaymentMode paymentMode,int paymentModePosition);
        void onKnowMoreAboutWalletClick(boolean isKnowMoreAboutWallet);
    }

    public RefundPaymentModeAdapter(List<PaymentMode> list, PaymentModeClickListener paymentModeTypeClickListener, BankDetailsClickListener bankDetailsClickListener, int refundOptionIndex) {
        this.lists = list;
        this.paymentModeTypeClickListener = paymentModeTypeClickListener;
        this.bankDetailsClickListener=bankDetailsClickListener;
        this.refundOptionIndex=refundOptionIndex;
    }

    @Override
    public PaymentModeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowBankRefundOptionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_bank_refund_option, parent, false);
        return new PaymentModeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PaymentModeViewHolder holder, int position) {
        holder.bindPaymentModeItems(position);
    }

    @Override
    public int getItemCount() {
        return lists != null && !lists.isEmpty() ? lists.size() : 0;
    }

   public class PaymentModeViewHolder extends RecyclerView.ViewHolder {

        public RowBankRefundOptionBinding binding;

        public PaymentModeViewHolder(RowBankRefundOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        /**
         * Sets the mode, its position, both listeners and the option index as layout variables,
         * then executes the bindings at once so a recycled row shows this mode's values
         * immediately.
         */
        public final void bindPaymentModeItems(int position) {
           PaymentMode paymentMode=lists.get(position);
            // Generated data binding variable ids
            binding.setVariable(BR.position, position);
            binding.setVariable(BR.paymentMode, paymentMode);
            binding.setVariable(BR.click, paymentModeTypeClickListener);
            binding.setVariable(BR.bankDetailsClick, bankDetailsClickListener);
            binding.setVariable(BR.refundOptionIndex, refundOptionIndex);
            binding.executePendingBindings();
        }

    }

}
