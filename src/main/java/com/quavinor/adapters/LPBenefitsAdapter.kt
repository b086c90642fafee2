/*
 * Shows a bulleted list with one text row per string in desc, and the bullet always switched on.
 */
package com.quavinor.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.RowBulletedTextviewLpBinding

class LPBenefitsAdapter(private val desc: List<String>?) : RecyclerView.Adapter<LPBenefitsAdapter.LPBenefitsViewHolder>() {

    inner class LPBenefitsViewHolder(private val binding: RowBulletedTextviewLpBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindList(item: String?) {
            binding.showBullet = true
            binding.contentText = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LPBenefitsViewHolder {
        val binding = DataBindingUtil.inflate<RowBulletedTextviewLpBinding>(LayoutInflater.from(parent.context), R.layout.row_bulleted_textview_lp,parent,false)
        return LPBenefitsViewHolder(binding)
    }

    /**
     * A null desc gives a count of 0, so this bind is reached only when desc exists; null entries
     * in the list are passed on as null contentText.
     */
    override fun onBindViewHolder(holder: LPBenefitsViewHolder, position: Int) = holder.bindList(desc?.get(position))

    override fun getItemCount() = desc?.size ?: 0
}
