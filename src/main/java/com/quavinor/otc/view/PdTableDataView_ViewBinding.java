/*
 * Connects the title, table and icon of a PdTableDataView to its public fields, and later clears
 * them. The TableLayout with id pd_table goes into the field pdStringDataDesc. A missing id or a
 * different view type makes the lookup throw. unbind clears its target before the fields, so it
 * works once and a second call throws.
 */
package com.quavinor.otc.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvovia.rxpal.R;

public class PdTableDataView_ViewBinding implements Unbinder {
    private PdTableDataView target;
    @UiThread
    public PdTableDataView_ViewBinding(PdTableDataView pdTableDataView, View view) {
        this.target = pdTableDataView;
        pdTableDataView.pdTableDataTitle = Utils.findRequiredViewAsType(view, R.id.pd_table_data_title, "field 'pdTableDataTitle'", TextView.class);
        pdTableDataView.pdStringDataDesc = Utils.findRequiredViewAsType(view, R.id.pd_table, "field 'pdStringDataDesc'", TableLayout.class);
        pdTableDataView.ivTableIcon = Utils.findRequiredViewAsType(view, R.id.iv_table_icon, "field 'ivTableIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        PdTableDataView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pdTableDataTitle = null;
        target.pdStringDataDesc = null;
        target.ivTableIcon = null;
    }
}
