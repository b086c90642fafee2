/*
 * Renders a list of report Items as row_view_reports rows, binding each item and the shared
 * isAvailable flag through data binding. Before binding, a row lacking an expected date is given
 * generatedOn. The write goes to the Item itself, so it persists in the caller's list.
 */
package com.quavinor.diagnostics.ui.orderdetails;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.diagnostics.model.view_reports.Item;
import com.renvovia.rxpal.BR;
import com.renvovia.rxpal.R;

import java.util.List;

public class DiagnosticViewReportsItemAdapter extends RecyclerView.Adapter<DiagnosticViewReportsItemAdapter.RowForTestsAvailabilityViewHolder> {
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    public final List<Item> lists;
    public final boolean isAvailable;
    public final String generatedOn;

    public class RowForTestsAvailabilityViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public RowForTestsAvailabilityViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Example: if expectedOn is empty and generatedOn is non-empty, the item's expectedOn
         * becomes generatedOn; with a null generatedOn, as in pending mode, nothing changes.
         */
        public void bind(Item item) {
            // fall back to the report generation date when no expected date is set
            if (TextUtils.isEmpty(item.getExpectedOn()) && !TextUtils.isEmpty(generatedOn))
                item.setExpectedOn(generatedOn);
            // data-binding variable ids
            binding.setVariable(BR.reportItem, item);
            binding.setVariable(BR.isAvailable, isAvailable);
            binding.executePendingBindings();
        }
    }

    public DiagnosticViewReportsItemAdapter(List<Item> lists, boolean isAvailable, String generatedOn) {
        this.lists = lists;
        this.isAvailable = isAvailable;
        this.generatedOn = generatedOn;
    }

    @NonNull
    @Override
    public RowForTestsAvailabilityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.row_view_reports, parent, false);
        return new RowForTestsAvailabilityViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RowForTestsAvailabilityViewHolder holder, int position) {
        // Position indexes lists directly; getItemCount keeps it within range.
        holder.bind(lists.get(position));
    }

    @Override
    public int getItemCount() {
        return lists != null ? lists.size() : 0;
    }
}
