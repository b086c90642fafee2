/*
 * Shows a bottom sheet of medicine-order discount buckets fetched through PldDiscountViewModel.
 * onCreateView inflates the binding. onViewCreated then sets up the list and starts observing, and
 * each answer with buckets replaces the adapter and the progress item.
 */
package com.quavinor.neworderflow.searchlisting.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavinor.gcd.model.PldDiscountBucketModelData
import com.quavinor.gcd.view.PldDiscountBucketAdapter
import com.quavinor.gcd.viewmodel.PldDiscountViewModel
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.LayoutMedicineOffersBottomsheetBinding

/**
 * The discounts a medicine order can unlock: the cart-value buckets and the next one still locked.
 */
class BottomSheetMedicineOffers : BottomSheetDialogFragment() {
    private lateinit var binding: LayoutMedicineOffersBottomsheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_medicine_offers_bottomsheet, container, false)
        // The layout gets this fragment as its callback variable, so its bound handlers can reach
        // onCloseClick.
        binding.setCallback(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvPldBucket.layoutManager = LinearLayoutManager(requireContext())
        // The view model is scoped to this fragment and the observer to the view's lifecycle, so
        // answers stop reaching the sheet once its view is destroyed.
        ViewModelProvider(this).get(PldDiscountViewModel::class.java).getPldDiscountBucketData()
            .observe(viewLifecycleOwner) { result ->
                val buckets = (result?.response as PldDiscountBucketModelData?)?.pldDiscountBuckets ?: return@observe
                binding.rvPldBucket.adapter = PldDiscountBucketAdapter(requireContext(), buckets)
                // The first bucket whose isUnlocked is exactly false drives the progress item.
                // With buckets [true, false, false] that is the second one, and if none is false
                // the binding gets null.
                binding.setOffersProgressData(buckets.firstOrNull { it.isUnlocked == false })
                binding.executePendingBindings()
            }
    }

    fun onCloseClick(view: View?) {
        dismiss()
    }
}
