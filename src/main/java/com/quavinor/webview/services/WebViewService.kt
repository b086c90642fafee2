/*
 * Supports a web page hosted in a WebView from the native side. It builds the cookies the page
 * reads on load, handles page requests that touch local carts, checkout state and remote config,
 * and records analytics events. WebViewService holds the page state that callers set, mainly
 * webViewUrl, pageType and pageSource. Its cookie, logging, load-tracking and caching methods read
 * that state, so it should be set before those methods run. Cart changes arriving as JSON go to
 * the medicine or diagnostics local stores and are posted on the event bus, while heavier cart
 * work runs in SelectionUtils on coroutines.
 */
package com.quavinor.webview.services

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Base64
import android.webkit.CookieManager
import android.webkit.WebResourceResponse
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pe.filedownload.WebAssetApi
import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.app.QuaviNor
import com.quavinor.database.CartDbManager
import com.quavinor.database.DiagnosticCartDbManager
import com.quavinor.diagnostics.model.DiagnosticsBaseModel
import com.quavinor.diagnostics.model.DiagnosticsSingleTonCart
import com.quavinor.diagnostics.model.cartmodel.UpsellModel
import com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel
import com.quavinor.eventbus.EventBus
import com.quavinor.eventbus.events.CartItemAddedEvent
import com.quavinor.eventbus.events.CartItemRemovedEvent
import com.quavinor.eventbus.events.CartItemUpdatedEvent
import com.quavinor.eventbus.events.CartModifiedEventForCartPage
import com.quavinor.helper.PreferenceHelper
import com.quavinor.helper.ProfileHelper
import com.quavinor.helper.SelectedLabHelper
import com.quavinor.helper.web.LoyaltyPreferenceHelper
import com.quavinor.models.DiagnosticCatalogConfigModel
import com.quavinor.models.GenericItemModel
import com.quavinor.models.MedicineOtcCheckoutFlowModel
import com.quavinor.models.lpcardmodel.LoyaltyProgramCombineModel
import com.quavinor.neworderflow.emailsubscription.model.UserProfile
import com.quavinor.neworderflow.utils.PlaceOrderUtils
import com.quavinor.otc.model.CartData
import com.quavinor.ufp.utils.UpiVpaUtils
import com.quavinor.ui.activities.SelectCityActivity
import com.quavinor.utils.Commons
import com.quavinor.utils.DiagnosticCatalogConfig
import com.quavinor.utils.FlipManager
import com.quavinor.utils.LogUtils
import com.quavinor.utils.OneTimeSync
import com.quavinor.utils.SingleTonCart
import com.quavinor.utils.UriUtils
import com.quavinor.utils.Utility
import com.quavinor.utils.addFeatureConfigObject
import com.quavinor.utils.getCrossSellTimeStamp
import com.quavinor.utils.getUpiPackagesList
import com.quavinor.utils.isAbForNewChatBotUIEnabled
import com.quavinor.utils.isLastSyncMoreThanDayBefore
import com.quavinor.webview.view.WebViewIntegrationActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds mutable per-page state that every method reads through the instance. Remote-log enablement
 * and the load-track config are read only once, in init, so later remote config changes do not
 * reach an instance that already exists.
 */
class WebViewService(val context: Context) {
    private val firebaseRemoteConfig: FirebaseRemoteConfig = QuaviNor.instance.firebaseRemoteConfig
    var exposedFunction: String? = null
    var enableWebViewGoBack = true
    var isPageLoadedOnWeb = false
    var pageType: String? = null
    var webViewUrl: String? = null
    var params: String? = null
    var callBackFunctionNameKey = ""
    /**
     * ConcurrentHashMap lets callers on different threads read and write entries without external
     * locking.
     */
    val randFunNameMap: MutableMap<String, String> = ConcurrentHashMap()
    var cacheHtmlUrl: String? = null
    var disableBackPress = false
    var openNewWebActivity = false
    var pageSource: String? = null
    var redirectionUrl: String? = null
    private var isClientLogEnabled = false
    /**
     * Set only in init, from remote config. A null value turns off load tracking in
     * makeCleverTapWebLoadTrack and makes elementIdAsPerPage return null.
     */
    var peWebLoadTrackJson: JSONObject? = null
        private set

    /**
     * Stores the config-adjusted URL as well as returning it. isNativeProgressTobBeShown,
     * isSelectPatientDetailsUrl and the log events all read that stored value.
     */
    fun getWebViewUrlAsPerConfig(url: String?): String? {
        webViewUrl = UriUtils.getWebViewUrlAsPerConfig(url)
        return webViewUrl
    }


    val isNativeProgressTobBeShown: Boolean
        get() {
            return webViewUrl?.let {
                Uri.parse(it).getQueryParameter("hideNativeLoader") == null
            } ?: true
        }

    init {
        // Without a stored userId the per-user check is skipped and client logs stay off.
        if (!TextUtils.isEmpty(PreferenceHelper.getString("userId"))) {
            isClientLogEnabled =
                enableRemoteLogs(PreferenceHelper.getString("userId"))
        }

        peWebLoadTrackJson = loadTrackConfig
    }

