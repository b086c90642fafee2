package com.quavinor.ui.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.renvovia.rxpal.R;

import d.b.b;
import d.b.c_2;

/**
 * Assigns wvContent and txtNext on the activity and sends taps on txtNext to clickNext. The ids,
 * field names and method name must match the layout and the activity.
 */
public class ActivityHealthCarePackage_ViewBinding implements Unbinder {
    @UiThread
    public ActivityHealthCarePackage_ViewBinding(ActivityHealthCarePackage target, View source) {
        View view;
        target.wvContent = c_2.c(source, R.id.wv_content, "field 'wvContent'", WebView.class);
        view = c_2.a(source, R.id.txtNext, "field 'txtNext' and method 'clickNext'");
        target.txtNext = c_2.a(view, R.id.txtNext, "field 'txtNext'", TextView.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.clickNext(v);
            }
        });
    }
}
