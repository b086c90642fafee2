/*
 * Callback through which PeCleverTapListenerWrapper passes each loaded batch of CleverTap display
 * units, possibly null, to its subscribers.
 */
package com.quavinor.helper

import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit

import java.util.ArrayList

interface PeDisplayUnitListener {
    fun onDisplayUnitsLoaded(units: ArrayList<CleverTapDisplayUnit>?)
}
