/*
 * Shows cart benefits as data-bound RecyclerView rows. The row count depends on isFor, so one
 * adapter can render either a short top-benefits strip or the full list.
 */
package com.quavinor.neworderflow.cart.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.models.LpCartResponse
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ItemLpCartBenefitsBinding

class LpCartBenefitsAdapter(val list: List<*>, val isFor: String) :
    RecyclerView.Adapter<LpCartBenefitsAdapter.ViewHolder>() {
    /**
     * Fixed row count, used only when isFor equals "topBenefits".
     */
    val topBenefitsCount = 2

    inner class ViewHolder(val binding: ItemLpCartBenefitsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindList(benefits: LpCartResponse.LpCartResponseModel.Details.ListBenefits) {
            binding.setBenefits(benefits)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemLpCartBenefitsBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_lp_cart_benefits, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindList(list[position] as LpCartResponse.LpCartResponseModel.Details.ListBenefits)
    }

    override fun getItemCount(): Int {
        // With isFor "topBenefits" and a list of 5, only positions 0 and 1 are bound, while any
        // other isFor shows all 5.
        return if (isFor == "topBenefits") topBenefitsCount else list.size
    }
}
