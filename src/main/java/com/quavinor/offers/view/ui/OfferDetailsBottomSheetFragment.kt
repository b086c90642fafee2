/*
 * Shows an offer's details in a bottom sheet by hosting OfferDetailsFragment as a child in
 * fl_offer_details. The binding gets this fragment as its callback, so the layout can call
 * closeFragment to dismiss the sheet.
 */
package com.quavinor.offers.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.FragmentOffersBottomSheetBinding

/**
 * The details of an offer in a sheet over the current page; the arguments are those of
 * OfferDetailsFragment.
 */
class OfferDetailsBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentOffersBottomSheetBinding>(
            inflater, R.layout.fragment_offers_bottom_sheet, container, false
        )
        binding.setCallback(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the details fragment with its
        // state, so it is added only on the first creation.
        if (savedInstanceState == null) {
            val details = OfferDetailsFragment()
            // The arguments are copied so the sheet's own bundle is not changed, and the child
            // gets the flag that hides its bottom bar; a sheet without arguments passes the child
            // only the flag.
            details.arguments = Bundle(arguments ?: Bundle()).apply { putBoolean("isFromBottomsheet", true) }
            childFragmentManager.beginTransaction().replace(R.id.fl_offer_details, details).commit()
        }
    }

    fun closeFragment(view: View?) {
        dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance(arguments: Bundle): OfferDetailsBottomSheetFragment {
            return OfferDetailsBottomSheetFragment().apply { this.arguments = arguments }
        }
    }
}
