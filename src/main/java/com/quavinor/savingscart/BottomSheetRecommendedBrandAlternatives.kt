package com.quavinor.savingscart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavinor.models.CombinedModel
import com.quavinor.neworderflow.cart.service.repository.CartRepository
import com.quavinor.savingscart.adapter.RecommendedBrandAlternativesAdapter
import com.quavinor.savingscart.model.BulReplaceRequestModel
import com.quavinor.savingscart.model.Data
import com.quavinor.savingscart.model.ResUpdateCart
import com.quavinor.utils.Commons
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.LayoutBottomsheetRecommendedBrandAlternativesBinding

/**
 * The savings cart: for items of the cart, a cheaper medicine with the same salt. The user keeps
 * or swaps each; the swap button replaces the chosen ones in the cart and calls onCartUpdated.
 */
class BottomSheetRecommendedBrandAlternatives : BottomSheetDialogFragment() {
    private lateinit var binding: LayoutBottomsheetRecommendedBrandAlternativesBinding
    private var savingsData: Data? = null
    private var onCartUpdated: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_bottomsheet_recommended_brand_alternatives, container, false)
        binding.setCallback(this)
        binding.setData(savingsData)
        binding.setHideProgressBar(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rows = savingsData?.savingsCart
        binding.setItemCount((rows?.size ?: 0).toString())
        binding.tvTotalAmount.text = savingsData?.totalAmount
        binding.tvTotalSavings.text = savingsData?.totalSavings
        binding.rvMedicineList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMedicineList.adapter = RecommendedBrandAlternativesAdapter(
            rows,
            onItemSelected = { },
            onInfoClicked = { position ->
                rows?.getOrNull(position)?.let {
                    BottomSheetInfoAlternatives.newInstance(it).show(childFragmentManager, null)
                }
            },
            onEventtriggered = { }
        )
        binding.textViewOpenSansBold3.setOnClickListener { replaceChosenItems() }
        binding.executePendingBindings()
    }

    private fun replaceChosenItems() {
        val replacements = HashMap<Int, BulReplaceRequestModel>()
        savingsData?.savingsCart?.filter { it.isSelected }?.forEach { row ->
            val cartItemId = row.cartItemId ?: return@forEach
            replacements[cartItemId] = BulReplaceRequestModel(row.brandAlternative?.productId, row.brandAlternative?.quantity)
        }
        if (replacements.isEmpty()) {
            dismiss()
            return
        }
        binding.setHideProgressBar(false)
        @Suppress("UNCHECKED_CAST")
        (CartRepository.getInstance().updateCartWithAlternativeBrand(replacements) as LiveData<CombinedModel<ResUpdateCart>?>)
            .observe(viewLifecycleOwner) { result ->
                binding.setHideProgressBar(true)
                if (result?.response != null) {
                    onCartUpdated?.invoke()
                    dismiss()
                } else {
                    result?.errorModel?.let { Commons.toastError(requireContext(), it, true) }
                }
            }
    }

    fun onCloseClick(view: View?) {
        dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance(savingsData: Data?, onCartUpdated: (() -> Unit)?): BottomSheetRecommendedBrandAlternatives {
            return BottomSheetRecommendedBrandAlternatives().also {
                it.savingsData = savingsData
                it.onCartUpdated = onCartUpdated
            }
        }
    }
}
