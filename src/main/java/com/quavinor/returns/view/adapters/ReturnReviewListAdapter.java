/*
 * Shows a read-only list of medicines for return review, with one data-bound
 * return_review_list_row per medicine. The list can be swapped with setMedicineCartList, which
 * refreshes every row.
 */
package com.quavinor.returns.view.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.returns.model.ReturnMedicine;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ReturnReviewListRowBinding;

import java.util.List;

/**
 * Adapter class for rendering the medicines shown for return review
 */
public class ReturnReviewListAdapter extends RecyclerView.Adapter<ReturnReviewListAdapter.ReturnReviewViewHolder> {

    /**
     * May be null; getItemCount then reports no rows, so onBindViewHolder is never reached with a
     * null list.
     */
    public List<ReturnMedicine.Medicine> mReturnMedicineList;

    public ReturnReviewListAdapter(List<ReturnMedicine.Medicine> medicines) {
        this.mReturnMedicineList = medicines;
    }

    /**
     * Keeps the caller's list reference rather than a copy. notifyDataSetChanged rebinds all rows,
     * since no per-item differences are computed.
     */
    public void setMedicineCartList(List<ReturnMedicine.Medicine> medicines) {
        this.mReturnMedicineList = medicines;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReturnReviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ReturnReviewListRowBinding mReturnMedicineRowBinding;
        mReturnMedicineRowBinding = DataBindingUtil.inflate(layoutInflater, R.layout.return_review_list_row, parent, false);
        return new ReturnReviewViewHolder(mReturnMedicineRowBinding);
    }

    @Override
    public int getItemCount() {
        if (mReturnMedicineList != null) return mReturnMedicineList.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ReturnReviewViewHolder holder, int position) {
        holder.bindMedicineItem(mReturnMedicineList.get(position));
    }

    public static class ReturnReviewViewHolder extends RecyclerView.ViewHolder {
        public ReturnReviewListRowBinding binding;

        public ReturnReviewViewHolder(ReturnReviewListRowBinding mItemBinding) {
            super(mItemBinding.getRoot());
            binding = mItemBinding;
        }

        public void bindMedicineItem(ReturnMedicine.Medicine medicine) {
            // Without executePendingBindings, the new medicine is applied on the next frame rather
            // than immediately.
            binding.setMedicine(medicine);
        }
    }
}
