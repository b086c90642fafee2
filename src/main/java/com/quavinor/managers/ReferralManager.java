/*
 * Fetches the user's referral data from the promotions endpoint, stores its referral value in
 * preferences and hands the data to a one-shot listener. callSettings holds the context only while
 * the request is queued, and each handler clears the listener before calling it.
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
import com.quavinor.models.AllReferralResponseModel;

import java.util.HashMap;
import java.util.Map;

public class ReferralManager implements PeEntityRequest.PeListener, Response.ErrorListener {
    private static ReferralManager mReferralManager;
    private Context mContext;
    private ReferralManagerCallListener mReferralManagerCallListener;
    private PeEntityRequest<AllReferralResponseModel> referralReq;

    public static ReferralManager getInstance() {
        if (mReferralManager == null) {
            mReferralManager = new ReferralManager();
        }
        return mReferralManager;
    }

    public ReferralManagerCallListener getmReferralManagerCallListener() {
        return mReferralManagerCallListener;
    }

    /**
     * Each call replaces any listener still waiting, so an earlier caller's answer goes to the
     * newer listener.
     */
    public void callSettings(Context context, ReferralManagerCallListener mReferralManagerCallListener) {
        this.mContext = context;
        this.mReferralManagerCallListener = mReferralManagerCallListener;
        makeReferralsRequest();
        // Cleared once the request is queued, since the handlers use no context.
        this.mContext = null;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError, int apiCode) {
        if (mReferralManagerCallListener != null) {
            // Clearing the field before the callback makes each listener fire at most once, and
            // lets the callback call callSettings again without its new listener being wiped
            // afterwards.
            ReferralManagerCallListener listener = mReferralManagerCallListener;
            mReferralManagerCallListener = null;
            listener.onReferralError(volleyError, apiCode);
        }
        // A failure always clears the stored referral, even when no listener is set.
        PreferenceHelper.addReferral("referral", null);
    }

    @Override
    public void onResponse(Object object, int apiCode) {
        // The stored referral is updated only while a listener is set; with none, the response is
        // ignored.
        if (mReferralManagerCallListener != null) {
            ReferralManagerCallListener listener = mReferralManagerCallListener;
            mReferralManagerCallListener = null;
            // A response without data stores null, so an older referral is not kept.
            if(((AllReferralResponseModel) object).getData()!=null)
            PreferenceHelper.addReferral("referral", ((AllReferralResponseModel) object).getData().getReferral());
            else
                PreferenceHelper.addReferral("referral",null);
            listener.onReferralsDataLoaded(((AllReferralResponseModel) object).getData());
        }
    }

    @Override
    public void onResponseHeaders(Map map, int apiCode) {

    }


    private void makeReferralsRequest() {
        String url = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/promotions";
        referralReq = new PeEntityRequest<AllReferralResponseModel>(Request.Method.GET,
                url, this, this, 146, AllReferralResponseModel.class);
        // An empty parameter map is attached to the GET.
        Map<String, String> params = new HashMap<String, String>();
        referralReq.setParams(params);
        try {
            VolleyRequest.addRequestAndUpdate(mContext, referralReq);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public interface ReferralManagerCallListener {
       public void onReferralError(VolleyError error,int apiCOde);
       public void onReferralsDataLoaded(AllReferralResponseModel.Data data);
    }
}
