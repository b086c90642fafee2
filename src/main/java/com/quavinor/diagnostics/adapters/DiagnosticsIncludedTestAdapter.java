/*
 * Shows a list of included diagnostic tests as rows built with data binding. RecyclerView asks
 * getItemCount for the row count and inflates one binding per row in onCreateViewHolder.
 * onBindViewHolder then hands the item at each position to the holder, which sets it as the row's
 * test model.
 */
package com.quavinor.diagnostics.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.diagnostics.model.DiagnosticTestsModel;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.RowIncludedTestListingDiagnosticsBinding;

import java.util.ArrayList;

/**
 * Adapter for icluded test listing
 */

public class DiagnosticsIncludedTestAdapter extends RecyclerView.Adapter<DiagnosticsIncludedTestAdapter.ViewHolder> {
    /**
     * The constructor keeps this reference as given. A null list gives zero rows. Every element
     * must be a DiagnosticTestsModel, or the cast in onBindViewHolder throws.
     */
    public final ArrayList includedTest;

    public DiagnosticsIncludedTestAdapter(ArrayList includedTest) {
        this.includedTest = includedTest;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowIncludedTestListingDiagnosticsBinding rowIncludedTestListingDiagnosticsBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_included_test_listing_diagnostics, viewGroup, false);
        return new ViewHolder(rowIncludedTestListingDiagnosticsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        viewHolder.bindIncludedTestData((DiagnosticTestsModel) includedTest.get(i));
    }

    @Override
    public int getItemCount() {
        return includedTest != null ? includedTest.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public RowIncludedTestListingDiagnosticsBinding rowIncludedTestListingDiagnosticsBinding;

        public ViewHolder(@NonNull RowIncludedTestListingDiagnosticsBinding binding) {
            super(binding.getRoot());
            this.rowIncludedTestListingDiagnosticsBinding = binding;
        }

        public void bindIncludedTestData(DiagnosticTestsModel model) {
            rowIncludedTestListingDiagnosticsBinding.setTestModel(model);
            // Applies the new model now instead of on the next frame, so a recycled row never
            // shows the previous test while it is laid out.
            rowIncludedTestListingDiagnosticsBinding.executePendingBindings();
        }
    }
}
