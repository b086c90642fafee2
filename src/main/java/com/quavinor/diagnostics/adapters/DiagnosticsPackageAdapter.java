/*
 * Lists affordable diagnostic packages. Each row binds the package model, its position, this
 * adapter as the click callback and the package's first availability entry. A tap reaches
 * onItemClick, which builds a Bundle with the package's type and id. It then logs a package-card
 * analytics event ranked by row position and opens the detail screen with the page source.
 */
package com.quavinor.diagnostics.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.diagnostics.model.homemodel.AvailabilityModel;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel;
import com.quavinor.diagnostics.ui.DiagnosticPDPReactActivity;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.RowHomeAffordablePackageBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter For Diagnostics Affordable Packages
 */

public class DiagnosticsPackageAdapter extends RecyclerView.Adapter<DiagnosticsPackageAdapter.ViewHolder> {

    /**
     * Must be non-null, since getItemCount calls size() directly. Every element must be a
     * DiagnosticsGenericItemModel for the cast in onBindViewHolder.
     */
    public final ArrayList diagnosticsPackageTestModel;
    /**
     * Sent both as the analytics event's source value and to the detail screen's intent.
     */
    public final String pageSource;
    public final Context mContext;

    public DiagnosticsPackageAdapter(Context mContext, ArrayList diagnosticsPackageTestModel, String pageSource) {
        this.diagnosticsPackageTestModel = diagnosticsPackageTestModel;
        this.pageSource = pageSource;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public DiagnosticsPackageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowHomeAffordablePackageBinding rowHomeAffordablePackageBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_home_affordable_package, viewGroup, false);
        return new ViewHolder(rowHomeAffordablePackageBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull DiagnosticsPackageAdapter.ViewHolder viewHolder, int i) {
        viewHolder.bindData((DiagnosticsGenericItemModel) diagnosticsPackageTestModel.get(i), i);
    }

    @Override
    public int getItemCount() {
        return diagnosticsPackageTestModel.size();
    }

    /**
     * The event is logged first and the detail screen is started second. The id goes into the
     * bundle as text, so an id of 7 is stored as "7".
     */
    public void onItemClick(View view, DiagnosticsGenericItemModel diagnosticsGenericItemModel, int adapterPosition) {
        Bundle bundle = new Bundle();
        bundle.putString("diag_item_type", diagnosticsGenericItemModel.getItemType());
        bundle.putString("diag_item_id", String.valueOf(diagnosticsGenericItemModel.getItemId()));
        setCleverTapLinkEvent(adapterPosition, view.getContext());
        view.getContext().startActivity(DiagnosticPDPReactActivity.makeIntent(view.getContext(), bundle, pageSource,false));
    }

    /**
     * Builds a three-entry map: source is pageSource, destination is the package-details label,
     * and rank is the adapter position, so the third package reports rank 2. Key strings and the
     * event name are read through mContext, the destination label through the clicked view's
     * context.
     */
    private void setCleverTapLinkEvent(int adapterPosition, Context context) {
        final HashMap eventDataMap = new HashMap<String, Object>();
        eventDataMap.put(mContext.getString(R.string.ct_source), pageSource);
        eventDataMap.put(mContext.getString(R.string.ct_destination), context.getString(R.string.p_package_details));
        eventDataMap.put(mContext.getString(R.string.ct_rank), adapterPosition);

        CleverTapManager.getInstance().makeDiagnosticCleverTapEvent(eventDataMap, mContext.getString(R.string.l_package_card), null);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public RowHomeAffordablePackageBinding rowHomeAffordablePackageBinding;

        public ViewHolder(@NonNull RowHomeAffordablePackageBinding itemView) {
            super(itemView.getRoot());
            this.rowHomeAffordablePackageBinding = itemView;
        }

        public void bindData(DiagnosticsGenericItemModel diagnosticsGenericItemModel, int position) {
            rowHomeAffordablePackageBinding.setPackageModel(diagnosticsGenericItemModel);
            rowHomeAffordablePackageBinding.setPosition(position);
            // The callback and position are set before executePendingBindings, so the layout's
            // click handler sees this row's values rather than those of the row it was recycled
            // from.
            rowHomeAffordablePackageBinding.setCallBack(DiagnosticsPackageAdapter.this);
            // Only the first availability entry is bound. When the list is null or empty the
            // availability model is cleared, so no earlier package's value stays on the row.
            if (diagnosticsGenericItemModel.getAvailabilityList() != null && !diagnosticsGenericItemModel.getAvailabilityList().isEmpty())
                rowHomeAffordablePackageBinding.setAvailabilityModel((AvailabilityModel) diagnosticsGenericItemModel.getAvailabilityList().get(0));
            else
                rowHomeAffordablePackageBinding.setAvailabilityModel(null);
            // Pushes every variable set above into the views now rather than on the next frame, so
            // a recycled row shows the new package at once.
            rowHomeAffordablePackageBinding.executePendingBindings();
        }
    }

}
