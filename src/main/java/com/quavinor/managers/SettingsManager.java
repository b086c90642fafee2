/*
 * Fetches the server configuration, copies its fields into shared preferences and the QuaviNor
 * singleton, and reports the outcome to a caller-supplied listener. callSettings builds a GET URL
 * and queues a typed request, and all further work runs later in the response callbacks. On
 * success it stores discount and feature flags, replaces the city list and support hours, picks
 * the values of the stored selected city, and updates the upgrade-prompt state before calling
 * onSettingsDownloaded. A server error object goes to onSettingsError, while null responses,
 * processing exceptions and network errors go to onSettingsVolleyError.
 */
package com.quavinor.managers;

import android.content.Context;
import android.provider.Settings;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quavinor.app.QuaviNor;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.models.CitiesModel;
import com.quavinor.models.ErrorModel;
import com.quavinor.models.SettingsModel;
import com.quavinor.models.SettingsResponseModel;

import java.util.Map;

public class SettingsManager {

    /**
     * Shared instance, created on the first getInstance call and reused afterwards.
     */
    private static SettingsManager mSettingsManager;
    /**
     * Application context saved by callSettings; inside that method the parameter of the same name
     * shadows this field, so the field is only assigned there.
     */
    private Context mContext;
    private String TAG = SettingsManager.class.getName();
    /**
     * Upgrade values last copied from a response; replaced only when this build's version equals
     * the server's appVersion.
     */
    private SettingsModel.UpgradeAppValues appUpgradeSettings;

    /**
     * Creates the instance lazily on the first call and returns that same object on every later
     * call.
     */
    public static SettingsManager getInstance() {
        if (mSettingsManager == null) {
            mSettingsManager = new SettingsManager();
            return mSettingsManager;

        } else {
            return mSettingsManager;
        }
    }