    /**
     * The cookies are written into the process-wide CookieManager, so they apply to every WebView
     * that loads the URL.
     */
    fun addAuthCookies(url: String?) {
        val manager = CookieManager.getInstance()
        com.quavinor.utils.addAuthCookies(url, manager, pageSource)
    }

    /**
     * Builds one JSON object and stores it as the X-WebView cookie for the URL. A "data" block and
     * the feature config are always included. The larger "pageData" block is added only when the
     * bundle's app_start flag is false, and a missing flag counts as false. Checkout details such
     * as instrument params, order params, promo and diagnostics cart data are added only for the
     * payment, delivery, cart, diagnostics and collection pages, or when forceLoad is true.
     */
    fun addJavaScriptFirstLoad(url: String?, pageType: String?, bundle: Bundle, forceLoad: Boolean) {

        val cookieManager = CookieManager.getInstance()
        val WebViewCookieObject = JSONObject()
        val data = JSONObject()
        // The flag is true only for variant 0; every other variant sends false.
        data.put("showOrderListPrice", Commons.getShowOrderListPriceVariant() == 0)
        WebViewCookieObject.put("data", data)
        addFeatureConfigObject(WebViewCookieObject)

        if (!bundle.getBoolean("app_start")) {
            val pageDetails = JSONObject()

            if (pageType == WebViewIntegrationActivity.WebViewPage.SELECT_PAYMENT.value || pageType == WebViewIntegrationActivity.WebViewPage.DP.value || pageType == WebViewIntegrationActivity.WebViewPage.CART.value || pageType == WebViewIntegrationActivity.WebViewPage.DX_PWA.value || pageType == WebViewIntegrationActivity.WebViewPage.COLLECTION_ATC.value || forceLoad) {
                val instDetails = JSONObject()

                val loyaltyProgramCombineModel: LoyaltyProgramCombineModel?

                loyaltyProgramCombineModel = if (TextUtils.isEmpty(bundle.getString("orderId")) && "0" != MedicineOtcCheckoutFlowModel.orderType) {
                    // The diagnostics page reads the program saved for the diagnostics cart, while
                    // every other page reads the combined program.
                    if (pageType != null && pageType == WebViewIntegrationActivity.WebViewPage.DX_PWA.value) {
                        LoyaltyPreferenceHelper.getLoyaltyProgramForDiagCart()
                    } else {
                        LoyaltyPreferenceHelper.getLoyaltyProgramCombine()
                    }
                } else {
                    null
                }

                with(MedicineOtcCheckoutFlowModel) {
                    instDetails.put(
                        "addressId", addressDetailsModel?.id
                    )
                    instDetails.put(
                        "orderId",
                        bundle.getString("orderId")
                    )

                    // An orderType in the bundle wins. An empty or missing one falls back to the
                    // type stored in the checkout model.
                    instDetails.put(
                        "orderType",
                        if (TextUtils.isEmpty(bundle.getString("orderType"))) MedicineOtcCheckoutFlowModel.orderType else bundle.getString(
                            "orderType"
                        )
                    )
                    instDetails.put(
                        "programId", loyaltyProgramCombineModel?.pid
                    )
                    instDetails.put(
                        "variantId",
                        loyaltyProgramCombineModel?.variantId
                    )
                    instDetails.put(
                        "isWalletOptedIn", isWalletOptedIn
                    )
                    instDetails.put(
                        "hasLocalRxAdded", uploadedImages.isNotEmpty()
                    )

                    (FlipManager.getInstance(QuaviNor.instance) as FlipManager).setFlipContextInstrumentParams(
                        instDetails
                    )

                    // Promo details are sent only when a non-empty cart promo code exists, so the
                    // page sees no promoDetails key at all when there is no code.
                    if (cartPromoCode?.isNotEmpty() == true) {
                        val promoJson = JSONObject()
                        promoJson.put("promocode", cartPromoCode)
                        pageDetails.put("promoDetails", promoJson)
                    }

                    // -1 means no lab is selected. Only with a lab chosen are the lab,
                    // prescription image and test details taken from the local diagnostics cart.
                    if (SelectedLabHelper.getInstance().getSelectedLabId() != -1) {
                        val diagnosticLocalCartRequestObject =
                            Commons.getDiagnosticLocalCartRequestObject(
                                DiagnosticCartDbManager.getInstance().getCartDataFromDb()
                            )

                        // Each part is serialised with Gson and reparsed into org.json types, so
                        // it nests as structured JSON rather than as a quoted string.
                        instDetails.put(
                            "lab_details",
                            JSONObject(Gson().toJson(diagnosticLocalCartRequestObject.lab_details))
                        )

                        instDetails.put(
                            "rxImages",
                            JSONArray(Gson().toJson(diagnosticLocalCartRequestObject.rxImages))
                        )

                        instDetails.put(
                            "test_details",
                            JSONArray(Gson().toJson(diagnosticLocalCartRequestObject.test_details))
                        )
                    }

                    pageDetails.put("instrumentParams", instDetails)
                    pageDetails.put(
                        "orderParams",
                        PlaceOrderUtils().constructPlaceOrderMapForWeb(pageType)
                    )
                    pageDetails.put(
                        "localRxCount", uploadedImages.size
                    )
                    pageDetails.put("hasMedicines", SingleTonCart.getMedCartCount() > 0)
                    pageDetails.put(
                        "contextualOffersSegment",
                        PreferenceHelper.getBoolean("contextual_offers_segment")
                    )
                }
            }

            // Sends false when no profile is stored yet.
            val userProfile: UserProfile? = ProfileHelper.getInstance().getUserProfile()
            pageDetails.put(
                "isCorporateMember",
                if (userProfile != null) userProfile.isCorporateMember else false
            )
            pageDetails.put(
                "userTherapy",
                PreferenceHelper.getString("therapy_key_value")
            )

            // Only the DOCON page receives the access token and user id kept in preferences.
            if (pageType == WebViewIntegrationActivity.WebViewPage.DOCON.value) {
                val docconParams = JSONObject()
                docconParams.put(
                    "accessToken",
                    PreferenceHelper.getString("docon_user_access_token")
                )
                docconParams.put(
                    "userID",
                    PreferenceHelper.getString("docon_user_userid")
                )
                pageDetails.put("doconParams", docconParams)
            }
            pageDetails.put(
                "X-App-Environment",
                "prod"
            )

            pageDetails.put("savedVPAs", UpiVpaUtils.getVpaList())

            // The stored list of installed payment apps is reused while it is less than a day old.
            // Otherwise the list is rebuilt from the remote-config app list through
            // getUpiPackagesList.
            val lastFetchTime = PreferenceHelper.getLong("dortarix_last_fetch_time_for_available_upi_apps")
            val availableApps =
                PreferenceHelper.getSafeString("dortarix_available_upi_apps").split(",")
            if (!isLastSyncMoreThanDayBefore(lastFetchTime) && availableApps.isNotEmpty()) {
                pageDetails.put(
                    "installedPaymentApps", JSONArray(availableApps)
                )
            } else pageDetails.put(
                "installedPaymentApps", getUpiPackagesList(
                    JSONArray(firebaseRemoteConfig.getString("payment_upi_intent_app_list"))
                )
            )

            // Device and network fields are added only when remote config enables them, so the
            // page must handle a missing bnplData key.
            if (firebaseRemoteConfig.getBoolean("should_append_bnpl_cookie")) {
                val bnplData=JSONObject()
                bnplData.put("simpl_ipa",Utility.getIPAddress(true))
                bnplData.put("simpl_device_manufacturer", Build.MANUFACTURER)
                bnplData.put("simpl_device_model",Build.MODEL)
                bnplData.put("simpl_can",Utility.getNetworkOperatorName(context))
                pageDetails.put("bnplData",bnplData)
            }

            // Defaults to 0 when the preference is absent.
            pageDetails.put(
                "docConsultSelectedPatientCount",
                PreferenceHelper.getInteger("doc_consult_selected_patient_count") ?: 0
            )
            WebViewCookieObject.put("pageData", pageDetails)
        }

        // The cookie value is the JSON text of the object, set after any auth cookies written by
        // addAuthCookies.
        cookieManager.setCookie(
            url, "X-WebView=" + WebViewCookieObject
        )
    }

