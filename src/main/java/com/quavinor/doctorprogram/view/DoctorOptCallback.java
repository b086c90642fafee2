/*
 * Handles the result of one opt-in post for a given activity and opt value. A non-null response
 * shows the confirmation dialog, and the activity finishes if that throws. A null response only
 * hides the progress indicator. A failure shows an error with a retry that resends the same value
 * through DoctorOptRetryListener.
 */
package com.quavinor.doctorprogram.view;

import com.quavinor.doctorprogram.model.DoctorOptModel;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.utils.LogUtils;

import java.util.Map;

import retrofit2.Call;

final class DoctorOptCallback implements PeRetrofitCallback.PeListener<DoctorOptModel> {

    /**
     * Package-visible so DoctorOptRetryListener can reach the activity and opt value to resend.
     */
    final DoctorConsultationActivity activity;
    final String optValue;

    public DoctorOptCallback(DoctorConsultationActivity activity, String optValue) {
        this.activity = activity;
        this.optValue = optValue;
    }


    public void handleOptResponse(Call<DoctorOptModel> call, DoctorOptModel response) {
        activity.showProgress(false);
        if (response != null) {
            try {
                activity.showConfirmDialog(response);
            } catch (Exception e) {
                LogUtils.d(e);
                activity.finish();
            }

        }
    }


    @Override
    public void onFailure(Call<DoctorOptModel> responseCall, PeErrorModel error) {
        activity.showProgress(false);
        activity.showErrorWithRetry(error, new DoctorOptRetryListener(this));
    }

    @Override
    public void onResponse(Call<DoctorOptModel> responseCall, DoctorOptModel response) {
        handleOptResponse(responseCall, response);

    }

    /**
     * Response headers are not used.
     */
    @Override
    public void onResponseHeaders(Map headers) {

    }
}
