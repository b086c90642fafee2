package com.quavinor.customviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener
import com.quavinor.models.GenericItemModel
import com.quavinor.models.PdpDetailsModel
import com.quavinor.otc.view.OtcVariantsAdapter
import com.quavinor.viewmodel.PdpViewModel
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.OtcVariantsBottomSheetBinding

/**
 * The variants of an OTC product in a bottom sheet: the product on top, then one row of options
 * per variant kind (size, flavour...). Picking options that make an existing variant puts that
 * variant on top, where its add and quantity controls report to the screen that opened the sheet,
 * as its list rows do. A combination that does not exist shows a warning instead.
 */
class OtcVariantsSheet : BottomSheetDialogFragment(), BottomSheetTitleCloseListener, OtcVariantsAdapter.ISelectOtcVariant {

    private lateinit var binding: OtcVariantsBottomSheetBinding
    private var item: GenericItemModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.otc_variants_bottom_sheet, container, false)
        item = arguments?.getParcelable(ARG_ITEM)
        binding.setGenericItem(item)
        binding.setCloseTitleListener(this)
        binding.setIsFromPdp(false)
        binding.setIsNoCombination(false)
        (activity as? MedicineUnitCTA.MedicineUnitCTAListener)?.let { binding.setCtaCallback(it) }
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val productId = item?.productId ?: return
        val viewModel = ViewModelProvider(this).get(PdpViewModel::class.java)
        viewModel.getPdpData(productId.toString(), true).observe(viewLifecycleOwner) { combined ->
            val pdp = combined?.response as PdpDetailsModel?
            if (pdp == null) {
                showWarning(getString(R.string.error_error))
                return@observe
            }
            viewModel.parseOtcData(pdp).observe(viewLifecycleOwner) { parsed -> showVariants(parsed) }
        }
    }

    /**
     * Each variant is keyed by its option values in arrangement order, the key the option rows
     * look a combination up by. The product the sheet was opened for starts selected.
     */
    private fun showVariants(pdp: PdpDetailsModel?) {
        val variants = pdp?.variants
        if (pdp == null || variants.isNullOrEmpty()) {
            showWarning(getString(R.string.error_error))
            return
        }
        val combinations = HashMap<Any, Any>()
        var activeVariant: ArrayList<String?>? = null
        for (variant in variants) {
            val key = ArrayList<String?>(variant.variantsMap?.values ?: emptyList<String?>())
            combinations[key] = variant
            if (variant.productId == item?.productId) {
                activeVariant = key
            }
        }
        binding.rvListOfVariants.layoutManager = LinearLayoutManager(context)
        binding.rvListOfVariants.adapter = OtcVariantsAdapter(
            pdp, this, combinations,
            activeVariant ?: ArrayList(variants[0].variantsMap?.values ?: emptyList<String?>()), null
        )
    }

    override fun onVariantSelection(headerTitle: String, genericItemModel: PdpDetailsModel?) {
        if (genericItemModel == null) {
            showWarning(getString(R.string.variant_combination_not_available, headerTitle))
            return
        }
        item = genericItemModel
        binding.setIsNoCombination(false)
        binding.setGenericItem(genericItemModel)
        binding.setVariantImage(genericItemModel.image)
        binding.executePendingBindings()
    }

    private fun showWarning(text: String) {
        binding.setIsNoCombination(true)
        binding.setWarningText(text)
        binding.executePendingBindings()
    }

    override fun onCloseTitleClick() {
        dismiss()
    }

    companion object {
        private const val ARG_ITEM = "otc:variants:item"
        private const val TAG = "OtcVariantsSheet"

        /**
         * position is the row of the item in the opener's list; the sheet's controls report the
         * item itself.
         */
        @JvmStatic
        fun show(activity: FragmentActivity, model: GenericItemModel, position: Int) {
            val sheet = OtcVariantsSheet()
            sheet.arguments = Bundle().apply { putParcelable(ARG_ITEM, model) }
            sheet.show(activity.supportFragmentManager, TAG)
        }
    }
}
