package com.quavinor.ui.fragments

import android.os.Bundle
import android.view.View
import com.quavinor.base.BaseFragment
import com.quavinor.enums.EmptySearchType
import com.quavinor.interfaces.CustomSearchListener
import com.quavinor.models.EmptySearchModel
import com.quavinor.utils.Commons
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.LayoutNewCustomSearchBinding

/**
 * The cards shown when a medicine search finds nothing: speak to the order desk
 * ("order_on_call_search") and request the medicine ("custom_medicine_model"). A click goes to the
 * parent search screen, which knows the typed query.
 */
class EmptySearchViewFragment : BaseFragment() {

    override fun getResId(): Int = R.layout.layout_new_custom_search

    override fun getPageEventName(): String = getString(R.string.p_null_search)

    override fun getSource(): HashMap<String, Any?>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind()
    }

    /**
     * Takes the models and query of a new empty search and shows them.
     */
    fun resetLayout(bundle: Bundle) {
        arguments = bundle
        if (viewDataBinding != null) bind()
    }

    private fun bind() {
        val binding = viewDataBinding as LayoutNewCustomSearchBinding
        binding.setCallBack(this)
        binding.setCustomMedicineSearch(arguments?.getParcelable<EmptySearchModel>("custom_medicine_model"))
        binding.setOrderOnCallSearch(arguments?.getParcelable<EmptySearchModel>("order_on_call_search"))
        binding.setSearchString(arguments?.getString("SEARCH_STRING"))
        binding.setNullSearchABVariant(Commons.getNullSearchABVariant())
        binding.invalidateAll()
    }

    fun speakToExpertClick(view: View) {
        (parentFragment as? CustomSearchListener)?.onCardClick(view, EmptySearchType.ORDER_ON_CALL)
    }

    fun requestCallback(view: View) {
        (parentFragment as? CustomSearchListener)?.onCardClick(view, EmptySearchType.CUSTOME_SEARCH)
    }

    companion object {
        fun instantiate(args: Bundle): EmptySearchViewFragment = EmptySearchViewFragment().apply { arguments = args }
    }
}
