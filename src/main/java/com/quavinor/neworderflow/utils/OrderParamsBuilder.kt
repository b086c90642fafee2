/*
 * Builds the place-order request map and sends order analytics events to CleverTap. buildParams
 * starts from the web checkout's map and adds the eligibility flag and payment ids. Each track
 * method turns an order id and its context into a property map and fires one named event. The
 * on... methods only delegate to the matching track method.
 */
package com.quavinor.neworderflow.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.models.AddressDetailsModel
import com.quavinor.models.MedicalDetailOrderModel
import com.quavinor.models.MedicineOtcCheckoutFlowModel
import com.quavinor.otc.model.OtcCreateOrderModel
import com.quavinor.placeorder.CommonPayload
import com.quavinor.placeorder.NewCardPayLoad
import com.quavinor.placeorder.StoredCardPayLoad
import com.quavinor.placeorder.TransactionMethods
import com.quavinor.placeorder.UpiPayload
import com.renvovia.rxpal.R
import org.json.JSONObject

/**
 * The order of the checkout: its request parameters (those of the web checkout, from
 * PlaceOrderUtils, and the payment picked) and the analytics of the placed order.
 */
class OrderParamsBuilder {

    /**
     * No payment method (or one the server can't take up front) means cash on delivery.
     */
    fun buildParams(isUserEligibleForUfp: Boolean, transactionMethods: TransactionMethods?): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        val json: JSONObject = PlaceOrderUtils().constructPlaceOrderMapForWeb(null)
        // Every key of the web map whose opt value is not null is copied; keys with null values
        // are left out because this map holds no nulls.
        json.keys().forEach { key -> json.opt(key)?.let { params[key] = it } }
        // The eligibility is sent as 1 or 0, not as a boolean.
        params["isUfpEligible"] = if (isUserEligibleForUfp) 1 else 0
        if (transactionMethods != null) {
            params["paymentId"] = transactionMethods.paymentId
            // Common and UPI payloads also carry a paymentSubId, while card payloads send only the
            // paymentId.
            when (transactionMethods) {
                is CommonPayload -> params["paymentSubId"] = transactionMethods.paymentSubId
                is UpiPayload -> params["paymentSubId"] = transactionMethods.paymentSubId
                is NewCardPayLoad, is StoredCardPayLoad -> Unit
            }
        }
        return params
    }

    /**
     * Shows the delivery address in view, when it is a text view.
     */
    fun bindAddress(view: View?, context: Context, address: AddressDetailsModel?) {
        if (view is TextView) {
            // A null address clears the text, and a view that is not a TextView is left untouched.
            view.text = address?.addressVariant1
        }
    }

    fun trackOtcOrder(context: Context, response: OtcCreateOrderModel) {
        trackOrderCreated(context, response.data?.orders?.medicineOrder?.id)
    }

    fun onOtcOrderCreated(context: Context, response: OtcCreateOrderModel) {
        trackOtcOrder(context, response)
    }

    fun trackMedicineOrder(response: MedicalDetailOrderModel, context: Context) {
        trackOrderCreated(context, response.data?.id)
    }

    fun onMedicineOrderCreated(response: MedicalDetailOrderModel, context: Context) {
        trackMedicineOrder(response, context)
    }

    private fun trackOrderCreated(context: Context, orderId: String?) {
        val properties = HashMap<String, Any?>()
        properties[context.getString(R.string.ct_order_id)] = orderId
        // The order type is read from MedicineOtcCheckoutFlowModel's shared orderType rather than
        // from the response, so the event carries whatever type that model holds at this moment.
        properties[context.getString(R.string.ct_order_type)] = MedicineOtcCheckoutFlowModel.orderType
        CleverTapManager.getInstance().makeCleverTapEvent(properties, context.getString(R.string.c_order_created))
    }

    fun trackOrderPlaced(
        context: Context,
        isUserEligibleForUfp: Boolean,
        transactionMethods: TransactionMethods?,
        orderId: String,
        isMarketPlaceOrder: Boolean
    ) {
        val properties = HashMap<String, Any?>()
        properties[context.getString(R.string.ct_order_id)] = orderId
        // With no payment method, as for cash on delivery, the payment id is sent as null.
        properties[context.getString(R.string.ct_payment_method_id)] = transactionMethods?.paymentId
        properties[context.getString(R.string.ct_qualified_for_ufp)] = isUserEligibleForUfp
        properties[context.getString(R.string.ct_is_marketplace_order)] = isMarketPlaceOrder
        CleverTapManager.getInstance().makeCleverTapEvent(properties, context.getString(R.string.c_order_placed))
    }
}
