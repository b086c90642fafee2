/*
 * Logs an element-clicked analytics event and shows a short toast each time this receiver gets a
 * broadcast. The event map holds the widget element's unique name, name and call to action.
 */
package com.quavinor.widgets

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.utils.Commons
import com.renvovia.rxpal.R

class AppWidgetAddedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val map: MutableMap<String, String> = hashMapOf()
        // With a null context every lookup is skipped, so the event is sent with an empty map and
        // a null event name.
        context?.getString(R.string.ct_element_unique_name)
            ?.let { map[it] = "android_widget_bottomsheet" }
        context?.getString(R.string.ct_element_name)
            ?.let { map[it] = "android_widget" }
        context?.getString(R.string.ct_element_cta)
            ?.let { map[it] = "add_to_home_screen" }

        CleverTapManager.getInstance()
            .makeCleverTapEvent(map, context?.getString(R.string.element_clicked))

        Commons.toastShort(
            context,
            "Acme widget added! If not, add from home screen"
        )
    }
}
