/*
 * Loads the payment methods for the current checkout from the server and lists them, one
 * data-bound row each, reporting progress and results to the host activity through Listener.
 * onViewCreated restores the order amount from the arguments and starts the request. The response
 * fills the list and tells the host about eligibility, counts, saved cards and offers. A tapped
 * row first reports its type id, then either starts another activity for a result or reports a
 * direct choice. The order amount lives in both the field and the arguments, so it survives the
 * view being rebuilt.
 */
package com.quavinor.neworderflow.payments.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.helper.web.LoyaltyPreferenceHelper
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.models.MedicineOtcCheckoutFlowModel
import com.quavinor.models.PaymentModeText
import com.quavinor.placeorder.CommonPayload
import com.quavinor.placeorder.TransactionMethods
import com.quavinor.ufp.model.PaymentModeOptions
import com.quavinor.ufp.model.PiDataModel
import com.quavinor.ufp.model.SubTypeItems
import com.quavinor.ufp.view.AddNewCardActivity
import com.quavinor.ufp.view.SelectPaymentModeListActivity
import com.quavinor.utils.Commons
import com.renvovia.rxpal.BR
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.PaymentOptionRowItemBinding
import retrofit2.Call

/**
 * The payment methods the order may be paid with ("order_id", "order_type" for an order already
 * placed; "order_amount"), one row each. A method with options (banks, wallets, UPI apps) opens
 * their list, a card opens the card form (both answer the host activity, request codes 902 and
 * 900); any other method (cash on delivery) is picked at once. The host is the Listener.
 */
class PaymentDetailsFragment : Fragment() {

    interface Listener {
        fun onLoadingStateChanged(enabled: Boolean)

        fun onPaymentEligibilityLoaded(isUfbEligible: Boolean, isPromoEligible: Boolean, isWalletApplicable: Boolean)

        fun onPaymentOptionSelected(paymentOption: TransactionMethods, paymentModeDisplayName: String?)

        fun onPaymentMethodsLoaded(methodsLoadedCount: Int, hasSavedCards: Boolean, offersDisplayed: Boolean, preferredPaymentOffers: String?)

        fun onViewPriceBreakdownClicked()

        fun onPaymentModeTypeSelected(paymentModeType: Int?)

        fun onPaymentModeInfoLoaded(
            mode: PaymentModeText.PaymentMode?,
            showEducateInfo: Boolean,
            isInfoClickable: Boolean,
            isNoPaymentBannerShown: Boolean
        )
    }

    private lateinit var recyclerView: RecyclerView
    private var orderAmount: Float = 0f
    /**
     * Read anew at each use, so it follows the current host; when the host is not a Listener, or
     * the fragment is detached, every call on it is skipped.
     */
    private val listener: Listener?
        get() = activity as? Listener

    /**
     * Keeps the amount in the arguments too, so a later onViewCreated reads it back; without
     * arguments only the field changes.
     */
    fun updateOrderAmount(amount: Float) {
        orderAmount = amount
        arguments?.putFloat("order_amount", amount)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        recyclerView = RecyclerView(requireContext())
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field is the default: with no stored amount, or no arguments, it keeps its value,
        // which is 0 at first.
        orderAmount = arguments?.getFloat("order_amount", orderAmount) ?: orderAmount
        loadPaymentModes()
    }

