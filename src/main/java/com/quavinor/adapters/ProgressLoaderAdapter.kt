/*
 * Shows a single progress row in a RecyclerView, inflated through data binding from
 * item_progress_bar. Callers set progress, and each bind pushes that value into the binding's
 * loaderStatus.
 */
package com.quavinor.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.rxpal.databinding.ItemProgressBarBinding
import com.renvovia.rxpal.R

class ProgressLoaderAdapter : RecyclerView.Adapter<ProgressLoaderAdapter.ProgressViewHolder>() {

    /**
     * Read only when the row is bound, so changing it does not redraw anything until the adapter
     * is notified.
     */
    var progress: Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgressViewHolder {
        return ProgressViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_progress_bar,
                parent,
                false
            )
        )
    }


    override fun onBindViewHolder(holder: ProgressViewHolder, position: Int) {
        holder.bindProgress(progress)
    }

    override fun getItemCount(): Int {
        // The list always has exactly one row, whatever the progress value.
        return 1
    }

    inner class ProgressViewHolder(val binding: ItemProgressBarBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindProgress(progress: Int) {
            binding.loaderStatus = progress
            // Applies the binding now instead of on the next frame, so a rebound row shows the new
            // status at once.
            binding.executePendingBindings()
        }
    }
}
