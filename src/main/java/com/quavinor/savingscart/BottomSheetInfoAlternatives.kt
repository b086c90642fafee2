/*
 * Shows a single savings-cart row in a bottom sheet. newInstance stores the row before the sheet
 * is shown, and onCreateView wraps it in a one-element list for ReviewBrandAlternativesAdapter.
 * The layout's callback is the fragment itself, so its close control reaches onCloseClick, which
 * dismisses the sheet.
 */
package com.quavinor.savingscart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavinor.savingscart.adapter.ReviewBrandAlternativesAdapter
import com.quavinor.savingscart.model.SavingsCart
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.LayoutBottomsheetInfoAlternativesBinding

/**
 * Why an alternative may replace a cart item: the two side by side, with what the swap saves.
 */
class BottomSheetInfoAlternatives : BottomSheetDialogFragment() {
    /**
     * Set only through newInstance; when it is null, onCreateView gives the list no adapter, so no
     * row is shown.
     */
    private var savingsCart: SavingsCart? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<LayoutBottomsheetInfoAlternativesBinding>(
            inflater, R.layout.layout_bottomsheet_info_alternatives, container, false
        )
        binding.setCallback(this)
        binding.rvMedicineList.layoutManager = LinearLayoutManager(requireContext())
        // arrayListOf(it) gives the adapter a list of exactly one row.
        savingsCart?.let { binding.rvMedicineList.adapter = ReviewBrandAlternativesAdapter(arrayListOf(it)) }
        return binding.root
    }

    fun onCloseClick(view: View?) {
        dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance(savingsCart: SavingsCart): BottomSheetInfoAlternatives {
            return BottomSheetInfoAlternatives().also { it.savingsCart = savingsCart }
        }
    }
}
