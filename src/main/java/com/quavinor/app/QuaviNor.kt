package com.quavinor.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.clevertap.android.sdk.CleverTapAPI
import com.facebook.react.ReactApplication
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactNativeHost
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quavinor.database.PatientDbManager
import com.quavinor.diagnostics.model.DiagnosticsSingleTonCart
import com.quavinor.helper.ProfileHelper
import com.quavinor.models.AddressDetailsModel
import com.quavinor.models.ApiHeaderConfigModel
import com.quavinor.models.CitiesModel
import com.quavinor.models.ImageModel
import com.quavinor.models.LabsListModel
import com.quavinor.models.MedicineOtcCheckoutFlowModel
import com.quavinor.models.PackageDetailsModel
import com.quavinor.models.PatientModel
import com.quavinor.models.PatientPrescDetails
import com.quavinor.models.SlotsModel
import com.quavinor.models.TestListModel
import com.quavinor.react.Host
import com.quavinor.utils.SingleTonCart
import io.branch.referral.Branch
import org.json.JSONArray
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import java.lang.ref.WeakReference

/**
 * The application. It starts the SDKs that are configured, and keeps in memory what the screens share
 * while the process lives: the section and checkout flow the user is in, what an order is being built
 * from (patients, tests, packages, lab, slot, images), the cities, the call-centre hours,
 * the last order placed and the headers every API request carries.
 */
class QuaviNor : Application(), ReactApplication {

    /**
     * The app's sections. isSectionActive, isSectionSelected and the feature flags take the value
     * (or the key, the same number); it equals the SectionFlow value of the section's checkout flow.
     */
    enum class Section(val value: Int) {
        NONE(0),
        MEDICINE_AND_OTC_SECTION(1),
        DIAGNOSTIC_SECTION(2);

        val key: Int
            get() = value
    }

    /**
     * The checkout flow the user is in (setSectionFlow, checkSectionFlow).
     */
    enum class SectionFlow(val value: Int) {
        NONE(0),
        MEDICINE_AND_OTC_SECTION(1),
        DIAGNOSTIC_SECTION(2)
    }

    /**
     * Which sections' features are on: a section's are while it is the active one, so for example
     * a patient's date of birth is asked for only in the diagnostics section.
     */
    class FeatureFlags {
        fun isEnabled(sectionKey: Int): Boolean = instance.isSectionActive(sectionKey)
    }

    /**
     * The remote config read as app settings: texts, and switches for features.
     */
    inner class ConfigManager {
        fun getString(key: String): String = firebaseRemoteConfig.getString(key)

        fun isFeatureEnabled(key: String): Boolean = firebaseRemoteConfig.getBoolean(key)
    }

    companion object {
        private const val PREFS_APP = "quavinor_app"
        private const val PREF_LAUNCHED_BEFORE = "launched_before"

        // Keys of the app's preferences (the default preferences file) that QuaviNor reads
        private const val PREF_AUTH_TOKEN = "AUTHTOKEN"
        private const val PREF_SELECTED_CITY_ID = "selected_city_id"
        private const val PREF_REFERRER_CODE = "download:app:referrer:code"

        // What the app keeps of the signed-in user beside the profile (ProfileHelper): savings, referral,
        // address count, e-mail check and the delivery address's pincode; logOutUser forgets them
        private val PREFS_OF_THE_USER = arrayOf("user:savings", "referral", "user_address_count", "isEmailVerified",
            "user_selected_pincode", "is_express_available")

        // Manifest meta-data that configures an SDK; an SDK without its key is not started
        private const val META_CLEVERTAP_ACCOUNT_ID = "CLEVERTAP_ACCOUNT_ID"
        private const val META_BRANCH_KEY = "io.branch.sdk.BranchKey"
        private const val META_APPSFLYER_DEV_KEY = "AF_DEV_KEY"

        private const val REMOTE_CONFIG_DEFAULTS = "remote_config_defaults"

        /** setAppAnalyticEvent's type for AppsFlyer */
        private const val APP_ANALYTIC_APPSFLYER = 0

        private const val MAX_KEPT_EVENTS = 100

        /**
         * The running application, set first thing in onCreate. Java reads it as the field
         * QuaviNor.instance or through getInstance(), whose name the getter leaves free.
         */
        @get:JvmName("instanceProperty")
        lateinit var instance: QuaviNor

        lateinit var appContext: Context

        /** The order (or shipment) an issue is being raised about; null when none is. */
        @JvmField
        var raiseIssueOrderId: String? = null

        /** The type of that order; -1 when unknown. */
        @JvmField
        var raiseIssueOrderType: Int = -1

        @JvmField
        var isChildOrderNeeded: Boolean = false

        @JvmField
        var refillsOpened: Boolean = false

        @JvmField
        var refillFlowStarted: Boolean = false

        /** Set when the order-medicine section must reload its refill cards. */
        @JvmField
        var reloadRefillOrderMedicineSection: Boolean = false

        /** True when the app had been launched before this process started. */
        @JvmField
        var isNotFirstAppLaunch: Boolean = false

        @JvmField
        val featureFlags = FeatureFlags()

        @JvmStatic
        fun getInstance(): QuaviNor = instance

        @JvmStatic
        fun getContext(): Context = appContext
    }

