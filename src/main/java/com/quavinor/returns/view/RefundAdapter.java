/*
 * Shows refund instrument breakup rows in a RecyclerView through data binding. Each row inflates
 * row_selected_refund and binds one RefundInstrumentBreakup from the list passed to the
 * constructor. The constructor accepts a RefundOptionChangeListener but does not store it, and
 * that interface declares no methods.
 */
package com.quavinor.returns.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.returns.model.RefundInstrumentBreakup;
import com.renvovia.rxpal.BR;
import com.renvovia.rxpal.R;

import java.util.List;

public class RefundAdapter extends RecyclerView.Adapter<RefundAdapter.MyViewHolder> {
    /**
     * Kept by reference from the caller; getItemCount calls size on it directly, so the list must
     * be non-null.
     */
    public final List<RefundInstrumentBreakup> lists;

    public RefundAdapter(List<RefundInstrumentBreakup> lists, RefundOptionChangeListener refundOptionChangeListener) {
        this.lists = lists;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_selected_refund, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bind(lists.get(position));
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(RefundInstrumentBreakup refundInstrumentBreakup) {
            // data binding variable id of the refund breakup item
            binding.setVariable(BR.refundInstrumentBreakup, refundInstrumentBreakup);
            // Running bindings now makes a recycled row show its new item during this bind instead
            // of on a later frame.
            binding.executePendingBindings();
        }
    }

    public interface RefundOptionChangeListener {

    }
}
