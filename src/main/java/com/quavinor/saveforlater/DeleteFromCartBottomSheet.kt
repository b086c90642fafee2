/*
 * A bottom sheet shown when an item leaves the cart. newInstance puts the item and a state into
 * the arguments, and onCreateView reads them back and binds them with the sheet as the callback,
 * falling back to the SAVE_FOR_LATER state when none is stored. A button in the layout calls
 * onBottomSheetCtaClick, which passes the choice and the item to the hosting activity and closes
 * the sheet.
 */
package com.quavinor.saveforlater

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavinor.models.GenericItemModel
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.LayoutDeleteFromCartBinding

/**
 * Asked when an item is taken out of the cart: save it for later, remove it, or keep it. The
 * choice goes to the activity that opened the sheet.
 */
class DeleteFromCartBottomSheet : BottomSheetDialogFragment() {

    lateinit var binding: LayoutDeleteFromCartBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated against the container but not attached to it; the fragment attaches the
        // returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_delete_from_cart, container, false)
        binding.setItem(arguments?.getParcelable(KEY_ITEM))
        binding.setBottomSheetState(arguments?.getSerializable(KEY_STATE) as DeleteFromCartBottomSheetStateEnums?
            ?: DeleteFromCartBottomSheetStateEnums.SAVE_FOR_LATER)
        binding.setCallback(this)
        binding.executePendingBindings()
        return binding.root
    }

    fun onBottomSheetCtaClick(ctaState: DeleteFromCartCtaStateEnums, item: GenericItemModel?) {
        (activity as? DeleteFromCartCtaListener)?.onDeleteFromCartCtaClick(ctaState, item)
        dismiss()
    }

    /**
     * The activity that opens the sheet hears the user's choice.
     */
    interface DeleteFromCartCtaListener {
        fun onDeleteFromCartCtaClick(ctaState: DeleteFromCartCtaStateEnums, item: GenericItemModel?)
    }

    companion object {
        /**
         * The keys are private, so newInstance is the only way to fill the arguments this sheet
         * reads.
         */
        private const val KEY_ITEM = "genericItemModel"
        private const val KEY_STATE = "bottom_sheet_state"

        @JvmStatic
        fun newInstance(item: GenericItemModel, state: DeleteFromCartBottomSheetStateEnums): DeleteFromCartBottomSheet {
            val sheet = DeleteFromCartBottomSheet()
            sheet.arguments = Bundle().apply {
                putParcelable(KEY_ITEM, item)
                putSerializable(KEY_STATE, state)
            }
            return sheet
        }
    }
}
