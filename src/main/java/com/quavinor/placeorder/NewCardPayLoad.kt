/*
 * Holds the raw card fields typed by the user and a flag for keeping the card in the locker.
 * Unlike the other instruments, its invoke-details request carries only the order and the payment
 * type, and the card data goes only into the process JSON.
 */
package com.quavinor.placeorder

import android.os.Parcel
import android.os.Parcelable

/**
 * A card typed on the add-card screen; the year has four digits ("2027").
 */
class NewCardPayLoad(
    paymentId: Int,
    val cardNumber: String,
    val expiryMonth: String,
    val expiryYear: String,
    val cvv: String
) : TransactionMethods(paymentId) {
    var saveToLocker: Boolean = false
        private set

    fun shouldSaveToLocker(save: Boolean) {
        saveToLocker = save
    }

    override fun getPayload(pgOrderId: String) = FetchPaymentInvokeDetailsRequestModel(pgOrderId, paymentId)

    override fun toJsonObject() = super.toJsonObject().apply {
        put("cardNumber", cardNumber)
        put("cardExpMonth", expiryMonth)
        put("cardExpYear", expiryYear)
        put("cardSecurityCode", cvv)
        put("saveToLocker", saveToLocker)
    }

    override fun writeFields(dest: Parcel) {
        dest.writeString(cardNumber)
        dest.writeString(expiryMonth)
        dest.writeString(expiryYear)
        dest.writeString(cvv)
        // The flag travels as an int, 1 for true and 0 for false. The CREATOR turns any value
        // other than 1 into false.
        dest.writeInt(if (saveToLocker) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewCardPayLoad> {
            // A null string in the parcel becomes empty text because the card fields are non-null.
            // The flag is read after the four strings and before readBase, matching writeFields.
            override fun createFromParcel(parcel: Parcel) = NewCardPayLoad(
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            ).apply {
                shouldSaveToLocker(parcel.readInt() == 1)
                readBase(parcel)
            }

            override fun newArray(size: Int) = arrayOfNulls<NewCardPayLoad>(size)
        }
    }
}
