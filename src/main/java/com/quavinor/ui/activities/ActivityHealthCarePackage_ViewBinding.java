/*
 * Binds the layout's web view and next button to the activity's fields and sends debounced button
 * clicks to clickNext. unbind clears both fields and the stored target.
 */
package com.quavinor.ui.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvovia.rxpal.R;

public class ActivityHealthCarePackage_ViewBinding implements Unbinder {
    @UiThread
    public ActivityHealthCarePackage_ViewBinding(ActivityHealthCarePackage target, View source) {
        View view;
        target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
        // One lookup serves both the txtNext field and the click listener, so a missing view fails
        // once with a message naming both.
        view = Utils.findRequiredView(source, R.id.txtNext, "field 'txtNext' and method 'clickNext'");
        target.txtNext = Utils.castView(view, R.id.txtNext, "field 'txtNext'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickNext(v);
            }
        });
        this.target = target;
    }

    private ActivityHealthCarePackage target;

    @Override
    public void unbind() {
        // A second unbind throws, because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.wvContent = null;
        target.txtNext = null;
        target = null;
    }
}
