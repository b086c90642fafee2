package com.quavinor.models.lpcardmodel

import android.os.Parcel
import android.os.Parcelable

/**
 * Content of a loyalty banner or sheet: title and subtitle, the sheet's title, subtitle and
 * header, the rows of its list, whether the plan has expired and whether the banner is shown.
 */
class Description(
    var title: String?,
    var subtitle: String?,
    var bottomSheetTitle: String?,
    var bottomSheetSubTitle: String?,
    var componentHeader: String?,
    var isExpired: Boolean?,
    var display: Boolean?,
    var list: List<DescriptionModel>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The two flags go through writeValue so a null stays null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(bottomSheetTitle)
        parcel.writeString(bottomSheetSubTitle)
        parcel.writeString(componentHeader)
        parcel.writeValue(isExpired)
        parcel.writeValue(display)
        parcel.writeTypedList(list)
    }

    class Creator : Parcelable.Creator<Description> {
        override fun createFromParcel(parcel: Parcel): Description {
            return Description(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.createTypedArrayList(DescriptionModel.CREATOR)
            )
        }

        override fun newArray(size: Int): Array<Description?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Description> = Creator()
    }
}
