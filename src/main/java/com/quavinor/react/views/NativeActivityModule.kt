/*
 * Exposes navigation helpers to JavaScript through a native module named "NativeActivityModule".
 * Each @ReactMethod builds an Intent from the React context's current activity and starts it from
 * there. It either opens a screen directly or routes a deeplink URI through ParseDeepLinkActivity.
 */
package com.quavinor.react.views

import android.content.Intent
import android.net.Uri
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.module.annotations.ReactModule
import com.quavinor.accounts.AccountActivity
import com.quavinor.enums.DeepLinksAndDestination
import com.quavinor.neworderflow.pastmedicines.view.PastItemsReactActivity
import com.quavinor.ui.activities.ParseDeepLinkActivity
import com.quavinor.utils.Commons

@ReactModule(name = "NativeActivityModule")
class NativeActivityModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String {
        return "NativeActivityModule"
    }

    fun openPastItemsNativeActivity() {
        val pastMedicineIntent =
            Intent(getCurrentActivity(), PastItemsReactActivity::class.java)
        getCurrentActivity()?.startActivity(pastMedicineIntent)
    }

    @ReactMethod
    fun openDocConsult() {
        val intent: Intent = Intent(getCurrentActivity(), ParseDeepLinkActivity::class.java)
        // Both deeplink methods tag the source as "P_tab_bar" and set "dont_trigger_event" to true
        // for ParseDeepLinkActivity.
        intent.putExtra("key:page:source", "P_tab_bar")
        intent.putExtra("dont_trigger_event", true)
        intent.data = Uri.parse(
            "push.quavinor.clevertap://deeplink/" + DeepLinksAndDestination.OPEN_WEB_VIEW.getDeepLinkName()
                    + "?login_required=true&url=" + Commons.getWebViewIntegrationUrl("doc_consult_page")
        )
        getCurrentActivity()?.startActivity(intent)
    }

    @ReactMethod
    fun openPageUsingDeeplink(deeplink: String) {
        val intent: Intent = Intent(getCurrentActivity(), ParseDeepLinkActivity::class.java)
        intent.putExtra("key:page:source", "P_tab_bar")
        intent.putExtra("dont_trigger_event", true)
        // The string from JavaScript is parsed as given, and ParseDeepLinkActivity handles the
        // routing.
        intent.data = Uri.parse(deeplink)
        getCurrentActivity()?.startActivity(intent)
    }

    @ReactMethod
    fun openAccountsPage(){
        val accountsIntent = Intent(getCurrentActivity(), AccountActivity::class.java)
        getCurrentActivity()?.startActivity(accountsIntent)
    }
}
