/*
 * Binding for MedicineTimerView that finds three child views by id inside a source view, casts
 * each to its field's type and stores it on the target; unbind clears those fields and may be
 * called only once.
 */
package com.quavinor.customviews;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.renvovia.rxpal.R;

import butterknife.internal.Utils;

public class MedicineTimerView_ViewBinding implements Unbinder {
    private MedicineTimerView target;

    @UiThread
    public MedicineTimerView_ViewBinding(MedicineTimerView target) {
        // The target is itself a View, so it also serves as the root to search.
        this(target, target);
    }

    @UiThread
    public MedicineTimerView_ViewBinding(MedicineTimerView target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'mTitle'", TextView.class);
        target.serialNo = Utils.findRequiredViewAsType(source, R.id.serialNo, "field 'serialNo'", TextView.class);
        target.mRoot = Utils.findRequiredViewAsType(source, R.id.llTimer, "field 'mRoot'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MedicineTimerView target = this.target;
        // A second unbind throws, because the first one cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.serialNo = null;
        target.mRoot = null;
    }
}
