/*
 * Turns WebView bridge requests into screen changes for the one AppCompatActivity it wraps, mostly
 * by building an Intent with extras and starting it from that activity. It holds no state besides
 * the activity, so each call stands alone. A few calls finish the activity or press back instead,
 * and two use startActivityForResult with request codes 150 and 1341, so those results come back
 * to the wrapped activity. navigateWithInterceptedUrl decides which URLs the WebView loads itself
 * and which leave the page.
 */
package com.quavinor.webview

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.quavinor.diagnostics.ui.DiagnosticPDPReactActivity
import com.quavinor.diagnostics.ui.DiagnosticTypeAheadSearchActivity
import com.quavinor.diagnostics.ui.DiagnosticsTestPackageListReactActivity
import com.quavinor.enums.DeepLinksAndDestination
import com.quavinor.login.view.EnterPhoneNoActivity
import com.quavinor.loyalty_program.LoyaltyWebViewActivity
import com.quavinor.neworderflow.neworderdetails.OrderMedicineActivity
import com.quavinor.reminders.view.RemindersActivity
import com.quavinor.returns.view.MedicineReturnActivity
import com.quavinor.selfserve.ui.RecentChatBotConversationActivity
import com.quavinor.selfserve.ui.SelfServeTopicsActivity
import com.quavinor.selfserve.ui.TopicsIssueActivity
import com.quavinor.ui.activities.ActiveReturnsActivity
import com.quavinor.ui.activities.ActivitySearch
import com.quavinor.ui.activities.CommonWebActivity
import com.quavinor.ui.activities.HomeActivity
import com.quavinor.ui.activities.OrderProcessWebViewActivity
import com.quavinor.ui.activities.ParseDeepLinkActivity
import com.quavinor.ui.activities.PastReturnActivity
import com.quavinor.ui.activities.SelectCityActivity
import com.quavinor.utils.Commons
import com.quavinor.utils.LogUtils
import com.quavinor.utils.PDFTools
import com.quavinor.utils.isAbForNewChatBotUIEnabled
import com.quavinor.utils.setLoginSourceDetails
import com.quavinor.webview.view.WebViewIntegrationActivity
import com.renvovia.rxpal.R
import org.json.JSONException
import org.json.JSONObject

/**
 * [ScreenNavigator] is the class to handle screen navigation for javascript interface in webview
 * **/
class ScreenNavigator(val activity : AppCompatActivity){


    /**
     * this method will close the screen
     * **/
    fun dismissScreen(){
        // Finishing also ends any screen hosted by the bridge that uses this navigator.
        activity.finish()
    }

    /**
     * this will be display the search screen for diagnostics
     * **/
    fun showDxTypeAheadSearch(){
        // Opens with no preselected data and the your-cart page string as the source.
        activity.startActivity(
            DiagnosticTypeAheadSearchActivity.makeIntent(
                activity, null,
                activity.getString(R.string.p_your_cart)
            )
        )
    }

    /**
     * this will display the search screen for medicine
     * **/
    fun showMedicineTypeAheadSearch(wellnessSearch : Boolean){
        activity.startActivity(ActivitySearch.makeIntent(activity,wellnessSearch))
    }

    /**
     * this will display the pincode selection screen
     * **/
    fun showPinCodeSelection(){
        // Opens city selection in its "pathlab" mode with no extra data.
        activity.startActivity(SelectCityActivity.makeIntent(activity, "pathlab", null))
    }

    /**
     * this will display self serve main page
     * **/
    @Throws(JSONException::class)
    fun showSelfServeTopics(jsonParams: JSONObject?) {
        // The new chatbot path needs the A/B flag, an orderType other than 1 and a non-empty
        // orderId; for {"orderType":2,"orderId":"A1"} it opens the HOME_NEED_HELP deeplink with
        // order_id=A1&order_type=2. Everything else, including a null payload, opens the generic
        // topic list.
        if (isAbForNewChatBotUIEnabled() && jsonParams != null &&
                jsonParams.has("orderType") && jsonParams.getInt("orderType") != 1 && jsonParams.has(
                    "orderId"
                ) && !jsonParams.getString("orderId").isNullOrEmpty()
            ) {
            val data = Uri.parse(
                "push.quavinor.clevertap://deeplink/" + DeepLinksAndDestination.HOME_NEED_HELP.getDeepLinkName() + "?" + "order_id" + "=" + jsonParams.getString(
                    "orderId"
                ) + "&" + "order_type" + "=" + jsonParams.getInt(
                    "orderType"
                )
            )

            val intent = Intent(activity, ParseDeepLinkActivity::class.java)
            intent.data = data
            intent.putExtra("issue:from:details", true)
            activity.startActivity(intent)
        } else {
            val intent = Intent(activity, SelfServeTopicsActivity::class.java)
            intent.putExtra("issue:from:details", true)
            activity.startActivity(intent)
        }
    }

