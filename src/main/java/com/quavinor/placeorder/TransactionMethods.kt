package com.quavinor.placeorder

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

/**
 * The payment instrument the user picked. It travels between the payment screens as a Parcelable
 * ("newCardData", "select_payment_option", "payment_mode_data"); getPayload is the request that
 * asks the server how to collect the payment, toJsonObject the "process" payload of the gateway.
 * paymentId -1 means the instrument came from the web checkout, which knows no payment type id.
 */
abstract class TransactionMethods(val paymentId: Int) : Parcelable {
    var action: String? = null
    var paymentMethod: String? = null
    var sdkPresent: String? = null

    abstract fun getPayload(pgOrderId: String): FetchPaymentInvokeDetailsRequestModel

    open fun toJsonObject(): JSONObject {
        val json = JSONObject()
        json.put("action", action)
        json.put("paymentMethod", paymentMethod)
        if (sdkPresent != null) {
            json.put("sdkPresent", sdkPresent)
        }
        return json
    }

    /**
     * Parcel order: paymentId, the fields of the subclass (writeFields), then the fields of this
     * class, which each CREATOR reads back with readBase.
     */
    final override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(paymentId)
        writeFields(dest)
        dest.writeString(action)
        dest.writeString(paymentMethod)
        dest.writeString(sdkPresent)
    }

    protected abstract fun writeFields(dest: Parcel)

    internal fun readBase(parcel: Parcel) {
        action = parcel.readString()
        paymentMethod = parcel.readString()
        sdkPresent = parcel.readString()
    }

    override fun describeContents(): Int = 0
}

/**
 * The "process" payload of the gateway for the given instrument.
 */
fun createPayloadJson(transactionMethods: TransactionMethods): JSONObject = transactionMethods.toJsonObject()

/**
 * The payment SDKs this build carries: none, so the server offers no SDK-only instrument.
 */
fun defaultSdkDetails(): ArrayList<String> = ArrayList()
