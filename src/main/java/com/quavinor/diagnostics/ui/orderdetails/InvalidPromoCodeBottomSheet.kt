/*
 * Shows a bottom sheet with two choices after a promo code is rejected, and hands each choice to
 * the listener supplied to newInstance. The sheet implements the same listener interface, so the
 * inflated layout's binding calls back into it. It then forwards each click to the stored listener
 * and passes itself, which lets the receiver dismiss it.
 */
package com.quavinor.diagnostics.ui.orderdetails

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavinor.interfaces.InvalidPromoBottomSheetListener
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.LayoutInvalidPromoCodeBottomsheetBinding

class InvalidPromoCodeBottomSheet : BottomSheetDialogFragment(), InvalidPromoBottomSheetListener {
    lateinit var layoutInvalidPromoCodeBottomsheetBinding: LayoutInvalidPromoCodeBottomsheetBinding
    /**
     * This is set only in newInstance. A sheet restored without it (after a rotation) closes on a
     * click instead.
     */
    var invalidPromoBottomSheetListener: InvalidPromoBottomSheetListener? = null

    companion object {
        fun newInstance(listener: InvalidPromoBottomSheetListener): InvalidPromoCodeBottomSheet {
            val dialogFragment: InvalidPromoCodeBottomSheet = InvalidPromoCodeBottomSheet()
            dialogFragment.invalidPromoBottomSheetListener = listener
            return dialogFragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The layout is inflated with no parent because its root becomes the dialog's content view
        // directly, not the view returned from onCreateView.
        layoutInvalidPromoCodeBottomsheetBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(getActivity()), R.layout.layout_invalid_promo_code_bottomsheet, null, false) as LayoutInvalidPromoCodeBottomsheetBinding
        dialog.setContentView(layoutInvalidPromoCodeBottomsheetBinding.root)
        // Binding the sheet itself, rather than the outer listener, keeps clicks working while the
        // stored listener is null.
        layoutInvalidPromoCodeBottomsheetBinding.listener = this
        return dialog
    }

    override fun enterAnotherCouponClick(view: View?, dialog: InvalidPromoCodeBottomSheet?) {
        // The dialog argument from the layout is ignored and this sheet is passed on instead.
        // dismiss runs only when no listener is stored.
        invalidPromoBottomSheetListener?.enterAnotherCouponClick(view, this) ?: dismiss()
    }

    override fun placeWithoutCouponClick(view: View?, dialog: InvalidPromoCodeBottomSheet?) {
        invalidPromoBottomSheetListener?.placeWithoutCouponClick(view, this) ?: dismiss()
    }
}