    private fun loadPaymentModes() {
        listener?.onLoadingStateChanged(true)
        val programCombine = LoyaltyPreferenceHelper.getLoyaltyProgramCombine()
        // Sends the saved address id, whether any prescription image was uploaded, the order id
        // and type (null for a new order) and the loyalty program's pid and variant, each null
        // when missing.
        PeRetrofitService.getPeApiService().getPaymentInstrumentationList(
            MedicineOtcCheckoutFlowModel.addressDetailsModel?.id,
            MedicineOtcCheckoutFlowModel.uploadedImages.isNotEmpty(),
            arguments?.getString("order_id"),
            arguments?.getString("order_type"),
            programCombine?.pid,
            programCombine?.variantId
        ).enqueue(PeRetrofitCallback(requireContext(), object : PeRetrofitCallback.PeListener<PiDataModel> {
            override fun onResponse(call: Call<PiDataModel>?, response: PiDataModel?) {
                // The answer can arrive after the fragment has left its activity; stopping here
                // keeps requireContext and the adapter change from running on a detached fragment.
                if (!isAdded) return
                listener?.onLoadingStateChanged(false)
                // With no data the spinner stops, but no list or counts are reported.
                val data = response?.data ?: return
                listener?.onPaymentEligibilityLoaded(data.isUfpEligible, data.isPromoEligible, data.isWalletApplicable)
                val modes = data.paymentModes ?: ArrayList()
                recyclerView.adapter = PaymentModesAdapter(modes)
                // offersDisplayed is true when at least one mode has non-empty offer text; for
                // example, three modes of which one has an offer give a count of 3 and true.
                listener?.onPaymentMethodsLoaded(
                    modes.size, !data.savedCards.isNullOrEmpty(),
                    modes.any { !it.offerText.isNullOrEmpty() }, data.preferredPaymentOffers
                )
            }

            override fun onResponseHeaders(headers: Map<String, List<String>>) {}

            override fun onFailure(call: Call<PiDataModel>?, errorModel: PeErrorModel?) {
                if (!isAdded) return
                listener?.onLoadingStateChanged(false)
                // A failure without an error model only stops the spinner and shows no toast.
                errorModel?.let { Commons.toastError(requireContext(), it, true) }
            }
        }))
    }

    private fun onModeClicked(mode: PaymentModeOptions) {
        listener?.onPaymentModeTypeSelected(mode.paymentTypeId)
        val subTypes = mode.subTypes
        // The order of the cases matters: a card mode that can be expanded and has subtypes opens
        // the option list, not the card form.
        when {
            mode.canBeExpanded && subTypes != null -> {
                // Popular options come first, then the others; either group may be missing.
                val options = ArrayList<SubTypeItems>()
                subTypes.popular?.let { options.addAll(it) }
                subTypes.others?.let { options.addAll(it) }
                val intent = Intent(requireContext(), SelectPaymentModeListActivity::class.java).apply {
                    putExtra("payment_type_id", mode.paymentTypeId)
                    putParcelableArrayListExtra("payment_mode_list", options)
                    putExtra("previousSelectedPosition", -1)
                }
                // Started from the activity, not the fragment, so the result comes back to the
                // host's onActivityResult under this request code.
                requireActivity().startActivityForResult(intent, REQUEST_SELECT_OPTION)
            }
            mode.paymentTypeId == PAYMENT_TYPE_CARD -> {
                val intent = Intent(requireContext(), AddNewCardActivity::class.java).apply {
                    putExtra("payment_type_id", mode.paymentTypeId)
                    // The card screen puts the rupee sign before the amount itself
                    putExtra("amount_to_pay", Commons.formatPrice(orderAmount).removePrefix("\u20B9"))
                }
                requireActivity().startActivityForResult(intent, REQUEST_NEW_CARD)
            }
            else -> listener?.onPaymentOptionSelected(CommonPayload(mode.paymentTypeId, 0), mode.displayName)
        }
    }

    private inner class PaymentModesAdapter(private val modes: List<PaymentModeOptions>) :
        RecyclerView.Adapter<PaymentModesAdapter.ModeHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModeHolder {
            val binding = DataBindingUtil.inflate<PaymentOptionRowItemBinding>(
                LayoutInflater.from(parent.context), R.layout.payment_option_row_item, parent, false
            )
            return ModeHolder(binding)
        }

        override fun onBindViewHolder(holder: ModeHolder, position: Int) {
            holder.bind(modes[position], position)
        }

        override fun getItemCount(): Int = modes.size

        inner class ModeHolder(private val binding: PaymentOptionRowItemBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(mode: PaymentModeOptions, position: Int) {
                binding.setVariable(BR.paymentMode, mode)
                binding.setVariable(BR.position, position)
                binding.paymentModeTitle.text = mode.displayName
                // Offer text wins over the subtext; a mode with both shows only its offer.
                binding.paymentModeDescription.text = mode.offerText ?: mode.subText
                binding.executePendingBindings()
                // After the bindings, which set the row's own (empty) click callback
                binding.root.setOnClickListener { onModeClicked(mode) }
            }
        }
    }

    companion object {
        const val REQUEST_NEW_CARD = 900
        const val REQUEST_SELECT_OPTION = 902
        const val PAYMENT_TYPE_CARD = 2
    }
}
