/*
 * Shows a single ratings header row with optional side margins and a title shown or hidden at
 * construction. The caller sets headerEntity and ratingList before binding; because the adapter
 * never calls notify itself, later changes appear only when the caller refreshes it.
 */
package com.quavinor.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.models.ratings.RatingHeaderEntity
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.RatingHeaderBinding

class RatingHeaderAdapter(private val paddingLeftRight: Pair<Number, Number>? = null, private val showTitle: Boolean, private val closeClick: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var headerEntity: RatingHeaderEntity? = null
    var ratingList: ArrayList<Float>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: RatingHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.rating_header, parent, false)
        // Margins go through toInt, so Pair(16.5, 8) gives a start of 16 and an end of 8 pixels;
        // the cast expects the root to be a direct RecyclerView child.
        paddingLeftRight?.let {
            val params = binding.clRoot.layoutParams as RecyclerView.LayoutParams
            params.setMarginStart(it.first.toInt())
            params.setMarginEnd(it.second.toInt())
            binding.clRoot.layoutParams = params
        }
        if (showTitle) binding.tvRatingTitle.visibility = View.VISIBLE
        else binding.tvRatingTitle.visibility = View.GONE

        return RatingHeaderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RatingHeaderViewHolder).bind()
    }

    override fun getItemCount(): Int {
        return 1
    }

    inner class RatingHeaderViewHolder(val binding: RatingHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // The rating list reaches the layout only with exactly five entries, so a list of four
            // or six leaves entityList as it was; a null entity is likewise skipped, not cleared.
            if (ratingList != null && ratingList?.size == 5) binding.entityList = ratingList
            if (headerEntity != null) binding.headerEntity = headerEntity
            // A null entity or null subTitle makes the chain null rather than false, so the review
            // title hides; it shows only for non-blank text.
            binding.tvReviewTitle.visibility = if (headerEntity?.subTitle?.isNullOrBlank() == false) View.VISIBLE else View.GONE
        }
    }
}
