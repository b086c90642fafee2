package sdk.engine.core.tracking

import android.content.Context
import android.net.Uri
import android.os.Build

/**
 * The device and app fields that go with each push engine request.
 */
class DeviceInfo(context: Context) {

    val appBundleId: String = context.packageName

    val appVersion: String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    /**
     * URL-encoded "key=value" pairs joined with "&", without a leading "?".
     */
    val queryParams: String
        get() = Uri.Builder()
            .appendQueryParameter("appVersion", appVersion)
            .appendQueryParameter("osVersion", Build.VERSION.RELEASE ?: "")
            .appendQueryParameter("make", Build.MANUFACTURER ?: "")
            .appendQueryParameter("model", Build.MODEL ?: "")
            .build()
            .encodedQuery ?: ""
}
