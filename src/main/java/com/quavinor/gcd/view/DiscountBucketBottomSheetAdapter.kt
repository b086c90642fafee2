/*
 * RecyclerView adapter that shows one data-bound row per PldDiscountBucket. onCreateViewHolder
 * inflates the row binding and wraps it in PldBucketViewHolder. onBindViewHolder then hands the
 * bucket at that position, and the position itself, to the binding and flushes it immediately.
 */
package com.quavinor.gcd.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.gcd.model.PldDiscountBucket
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.LayoutPldBottomSheetRowBinding

class DiscountBucketBottomSheetAdapter(
    private val mContext: Context,
    private val discountData: ArrayList<PldDiscountBucket>?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = DataBindingUtil.inflate<LayoutPldBottomSheetRowBinding>(
            LayoutInflater.from(
                parent.context
            ), R.layout.layout_pld_bottom_sheet_row, parent, false
        )
        return PldBucketViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PldBucketViewHolder
        viewHolder.bindDiscountItem(discountData?.get(position), position)
    }

    override fun getItemCount(): Int {
        // The list has to be non-null here, and its size sets the row count.
        return discountData?.size!!
    }

    inner class PldBucketViewHolder(
        var layoutPldDiscountRowBinding: LayoutPldBottomSheetRowBinding
    ) : RecyclerView.ViewHolder(layoutPldDiscountRowBinding.root) {

        fun bindDiscountItem(bucket: PldDiscountBucket?, position: Int) {
            layoutPldDiscountRowBinding.setData(bucket)
            layoutPldDiscountRowBinding.setPosition(position)
            // executePendingBindings applies the values now rather than on the next frame, so a
            // recycled row does not briefly show its previous bucket.
            layoutPldDiscountRowBinding.executePendingBindings()
        }
    }
}