    private var selectedSection = Section.NONE.value
    private var sectionFlow = SectionFlow.NONE.value

    /*
     * The order kind the user started from the home and order screens. Switching one on also selects
     * its section: medicines for medical and subscription orders, diagnostics for tests and packages.
     */

    var isMedicalOrderSection = false
        set(value) {
            field = value
            if (value) selectedSection = Section.MEDICINE_AND_OTC_SECTION.value
        }

    var isSubscriptionSection = false
        set(value) {
            field = value
            if (value) selectedSection = Section.MEDICINE_AND_OTC_SECTION.value
        }

    var isDiagnosticSection = false
        set(value) {
            field = value
            if (value) selectedSection = Section.DIAGNOSTIC_SECTION.value
        }

    var isPackageSection = false
        set(value) {
            field = value
            if (value) selectedSection = Section.DIAGNOSTIC_SECTION.value
        }

    /** The patients of the order being built, each with its prescription details once given. */
    val hashMapPatients: HashMap<PatientModel, PatientPrescDetails?> = LinkedHashMap()

    var selectedPackages: MutableList<PackageDetailsModel> = ArrayList()

    /** The packages of an earlier order that is being booked again. */
    var reOrderListPackageTestSelected: MutableList<PackageDetailsModel>? = null

    /** The tests picked for the order; null until a first pick, empty after clearAllData. */
    var listTestSelected: MutableList<TestListModel.Item>? = null

    var labsData: LabsListModel.Data? = null

    var slots: SlotsModel.Slots? = null

    /** The prescription images picked for the order. */
    val myImages: ArrayList<ImageModel> = ArrayList()

    /** The ids the server gave the images uploaded for the order. */
    val lstUserImages: ArrayList<String> = ArrayList()

    var lstCities: MutableList<CitiesModel>? = null

    /** The user's saved addresses as the address list request (AddressManager) last returned them. */
    var lstUserAddresses: MutableList<AddressDetailsModel> = ArrayList()

    /** The last order placed, kept for the confirmation screen. */
    var orderID: String? = null
    var orderNUmber: String? = null

    /** Call-centre hours ("HH:MM") for medicine and for lab-test orders. */
    var orderCallOpenTime: String? = null
    var orderCallClosetime: String? = null
    var orderPathCallOpenTime: String? = null
    var orderPathCallCloseTime: String? = null

    /** Flags the order and support screens set before they send the user to log in. */
    var isLogin = false
    var state = false
    var isCustomerSupport = false

    lateinit var apiHeaderConfig: ApiHeaderConfigModel
        private set

    /** True once the app's first launch has taken place, so from its second launch on. */
    val isFirstAppLaunch: Boolean
        get() = isNotFirstAppLaunch

    // Kotlin reads the property or calls getFirebaseRemoteConfig(); the getter leaves that name free
    @get:JvmName("firebaseRemoteConfigProperty")
    val firebaseRemoteConfig: FirebaseRemoteConfig
        get() = FirebaseRemoteConfig.getInstance()

    private val configManager = ConfigManager()

    /** The React Native host of the app's screens and modules (com.quavinor.react.Host), built when first asked. */
    override val reactNativeHost: ReactNativeHost by lazy { Host(this) }

    /** The host's instance manager (getReactInstanceManager() in Java and Kotlin). */
    @get:JvmName("reactInstanceManagerProperty")
    val reactInstanceManager: ReactInstanceManager
        get() = reactNativeHost.reactInstanceManager

    private var currentActivity: WeakReference<Activity>? = null
    private var createdActivities = 0

    private var lastScreenName: String? = null

    /**
     * The analytics events of this process, newest last (at most MAX_KEPT_EVENTS), kept for the app's
     * analytics managers; each is also handed to the analytics SDKs that are started.
     */
    internal val keptEvents = ArrayDeque<Pair<String, Map<String, Any?>>>()

    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var cleverTapStarted = false
    private var appsFlyerStarted = false

    private val activityTracker = object : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            createdActivities++
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            currentActivity = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            createdActivities--
            if (currentActivity?.get() === activity) currentActivity = null
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = applicationContext
        registerActivityLifecycleCallbacks(activityTracker)

