/*
 * Caches experiment variable values read through a shared CleverTap API object built from the app
 * context. ExperimentConfig supplies the variables as pairs of data type and name.
 * registerExperiments passes each name to the API by type and then hands the listener to it.
 * loadValues fills variableValues, and getValue reads from it with a caller default. Both name
 * loops run only while the cache is empty, so after loadValues stores any entry, later calls leave
 * it unchanged.
 */
package com.quavinor.helper

import com.clevertap.android.sdk.CleverTapAPI
import com.quavinor.app.QuaviNor

import h.d.a.a.g_2
import app.core.util.Logger
import app.core.experiment.ExperimentConfig

class ClevertapExperimentHelper {

    companion object {
        val instance = ClevertapExperimentHelper()
        /**
         * Nullable, and each use goes through ?., so a null value skips every call and loadValues
         * stores fallbacks instead.
         */
        var cleverTapApi: CleverTapAPI? = CleverTapAPI.m2(QuaviNor.getContext())
        val experimentVariables: ArrayList<Pair<DataType, String>> = ExperimentConfig.getVariables()
        val variableValues = HashMap<String, Any?>()
    }

    enum class DataType {
        INTEGER, STRING_ARRAY
    }

    fun loadValues() {
        // An empty variable list also leaves the cache empty, so the guard then passes again on
        // every call.
        if (variableValues.isEmpty() && experimentVariables.isNotEmpty())
            experimentVariables.forEach { pair ->
                variableValues[pair.second] = when (pair.first) {
                    DataType.INTEGER -> {
                        Logger.log("ctatestlog", "recieved  ${pair.second} value ${cleverTapApi?.B2(pair.second, 0) ?: 0} api : $cleverTapApi")
                        // The Elvis operator gives 0 when the API is null or returns null, so
                        // INTEGER entries are never stored as null.
                        cleverTapApi?.B2(pair.second, 0) ?: 0
                    }
                    DataType.STRING_ARRAY -> {
                        Logger.log("ctatestlog", "recieved  ${pair.second} value ${cleverTapApi?.G2(pair.second, null)} api : $cleverTapApi")
                        // There is no fallback here, so a null result is stored and getValue later
                        // returns the caller's default for it.
                        cleverTapApi?.G2(pair.second, null)
                    }
                }
            }
    }

    fun getValue(varName: String, defValue: Any?): Any? {
        Logger.log("ctatestlog", "value of $varName : ${variableValues[varName] ?: defValue}")
        // An absent key and a cached null both yield defValue.
        return variableValues[varName] ?: defValue
    }


    fun registerExperiments(ctExperimentsListener: g_2) {
        if (variableValues.isEmpty() && experimentVariables.isNotEmpty())
            experimentVariables.forEach { pair ->
                if (pair.second.length > 32)
                    throw IllegalArgumentException("Please make sure length of variable name is NOT greater than 32 characters")
                when (pair.first) {
                    DataType.INTEGER -> {
                        Logger.log("ctatestlog", "registered  ${pair.second} $cleverTapApi")
                        cleverTapApi?.M4(pair.second)
                    }
                    DataType.STRING_ARRAY -> {
                        Logger.log("ctatestlog", "registered  ${pair.second} $cleverTapApi")
                        cleverTapApi?.N4(pair.second)
                    }
                }
            }
        // This runs even when the guard skipped the loop, so every call sets the listener.
        cleverTapApi?.g5(ctExperimentsListener)
    }


    // Removes the experiments listener
    fun unregisterListener() {
        cleverTapApi?.g5(null)
    }

}
