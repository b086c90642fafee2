/*
 * A bottom sheet that downloads the promo codes of its vertical through PromoCodeViewModel, lists
 * them, and validates a picked or typed code through the same view model. Results arrive as
 * LiveData observed with the view's lifecycle, and the progress bar shows while a request runs.
 * The listener is set by showBottomSheet before the sheet is shown, or found in onAttach from the
 * parent fragment or the activity. An accepted answer goes to onApplyClicked and dismisses the
 * sheet; otherwise the message shows under the field and onPromoCodeError is called.
 */
package com.quavinor.neworderflow.promocode.view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavinor.base.BaseResponse
import com.quavinor.interfaces.PromoCodeListener
import com.quavinor.models.CombinedModel
import com.quavinor.neworderflow.promocode.model.PromoCodeItem
import com.quavinor.neworderflow.promocode.model.PromoCodeModel
import com.quavinor.neworderflow.promocode.viewmodel.PromoCodeViewModel
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.FragmentPromoCodeBottomViewBinding

/**
 * The promo sheet of a cart: the codes offered for the vertical and a field to type one. A code,
 * picked or typed, is validated with the server; an accepted one goes to the listener's
 * onApplyClicked and closes the sheet, a refused one shows the server's message under the field.
 */
class PromoCodeBottomViewFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentPromoCodeBottomViewBinding
    private lateinit var promoCodeViewModel: PromoCodeViewModel
    private var promoCodeListener: PromoCodeListener? = null

    /**
     * Any value but diagnostics is validated as a medicine code; with no arguments the vertical is
     * medicine.
     */
    private val vertical: String
        get() = arguments?.getString(KEY_VERTICAL) ?: VERTICAL_MEDICINE

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener handed in by showBottomSheet wins; after a recreation the field is null
        // again, so the parent fragment and then the activity are tried.
        if (promoCodeListener == null) {
            promoCodeListener = parentFragment as? PromoCodeListener ?: context as? PromoCodeListener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_promo_code_bottom_view, container, false)
        binding.setCloseListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this sheet rather than the activity, so its data is not shared with other
        // screens.
        promoCodeViewModel = ViewModelProvider(this).get(PromoCodeViewModel::class.java)
        binding.ivClose.setOnClickListener { onCloseClick(it) }
        binding.tvApply.setOnClickListener {
            val code = binding.edtCouponCode.text?.toString()?.trim()
            // An empty or all-blank field shows the enter-code message without calling the server.
            if (code.isNullOrEmpty()) {
                showCouponError(getString(R.string.enter_promo_code))
            } else {
                // A typed code counts as not public, with position -1.
                applyPromoCode(it, code, false, -1)
            }
        }
        binding.rvPromoCode.layoutManager = LinearLayoutManager(requireContext())
        loadPromoCodes()
    }

    fun onCloseClick(view: View?) {
        dismiss()
    }

    private fun loadPromoCodes() {
        binding.promoOffersProgress.visibility = View.VISIBLE
        promoCodeViewModel.promoCodeLiveData.observe(viewLifecycleOwner) { result ->
            binding.promoOffersProgress.visibility = View.GONE
            // A missing result, a response of another type or an empty list all lead to the
            // empty-offers text.
            val promoCodes = (result?.response as? PromoCodeModel)?.data
            if (promoCodes.isNullOrEmpty()) {
                binding.rvPromoCode.visibility = View.GONE
                binding.tvEmptyOffers.visibility = View.VISIBLE
            } else {
                binding.tvEmptyOffers.visibility = View.GONE
                binding.rvPromoCode.visibility = View.VISIBLE
                // A row without a code is sent for validation as an empty string, and the list
                // itself is passed on as the view.
                binding.rvPromoCode.adapter = PromoCodeAdapter(promoCodes) { item: PromoCodeItem, position: Int ->
                    applyPromoCode(binding.rvPromoCode, item.promoCode ?: "", item.isPublic, position)
                }
            }
        }
        promoCodeViewModel.downloadPromoCodes(vertical)
    }

    private fun applyPromoCode(view: View, code: String, isPublic: Boolean, position: Int) {
        // Clears the previous error before the new request.
        showCouponError(null)
        binding.promoOffersProgress.visibility = View.VISIBLE
        val validation: LiveData<CombinedModel<Any?>?> = if (vertical == VERTICAL_DIAGNOSTICS) {
            promoCodeViewModel.validateDiagnosticPromoCode(code)
        } else {
            promoCodeViewModel.validateMedicinePromoCode(code, false)
        }
        validation.observe(viewLifecycleOwner) { result ->
            binding.promoOffersProgress.visibility = View.GONE
            // Any response of type BaseResponse counts as accepted; with none, the server's error
            // message is shown, or the invalid-code text when there is no message.
            val response = result?.response as? BaseResponse<*>
            if (response != null) {
                promoCodeListener?.onApplyClicked(view, response, isPublic, position)
                dismiss()
            } else {
                showCouponError(result?.errorModel?.errorMessage ?: getString(R.string.invalid_promo_code))
                promoCodeListener?.onPromoCodeError()
            }
        }
    }

    private fun showCouponError(message: String?) {
        // The message goes both to the binding variable and straight to the view; a null or empty
        // message hides the error line.
        binding.setCouponErrorMsg(message)
        binding.tvCouponError.text = message
        binding.tvCouponError.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        private const val KEY_VERTICAL = "vertical"
        private const val VERTICAL_MEDICINE = "medicine"
        private const val VERTICAL_DIAGNOSTICS = "diagnostics"

        /**
         * vertical is "medicine" or "diagnostics"; discountStripData is the cart's savings strip,
         * kept with the sheet's arguments.
         */
        fun showBottomSheet(
            activity: AppCompatActivity,
            vertical: String,
            promoCodeListener: PromoCodeListener?,
            pageEventName: String?,
            discountStripData: Parcelable?
        ): PromoCodeBottomViewFragment {
            val fragment = PromoCodeBottomViewFragment()
            // Set on the instance before show, so onAttach keeps it instead of looking for one.
            fragment.promoCodeListener = promoCodeListener
            fragment.arguments = Bundle().apply {
                putString(KEY_VERTICAL, vertical)
                putString("key:page:source", pageEventName)
                putParcelable("discount_strip_text", discountStripData)
            }
            fragment.show(activity.supportFragmentManager, PromoCodeBottomViewFragment::class.java.simpleName)
            return fragment
        }
    }
}
