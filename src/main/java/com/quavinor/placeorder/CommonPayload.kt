/*
 * Adds the bank or wallet id to the base instrument, sending it both in the invoke-details request
 * and as "paymentSubTypeId" in the process JSON.
 */
package com.quavinor.placeorder

import android.os.Parcel
import android.os.Parcelable

/**
 * A wallet or net-banking choice: the payment type and the bank or wallet (paymentSubId).
 */
class CommonPayload(paymentId: Int, val paymentSubId: Int) : TransactionMethods(paymentId) {

    override fun getPayload(pgOrderId: String) =
        FetchPaymentInvokeDetailsRequestModel(pgOrderId, paymentId, paymentSubId)

    override fun toJsonObject() = super.toJsonObject().apply {
        put("paymentSubTypeId", paymentSubId)
    }

    override fun writeFields(dest: Parcel) {
        dest.writeInt(paymentSubId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommonPayload> {
            // The constructor arguments are read in write order, paymentId then paymentSubId.
            // readBase runs last because the base strings follow them in the parcel.
            override fun createFromParcel(parcel: Parcel) =
                CommonPayload(parcel.readInt(), parcel.readInt()).apply { readBase(parcel) }

            override fun newArray(size: Int) = arrayOfNulls<CommonPayload>(size)
        }
    }
}
