package com.quavinor.models.lpcardmodel

import android.os.Parcel
import android.os.Parcelable

/**
 * One name and value row of a loyalty or cashback breakdown.
 */
class DescriptionModel(var name: String?, var value: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    class Creator : Parcelable.Creator<DescriptionModel> {
        override fun createFromParcel(parcel: Parcel): DescriptionModel {
            return DescriptionModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DescriptionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DescriptionModel> = Creator()
    }
}
