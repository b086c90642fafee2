package com.quavinor.ui.activities;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.renvovia.rxpal.R;

import d.b.c_2;

/**
 * Binds only subContainer, the frame the review fragment is added into.
 */
public class ReviewActivity_ViewBinding implements Unbinder {
    @UiThread
    public ReviewActivity_ViewBinding(ReviewActivity target, View source) {
        target.subContainer = c_2.c(source, R.id.subContainer, "field 'subContainer'", FrameLayout.class);
    }
}
