/*
 * Shows, in a bottom sheet, the name of one item and the tests it includes, built from the item's
 * included-tests model through DiagnosticsCommon.getTestIncludedList. showFragment stores the item
 * and position and shows the sheet, after which onCreateDialog binds the item. setNecessaryData
 * only stores the values a row passes in.
 */
package com.quavinor.diagnostics.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavinor.base.BaseActivity
import com.quavinor.customviews.DiagnosticUnitCTA
import com.quavinor.diagnostics.adapters.DiagnosticsCommon
import com.quavinor.diagnostics.adapters.DiagnosticsIncludedTestAdapter
import com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.LayoutTestInPackagesBinding

/**
 * Sheet listing what a profile or package includes, under its name.
 */
class TestInPackagesFragment : BottomSheetDialogFragment() {

    /**
     * Set by showFragment before show. A null item leaves the name empty and passes null to
     * getTestIncludedList.
     */
    private var item: DiagnosticsGenericItemModel? = null
    private var position: Int = 0
    private var diagnosticUnitCTAListener: DiagnosticUnitCTA.DiagnosticUnitCTAListener? = null
    /**
     * Holds -1 until setNecessaryData gives it a value.
     */
    private var itemIdLabPdp: Int = -1
    private var isLabPdpActive: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val binding: LayoutTestInPackagesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()), R.layout.layout_test_in_packages, null, false
        )
        binding.tvPackageName.text = item?.itemName
        binding.rvTestNames.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTestNames.adapter =
            DiagnosticsIncludedTestAdapter(DiagnosticsCommon.getTestIncludedList(item?.diagnosticTestsIncludedModel))
        // The close icon dismisses the sheet from inside the layout. A touch outside the sheet or
        // a back press is handled by the bottom sheet dialog itself.
        binding.ivClose.setOnClickListener { dismiss() }
        dialog.setContentView(binding.root)
        return dialog
    }

    /**
     * What a list row hands over so the sheet's item behaves like the row's.
     */
    fun setNecessaryData(
        listener: DiagnosticUnitCTA.DiagnosticUnitCTAListener?,
        itemIdLabPdp: Int,
        isLabPdpActive: Boolean
    ) {
        // The values are only stored here, so this can be called after showFragment has already
        // returned the fragment.
        this.diagnosticUnitCTAListener = listener
        this.itemIdLabPdp = itemIdLabPdp
        this.isLabPdpActive = isLabPdpActive
    }

    companion object {
        @JvmStatic
        fun showFragment(activity: BaseActivity<*>, item: DiagnosticsGenericItemModel?, position: Int): TestInPackagesFragment {
            val fragment = TestInPackagesFragment()
            fragment.item = item
            fragment.position = position
            // The class's simple name is used as the tag, so a caller can find the open sheet in
            // the fragment manager by that name.
            fragment.show(activity.supportFragmentManager, TestInPackagesFragment::class.java.simpleName)
            return fragment
        }
    }
}
