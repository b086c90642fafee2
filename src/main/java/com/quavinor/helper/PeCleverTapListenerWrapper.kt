/*
 * Registers itself as the app's CleverTap display-unit listener when the object is first used. It
 * then fans each loaded batch of units out to every subscriber in its list, and components join or
 * leave through addSubscriber and removeSubscriber.
 */
package com.quavinor.helper

import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.quavinor.app.QuaviNor

import java.util.ArrayList

object PeCleverTapListenerWrapper : DisplayUnitListener {

    val listeners = arrayListOf<PeDisplayUnitListener>()

    /**
     * If getDefaultInstance returns null, registration is skipped and subscribers receive no
     * units.
     */
    init {
        CleverTapAPI.getDefaultInstance(QuaviNor.getInstance())?.setDisplayUnitListener(this)
    }

    override fun onDisplayUnitsLoaded(units: ArrayList<CleverTapDisplayUnit>?) {
        broadcastUnitsToComponents(units)
    }

    fun addSubscriber(listener: PeDisplayUnitListener) {
        listeners.add(listener)
    }

    fun removeSubscriber(listener: PeDisplayUnitListener) {
        listeners.remove(listener)
    }

    fun broadcastUnitsToComponents(units: ArrayList<CleverTapDisplayUnit>?) {
        for (listener in listeners) {
            listener.onDisplayUnitsLoaded(units)
        }
    }
}
