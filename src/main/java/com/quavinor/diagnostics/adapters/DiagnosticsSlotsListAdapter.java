/*
 * Lists time slots and reports a tapped slot to a listener. Each bind sets the slot item on the
 * row. It also installs a click listener on the row's root view that passes that slot and its
 * position to SlotSelectedListener.
 */
package com.quavinor.diagnostics.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.diagnostics.model.slots.SlotsItem;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.RowSlotsListItemBinding;

import java.util.List;

/**
 * Adapter for Time slots
 */

public class DiagnosticsSlotsListAdapter extends RecyclerView.Adapter<DiagnosticsSlotsListAdapter.SlotsViewHolder> {
    /**
     * A null list gives zero rows. Elements must be SlotsItem for the cast in onBindViewHolder.
     */
    public final List mData;
    /**
     * May be null, in which case taps are ignored.
     */
    public final DiagnosticsSlotsListAdapter.SlotSelectedListener slotSelectedListener;

    public DiagnosticsSlotsListAdapter(List mData, DiagnosticsSlotsListAdapter.SlotSelectedListener slotSelectedListener) {
        this.slotSelectedListener = slotSelectedListener;
        this.mData = mData;
    }

    @Override
    public SlotsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RowSlotsListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_slots_list_item, parent, false);
        return new SlotsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SlotsViewHolder holder, final int position) {
        holder.bindSlotItem((SlotsItem) mData.get(position), position);

    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    public interface SlotSelectedListener {
        /**
         * Called on a row tap with the bound slot and the position the row had when it was bound.
         */
        void onSlotSelected(SlotsItem item, int position);
    }

    public class SlotsViewHolder extends RecyclerView.ViewHolder {

        public RowSlotsListItemBinding rowSlotsListItemBinding;

        public SlotsViewHolder(RowSlotsListItemBinding binding) {
            super(binding.getRoot());
            this.rowSlotsListItemBinding = binding;
        }

        public void bindSlotItem(SlotsItem slotItem, int position) {
            rowSlotsListItemBinding.setSlotItem(slotItem);
            rowSlotsListItemBinding.executePendingBindings();
            // Each bind replaces the previous listener, so a recycled row reports the slot it now
            // shows, along with the position captured at bind time.
            rowSlotsListItemBinding.getRoot().setOnClickListener(view -> {
                if (slotSelectedListener != null) {
                    slotSelectedListener.onSlotSelected(slotItem, position);
                }
            });

        }
    }
}