    /**
     * Refreshes the auth cookies first, then rebuilds X-WebView with an empty Bundle. With that
     * bundle app_start reads false and orderId is absent, so pageData is always built and a
     * fresh-checkout loyalty program can be attached.
     */
    fun updateCookies(baseUrl: String, forceLoad: Boolean) {
        addAuthCookies(baseUrl)
        addJavaScriptFirstLoad(baseUrl, pageType, Bundle(), forceLoad)
    }

    /**
     * Returns true when the remote object enables logs for everyone. Otherwise it returns true
     * only if the userIds array contains this id. A missing object, missing userIds or an empty
     * list gives false.
     */
    fun enableRemoteLogs(userId: String?): Boolean {
        val obj = Commons.getFirebaseObjectForKey("client_ids_for_logs")
        if (obj != null && obj.has("enableForAll") && obj.getBoolean("enableForAll")) {
            return true
        }
        val listType: Type = object : TypeToken<List<String>>() {}.type
        var idList: MutableList<String?>? = null
        if (obj != null && obj.has("userIds")) {
            idList = Gson().fromJson(obj.getJSONArray("userIds").toString(), listType)
        }
        return !(idList == null || idList.isEmpty()) && idList.contains(userId)
    }

    /**
     * Matches when the stored URL contains the remote-config fragment anywhere. It is false when
     * no URL has been set.
     */
    val isSelectPatientDetailsUrl: Boolean
        get() {
            return webViewUrl?.contains(firebaseRemoteConfig.getString("select_patient_details_url"))?:false
        }

