/*
 * Shows the sort options in a bottom sheet. newInstance stores the list in the fragment arguments;
 * onCreateView reads it back into an OTCSortAdapter. Apply asks the adapter for the chosen option,
 * passes it to the host activity when that activity implements SortSelectedListener, and then
 * closes the sheet.
 */
package com.quavinor.otc.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavinor.otc.model.OtcSortData
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.LayoutOtcSortBinding

/**
 * The sort options of a health product listing in a bottom sheet. Apply hands the chosen option
 * to the activity that opened the sheet.
 */
class OtcSortFragment : BottomSheetDialogFragment() {

    lateinit var binding: LayoutOtcSortBinding
    private lateinit var sortAdapter: OTCSortAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_otc_sort, container, false)
        // Missing arguments give an empty list, so the sheet shows no rows and Apply only closes
        // it.
        val sortOptions: ArrayList<OtcSortData> = arguments?.getParcelableArrayList(KEY_SORT_OPTIONS) ?: ArrayList()
        sortAdapter = OTCSortAdapter(sortOptions)
        binding.rvSortTypes.layoutManager = LinearLayoutManager(context)
        binding.rvSortTypes.adapter = sortAdapter
        binding.setApplyCallBack(this)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.executePendingBindings()
        return binding.root
    }

    fun onApplyClick(view: View?) {
        // With no chosen option, or a host that is not a SortSelectedListener, the sheet closes
        // without any callback.
        sortAdapter.getSelectedSort()?.let { (activity as? SortSelectedListener)?.onSortSelected(it) }
        dismiss()
    }

    /**
     * The activity that opens the sheet hears the chosen option.
     */
    interface SortSelectedListener {
        fun onSortSelected(sort: OtcSortData)
    }

    companion object {
        private const val KEY_SORT_OPTIONS = "sort_options"

        @JvmStatic
        fun newInstance(sortOptions: ArrayList<OtcSortData>): OtcSortFragment {
            val fragment = OtcSortFragment()
            // Options are passed through the arguments because a fragment's arguments are restored
            // when the system recreates it.
            fragment.arguments = Bundle().apply { putParcelableArrayList(KEY_SORT_OPTIONS, sortOptions) }
            return fragment
        }
    }
}
