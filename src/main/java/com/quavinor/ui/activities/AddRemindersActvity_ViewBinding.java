/*
 * Connects AddRemindersActvity's fields to views in its layout and routes clicks on the three slot
 * labels and the save control to the activity's onClick(View). Each lookup throws an exception
 * naming the field or method when the view is missing or of another type. The clickable views are
 * kept in fields so that unbind can detach their listeners and clear every injected reference, and
 * unbind may run only once.
 */
package com.quavinor.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinor.customviews.MedicineTimerView;
import com.renvovia.rxpal.R;

public class AddRemindersActvity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings are already cleared.
     */
    public AddRemindersActvity target;

    public View morningView;
    public View afternoonView;
    public View nightView;
    public View deleteView;

    /**
     * Runs on the UI thread against a root view that already holds the activity layout, and fills
     * the activity's fields before any of its click handlers can fire.
     */
    @UiThread
    public AddRemindersActvity_ViewBinding(final AddRemindersActvity target, View source) {
        this.target = target;

        target.llTimerRows = Utils.findRequiredViewAsType(source, R.id.llTimerRows, "field 'llTimerRows'", LinearLayout.class);
        target.tvErrorReminderName = Utils.findRequiredViewAsType(source, R.id.errorReminderName, "field 'tvErrorReminderName'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_morning, "field 'tvMorning' and method 'onClick'");
        target.tvMorning = Utils.castView(view, R.id.tv_morning, "field 'tvMorning'", TextView.class);
        morningView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
        // main-thread pass, so a fast double tap is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_afternoon, "field 'tvAfternoon' and method 'onClick'");
        target.tvAfternoon = Utils.castView(view, R.id.tv_afternoon, "field 'tvAfternoon'", TextView.class);
        afternoonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_night, "field 'tvNight' and method 'onClick'");
        target.tvNight = Utils.castView(view, R.id.tv_night, "field 'tvNight'", TextView.class);
        nightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.etMedicineName = Utils.findRequiredViewAsType(source, R.id.et_medicine_name, "field 'etMedicineName'", EditText.class);

        target.mtvAfternoon = Utils.findRequiredViewAsType(source, R.id.mtv_afternoon, "field 'mtvAfternoon'", MedicineTimerView.class);
        target.mtvNight = Utils.findRequiredViewAsType(source, R.id.mtv_night, "field 'mtvNight'", MedicineTimerView.class);
        target.mtvMorning = Utils.findRequiredViewAsType(source, R.id.mtv_morning, "field 'mtvMorning'", MedicineTimerView.class);

        target.tvReminderTime = Utils.findRequiredViewAsType(source, R.id.tv_reminder_time, "field 'tvReminderTime'", TextView.class);

        // The activity has no field for this view, only a click route, so this reference is the
        // only one kept for unbind.
        view = Utils.findRequiredView(source, R.id.txtdeleteNewReminder, "method 'onClick'");
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddRemindersActvity target = this.target;
        // A second call throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTimerRows = null;
        target.tvErrorReminderName = null;
        target.tvMorning = null;
        target.tvAfternoon = null;
        target.tvNight = null;
        target.etMedicineName = null;
        target.mtvAfternoon = null;
        target.mtvNight = null;
        target.mtvMorning = null;
        target.tvReminderTime = null;

        // Removing the listeners drops the anonymous classes that hold target, so views kept alive
        // elsewhere do not keep the activity alive.
        morningView.setOnClickListener(null);
        morningView = null;
        afternoonView.setOnClickListener(null);
        afternoonView = null;
        nightView.setOnClickListener(null);
        nightView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
