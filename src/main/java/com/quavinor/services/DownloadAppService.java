/*
 * Uploads the install referrer that CustomReceiver saved. onHandleIntent reads the
 * "download:app:source" preference and, only when it is non-null, hands it to appDownloads.
 * appDownloads builds a POST to the downloads endpoint carrying the source link, the ANDROID_ID as
 * device token, and the IMEI when it can be read, then queues the request through VolleyRequest. A
 * response with status 1 sets "download:app:source:synced"; error responses are ignored.
 * Exceptions on either level are printed and not rethrown.
 */
package com.quavinor.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.app.QuaviNor;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.models.AppDownloadModel;

import java.util.HashMap;
import java.util.Map;

public class DownloadAppService extends IntentService {

    private static final String TAG = DownloadAppService.class.toString();
    /**
     * Rebuilt on every appDownloads call; the method is synchronized, so two calls cannot
     * interleave on this field.
     */
    private PeEntityRequest<AppDownloadModel> request;

    public DownloadAppService(String name) {
        super(name);
    }

    /**
     * Android creates a manifest-declared service through its no-argument constructor; this one
     * names the worker thread after the class.
     */
    public DownloadAppService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {


        try {
            String source = PreferenceHelper.getString("download:app:source");
            // The synced flag is not consulted here, so every start with a stored source posts it
            // again.
            if (source != null) {
                appDownloads(source);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    public synchronized void appDownloads(String sourceLink) throws Exception {

        request = new PeEntityRequest<AppDownloadModel>(
                Request.Method.POST, WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/downloads",
                new PeEntityRequest.PeListener<AppDownloadModel>() {
                    @Override
                    public void onResponse(AppDownloadModel response, int tag) {
                        // Only status 1 counts as success; any other status leaves the synced flag
                        // unset.
                        if (response.getData().getStatus() == 1) {
                            Log.i(TAG, "app download source uploaded to server");
                            PreferenceHelper.addBoolean("download:app:source:synced", true);
                        }
                    }

                    @Override
                    public void onResponseHeaders(Map<String, String> headers, int tag) {

                    }

                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error, int tag) {
                    }
                },
                134,
                AppDownloadModel.class);


        try {

            String deviceToken = android.provider.Settings.Secure.getString(getApplicationContext().getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);

            Map<String, String> params = new HashMap<String, String>();

            params.put("playstoreUrl", sourceLink);
            TelephonyManager mngr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            String imei = null;
            try {
                // getDeviceId throws SecurityException without phone-state permission. In that
                // case imei stays null and the request is still sent without it.
                imei = mngr != null ? mngr.getDeviceId() : null;
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            if (imei != null) {
                params.put("imei", imei);
            }
            params.put("X-Device-Token", deviceToken);
            request.setParams(params);
            // The application context outlives this IntentService, which stops once onHandleIntent
            // returns.
            VolleyRequest.addRequestAndUpdate(QuaviNor.getInstance().getApplicationContext(), request);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
