/*
 * Supplies a RecyclerView with exactly one row, inflated from the city_count_info_header layout,
 * with no data bound into it.
 */
package com.quavinor.selectcity.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvovia.rxpal.R;

public class CityCountInfoHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public CityCountInfoHeaderAdapter() {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.city_count_info_header, parent, false);
        return new HeaderHolder(view);
    }

    /**
     * Nothing is bound because the header layout carries no per-item data.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Fixed at one so the header always appears exactly once.
        return 1;
    }

    /**
     * Only holds the inflated header view; it has no fields to fill.
     */
    public static class HeaderHolder extends RecyclerView.ViewHolder {
        public HeaderHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
