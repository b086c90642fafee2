/*
 * Builds a bottom-sheet dialog whose data-bound layout shows info details read from remote config
 * through Commons. onCreateDialog inflates the binding, makes the got-it button log an analytics
 * event and close the sheet, then calls setValue. setValue binds the details and, in the
 * nimble-checkout case, flags step connectors and attaches a RecyclerView of steps through
 * RxUploadStepsAdapter. The sheet dismisses itself when the details or the step list are missing.
 */
package com.quavinor.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.utils.Commons
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.LayoutRxInfoBottomsheetBinding
import java.util.HashMap

class RxInfoBottomSheetFragment : BottomSheetDialogFragment() {

    lateinit var layoutRxInfoBottomSheetBinding: LayoutRxInfoBottomsheetBinding

    companion object {
        fun newInstance(): RxInfoBottomSheetFragment {
            return RxInfoBottomSheetFragment()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mBottomSheetDialog = super.onCreateDialog(savedInstanceState)

        val inflater = LayoutInflater.from(activity)
        // Inflated with no parent because the dialog itself becomes the container on the next
        // line.
        layoutRxInfoBottomSheetBinding = DataBindingUtil.inflate(inflater, R.layout.layout_rx_info_bottomsheet, null, false)
        mBottomSheetDialog.setContentView(layoutRxInfoBottomSheetBinding.root)
        layoutRxInfoBottomSheetBinding.tvGotIt.setOnClickListener {
            // Sends the event with an empty property map, then closes the sheet.
            CleverTapManager.getInstance().makeCleverTapEvent(HashMap(), getString(R.string.i_rx_required_got_it))
            dismiss()
        }
        // Must run after the lateinit binding is assigned above, since setValue reads it straight
        // away.
        setValue()
        return mBottomSheetDialog
    }

    fun setValue() {
        layoutRxInfoBottomSheetBinding.isNimbleCheckout = false
        val rxInfoDetailsFromRemoteConfig = Commons.getRxInfoDetailsFromRemoteConfig()
        layoutRxInfoBottomSheetBinding.setRxInfo(rxInfoDetailsFromRemoteConfig)
        // Dismissing does not stop this method, so the code below still runs.
        if (rxInfoDetailsFromRemoteConfig == null) this.dismiss()
        if (layoutRxInfoBottomSheetBinding.isNimbleCheckout == true) {
            val rxInfoNimbles = rxInfoDetailsFromRemoteConfig.rxInfoSubtitleNimbleCheckout
            if (!rxInfoNimbles.isNullOrEmpty()) {
                // Every step except the last one shows a connector to the next step
                rxInfoNimbles.forEachIndexed { index, _ ->
                    rxInfoNimbles.let { list ->
                        if (index < list.size - 1)
                            list[index].showConnector = true
                    }
                }
                // The adapter gets the same list that was just flagged, so for three steps the
                // first two rows draw a connector.
                val rxUploadInfoModel = RxUploadStepsAdapter(rxInfoDetailsFromRemoteConfig.rxInfoSubtitleNimbleCheckout)
                layoutRxInfoBottomSheetBinding.rvRxInfoSteps.layoutManager = LinearLayoutManager(activity)
                layoutRxInfoBottomSheetBinding.rvRxInfoSteps.adapter = rxUploadInfoModel
            } else {
                this.dismiss()
            }
        }
    // Pushes the bound values onto the views now, before the dialog is returned and shown.
    layoutRxInfoBottomSheetBinding.executePendingBindings()

    }
}
