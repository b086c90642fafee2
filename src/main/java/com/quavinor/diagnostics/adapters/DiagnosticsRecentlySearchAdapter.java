/*
 * Shows recently searched diagnostic tests and packages. The list can be swapped through setItem,
 * which redraws everything. Each row binds its item and this adapter as callback. A tap runs
 * onItemClick, which logs an analytics event with a destination chosen from the item type and then
 * opens the detail screen with the item's type and id in a Bundle.
 */
package com.quavinor.diagnostics.adapters;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.diagnostics.model.localmodel.RecentlySearchedItem;
import com.quavinor.diagnostics.ui.DiagnosticPDPReactActivity;
import com.quavinor.enums.DiagnosticsItemType;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.RowRecentlySearchTestPackageBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter for recently searched diagnostic test,packages
 */

public class DiagnosticsRecentlySearchAdapter extends RecyclerView.Adapter<DiagnosticsRecentlySearchAdapter.ViewHolder> {
    /**
     * Not final because setItem replaces it. It must be non-null whenever RecyclerView asks for
     * the count, and it must hold only RecentlySearchedItem elements.
     */
    public ArrayList recentlySearchedItems;
    public final String pageSource;

    public DiagnosticsRecentlySearchAdapter(ArrayList recentlySearchedItems, String pageSource) {
        this.recentlySearchedItems = recentlySearchedItems;
        this.pageSource = pageSource;
    }

    @NonNull
    @Override
    public DiagnosticsRecentlySearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowRecentlySearchTestPackageBinding rowRecentlySearchTestPackageBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_recently_search_test_package, viewGroup, false);
        return new ViewHolder(rowRecentlySearchTestPackageBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull DiagnosticsRecentlySearchAdapter.ViewHolder viewHolder, int i) {
        viewHolder.bindData((RecentlySearchedItem) recentlySearchedItems.get(i));
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged. No per-item changes are
     * computed, so every visible row is rebound.
     */
    public void setItem(ArrayList recentlySearchedItems) {
        this.recentlySearchedItems = recentlySearchedItems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return recentlySearchedItems.size();
    }

    /**
     * The event's source is always the diagnostic-tests label, not pageSource, and no rank is
     * recorded. pageSource is only passed on to the detail screen.
     */
    public void onItemClick(View view, RecentlySearchedItem recentlySearchedItem) {
        HashMap eventDataMap = new HashMap<String, Object>();
        Context context = view.getContext();
        eventDataMap.put(context.getString(R.string.ct_source), context.getString(R.string.p_diagnostic_tests));
        // An empty or null type gives the test-details label, and a type equal to
        // DiagnosticsItemType.PACKAGE.toString() gives package details. Any other type falls back
        // to test details. The isEmpty check runs first, so equals is never called on a null type.
        eventDataMap.put(context.getString(R.string.ct_destination), TextUtils.isEmpty(recentlySearchedItem.getItemType()) ? context.getString(R.string.p_test_details) : recentlySearchedItem.getItemType().equals(DiagnosticsItemType.PACKAGE.toString()) ? context.getString(R.string.p_package_details) : context.getString(R.string.p_test_details));
        CleverTapManager.getInstance().makeCleverTapEvent(eventDataMap, context.getString(R.string.l_recently_search_card));

        Bundle bundle = new Bundle();
        // The raw item type is passed even when it is empty, and the id is converted to text with
        // String.valueOf.
        bundle.putString("diag_item_type", recentlySearchedItem.getItemType());
        bundle.putString("diag_item_id", String.valueOf(recentlySearchedItem.getItemId()));
        view.getContext().startActivity(DiagnosticPDPReactActivity.makeIntent(view.getContext(), bundle, pageSource, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public RowRecentlySearchTestPackageBinding rowRecentlySearchTestPackageBinding;

        public ViewHolder(RowRecentlySearchTestPackageBinding itemView) {
            super(itemView.getRoot());
            this.rowRecentlySearchTestPackageBinding = itemView;
        }

        public void bindData(RecentlySearchedItem recentlySearchedItem) {
            rowRecentlySearchTestPackageBinding.setRecentlySearchModel((recentlySearchedItem));
            rowRecentlySearchTestPackageBinding.setCallBack(DiagnosticsRecentlySearchAdapter.this);
            rowRecentlySearchTestPackageBinding.executePendingBindings();
        }
    }
}
