/*
 * Describes a UPI payment made through an app or a typed VPA. The VPA is passed to the
 * invoke-details request as a named argument, and each optional text enters the process JSON only
 * when it is non-null.
 */
package com.quavinor.placeorder

import android.os.Parcel
import android.os.Parcelable

/**
 * A UPI choice: an app on the phone (appPackageName) or a VPA the user typed (vpa, with
 * paymentSubId -1).
 */
class UpiPayload(
    paymentId: Int,
    val paymentSubId: Int,
    val displayNote: String?,
    val vpa: String?,
    val appPackageName: String?
) : TransactionMethods(paymentId) {

    override fun getPayload(pgOrderId: String) =
        FetchPaymentInvokeDetailsRequestModel(pgOrderId, paymentId, paymentSubId, vpa = vpa)

    override fun toJsonObject() = super.toJsonObject().apply {
        // Unlike the optional strings, paymentSubTypeId is put every time.
        put("paymentSubTypeId", paymentSubId)
        if (displayNote != null) put("displayNote", displayNote)
        if (vpa != null) put("custVpa", vpa)
        if (appPackageName != null) put("payWithApp", appPackageName)
    }

    override fun writeFields(dest: Parcel) {
        // The order here must match the CREATOR: the int sub-id, then the note, VPA and package
        // strings. Swapping two of the strings would restore them into the wrong fields without
        // any error.
        dest.writeInt(paymentSubId)
        dest.writeString(displayNote)
        dest.writeString(vpa)
        dest.writeString(appPackageName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UpiPayload> {
            override fun createFromParcel(parcel: Parcel) = UpiPayload(
                parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString()
            ).apply { readBase(parcel) }

            override fun newArray(size: Int) = arrayOfNulls<UpiPayload>(size)
        }
    }
}
