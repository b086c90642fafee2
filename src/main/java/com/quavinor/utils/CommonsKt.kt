package com.quavinor.utils

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.app.QuaviNor
import com.quavinor.helper.PreferenceHelper
import com.quavinor.helper.SelectedCityHelper
import com.quavinor.webview.view.WebViewIntegrationActivity
import com.quavinor.widgets.AppWidgetsProvider
import com.renvovia.rxpal.R
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

// A/B variants. The variant of each experiment is stored under its key when the experiment data
// arrives; 0, the control group, until then.

fun checkBestPricingABVariant(): Int = PreferenceHelper.getInteger("ab_best_pricing") ?: 0

fun isNewQtySelectorEnabled(): Boolean = PreferenceHelper.getInteger("ab_new_qty_selector") == 1

fun isAbForNewChatBotUIEnabled(): Boolean = PreferenceHelper.getInteger("ab_chat_bot") == 1

fun isScanAndBuyAnimationABEnabled(): Boolean = PreferenceHelper.getInteger("ab_scan_and_buy_web_view") == 1

fun isPlusProABEnabled(): Boolean = PreferenceHelper.getInteger("ab_plus_pro") == 1

fun isDiagListingCollectionRevampABEnabled(): Boolean =
    PreferenceHelper.getInteger("ab_diag_listing_collection_page") == 1

val isNewLoginFlowEnabled: Boolean
    get() = PreferenceHelper.getInteger("ab_new_login_flow") == 1

val isPriraDorLoginEnabled: Boolean
    get() = PreferenceHelper.getInteger("ab_otp_less_login") == 1

fun checkForSurpriseRewardABVariant(): Boolean = PreferenceHelper.getInteger("is_surprise_reward_enabled") == 1

/**
 * Best offers are shown on the home page, product pages and search results when the remote
 * config "ab_dx_best_offer_on_pharma" has value 1.
 */
fun checkForBestOfferDiscoveryHomePDPSRPABVariant(): Boolean =
    Commons.getValueForKeyInsideFirebaseJsonObject(Commons.getFirebaseObjectForKey("ab_dx_best_offer_on_pharma"), "value", 0) == 1

/**
 * The search-confidence variant of diagnostics search, from the remote config
 * "diag_search_confidence" (0 when absent).
 */
fun diagSearchConfidenceABValue(): Int =
    Commons.getValueForKeyInsideFirebaseJsonObject(Commons.getFirebaseObjectForKey("diag_search_confidence"), "value", 0) as? Int ?: 0

/**
 * Orders, cart and search run on the new order management system.
 */
fun isNewOmsLive(): Boolean = Commons.isOMSV5Enabled()

// Analytics ids and sources

fun getUniqueClickId(): String = UUID.randomUUID().toString()

/**
 * Identifies one load of a page in the events of that page.
 */
fun getUniquePageLoadId(pageEventName: String?): String = "${pageEventName ?: ""}_${UUID.randomUUID()}"

/**
 * The time an event happened on the device, in ISO 8601 with the zone offset.
 */
fun getClientEventTimeStamp(): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).format(Date())

fun getCrossSellTimeStamp(): Long = System.currentTimeMillis()

/**
 * Remembers where the user opened the login from, for the events of the login screens.
 */
fun setLoginSourceDetails(sourcePage: String?, propertyName: String?, propertyCta: String?) {
    CleverTapSourceMapping.SELECT_LOGIN_SOURCE = sourcePage ?: ""
    CleverTapSourceMapping.SOURCE_PROPERTY_NAME = propertyName ?: ""
    CleverTapSourceMapping.SOURCE_PROPERTY_CTA = propertyCta ?: ""
}

/**
 * Adds the page the user comes from and the page load to the event's properties.
 */
fun MutableMap<String, in String?>.addSourceParamToMap(context: Context?, pageLoadId: String?, pageEventName: String?) {
    if (context == null) return
    this[context.getString(R.string.ct_page_load_id)] = pageLoadId
    this[context.getString(R.string.ct_page_name)] = pageEventName
}

/**
 * The screen a deep link leads to: its first path segment, else its host. For
 * "push.quavinor.clevertap://deeplink/otc_pdp?id=3" that is "otc_pdp".
 */
fun String?.getDestinationFromDeepLinks(): String? {
    if (this.isNullOrBlank()) return null
    val uri = Uri.parse(this)
    return uri.pathSegments?.firstOrNull() ?: uri.host
}

@JvmName("destinationFromDeepLink")
fun getDestinationFromDeepLinks(deeplink: String?): String? = deeplink.getDestinationFromDeepLinks()

/**
 * A deep link asks for a popup instead of navigation with showPopUp=true.
 */
fun isShowPopUpFromDeeplink(deeplink: String?): Boolean {
    if (deeplink.isNullOrBlank()) return false
    return try {
        Uri.parse(deeplink).getBooleanQueryParameter("showPopUp", false)
    } catch (e: Exception) {
        false
    }
}