        val launchPreferences = getSharedPreferences(PREFS_APP, MODE_PRIVATE)
        isNotFirstAppLaunch = launchPreferences.getBoolean(PREF_LAUNCHED_BEFORE, false)
        if (!isNotFirstAppLaunch) launchPreferences.edit().putBoolean(PREF_LAUNCHED_BEFORE, true).apply()

        loadRemoteConfigDefaults()
        firebaseRemoteConfig.fetchAndActivate()
        setApiHeaderConfig()
        SingleTonCart.initCart()
        startSdks()
    }

    fun getFirebaseRemoteConfig(): FirebaseRemoteConfig = firebaseRemoteConfig

    fun getRemoteConfig(): FirebaseRemoteConfig = firebaseRemoteConfig

    fun getConfig(): FirebaseRemoteConfig = firebaseRemoteConfig

    fun getConfigManager(): ConfigManager = configManager

    fun getReactInstanceManager(): ReactInstanceManager = reactInstanceManager

    // Sections and flows

    fun setSelectedSection(section: Int) {
        selectedSection = section
    }

    fun isSectionSelected(section: Int): Boolean = selectedSection == section

    fun setSectionFlow(flow: Int) {
        sectionFlow = flow
    }

    fun checkSectionFlow(flow: Int): Boolean = sectionFlow == flow

    /** While a checkout flow runs its section is the active one, otherwise the selected section. */
    fun isSectionActive(section: Int): Boolean =
        if (sectionFlow != SectionFlow.NONE.value) sectionFlow == section else selectedSection == section

    // The order being built

    fun clearSelectedPackage() {
        selectedPackages = ArrayList()
    }

    fun addImage(imageModel: ImageModel) {
        myImages.add(imageModel)
    }

    /** Keeps the id of an uploaded image; an upload without one keeps nothing. */
    fun setUserImagesIds(imageId: String?) {
        if (!imageId.isNullOrEmpty()) lstUserImages.add(imageId)
    }

    fun clearLastUserImages() {
        lstUserImages.clear()
    }

    /** [{"patientId": id}, ...] of the order's patients. */
    fun getPatientIdsJsonArray(): JSONArray = idsJsonArray("patientId", hashMapPatients.keys.map { it.id })

    /** [{"packageId": id}, ...] of the selected packages. */
    fun getPackageIdsJsonArray(): JSONArray = idsJsonArray("packageId", selectedPackages.map { it.id })

    /** [{key: id}, ...] of the selected tests. */
    fun getTestIdsJsonArray(key: String): JSONArray = idsJsonArray(key, listTestSelected.orEmpty().map { it.id })

    /** [{"imageId": id}, ...] of the uploaded images. */
    fun getImageIdsJsonArray(): JSONArray = idsJsonArray("imageId", lstUserImages)

    /** [{"imageId": id}, ...] of the given images that have a server id; none for null. */
    fun getImageIdsValidArray(images: List<ImageModel>?): JSONArray =
        idsJsonArray("imageId", images.orEmpty().map { it.id }.filter { !it.isNullOrEmpty() })

    private fun idsJsonArray(key: String, ids: List<Any?>): JSONArray {
        val array = JSONArray()
        for (id in ids) array.put(JSONObject().put(key, id))
        return array
    }

    /**
     * Forgets the order being built (patients, tests, packages, lab, slot, images). The
     * last order placed stays, for its confirmation screen; the selections read as cleared.
     */
    fun clearAllData() {
        hashMapPatients.clear()
        selectedPackages = ArrayList()
        reOrderListPackageTestSelected = null
        listTestSelected = ArrayList()
        labsData = null
        slots = null
        myImages.clear()
        lstUserImages.clear()
    }

    /**
     * Forgets everything of the user: the session's auth token, the order state, the sections, and what
     * the device keeps of the user (profile, patients, addresses, referral, savings, delivery pincode).
     * The chosen city stays.
     */
    fun logOutUser() {
        clearAllData()
        orderID = null
        orderNUmber = null
        isLogin = false
        state = false
        isCustomerSupport = false
        isMedicalOrderSection = false
        isSubscriptionSection = false
        isDiagnosticSection = false
        isPackageSection = false
        selectedSection = Section.NONE.value
        sectionFlow = SectionFlow.NONE.value
        val preferences = appPreferences().edit().remove(PREF_AUTH_TOKEN)
        PREFS_OF_THE_USER.forEach { preferences.remove(it) }
        preferences.apply()
        ProfileHelper.getInstance().clearProfile()
        PatientDbManager.getInstance().setContext(this)
        PatientDbManager.getInstance().deletePatientsFromDB()
        lstUserAddresses.clear()
        MedicineOtcCheckoutFlowModel.addressDetailsModel = null
        DiagnosticsSingleTonCart.clearData()
        setApiHeaderConfig()
    }

    // The app and its screens

    /** Rebuilds the request headers from the selected city, the referral code and the device. */
    fun setApiHeaderConfig() {
        val preferences = appPreferences()
        apiHeaderConfig = ApiHeaderConfigModel().apply {
            setCityId(preferences.getString(PREF_SELECTED_CITY_ID, null))
            setPromo_code(preferences.getString(PREF_REFERRER_CODE, null))
            setOsVersion(Build.VERSION.RELEASE)
            setManufacturer(Build.MANUFACTURER)
            setPlatform("android")
            setAppVersion(getAppVersion())
        }
    }

    /** The version name; "" when the package has none. */
    fun getAppVersion(): String =
        try {
            packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }

    /** The screen last resumed, while it lives. */
    fun getCurrentActivity(): Activity? = currentActivity?.get()

    /** True when no screen but the caller's is open: the app was closed before it was opened. */
    fun isAppClosed(): Boolean = createdActivities <= 1

    // Analytics

    fun setScreenName(screenName: String?) {
        lastScreenName = screenName
        keep("screen_view", mapOf("screen_name" to screenName))
        firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        })
        if (cleverTapStarted && screenName != null) CleverTapAPI.getDefaultInstance(this)?.recordScreen(screenName)
    }

    /** An action of the user on a screen. */
    fun setEventName(screenName: String?, eventName: String?) {
        if (eventName == null) return
        val screen = screenName ?: lastScreenName
        keep(eventName, mapOf("screen_name" to screen))
        firebaseAnalytics?.logEvent(eventName, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screen)
        })
        if (cleverTapStarted) {
            CleverTapAPI.getDefaultInstance(this)?.pushEvent(eventName, mapOf<String, Any?>("Screen" to screen))
        }
    }

    fun setAppsFlyerEvent(eventName: String?, eventValues: Map<String, Any?>?) {
        if (eventName == null) return
        keep(eventName, eventValues.orEmpty())
        if (appsFlyerStarted) AppsFlyerLib.getInstance().logEvent(this, eventName, eventValues.orEmpty())
    }

    /** An event for the analytics named by type; type 0 is AppsFlyer. */
    fun setAppAnalyticEvent(type: Int, eventName: String?, eventValues: Map<String, *>?) {
        val values: Map<String, Any?> = eventValues.orEmpty()
        if (type == APP_ANALYTIC_APPSFLYER) {
            setAppsFlyerEvent(eventName, values)
        } else if (eventName != null) {
            keep(eventName, values)
        }
    }

    private fun keep(eventName: String, values: Map<String, Any?>) {
        if (keptEvents.size == MAX_KEPT_EVENTS) keptEvents.removeFirst()
        keptEvents.addLast(eventName to values)
    }

    // Start

    /** The preferences file that PreferenceHelper keeps (token, chosen city, referrer). */
    private fun appPreferences(): SharedPreferences = getSharedPreferences("quavinor_preferences", MODE_PRIVATE)

    /** The in-app defaults of the remote config, from res/xml/remote_config_defaults.xml when there is one. */
    private fun loadRemoteConfigDefaults() {
        // Looked up by name: the resource comes with the app's resources and may be absent
        val resourceId = resources.getIdentifier(REMOTE_CONFIG_DEFAULTS, "xml", packageName)
        if (resourceId == 0) return
        val defaults = HashMap<String, Any>()
        val parser = resources.getXml(resourceId)
        try {
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text
                        "value" -> value = parser.text
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry" && key != null) defaults[key] = value ?: ""
                        if (parser.name == "entry") {
                            key = null
                            value = null
                        }
                        tag = null
                    }
                }
            }
        } finally {
            parser.close()
        }
        firebaseRemoteConfig.setDefaultsAsync(defaults)
    }

    /** Starts each SDK whose key the app is configured with; none needs the network to start. */
    private fun startSdks() {
        if (FirebaseApp.initializeApp(this) != null) firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val metaData = try {
            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        if (!metaData?.getString(META_CLEVERTAP_ACCOUNT_ID).isNullOrEmpty()) {
            ActivityLifecycleCallback.register(this)
            cleverTapStarted = true
        }
        if (!metaData?.getString(META_BRANCH_KEY).isNullOrEmpty()) Branch.getAutoInstance(this)
        val appsFlyerDevKey = metaData?.getString(META_APPSFLYER_DEV_KEY)
        if (!appsFlyerDevKey.isNullOrEmpty()) {
            AppsFlyerLib.getInstance().init(appsFlyerDevKey, null, this)
            AppsFlyerLib.getInstance().start(this)
            appsFlyerStarted = true
        }
    }
}
