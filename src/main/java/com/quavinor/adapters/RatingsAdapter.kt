/*
 * Renders a fixed list of RatingProductModel rows and reports a row tap to the caller's block with
 * its position and item. Each holder hands itself to the layout as callback and keeps the block,
 * so a click expression in the layout can call onItemClick, which forwards to that block.
 */
package com.quavinor.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.models.RatingProductModel
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.RowRatingItemBinding

class RatingsAdapter(private val list: List<RatingProductModel>, private val block: (Int, RatingProductModel) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val mBinding: RowRatingItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_rating_item, parent, false
        )
        return RatingsViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        // The type check makes binding a no-op for any holder not created by this adapter.
        if (holder is RatingsViewHolder)
            holder.bindItems(list[index], index, block)
    }

    override fun getItemCount(): Int {
        return list.size
    }


    class RatingsViewHolder(val binding: RowRatingItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until the first bindItems, so a click before binding does nothing.
         */
        var block: ((Int, RatingProductModel) -> Unit)? = null

        fun bindItems(products: RatingProductModel, position: Int, block: (Int, RatingProductModel) -> Unit) {
            binding.item = products
            binding.position = position
            binding.callback = this
            this.block = block

        }

        /**
         * Position and item arrive as arguments from the layout rather than from the holder's
         * adapter position, so they match whatever was bound last.
         */
        fun onItemClick(view: View, products: RatingProductModel, position: Int) {
            block?.invoke(position, products)
        }
    }
}
