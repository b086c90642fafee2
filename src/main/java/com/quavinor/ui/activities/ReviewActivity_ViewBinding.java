/*
 * Binds the sub-container frame of ReviewActivity and clears it on unbind. Calling unbind a second
 * time throws, because the target reference has already been dropped.
 */
package com.quavinor.ui.activities;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.renvovia.rxpal.R;

public class ReviewActivity_ViewBinding implements Unbinder {
    private ReviewActivity target;

    @UiThread
    public ReviewActivity_ViewBinding(ReviewActivity target, View source) {
        this.target = target;
        target.subContainer = Utils.findRequiredViewAsType(source, R.id.subContainer, "field 'subContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ReviewActivity target = this.target;
        // The target is copied to a local first so its field can still be cleared after
        // this.target is nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.subContainer = null;
    }
}
