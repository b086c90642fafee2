/*
 * The constructor finds tv_name in the given row view and stores it in the target's tvName,
 * throwing if the view is absent or isn't a TextView. unbind clears that field and the target
 * reference; a second unbind throws IllegalStateException.
 */
package com.quavinor.doctorprogram.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvovia.rxpal.R;

/**
 * Binding for MedicalTypeView: its condition label, found once in the given row view.
 */
public class MedicalTypeView_ViewBinding implements Unbinder {
    private MedicalTypeView target;

    @UiThread
    public MedicalTypeView_ViewBinding(MedicalTypeView medicalTypeView, View view) {
        this.target = medicalTypeView;
        medicalTypeView.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        MedicalTypeView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
    }
}
