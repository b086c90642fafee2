/*
 * Handles the reply to the interval update request. Both paths hide the progress first. When the
 * data has no error key, it logs the confirmed interval using the list and index read from the
 * activity, returns the whole response under "mangage_refill" with result code 2, and finishes the
 * activity. An error key shows a server-error dialog without a resend, while a failed call shows a
 * dialog whose retry resends through RetryUpdateListener.
 */
package com.quavinor.refills.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.quavinor.base.BaseActivity;
import com.quavinor.helper.web.PeErrorCodes;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.refills.model.RefillDetailsModel;

import java.util.List;
import java.util.Map;

public class UpdateResponseListener implements PeRetrofitCallback.PeListener<RefillDetailsModel> {

    /**
     * Kept with the view so RetryUpdateListener can call execUpdateRefillIntervalWS with the same
     * arguments.
     */
    public final RefillIntervalActivity activity;

    public final View view;

    public UpdateResponseListener(RefillIntervalActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onResponseHeaders(Map<String, List<String>> headers) {
    }

    @Override
    public void onResponse(retrofit2.Call<RefillDetailsModel> call, final RefillDetailsModel responseBody) {
        handleUpdateResponse(call, responseBody);
    }

    @Override
    public void onFailure(retrofit2.Call<RefillDetailsModel> call, PeErrorModel errorModel) {
        activity.showProgress(false);
        activity.showErrorDialog(errorModel, new RetryUpdateListener(this));
    }


    public void handleUpdateResponse(retrofit2.Call<RefillDetailsModel> call, final RefillDetailsModel responseBody) {
        activity.showProgress(false);
        // With null data, only the progress is hidden: no dialog appears and the activity stays
        // open.
        if (responseBody.getData() != null) {
            if (TextUtils.isEmpty(responseBody.getData().getErrorKey())) {
                // The index is read when the reply arrives, so it is whatever
                // selectedIntervalIndex holds at that moment.
                RefillIntervalActivity.trackIntervalConfirmedFor(activity, ((RefillDetailsModel.IntervalDetail) RefillIntervalActivity.getIntervalDetails(activity).get(RefillIntervalActivity.getSelectedIntervalIndex(activity))).getValue().toString(), responseBody.getData());
                Intent intent = new Intent();
                intent.putExtra("mangage_refill", responseBody);
                // Returns the updated refill under the same key the activity reads its refill
                // details from.
                activity.setResult(2, intent);
                activity.finish();

            } else {
                // The error key becomes the message of a SERVER_ERROR model; no
                // RetryUpdateListener is given, so the request is not sent again from here.
                activity.showErrorDialog(new PeErrorModel(PeErrorCodes.SERVER_ERROR, responseBody.getData().getErrorKey()), new BaseActivity.DialogRetryListener());
            }
        }
    }


}