/**
 * The page a web URL traces under: its path without the leading slash, or "home" for the root.
 */
fun String?.getUrlPathForFirebaseTraces(): String {
    if (this.isNullOrBlank()) return "unknown"
    val path = Uri.parse(this).path?.trim('/')
    return if (path.isNullOrEmpty()) "home" else path
}

// Diagnostics search funnel

/**
 * A search that started among medicines and continues among diagnostics keeps its funnel ids.
 */
fun saveMedicineSearchFunnelParamsToDiagnostics() {
    PreferenceHelper.getString("searchFunnelIntentId")?.let {
        PreferenceHelper.addString("searchDiagnosticFunnelIntentId", it)
        PreferenceHelper.addString("searchDiagnosticFunnelIntentIdSource", "medicine_search")
    }
    PreferenceHelper.getString("searchFunnelClickId")?.let {
        PreferenceHelper.addString("searchDiagnosticFunnelClickId", it)
    }
}

fun addDiagnosticsSearchFunnelParamsToMap(map: HashMap<String, Any?>) {
    val context = QuaviNor.getInstance() ?: return
    PreferenceHelper.getString("searchDiagnosticFunnelIntentId")?.let {
        map[context.getString(R.string.ct_intent_id)] = it
    }
    PreferenceHelper.getString("searchDiagnosticFunnelClickId")?.let {
        map[context.getString(R.string.ct_click_id)] = it
    }
}

/**
 * The name the diagnostics cart stores an item type under.
 */
fun getItemTypeName(itemType: Int?): String = when (itemType) {
    1 -> "test"
    2 -> "profile"
    3 -> "package"
    4 -> "lab"
    else -> ""
}

// Web pages

/**
 * Opens a diagnostics web page (for example the diagnostics cart) with its title. With a request
 * code above 0 an activity gets the result back.
 */
