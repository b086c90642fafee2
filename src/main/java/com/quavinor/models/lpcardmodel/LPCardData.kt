package com.quavinor.models.lpcardmodel

import android.os.Parcel
import android.os.Parcelable
import com.quavinor.diagnostics.model.homemodel.DiagnosticsLPBannerData

/**
 * The loyalty card shown to a user: the program and the page that explains it, the user's status
 * in it and the card's texts.
 */
data class LPCardData(
    val programId: String? = null,
    val url: String? = null,
    val userStatus: Int = 0,
    val tagline: String? = null,
    val taglineCTA: String? = null,
    val expiryNote: String? = null,
    val expiryText: String? = null,
    val description: Description? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Description::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(programId)
        parcel.writeString(url)
        parcel.writeInt(userStatus)
        parcel.writeString(tagline)
        parcel.writeString(taglineCTA)
        parcel.writeString(expiryNote)
        parcel.writeString(expiryText)
        parcel.writeParcelable(description, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LPCardData> {
        override fun createFromParcel(parcel: Parcel): LPCardData = LPCardData(parcel)

        override fun newArray(size: Int): Array<LPCardData?> = arrayOfNulls(size)

        /**
         * A card for a diagnostics order's loyalty banner, showing the banner's title and subtitle.
         */
        fun convertToLPCardModel(bannerData: DiagnosticsLPBannerData?): LPCardData {
            return LPCardData(description = Description(title = bannerData?.title, subtitle = bannerData?.subtitle))
        }

        /**
         * A card for a banner of the diagnostics cart.
         */
        fun convertToLPCardModelForDiagnosticCart(description: Description?): LPCardData {
            return LPCardData(description = description)
        }
    }
}
