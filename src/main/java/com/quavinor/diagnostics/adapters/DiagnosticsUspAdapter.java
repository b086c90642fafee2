/*
 * Displays a list of diagnostics report models in a RecyclerView, one data-bound row per model.
 * onCreateViewHolder inflates the row layout into a binding held by ViewHolder, and
 * onBindViewHolder hands the model at the given position to bindTileData.
 */
package com.quavinor.diagnostics.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.diagnostics.model.homemodel.DiagnosticsUspModel;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.RowDiagnosticsReportsBinding;

import java.util.ArrayList;

public class DiagnosticsUspAdapter extends RecyclerView.Adapter<DiagnosticsUspAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, so its size drives getItemCount and changes to it
     * show only after the owner calls a notify method; it must not be null.
     */
    public final ArrayList<DiagnosticsUspModel> diagnosticsUspModel;

    public DiagnosticsUspAdapter(ArrayList<DiagnosticsUspModel> diagnosticsUspModel) {
        this.diagnosticsUspModel = diagnosticsUspModel;
    }

    @NonNull
    public ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        RowDiagnosticsReportsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.row_diagnostics_reports,parent,false);
        return new ViewHolder(binding);
    }

    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
          viewHolder.bindTileData(diagnosticsUspModel.get(i));
    }

    public int getItemCount() {
        return diagnosticsUspModel.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RowDiagnosticsReportsBinding rowDiagnosticsReportsBinding;
        public ViewHolder(RowDiagnosticsReportsBinding rowDiagnosticsReportsBinding) {
            super(rowDiagnosticsReportsBinding.getRoot());
            this.rowDiagnosticsReportsBinding = rowDiagnosticsReportsBinding;
        }

        public void bindTileData(DiagnosticsUspModel tileData) {
            rowDiagnosticsReportsBinding.setReportModel(tileData);
            // Applies the binding now instead of on the next frame, so a recycled row never shows
            // its previous model.
            rowDiagnosticsReportsBinding.executePendingBindings();
        }
    }
}