    /**
     * Returns as soon as the request is queued; results arrive through the listener, which may be
     * null because every notification checks it first. The context must not be null, since
     * getApplicationContext is called on it immediately.
     */
    public void callSettings(final Context mContext, final SettingsCallListener mSettingsCallListener) {
        // Keeps the application context instead of the passed one, so the field does not hold on
        // to a shorter-lived context such as an Activity.
        this.mContext = mContext.getApplicationContext();
        // The URL already ends with '?', so if nothing is appended the request goes out with an
        // empty query string.
        String configUrl = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/config?";
        // The device's Android ID is added only when no auth token is stored; with a token, the
        // query stays empty.
        if (PreferenceHelper.getString("AUTHTOKEN") == null) {
            String android_id = Settings.Secure.getString(mContext.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            if (android_id != null)
                configUrl += "androidId=" + android_id;
        }
        // Parses the body into SettingsResponseModel and routes success to the first listener and
        // request failures to the ErrorListener below.
        PeEntityRequest<SettingsResponseModel> peEntityRequest = new PeEntityRequest<SettingsResponseModel>(Request.Method.GET, configUrl, new PeEntityRequest.PeListener<SettingsResponseModel>() {

            @Override
            public void onResponse(SettingsResponseModel responseData, int requestId) {
                // Any exception thrown below, for example from a null upgrade block or null
                // customer care timings, lands in the outer catch and is reported as
                // onSettingsVolleyError(null); preferences written before the exception stay
                // written.
                try {
                    if (responseData != null) {
                        SettingsModel settingsModel = responseData.getData();
                        if (settingsModel != null) {

                            PreferenceHelper.addInteger("referral_discount", settingsModel.getAfterReferralDiscount());
                            PreferenceHelper.addBoolean("show:payment:method", settingsModel.isShowPaymentMethodScreen());
                            // The city list, support hours and per-city preferences change only
                            // when the server sends at least one city; otherwise the earlier
                            // values remain.
                            if (settingsModel.getCities() != null && settingsModel.getCities().size() > 0) {
                                QuaviNor.getInstance().setLstCities(settingsModel.getCities());
                                QuaviNor.getInstance().setOrderCallOpenTime(settingsModel.getCustomerCareTimings().getMedicineOpen());
                                QuaviNor.getInstance().setOrderCallClosetime(settingsModel.getCustomerCareTimings().getMedicineClose());
                                QuaviNor.getInstance().setOrderPathCallCloseTime(settingsModel.getCustomerCareTimings().getPathlabClose());
                                QuaviNor.getInstance().setOrderPathCallOpenTime(settingsModel.getCustomerCareTimings().getPathlabOpen());
                                // Exceptions while matching the selected city are swallowed here,
                                // so the discount, upgrade and flag steps below still run.
                                try {
                                    String selectedCity = PreferenceHelper.getString("selected_city");
                                    // With no stored selected city, no per-city preference is
                                    // written.
                                    if (selectedCity != null) {
                                        // Stops at the selected city; cities up to it overwrite the stored discount values
                                        for (CitiesModel citiesModel : QuaviNor.getInstance().getLstCities()) {
                                            PreferenceHelper.addString("pathlab_min_discount_available", citiesModel.getMinPathlabDiscount());
                                            PreferenceHelper.addString("medicine_min_discount_available", citiesModel.getMinMedicineDiscount());
                                            PreferenceHelper.addString("pathlab_discount_string", citiesModel.getPathlabDiscountString());
                                            PreferenceHelper.addString("medicine_discount_string", citiesModel.getMedicineDiscountString());
                                            PreferenceHelper.addString("selected:city:cust:number", citiesModel.getCustomerCareNumber());
                                            // Matching compares each city's toString() with the
                                            // stored name. Example: cities A, B, C with B selected
                                            // writes A's values, then B's, then stops at B, so C
                                            // is never written.
                                            if (citiesModel.toString().equals(selectedCity)) {
                                                // A matching city with a path lab sets
                                                // is_pathlab_available to true and stops; a matching
                                                // city without one falls through to the next check,
                                                // which sets it to false and stops.
                                                if (citiesModel.getIsPathlab()) {
                                                    PreferenceHelper.addBoolean("is_pathlab_available", true);
                                                    break;
                                                }
                                            }
                                            // If no city matches, the loop ends after the last
                                            // city, whose values stay stored, and
                                            // is_pathlab_available keeps its previous value.
                                            if (citiesModel.toString().equals(selectedCity)) {
                                                PreferenceHelper.addBoolean("is_pathlab_available", false);
                                                break;
                                            }
                                        }

                                    }
                                } catch (Exception e) {

                                }

                            }

                            // Written on every successful response, whether or not a city list
                            // arrived.
                            PreferenceHelper.addString("discount", settingsModel.getDiscount());
                            //Save the latest app version in sharedpref, to maintain a track of app verison, to show app upgrade dailog if required
                            SettingsModel.UpgradeAppValues newvalue = settingsModel.getUpgrade();

                            // Upgrade bookkeeping runs only when this build's version equals the
                            // server's appVersion, ignoring case; otherwise every upgrade
                            // preference and appUpgradeSettings stay untouched.
                            if (QuaviNor.getInstance().getAppVersion().equalsIgnoreCase(settingsModel.getAppVersion())) {
                                // No version recorded yet: record this build's version, store the
                                // server's upgrade values and reset the ignored flag.
                                if (PreferenceHelper.getString("app_current_version") == null) {

                                    PreferenceHelper.addString("app_current_version", QuaviNor.getInstance().getAppVersion());
                                    appUpgradeSettings = new SettingsModel.UpgradeAppValues();
                                    appUpgradeSettings.setBody(newvalue.getBody());
                                    appUpgradeSettings.setTitle(newvalue.getTitle());
                                    appUpgradeSettings.setVersion(newvalue.getVersion());
                                    appUpgradeSettings.setVersionUpgradeStatus(newvalue.getVersionUpgradeStatus());
                                    PreferenceHelper.addAppUpgradeConfig("appUpgradeConfig", appUpgradeSettings);
                                    PreferenceHelper.addBoolean("appUpgradeIgonoredByuser", false);
                                    // The prompt flag is true for either of these two status
                                    // strings and false for any other status.
                                    if (newvalue.getVersionUpgradeStatus().equalsIgnoreCase("simple-upgrade") || newvalue.getVersionUpgradeStatus().equalsIgnoreCase("force-upgrade")) {
                                        PreferenceHelper.addBoolean("showAppUpgradeScreen", true);
                                    } else {
                                        PreferenceHelper.addBoolean("showAppUpgradeScreen", false);
                                    }


                                } else if (PreferenceHelper.getString("app_current_version").equalsIgnoreCase(settingsModel.getAppVersion())) {
                                    // The recorded version matches the server's, so the stored
                                    // upgrade config decides whether anything is rewritten.
                                    SettingsModel.UpgradeAppValues appconfig = PreferenceHelper.getAppUpgradeConfigs("appUpgradeConfig");

                                    if (appconfig != null) {
                                        // Same status as stored: only the in-memory copy is
                                        // refreshed, so the stored appUpgradeIgonoredByuser and
                                        // showAppUpgradeScreen values carry over unchanged.
                                        if (appconfig.getVersionUpgradeStatus().equalsIgnoreCase(newvalue.getVersionUpgradeStatus())) {
                                            appUpgradeSettings = new SettingsModel.UpgradeAppValues();
                                            appUpgradeSettings.setBody(newvalue.getBody());
                                            appUpgradeSettings.setTitle(newvalue.getTitle());
                                            appUpgradeSettings.setVersion(newvalue.getVersion());
                                            appUpgradeSettings.setVersionUpgradeStatus(newvalue.getVersionUpgradeStatus());
                                        } else {

                                            // Status changed since it was stored: rewrite the
                                            // config, reset the ignored flag and recompute the
                                            // prompt flag.
                                            PreferenceHelper.addString("app_current_version", QuaviNor.getInstance().getAppVersion());
                                            appUpgradeSettings = new SettingsModel.UpgradeAppValues();
                                            appUpgradeSettings.setBody(newvalue.getBody());
                                            appUpgradeSettings.setTitle(newvalue.getTitle());
                                            appUpgradeSettings.setVersion(newvalue.getVersion());
                                            appUpgradeSettings.setVersionUpgradeStatus(newvalue.getVersionUpgradeStatus());
                                            PreferenceHelper.addAppUpgradeConfig("appUpgradeConfig", appUpgradeSettings);
                                            PreferenceHelper.addBoolean("appUpgradeIgonoredByuser", false);
                                            if (newvalue.getVersionUpgradeStatus().equalsIgnoreCase("simple-upgrade") || newvalue.getVersionUpgradeStatus().equalsIgnoreCase("force-upgrade")) {
                                                PreferenceHelper.addBoolean("showAppUpgradeScreen", true);
                                            } else {
                                                PreferenceHelper.addBoolean("showAppUpgradeScreen", false);
                                            }

                                        }
                                    } else {

                                        // A recorded version without a stored config is handled
                                        // like the first-run case.
                                        PreferenceHelper.addString("app_current_version", QuaviNor.getInstance().getAppVersion());
                                        appUpgradeSettings = new SettingsModel.UpgradeAppValues();
                                        appUpgradeSettings.setBody(newvalue.getBody());
                                        appUpgradeSettings.setTitle(newvalue.getTitle());
                                        appUpgradeSettings.setVersion(newvalue.getVersion());
                                        appUpgradeSettings.setVersionUpgradeStatus(newvalue.getVersionUpgradeStatus());
                                        PreferenceHelper.addAppUpgradeConfig("appUpgradeConfig", appUpgradeSettings);
                                        PreferenceHelper.addBoolean("appUpgradeIgonoredByuser", false);
                                        if (newvalue.getVersionUpgradeStatus().equalsIgnoreCase("simple-upgrade") || newvalue.getVersionUpgradeStatus().equalsIgnoreCase("force-upgrade")) {
                                            PreferenceHelper.addBoolean("showAppUpgradeScreen", true);
                                        } else {
                                            PreferenceHelper.addBoolean("showAppUpgradeScreen", false);
                                        }

                                    }
                                } else {
                                    // Recorded version differs from the server's. Example:
                                    // recorded "1.0", build and server "1.1" lands here, so the
                                    // new status is stored and the ignored flag is reset.
                                    PreferenceHelper.addString("app_current_version", QuaviNor.getInstance().getAppVersion());
                                    appUpgradeSettings = new SettingsModel.UpgradeAppValues();
                                    appUpgradeSettings.setBody(newvalue.getBody());
                                    appUpgradeSettings.setTitle(newvalue.getTitle());
                                    appUpgradeSettings.setVersion(newvalue.getVersion());
                                    appUpgradeSettings.setVersionUpgradeStatus(newvalue.getVersionUpgradeStatus());
                                    PreferenceHelper.addAppUpgradeConfig("appUpgradeConfig", appUpgradeSettings);
                                    PreferenceHelper.addBoolean("appUpgradeIgonoredByuser", false);
                                    if (newvalue.getVersionUpgradeStatus().equalsIgnoreCase("simple-upgrade") || newvalue.getVersionUpgradeStatus().equalsIgnoreCase("force-upgrade")) {
                                        PreferenceHelper.addBoolean("showAppUpgradeScreen", true);
                                    } else {
                                        PreferenceHelper.addBoolean("showAppUpgradeScreen", false);
                                    }

                                }
                            }

                            // These values are stored even when the city matching above threw and
                            // was swallowed.
                            PreferenceHelper.addString("user:savings", settingsModel.getSavings());
                            PreferenceHelper.addString("server:reminder:max:update:time", settingsModel.getReminder_max_update_time());

                            PreferenceHelper.addBoolean("showEnterCouponCodeField", settingsModel.isShowEnterCouponCodeField());
                            PreferenceHelper.addBoolean("isReferralActive", settingsModel.isReferralActive());

                            // Called only after every preference above is written, so the listener
                            // can read them. An exception thrown by the listener itself is caught
                            // below and also reported as onSettingsVolleyError(null).
                            if (mSettingsCallListener != null)
                                mSettingsCallListener.onSettingsDownloaded(settingsModel);


                        } else {

                            // A response without data is treated as a server error when it carries
                            // an error object, and otherwise as a request failure with no
                            // VolleyError.
                            if (responseData.getError() != null) {

                                if (mSettingsCallListener != null)
                                    mSettingsCallListener.onSettingsError(responseData.getError());

                            } else {
                                if (mSettingsCallListener != null)
                                    mSettingsCallListener.onSettingsVolleyError(null);

                            }

                        }
                    } else {
                        // A null parsed response is reported the same way as a failed request,
                        // with no VolleyError attached.
                        if (mSettingsCallListener != null)
                            mSettingsCallListener.onSettingsVolleyError(null);

                    }
                } catch (Exception e) {
                    if (mSettingsCallListener != null)
                        mSettingsCallListener.onSettingsVolleyError(null);

                }


            }

            // Response headers are received but not used.
            @Override
            public void onResponseHeaders(Map headers, int requestId) {

            }
        }, new Response.ErrorListener() {
            // Network and HTTP failures pass the VolleyError through unchanged; no preference is
            // written on this path.
            @Override
            public void onErrorResponse(VolleyError error, int requestId) {

                if (mSettingsCallListener != null)
                    mSettingsCallListener.onSettingsVolleyError(error);

            }
        }, 106, SettingsResponseModel.class);
        // Queues the request with the caller's context; the callbacks above run when the request
        // completes.
        VolleyRequest.addRequestAndUpdate(mContext, peEntityRequest);
    }

    /**
     * Callbacks for callSettings: onSettingsDownloaded receives the parsed model after the
     * preferences are saved, onSettingsError receives the server's error model, and
     * onSettingsVolleyError receives either the Volley error or null for null responses and
     * processing exceptions.
     */
    public interface SettingsCallListener {
        public void onSettingsDownloaded(SettingsModel settingsModel);

        public void onSettingsError(ErrorModel error);

        public void onSettingsVolleyError(VolleyError error);

    }


}
