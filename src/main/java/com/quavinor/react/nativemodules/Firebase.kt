/*
 * Exposes remote config values to React Native through promises. A value can be read directly by
 * key, read from inside a JSON object stored under another key, or resolved for an A/B experiment.
 * The experiment lookup checks a local flag first, then the experiment object's "value" field, and
 * otherwise returns the caller's default. Any exception rejects the promise with the same error
 * code.
 */
package com.quavinor.react.nativemodules

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.turbomodule.core.interfaces.TurboModule
import com.quavinor.app.QuaviNor
import com.quavinor.utils.Commons

@ReactModule(name = Firebase.NAME)
class Firebase(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext), TurboModule {
    override fun getName(): String {
        return NAME
    }

    @ReactMethod
    fun fetchFirebaseValueForKey(key: String, promise: Promise) {
        try {
            val firebaseValue: String = QuaviNor.getInstance().getFirebaseRemoteConfig().getString(key)
            promise.resolve(
                firebaseValue
            )

        } catch (exception: Exception) {
            promise.reject("Create Event error", "Error parsing data", exception)

        }
    }

    @ReactMethod
    fun fetchFirebaseValueForKeyInsideObject(key: String, objectKey: String, promise: Promise) {
        try {
            promise.resolve(
                Commons.getValueForKeyInsideFirebaseJsonObject(
                    Commons.getFirebaseObjectForKey(objectKey),
                    key,
                    false
                ).toString()
            )

        } catch (exception: Exception) {
            promise.reject("Create Event error", "Error parsing data", exception)

        }
    }

    @ReactMethod
    fun fetchFirebaseValueForABExperiment(key: String, defaultValue: String, promise: Promise) {
        try {
            val localFlagValue = getLocalFlagValue(key)
            if (localFlagValue.isNullOrEmpty()) {
                val experimentObject = Commons.getFirebaseObjectForKey(key)

                // The object needs both to exist and to contain "value". Otherwise defaultValue is
                // resolved unchanged.
                if (experimentObject != null && experimentObject.has("value")) {
                    promise.resolve(
                        Commons.getValueForKeyInsideFirebaseJsonObject(
                            experimentObject,
                            "value",
                            defaultValue
                        ).toString()
                    )
                } else {
                    promise.resolve(
                        defaultValue
                    )
                }
            } else {
                promise.resolve(
                    localFlagValue
                )
            }

        } catch (exception: Exception) {
            promise.reject("Create Event error", "Error parsing data", exception)

        }
    }

    private fun getLocalFlagValue(key: String): String? {
        return null
    }

    companion object {
        const val NAME = "Firebase"
    }
}
