/*
 * Shows search results in the platform's single-line rows, with each row's text set to the item's
 * brand. The pagination request passes this adapter to the listener. It fires on every bind of the
 * last row, including rebinds after scrolling, so the listener receives repeats. Clicks report the
 * holder's current position.
 */
package com.quavinor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.models.MedicineListModel;

import java.util.List;

/**
 * The medicines found for a reminder, one brand name a row. A tap reports the row's position.
 * Reaching the last row asks the listener for the next page of results.
 */
public class MedicineAdapter extends RecyclerView.Adapter<MedicineAdapter.MedicineHolder> {

    private final Context mContext;
    private final List<MedicineListModel.Item> items;
    private final MedicineAdapterListener adapterListener;
    private final MedicineItemClickListener itemClickListener;

    public MedicineAdapter(Context context, List<MedicineListModel.Item> items, MedicineAdapterListener adapterListener,
                           MedicineItemClickListener itemClickListener) {
        this.mContext = context;
        this.items = items;
        this.adapterListener = adapterListener;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public MedicineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with mContext rather than the parent's context, so rows take that context's
        // theme.
        View view = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new MedicineHolder(view);
    }

    @Override
    public void onBindViewHolder(final MedicineHolder holder, int position) {
        holder.name.setText(items.get(position).getBrand());
        holder.itemView.setOnClickListener(v -> {
            // Read at click time so a row that moved reports its new index; clicks during removal
            // are dropped.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (itemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(adapterPosition);
            }
        });
        // Scrolling the last row off and back on asks again, so a listener that loads pages needs
        // to ignore requests while one is in flight. With a single item, binding position 0
        // triggers it at once.
        if (position == items.size() - 1 && adapterListener != null) {
            adapterListener.onRetryRequested(this);
        }
    }

    @Override
    public int getItemCount() {
        // items must not be null: its size is read directly.
        return items.size();
    }

    /**
     * Receives the adapter itself, which the listener can notify after adding rows.
     */
    public interface MedicineAdapterListener {
        void onRetryRequested(MedicineAdapter medicineAdapter);
    }

    public interface MedicineItemClickListener {
        void onItemClick(int position);
    }

    static class MedicineHolder extends RecyclerView.ViewHolder {
        final TextView name;

        MedicineHolder(View view) {
            super(view);
            name = view.findViewById(android.R.id.text1);
        }
    }
}
