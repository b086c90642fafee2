/*
 * Builds two JSON snapshots of the device. getAppInfo gathers build, package, signature and
 * messaging-app presence, shared identifiers, mobile-data state, SIM detail and biometric
 * capability. getDeviceInfo gathers browser-style fields such as locale, screen size, user agent
 * and timezone. getAppInfo also saves the signature and mobile-data flag in this object, so
 * getPreComputedAppHash and isMobileDataActive reflect its last call and hold defaults before it.
 * App flags are stored as "true"/"false" strings, while the webAuthn flags are JSON booleans and
 * screen size and timezone offset are numbers.
 */
package com.prirador.v2.android.sdk.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.biometric.BiometricManager
import com.prirador.v2.android.sdk.main.SharedInfoManager
import java.util.Locale
import java.util.TimeZone
import org.json.JSONException
import org.json.JSONObject

internal object DeviceInfoUtils {
    /**
     * Set only by getAppInfo; false until it has run.
     */
    var isMobileDataActive: Boolean = false
        private set

    /**
     * Filled by getAppInfo and read by getPreComputedAppHash; stays empty until getAppInfo runs.
     */
    private var appSignature = ""
    /**
     * Each pair is a label for the key and the package probed with PackageManager; e.g. ("Slack",
     * "com.Slack") yields hasSlack.
     */
    val messagingAppPackageList: List<Pair<String, String>> = listOf(
        Pair("Telegram", "org.telegram.messenger"),
        Pair("MiChat", "com.michatapp.im"),
        Pair("Line", "jp.naver.line.android"),
        Pair("Discord", "com.discord"),
        Pair("Slack", "com.Slack"),
        Pair("Viber", "com.viber.voip"),
        Pair("Signal", "org.thoughtcrime.securesms"),
        Pair("Botim", "im.thebot.messenger"),
        Pair("TrueCaller", "com.obromex"),
        Pair("Whatsapp", "com.whatsapp")
    )

    /**
     * getPackageInfo throws NameNotFoundException for an absent package. On Android 11 and later,
     * package visibility rules can also hide an installed package unless the app declares it.
     */
    private fun isAppInstalled(packageName: String, context: Context): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (_: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun getAppInfo(context: Context): JSONObject {
        val simDetailProvider = SimDetailProvider(context)
        val appInfo = JSONObject()
        appInfo.put("platform", "android")
        appInfo.put("manufacturer", Build.MANUFACTURER)
        // SDK_INT is the numeric API level stored as text, e.g. "33".
        appInfo.put("androidVersion", Build.VERSION.SDK_INT.toString())
        appInfo.put("packageName", context.packageName)
        appInfo.put("model", Build.MODEL)
        // Also kept in the field so getPreComputedAppHash can use it later.
        appSignature = PriradorUtils.getAppSignature(context)
        appInfo.put("appSignature", appSignature)
        messagingAppPackageList.forEach {
            val isInstalled = isAppInstalled(it.second, context)
            appInfo.put("has${it.first}", isInstalled.toString())
        }
        appInfo.put("sdkVersion", "0.6.6")
        appInfo.put("inId", SharedInfoManager.inId)
        appInfo.put("tsId", SharedInfoManager.tsId)
        appInfo.put("isSilentAuthSupported", true.toString())
        appInfo.put("isWebAuthnSupported", true.toString())

        // Read through the static helper rather than the simDetailProvider instance, and cached in
        // isMobileDataActive.
        val isEnabled = SimDetailProvider.isMobileDataEnabled(context)
        this.isMobileDataActive = isEnabled
        appInfo.put("isCellularDataEnabled", isEnabled.toString())

        // Only JSONException is caught, which leaves secureDetail out; other exceptions from the
        // SIM lookup propagate to the caller.
        try {
            val secureDetail = JSONObject()
            secureDetail.put("simDetail", simDetailProvider.getActiveSimDetail())
            appInfo.put("secureDetail", secureDetail)
        } catch (e: JSONException) {
        }

        val webAuthnInfo = JSONObject()
        // Throwable is caught, so any failure leaves webAuthn partial or empty, and it is still
        // added below.
        try {
            val biometricManager = BiometricManager.from(context)
            webAuthnInfo.put(
                "devicePin",
                biometricManager.canAuthenticate(BiometricManager.Authenticators.DEVICE_CREDENTIAL) == BiometricManager.BIOMETRIC_SUCCESS
            )
            webAuthnInfo.put(
                "biometricWeak",
                biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
            )
            webAuthnInfo.put(
                "biometricStrong",
                biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
            )
        } catch (_: Throwable) {
        }
        appInfo.put("webAuthn", webAuthnInfo)

        return appInfo
    }

    fun getDeviceInfo(context: Context): JSONObject {
        /*
         * platform
         * vendor
         * browser
         * connection
         * language
         * cookieEnabled
         * screenWidth
         * screenHeight
         * userAgent
         * timezoneOffset
         * cpuArchitecture
         */
        val deviceInfo = JSONObject()
        deviceInfo.put("platform", "android")
        deviceInfo.put("vendor", Build.MANUFACTURER)
        // browser, connection and cookieEnabled are always empty strings here.
        deviceInfo.put("browser", "")
        deviceInfo.put("connection", "")
        deviceInfo.put("language", Locale.getDefault().toLanguageTag())
        deviceInfo.put("cookieEnabled", "")
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Sizes are in pixels as getMetrics reports them for the default display.
        deviceInfo.put("screenWidth", displayMetrics.widthPixels)
        deviceInfo.put("screenHeight", displayMetrics.heightPixels)
        // http.agent is the system HTTP user agent; if the property is null the text starts with
        // "null".
        deviceInfo.put("userAgent", "${System.getProperty("http.agent")} otplesssdk")
        // rawOffset is in milliseconds, so dividing by 60000 gives minutes east of UTC, ignoring
        // daylight saving; e.g. 19800000 ms becomes 330.
        deviceInfo.put("timezoneOffset", TimeZone.getDefault().rawOffset / 60000)
        deviceInfo.put("cpuArchitecture", System.getProperty("os.arch") ?: "")
        return deviceInfo
    }

    /**
     * Returns the first 11 characters of the signature from the last getAppInfo call, or the whole
     * string if it is shorter.
     */
    fun getPreComputedAppHash(): String {
        if (appSignature.length >= 11) {
            return appSignature.substring(0, 11)
        }
        return appSignature
    }
}