fun openDiagnosticWebActivity(context: Context?, url: String?, title: String?, requestCode: Int) {
    if (context == null || url.isNullOrEmpty()) return
    val bundle = Bundle()
    bundle.putString("web_integration_url", url)
    bundle.putString("web_integration_page_title", title)
    val intent = Intent(context, WebViewIntegrationActivity::class.java).putExtras(bundle)
    if (requestCode > 0 && context is Activity) {
        context.startActivityForResult(intent, requestCode)
    } else {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

/**
 * Web pages of our own server read the signed-in user from these cookies.
 */
fun addAuthCookies(url: String?, cookieManager: CookieManager, pageSource: String?) {
    if (url.isNullOrEmpty() || !isUrlWhiteListed(url)) return
    cookieManager.setAcceptCookie(true)
    PreferenceHelper.getString("AUTHTOKEN")?.let { cookieManager.setCookie(url, "X-Access-Token=$it") }
    SelectedCityHelper.getInstance().selectedCity?.id?.let { cookieManager.setCookie(url, "X-Default-City=$it") }
    pageSource?.let { cookieManager.setCookie(url, "X-Page-Source=$it") }
    cookieManager.flush()
}

/**
 * Only pages of the app's own web integration get the user's cookies.
 */
fun isUrlWhiteListed(url: String?): Boolean {
    if (url.isNullOrEmpty()) return false
    val host = Uri.parse(url).host ?: return false
    val ownHosts = listOf(
        com.quavinor.helper.web.WebHelper.RequestUrl.getBaseURL(),
        com.quavinor.helper.web.WebHelper.RequestUrl.getWebIntegrationBaseURL()
    ).mapNotNull { Uri.parse(it).host }
    return ownHosts.any { it.equals(host, ignoreCase = true) }
}

/**
 * Drops the cookies and storage of the web pages, for instance when another user signs in.
 */
fun flushWebViewStuff(context: Context?) {
    CookieManager.getInstance().removeAllCookies(null)
    CookieManager.getInstance().flush()
    WebStorage.getInstance().deleteAllData()
}

/**
 * Tells the web pages which app features are on.
 */
fun addFeatureConfigObject(jsonObject: JSONObject) {
    val featureConfig = JSONObject()
    featureConfig.put("isNewQtySelectorEnabled", isNewQtySelectorEnabled())
    featureConfig.put("isPlusProEnabled", isPlusProABEnabled())
    featureConfig.put("bestPricingVariant", checkBestPricingABVariant())
    featureConfig.put("isNewOmsLive", isNewOmsLive())
    jsonObject.put("featureConfig", featureConfig)
}

/**
 * The chat bot page opened from the given page URL, marked as opened from the app.
 */
fun getChatBotDeeplink(url: String): String =
    Uri.parse(url).buildUpon().appendQueryParameter("source", "app").build().toString()

/**
 * Opens the WhatsApp chat of customer care that the remote config "whatsapp_fab" names, and
 * records the click.
 */
fun whatsAppFabOnClick(pageEventName: String?, pageLoadId: String?, source: String?, extras: HashMap<String, Any?>?) {
    val context = QuaviNor.getInstance() ?: return
    val map = HashMap<String, Any?>()
    extras?.let { map.putAll(it) }
    map[context.getString(R.string.ct_source)] = source
    map.addSourceParamToMap(context, pageLoadId, pageEventName)
    @Suppress("UNCHECKED_CAST")
    CleverTapManager.getInstance().makeCleverTapEvent(map as HashMap<String, Any>, context.getString(R.string.label_whatsapp))
    val url = Commons.getValueForKeyInsideFirebaseJsonObject(Commons.getFirebaseObjectForKey("whatsapp_fab"), "url", "") as? String
    if (!url.isNullOrEmpty()) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/**
 * Asks for a rating of the app on its store page, then continues with onComplete.
 */
fun showGooglePlayInAppReview(activity: Activity, onComplete: Runnable) {
    Utility.launchMarket(activity)
    onComplete.run()
}

// Text and numbers

/**
 * Puts the placeholder values into the text: "{0} off on {1}" with ["10%", "Rs 500"], or "{}" with
 * a single value, each value in bold.
 */
fun getFormattedHtmlText(text: String?, placeHolder: Any?): String {
    var formatted = text ?: return ""
    when (placeHolder) {
        is List<*> -> placeHolder.forEachIndexed { index, value ->
            formatted = formatted.replace("{$index}", "<b>${value ?: ""}</b>")
        }
        null -> {}
        else -> formatted = formatted.replace("{}", "<b>$placeHolder</b>")
    }
    return formatted
}

fun TextView.parseHtml(html: String?) {
    text = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/**
 * 0.0 for text that is no number.
 */
fun parseSafeDouble(value: String?): Double = value?.trim()?.toDoubleOrNull() ?: 0.0

/**
 * The 10-digit mobile number of an Indian phone number: "+91 98765 43210" gives "9876543210". A
 * number of another length comes back with only its digits.
 */
fun normalizeIndianNumber(phoneNumber: String?): String {
    val digits = phoneNumber?.filter { it.isDigit() } ?: return ""
    return when {
        digits.length == 12 && digits.startsWith("91") -> digits.substring(2)
        digits.length == 11 && digits.startsWith("0") -> digits.substring(1)
        else -> digits
    }
}

// Device

/**
 * The screen's width and height in pixels; without an activity, the system's display.
 */
fun Activity?.getDisplayWidthAndHeight(): Pair<Int, Int> {
    val metrics: DisplayMetrics = (this?.resources ?: android.content.res.Resources.getSystem()).displayMetrics
    return Pair(metrics.widthPixels, metrics.heightPixels)
}

/**
 * The apps of the list (package names) that are installed. They are kept for a day, as
 * "dortarix_available_upi_apps".
 */
fun getUpiPackagesList(packageNames: JSONArray): JSONArray {
    val installed = JSONArray()
    val packageManager = QuaviNor.getInstance().packageManager
    for (i in 0 until packageNames.length()) {
        val packageName = packageNames.optString(i)
        if (packageName.isNullOrEmpty()) continue
        try {
            packageManager.getPackageInfo(packageName, 0)
            installed.put(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            // not installed
        }
    }
    val names = (0 until installed.length()).joinToString(",") { installed.getString(it) }
    PreferenceHelper.addString("dortarix_available_upi_apps", names)
    PreferenceHelper.addLong("dortarix_last_fetch_time_for_available_upi_apps", System.currentTimeMillis())
    return installed
}

fun isLastSyncMoreThanDayBefore(lastSyncTimeMillis: Long): Boolean =
    System.currentTimeMillis() - lastSyncTimeMillis > TimeUnit.DAYS.toMillis(1)

// Home screen widget

private fun Context.widgetUpdateIntent(requestCode: Int): PendingIntent {
    val ids = AppWidgetManager.getInstance(this).getAppWidgetIds(ComponentName(this, AppWidgetsProvider::class.java))
    val intent = Intent(this, AppWidgetsProvider::class.java)
        .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
    return PendingIntent.getBroadcast(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}

/**
 * Updates the home screen widgets every day shortly after midnight.
 */
fun Context.scheduleDailyWidgetUpdate() {
    val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val midnight = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 5)
        set(Calendar.SECOND, 0)
    }
    alarmManager.setInexactRepeating(AlarmManager.RTC, midnight.timeInMillis, AlarmManager.INTERVAL_DAY, widgetUpdateIntent(1))
}

/**
 * Updates the home screen widgets every few hours.
 */
fun Context.scheduleRepeatingWidgetUpdate() {
    val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val interval = TimeUnit.HOURS.toMillis(4)
    alarmManager.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis() + interval, interval, widgetUpdateIntent(2))
}
