/*
 * Shows refund bifurcation rows in a RecyclerView through data binding, binding each
 * RefundBifurcation into row_refund_bifurcation_selected. When a RefundOptionChangeListener is
 * supplied, it is set as the row layout's click variable, so the layout can report a choice
 * through changeRefundOption. With a null listener, rows only display data.
 */
package com.quavinor.returns.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.returns.model.RefundBifurcation;
import com.renvovia.rxpal.BR;
import com.renvovia.rxpal.R;

import java.util.List;

public class RefundBifurcationAdapter extends RecyclerView.Adapter<RefundBifurcationAdapter.MyViewHolder> {
    public final List<RefundBifurcation> lists;
    public final RefundOptionChangeListener  refundOptionChangeListener;

    public RefundBifurcationAdapter(List<RefundBifurcation> lists, RefundOptionChangeListener refundOptionChangeListener) {
        this.lists = lists;
        this.refundOptionChangeListener = refundOptionChangeListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_refund_bifurcation_selected, parent, false);
        return new MyViewHolder(binding);
    }

    public interface RefundOptionChangeListener {

        /**
         * Receives an int position from whatever the row layout binds to the click variable.
         */
        void changeRefundOption(int position);

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bind(lists.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before data arrives and
        // onBindViewHolder is then never called.
        return lists != null ? lists.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(RefundBifurcation refundBifurcation) {
            // data binding variable ids of the bifurcation item and the listener
            binding.setVariable(BR.refundBifurcationItem, refundBifurcation);
            // The listener is fixed for the whole adapter, so either every row gets the click
            // variable or none does.
            if (refundOptionChangeListener != null) {
                binding.setVariable(BR.click, refundOptionChangeListener);
            }
            // Running bindings now makes a recycled row show its new item and listener during this
            // bind instead of on a later frame.
            binding.executePendingBindings();
        }
    }
}
