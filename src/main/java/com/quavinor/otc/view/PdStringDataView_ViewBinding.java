/*
 * Connects the three child views of a PdStringDataView to its public fields, and later clears
 * them. The constructor looks up each id inside the given view and casts it to the expected type;
 * a missing id or a different view type makes the lookup throw. unbind clears its own target
 * before it clears the fields, so it works once and a second call throws.
 */
package com.quavinor.otc.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvovia.rxpal.R;

public class PdStringDataView_ViewBinding implements Unbinder {
    private PdStringDataView target;
    @UiThread
    public PdStringDataView_ViewBinding(PdStringDataView pdStringDataView, View view) {
        this.target = pdStringDataView;
        pdStringDataView.pdStringDataTitle = Utils.findRequiredViewAsType(view, R.id.pd_string_data_title, "field 'pdStringDataTitle'", TextView.class);
        pdStringDataView.pdStringDataDesc = Utils.findRequiredViewAsType(view, R.id.pd_string_data_desc, "field 'pdStringDataDesc'", TextView.class);
        pdStringDataView.ivStringDataIcon = Utils.findRequiredViewAsType(view, R.id.iv_string_data_icon, "field 'ivStringDataIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        PdStringDataView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pdStringDataTitle = null;
        target.pdStringDataDesc = null;
        target.ivStringDataIcon = null;
    }
}
