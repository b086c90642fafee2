/*
 * Wraps a single nullable string so it can travel in a Parcel. writeToParcel writes it with
 * writeString and Creator reads it back with readString, which keeps a null value null.
 */
package com.quavinor.models

import android.os.Parcel
import android.os.Parcelable

class PromotionBannerUrl : Parcelable {
    var value: String?

    constructor(value: String?) {
        this.value = value
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    class Creator: Parcelable.Creator<PromotionBannerUrl> {
        override fun createFromParcel(parcel: Parcel): PromotionBannerUrl {
            return PromotionBannerUrl(parcel.readString())
        }

        override fun newArray(size: Int): Array<PromotionBannerUrl?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Android's Parcelable machinery looks up this static CREATOR field to rebuild the object.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionBannerUrl> = Creator()
    }
}
