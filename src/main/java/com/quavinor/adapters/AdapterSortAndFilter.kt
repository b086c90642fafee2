/*
 * Renders a single bar row holding filter and sort buttons, each with an applied indicator image.
 * The adapter keeps the applied flags and the showFilter switch as public state.
 * setFilterIndicator and setSortIndicator update a flag and rebind row 0, and binding copies both
 * flags onto the indicator images. The layout's click handlers call onFilterClick and onSortClick
 * on the adapter, which forward to the listener passed in.
 */
package com.quavinor.adapters

import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.OtcFilterSortBottomBarBinding

class AdapterSortAndFilter(val onFiltersAndSortClick: OnFiltersAndSortClick) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These flags are read only at bind, so assigning them directly instead of through the setters
     * does not refresh the bar.
     */
    var isFilterApplied: Boolean = false
    var isSortApplied: Boolean = false
    /**
     * When false, the bar is hidden with GONE; a change shows up only after the row is rebound.
     */
    var showFilter = true

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(viewGroup.context),
            viewType,
            viewGroup, false
        )
        // The cast relies on viewType being otc_filter_sort_bottom_bar, the only type
        // getItemViewType returns.
        return OtcFilterSortBarViewHolder(binding as OtcFilterSortBottomBarBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OtcFilterSortBarViewHolder) {
            holder.bindOtcFilterSortBar(isFilterApplied, isSortApplied)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.otc_filter_sort_bottom_bar
    }

    fun setFilterIndicator(isApplied: Boolean) {
        this.isFilterApplied = isApplied
        // Position 0 is the only row, since getItemCount returns 1.
        notifyItemChanged(0)
    }

    fun setSortIndicator(isApplied: Boolean) {
        this.isSortApplied = isApplied
        notifyItemChanged(0)
    }

    inner class OtcFilterSortBarViewHolder(var binding: OtcFilterSortBottomBarBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindOtcFilterSortBar(isFilterApplied: Boolean, isSortApplied: Boolean) {
            // The adapter is bound as both callbacks, so layout clicks reach onFilterClick and
            // onSortClick.
            binding.filterCallBack = this@AdapterSortAndFilter
            binding.sortCallBack = this@AdapterSortAndFilter
            setImageVisibilityAndRunAvd(binding.ivFilterApplied, isFilterApplied)
            setImageVisibilityAndRunAvd(binding.ivSortApplied, isSortApplied)
            binding.hideIndicator = false
            // GONE hides the bar, but it still counts as one adapter item.
            itemView.visibility = if (showFilter) View.VISIBLE else View.GONE
        }
    }

    /**
     * Shows the indicator only when applied, and runs its animated drawable if it has one and it
     * is not already running.
     */
    private fun setImageVisibilityAndRunAvd(imageView: ImageView, isApplied: Boolean) {
        imageView.visibility = if (isApplied) View.VISIBLE else View.GONE
        val drawable = imageView.drawable
        // Each setter rebinds both indicators, so the isRunning check keeps an already running
        // animation from being restarted.
        if (isApplied && drawable is Animatable && !drawable.isRunning) {
            drawable.start()
        }
    }

    /**
     * Forwards the clicked view unchanged to the listener given to the constructor.
     */
    fun onFilterClick(view: View) {
        onFiltersAndSortClick.onFilterClick(view)

    }

    /**
     * Forwards the clicked view unchanged to the listener given to the constructor.
     */
    fun onSortClick(view: View) {
            onFiltersAndSortClick.onSortClick(view)

    }

    override fun getItemCount(): Int {
        return 1
    }

    public interface OnFiltersAndSortClick {
        fun onFilterClick(view: View)
        fun onSortClick(view: View)
    }
}