    val isHTMLCacheEnabled: Boolean
        get() {
            return firebaseRemoteConfig.getBoolean("enable_html_cache")
        }

    val loadTrackConfig: JSONObject?
        get() {
            return Commons.getFirebaseObjectForKey("pe_web_load_track_config")
        }

    val needHelpTopicId: String
        get() {

            return firebaseRemoteConfig.getString("need_help_diagnostics_topic_id")
        }

    /**
     * Returns a two-slot array: index 0 holds the loading text and index 1 the redirect text. A
     * page type not listed here gets both slots as null, so callers must handle null messages.
     */
    fun getPageSpecificMessages(webViewPage: String): Array<String?> {
        val list = arrayOfNulls<String>(2)
        if (webViewPage == WebViewIntegrationActivity.WebViewPage.SELECT_PAYMENT.value) {
            list[0] = "Loading payment options...."
            list[1] = "Redirecting to payment page...."
            return list
        }
        if (webViewPage == WebViewIntegrationActivity.WebViewPage.DP.value) {
            list[0] = "Loading delivery options...."
            list[1] = "Redirecting to delivery options page...."
            return list
        }
        if (webViewPage == WebViewIntegrationActivity.WebViewPage.DX_PWA.value) {
            list[0] = "Loading your Lab Test cart...."
            list[1] = "Redirecting to Lab Test cart...."
            return list
        }
        if (webViewPage == WebViewIntegrationActivity.WebViewPage.CART.value) {
            list[0] = "Loading Your Cart...."
            list[1] = "Redirecting to Cart Page...."
            return list
        }
        return list
    }

    fun setPromoCode(promoCode: String?) {
        MedicineOtcCheckoutFlowModel.setPromoCode(promoCode)
    }

    fun saveVPA(vpa: String?) {
        UpiVpaUtils.saveVpa(vpa)
    }

    fun triggerEvent(eventMap: HashMap<String, Any?>, key: String?) {
        CleverTapManager.getInstance().makeCleverTapEvent(eventMap, key)
    }

    /**
     * Does nothing unless client logs were enabled at construction. launchWhenStarted holds the
     * event until the lifecycle reaches STARTED, and page_url and page_source are read at that
     * later moment, not at call time.
     */
    fun makeCleverTapErrorLog(
        lifecycleScope: LifecycleCoroutineScope,
        methodName: String,
        errorMessage: String? = "Method called with no error"
    ) {
        if (isClientLogEnabled) {
            lifecycleScope.launchWhenStarted {
                val cleverTapPropertiesMap = HashMap<String, Any?>()
                cleverTapPropertiesMap["page_url"] = webViewUrl
                cleverTapPropertiesMap["method_name"] = methodName
                cleverTapPropertiesMap["error_message"] = errorMessage
                cleverTapPropertiesMap["page_source"] = pageSource
                triggerEvent(cleverTapPropertiesMap, "pe_client_web_log")
            }
        }
    }

    /**
     * Tracks load milestones only on the payment and delivery pages, and only when the load-track
     * config has an entry for methodName set to true. For example, a config of {"onPageFinished":
     * true} allows methodName "onPageFinished" and ignores any other method name.
     */
    fun makeCleverTapWebLoadTrack(
        lifecycleScope: LifecycleCoroutineScope,
        methodName: String,
        isCached: Boolean? = false
    ) {
        if (((pageType == WebViewIntegrationActivity.WebViewPage.SELECT_PAYMENT.value) ||
                    (pageType == WebViewIntegrationActivity.WebViewPage.DP.value)) &&
            (peWebLoadTrackJson!=null && peWebLoadTrackJson!!.has(methodName)) && (peWebLoadTrackJson!=null && peWebLoadTrackJson!!.getBoolean(
                methodName
            ))
        ) {
            lifecycleScope.launchWhenStarted {
                val cleverTapPropertiesMap = HashMap<String, Any?>()
                // The timestamp is taken when the coroutine runs after STARTED, which can be later
                // than the call.
                cleverTapPropertiesMap["load_ts"] = System.currentTimeMillis()
                cleverTapPropertiesMap["page_type"] = pageType
                cleverTapPropertiesMap["page_url"] = webViewUrl
                cleverTapPropertiesMap["element_id"] = elementIdAsPerPage
                cleverTapPropertiesMap["method_name"] = methodName
                cleverTapPropertiesMap["is_cached"] = isCached
                triggerEvent(cleverTapPropertiesMap, "pe_event_web_load_track")
            }
        }
    }

    /**
     * Picks which config key names the tracked DOM element for the current page. Pages other than
     * payment and delivery get null.
     */
    val elementIdAsPerPage: CharSequence?
        get() {
           return when (pageType) {
                WebViewIntegrationActivity.WebViewPage.SELECT_PAYMENT.value -> {
                   peWebLoadTrackJson?.getString("paymentElementId")
                }

                WebViewIntegrationActivity.WebViewPage.DP.value -> {
                    peWebLoadTrackJson?.getString("deliveryPreferenceElementId")
                }

                else -> {
                    null
                }

            }
        }


