/*
 * The Parcel constructor must read values in exactly the order writeToParcel writes them: five
 * strings, two nullable booleans, then the typed list. Changing the order or count on one side
 * only shifts every later field and misreads it.
 */
package com.quavinor.models.lpcardmodel

import android.os.Parcel
import android.os.Parcelable

/**
 * A loyalty banner's text: the card's title and subtitle, the bottom sheet's texts and, when the
 * banner lists benefits, their rows. display says whether the banner is to be shown.
 */
data class Description(
    val title: String? = null,
    val subtitle: String? = null,
    val componentHeader: String? = null,
    val bottomSheetTitle: String? = null,
    val bottomSheetSubTitle: String? = null,
    val isExpired: Boolean? = null,
    val display: Boolean? = null,
    val list: List<DescriptionModel>? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.createTypedArrayList(DescriptionModel.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(componentHeader)
        parcel.writeString(bottomSheetTitle)
        parcel.writeString(bottomSheetSubTitle)
        // writeValue keeps a null Boolean as null. readValue gives it back as null, and the cast
        // to Boolean? accepts it, where a primitive boolean write would turn null into false.
        parcel.writeValue(isExpired)
        parcel.writeValue(display)
        // A null list is written as -1, which createTypedArrayList turns back into null. Otherwise
        // DescriptionModel.CREATOR rebuilds each row.
        parcel.writeTypedList(list)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Description> {
        override fun createFromParcel(parcel: Parcel): Description = Description(parcel)

        override fun newArray(size: Int): Array<Description?> = arrayOfNulls(size)
    }
}
