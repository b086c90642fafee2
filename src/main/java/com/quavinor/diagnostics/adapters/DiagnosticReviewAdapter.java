/*
 * Shows one flat list of DiagnosticTestDetails in which some entries are headers and the rest are
 * item rows. getItemViewType returns a layout resource id as the view type, and onCreateViewHolder
 * inflates that id directly. onBindViewHolder then picks the variables to set by the binding's
 * concrete class. isFromOrderDetails is passed to every row, header or item alike.
 */
package com.quavinor.diagnostics.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.diagnostics.model.ReviewDiagnosticModel;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ReviewTestItemRowBinding;
import com.renvovia.rxpal.databinding.TestHeaderBinding;

import java.util.List;

/**
 * The booked items of a review or order, under a header row for each kind (as
 * DiagnosticReviewAndDetailsAdapterList builds the list).
 */
public class DiagnosticReviewAdapter extends RecyclerView.Adapter<DiagnosticReviewAdapter.ViewHolder> {

    public final List<ReviewDiagnosticModel.DiagnosticTestDetails> testDetails;
    public final boolean isFromOrderDetails;

    public DiagnosticReviewAdapter(List<ReviewDiagnosticModel.DiagnosticTestDetails> testDetails, boolean isFromOrderDetails) {
        this.testDetails = testDetails;
        this.isFromOrderDetails = isFromOrderDetails;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, so no mapping table is kept: a header entry
        // gives R.layout.test_header, and any other entry gives the item row.
        return testDetails.get(position).isHeader() ? R.layout.test_header : R.layout.review_test_item_row;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The generic inflate returns the binding class generated for that layout, which the
        // instanceof check in onBindViewHolder relies on.
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReviewDiagnosticModel.DiagnosticTestDetails item = testDetails.get(position);
        // Header layouts yield TestHeaderBinding; every other holder came from
        // review_test_item_row, which makes the cast in the else branch hold.
        if (holder.binding instanceof TestHeaderBinding) {
            ((TestHeaderBinding) holder.binding).setHeader(item);
            ((TestHeaderBinding) holder.binding).setIsFromOrderDetails(isFromOrderDetails);
        } else {
            ((ReviewTestItemRowBinding) holder.binding).setTest(item);
            ((ReviewTestItemRowBinding) holder.binding).setIsFromOrderDetails(isFromOrderDetails);
        }
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so getItemViewType and onBindViewHolder, which call get
        // unguarded, are not reached.
        return testDetails == null ? 0 : testDetails.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
