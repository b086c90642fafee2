package com.quavinor.offers.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.offers.model.TagsListModel
import com.quavinor.offers.view.callback.TagSelectListener
import com.renvovia.rxpal.BR
import com.renvovia.rxpal.R

/**
 * The filter row of the offers list, one chip per tag; the chip's look follows the tag's isSelected.
 */
class TagsAdapter(
    private val tags: MutableList<TagsListModel>,
    private val tagSelectListener: TagSelectListener
) : RecyclerView.Adapter<TagsAdapter.TagViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.row_offer_tag, parent, false
        )
        return TagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.bind(tags[position], position)
    }

    override fun getItemCount(): Int = tags.size

    inner class TagViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(tag: TagsListModel, position: Int) {
            binding.setVariable(BR.tagData, tag)
            binding.setVariable(BR.position, position)
            binding.root.isSelected = tag.isSelected
            // After the bindings run: the binding's first pass puts its own (empty) click listener on the root
            binding.executePendingBindings()
            binding.root.setOnClickListener { tagSelectListener.onTagClicked(tag, bindingAdapterPosition) }
        }
    }
}
