/*
 * Checks a promotion code with the server and reports an accepted one. callPromoCode stores the
 * caller's context, listener, progress bar and dialogs in the shared instance, then
 * callPromoRequest posts the code with the order type. The response or error handler updates those
 * views and finally calls releaseIfIdle, which drops the stored references once no request is
 * outstanding. showAlert decides whether the success toast and the error on the dialog's promo
 * code field appear.
 */
package com.quavinor.managers;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.ProgressBar;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.models.PromotionModel;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import java.util.HashMap;
import java.util.Map;

public class PromoCodeManager implements PeEntityRequest.PeListener, Response.ErrorListener {
    private static PromoCodeManager mPromoCodeManager;
    private Context mContext;
    private PromoValueListener mPromoValueListener;
    private PeEntityRequest<PromotionModel> promoRequest;
    private ProgressBar progress;
    /**
     * Number of requests sent and not yet answered; each callPromoRequest adds one and each answer
     * removes one in releaseIfIdle.
     */
    private int pendingRequests;


    /**
     * Sent as orderType; it stays -1 until callPromoCode sets it.
     */
    private int orderType = -1;

    ProgressDialog mProgressBarDialog;


    Dialog promoDialog;

    public static PromoCodeManager getInstance() {
        if (mPromoCodeManager == null) {
            mPromoCodeManager = new PromoCodeManager();
        }
        return mPromoCodeManager;
    }

    public PromoValueListener getPromoValueListener() {
        return mPromoValueListener;
    }

    /**
     * Last accepted promotion. A rejected code resets it to null, and a null response leaves it as
     * it was.
     */
    PromotionModel promotionModel = null;

    public void callPromoCode(Context mContext, PromoCodeManager.PromoValueListener mPromoValueListener, String code, final ProgressBar progress, int type,
                              Dialog promoDilog, ProgressDialog prog) {
        this.mContext = mContext;
        this.mPromoValueListener = mPromoValueListener;
        this.progress = progress;
        this.orderType = type;
        this.promoDialog = promoDilog;
        this.mProgressBarDialog = prog;
        callPromoRequest(code);
    }

    @Override
    public void onErrorResponse(VolleyError error, int apiCode) {
        showProgress(false);
        // An apiCode of -11 shows no toast; otherwise a timeout and any other failure show
        // different messages.
        if (error instanceof TimeoutError && apiCode != -11)
            Commons.toastShort(mContext, mContext.getString(R.string.error_timeout));
        else if (apiCode != -11) {
            Commons.toastShort(mContext, mContext.getString(R.string.error_error));
        }
        if (mProgressBarDialog != null) {
            mProgressBarDialog.dismiss();
        }
        releaseIfIdle();
    }

    private void releaseIfIdle() {
        // With two requests in flight, the first answer lowers the count to 1 and keeps
        // everything, and the second lowers it to 0 and clears the context, listener and views.
        // Resetting to 0 stops an extra answer from leaving the count negative.
        if (--pendingRequests > 0) return;
        pendingRequests = 0;
        mContext = null;
        mPromoValueListener = null;
        progress = null;
        promoDialog = null;
        mProgressBarDialog = null;
    }


    @Override
    public void onResponse(Object response, int apiCode) {
        processPromoResponse(response);

    }

    @Override
    public void onResponseHeaders(Map map, int apiCode) {

    }

    public void callPromoRequest(String code) {
        showProgress(true);
        String url = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/promotions";
        promoRequest = new PeEntityRequest<PromotionModel>(Request.Method.POST,
                url, this, this, 120, PromotionModel.class);
        Map<String, String> params = new HashMap<String, String>();
        params.put("code", code);
        params.put("orderType", String.valueOf(orderType));
        promoRequest.setParams(params);
        // Counted before queuing so that releaseIfIdle, which runs on every answer, balances it.
        pendingRequests++;
        try {
            if (VolleyRequest.addRequestAndUpdate(mContext, promoRequest))
                showProgress(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void processPromoResponse(Object response) {
        if (response != null) {
            promotionModel = (PromotionModel) response;
            // Only status 1, with a context still held, reaches the listener; every other status
            // goes to the rejection branch.
            if (mContext != null && promotionModel.getStatus() == 1) {
                promotionModel.getData().getCouponCode().toUpperCase();
                if (isShowAlert()) {
                    Commons.toastShort(mContext, promotionModel.getData().getMessage());
                }
                mPromoValueListener.onReturnPromoValue(promotionModel);

            } else {

                if (isShowAlert()) {
                    // The rejection message is shown on the float_promocode layout inside the
                    // promo dialog passed to callPromoCode.
                    TextInputLayout calculation = (TextInputLayout) promoDialog.findViewById(R.id.float_promocode);
                    calculation.setError(promotionModel.getError().getMessage());

                }
                if (mProgressBarDialog != null) mProgressBarDialog.dismiss();
                promotionModel = null;
            }


        }

        // Hiding the progress bar must come before releaseIfIdle, which may set the progress
        // reference to null.
        showProgress(false);
        releaseIfIdle();
    }

    private void showAlert(String message) {
        // The context is cast to Activity, so here it must be one.
        if (mContext != null && !((Activity) mContext).isFinishing()) {
            AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
            alert.setMessage(message);
            alert.setPositiveButton("OK", null);
            alert.show();
        }
    }

    private void showProgress(boolean timeFlag) {
        if (timeFlag) {
            progress.setVisibility(View.VISIBLE);
        } else {
            progress.setVisibility(View.GONE);
        }
    }

    private boolean showAlert = true;

    public boolean isShowAlert() {
        return showAlert;
    }

    public void setShowAlert(boolean showAlert) {
        this.showAlert = showAlert;
    }

    /* Interface to return the accepted promotion */
    public interface PromoValueListener {
        void onReturnPromoValue(PromotionModel promotionModel);
    }

}
