/*
 * Shows a bottom sheet for a cash-on-delivery payment status. newInstance passes three values as
 * fragment arguments: a parcelable CodPaymentInfoData, an order id and a page event name.
 * onCreateDialog inflates the data-bound layout and binds the payment info with this fragment as
 * its handler. It then fills the alert text, applies loyalty theme colours and records a
 * payment-status analytics event. onCloseClicked records a post-payment popup event before
 * dismissing. Both tracking paths read the order id and page event name back from the same
 * argument keys that newInstance writes.
 */
package com.quavinor.neworderflow.thankyou

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavinor.analytics.managers.AnalyticsManager
import com.quavinor.helper.web.LoyaltyPreferenceHelper
import com.quavinor.models.lpcardmodel.LoyaltyProgramUserType
import com.quavinor.models.lpcardmodel.colorAttributeTheme
import com.quavinor.placeorder.TransactionMethods
import com.quavinor.ufp.model.CodPaymentInfoData
import com.quavinor.ufp.paymentstatus.EnumPaymentStatusType
import com.quavinor.utils.Commons
import com.quavinor.utils.bindingadapter.CustomBindings
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.LayoutPaymentStatusCodBinding

class PaymentCodStatusBottomSheet : BottomSheetDialogFragment() {

    companion object {

        fun newInstance(
            data: CodPaymentInfoData?,
            orderId: String,
            pageEventName: String,
        ): PaymentCodStatusBottomSheet {

            val bundle = Bundle()
            val fragment = PaymentCodStatusBottomSheet()
            // Back presses and outside taps do not close the sheet; onCloseClicked closes it by
            // calling dismiss().
            fragment.isCancelable = false
            bundle.run {
                // These keys must match the ones read in onCreateDialog and onCloseClicked, or
                // those reads return null.
                putParcelable("customerPaymentModeCod", data)
                putString("order_id", orderId)
                putString("pageEventName", pageEventName)
                // The arguments are assigned inside run, so the bundle already holds all three
                // values when it is attached.
                fragment.arguments = this
            }
            return fragment
        }
    }

    lateinit var layoutPaymentStatusCodBinding: LayoutPaymentStatusCodBinding
    /**
     * This stays null until onCreateDialog reads it from the arguments, and also stays null when
     * no arguments or no parcelable are present.
     */
    var codPaymentInfo: CodPaymentInfoData? = null
    /**
     * The handler set on the binding leads here. The event always carries an empty CTA name and
     * the success status value, whatever the alert showed.
     */
    fun onCloseClicked(v: View) {
        arguments?.let {
            trackPostPaymentPopup(
                it.getString("order_id"),
                it.getString("pageEventName")
                , "", EnumPaymentStatusType.PAYMENT_STATUS_SUCCESS.value
            )
        }

        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The layout is inflated with no parent and becomes the dialog's content through
        // setContentView further down.
        layoutPaymentStatusCodBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.layout_payment_status_cod, null, false
        )
        layoutPaymentStatusCodBinding.run {

            arguments?.let {
                // The value is cast to a nullable type, so a missing key gives null, and the alert
                // and binding just get no data.
                codPaymentInfo =
                    it.getParcelable<Parcelable>("customerPaymentModeCod") as CodPaymentInfoData?
                setCodPaymentInfo(codPaymentInfo)
                setHandler(this@PaymentCodStatusBottomSheet)
                codPaymentInfo?.run {
                    val alert = this.alert
                    alert?.run {
                        // When there is text, placeholders decide between plain text and
                        // placeholder substitution. When the text is null, the view is given null
                        // and shows nothing.
                        if (alert.text != null) {
                            if (alert.placeHolders.isNullOrEmpty())
                                tvAlert.text = alert.text
                            else
                                CustomBindings.setTextWithPlaceHolders(tvAlert, alert.text, alert.placeHolders)
                        } else {
                            tvAlert.text = alert.text
                        }
                    }

                }


                // This runs each time the dialog is created while arguments are present, so a
                // recreated dialog records the event again.
                trackPaymentSuccess(
                    it.getString("order_id"),
                    it.getString("pageEventName"),
                    null
                )


                // When there is no stored loyalty program, the themed view keeps its layout
                // colours.
                val loyaltyData = LoyaltyPreferenceHelper.getLoyaltyProgram()
                loyaltyData?.run {
                    // Theme colours apply only to enrolled users. Both light and dark must be
                    // strings Color.parseColor accepts; otherwise the default colours stay.
                    if (loyaltyData.userStatus == LoyaltyProgramUserType.LP_USER_ENROLLED.value) {
                        val firebaseAttributeColor = colorAttributeTheme
                        val lightColor = firebaseAttributeColor?.theme?.light
                        val darkColor = firebaseAttributeColor?.theme?.dark
                        if (!lightColor.isNullOrEmpty() && !darkColor.isNullOrEmpty()) {
                            try {
                                // Both colours are parsed before either setter runs. If only the
                                // dark string is invalid, the background is not changed either.
                                val parsedLight = Color.parseColor(lightColor)
                                val parsedDark = Color.parseColor(darkColor)
                                tvLoyaltyThemed.setBackgroundColor(parsedLight)
                                tvLoyaltyThemed.setTextColor(parsedDark)
                            } catch (e: IllegalArgumentException) {
                            }
                        }
                    }
                }


                // This pushes the values just bound (info and handler) into the views now, instead
                // of on the next frame, before the dialog is shown.
                executePendingBindings()

            }
        }

        dialog.setContentView(layoutPaymentStatusCodBinding.root)
        return dialog

    }

    /**
     * The payment method id is always recorded as -1. The status is always the text for the
     * success value.
     */
    fun trackPaymentSuccess(orderId: String?, source: String?, transactionMethods: TransactionMethods?) {
        val map = HashMap<String, Any?>()
        map[getString(R.string.ct_source)] = source
        map[getString(R.string.ct_order_id)] = orderId
        map[getString(R.string.ct_payment_method_id)] = -1
        map[getString(R.string.ct_payment_status)] =
            Commons.getPaymentStatusText(EnumPaymentStatusType.PAYMENT_STATUS_SUCCESS.value)
        AnalyticsManager.getInstance().trackEvent(
            map,
            getString(R.string.i_payment_status)
        )
    }

    /**
     * The source is recorded as both the source and the destination. The status integer is turned
     * into text through Commons.getPaymentStatusText.
     */
    fun trackPostPaymentPopup(orderId: String?, source: String?, ctaName: String?, status: Int) {
        val map = HashMap<String, Any?>()
        map[getString(R.string.ct_source)] = source
        map[getString(R.string.ct_destination)] = source
        map[getString(R.string.ct_payment_status)] = Commons.getPaymentStatusText(status)
        map[getString(R.string.ct_cta_name)] = Commons.getSafeString(ctaName)
        map[getString(R.string.ct_order_id)] = orderId
        AnalyticsManager.getInstance().trackEvent(
            map,
            getString(R.string.l_post_payment_popup)
        )
    }
}
