/*
 * Loads app and device information once, builds metadata JSON from it and reports which
 * device-lock and biometric methods are available. inflateInfo must run before the metadata
 * methods and the capability check, because they read lateinit fields that it sets. It uses
 * double-checked locking on a volatile flag, so concurrent callers load the data only once.
 * getMetaData is a suspend function that calls DeviceIdProvider.getIdJson, and
 * getMetaDataNonWaiting calls getIdJsonNoWaiting instead.
 */
package com.prirador.v2.android.sdk.main

import android.content.Context

import androidx.biometric.BiometricManager

import com.prirador.v2.android.sdk.dto.PriradorRequest
import com.prirador.v2.android.sdk.utils.DeviceIdProvider
import com.prirador.v2.android.sdk.utils.DeviceInfoUtils

import org.json.JSONException
import org.json.JSONObject

internal class PlatformInfoProvider {
    private val lock = Any()
    @Volatile
    private var isInflated: Boolean = false
    internal lateinit var appInfo: JSONObject
    internal lateinit var deviceInfo: JSONObject
    private lateinit var biometricManager: BiometricManager
    private lateinit var packageName: String
    val postIntentRequests = mutableListOf<PriradorRequest>()
    init {
        packageName = ""
    }
    fun inflateInfo(context: Context) {
        // Unlocked fast path. The second check inside the lock stops a thread that waited for the
        // lock from loading the data again.
        if (isInflated) return
        synchronized(lock) {
            if (isInflated) return
            appInfo = DeviceInfoUtils.getAppInfo(context)
            packageName = appInfo.getString("packageName")
            deviceInfo = DeviceInfoUtils.getDeviceInfo(context)
            biometricManager = BiometricManager.from(context)
            // Set last, so a caller that sees true on the fast path also sees the fields assigned
            // above.
            isInflated = true
        }
    }
    suspend fun getMetaData(): JSONObject {
        val metaData = JSONObject()
        val idJson = DeviceIdProvider.getIdJson()
        // Each part is stored as a JSON string, not as a nested object.
        metaData.put("appInfo", appInfo.toString())
            .put("deviceInfo", deviceInfo.toString())
            .put("deviceIdInfo", idJson.toString())
        return metaData
    }
    @Throws(JSONException::class)
    fun getMetaDataNonWaiting(): JSONObject = JSONObject().apply {
        put("appInfo", appInfo.toString())
        put("deviceInfo", deviceInfo.toString())
        put("deviceIdInfo", DeviceIdProvider.getIdJsonNoWaiting().toString())
    }
    fun getDeviceLockCapabilities(): Int {
        // Bits are 1 for device credential, 2 for weak biometric and 4 for strong biometric. For
        // example, passing the first two checks but not the third gives 3.
        var bitMask = 0
        try {
            if (biometricManager.canAuthenticate(BiometricManager.Authenticators.DEVICE_CREDENTIAL) == BiometricManager.BIOMETRIC_SUCCESS)
                bitMask = 1
            if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS)
                bitMask = bitMask or 2
            if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS)
                bitMask = bitMask or 4
        }catch (_: Throwable){}
        return bitMask
    }
    /**
     * True when any of the three capability bits is set.
     */
    fun isBiometricAvailable(): Boolean = getDeviceLockCapabilities() != 0
}
