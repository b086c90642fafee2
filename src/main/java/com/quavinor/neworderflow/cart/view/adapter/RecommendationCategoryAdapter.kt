/*
 * Shows category recommendations in a paginated RecyclerView with an optional progress row at the
 * end. Layout resource IDs serve as view types: getItemViewType picks the loader layout for the
 * last row while showloader is set, and onCreateViewHolder inflates whichever ID it receives. The
 * caller adds items with appendNewResponse and toggles the loader with nextLoadStatus, while
 * onItemClick forwards to block.
 */
package com.quavinor.neworderflow.cart.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.interfaces.CategoryItemClickListener
import com.quavinor.models.CategoryRecommendationModel
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.CommonHorizontalPaginationProgressBarBinding
import com.renvovia.rxpal.databinding.RecommendationItemCategoryVariantBinding

class RecommendationCategoryAdapter(
    var categoryModels: ArrayList<Any>,
    val block: (position: Int, categoryId: String?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CategoryItemClickListener {

    /**
     * True while the loader row is part of the count; change it through nextLoadStatus so the
     * matching notify call is made.
     */
    var showloader: Boolean = false
    /**
     * Number of loader rows added to the count and used as the size of the insert and remove
     * ranges.
     */
    var loader = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the loader layout is inflated as a category row.
        if (viewType == R.layout.common_horizontal_pagination_progress_bar) {
            return ShowProgressBar(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), viewType, parent, false
                )
            )
        }
        return RecommendationItemCategoryVariant(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), viewType, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecommendationItemCategoryVariant) {
            holder.bindItems(categoryModels[position] as CategoryRecommendationModel, position)
        } else if (holder is RecommendationItemCartAdapter.ShowProgressBar) {
            holder.bindItems(showloader)
        }
    }

    /**
     * to check loading more status
     */
    fun nextLoadStatus(status: Boolean) {
        // The previous value decides whether the loader row is inserted, removed or only
        // refreshed.
        val wasShown = showloader
        showloader = status
        // The loader row sits at categoryModels.size: with 5 models it is position 5, inserted when
        // the loader comes on, removed when it goes off, and refreshed when it stays.
        when {
            showloader == wasShown -> notifyItemChanged(categoryModels.size)
            showloader -> notifyItemRangeInserted(categoryModels.size, loader)
            else -> notifyItemRangeRemoved(categoryModels.size, loader)
        }
    }

    override fun getItemCount(): Int {
        return categoryModels.size + if (showloader) loader else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position can be the loader, which matches its place at
        // categoryModels.size.
        return if (showloader && position == itemCount - 1) {
            R.layout.common_horizontal_pagination_progress_bar
        } else {
            R.layout.recommendation_item_category_variant
        }
    }

    /**
     * Add the new list of category recommendations
     */
    fun appendNewResponse(list: List<*>?) {
        // A null list is ignored. New items go after the existing ones, so with 5 models and 3 new
        // ones, positions 5 to 7 are inserted and a shown loader moves down to 8.
        list?.apply {
            val size = categoryModels.size
            categoryModels.addAll(this as Collection<Any>)
            notifyItemRangeInserted(size, this.size)
        }
    }

    inner class RecommendationItemCategoryVariant(var binding: RecommendationItemCategoryVariantBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItems(CategoryRecommendationModel: CategoryRecommendationModel, position: Int) {
            // The adapter itself is set as the click callback, with the row position passed
            // alongside the model, and executePendingBindings applies these at once.
            binding.setCategoryItemCallback(this@RecommendationCategoryAdapter)
            binding.setPosition(position)
            binding.setItem(CategoryRecommendationModel)
            binding.executePendingBindings()
        }
    }

    override fun onItemClick(view: View?, model: CategoryRecommendationModel?, integer: Int?) {
        // Both the model and the position must be non-null before block is called with the
        // position and the model's category_id.
        model?.let {
            integer?.let {
                block.invoke(integer as Int, model.category_id);
            }

        }
    }

    inner class ShowProgressBar(var binding: CommonHorizontalPaginationProgressBarBinding) :
        RecyclerView.ViewHolder(binding.root)
}
