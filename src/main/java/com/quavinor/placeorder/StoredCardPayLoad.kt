/*
 * A card kept by the gateway, referred to by its token and an optional CVV. The invoke-details
 * request carries only the order and the payment type, while the token and CVV go into the process
 * JSON.
 */
package com.quavinor.placeorder

import android.os.Parcel
import android.os.Parcelable

/**
 * A card saved with the gateway, named by its token.
 */
class StoredCardPayLoad(paymentId: Int, val cardToken: String?, val cvv: String?) : TransactionMethods(paymentId) {

    override fun getPayload(pgOrderId: String) = FetchPaymentInvokeDetailsRequestModel(pgOrderId, paymentId)

    override fun toJsonObject() = super.toJsonObject().apply {
        put("cardToken", cardToken)
        // The security code key is added only when a CVV is present.
        if (cvv != null) put("cardSecurityCode", cvv)
    }

    override fun writeFields(dest: Parcel) {
        dest.writeString(cardToken)
        dest.writeString(cvv)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoredCardPayLoad> {
            override fun createFromParcel(parcel: Parcel) =
                StoredCardPayLoad(parcel.readInt(), parcel.readString(), parcel.readString()).apply { readBase(parcel) }

            override fun newArray(size: Int) = arrayOfNulls<StoredCardPayLoad>(size)
        }
    }
}
