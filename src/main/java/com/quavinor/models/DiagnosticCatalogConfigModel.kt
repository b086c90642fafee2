package com.quavinor.models

import android.os.Parcel
import android.os.Parcelable

import com.quavinor.base.BaseResponse

class DiagnosticCatalogConfigModel(data: Data?) : BaseResponse<DiagnosticCatalogConfigModel>(), Parcelable {
    var data: Data? = data
    class Creator : Parcelable.Creator<DiagnosticCatalogConfigModel> {
        override fun createFromParcel(parcel: Parcel): DiagnosticCatalogConfigModel {
            // Reads the presence flag first. 0 means no Data follows, so nothing more is read.
            return DiagnosticCatalogConfigModel(if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<DiagnosticCatalogConfigModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes 0 or 1 ahead of data so the reader knows whether Data follows. Keep this order
     * matched with createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data!!.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiagnosticCatalogConfigModel> = Creator()
    }
}