    /**
     * With the new chat UI enabled, orderId is preferred and shipmentId is the fallback; otherwise
     * the order is reversed. For example, {"orderId":"O1","shipmentId":"S1"} gives O1 in the first
     * case and S1 in the second, and a JSON with neither key yields null.
     */
    fun setNeedHelpVariables(jsonObject: JSONObject) {
        if (isAbForNewChatBotUIEnabled()) {
            QuaviNor.raiseIssueOrderId = jsonObject.optString("orderId", jsonObject.optString("shipmentId", null))
        } else {
            QuaviNor.raiseIssueOrderId =
                jsonObject.optString(
                    "shipmentId",
                    jsonObject.optString("orderId", null)
                )
        }
        // -1 and false mark values that the JSON did not supply.
        QuaviNor.raiseIssueOrderType =
            if (jsonObject.has("orderType")) jsonObject.getInt("orderType") else -1
        QuaviNor.isChildOrderNeeded =
            if (jsonObject.has("isChildOrderNeeded")) jsonObject.getBoolean("isChildOrderNeeded") else false
    }

    /**
     * The cart is updated off the main thread. If Gson returns null or the model has no cartData,
     * nothing is launched.
     */
    fun refreshDxCart(data: String, lifecycleScope: LifecycleCoroutineScope) {
        val upsellModel = Gson().fromJson(
            data,
            UpsellModel::class.java
        )
        upsellModel?.cartData?.let { cartData ->
            lifecycleScope.launch(Dispatchers.IO) {
                DiagnosticsSingleTonCart.updateLocalCart(cartData)
            }
        }
    }


    /**
     * The null check runs on the IO dispatcher, so a null list only costs a thread hop.
     */
    suspend fun updatePriceSelling(data: List<DiagnosticsGenericItemModel>?) {
        withContext(Dispatchers.IO) {
            data?.let {
                SelectionUtils.updatePriceSelling(QuaviNor.instance, it)
            }
        }
    }

    /**
     * Runs the insert on IO; the returned Boolean is false on every path.
     */
    suspend fun addCartItems(data: ArrayList<GenericItemModel?>?): Boolean {
        return withContext(Dispatchers.IO) {
            data?.let {
                SelectionUtils.addCartItems(QuaviNor.instance, it)
            }
            return@withContext false
        }
    }

    /**
     * Runs the removal on IO; the returned Boolean is false on every path.
     */
    suspend fun removeCartItems(): Boolean {
        return withContext(Dispatchers.IO) {
            SelectionUtils.removeCartItems(QuaviNor.instance)
            return@withContext false
        }
    }

    /**
     * Order completion clears only the diagnostics cart for the diagnostics page. For other pages
     * it resets the cross-sell state, tells listeners the cart changed, zeroes the medicine cart
     * count and checkout model, triggers a sync and clears converted flags.
     */
    fun onOrderPlaced() {
        if (pageType == WebViewIntegrationActivity.WebViewPage.DX_PWA.value) {
            DiagnosticsSingleTonCart.clearData()
        } else {
            PreferenceHelper.addString(
                "cross_sell_image_2",
                "reset"
            )
            // Recording the timestamp along with the "reset" marker lets the cross-sell logic know
            // when the reset happened.
            PreferenceHelper.addLong(
                "cross_sell_last_updated_time",
                getCrossSellTimeStamp()
            )
            EventBus.getBusInstance().post(CartModifiedEventForCartPage(true))
            SingleTonCart.setCartCount(0)
            MedicineOtcCheckoutFlowModel.clearData()
            OneTimeSync.syncOnOrderStatusUpdate(context)
            (FlipManager.getInstance(context) as FlipManager).clearConvertedFlags()
            PreferenceHelper.removeKey("doc_consult_selected_patient_count")
        }
    }

    /**
     * Assigns a new empty list rather than clearing the old one, so any holder of the previous
     * list keeps its items.
     */
    fun flushLocalRxMedicine() {
        MedicineOtcCheckoutFlowModel.uploadedImages = ArrayList()
    }

    /**
     * A data: URL is first written to app storage and opened through FileProvider with a read
     * grant, typed as application/pdf. Any other URL goes to ACTION_VIEW as it is. A failure
     * anywhere, including no app to handle the intent, shows a toast instead of throwing.
     */
    fun onDownloadFile(url: String) {
        try {
            var fileToOpen: File? = null
            if (url.startsWith("data:")) {
                fileToOpen = createAndSaveFileFromBase64Url(url)
            }
            val intent = Intent(Intent.ACTION_VIEW)
            if (fileToOpen != null) {
                // Get the content Uri from the file and attach the permissions to allow other apps to open it
                val uri =
                    FileProvider.getUriForFile(context, "com.renvovia.rxpal.provider", fileToOpen)
                intent.setDataAndType(uri, "application/pdf")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                intent.data = Uri.parse(url)
            }
            // opening the file
            context.startActivity(intent)
        } catch (e: Exception) {
            Commons.toastLong(
                context,
                "Error downloading the file"
            )
        }
    }

