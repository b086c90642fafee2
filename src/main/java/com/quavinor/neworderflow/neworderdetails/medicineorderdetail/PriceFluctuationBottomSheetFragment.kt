/*
 * A bottom sheet that, once its view exists, fetches the price changes of the order whose id it
 * was created with. It fills the title, amount and step list through data binding. newInstance is
 * how the id is supplied; with no "order_id" in the arguments, no request is made and the sheet
 * stays as laid out. A failed request closes the sheet.
 */
package com.quavinor.neworderflow.neworderdetails.medicineorderdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.helper.web.WebHelper
import com.quavinor.neworderflow.neworderdetails.model.PriceFluctuationResponse
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.FragmentPriceFluctuationBottomSheetBinding
import retrofit2.Call

/**
 * Tells why the amount of an order ("order_id") changed: the steps of its price, from the server.
 */
class PriceFluctuationBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView, which runs before onViewCreated and so before the network callbacks
     * that read it.
     */
    private lateinit var binding: FragmentPriceFluctuationBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_price_fluctuation_bottom_sheet, container, false)
        binding.setCallback(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an id there is nothing to ask for, so the sheet is left empty.
        val orderId = arguments?.getString("order_id") ?: return
        PeRetrofitService.getPeApiService()
            .getPriceFluctuation(WebHelper.RequestUrl.BASE_URL_AND_VERSION + PRICE_FLUCTUATION_PATH, orderId)
            .enqueue(PeRetrofitCallback(requireContext(), object : PeRetrofitCallback.PeListener<PriceFluctuationResponse> {
                override fun onResponse(call: Call<PriceFluctuationResponse>?, response: PriceFluctuationResponse?) {
                    // A response without data leaves the views untouched.
                    val data = response?.data ?: return
                    // The answer can arrive after the sheet has been dismissed, so the views are
                    // filled only while the fragment is still attached.
                    if (isAdded) {
                        binding.tvMedicineName.text = data.title
                        binding.tvOrderAmount.text = data.orderAmount
                        binding.setPriceJourneyList(data.priceFluctuationJourney)
                        // Applies the pending list binding at once rather than on the next frame,
                        // so the sheet is laid out with its content.
                        binding.executePendingBindings()
                    }
                }

                override fun onResponseHeaders(headers: Map<String, List<String>>) {}

                override fun onFailure(call: Call<PriceFluctuationResponse>?, errorModel: PeErrorModel?) {
                    // The sheet is closed only while it is still attached; a sheet that is already
                    // gone is left alone.
                    if (isAdded) dismiss()
                }
            }))
    }

    fun closeFragment(view: View?) {
        dismiss()
    }

    companion object {
        private const val PRICE_FLUCTUATION_PATH = "/v3/orders/price-fluctuation"

        @JvmStatic
        fun newInstance(orderId: String): PriceFluctuationBottomSheetFragment {
            return PriceFluctuationBottomSheetFragment().apply {
                arguments = Bundle().apply { putString("order_id", orderId) }
            }
        }
    }
}
