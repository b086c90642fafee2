/*
 * Shows discount buckets in a RecyclerView, one data-bound row per bucket. onCreateViewHolder
 * inflates the row layout into its binding class and wraps it in a view holder. onBindViewHolder
 * passes that holder the bucket at the position, and the holder pushes the bucket, the cart flag
 * and the optional collapse callback into the binding. The position also sets two pieces of
 * decoration: the last row hides its divider line, and only the first row shows the up arrow, and
 * only when a collapse callback was given.
 */
package com.quavinor.gcd.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.quavinor.gcd.model.PldDiscountBucket
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.LayoutPldDiscountRowBinding

import java.util.ArrayList

class PldDiscountBucketAdapter(private val mContext: Context, private val discountData:ArrayList<PldDiscountBucket>?, private val fromCart:Boolean=false
                               , private val collapseCallback: IDiscountBucketCollapsed?=null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.context), R.layout.layout_pld_discount_row, parent, false)
        val layoutPldDiscountRowBinding = binding as LayoutPldDiscountRowBinding
        return PldBucketViewHolder(layoutPldDiscountRowBinding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as PldBucketViewHolder).bindDiscountItem(discountData?.get(position),position)
    }

    override fun getItemCount(): Int {
        return discountData?.size!!
    }

    internal inner class PldBucketViewHolder(var layoutPldDiscountRowBinding: LayoutPldDiscountRowBinding
    ) : RecyclerView.ViewHolder(layoutPldDiscountRowBinding.root) {
        fun bindDiscountItem(data:PldDiscountBucket?, position: Int) {
            layoutPldDiscountRowBinding.setData(data)
            layoutPldDiscountRowBinding.setFromCart(fromCart)
            if (collapseCallback != null)
                layoutPldDiscountRowBinding.setCallback(collapseCallback)
            // With three buckets, positions 0 and 1 keep their divider, while position 2 (size
            // minus one) hides it, so no line trails the list.
            if (position==discountData?.size!!-1)
                layoutPldDiscountRowBinding.vDiscountLine.visibility = View.GONE
            else
                layoutPldDiscountRowBinding.vDiscountLine.visibility = View.VISIBLE
            if (position == 0 && collapseCallback != null)
                layoutPldDiscountRowBinding.ivUpArrow.visibility = View.VISIBLE
            else
                layoutPldDiscountRowBinding.ivUpArrow.visibility = View.GONE
            // Runs the pending bindings at once instead of on the next frame, so a recycled row
            // shows this position's data right away.
            layoutPldDiscountRowBinding.executePendingBindings()
        }
    }
}
