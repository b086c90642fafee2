/*
 * Lists medicines with a row built in code: a name and, only when a quantity listener was given, a
 * MedicineUnitCTA. Binding chooses by element type. GenericItemModel rows get the name and a
 * selector set up with position, listener and item; any other element is read as MedicinesToShow
 * for its name only.
 */
package com.quavinor.refills.view.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.models.GenericItemModel;
import com.quavinor.refills.model.RefillDetailsModel;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The medicines of a refill. Built with a quantity listener, each row carries the medicine's
 * quantity selector (the list holds GenericItemModel); built without one, the rows only name the
 * medicines to show on a refill's order.
 */
public class RefillMedicinesAdapter extends RecyclerView.Adapter<RefillMedicinesAdapter.MedicineViewHolder> {

    /**
     * The list is raw because it holds GenericItemModel items or MedicinesToShow, depending on
     * which constructor built the adapter.
     */
    private final List medicines;
    private final MedicineUnitCTA.MedicineUnitCTAListener listener;

    public RefillMedicinesAdapter(ArrayList medicines, MedicineUnitCTA.MedicineUnitCTAListener listener) {
        this.medicines = medicines;
        this.listener = listener;
    }

    /**
     * This constructor always leaves the listener null, so its rows never get a quantity selector.
     */
    public RefillMedicinesAdapter(List<RefillDetailsModel.MedicinesToShow> medicinesToShow) {
        this.medicines = medicinesToShow;
        this.listener = null;
    }

    @NonNull
    @Override
    public MedicineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.pad_16dp);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(context);
        row.addView(name);
        // The listener is final, so every row of one adapter has the same shape: with a selector
        // or without one.
        MedicineUnitCTA quantitySelector = null;
        if (listener != null) {
            quantitySelector = new MedicineUnitCTA(context);
            row.addView(quantitySelector);
        }
        return new MedicineViewHolder(row, name, quantitySelector);
    }

    @Override
    public void onBindViewHolder(@NonNull MedicineViewHolder holder, int position) {
        Object medicine = medicines.get(position);
        // An element of any type other than these two fails the cast in the else branch with
        // ClassCastException.
        if (medicine instanceof GenericItemModel) {
            GenericItemModel item = (GenericItemModel) medicine;
            holder.name.setText(item.getName());
            if (holder.quantitySelector != null) {
                // Holders are reused for other rows, so position, listener and item are set again
                // on every bind before paintMedicineUnitCTA.
                holder.quantitySelector.setPosition(position);
                holder.quantitySelector.setMedicineUnitCtaListener(listener);
                holder.quantitySelector.setMedicineUnitObject(item);
                holder.quantitySelector.paintMedicineUnitCTA();
            }
        } else {
            holder.name.setText(((RefillDetailsModel.MedicinesToShow) medicine).getName());
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return medicines != null ? medicines.size() : 0;
    }

    public static class MedicineViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final MedicineUnitCTA quantitySelector;

        public MedicineViewHolder(LinearLayout row, TextView name, MedicineUnitCTA quantitySelector) {
            super(row);
            this.name = name;
            this.quantitySelector = quantitySelector;
        }
    }
}
