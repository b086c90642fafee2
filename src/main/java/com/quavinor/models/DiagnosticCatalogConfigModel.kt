/*
 * Wraps an optional Data block of catalog settings in a response type that can travel in an
 * Android Parcel. The outer writeToParcel writes a 1 or 0 presence flag before Data, and Creator
 * reads that flag first, so the two must stay in step. Data flattens each ConfigValue to its raw
 * value and rebuilds the wrappers in the same order when read.
 */
package com.quavinor.models

import android.os.Parcel
import android.os.Parcelable

import com.quavinor.base.BaseResponse

class DiagnosticCatalogConfigModel(data: Data?) : BaseResponse<DiagnosticCatalogConfigModel>(), Parcelable {
    var data: Data? = data
    class Creator : Parcelable.Creator<DiagnosticCatalogConfigModel> {
        override fun createFromParcel(parcel: Parcel): DiagnosticCatalogConfigModel {
            // A flag of 0 means data was null; any other value means Data's fields follow in the
            // parcel.
            return DiagnosticCatalogConfigModel(if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<DiagnosticCatalogConfigModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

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

    /**
     * The lab's catalog settings: the promotion banner shown on the slots page (and whether it
     * applies), how many patients one order may carry and whether one order may carry more than one.
     */
    class Data(
        val promotionBannerUrl: ConfigValue<String>?,
        val isPromotionApplicable: ConfigValue<Boolean>?,
        val maxPatientCount: ConfigValue<Int>?,
        val maxPatientEnable: ConfigValue<Boolean>? = null
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The order here must match createFromParcel: banner URL, promotion flag, patient count,
         * patient-enable flag. A ConfigValue holding null is written exactly like a missing one,
         * so it reads back as a null setting, not as ConfigValue(null).
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(promotionBannerUrl?.value)
            parcel.writeValue(isPromotionApplicable?.value)
            parcel.writeValue(maxPatientCount?.value)
            parcel.writeValue(maxPatientEnable?.value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
                override fun createFromParcel(parcel: Parcel): Data {
                    val loader = Data::class.java.classLoader
                    // Each cast assumes the type written at the same position; reordering either
                    // side would throw ClassCastException or swap settings.
                    return Data(
                        (parcel.readValue(loader) as String?)?.let { ConfigValue(it) },
                        (parcel.readValue(loader) as Boolean?)?.let { ConfigValue(it) },
                        (parcel.readValue(loader) as Int?)?.let { ConfigValue(it) },
                        (parcel.readValue(loader) as Boolean?)?.let { ConfigValue(it) }
                    )
                }

                override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
            }
        }
    }

    /** One setting as the server sends it: {"value": ...}. */
    class ConfigValue<T>(val value: T?)
}