    /**
     * this will display screen for topic specific issue page
     * **/
    fun showTopicIssues(bundle: Bundle) {
        activity.startActivity(TopicsIssueActivity.makeIntent(activity, bundle))
    }

    /**
     * this will display chooser list for choosing sharable app
     * **/
    fun showShareSheet(text: String) {
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text)
        sharingIntent.type = "text/plain"
        // The shared text is also used as the chooser title.
        activity.startActivity(Intent.createChooser(sharingIntent, text))
    }

    /**
     * this will copy code into clipboard
     * **/
    fun copyToClipBoard(code: String) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The same string serves as the clip label and as the toast text.
        val clip = ClipData.newPlainText(activity.getString(R.string.toast_promo_clipboard), code)
        clipboard.setPrimaryClip(clip)
        Commons.toastShort(activity, activity.getString(R.string.toast_promo_clipboard))
    }
    /**
     * This will restart the app
     * **/
    fun restartApp() {
        // CLEAR_TASK with NEW_TASK leaves Home as the only activity in a fresh task, and the
        // current one is also finished.
        val intent = Intent(activity, HomeActivity::class.java).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * This will display pdf file
     * **/
    fun showPDF(uRl: String?) {
        // A null or empty URL shows a toast instead of opening the viewer.
        if (!TextUtils.isEmpty(uRl)) {
            PDFTools.showPDFFromUrl(activity, uRl)
        } else {
            Commons.toastLong(activity, "Not able to download the file!")
        }
    }

    /**
     * this will display commonweb view page
     * **/
    fun showCommonWeb(ctaValue : String) {
        val commonWebIntent = Intent(activity, CommonWebActivity::class.java)
        // The URL travels under "key:web:url"; the URL is not checked first.
        commonWebIntent.putExtra("key:web:url", ctaValue)
        activity.startActivity(commonWebIntent)
    }
    /**
     * this will display order process list
     * **/
    fun showOrderProcess(){
        activity.startActivity(Intent(activity, OrderProcessWebViewActivity::class.java))
    }

    /**
     * this will display requested page from deeplink
     * **/
    fun processDeepLink(pageSource : String?,deepLink : String) {
        // Resets the login source before routing, so a login triggered by the deeplink is not
        // attributed to an earlier source.
        setLoginSourceDetails(null, "default", "default")
        val intent = Intent(activity, ParseDeepLinkActivity::class.java)
        intent.setData(Uri.parse(deepLink))
        // The page source is attached only when non-blank; the two flags are always set.
        if(!pageSource.isNullOrBlank()) {
            intent.putExtra("key:page:source", pageSource)
        }
        intent.putExtra("dont_trigger_event", true)
        intent.putExtra("inboxclicl_deep_linking", true)
        activity.startActivity(intent)
    }

    /**
     * this will display the medicine ordering screen
     * **/
    fun showOrderMedicine(){
        activity.startActivity(Intent(activity, OrderMedicineActivity::class.java))
    }

    /**
     * this will display home screen and the deeplink for path lab
     * **/
    fun showPathLabHome(){
        val intent = Intent(activity, HomeActivity::class.java)
        intent.putExtra("deep:link", "place_pathlab_order")
        // Same task-clearing flags as restartApp, but the current activity is not finished here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

    /**
     * this will open the dialer with the number
     * **/
    fun showDialer(number: String) {
        // ACTION_DIAL only fills the dialer; it does not place the call, so no call permission is
        // needed.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
        activity.startActivity(intent)
    }

    /**
     * this will display medicine return screen
     * **/
    fun showMedicineReturn(orderId : String,parentOrderId : String,pageEventNameForTab : String,fromOMS : Boolean) {
        activity.startActivity(
            Intent(activity, MedicineReturnActivity::class.java)
                .putExtra("order_id", orderId)
                .putExtra("parent_order_id", parentOrderId)
                .putExtra("key:page:source",pageEventNameForTab)
                .putExtra("key:oms:order", fromOMS))
    }
    /**
     * this will display active return screen
     * **/
    fun showActiveReturns(orderId : String,parentOrderId : String,pageEventNameForTab : String,fromOMS : Boolean){
        val activeReturnsIntent = Intent(activity, ActiveReturnsActivity::class.java)
        activeReturnsIntent.putExtra("order_id", orderId)
        activeReturnsIntent.putExtra("parent_order_id", parentOrderId)
        activeReturnsIntent.putExtra("from_medicine_order_details", true)
        activeReturnsIntent.putExtra("key:page:source",pageEventNameForTab)
        activeReturnsIntent.putExtra("key:oms:order", fromOMS)
        // Started for a result with request code 150, so the outcome returns to the wrapped
        // activity.
        activity.startActivityForResult(activeReturnsIntent, 150)
    }

    /**
     * this will display past return screen
     * **/
    fun showPastReturns(orderId : String,parentOrderId : String,pageEventNameForTab : String,fromOMS : Boolean) {
        activity.startActivity(
            Intent(activity, PastReturnActivity::class.java)
                .putExtra("order_id", orderId)
                .putExtra("parent_order_id", parentOrderId)
                .putExtra("key:page:source", pageEventNameForTab)
                .putExtra("key:oms:order", fromOMS)
        )
    }

    /**
     * this will display reminder screen
     * **/
    fun showReminder(pageSource : String) {
        val bundle = Bundle()
        bundle.putString("key:page:source",pageSource)
        activity.startActivity(RemindersActivity.makeIntent(activity, bundle))
    }

    /**
     * this will display recent chats screen
     * **/
    fun showRecentChats(orderId : String,orderType : Int) {
        val intent = Intent(activity, RecentChatBotConversationActivity::class.java)
        intent.putExtra("order_id", orderId)
        intent.putExtra("OrderType", orderType)
        activity.startActivity(intent)
    }

    /**
     * this will display lp screen
     * **/
    fun showLP(url : String,pageSource : String) {
        // Opens the loyalty web screen with both flags set to false.
        activity.startActivity(LoyaltyWebViewActivity.makeIntent(activity, false, url, pageSource, false))
    }

    /**
     * this will display package list page
     * **/
    fun showDxTestPackageList(pageSource: String) {
        val bundle = Bundle()

        bundle.putString("diagnostics_list_type", "lab-test")
        bundle.putString("key:page:source", pageSource)

        val packageIntent = Intent(activity, DiagnosticsTestPackageListReactActivity::class.java)
        packageIntent.putExtras(bundle)
        // NEW_TASK with CLEAR_TOP reuses an existing package list screen by clearing the
        // activities above it.
        packageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        packageIntent.putExtra("from_diag_deeplink", true)
        activity.startActivity(packageIntent)
    }
    /**
     * this will display item details page
     * **/
    fun showDxItemPdp(itemType: String, itemId: String, pageSource: String) {
        val bundle = Bundle()
        bundle.putString("diag_item_type", itemType)
        bundle.putString("diag_item_id", itemId)
        val pdpIntent: Intent = DiagnosticPDPReactActivity.makeIntent(activity, bundle, pageSource, false)
        // Uses the same flags and deeplink marker as the package list.
        pdpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        pdpIntent.putExtra("from_diag_deeplink", true)
        activity.startActivity(pdpIntent)
    }
    /**
     * this will navigate back to previous page
     * **/
    fun navigateBack(){
        // Runs the activity's own back handling, which may differ from finish.
        activity.onBackPressed()
    }

    /**
     * this will trigger login screen
     * **/
    fun showLogin() {
        try {
            val intent = EnterPhoneNoActivity.makeIntent(activity, null)
            // makeIntent can return null; the !! then throws, and the Throwable catch only logs
            // it, so login silently does not open. Request code 1341 brings the result back to the
            // wrapped activity.
            activity.startActivityForResult(intent!!, 1341)
            activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top)
        } catch (e: Throwable) {
            LogUtils.logError(e)
        }
    }

    /**
     * this will open the dialer or the pdf viewer for the url
     * **/
    fun showDialerOrPdfViewer(url: String, action: String) {
        // Commons decides between dialer and viewer from the given action.
        Commons.openCallDialerOrPdfViewer(activity, url, action)
    }

    /**
     * this will redirect to new webview
     * **/
    fun showNewWebView(url: String) {
        val bundle = Bundle()
        bundle.putString("web_integration_url", url)
        bundle.putString("web_integration_page_title", activity.getString(R.string.select_patient))
        // The new screen hides its menu icon and is marked as the diagnostics PWA page.
        bundle.putInt("menu_type", WebViewIntegrationActivity.WebViewMenuType.HIDE_ICON.value)
        bundle.putString("page_type", WebViewIntegrationActivity.WebViewPage.DX_PWA.value)
        activity.startActivity(WebViewIntegrationActivity.makeIntent(activity, bundle))
    }

    /**
     * returns false when the url should be loaded by the webview itself
     * **/
    fun navigateWithInterceptedUrl(url: String): Boolean {
        if (url.startsWith("push.quavinor.clevertap")) {
            //checking for deeplink
            processDeepLink(null, url)
            return true
        } else if (url.startsWith("tel:")) {
            //checking for dialer
            showDialerOrPdfViewer(url, Intent.ACTION_DIAL)
            return true
        } else if (url.startsWith("http") && !url.contains(
                ".pdf"
            ) &&
            !url.contains("api.whatsapp.com")
        ) {
            //load simple web urls
            return false
        }

        // Everything not handled above leaves the WebView through an ACTION_VIEW intent.
        showDialerOrPdfViewer(url, Intent.ACTION_VIEW)
        return true
    }
}
