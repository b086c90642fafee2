/*
 * Retry action for a failed opt-in post: after the base click handling, it resends the remembered
 * opt value, which starts a new request with a new callback.
 */
package com.quavinor.doctorprogram.view;

import android.content.DialogInterface;

import com.quavinor.base.BaseActivity;

final class DoctorOptRetryListener extends BaseActivity.DialogRetryListener {

    private final DoctorOptCallback callback;

    public DoctorOptRetryListener(DoctorOptCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        super.onClick(dialog, which);
        callback.activity.submitDoctorOpt(callback.optValue);
    }
}
