package com.quavinor.helper.web;

import android.content.Context;
import android.content.Intent;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.extensions.EntityRequest;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.appsflyer.AppsFlyerLib;
import com.quavinor.app.QuaviNor;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.models.ApiHeaderConfigModel;
import com.quavinor.ui.activities.NoInternetActivity;
import com.quavinor.utils.Commons;
import com.quavinor.utils.NetworkUtil;

import java.util.ArrayList;

/**
 * Description : This class implements Volley request for the entire app.
 */
public class VolleyRequest
{

    /**
     * Created lazily on the first getRequestQueue call and reused for the life of the process.
     */
    private static RequestQueue mRequestQue;
    public static final int TIMEOUT_VOLLEY = 15000;
    /**
     * With zero retries and a backoff multiplier of 1.0, each request gets one attempt with a
     * 15000 ms timeout.
     */
    public static final int MAX_RETRIES = 0;
    /**
     * This is the context from the latest addRequestAndUpdate call. reSendRequest uses it, so it
     * stays null until addRequestAndUpdate has run once.
     */
    public static Context context;
    /**
     * Holds requests that were made while offline, until reSendRequest submits them.
     */
    public static ArrayList<PeEntityRequest> arrRequest = new ArrayList<>();
    /**
     * This singleton method is used to create object of Request queue required for Volley Request
     * Uses response queue instance of Volley
     * @param context
     * @return
     */
    public static RequestQueue getRequestQueue(Context context)
    {
        if (mRequestQue == null)
        {
            // Uses the application context so the queue does not hold on to the caller's activity.
            mRequestQue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack(WebHelper.RequestUrl::serviceUrl));
        }

        return mRequestQue;
    }


    /**
     * Used to cancel Volley Request
     *
     * @param request
     */
    public static void cancelRequest(EntityRequest request)
    {
        if (request != null) {
            request.cancel();
            // Also drops the request from the offline list, so reSendRequest will not submit it
            // after it has been cancelled.
            arrRequest.remove(request);
        }
    }

    /**
     * Sets a retry policy with the default timeout and no retries
     * @param redeemRequest
     */
    public static void addRetry(EntityRequest redeemRequest)
    {
        redeemRequest.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_VOLLEY, MAX_RETRIES, 1.0f));
    }

    /**
     * Used to clear Cache of Request Queue
     */
    public static void clearCache() {
        if (mRequestQue != null) {
            mRequestQue.getCache().clear();
        }
    }

    /**
     * Adds request to request queue
     * @param context Application Context
     * @param mVolleyRequest  request to be added to queue
     * @return true on success
     */
    public static boolean addRequestAndUpdate(Context context, PeEntityRequest mVolleyRequest)
    {
        boolean ok = true;
        // Headers are added before the network check, so requests held offline already carry them.
        // reSendRequest adds them again with the current token.
        addCommonHeaderToRequest(mVolleyRequest);
        VolleyRequest.context = context;

        try {
            if (NetworkUtil.checkNetworkAvailable(context)) {
                getRequestQueue(context).add(mVolleyRequest);
                addRetry(mVolleyRequest);

            } else {
                // While offline, the request is kept and NoInternetActivity is opened. The method
                // still returns true.
                arrRequest.add(mVolleyRequest);
                Intent mNoInternetActivity = new Intent(context, NoInternetActivity.class);
                context.startActivity(mNoInternetActivity);
            }
        } catch (Exception e)
        {
            // false is returned only when an exception is thrown. Being offline does not count.
            ok = false;
        }
        return ok;

    }

    /**
     * Method to add common headers when hitting APIs
     * @param mVolleyRequest
     */

    public static void addCommonHeaderToRequest(EntityRequest mVolleyRequest)
    {
        // getApiHeaderConfig() must not return null. City and promo headers are sent only when
        // set, while the device and app headers are always sent.
        ApiHeaderConfigModel mApiHeaderConfigModel = QuaviNor.getInstance().getApiHeaderConfig();
        //Add header
        if(mApiHeaderConfigModel.getCityId() != null)
        {
            mVolleyRequest.addHeader("X-Default-City",mApiHeaderConfigModel.getCityId());
        }

        if(mApiHeaderConfigModel.getPromo_code() != null)
        {
            mVolleyRequest.addHeader("X-Promotion-Code",mApiHeaderConfigModel.getPromo_code());
        }

        mVolleyRequest.addHeader("X-Os-Version",mApiHeaderConfigModel.getOsVersion());
        mVolleyRequest.addHeader("X-Phone-Manufacturer",mApiHeaderConfigModel.getManufacturer());
        mVolleyRequest.addHeader("X-Phone-Platform",mApiHeaderConfigModel.getPlatform());
        mVolleyRequest.addHeader("X-App-Version",mApiHeaderConfigModel.getAppVersion());
        mVolleyRequest.addHeader("X-Appsflyer-Id", AppsFlyerLib.getInstance().getAppsFlyerUID(QuaviNor.getInstance().getApplicationContext()));
        // X-Access-Token is sent only when an AUTHTOKEN preference exists.
        if(PreferenceHelper.getString("AUTHTOKEN") != null){
            mVolleyRequest.addHeader("X-Access-Token", PreferenceHelper.getString("AUTHTOKEN"));
        }
    }

    /**
     * Sends again every request held while offline. It relies on the static context, so
     * addRequestAndUpdate must have run first.
     */
    public static void reSendRequest()
    {
        for (PeEntityRequest mPeEntityRequest : arrRequest)
        {
            addCommonHeaderToRequest(mPeEntityRequest);
            getRequestQueue(context).add(mPeEntityRequest);
            addRetry(mPeEntityRequest);
        }

        // Emptied so that a later call does not send the same requests again.
        arrRequest.clear();


    }
}
