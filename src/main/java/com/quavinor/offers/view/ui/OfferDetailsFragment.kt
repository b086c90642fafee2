/*
 * Loads one offer through OffersViewModel and binds it once it arrives. onCreateView takes the
 * binding that BaseFragment inflated from getResId, and onViewCreated shows a progress view and
 * requests the offer by id. A result either binds the offer and wires the copy actions or toasts
 * the error.
 */
package com.quavinor.offers.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.quavinor.base.BaseFragment
import com.quavinor.models.CombinedModel
import com.quavinor.offers.model.OfferDetailsModel
import com.quavinor.offers.view.binding.OfferListBinding
import com.quavinor.offers.viewmodel.OffersViewModel
import com.quavinor.utils.Commons
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.LayoutOfferDetailsBinding

/**
 * The details of one offer ("key:offer:id"): its code to copy, how to get it, who may use it and
 * its terms. "isFromBottomsheet" hides the screen's own bottom bar when a sheet shows it.
 */
class OfferDetailsFragment : BaseFragment() {
    private lateinit var binding: LayoutOfferDetailsBinding

    override fun getResId(): Int = R.layout.layout_offer_details

    override fun getPageEventName(): String = getString(R.string.p_view_offer_details)

    /**
     * The page's analytics source is the caller's pageSource under the ct_source key, or null when
     * the caller gave none.
     */
    override fun getSource(): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put(getString(R.string.ct_source), arguments?.getString("pageSource"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // This must follow super.onCreateView, which inflates the layout and sets viewDataBinding.
        binding = viewDataBinding as LayoutOfferDetailsBinding
        binding.setIsFromBottomsheet(arguments?.getBoolean("isFromBottomsheet", false) ?: false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an offer id nothing is requested and the progress view is never shown.
        val offerId = arguments?.getString("key:offer:id") ?: return
        showProgressWithQuoteOnFragmentOnly(true)
        // The view model is scoped to this fragment and the observer to the view's lifecycle, so
        // results stop coming once the view is destroyed.
        ViewModelProvider(this).get(OffersViewModel::class.java).getOfferDetails(offerId)?.observe(viewLifecycleOwner) { result ->
            showProgressWithQuoteOnFragmentOnly(false)
            val combinedModel = result as CombinedModel<*>?
            val offer = (combinedModel?.response as OfferDetailsModel?)?.data
            // A result without an offer is a failure: its error, if there is one, is toasted and
            // nothing is bound.
            if (offer == null) {
                combinedModel?.errorModel?.let { Commons.toastError(requireContext(), it, true) }
                return@observe
            }
            binding.setOffersData(offer)
            // The three copy views share one action, which copies the offer's code and continues,
            // tagged with this page's event name.
            val copy = View.OnClickListener {
                OfferListBinding.copyCodeAndContinue(offer, requireContext(), true, pageEventName, null)
            }
            binding.tvCopyCode.setOnClickListener(copy)
            binding.tvCopyCodeBottomBar.setOnClickListener(copy)
            binding.tvBottomCta.setOnClickListener(copy)
            binding.executePendingBindings()
            // The page event is sent only once an offer has been bound.
            setPageEvents(null, null)
        }
    }
}
