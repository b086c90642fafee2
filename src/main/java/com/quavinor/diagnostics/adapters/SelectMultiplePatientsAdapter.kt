/*
 * Builds maxPatientCount rows without a backing list, so each row's content comes from its
 * position alone. Positions are 0-based while counts start at 1. Position 2 therefore stands for
 * three patients, and a tap on it reports 3 to onPatientCountSelected.
 */
package com.quavinor.diagnostics.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ItemMultiplePatientBinding

/**
 * One row for each patient count from 1 to maxPatientCount; the row of the count chosen so far is
 * marked. A tapped row hands its count to onPatientCountSelected.
 */
class SelectMultiplePatientsAdapter(
    private val maxPatientCount: Int,
    private val selectedPatientCount: Int,
    private val dxItemId: Int?,
    private val onPatientCountSelected: (Int) -> Unit
) : RecyclerView.Adapter<SelectMultiplePatientsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemMultiplePatientBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemMultiplePatientBinding>(
            LayoutInflater.from(parent.context), R.layout.item_multiple_patient, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setPosition(position)
        // Every row gets the same selectedPatientCount along with its own position; the layout
        // does the comparison that marks the chosen row.
        holder.binding.setSelectedPosition(selectedPatientCount)
        // A null dxItemId reaches the binding as 0.
        holder.binding.setDxItemId(dxItemId ?: 0)
        holder.binding.executePendingBindings()
        // Reports position + 1, so the first row picks one patient.
        holder.binding.root.setOnClickListener { onPatientCountSelected(position + 1) }
    }

    /**
     * A maxPatientCount of 0 shows no rows.
     */
    override fun getItemCount(): Int = maxPatientCount
}
