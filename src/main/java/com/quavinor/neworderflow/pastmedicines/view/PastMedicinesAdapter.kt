package com.quavinor.neworderflow.pastmedicines.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.customviews.MedicineUnitCTA
import com.quavinor.models.GenericItemModel
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.RowMedicineUnitLayoutLeftBinding

/**
 * The medicines the user bought before, each with its add-to-cart button, whose taps go to
 * ctaListener.
 */
class PastMedicinesAdapter(
    private var medicines: ArrayList<GenericItemModel>?,
    private val ctaListener: MedicineUnitCTA.MedicineUnitCTAListener,
    private val pageEventName: String?
) : RecyclerView.Adapter<PastMedicinesAdapter.MedicineViewHolder>() {

    fun setMedicineList(medicines: ArrayList<GenericItemModel>?) {
        this.medicines = medicines
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicineViewHolder {
        val binding = DataBindingUtil.inflate<RowMedicineUnitLayoutLeftBinding>(
            LayoutInflater.from(parent.context), R.layout.row_medicine_unit_layout_left, parent, false
        )
        return MedicineViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MedicineViewHolder, position: Int) {
        holder.bind(medicines?.get(position), position)
    }

    override fun getItemCount(): Int = medicines?.size ?: 0

    inner class MedicineViewHolder(private val binding: RowMedicineUnitLayoutLeftBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GenericItemModel?, position: Int) {
            binding.item = item
            binding.position = position
            binding.ctaCallback = ctaListener
            binding.ctaProperty = pageEventName
            binding.showTotal = false
            binding.hideCTAsAndQuantity = false
            binding.executePendingBindings()
        }
    }
}
