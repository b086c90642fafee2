/*
 * Connects ActivityFeedback's layout to its fields and click handlers. Each id is looked up under
 * the source view, and the views found are assigned to the target's fields. The ten rating views,
 * the skip view and the submit view get debounced click listeners. The rating views and submit all
 * call onRatingSelected with the clicked view, while skip calls onSkipButtonClick. unbind() clears
 * the target's fields and removes the listeners through the views kept in this object's fields.
 */
package com.quavinor.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvovia.rxpal.R;

public class ActivityFeedback_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(); a null value means the bindings have already been released.
     */
    public ActivityFeedback target;

    /**
     * These twelve fields hold the clickable views only so that unbind() can detach their
     * listeners; they are not fields of the target.
     */
    public View viewRate1;

    public View viewRate2;

    public View viewRate3;

    public View viewRate4;

    public View viewRate5;

    public View viewRate6;

    public View viewRate7;

    public View viewRate8;

    public View viewRate9;

    public View viewRate10;

    public View viewSkip;

    public View viewSubmit;

    @UiThread
    public ActivityFeedback_ViewBinding(ActivityFeedback target, View source) {
        this.target = target;

        // Reused for every clickable lookup; each view is copied into its own field before the
        // variable is reassigned.
        View view;
        target.ivCharacter = Utils.b(source, R.id.iv_character, "field 'ivCharacter'", ImageView.class);
        target.rlColumn1 = Utils.d(source, R.id.rl_column1, "field 'rlColumn1'", RelativeLayout.class);
        target.rlRatingsText = Utils.d(source, R.id.rl_ratings_text, "field 'rlRatingsText'", RelativeLayout.class);
        target.rlColumn2 = Utils.d(source, R.id.rl_column2, "field 'rlColumn2'", RelativeLayout.class);
        target.llOptions = Utils.d(source, R.id.ll_options, "field 'llOptions'", LinearLayout.class);
        target.tvRatingtext = Utils.d(source, R.id.tv_rating_text, "field 'tvRatingtext'", TextView.class);
        target.llRatingsScale = Utils.d(source, R.id.ll_ratings_scale, "field 'llRatingsScale'", LinearLayout.class);
        target.tvSavings = Utils.d(source, R.id.tv_savings, "field 'tvSavings'", TextView.class);
        target.tvBillAmount = Utils.d(source, R.id.tv_bill_amount, "field 'tvBillAmount'", TextView.class);
        target.tvStaticQues = Utils.d(source, R.id.tv_static_ques, "field 'tvStaticQues'", TextView.class);
        target.tvOrderId = Utils.d(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
        // The description names both the field and the handler, so the error for a missing id
        // mentions both uses. The same view object is then passed on to set tvRate1 and is kept in
        // viewRate1.
        view = Utils.findRequiredView(source, R.id.tv_rate_1, "field 'tvRate1' and method 'onRatingSelected'");
        target.tvRate1 = Utils.a(view, R.id.tv_rate_1, "field 'tvRate1'", TextView.class);
        viewRate1 = view;
        // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs,
        // so a quick double tap reaches onRatingSelected only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // No rating value is passed, only v, which here is the tv_rate_1 view.
                target.onRatingSelected(v);
            }
        });
        // Ratings 2 to 10 repeat the same steps with their own ids, fields and kept views, and all
        // of them call the same handler.
        view = Utils.findRequiredView(source, R.id.tv_rate_2, "field 'tvRate2' and method 'onRatingSelected'");
        target.tvRate2 = Utils.a(view, R.id.tv_rate_2, "field 'tvRate2'", TextView.class);
        viewRate2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRatingSelected(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rate_3, "field 'tvRate3' and method 'onRatingSelected'");
        target.tvRate3 = Utils.a(view, R.id.tv_rate_3, "field 'tvRate3'", TextView.class);
        viewRate3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRatingSelected(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rate_4, "field 'tvRate4' and method 'onRatingSelected'");
        target.tvRate4 = Utils.a(view, R.id.tv_rate_4, "field 'tvRate4'", TextView.class);
        viewRate4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRatingSelected(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rate_5, "field 'tvRate5' and method 'onRatingSelected'");
        target.tvRate5 = Utils.a(view, R.id.tv_rate_5, "field 'tvRate5'", TextView.class);
        viewRate5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRatingSelected(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rate_6, "field 'tvRate6' and method 'onRatingSelected'");
        target.tvRate6 = Utils.a(view, R.id.tv_rate_6, "field 'tvRate6'", TextView.class);
        viewRate6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRatingSelected(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rate_7, "field 'tvRate7' and method 'onRatingSelected'");
        target.tvRate7 = Utils.a(view, R.id.tv_rate_7, "field 'tvRate7'", TextView.class);
        viewRate7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRatingSelected(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rate_8, "field 'tvRate8' and method 'onRatingSelected'");
        target.tvRate8 = Utils.a(view, R.id.tv_rate_8, "field 'tvRate8'", TextView.class);
        viewRate8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRatingSelected(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rate_9, "field 'tvRate9' and method 'onRatingSelected'");
        target.tvRate9 = Utils.a(view, R.id.tv_rate_9, "field 'tvRate9'", TextView.class);
        viewRate9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRatingSelected(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rate_10, "field 'tvRate10' and method 'onRatingSelected'");
        target.tvRate10 = Utils.a(view, R.id.tv_rate_10, "field 'tvRate10'", TextView.class);
        viewRate10 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRatingSelected(v);
            }
        });
        // These four views get no listener, so they need no kept reference for unbind().
        target.tvReasonseHeading = Utils.d(source, R.id.tv_reasons_heading, "field 'tvReasonseHeading'", TextView.class);
        target.llAdditionalDetails = Utils.d(source, R.id.ll_additional_details, "field 'llAdditionalDetails'", LinearLayout.class);
        target.flReasonHeading = Utils.d(source, R.id.fl_reason_heading, "field 'flReasonHeading'", FrameLayout.class);
        target.etNotes = Utils.d(source, R.id.et_notes, "field 'etNotes'", EditText.class);
        // Skip is wired only for clicks; no target field receives it, so the description names
        // just the method.
        view = Utils.findRequiredView(source, R.id.txt_skip, "method 'onSkipButtonClick'");
        viewSkip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSkipButtonClick(v);
            }
        });
        // Submit shares onRatingSelected with the rating views instead of having a handler of its
        // own, so that handler receives the submit view as v.
        view = Utils.findRequiredView(source, R.id.txt_submit, "method 'onRatingSelected'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRatingSelected(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying and clearing the target first makes a second unbind() throw before any field is
        // touched.
        ActivityFeedback target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field that the constructor assigned on the target, twenty-five in all.
        target.ivCharacter = null;
        target.rlColumn1 = null;
        target.rlRatingsText = null;
        target.rlColumn2 = null;
        target.llOptions = null;
        target.tvRatingtext = null;
        target.llRatingsScale = null;
        target.tvSavings = null;
        target.tvBillAmount = null;
        target.tvStaticQues = null;
        target.tvOrderId = null;
        target.tvRate1 = null;
        target.tvRate2 = null;
        target.tvRate3 = null;
        target.tvRate4 = null;
        target.tvRate5 = null;
        target.tvRate6 = null;
        target.tvRate7 = null;
        target.tvRate8 = null;
        target.tvRate9 = null;
        target.tvRate10 = null;
        target.tvReasonseHeading = null;
        target.llAdditionalDetails = null;
        target.flReasonHeading = null;
        target.etNotes = null;

        // Listeners are removed from the kept views so that clicks no longer reach the released
        // target, and each reference is then dropped.
        viewRate1.setOnClickListener(null);
        viewRate1 = null;
        viewRate2.setOnClickListener(null);
        viewRate2 = null;
        viewRate3.setOnClickListener(null);
        viewRate3 = null;
        viewRate4.setOnClickListener(null);
        viewRate4 = null;
        viewRate5.setOnClickListener(null);
        viewRate5 = null;
        viewRate6.setOnClickListener(null);
        viewRate6 = null;
        viewRate7.setOnClickListener(null);
        viewRate7 = null;
        viewRate8.setOnClickListener(null);
        viewRate8 = null;
        viewRate9.setOnClickListener(null);
        viewRate9 = null;
        viewRate10.setOnClickListener(null);
        viewRate10 = null;
        viewSkip.setOnClickListener(null);
        viewSkip = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
