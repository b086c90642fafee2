/*
 * Binds each order to a card layout, passing its position and the optional click listener so the
 * card's binding can report taps with both.
 */
package com.quavinor.diagnostics.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.diagnostics.model.localmodel.DiagnosticsOrderDetailsModel
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.DiagnosticOrderDetailCardBinding

/**
 * The user's lab-test orders, one card each; a tapped card goes to the click listener.
 */
class DiagnosticsOrderListAdapter(
    private val orders: List<DiagnosticsOrderDetailsModel>?,
    private val clickListener: DiagnosticsOrderHistoryClickListener?
) : RecyclerView.Adapter<DiagnosticsOrderListAdapter.ViewHolder>() {

    /**
     * The card layout calls this with the bound model and position, so the model may be null.
     */
    interface DiagnosticsOrderHistoryClickListener {
        fun onCardClick(diagnosticsOrderDetailsModel: DiagnosticsOrderDetailsModel?, position: Int)
    }

    class ViewHolder(val binding: DiagnosticOrderDetailCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<DiagnosticOrderDetailCardBinding>(
            LayoutInflater.from(parent.context), R.layout.diagnostic_order_detail_card, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setOrderModel(orders?.get(position))
        holder.binding.setPosition(position)
        // The same listener instance goes to every card; a null listener is passed through as
        // null.
        holder.binding.setOnCardClick(clickListener)
        holder.binding.executePendingBindings()
    }

    /**
     * A null order list shows as empty.
     */
    override fun getItemCount(): Int = orders?.size ?: 0
}
