package com.quavinor.models.lpcardmodel

import android.os.Parcel
import android.os.Parcelable
import com.quavinor.diagnostics.model.homemodel.DiagnosticsLPBannerData

/**
 * The loyalty program card: the program and the page it opens, the user's status in it, the
 * tagline with its action, the expiry texts, and the description shown on the card.
 */
class LPCardData(
    var programId: String?,
    var url: String?,
    var userStatus: Int,
    var tagline: String?,
    var taglineCTA: String?,
    var expiryText: String?,
    var expiryNote: String?,
    var description: Description?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(programId)
        parcel.writeString(url)
        parcel.writeInt(userStatus)
        parcel.writeString(tagline)
        parcel.writeString(taglineCTA)
        parcel.writeString(expiryText)
        parcel.writeString(expiryNote)
        parcel.writeParcelable(description, flags)
    }

    companion object CREATOR : Parcelable.Creator<LPCardData> {
        override fun createFromParcel(parcel: Parcel): LPCardData {
            return LPCardData(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(Description::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<LPCardData?> {
            return arrayOfNulls(size)
        }

        /**
         * Card for the loyalty banner of a diagnostics order; it shows the banner's description.
         */
        fun convertToLPCardModel(bannerData: DiagnosticsLPBannerData?): LPCardData {
            return convertToLPCardModelForDiagnosticCart(bannerData?.description)
        }

        /**
         * Card that shows the given banner description, with no program, status or tagline.
         */
        fun convertToLPCardModelForDiagnosticCart(description: Description?): LPCardData {
            return LPCardData(null, null, 0, null, null, null, null, description)
        }
    }
}
