/*
 * Bottom sheet that shows why the cart can't go on, with an item count. newInstance stores the
 * reasons, count and an optional callback in fields, onCreateView binds them to the layout, and
 * the button runs the callback, if any, before closing.
 */
package com.quavinor.neworderflow.deliverypref.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavinor.otc.model.CartModel
import com.renvovia.rxpal.BR
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.CartErrorBottomSheetLayoutBinding

/**
 * Why the cart can't be checked out (blockingReasons, for count items); the button runs onSubmit,
 * which puts the cart right (removes the items, changes the address...).
 */
class CartErrorBottomSheet : BottomSheetDialogFragment() {
    private var blockingReasons: CartModel.BlockingReasons? = null
    /**
     * May be null, as when the cart's item list was never loaded; it is bound as is.
     */
    private var count: Int? = null
    private var onSubmit: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<CartErrorBottomSheetLayoutBinding>(
            inflater, R.layout.cart_error_bottom_sheet_layout, container, false
        )
        binding.setBlockingReasons(blockingReasons)
        binding.setVariable(BR.count, count)
        binding.setCallback(this)
        return binding.root
    }

    fun onSubmitButtonClick(view: View?) {
        // With a null callback, as CartListFragment passes, the button only closes the sheet.
        onSubmit?.invoke()
        dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance(blockingReasons: CartModel.BlockingReasons?, count: Int?, onSubmit: (() -> Unit)?): CartErrorBottomSheet {
            // The values live only in this instance's fields, not in fragment arguments.
            return CartErrorBottomSheet().also {
                it.blockingReasons = blockingReasons
                it.count = count
                it.onSubmit = onSubmit
            }
        }
    }
}
