/*
 * Bottom sheet that asks whether to delete a custom medicine. The item from the arguments is bound
 * into the layout with this sheet as its callback. The layout's remove action ends in
 * onRemoveCtaClick, which tells the host only on a confirmed delete and dismisses the sheet either
 * way.
 */
package com.quavinor.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavinor.models.GenericItemModel
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.LayoutDeleteItemBinding

class DeleteCustomMedicineBottomSheet : BottomSheetDialogFragment() {

    lateinit var binding: LayoutDeleteItemBinding
    private var bottomSheetItemRemove: CustomMedicineItemRemove? = null
    private var pageEventName: String? = null
    private var pageLoadId: String? = null

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment that implements the interface is preferred over the activity. With
        // neither, confirming only dismisses the sheet.
        bottomSheetItemRemove = parentFragment as? CustomMedicineItemRemove ?: context as? CustomMedicineItemRemove
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val inflater = LayoutInflater.from(activity)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_delete_item, null, false
        )

        // Without arguments, neither the item nor the callback is bound.
        arguments?.let {
            pageLoadId = it.getString("key:page:load:id")
            pageEventName = it.getString("key:page:source")
            val item: GenericItemModel? =
                it.getParcelable<GenericItemModel>("genericItemModel")
            binding.item = item
            binding.callback = this
        }
        // Bindings are applied before the view becomes the dialog's content.
        binding.executePendingBindings()

        dialog.setContentView(binding.root)

        return dialog
    }



    fun onRemoveCtaClick(item: GenericItemModel, isDeleted: Boolean) {
        if (isDeleted) {
            bottomSheetItemRemove?.onCustomMedicineRemovedListener(item, true)
            dismiss()
        } else {
            dismiss()
        }

    }

    interface CustomMedicineItemRemove {
        fun onCustomMedicineRemovedListener(item: GenericItemModel, isRemoved: Boolean)
    }
}