    /**
     * Writes a data: URL payload into the app-specific Downloads folder and returns the file. The
     * extension is the text between the first "/" and the first ";". For example,
     * "data:application/pdf;base64,AAAA" gives "Uploaded_PDF_Rx.pdf". FileOutputStream truncates
     * the file, so an earlier download with the same name is overwritten.
     */
    fun createAndSaveFileFromBase64Url(url: String): File {
        val root: File? = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val filetype: String = url.substring(url.indexOf("/") + 1, url.indexOf(";"))
        val filename = "Uploaded_PDF_Rx.$filetype"
        val fileToOpen = File(root, filename)
        // The path check runs before any folder or file is created, so an extension that escapes
        // the folder leaves nothing on disk.
        if (!isInsideFolder(root, fileToOpen)) {
            throw IOException("Invalid file name: $filename")
        }
        if (root?.exists() == false) {
            root.mkdirs()
        }
        if (!fileToOpen.exists()) {
            fileToOpen.createNewFile()
        }

        // Everything after the first comma is treated as the Base64 body.
        val base64File: String = url.substring(url.indexOf(",") + 1)
        val mBytes: ByteArray = Base64.decode(base64File,Base64.DEFAULT)
        val output: OutputStream = FileOutputStream(fileToOpen)
        output.write(mBytes)
        output.close()
        return fileToOpen;
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links. The separator is added to
     * the base so that a sibling such as ".../Download2/x" does not pass as being inside
     * ".../Download".
     */
    private fun isInsideFolder(base: File?, file: File): Boolean {
        val basePath = (base ?: File("")).canonicalPath
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return file.canonicalPath.startsWith(prefix)
    }

    /**
     * Any request whose URL starts with baseUrl, when HTML caching is on, is served by the one
     * cached_web_view.html stored under baseUrl. Other requests are served from the asset cache
     * only when the JS cache flag is set. Returning null lets the WebView load from the network.
     */
    fun performCaching(baseUrl: String?, url: String?): WebResourceResponse? {
        //Page Caching
        if (isHTMLCacheEnabled && baseUrl != null && url != null) {
            if (url.startsWith(baseUrl)) {
                return WebAssetApi.returnFileFromInCache(
                    context, "$baseUrl/cached_web_view.html"
                )
            }
        }

        //JS Caching
        if (Commons.getJsCacheFlag()) {
            return WebAssetApi.returnFileFromInCache(context, url.toString())
        }
        return null;
    }

    /**
     * Removes the stored previous test details together with their timestamp, so neither is left
     * behind alone.
     */
    fun clearPreviousTestDetails() {
        PreferenceHelper.removeKey("previous_test_details")
        PreferenceHelper.removeKey("recommendation_selection_timestamp")
    }

    /**
     * Exactly one action runs, in this order of precedence: delete, then patient-count update
     * (which needs a non-zero itemId), then add to cart. The parsed model is returned whichever
     * branch runs, and any exception, such as malformed JSON or a null model from empty input, is
     * logged and yields null.
     */
    fun  handleCartUpdateEventDx(data: String): DiagnosticsBaseModel? {
        return try {
            val diagnosticsBaseModel = Gson().fromJson(
                data,
                DiagnosticsBaseModel::class.java
            )
            if (diagnosticsBaseModel.isDeleted) {
                DiagnosticCartDbManager.getInstance()
                    .deleteItemInLocalCart(diagnosticsBaseModel)
            } else if (diagnosticsBaseModel.isUpdatePatientQty && diagnosticsBaseModel.itemId != 0) {
                DiagnosticCartDbManager.getInstance().updatePatientQtyForItemInLocalCart(
                    diagnosticsBaseModel.itemId,
                    diagnosticsBaseModel.itemType,
                    diagnosticsBaseModel.patientCount
                )
            } else if (diagnosticsBaseModel.isAddToCart) {
                // Catalog config and selected lab are filled from the event only when they are
                // unset, so existing values are never replaced by the web page.
                if (DiagnosticCatalogConfig.diagnosticCatalogConfigModel == null) {
                    DiagnosticCatalogConfig.diagnosticCatalogConfigModel =
                        DiagnosticCatalogConfigModel(diagnosticsBaseModel.catLogConfig)
                }

                if (SelectedLabHelper.getInstance().getSelectedLab() == null) {
                    SelectedLabHelper.getInstance().setSelectedLab(diagnosticsBaseModel.selectedLab)
                }
                DiagnosticCartDbManager.getInstance()
                    .insertCartIntoDb(diagnosticsBaseModel.diagnosticCartItem)
            }
            diagnosticsBaseModel
        } catch (e: java.lang.Exception) {
            LogUtils.logError(e)
            null
        }
    }

    /**
     * Returns each requested key mapped to its remote-config value as a string. A key listed twice
     * appears once, and getString throws if any array entry cannot be read as a string.
     */
    fun fetchFireBaseValueUsingKey(keys: JSONArray): JSONObject {
        val configFirebaseJson = JSONObject()
        val keysList: MutableList<String> = ArrayList()
        for (i in 0 until keys.length()) {
            val key = keys.getString(i)
            keysList.add(key)
        }
        for (key: String in keysList) {
            val value: FirebaseRemoteConfigValue? = firebaseRemoteConfig.getValue(key)
            value?.let {
                configFirebaseJson.put(key, value.asString())
            }
        }
        return configFirebaseJson
    }

    /**
     * product_id sets productId, and item_id is used only when product_id is missing or empty.
     * item_id_ separately sets itemId. toInt throws NumberFormatException for non-numeric text,
     * and that exception reaches the caller.
     */
    fun handleCartUpdateEvent(jsonObject: JSONObject) {
        val genericItemModel = GenericItemModel()
        if (jsonObject.has("product_id") && !TextUtils.isEmpty(
                jsonObject.getString(
                    "product_id"
                )
            )
        ) {
            val productId = jsonObject.getString("product_id")
            genericItemModel.productId = productId.toInt()
        } else if (jsonObject.has("item_id") && !TextUtils.isEmpty(
                jsonObject.getString("item_id")
            )
        ) {
            val productId = jsonObject.getString("item_id")
            genericItemModel.productId = productId.toInt()
        }
        if (jsonObject.has("item_id_") && !TextUtils.isEmpty(
                jsonObject.getString(
                    "item_id_"
                )
            )
        ) {
            val itemId = jsonObject.getString("item_id_")
            genericItemModel.itemId = itemId.toInt()
        }
        when {
            jsonObject.has("is_add_to_cart") && jsonObject.getBoolean(
                "is_add_to_cart"
            ) -> {
                genericItemModel.quantity = jsonObject.getInt("quantity")
                if (TextUtils.isEmpty(
                        PreferenceHelper.getString(
                            "AUTHTOKEN"
                        )
                    )
                ) {
                    CartDbManager.getInstance().insertCartIntoDb(
                        genericItemModel.getUnauthorizedCartItem(jsonObject.getInt("quantity")),
                        genericItemModel
                    )
                }
                EventBus.getBusInstance().post(CartItemAddedEvent(genericItemModel, true))
                EventBus.getBusInstance().post(CartModifiedEventForCartPage(true))
            }
            jsonObject.has("is_deleted") && jsonObject.getBoolean(
                "is_deleted"
            ) -> {
                if (TextUtils.isEmpty(
                        PreferenceHelper.getString(
                            "AUTHTOKEN"
                        )
                    )
                ) {
                    CartDbManager.getInstance().deleteItemInLocalCart(genericItemModel)
                }
                EventBus.getBusInstance().post(CartItemRemovedEvent(genericItemModel, true))
                EventBus.getBusInstance().post(CartModifiedEventForCartPage(true))
            }
            jsonObject.has("is_update_item_qty") && jsonObject.getBoolean(
                "is_update_item_qty"
            ) -> {
                genericItemModel.quantity = jsonObject.getInt("quantity")
                if (TextUtils.isEmpty(
                        PreferenceHelper.getString(
                            "AUTHTOKEN"
                        )
                    )
                ) {
                    CartDbManager.getInstance().updateItemInLocalCart(
                        genericItemModel, jsonObject.getInt(
                            "quantity"
                        )
                    )
                }
                EventBus.getBusInstance().post(CartItemUpdatedEvent(genericItemModel, true))
                EventBus.getBusInstance().post(CartModifiedEventForCartPage(true))
            }
        }
    }

    /**
     * Entries that are not JSON objects are skipped, and the two lists grow together, so itemId[i]
     * always belongs to itemsCart[i]. A missing item_id makes getLong throw before the bulk update
     * starts. Nothing is launched when no object entries are found.
     */
    fun handleDiagBulkCartUpdateEvent(jsonArray: JSONArray, activity: AppCompatActivity) {
        val itemId = ArrayList<Long>()
        val itemsCart = ArrayList<DiagnosticsBaseModel?>()

        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.optJSONObject(i)
            if (jsonObject != null) {
                itemId.add(jsonObject.getLong("item_id"))
                val baseModel =
                    Gson().fromJson(jsonObject.toString(), DiagnosticsBaseModel::class.java)
                itemsCart.add(baseModel)
            }
        }
        if (itemId.isNotEmpty() && itemsCart.isNotEmpty()) {
            // activity.lifecycleScope cancels the update when the activity is destroyed.
            activity.lifecycleScope.launch {
                SelectionUtils.handleDiagBulkCartChanges(
                    itemsCart, this@WebViewService,
                    itemId
                )
            }
        }
    }

