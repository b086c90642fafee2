/*
 * Retry action for a failed interval update that, after the base dialog click handling, sends the
 * request again with the activity and view held by the wrapped UpdateResponseListener.
 */
package com.quavinor.refills.view.activity;

import android.content.DialogInterface;

import com.quavinor.base.BaseActivity;

public class RetryUpdateListener extends BaseActivity.DialogRetryListener {

    public final UpdateResponseListener listener;

    public RetryUpdateListener(UpdateResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        super.onClick(dialogInterface, which);
        UpdateResponseListener responseListener = this.listener;
        responseListener.activity.execUpdateRefillIntervalWS(responseListener.view);
    }
}
