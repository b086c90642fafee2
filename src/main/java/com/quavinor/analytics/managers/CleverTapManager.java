/*
 * Sends the app's analytics profiles and events to the CleverTap SDK through one shared manager,
 * which getInstance builds and initialises. Most event methods build a key-value map and let
 * base-class helpers add product, diagnostic, login or source fields. They then end in the
 * two-argument makeCleverTapEvent, which posts the send to a single background handler thread, so
 * events go out in posting order. There, isEnrolledInExperimentEventRepeated filters
 * enrolment-in-experiment events using a persisted set of variant/experiment pairs and a
 * last-reset time kept in preferences. A null SDK instance makes sends either return quietly or
 * fail into the error log.
 */
package com.quavinor.analytics.managers;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.clevertap.android.sdk.CleverTapAPI;
import com.quavinor.app.QuaviNor;
import com.quavinor.diagnostics.model.DiagnosticsBaseModel;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.helper.web.PeErrorCodes;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.PatientModel;
import com.quavinor.models.PatientPrescDetails;
import com.quavinor.utils.Commons;
import com.quavinor.utils.CommonsKtKt;
import com.quavinor.utils.LogUtils;
import com.renvovia.rxpal.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class CleverTapManager extends EventsManager {


    /**
     * Set once by getInstance, which is how triggerAbExperimentEvent and callers elsewhere reach
     * the manager.
     */
    public static CleverTapManager mCleverTapManager;
    public Context mContext;
    public CleverTapAPI cleverTap;

    public final String[] eventsToExcludeForNudgeArray = new String[]{"i_element_viewed", "element_clicked", "i_enrolled_in_experiment"};

    //to enqueue fired events and process them on a separate thread
    public final Handler handler;

    //keeps the variant/experiment pairs already sent to detect repeated i_enrolled_in_experiment events
    public static Set IEnrolledInExperimentEventList;

    /**
     * Starts a dedicated thread whose looper backs handler, so every posted send runs off the
     * caller's thread, one at a time.
     */
    public CleverTapManager() {
        HandlerThread handlerThread = new HandlerThread("clevertap");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Synchronized so that concurrent first calls build only one manager. init runs before the
     * experiment set is loaded from preferences, and if getList yields null the repeat check lets
     * every enrolment event through.
     */
    public static synchronized CleverTapManager getInstance() {
        if (mCleverTapManager == null) {
            mCleverTapManager = new CleverTapManager();
            mCleverTapManager.init(QuaviNor.getInstance());
            IEnrolledInExperimentEventList = PreferenceHelper.getList("i_enrolled_in_experiment_trigger");
        }
        return mCleverTapManager;
    }

    public final Context getContext() {
        return mContext;
    }

    /**
     * Runs when the shared instance is created, so posted events find the context; getCleverTap()
     * stays null when the build names no CleverTap account.
     */
    public void init(Context context) {
        this.mContext = context;
        CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.OFF);
        cleverTap = CleverTapAPI.getDefaultInstance(context);

        //creating new notification channel
        CleverTapAPI.createNotificationChannel(context, "pe_push", context.getString(R.string.others_channel_name), "Medistore Notifications", 5, true);

        // The channel with a custom sound is created only on API 26 and up, where notification
        // channels exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CleverTapAPI.createNotificationChannel(context, "pe_push_with_sound", context.getString(R.string.pe_push_with_sound), "Medistore Notifications with Sound", 5, true, "pe_notification_sound.mp3");
        }

        if (cleverTap != null) {
            cleverTap.enablePersonalization();
            try {
                // The remote-config flag decides whether network info is reported; a failure
                // reading it is logged, so init still completes.
                cleverTap.enableDeviceNetworkInfoReporting(QuaviNor.instance.getFirebaseRemoteConfig().getBoolean("enable_clevertap_device_network_info"));
            } catch (Exception ex) { LogUtils.logError(ex); }
        }
    }

    public CleverTapAPI getCleverTap() {
        return cleverTap;
    }

    /**
     * Runs on the caller's thread, not the handler. It sends attribution fields without an
     * identity, adding each install field only when it is non-empty; a null SDK instance throws
     * inside the try and is only logged.
     */
    public void pushUnauthenticatedCleverTapProfile() {
        try {
            HashMap<String, Object> map = new HashMap<>();

            String installCampaign = PreferenceHelper.getString("af_install_campaign");
            String installMediaSource = PreferenceHelper.getString("af_install_media_source");
            String installSourceBucket = PreferenceHelper.getString("af_install_media_source_bucket");

            if (!TextUtils.isEmpty(installCampaign)) {
                map.put(getContext().getString(R.string.key_install_campaign), installCampaign);
            }

            if (!TextUtils.isEmpty(installMediaSource)) {
                map.put(getContext().getString(R.string.key_install_media_source), installMediaSource);
            }

            if (!TextUtils.isEmpty(installSourceBucket)) {
                map.put(getContext().getString(R.string.key_install_source_bucket), installSourceBucket);
            }

            map.put(getContext().getString(R.string.key_version_code), 20260620);

            removeNullValues(map);
            getCleverTap().pushProfile(map);
        } catch (Exception ex) { LogUtils.logError(ex); }
    }

    /**
     * Builds the logged-in profile on the handler thread, so it is queued in order behind any
     * events posted before it.
     */
    public void makeCleverTapProfile() {

        handler.post(() -> {
            //1. Creating profile
            HashMap<String, Object> map = new HashMap<>();

            map.put(getContext().getString(R.string.key_identity), PreferenceHelper.getString("userId"));

            map.put(getContext().getString(R.string.key_name), PreferenceHelper.getString("userName"));
            map.put(getContext().getString(R.string.key_email), PreferenceHelper.getString("userEmail"));
            // The phone entry always holds text, because the prefix is concatenated in front of
            // the stored number; a null number gives a trailing "null".
            map.put(getContext().getString(R.string.key_phone), "+91" + PreferenceHelper.getString("userMobile"));

            // The empty-string concatenation turns a null city or state name into the text "null",
            // so removeNullValues will not drop it.
            map.put(getContext().getString(R.string.key_city), "" + SelectedCityHelper.getInstance().getSelectedCity().getName());
            map.put(getContext().getString(R.string.ct_state), "" + SelectedCityHelper.getInstance().getSelectedCity().getStateName());

            String installCampaign = PreferenceHelper.getString("af_install_campaign");
            String installMediaSource = PreferenceHelper.getString("af_install_media_source");
            String installSourceBucket = PreferenceHelper.getString("af_install_media_source_bucket");

            if (!TextUtils.isEmpty(installCampaign)) {
                map.put(getContext().getString(R.string.key_install_campaign), installCampaign);
            }

            if (!TextUtils.isEmpty(installMediaSource)) {
                map.put(getContext().getString(R.string.key_install_media_source), installMediaSource);
            }

            if (!TextUtils.isEmpty(installSourceBucket)) {
                map.put(getContext().getString(R.string.key_install_source_bucket), installSourceBucket);
            }

            map.put(getContext().getString(R.string.key_version_code), 20260620);

            //2. Adding consent
            map.put("MSG-email", true);
            map.put("MSG-push", true);
            map.put("MSG-sms", true);

            // The discount is added only when the preference holds non-empty text; the
            // empty-string prefix only converts it to text.
            if (PreferenceHelper.getString("user:discount") != null && !TextUtils.isEmpty(PreferenceHelper.getString("user:discount"))) {
                map.put(getContext().getString(R.string.key_discount), "" + PreferenceHelper.getString("user:discount"));
            }

            try {
                removeNullValues(map);
            } catch (Exception ex) { LogUtils.logError(ex); }

            // Without an SDK instance the profile is dropped and the created flag stays unset, so
            // createUserProfileAtStart tries again on a later start.
            if (getCleverTap() == null) {
                return;
            }
            getCleverTap().onUserLogin(map);
            // Set only after onUserLogin, so createUserProfileAtStart skips users whose profile
            // was already pushed.
            PreferenceHelper.addBoolean("is:clevertap:profile:created", true);
        });

    }

    /**
     * The context argument is unused. The profile is built only when an auth token is stored and
     * the profile has not yet been pushed.
     */
    public void createUserProfileAtStart(Context context) {
        if (PreferenceHelper.getString("AUTHTOKEN") != null && !PreferenceHelper.getBoolean("is:clevertap:profile:created")) {
            makeCleverTapProfile();
        }
    }

    public void makeCleverTapLoginEvent(String eventName, String eventType, String loginType) {
        // Mind the argument order: buildLoginParams receives loginType first and eventName second,
        // while eventType names the event that is sent.
        HashMap<String, Object> eventMap = buildLoginParams(loginType, eventName, getContext());
        makeCleverTapEvent(eventMap, eventType);
    }

    public void makeCleverTapRegistered(String eventName) {
        HashMap<String, Object> eventMap = buildNewUserParams(eventName, getContext());
        String eventType = getContext().getString(R.string.key_registered);
        makeCleverTapEvent(eventMap, eventType);
    }

    public void makeCleverTapCommonScreenEvent(HashMap<String, Object> map, String eventType, GenericItemModel model, DiagnosticsBaseModel diagnosticsModel) {
        addProductParams(getContext(), model, map);
        addDiagnosticParams(getContext(), map, diagnosticsModel);
        makeCleverTapEvent(map, eventType);
    }

    public void makeCleverTapEvent(HashMap<String, Object> map, String eventType, GenericItemModel model) {
        addProductParams(getContext(), model, map);
        makeCleverTapEvent(map, eventType);
    }

    public void makeDiagnosticCleverTapEvent(HashMap<String, Object> map, String eventType, DiagnosticsBaseModel model) {
        addDiagnosticParams(getContext(), map, model);
        makeCleverTapEvent(map, eventType);
    }

    public void recordFunnelApiFailure(String api, PeErrorModel peErrorModel) {

        try {

            // Skips recording for a missing error model or an empty API name, or when failure
            // recording is off. When network-failure recording is off, it also skips unknown-host
            // and socket-timeout codes.
            if (peErrorModel == null || TextUtils.isEmpty(api) || !Commons.shouldRecordApiFailure() || (!Commons.shouldRecordApiNetworkFailure() && (peErrorModel.getCode() == PeErrorCodes.UNKNOWN_HOST || peErrorModel.getCode() == PeErrorCodes.SOCKET_TIMEOUT))) {
                return;
            }

            HashMap<String, Object> map = new HashMap<>();

            map.put(getContext().getString(R.string.ct_source), api);
            // A null error code is sent as the number 0; otherwise the enum name is sent, e.g.
            // SOCKET_TIMEOUT.
            map.put(getContext().getString(R.string.ct_error_code), peErrorModel.getCode() != null ? peErrorModel.getCode().name() : 0);
            map.put(getContext().getString(R.string.ct_response_code), peErrorModel.getHttpResponseCode());
            map.put(getContext().getString(R.string.ct_error_text), peErrorModel.getErrorMessage());
            makeCleverTapEvent(map, getContext().getString(R.string.ct_api_load_failure));
        } catch (Exception ex) { LogUtils.logError(ex); }
    }

    /**
     * The context is not needed: the manager sends with its own.
     */
    public void makeCleverTapEvent(Context context, HashMap<String, Object> map, String eventType) {
        makeCleverTapEvent(map, eventType);
    }

    /**
     * The order being built, for the screen events of the review screens: its type, then each
     * patient of the order with the number of prescription images given for them.
     */
    public String getOrderInfo(int orderType) {
        // Example: order type 2, with patient A holding 3 images and patient B having no details,
        // gives "orderType:2, A:3, B:0". Patients follow the map's iteration order.
        StringBuilder info = new StringBuilder("orderType:").append(orderType);
        for (Map.Entry<PatientModel, PatientPrescDetails> entry : QuaviNor.getInstance().getHashMapPatients().entrySet()) {
            PatientPrescDetails details = entry.getValue();
            info.append(", ").append(entry.getKey().getName()).append(':')
                    .append(details == null || details.getImages() == null ? 0 : details.getImages().size());
        }
        return info.toString();
    }

    /**
     * For a map whose values are all of one type (texts, say): sent as a copy.
     */
    public void makeCleverTapEvent(Map<String, ?> map, String eventType) {
        // Overload resolution sends a HashMap<String, Object> straight to the method below. Any
        // other map, such as a HashMap<String, String>, lands here and is copied into a new
        // HashMap; a null map stays null.
        makeCleverTapEvent(map == null ? null : new HashMap<String, Object>(map), eventType);
    }

    public void makeCleverTapEvent(HashMap<String, Object> map, String eventType) {
        // Every send runs on the handler thread, which serialises the repeat check and keeps
        // events in posting order.
        handler.post(() -> {
            // The repeat check runs before the SDK null check, so an enrolment pair is recorded
            // even when nothing is sent.
            if (eventType.equals(QuaviNor.instance.getString(R.string.i_enrolled_in_experiment)) && isEnrolledInExperimentEventRepeated(map, eventType)) {
                //repeated enrolled in experiment event, not sending it again.
                return;
            }

            if (getCleverTap() == null) {
                return;
            }
            // The base class's addSourceParams returns the map that is actually pushed, tagged
            // with the CleverTap SDK type.
            final HashMap<String, Object> finalMap = addSourceParams(getContext(), map, eventType, SdkType.CLEVERTAP);
            // No instance without the SDK's account in the manifest: the event goes nowhere.
            if (getCleverTap() != null) {
                getCleverTap().pushEvent(eventType, finalMap);
            }
        });
    }

    /**
     * Returns true only when a previous time is stored, fewer than the configured days have passed
     * since it, and the key "variant_experiment" is already in the set. Example with the config at
     * 7: a reset 3 days ago with "B_checkout" stored gives true, and the event is dropped. At 8
     * days the set is cleared, the time is reset to now, the pair is stored and false is returned.
     * A config of 0 always reaches the threshold, so nothing is dropped. Any exception, such as a
     * non-text variant, returns false and the event is sent.
     */
    public final synchronized boolean isEnrolledInExperimentEventRepeated(HashMap<String, Object> map, String eventType) {
        if (IEnrolledInExperimentEventList == null) {
            return false;
        }
        try {
            final String variant = (String) map.get(QuaviNor.instance.getString(R.string.ct_variant));
            final String experiment = (String) map.get(QuaviNor.instance.getString(R.string.ct_experiment_name));
            final long lastEnrolledEventTime = PreferenceHelper.getLong("last_i_enrolled_time");
            final long currentEnrolledEventTime = System.currentTimeMillis();
            // Math.abs keeps a stored time that lies ahead of now from giving negative days.
            // toDays truncates, so 6.9 days counts as 6.
            final long timeDiff = TimeUnit.MILLISECONDS.toDays(Math.abs(currentEnrolledEventTime - lastEnrolledEventTime));
            final long noOfDaysConfig = QuaviNor.instance.getFirebaseRemoteConfig().getLong("no_of_days_to_skip_enrolled_ab_events");
            int thresholdTimeReached;
            thresholdTimeReached = (timeDiff >= noOfDaysConfig) ? 1 : 0;
            // A null variant or experiment still forms a key, e.g. "null_checkout".
            if (lastEnrolledEventTime != 0 && thresholdTimeReached == 0 && IEnrolledInExperimentEventList.contains(variant + "_" + experiment)) {
                return true;
            }
            if (thresholdTimeReached != 0) {
                // reset everything

                PreferenceHelper.removeKey("i_enrolled_in_experiment_trigger");
                PreferenceHelper.addLong("last_i_enrolled_time", currentEnrolledEventTime);
                IEnrolledInExperimentEventList.clear();
            }

            IEnrolledInExperimentEventList.add(variant + "_" + experiment);
            // The whole set is written back after each new pair, so the history survives restarts.
            PreferenceHelper.addList("i_enrolled_in_experiment_trigger", IEnrolledInExperimentEventList);
            return false;
        } catch (Exception ex) {
            return false;
        }
    }

    public HashMap<String, Object> addCommonPayloadForPaymentsFunnelTracking(HashMap<String, Object> map) {
        addCommonParams(getContext(), map);
        return map;
    }

    public void setABExperimentEvents(Context context) {
        triggerAbExperimentEvent(context, getExperimentVariants(context));
    }

    /**
     * Each array needs at least two entries: index 0 is the remote-config key and index 1 an
     * optional display name. Example: {"search_v2", ""} with should_trigger_event true and type
     * "B" sends experiment "search_v2" with variant "B". A missing object or a false flag sends
     * nothing.
     */
    public void triggerAbExperimentEvent(Context context, String[]... ABExperimentArray) {
        for (String[] consituentArray : ABExperimentArray) {
            final JSONObject jsonObject = Commons.getFirebaseObjectForKey(consituentArray[0]);
            if (jsonObject != null) {
                final boolean shouldTriggerEvent = (boolean) Commons.getValueForKeyInsideFirebaseJsonObject(jsonObject, "should_trigger_event", false);
                if (!shouldTriggerEvent) {
                    continue;
                }
                final String variant = String.valueOf(Commons.getValueForKeyInsideFirebaseJsonObject(jsonObject, "type", ""));
                final HashMap<String, Object> eventMap = new HashMap<>();
                final String experimentName = TextUtils.isEmpty(consituentArray[1]) ? consituentArray[0] : consituentArray[1];
                eventMap.put(context.getString(R.string.ct_experiment_name), experimentName);
                eventMap.put(context.getString(R.string.ct_variant), variant);
                CleverTapManager.getInstance().makeCleverTapEvent(eventMap, context.getString(R.string.i_enrolled_in_experiment));
            }
        }
    }

    public void triggerSessionEvent(String appsflyerId, boolean callbackFailure,
                                    String cbFailureReason, String landingPageName) {
        HashMap<String, Object> eventMap = new HashMap<>();
        // The campaign id and name below are read from preferences at call time and may be null.
        eventMap.put(QuaviNor.instance.getString(R.string.ct_session_id), appsflyerId);
        eventMap.put(QuaviNor.instance.getString(R.string.af_callback_failure), callbackFailure);
        eventMap.put(QuaviNor.instance.getString(R.string.ct_callback_failure_reason), cbFailureReason);
        eventMap.put(QuaviNor.instance.getString(R.string.ct_landing_page_name), landingPageName);
        eventMap.put(QuaviNor.instance.getString(R.string.ct_sng_campaign_id), PreferenceHelper.getString("singular_campaign_id"));
        eventMap.put(QuaviNor.instance.getString(R.string.ct_sng_campaign_name), PreferenceHelper.getString("singular_campaign_name"));
        makeCleverTapEvent(eventMap, QuaviNor.instance.getString(R.string.session_start));
    }

    public void triggerSessionUpdate(String landingPageName, String landingPageUrl, boolean dlFromExtRef) {
        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put(QuaviNor.instance.getString(R.string.ct_should_update_session_id), dlFromExtRef);
        // An empty landing page name falls back to a destination derived from the URL.
        eventMap.put(QuaviNor.instance.getString(R.string.ct_landing_page_name),
                TextUtils.isEmpty(landingPageName) ? CommonsKtKt.getDestinationFromDeepLinks(landingPageUrl) : landingPageName);
        eventMap.put(QuaviNor.instance.getString(R.string.ct_landing_page_url), landingPageUrl);
        eventMap.put(QuaviNor.instance.getString(R.string.ct_sng_campaign_id), PreferenceHelper.getString("singular_campaign_id"));
        eventMap.put(QuaviNor.instance.getString(R.string.ct_sng_campaign_name), PreferenceHelper.getString("singular_campaign_name"));
        makeCleverTapEvent(eventMap, QuaviNor.instance.getString(R.string.session_update));
    }

    public void sendNewUserLoginEventToCleverTap(String customerUserId) {
        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put(QuaviNor.instance.getString(R.string.customer_user_id), customerUserId);
        makeCleverTapEvent(eventMap, QuaviNor.instance.getString(R.string.sng_new_user_login));
    }
}
