/*
 * Shows each refund option as a row whose own list of payment modes is rendered by a nested
 * RefundPaymentModeAdapter. Clicks on a payment mode come back to this adapter, which keeps at
 * most one mode selected per option through the option's cached previous position, refreshes that
 * row and then reports the changed option to the callback. The options list is shared with the
 * caller and is changed in place.
 */
package com.quavinor.bankrefunds.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.bankrefunds.model.PaymentMode;
import com.quavinor.bankrefunds.model.RefundOption;
import com.quavinor.enums.BankRefundType;
import com.renvovia.rxpal.BR;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.RowRefundsOptionBinding;

import java.util.List;

public class RefundOptionAdapter extends RecyclerView.Adapter<RefundOptionAdapter.RefundOptionViewHolder> implements RefundPaymentModeAdapter.PaymentModeClickListener{

    public final List<RefundOption> lists;
    public final RefundPaymentModeAdapter.BankDetailsClickListener bankDetailsClickListener;
    public final RefundOptionAdapterCallback callback;

    public interface RefundOptionAdapterCallback{
        void updateRefundOptionCallback(RefundOption refundOption,int refundOptionIndex);
    }

    public RefundOptionAdapter(List<RefundOption> list,RefundPaymentModeAdapter.BankDetailsClickListener bankDetailsClickListener,RefundOptionAdapterCallback callback) {
        this.lists = list;
        this.bankDetailsClickListener=bankDetailsClickListener;
        this.callback=callback;
    }

    @Override
    public RefundOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowRefundsOptionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_refunds_option, parent, false);
        return new RefundOptionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RefundOptionViewHolder holder, int position) {
        // Passes this adapter's onPaymentModeClick as the nested listener, so a click in any inner
        // row is handled here together with the index of its option.
        holder.bindRefundOptionItems(position, this::onPaymentModeClick);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        return lists != null && !lists.isEmpty() ? lists.size() : 0;
    }

    /**
     * Moves the selection within option refundOptionIndex: it reads the cached previous position,
     * clears that mode, marks the clicked mode, stores the new position, redraws the option row
     * and then calls the callback with the updated option.
     */
    @Override
    public void onPaymentModeClick(PaymentMode paymentMode,int paymentModePosition, int refundOptionIndex) {
        RefundOption refundOption=lists.get(refundOptionIndex);
        int previousPosition=refundOption.getPreviousPosition();
        List<PaymentMode> paymentModes=refundOption.getPaymentModes();

        PaymentMode selectedPaymentMode=paymentModes.get(paymentModePosition);

        // A bank-type mode with no account attached is not selectable, so the click returns before
        // any selection state changes and no callback is made.
        if (selectedPaymentMode.getType()==BankRefundType.BANK.getValue() && selectedPaymentMode.getAccount()==null)
            return;
        // Clearing before setting means a click on the already selected mode leaves it selected;
        // with previous position 1 and a click on 2, mode 1 becomes false and mode 2 true.
        if (previousPosition!=-1)
            paymentModes.get(previousPosition).setIsSelected(false);

        selectedPaymentMode.setIsSelected(true);
        refundOption.setPreviousPosition(paymentModePosition);
        refundOption.setPaymentModes(paymentModes);
        // Rebinding this row builds a fresh nested adapter from the updated modes, so the inner
        // list reflects the new flags.
        notifyItemChanged(refundOptionIndex);
        callback.updateRefundOptionCallback(refundOption,refundOptionIndex);
    }

    public class RefundOptionViewHolder extends RecyclerView.ViewHolder {

        public final RowRefundsOptionBinding binding;

        public RefundOptionViewHolder(RowRefundsOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A new inner adapter is created on every bind with this row's position as its option
         * index, so a recycled holder never keeps the modes of the option it showed before;
         * executePendingBindings applies the variables right away instead of on the next frame.
         */
        public final void bindRefundOptionItems(int position, RefundPaymentModeAdapter.PaymentModeClickListener paymentModeTypeClickListener) {
            RefundPaymentModeAdapter adapter=new RefundPaymentModeAdapter(lists.get(position).getPaymentModes(),paymentModeTypeClickListener,bankDetailsClickListener,position);
            // Generated data binding variable ids
            binding.setVariable(BR.position,position);
            binding.setVariable(BR.refundOption,lists.get(position));
            binding.llRefundOption.showDividerLine(0, false);
            binding.llRefundOption.setRecyclerAdapter(adapter);
            binding.executePendingBindings();
        }
    }
}
