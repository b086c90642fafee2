/*
 * Renders a price breakdown as a list of rows, each bound to one DiagnosticsBaseModel. The holder
 * is a static nested class, so it keeps no reference to the adapter and only receives the model at
 * bind time.
 */
package com.quavinor.diagnostics.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.diagnostics.model.DiagnosticsBaseModel;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.RowPriceBreakupListItemBinding;

import java.util.ArrayList;

public class PriceBreakUpAdapter extends RecyclerView.Adapter<PriceBreakUpAdapter.PriceItemHolder> {

    /**
     * Held by reference; a null list is tolerated and shows as an empty list.
     */
    public final ArrayList<DiagnosticsBaseModel> priceList;

    public PriceBreakUpAdapter(ArrayList<DiagnosticsBaseModel> priceList) {
        this.priceList = priceList;
    }

    @Override
    public PriceItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false since RecyclerView adds the row to the parent itself.
        RowPriceBreakupListItemBinding rowPriceBreakupListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.row_price_breakup_list_item, parent, false);
        return new PriceItemHolder(rowPriceBreakupListItemBinding);
    }

    @Override
    public void onBindViewHolder(PriceItemHolder viewHolder, int i) {
        viewHolder.bindItem(priceList.get(i),i);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind call ever reaches priceList.get.
        return priceList == null ? 0 : priceList.size();
    }

    public static class PriceItemHolder extends RecyclerView.ViewHolder {
        public final RowPriceBreakupListItemBinding rowPriceBreakupListItemBinding;

        public PriceItemHolder(RowPriceBreakupListItemBinding rowPriceBreakupListItemBinding) {
            super(rowPriceBreakupListItemBinding.getRoot());
            this.rowPriceBreakupListItemBinding = rowPriceBreakupListItemBinding;
        }

        public void bindItem(DiagnosticsBaseModel
                              diagnosticsBaseModel, int position) {
            // Only the item variable is set here; data binding applies it on its next scheduled
            // pass.
            rowPriceBreakupListItemBinding.setItem(diagnosticsBaseModel);
        }
    }
}
