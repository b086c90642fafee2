/*
 * Holds auth settings with Gson field names and parcels them by hand. The fields are written and
 * read in the same order: isForeground as an int, then otp, then tid.
 */
package com.prirador.v2.android.sdk.view.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PriradorAuthConfig(
    @SerializedName("isForeground") val isForeground: Boolean = true,
    @SerializedName("otp") val otp: String = "",
    @SerializedName("tid") val tid: String? = null,
) : Parcelable {
    /**
     * A missing string reads back as "", so a tid of null written out returns as "" rather than
     * null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A Boolean is stored as 1 or 0, and any nonzero value reads back as true.
        dest.writeInt(if (isForeground) 1 else 0)
        dest.writeString(otp)
        // A null tid is written as "", which the reader cannot tell apart from an empty tid.
        dest.writeString(tid ?: "")
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriradorAuthConfig> {


        override fun createFromParcel(source: Parcel): PriradorAuthConfig {
            return PriradorAuthConfig(source)
        }

        override fun newArray(size: Int): Array<PriradorAuthConfig?> {
            return arrayOfNulls(size)
        }


    }
}
