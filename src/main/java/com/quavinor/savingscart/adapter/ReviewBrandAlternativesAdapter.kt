/*
 * Lists SavingsCart entries for review, with no click handlers or callbacks. Each row binds its
 * cart through data binding and fills tvOriginalItem with the original_item_text string, formatted
 * with the original item's name and passed through parseHtml. The list is read by index at bind
 * time, so it must not be null.
 */
package com.quavinor.savingscart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.quavinor.savingscart.model.SavingsCart
import com.quavinor.utils.parseHtml
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.RowReviewBrandAlternativesBinding

import java.util.ArrayList

/**
 * Because savingsCarts is non-null, the row count is just its size.
 */
class ReviewBrandAlternativesAdapter(val savingsCarts: ArrayList<SavingsCart>) :
    RecyclerView.Adapter<ReviewBrandAlternativesAdapter.ReviewBrandAlternativesViewHolder>() {
    override fun onBindViewHolder(holder: ReviewBrandAlternativesViewHolder, position: Int) {
        holder.bindData(position)
    }

    override fun getItemCount(): Int {
        return savingsCarts.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewBrandAlternativesViewHolder {
        val rowReviewBrandAlternativesBinding = DataBindingUtil.inflate<RowReviewBrandAlternativesBinding>(
            LayoutInflater.from(
                parent.context
            ), R.layout.row_review_brand_alternatives, parent, false)
        return ReviewBrandAlternativesViewHolder(rowReviewBrandAlternativesBinding)
    }

    inner class ReviewBrandAlternativesViewHolder(private val rowReviewBrandAlternativesBinding: RowReviewBrandAlternativesBinding) :
        RecyclerView.ViewHolder(rowReviewBrandAlternativesBinding.root) {
        fun bindData(position: Int) {
            // The cart is bound before tvOriginalItem's text is set. The HTML-parsed text written
            // below is the last value applied to that view in this bind.
            rowReviewBrandAlternativesBinding.setSavingsCart(savingsCarts[position])
            // The original item's name is formatted into the string resource, and the result goes
            // through parseHtml. A missing orginalItem passes an empty string as the format argument.
            rowReviewBrandAlternativesBinding.tvOriginalItem.parseHtml(
                rowReviewBrandAlternativesBinding.tvOriginalItem.context.resources.getString(
                    R.string.original_item_text,
                    savingsCarts[position].orginalItem?.name ?: "")
            )

        }

    }
}
