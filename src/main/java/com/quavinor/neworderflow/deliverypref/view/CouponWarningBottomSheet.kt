/*
 * Bottom sheet that shows an info card about a coupon; newInstance keeps the card in a field,
 * onCreateView binds it, and the "got it" button only closes the sheet.
 */
package com.quavinor.neworderflow.deliverypref.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavinor.models.InfoCard
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.CouponNotAvailableLayoutBinding

/**
 * Tells that the applied coupon does not hold for the chosen delivery (infoCard); "got it" closes.
 */
class CouponWarningBottomSheet : BottomSheetDialogFragment() {
    private var infoCard: InfoCard? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<CouponNotAvailableLayoutBinding>(
            inflater, R.layout.coupon_not_available_layout, container, false
        )
        // A null card is bound as is.
        binding.setInfoCard(infoCard)
        binding.setCallback(this)
        return binding.root
    }

    /**
     * The only action; nothing is sent back to the caller.
     */
    fun onGotItClick(view: View?) {
        dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance(infoCard: InfoCard?): CouponWarningBottomSheet {
            // Kept in a field, not in fragment arguments.
            return CouponWarningBottomSheet().also { it.infoCard = infoCard }
        }
    }
}
