/*
 * Holds a verified contact that is parcelled by hand. Fields are written as contact, providerName,
 * contactType ordinal, uuid, then state, and the reader must keep that order.
 */
package com.prirador.v2.android.sdk.view.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

internal data class VerifiedContact(
    @SerializedName("contact") val contact: String,
    @SerializedName("providerName") val providerName: String,
    @SerializedName("contactType") val contactType: ContactType,
    @SerializedName("uuid") val uuid: String
) : Parcelable {

    // UI state; parcelled but not part of equals/hashCode
    var state: Int = 0

    // Contact as shown to the user
    val displayContact: String get() = contact

    /**
     * A null string for any of the three text fields throws IllegalArgumentException instead of
     * building a partial contact.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString() ?: throw IllegalArgumentException("error in parsing"),
        parcel.readString() ?: throw IllegalArgumentException("error in parsing"),
        ContactType.fromIndex(parcel.readInt()),
        parcel.readString() ?: throw IllegalArgumentException(""),
    ) {
        // state is not a constructor property, so it is read last, after the primary constructor
        // has run.
        state = parcel.readInt()
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contact)
        dest.writeString(providerName)
        dest.writeInt(contactType.ordinal)
        dest.writeString(uuid)
        // state is written last to match the read order in the private constructor.
        dest.writeInt(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerifiedContact> {
        /**
         * Delegates to the private constructor, which can throw on malformed parcel data.
         */
        override fun createFromParcel(parcel: Parcel): VerifiedContact {
            return VerifiedContact(parcel)
        }

        override fun newArray(size: Int): Array<VerifiedContact?> {
            return arrayOfNulls(size)
        }
    }

}
