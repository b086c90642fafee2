/*
 * Adapts a nullable list of upload-step models to RecyclerView rows, with one row binding per item
 * and one view type. A null list counts as empty.
 */
package com.quavinor.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.models.RxUploadInfoModel
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.RowRxUploadStepsBinding

class RxUploadStepsAdapter(val infoList: List<RxUploadInfoModel>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val RxInfoBottomsheetBinding = DataBindingUtil.inflate<RowRxUploadStepsBinding>(LayoutInflater.from(parent.context), R.layout.row_rx_upload_steps, parent, false)
        return InfoItemHolder(RxInfoBottomsheetBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With a null list the item count is 0, so this is not reached for any position.
        if (holder is InfoItemHolder) holder.bindItem(infoList?.get(position))
    }

    override fun getItemCount(): Int {
        return infoList?.size ?: 0
    }


    /**
     * Keeps its row binding, so each rebind only swaps the model rather than looking views up
     * again.
     */
    inner class InfoItemHolder(val binding: RowRxUploadStepsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(model: RxUploadInfoModel?) {
            // Flushes at once so a recycled row shows its new model in this layout pass.
            binding.setItem(model)
            binding.executePendingBindings()
        }

    }
}
