package com.quavinor.ufp.utils

import com.quavinor.helper.PreferenceHelper
import org.json.JSONArray
import org.json.JSONException

/**
 * The UPI ids (VPAs) the user paid with, newest first, kept in the preferences so the web
 * checkout can offer them again.
 */
object UpiVpaUtils {
    private const val KEY_SAVED_VPAS = "saved_upi_vpas"
    private const val MAX_SAVED_VPAS = 5

    @JvmStatic
    fun getVpaList(): JSONArray {
        val stored = PreferenceHelper.getString(KEY_SAVED_VPAS)
        if (stored.isNullOrEmpty()) {
            return JSONArray()
        }
        return try {
            JSONArray(stored)
        } catch (e: JSONException) {
            JSONArray()
        }
    }

    /**
     * Moves the VPA to the front of the list; a blank one is ignored.
     */
    @JvmStatic
    fun saveVpa(vpa: String?) {
        if (vpa.isNullOrBlank()) {
            return
        }
        val updated = JSONArray().put(vpa)
        val current = getVpaList()
        for (i in 0 until current.length()) {
            val saved = current.optString(i)
            if (saved != vpa && updated.length() < MAX_SAVED_VPAS) {
                updated.put(saved)
            }
        }
        PreferenceHelper.putString(KEY_SAVED_VPAS, updated.toString())
    }
}
