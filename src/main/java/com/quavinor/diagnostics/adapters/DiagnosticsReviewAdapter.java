/*
 * Displays user reviews, with one DiagnosticsReviewModel per row set as the binding's happy-user
 * model. getItemCount reports the stored list's size, and onBindViewHolder casts the item at each
 * position before handing it to the holder.
 */
package com.quavinor.diagnostics.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.diagnostics.model.homemodel.DiagnosticsReviewModel;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.RowDiagnosticsUserReviewBinding;

import java.util.ArrayList;

/**
 * Adapter For DiagnosticsReview
 */

public class DiagnosticsReviewAdapter extends RecyclerView.Adapter<DiagnosticsReviewAdapter.ViewHolder> {

    /**
     * Must be non-null, since getItemCount calls size() without a check, and every element must be
     * a DiagnosticsReviewModel. RecyclerView picks up changes to this list only after the adapter
     * is notified.
     */
    public final ArrayList diagnosticsReviewModel;

    public DiagnosticsReviewAdapter(ArrayList diagnosticsReviewModel) {
        this.diagnosticsReviewModel = diagnosticsReviewModel;
    }

    @NonNull
    @Override
    public DiagnosticsReviewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowDiagnosticsUserReviewBinding rowDiagnosticsUserReviewBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_diagnostics_user_review, viewGroup, false);
        return new ViewHolder(rowDiagnosticsUserReviewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull DiagnosticsReviewAdapter.ViewHolder viewHolder, int i) {
        viewHolder.bindTileData((DiagnosticsReviewModel) diagnosticsReviewModel.get(i));
    }

    @Override
    public int getItemCount() {
        return diagnosticsReviewModel.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public RowDiagnosticsUserReviewBinding rowDiagnosticsUserReviewBinding;

        public ViewHolder(@NonNull RowDiagnosticsUserReviewBinding itemView) {
            super(itemView.getRoot());
            this.rowDiagnosticsUserReviewBinding = itemView;
        }

        public void bindTileData(DiagnosticsReviewModel diagnosticsReviewModel) {
            rowDiagnosticsUserReviewBinding.setHappyUserModel(diagnosticsReviewModel);
            // Forces the review into the views at once, so a recycled row does not briefly show
            // the previous review.
            rowDiagnosticsUserReviewBinding.executePendingBindings();
        }
    }
}
