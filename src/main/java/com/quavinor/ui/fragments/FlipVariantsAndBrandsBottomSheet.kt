/*
 * Holds view translation helpers and a bottom sheet listing a medicine's other packs and brand
 * alternates. show puts the item and page source in the arguments, and onCreateView reads the item
 * back. When the item has a productId and the activity implements MedicineUnitCTAListener, it
 * sends two requests at once: similar products go into rcVariantList and brand substitutes into
 * rcBrandOptionsList. Each answer goes through loadList, which fills or hides its own list
 * independently.
 */
package com.quavinor.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavinor.customviews.MedicineUnitCTA
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.models.GenericItemModel
import com.quavinor.models.MedicineUnitDetailModel
import com.quavinor.newmedicineunitflow.FlipVariantAndBrandsListAdapter
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.FragmentFlipBottomsheetBinding
import retrofit2.Call

/**
 * Sets translationX directly, with no animation despite the name.
 */
fun View.animateX(x: Float) {
    var view = this
            view.translationX = x
}

fun View.animateY(y: Int) {
    animateY(y.toFloat())
}

/**
 * Sets translationY at once, with no animation; the Int overload converts and delegates here.
 */
fun View.animateY(y: Float) {
    var view = this
            view.translationY = y
}

/**
 * The other packs of a medicine and its brand alternates, in one bottom sheet. Taps on a row's
 * cart controls go to the screen that opened the sheet; a tap on a row opens that product's page.
 */
class FlipVariantsAndBrandsBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentFlipBottomsheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flip_bottomsheet, container, false)
        val item: GenericItemModel? = arguments?.getParcelable(KEY_ITEM)
        binding.tvMedicineName.text = item?.name
        // The packs are listed in rcVariantList under the name (the horizontal layout), not in the dropdown
        binding.setIsProductVariantHorizontal(true)
        binding.ivClose.setOnClickListener { dismiss() }
        val listener = activity as? MedicineUnitCTA.MedicineUnitCTAListener
        val productId = item?.productId
        // Without a product id or a listening activity, no request is sent and both lists stay as
        // inflated.
        if (productId != null && listener != null) {
            loadList(productId, listener, PeRetrofitService.getPeApiService().getSimilarProductsSubstitutes(productId.toString()), binding.rcVariantList)
            loadList(productId, listener, PeRetrofitService.getPeApiService().getBrandSubstitutes(productId.toString()), binding.rcBrandOptionsList)
        }
        return binding.root
    }

    /**
     * Shows the products of the answer in the list, or hides the list when there are none.
     */
    private fun loadList(productId: Int, listener: MedicineUnitCTA.MedicineUnitCTAListener,
                         call: Call<MedicineUnitDetailModel>, list: RecyclerView) {
        call.enqueue(PeRetrofitCallback(context, object : PeRetrofitCallback.PeListener<MedicineUnitDetailModel> {
            override fun onResponse(call: Call<MedicineUnitDetailModel>?, response: MedicineUnitDetailModel?) {
                // The answer can arrive after the sheet is gone, so it is dropped unless the
                // fragment is still added.
                if (!isAdded) return
                // variants are used only when products is null. An empty, non-null products list
                // hides the list without looking at variants.
                val items = response?.data?.products ?: response?.data?.variants
                if (items.isNullOrEmpty()) {
                    list.visibility = View.GONE
                    return
                }
                list.layoutManager = LinearLayoutManager(context)
                // Rows send their cart actions to the activity listener.
                list.adapter = FlipVariantAndBrandsListAdapter(items, listener, false, flipRedirectParentId = productId)
            }

            override fun onResponseHeaders(headers: Map<String, List<String>>) {
            }

            // A failed request hides only its own list; the other list may still show.
            override fun onFailure(call: Call<MedicineUnitDetailModel>?, errorModel: PeErrorModel?) {
                if (isAdded) list.visibility = View.GONE
            }
        }))
    }

    companion object {
        private const val KEY_ITEM = "genericItemModel"
        private const val KEY_PAGE_SOURCE = "key:page:source"
        private const val TAG = "FlipVariantsAndBrandsBottomSheet"

        /**
         * Arguments survive the fragment being recreated, which is why the item and page source go
         * there rather than into fields.
         */
        @JvmStatic
        fun show(activity: FragmentActivity, item: GenericItemModel, pageSource: String?) {
            val sheet = FlipVariantsAndBrandsBottomSheet()
            sheet.arguments = Bundle().apply {
                putParcelable(KEY_ITEM, item)
                putString(KEY_PAGE_SOURCE, pageSource)
            }
            sheet.show(activity.supportFragmentManager, TAG)
        }
    }
}
