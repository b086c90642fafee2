package com.quavinor.gcd.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One discount bucket of the cart: spend cartValue (MRP) to get discountPercent off the medicines.
 * While locked, extraMrpRequired tells how much more is needed and progressBarPercentage how far
 * the cart has come. Kept in a Bundle by the discount bottom sheet, hence Parcelable.
 */
class PldDiscountBucket() : Parcelable {
    var discountPercent: String? = null
    var cartValue: String? = null
    var extraMrpRequired: String? = null
    var isUnlocked: Boolean? = null
    var showProgressBar: Boolean? = null
    var progressBarPercentage: Int = 0

    private constructor(parcel: Parcel) : this() {
        discountPercent = parcel.readString()
        cartValue = parcel.readString()
        extraMrpRequired = parcel.readString()
        isUnlocked = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        showProgressBar = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        progressBarPercentage = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(discountPercent)
        dest.writeString(cartValue)
        dest.writeString(extraMrpRequired)
        dest.writeValue(isUnlocked)
        dest.writeValue(showProgressBar)
        dest.writeInt(progressBarPercentage)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PldDiscountBucket> {
            override fun createFromParcel(parcel: Parcel) = PldDiscountBucket(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PldDiscountBucket>(size)
        }
    }
}
