package com.quavinor.ui.activities;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.renvovia.rxpal.R;

import d.b.b;
import d.b.c_2;

/**
 * Assigns the URL field and routes taps on btv_change to onClick, which saves the entered URL.
 */
public class ChangeUrlActivity_ViewBinding implements Unbinder {
    @UiThread
    public ChangeUrlActivity_ViewBinding(ChangeUrlActivity target, View source) {
        target.etvChangeUrl = c_2.c(source, R.id.etv_change_url, "field 'etvChangeUrl'", EditText.class);
        View view = c_2.a(source, R.id.btv_change, "method 'onClick'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
    }
}
