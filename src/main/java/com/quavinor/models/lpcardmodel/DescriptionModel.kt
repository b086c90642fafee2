/*
 * A Parcelable pair of nullable strings. The Parcel constructor reads name and then value, the
 * same order writeToParcel writes them.
 */
package com.quavinor.models.lpcardmodel

import android.os.Parcel
import android.os.Parcelable

/**
 * One row of a savings or cashback breakdown: a label and its value.
 */
data class DescriptionModel(
    val name: String? = null,
    val value: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so it is exposed as the static field that Parcel and createTypedArrayList look
     * up.
     */
    companion object CREATOR : Parcelable.Creator<DescriptionModel> {
        override fun createFromParcel(parcel: Parcel): DescriptionModel = DescriptionModel(parcel)

        override fun newArray(size: Int): Array<DescriptionModel?> = arrayOfNulls(size)
    }
}
