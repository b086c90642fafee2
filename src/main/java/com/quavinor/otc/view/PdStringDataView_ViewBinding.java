package com.quavinor.otc.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.renvovia.rxpal.R;

import d.b.c_2;

/**
 * Binding for PdStringDataView: each of its three fields is assigned once, at construction, from
 * the given layout view.
 */
public class PdStringDataView_ViewBinding implements Unbinder {
    @UiThread
    public PdStringDataView_ViewBinding(PdStringDataView pdStringDataView, View view) {
        pdStringDataView.pdStringDataTitle = c_2.c(view, R.id.pd_string_data_title, "field 'pdStringDataTitle'", TextView.class);
        pdStringDataView.pdStringDataDesc = c_2.c(view, R.id.pd_string_data_desc, "field 'pdStringDataDesc'", TextView.class);
        pdStringDataView.ivStringDataIcon = c_2.c(view, R.id.iv_string_data_icon, "field 'ivStringDataIcon'", ImageView.class);
    }
}
