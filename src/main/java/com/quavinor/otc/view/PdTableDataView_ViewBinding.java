package com.quavinor.otc.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.renvovia.rxpal.R;

import d.b.c_2;

/**
 * Binding for PdTableDataView. Despite its name, pdStringDataDesc receives the TableLayout with id
 * pd_table, and setTableData adds its rows there.
 */
public class PdTableDataView_ViewBinding implements Unbinder {
    @UiThread
    public PdTableDataView_ViewBinding(PdTableDataView pdTableDataView, View view) {
        pdTableDataView.pdTableDataTitle = c_2.c(view, R.id.pd_table_data_title, "field 'pdTableDataTitle'", TextView.class);
        pdTableDataView.pdStringDataDesc = c_2.c(view, R.id.pd_table, "field 'pdStringDataDesc'", TableLayout.class);
        pdTableDataView.ivTableIcon = c_2.c(view, R.id.iv_table_icon, "field 'ivTableIcon'", ImageView.class);
    }
}
