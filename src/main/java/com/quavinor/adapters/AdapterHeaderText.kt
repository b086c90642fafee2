/*
 * Shows a single row holding the given header text. showHeader lets the caller hide that row while
 * the item count stays one.
 */
package com.quavinor.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.HeaderOtcProductsBinding

class AdapterHeaderText(val header: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only in bindHeader, so a change takes effect when the row is bound again; hiding sets
     * the row GONE rather than removing it.
     */
    var showHeader = true

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(viewGroup.context),
            viewType,
            viewGroup,
            false
        )
        return HeaderViewHolder(itemBinding as HeaderOtcProductsBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            holder.bindHeader()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.header_otc_products
    }

    /**
     * Always exactly one item, whether or not the header is shown.
     */
    override fun getItemCount(): Int = 1

    inner class HeaderViewHolder(private var binding: HeaderOtcProductsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal fun bindHeader() {
            binding.txtHeader.text = header
            itemView.visibility =
                if (showHeader) View.VISIBLE else View.GONE
        }

    }

}
