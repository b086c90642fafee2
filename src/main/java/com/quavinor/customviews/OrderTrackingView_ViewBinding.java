/*
 * Fills OrderTrackingView's annotated view fields by looking up each id under a source view, and
 * clears those fields again in unbind().
 */
package com.quavinor.customviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvovia.rxpal.R;

public class OrderTrackingView_ViewBinding implements Unbinder {
    private OrderTrackingView target;

    @UiThread
    public OrderTrackingView_ViewBinding(OrderTrackingView target) {
        // The target itself is used as the view that is searched.
        this(target, target);
    }

    @UiThread
    public OrderTrackingView_ViewBinding(OrderTrackingView target, View source) {
        this.target = target;
        // Each lookup requires the id to exist under source; the quoted text names the field in
        // the error raised when it is missing.
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.ordertracking_icon, "field 'mImageView'", ImageView.class);
        target.mView = Utils.findRequiredView(source, R.id.status_line, "field 'mView'");
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.ordertracking_text, "field 'mTextView'", TextView.class);
        target.mTextViewSub = Utils.findRequiredViewAsType(source, R.id.ordertracking_subtext, "field 'mTextViewSub'", TextView.class);
        target.mLinear = Utils.findRequiredViewAsType(source, R.id.root, "field 'mLinear'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read and cleared first, so a second unbind() finds null and throws instead
        // of running twice.
        OrderTrackingView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.mView = null;
        target.mTextView = null;
        target.mTextViewSub = null;
        target.mLinear = null;
    }
}
