/*
 * Lists rating reviews, each row showing either the full review text or a shortened version that
 * ends in a clickable View More link. Rows can get fixed start and end margins when they are
 * created. Tapping the link clears isTruncated on the entity and swaps in the full text, so the
 * expanded state lives in the data and survives rebinding.
 */
package com.quavinor.adapters

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.models.ratings.RatingItemEntity
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.RatingItemBinding

class RatingAdapter(
    private val ratingItemEntities: List<RatingItemEntity>,
    private val paddingLeftRight: Pair<Int, Int>?, // In Pixels
    private val isPaginated: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: RatingItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.rating_item,
                parent, false
            )

        // Margins are applied once, when the row is created, so every row shares them. The cast
        // expects clRoot to carry RecyclerView.LayoutParams, as the row root does when it is
        // inflated against the RecyclerView.
        if (null != paddingLeftRight) {

            val params = binding.clRoot.layoutParams as RecyclerView.LayoutParams
            params.marginStart = paddingLeftRight.first
            params.marginEnd = paddingLeftRight.second
            binding.clRoot.layoutParams = params
        }
        return RatingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return ratingItemEntities.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ratingViewHolder = holder as RatingViewHolder

        // Positions outside the list are skipped, which leaves the row unbound.
        if ((ratingItemEntities.isNotEmpty()) && position < ratingItemEntities.size) {
            ratingViewHolder.bind(ratingItemEntities[position])
        }
    }

    inner class RatingViewHolder(val binding: RatingItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(ratingItemEntity: RatingItemEntity?) {

            val truncatedText: String? = ratingItemEntity?.truncatedText

            // The link form needs a non-null entity that is marked truncated and has non-blank
            // truncated text. Anything else shows the full text, or an empty string for a null
            // entity.
            if (null != ratingItemEntity && ratingItemEntity.isTruncated && !truncatedText.isNullOrBlank()) {

                val spannableString = SpannableString(ratingItemEntity.truncatedText + "... View More")

                val nonUnderlineSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {

                        ratingItemEntity.isTruncated = false
                        binding.tvRatingDesc.text = ratingItemEntity.text
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(binding.tvRatingDesc.context, R.color.color_primary)
                        ds.isUnderlineText = false
                    }
                }

                // The span starts after the three dots and runs to the end. For truncated text of
                // length 4 the string has length 17, so the span runs from 7 to 17 and covers "
                // View More".
                spannableString.setSpan(
                    nonUnderlineSpan,
                    truncatedText.length + 3,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Without LinkMovementMethod, the text view does not pass taps on to the
                // ClickableSpan.
                binding.tvRatingDesc.movementMethod = LinkMovementMethod.getInstance()
                binding.tvRatingDesc.text = spannableString

            } else {
                binding.tvRatingDesc.text = ratingItemEntity?.text ?: ""
            }
            binding.item = ratingItemEntity

            // A null or blank time hides the time view completely instead of leaving empty space.
            if (ratingItemEntity?.time.isNullOrBlank()) {

                binding.tvTime.visibility = View.GONE
            } else {
                binding.tvTime.visibility = View.VISIBLE
            }

            binding.executePendingBindings()
        }
    }
}
