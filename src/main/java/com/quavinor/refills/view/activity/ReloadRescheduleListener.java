/*
 * Click listener that resends a failed reschedule request with the refill id and date it was built
 * with.
 */
package com.quavinor.refills.view.activity;

import android.view.View;

import com.quavinor.base.BaseActivity;

public class ReloadRescheduleListener extends BaseActivity.ClickListener {
    private final String refillId;
    private final String date;
    private final RefillsActivity activity;

    public ReloadRescheduleListener(RefillsActivity activity, String refillId, String date) {
        // Binds the inner ClickListener to the given activity as its enclosing instance, which the
        // inner class needs.
        activity.super();
        this.activity = activity;
        this.refillId = refillId;
        this.date = date;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        activity.rescheduleNdd(refillId, date);
    }
}
