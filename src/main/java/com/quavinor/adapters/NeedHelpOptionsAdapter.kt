/*
 * Lists help options as rows whose layout receives the option, its index and the adapter itself as
 * callback. A selection in a row arrives at onOptionSelected, which hands the option and index to
 * the optional ISelectOptions listener.
 */
package com.quavinor.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.models.OtpOption
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.NeedHelpOptionsRowItemBinding

class NeedHelpOptionsAdapter(
        val optionsList: List<OtpOption>,
        private val iSelectOptionListener: ISelectOptions?
) :
        RecyclerView.Adapter<NeedHelpOptionsAdapter.OptionsViewHolder>() {

    override fun onBindViewHolder(holder: OptionsViewHolder, position: Int) {
        holder.bind(optionsList[position], position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): OptionsViewHolder {
        val binding: NeedHelpOptionsRowItemBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(viewGroup.context),
                        R.layout.need_help_options_row_item,
                        viewGroup,
                        false
                )

        return OptionsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return optionsList.size
    }


    inner class OptionsViewHolder(var binding: NeedHelpOptionsRowItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(otpOption: OtpOption, position: Int) {
            binding.options = otpOption
            // The adapter, not the holder, is the layout's callback, so every row reports through
            // the same onOptionSelected.
            binding.callback = this@NeedHelpOptionsAdapter
            binding.itemPosition = position
            binding.executePendingBindings()
        }
    }

    fun onOptionSelected(view: View, item: OtpOption, position: Int) {
        // The selection is forwarded only when the view still has a context. With a null listener
        // the selection is dropped.
        if (view.context != null) {
            iSelectOptionListener?.onOptionSelection(item, position)
        }
    }

    /**
     * Implemented by whoever passes the listener in, to receive the chosen option and its
     * position.
     */
    interface ISelectOptions {
        fun onOptionSelection(otpOption: OtpOption, position: Int)
    }
}
