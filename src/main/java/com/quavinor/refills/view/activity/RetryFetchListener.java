/*
 * Click listener that runs the base click handling and then reloads the refill details through
 * retryFetchRefill.
 */
package com.quavinor.refills.view.activity;

import android.view.View;

import com.quavinor.base.BaseActivity;

public class RetryFetchListener extends BaseActivity.ClickListener {
    private final ConfirmRefillMedicinesActivity activity;

    public RetryFetchListener(ConfirmRefillMedicinesActivity activity) {
        // The qualified activity.super() is required because ClickListener is an inner class bound
        // to an activity instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        ConfirmRefillMedicinesActivity.retryFetchRefill(activity);
    }
}
