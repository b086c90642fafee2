/*
 * Shows a list of additional cart benefits in a RecyclerView, with one data-bound row per element.
 * onCreateViewHolder inflates the row layout. onBindViewHolder casts the element at that position
 * to ListBenefits and passes it to the holder, which sets it as the binding's benefits variable.
 */
package com.quavinor.neworderflow.cart.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.models.LpCartResponse
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ItemLpCartAddictioalBenefitsBinding

/**
 * The list is typed List<*>, so each element's type is only checked when its row is bound, and an
 * element that is not ListBenefits throws ClassCastException at that point.
 */
class LpCartAdditionalBenefitsAdapter(val list: List<*>) :
    RecyclerView.Adapter<LpCartAdditionalBenefitsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemLpCartAddictioalBenefitsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindList(benefits: LpCartResponse.LpCartResponseModel.Details.ListBenefits) {

            binding.setBenefits(benefits)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemLpCartAddictioalBenefitsBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_lp_cart_addictioal_benefits, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindList(list[position] as LpCartResponse.LpCartResponseModel.Details.ListBenefits)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
