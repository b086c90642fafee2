/*
 * Carries consent text, a link and two optional titles, filled by Gson from the named JSON keys
 * and sent between components as a Parcelable.
 */
package com.prirador.v2.android.sdk.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TermsAndConditions(
    @SerializedName("consentText")
    val consentText: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("firstTitle")
    val firstTitle: String? = null,
    @SerializedName("secondTitle")
    val secondTitle: String? = null
) : Parcelable {
    /**
     * Reads the four strings in the order writeToParcel writes them, turning any null into an
     * empty string.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(consentText)
        parcel.writeString(link)
        // Null titles go out as empty strings, so a parcel round trip returns "" instead of null.
        parcel.writeString(firstTitle ?: "")
        parcel.writeString(secondTitle ?: "")
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TermsAndConditions> {
        override fun createFromParcel(parcel: Parcel): TermsAndConditions = TermsAndConditions(parcel)
        override fun newArray(size: Int): Array<TermsAndConditions?> = arrayOfNulls(size)
    }
}
