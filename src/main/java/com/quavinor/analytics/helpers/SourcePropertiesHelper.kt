/*
 * Writes the two last-touch finding-method values into the caller's map under keys read from
 * string resources.
 */
package com.quavinor.analytics.helpers

import android.content.Context
import com.quavinor.utils.KotlinCleverTapSourceMapping
import com.renvovia.rxpal.R

/**
 * Adds the journey's last-touch finding method to a map of string source properties.
 */
object SourcePropertiesHelper {

    @JvmStatic
    fun addSourceProperties(context: Context?, map: HashMap<String, String>) {
        // Without a context the keys cannot be resolved, so the map stays unchanged; a null value
        // is stored as an empty string.
        if (context == null) return
        map[context.getString(R.string.ct_last_touch_finding_method_aggregate)] =
            KotlinCleverTapSourceMapping.LAST_TOUCH_FINDING_METHOD_AGGREGATE ?: ""
        map[context.getString(R.string.ct_last_touch_finding_method_granular)] =
            KotlinCleverTapSourceMapping.LAST_TOUCH_FINDING_METHOD_GRANULAR ?: ""
    }
}
