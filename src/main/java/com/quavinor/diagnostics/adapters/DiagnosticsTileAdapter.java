/*
 * Shows diagnostics home tiles and forwards taps to a DiagnosticsTileClickListener. Each row binds
 * its tile model, its position and this adapter as callback, so the layout's click handler reaches
 * onDiagnosticsTileClick. That method passes the tile and position on to the listener and does not
 * use the View argument.
 */
package com.quavinor.diagnostics.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.diagnostics.model.homemodel.DiagnosticsTileModel;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.RowDiagnosticHomeCardsBinding;

import java.util.ArrayList;

/**
 * Adapter For DiagnosticsTiles
 */

public class DiagnosticsTileAdapter extends RecyclerView.Adapter<DiagnosticsTileAdapter.ViewHolder> {

    /**
     * May be null, in which case onDiagnosticsTileClick ignores taps.
     */
    public final DiagnosticsTileClickListener diagnosticsTileClickListener;
    /**
     * Must be non-null, because getItemCount calls size() directly. Each element is cast to
     * DiagnosticsTileModel when bound.
     */
    public final ArrayList diagnosticsTileModel;

    public DiagnosticsTileAdapter(ArrayList diagnosticsTileModel, DiagnosticsTileClickListener diagnosticsTileClickListener) {
        this.diagnosticsTileModel = diagnosticsTileModel;
        this.diagnosticsTileClickListener = diagnosticsTileClickListener;
    }

    @NonNull
    @Override
    public DiagnosticsTileAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RowDiagnosticHomeCardsBinding rowDiagnosticHomeCardsBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_diagnostic_home_cards, viewGroup, false);
        return new ViewHolder(rowDiagnosticHomeCardsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull DiagnosticsTileAdapter.ViewHolder viewHolder, int i) {
        viewHolder.bindTileData((DiagnosticsTileModel) diagnosticsTileModel.get(i), i);
    }

    @Override
    public int getItemCount() {
        return diagnosticsTileModel.size();
    }

    /**
     * The position comes from the binding as set in bindTileData, so the first tile reports 0.
     */
    public void onDiagnosticsTileClick(View view, DiagnosticsTileModel diagnosticsTileModel, int position) {
        if (diagnosticsTileClickListener != null) {
            diagnosticsTileClickListener.onTileClick(diagnosticsTileModel, position);
        }
    }

    /**
     * Receives the tapped tile's model and its row position. The adapter calls it only when a
     * listener was supplied.
     */
    public interface DiagnosticsTileClickListener {
        void onTileClick(DiagnosticsTileModel diagnosticsTileModel, int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public RowDiagnosticHomeCardsBinding rowDiagnosticHomeCardsBinding;

        public ViewHolder(@NonNull RowDiagnosticHomeCardsBinding itemView) {
            super(itemView.getRoot());
            this.rowDiagnosticHomeCardsBinding = itemView;
        }

        public void bindTileData(DiagnosticsTileModel diagnosticsTileModel, int position) {
            rowDiagnosticHomeCardsBinding.setDiagnosticTileData(diagnosticsTileModel);
            rowDiagnosticHomeCardsBinding.setCallBack(DiagnosticsTileAdapter.this);
            rowDiagnosticHomeCardsBinding.setPosition(position);
            // Applies model, callback and position together at once, so a recycled card never
            // pairs a new tile with an old position.
            rowDiagnosticHomeCardsBinding.executePendingBindings();
        }
    }


}
