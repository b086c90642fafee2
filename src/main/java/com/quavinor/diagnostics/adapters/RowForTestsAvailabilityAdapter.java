/*
 * Binds each TestsForLabsModels entry to a row inflated from the test-list layout. The holder
 * keeps only the generic ViewDataBinding, so it sets the model through setVariable with a
 * generated id instead of a typed setter, which works with any layout that declares the matching
 * variable.
 */
package com.quavinor.diagnostics.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.diagnostics.model.localmodel.TestsForLabsModels;
import com.renvovia.rxpal.BR;
import com.renvovia.rxpal.R;

import java.util.ArrayList;

public class RowForTestsAvailabilityAdapter extends RecyclerView.Adapter<RowForTestsAvailabilityAdapter.RowForTestsAvailablityViewHolder>{

    /**
     * Kept by reference and must not be null, since getItemCount reads its size directly.
     */
    public final ArrayList<TestsForLabsModels> lists;

    public RowForTestsAvailabilityAdapter(ArrayList<TestsForLabsModels> lists) {
        this.lists = lists;

    }

    @NonNull
    @Override
    public RowForTestsAvailablityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_test_list_for_lab
                , parent, false);
        return new RowForTestsAvailablityViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RowForTestsAvailablityViewHolder holder, int position) {
        holder.bind(lists.get(position));
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class RowForTestsAvailablityViewHolder extends RecyclerView.ViewHolder{

        public ViewDataBinding binding;

        public RowForTestsAvailablityViewHolder(@NonNull ViewDataBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(TestsForLabsModels testsForLabsModels){
            // generated data-binding variable id of the row layout
            binding.setVariable(BR.items,testsForLabsModels);
            binding.executePendingBindings();
        }
    }
}
