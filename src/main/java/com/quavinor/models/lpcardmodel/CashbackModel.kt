package com.quavinor.models.lpcardmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable

/**
 * Savings or cashback strip: a title and subtitle over the rows of its breakdown (desc).
 */
class CashbackModel(var title: String?, var subtitle: String?, var desc: List<DescriptionModel>?) :
    BaseObservable(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeTypedList(desc)
    }

    class Creator : Parcelable.Creator<CashbackModel> {
        override fun createFromParcel(parcel: Parcel): CashbackModel {
            return CashbackModel(parcel.readString(), parcel.readString(), parcel.createTypedArrayList(DescriptionModel.CREATOR))
        }

        override fun newArray(size: Int): Array<CashbackModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashbackModel> = Creator()
    }
}
