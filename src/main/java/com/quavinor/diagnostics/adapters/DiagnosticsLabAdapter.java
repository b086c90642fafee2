/*
 * Lists certified labs. Each row binds its lab model, its position and this adapter as the click
 * callback, so the layout can call onItemClick when a card is tapped. onItemClick packs the lab's
 * type and id into a Bundle and logs a lab-card analytics event with the page source and the row
 * position as rank. It then opens the lab detail screen, passing the same page source.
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
import com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel;
import com.quavinor.diagnostics.ui.DiagnosticsLabItemPdpActivity;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.RowCertifiedLabPartnerBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter for certified labs
 */

public class DiagnosticsLabAdapter extends RecyclerView.Adapter<DiagnosticsLabAdapter.ViewHolder> {

    /**
     * Must be non-null, because getItemCount calls size() without a check. It must hold only
     * DiagnosticsLabsModel items for the cast in onBindViewHolder.
     */
    public final ArrayList diagnosticsLabModel;
    public final String pageSource;
    /**
     * Used to resolve the event's key strings and the event name in setCleverTapLinkEvent.
     */
    public final Context mContext;

    public DiagnosticsLabAdapter(Context context, ArrayList diagnosticsLabModel, String pageSource) {
        this.diagnosticsLabModel = diagnosticsLabModel;
        this.pageSource = pageSource;
        this.mContext = context;
    }

    @NonNull
    @Override
    public DiagnosticsLabAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowCertifiedLabPartnerBinding rowCertifiedLabPartnerBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_certified_lab_partner, viewGroup, false);
        return new ViewHolder(rowCertifiedLabPartnerBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull DiagnosticsLabAdapter.ViewHolder viewHolder, int i) {
        viewHolder.bindLabData((DiagnosticsLabsModel) diagnosticsLabModel.get(i), i);
    }

    @Override
    public int getItemCount() {
        return diagnosticsLabModel.size();
    }

    /**
     * Both bundle values are strings: the id is turned into text with String.valueOf, so an id of
     * 42 is stored as "42". The event is logged before the activity starts, and both use the
     * clicked view's context.
     */
    public void onItemClick(View view, DiagnosticsLabsModel diagnosticsLabsModel, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("diag_item_type", diagnosticsLabsModel.getItemType());
        bundle.putString("diag_item_id", String.valueOf(diagnosticsLabsModel.getItemId()));
        setCleverTapLinkEvent(position, view.getContext());
        view.getContext().startActivity(DiagnosticsLabItemPdpActivity.makeIntent(view.getContext(), bundle, pageSource));
    }

    /**
     * Keys and the event name are read through mContext, while the destination label comes from
     * the passed context. Rank is the raw adapter position, so the first card reports 0 and the
     * fourth reports 3.
     */
    public final void setCleverTapLinkEvent(int adapterPosition, Context context) {
        final HashMap eventDataMap = new HashMap<String, Object>();
        eventDataMap.put(mContext.getString(R.string.ct_source), pageSource);
        eventDataMap.put(mContext.getString(R.string.ct_destination), context.getString(R.string.p_lab_details));
        eventDataMap.put(mContext.getString(R.string.ct_rank), adapterPosition);

        CleverTapManager.getInstance().makeDiagnosticCleverTapEvent(eventDataMap, mContext.getString(R.string.l_lab_card), null);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public RowCertifiedLabPartnerBinding rowCertifiedLabPartnerBinding;

        public ViewHolder(@NonNull RowCertifiedLabPartnerBinding itemView) {
            super(itemView.getRoot());
            this.rowCertifiedLabPartnerBinding = itemView;
        }

        public void bindLabData(DiagnosticsLabsModel diagnosticsLabsModel, int position) {
            rowCertifiedLabPartnerBinding.setCertifiedLabs(diagnosticsLabsModel);
            rowCertifiedLabPartnerBinding.setCallBack(DiagnosticsLabAdapter.this);
            // Stored so the layout can hand the position back to onItemClick along with the model,
            // where it becomes the event's rank.
            rowCertifiedLabPartnerBinding.setPosition(position);
            rowCertifiedLabPartnerBinding.executePendingBindings();
        }
    }
}
