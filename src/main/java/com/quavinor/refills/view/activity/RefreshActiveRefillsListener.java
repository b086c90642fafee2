/*
 * Click listener that retries loading the active refills list after a failed load.
 */
package com.quavinor.refills.view.activity;

import android.view.View;

import com.quavinor.base.BaseActivity;

public class RefreshActiveRefillsListener extends BaseActivity.ClickListener {
    private final RefillsActivity activity;

    public RefreshActiveRefillsListener(RefillsActivity activity) {
        // Qualified superclass constructor call that makes the given activity the enclosing
        // instance of the inner ClickListener.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        activity.loadActiveRefills();
    }
}
