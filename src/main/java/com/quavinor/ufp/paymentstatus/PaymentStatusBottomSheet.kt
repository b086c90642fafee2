/*
 * Shows the outcome of a payment check in a bottom sheet and records analytics events for it.
 * newInstance puts the status data, order id, page event name and transaction method into the
 * arguments bundle. onCreateDialog reads them back, binds the status into the inflated layout,
 * makes a failed payment non-cancelable and fires a show event. A CTA click then fires a second
 * event built from the same arguments and dismisses the sheet. The host context must implement
 * PaymentStatusClickListener, which onAttach checks before any dialog is built.
 */
package com.quavinor.ufp.paymentstatus

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.customviews.GenericTypeCtaView
import com.quavinor.enums.CtaDetailsTypes
import com.quavinor.models.PaymentStatusVerificationData
import com.quavinor.placeorder.CommonPayload
import com.quavinor.placeorder.NewCardPayLoad
import com.quavinor.placeorder.StoredCardPayLoad
import com.quavinor.placeorder.TransactionMethods
import com.quavinor.utils.Commons
import com.quavinor.utils.LogUtils
import com.quavinor.utils.bindingadapter.CustomBindings
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.LayoutPaymentStatusBinding

import java.util.HashMap

class PaymentStatusBottomSheet : BottomSheetDialogFragment(), GenericTypeCtaView.DefaultCtaClickListener {
    private lateinit var layoutPaymentStatusBinding: LayoutPaymentStatusBinding
    /**
     * Filled in onCreateDialog from the "payment_status" argument and stays null until then or
     * when that argument is absent, so both event builders fall back to the failed status.
     */
    private var data: PaymentStatusVerificationData? = null

    override fun onCtaClicked(ctaType: String) {
        if(arguments!=null) {
            val orderID = arguments!!.getString("order_id")
            val pageEvent = arguments!!.getString("pageEventName")
            // A missing status is reported as failed, matching the fallback in the show event.
            triggerPaymentStatusCtaEvent(orderID, pageEvent, ctaType, data?.status ?: EnumPaymentStatusType.PAYMENT_STATUS_FAILED.value)
        }
        // Dismisses even when arguments are null, so the sheet still closes but no CTA event is
        // sent.
        dismiss()

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast is a check only and its result is discarded; the rethrow makes attaching to
            // a host without the interface fail at once.
            context as PaymentStatusClickListener
        } catch (e: ClassCastException) {
            LogUtils.logError(e)
            throw ClassCastException("$activity must implement PaymentStatusClickListener")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val view = LayoutInflater.from(activity).let {
            DataBindingUtil.inflate<LayoutPaymentStatusBinding>(it, R.layout.layout_payment_status, null, false)
        }
        this.layoutPaymentStatusBinding = view
        arguments?.let { it ->
            data = it.getParcelable("payment_status")
            // Only an exact failed status blocks back-press and outside-tap dismissal; a null data
            // or status compares unequal and leaves the sheet cancelable.
            isCancelable =(data?.status != EnumPaymentStatusType.PAYMENT_STATUS_FAILED.value)
            view.setPaymentStatus(data)
            // Routes clicks from the CTA row to onCtaClicked on this fragment.
            view.llCta.defaultCtaClickListener = this
            data?.subText?.let { bindSubText ->
                CustomBindings.setHtmlTextWithPlaceHolders(view.statusSubheader, bindSubText.text, bindSubText.placeholder)

            }
            // Must run after data is assigned above, because the event reads data's status,
            // falling back to failed when it is null.
            triggerBottomSheetShowEvent(it.getString("order_id"),
                    it.getString("pageEventName"),
                it.getParcelable("transactionData"))

            // Applies the bindings now so the view is populated before it becomes the dialog's
            // content.
            view.executePendingBindings()
        }
        dialog.setContentView(view.root)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * CommonPayload reports both payment id and payment sub id, stored or new card payloads report
     * only the payment id, and any other or null method adds neither key.
     */
    fun triggerBottomSheetShowEvent(orderId: String?, pageEventName: String?, methods: TransactionMethods?) {
        CleverTapManager.getInstance().makeCleverTapEvent(HashMap<String, Any?>().apply {
            put(getString(R.string.ct_source), pageEventName)
            put(getString(R.string.ct_order_id), orderId)
            if (methods is CommonPayload) {
                put(getString(R.string.ct_payment_method_id), methods.paymentId)
                put(getString(R.string.ct_payment_option_id), methods.paymentSubId)
            } else if (methods is StoredCardPayLoad || methods is NewCardPayLoad) {
                put(getString(R.string.ct_payment_method_id), methods?.paymentId)
            }
            put(getString(R.string.ct_payment_status),
                    Commons.getPaymentStatusForEvents(data?.status ?: EnumPaymentStatusType.PAYMENT_STATUS_FAILED.value))
        }, getString(R.string.i_payment_status))
    }
    /**
     * The destination is the payment method page for the retry CTA and the source page for any
     * other CTA, and the status integer is mapped through Commons before it is sent.
     */
    fun triggerPaymentStatusCtaEvent(orderId: String?, pageEventName: String?, btnStatus: String?, paymentSt: Int) {
        CleverTapManager.getInstance().makeCleverTapEvent(HashMap<String, Any?>().apply {
            put(getString(R.string.ct_source), pageEventName)
            put(getString(R.string.ct_destination), if (btnStatus == CtaDetailsTypes.BUTTON_STATUS_RETRY.toString()) getString(R.string.p_payment_method) else pageEventName)
            put(getString(R.string.ct_payment_status),
                    Commons.getPaymentStatusForEvents(paymentSt))
            put(getString(R.string.ct_cta_name), Commons.getCtaTypeForEvents(btnStatus))
            put(getString(R.string.ct_order_id), orderId)
        }, getString(R.string.l_post_payment_popup))
    }

    companion object {
        /**
         * A sheet for the status, with the order and page it is shown for and the payment that was
         * made, under the argument names the sheet reads.
         */
        @JvmStatic
        fun newInstance(
            data: PaymentStatusVerificationData?,
            orderId: String?,
            pageEventName: String?,
            transactionMethods: TransactionMethods?
        ): PaymentStatusBottomSheet {
            // These keys must match the ones read in onCreateDialog and onCtaClicked, or those
            // reads return null.
            return PaymentStatusBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable("payment_status", data)
                    putString("order_id", orderId)
                    putString("pageEventName", pageEventName)
                    putParcelable("transactionData", transactionMethods)
                }
            }
        }
    }
}
