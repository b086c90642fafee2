/*
 * Dialog listener that runs the base retry handling and then makes ConfirmRefillMedicinesActivity
 * repeat confirmRefill with the action captured when the listener was built.
 */
package com.quavinor.refills.view.activity;

import android.content.DialogInterface;

import com.quavinor.base.BaseActivity;

public class RetryConfirmListener extends BaseActivity.DialogRetryListener {
    private final ConfirmRefillMedicinesActivity activity;
    private final int action;

    public RetryConfirmListener(ConfirmRefillMedicinesActivity activity, int action) {
        super();
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        super.onClick(dialog, which);
        ConfirmRefillMedicinesActivity.retryConfirmRefill(activity, action);
    }
}