    fun handleCartUpdateForLP(jsonObject: JSONObject, activity: AppCompatActivity) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            SelectionUtils.handleLpCartChanges(jsonObject, this@WebViewService)
        }
    }

    /**
     * A positive brandId selects the brand-medicine lookup; a missing or non-positive brandId,
     * which optLong reads as 0, selects the diagnostics lookup. The same object reference that
     * came in is returned, and null input returns null.
     */
    suspend fun fetchPreviouslyBrowsedIds(jsonObject: JSONObject?): JSONObject? {
        return withContext(Dispatchers.IO) {
            jsonObject?.let {
                val brandId = it.optLong("brandId")
                if (brandId > 0L) SelectionUtils.fetchBrandMedsRelatedData(
                    this@WebViewService,
                    it
                )
                else SelectionUtils.fetchDiagsRelatedData(
                    this@WebViewService,
                    it
                )
            }
            return@withContext jsonObject
        }
    }

    /**
     * Returns the input reference after the deletion runs; null input skips the call.
     */
    suspend fun deletePreviousBrowsedIds(jsonObject: JSONObject?): JSONObject? {
        return withContext(Dispatchers.IO) {
            jsonObject?.let {
                SelectionUtils.deletePreviousBrowsedIds(this@WebViewService, it)
            }
            return@withContext jsonObject
        }
    }

    /**
     * Builds the local cart request on the IO thread before passing it to the unauthenticated cart
     * fetch.
     */
    suspend fun fetchUnAuthCartData(jsonObject: JSONObject?): JSONObject? {
        return withContext(Dispatchers.IO) {
            jsonObject?.let {
                SelectionUtils.fetchUnAuthCartData(it, getLocalCartRequestJsonObject())
            }
            return@withContext jsonObject
        }
    }

    /**
     * Builds the guest-cart request from the local medicine database and checkout model. Empty
     * product ids or names and zero quantities are left out of each item. If anything throws, the
     * error is logged and the object is returned with only the fields set so far.
     */
    fun getLocalCartRequestJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        val jsonArray = JSONArray()
        try {
            val cartDataFromDb = CartDbManager.getInstance().getCartDataFromDb()
            if (cartDataFromDb != null) {
                for (medicineCartModel: CartData in cartDataFromDb) {
                    val medicineItem = JSONObject()
                    if (!TextUtils.isEmpty(
                            medicineCartModel.productId
                        )
                    ) medicineItem.put("productId", medicineCartModel.productId)
                    if (!TextUtils.isEmpty(
                            medicineCartModel.productName
                        )
                    ) medicineItem.put("productName", medicineCartModel.productName)
                    if (medicineCartModel.quantity > 0) medicineItem.put(
                        "quantity",
                        medicineCartModel.quantity
                    )
                    jsonArray.put(medicineItem)
                }
            }

            // promoCode starts as an empty string, so the key is always present even without a
            // code.
            var promoCode: String? = ""
            var hasLocalRxAdded = false
            val medicineOtcCheckoutFlowModel = MedicineOtcCheckoutFlowModel
            if (!TextUtils.isEmpty(medicineOtcCheckoutFlowModel.cartPromoCode)) promoCode =
                medicineOtcCheckoutFlowModel.cartPromoCode
            if (medicineOtcCheckoutFlowModel.uploadedImages.size > 0) hasLocalRxAdded = true
            if (!TextUtils.isEmpty(medicineOtcCheckoutFlowModel.cartPromoCode)) promoCode =
                medicineOtcCheckoutFlowModel.cartPromoCode
            if (medicineOtcCheckoutFlowModel.uploadedImages.size > 0) hasLocalRxAdded = true
            jsonObject.put("promoCode", promoCode)
            jsonObject.put("hasLocalRxAdded", hasLocalRxAdded)
            // newImageUploaded mirrors hasLocalRxAdded: both are true when at least one image was
            // uploaded.
            jsonObject.put("newImageUploaded", hasLocalRxAdded)
            jsonObject.put(
                "optForDoctorConsultation", medicineOtcCheckoutFlowModel.isDoctorProgramSelected
            )
            jsonObject.put("products", jsonArray)
        } catch (e: java.lang.Exception) {
            LogUtils.logError(e)
        }
        return jsonObject
    }

    /**
     * The parameter only needs to be present; its value is not checked.
     */
    fun isCheckoutParamPresent(url: String): Boolean {
        return Uri.parse(url).queryParameterNames.contains("addCheckoutParam")
    }

    fun handleCartUpdateForDocConsult(jsonObject: JSONObject, activity: AppCompatActivity) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            SelectionUtils.handleDocConsultCartChanges(jsonObject, this@WebViewService)
        }
    }

    /**
     * Does nothing unless the activity is a SelectCityActivity, so calls from other screens are
     * ignored.
     */
    fun useCurrentLocation(activity: AppCompatActivity?) {
        if (activity is SelectCityActivity) {
            activity.useCurrentLocation()
        }
    }

    /**
     * Forwards the web-selected pincode, city name and id only when hosted in SelectCityActivity;
     * any other host is ignored.
     */
    fun handleWebPincodeSelected(
        activity: AppCompatActivity?,
        pincode: String,
        cityName: String,
        cityId: Int
    ) {
        if (activity is SelectCityActivity) {
            activity.handleWebPincodeSelected(pincode, cityName, cityId)
        }
    }
}
