package com.quavinor.react

import android.os.Parcel
import android.os.Parcelable

/**
 * What a React screen hands its component: the page (component route) to open, where it was
 * opened from, the page's event name and load id, and the tag of the native display unit shown
 * above it. Screens pass it under "react_bundle".
 */
data class ReactFragmentParams(
    val page: String?,
    val source: String?,
    val pageEventName: String?,
    val pageType: String? = null,
    val pageData: String? = null,
    val pageLoadId: String? = null,
    val bannerTag: String? = null
) : Parcelable {

    /** The page load id under the name the props use. */
    val pageId: String?
        get() = pageLoadId

    /** The tag under which the native display unit fragment is added. */
    val nativeDisplayTag: String?
        get() = bannerTag

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(page)
        parcel.writeString(source)
        parcel.writeString(pageEventName)
        parcel.writeString(pageType)
        parcel.writeString(pageData)
        parcel.writeString(pageLoadId)
        parcel.writeString(bannerTag)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReactFragmentParams> {
        override fun createFromParcel(parcel: Parcel): ReactFragmentParams = ReactFragmentParams(parcel)
        override fun newArray(size: Int): Array<ReactFragmentParams?> = arrayOfNulls(size)
    }
}
