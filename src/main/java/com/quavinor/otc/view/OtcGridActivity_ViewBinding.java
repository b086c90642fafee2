/*
 * ButterKnife binder for OtcGridActivity that looks up its views in a root view and assigns them
 * to the activity's public fields. The search text and the container are required and the lookup
 * fails if they are missing. The search row is optional and stays null when the layout lacks that
 * id. unbind clears all three fields and may run only once.
 */
package com.quavinor.otc.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvovia.rxpal.R;

public class OtcGridActivity_ViewBinding implements Unbinder {
    private OtcGridActivity target;

    @UiThread
    public OtcGridActivity_ViewBinding(OtcGridActivity target, View source) {
        this.target = target;

        target.mTextSearch = Utils.findRequiredViewAsType(source, R.id.edtSerach, "field 'mTextSearch'", TextView.class);
        target.subContainer = Utils.findRequiredViewAsType(source, R.id.subContainer, "field 'subContainer'", FrameLayout.class);
        // Optional lookup: gives null instead of failing when the layout has no
        // searchCategoryView.
        target.searchRootView = Utils.findOptionalViewAsType(source, R.id.searchCategoryView, "field 'searchRootView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OtcGridActivity target = this.target;
        // target is cleared below, so a second unbind call ends up here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextSearch = null;
        target.subContainer = null;
        target.searchRootView = null;
    }
}
