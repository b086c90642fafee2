package com.quavinor.models.lpcardmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable

/**
 * The savings strip: a title, a subtitle and the rows of the breakdown. It is observable so a
 * binding that shows it can be told of changes.
 */
class CashbackModel(
    val title: String? = null,
    val subtitle: String? = null,
    val desc: List<DescriptionModel>? = null
) : BaseObservable(), Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(DescriptionModel.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeTypedList(desc)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CashbackModel> {
        override fun createFromParcel(parcel: Parcel): CashbackModel = CashbackModel(parcel)

        override fun newArray(size: Int): Array<CashbackModel?> = arrayOfNulls(size)
    }
}
