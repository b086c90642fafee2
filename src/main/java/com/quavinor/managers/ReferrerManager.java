/*
 * Looks up a referring user by id on the server and passes the result to a listener, and reads or
 * removes the referrer code kept in preferences. callAPI stores the context and listener in the
 * shared instance before queuing the request. The listener stays set after an answer rather than
 * being cleared.
 */
package com.quavinor.managers;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.models.ReferrerModel;

import java.util.Map;

public class ReferrerManager implements PeEntityRequest.PeListener, Response.ErrorListener{
    private static ReferrerManager mReferrerManager;
    private Context mContext;
    private PeEntityRequest<ReferrerModel> referrerReq;
    /**
     * Kept after each answer, so every response reaches it until the next callAPI replaces it.
     */
    private ReferrerManagerCallListener mReferrerManagerCallListener;


    @Override
    public void onErrorResponse(VolleyError error, int apiCode) {
        if(mReferrerManagerCallListener!=null)
        {
            mReferrerManagerCallListener.onReferrerError(error,apiCode);
        }
    }

    @Override
    public void onResponse(Object object, int apiCode) {
        // A null response gives no callback at all, so the caller hears nothing in that case.
        if(mReferrerManagerCallListener!=null&&(ReferrerModel) object!=null)
            mReferrerManagerCallListener.onReferrerDataLoaded((ReferrerModel) object);
    }

    @Override
    public void onResponseHeaders(Map map, int apiCode) {

    }




    public static ReferrerManager getInstance() {
        if (mReferrerManager == null) {
            mReferrerManager = new ReferrerManager();
        }
        return mReferrerManager;
    }

    public void callAPI(Context context, ReferrerManagerCallListener mReferrerManagerCallListener,String url) {
        this.mContext = context;
        this.mReferrerManagerCallListener = mReferrerManagerCallListener;
        makeRequest(url);
    }


    // The argument is the referrer id, appended to the users endpoint
    private void makeRequest(String url) {

        // For an id of "42" the request goes to BASE_URL_AND_VERSION plus "/v2/users/42"; the id
        // is not URL encoded.
        url =WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/users/"+url;
        referrerReq = new PeEntityRequest<ReferrerModel>(Request.Method.GET,
                url, this, this, 135, ReferrerModel.class);
        try {
            VolleyRequest.addRequestAndUpdate(mContext, referrerReq);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public String getReferralCode()
    {
       // Returns the stored code, or null when the key is absent.
       return PreferenceHelper.getString("download:app:referrer:code") != null ? PreferenceHelper.getString("download:app:referrer:code") : null ;

    }
    public void deleteReferrerCode()
    {
        PreferenceHelper.removeKey("download:app:referrer:code");
    }



    public interface ReferrerManagerCallListener {
        public void onReferrerError(VolleyError error,int apiCOde);
        public void onReferrerDataLoaded( ReferrerModel referrerModel);

    }
}
