/*
 * Fills a RecyclerView with a fixed number of identical placeholder rows inflated from the rating
 * loading layout. The rows carry no data, so creating them is the only work done.
 */
package com.quavinor.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.RatingLoadingLayoutBinding

/* Shows placeholder loading rows while the real content is loaded. */

class LoadingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView adds the returned row view itself.
        val binding: RatingLoadingLayoutBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.rating_loading_layout,
                parent, false
            )

        return LoadingViewHolder(binding)
    }

    /**
     * Left empty because every placeholder row looks the same, so nothing changes per position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    inner class LoadingViewHolder(val binding: RatingLoadingLayoutBinding) :RecyclerView.ViewHolder(binding.root)
    // Number of placeholder rows shown
    override fun getItemCount(): Int {
        return 2
    }
}
