/*
 * Shows a list of test requirements as data-bound rows. Because the adapter extends the raw
 * RecyclerView.Adapter, onCreateViewHolder returns a plain ViewHolder that is in fact a
 * TestRequirementsHolder, and onBindViewHolder casts it back before binding the requirement at
 * that position; the cast holds because only that holder type is ever created.
 */
package com.quavinor.diagnostics.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.diagnostics.model.TestRequirements;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.RowPdpTestRequirementsBinding;

import java.util.List;

public class PdpTestRequirementsAdapter extends RecyclerView.Adapter {

    /**
     * May be null, in which case getItemCount reports 0 and RecyclerView asks for no rows to bind.
     */
    public final List<TestRequirements> testRequirements;

    public PdpTestRequirementsAdapter(List<TestRequirements> testRequirements) {
        this.testRequirements = testRequirements;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row to its parent
        // itself.
        final RowPdpTestRequirementsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.row_pdp_test_requirements,viewGroup,false);
        return new TestRequirementsHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((TestRequirementsHolder)viewHolder).bindTestRequirements(testRequirements.get(i));
    }

    @Override
    public int getItemCount() {
        if (testRequirements != null) {
            return testRequirements.size();
        }
        return 0;
    }

    public class TestRequirementsHolder extends RecyclerView.ViewHolder{

        public RowPdpTestRequirementsBinding rowPdpTestRequirementsBinding;

        public TestRequirementsHolder(RowPdpTestRequirementsBinding rowPdpTestRequirementsBinding) {
            super(rowPdpTestRequirementsBinding.getRoot());
            this.rowPdpTestRequirementsBinding = rowPdpTestRequirementsBinding;
        }

        public void bindTestRequirements(TestRequirements testRequirement){
            this.rowPdpTestRequirementsBinding.setTestRequirement(testRequirement);
            // Forces the new requirement onto the row immediately so a recycled holder does not
            // briefly display the previous one.
            rowPdpTestRequirementsBinding.executePendingBindings();

        }
    }

}
