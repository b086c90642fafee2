/*
 * Shows a nullable list of DiagnosticsGenericItemModel in generic list rows. Each row's binding
 * gets its item, its position and this adapter as the buy-again callback. onItemClick turns a
 * tapped item into a Bundle of its type, id and rank. It then starts DiagnosticPDPReactActivity
 * with that bundle and the adapter's pageSource.
 */
package com.quavinor.diagnostics.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel
import com.quavinor.diagnostics.ui.DiagnosticPDPReactActivity
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.RowDiagnosticGenericListItemBinding

/**
 * Items the user booked before, to book again. A tapped row opens the item's detail page.
 */
class DiagnosticsBuyAgainAdapter(
    private val items: List<DiagnosticsGenericItemModel>?,
    private val pageSource: String?
) : RecyclerView.Adapter<DiagnosticsBuyAgainAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: RowDiagnosticGenericListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<RowDiagnosticGenericListItemBinding>(
            LayoutInflater.from(parent.context), R.layout.row_diagnostic_generic_list_item, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With a null list getItemCount is 0, so this bind runs only when items is set.
        holder.binding.setPackageTestModel(items?.get(position))
        holder.binding.setPosition(position)
        // Handing the adapter itself to the row lets the layout reach onItemClick without a
        // separate listener object.
        holder.binding.setBuyAgainCallback(this)
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items?.size ?: 0

    fun onItemClick(view: View, item: DiagnosticsGenericItemModel?, position: Int) {
        if (item == null) return
        val bundle = Bundle()
        bundle.putString("diag_item_type", item.itemType)
        bundle.putString("diag_item_id", item.itemId.toString())
        // The rank is the 0-based adapter position, so tapping the first row sends item_rank 0.
        bundle.putInt("item_rank", position)
        // pageSource may be null and is passed on unchanged.
        view.context.startActivity(DiagnosticPDPReactActivity.makeIntent(view.context, bundle, pageSource, false))
    }
}
