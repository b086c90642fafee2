package com.quavinor.customviews;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quavinor.enums.Property;
import com.renvovia.rxpal.R;

/**
 * The offers nudge: a popup with a short message just above the offer label it points at. A tap
 * anywhere closes it, and it closes itself after four seconds.
 */
public class OfferTooltipWindow {

    private static final long AUTO_DISMISS_MS = 4 * 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PopupWindow tipWindow;
    private final View contentView;

    public OfferTooltipWindow(Context context) {
        tipWindow = new PopupWindow(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.custom_tooltip, null);
    }

    /**
     * Nothing is shown for an empty message or no anchor; an anchor not yet on screen (a list row
     * being bound) gets it once it is attached. The window looks the same for every section
     * (property) that shows it.
     */
    public void showToolTip(View anchor, String message, Property property) {
        if (TextUtils.isEmpty(message) || anchor == null) {
            return;
        }
        if (anchor.getWindowToken() == null) {
            anchor.post(() -> showToolTip(anchor, message, property));
            return;
        }
        ((TextView) contentView.findViewById(R.id.textViewToolTip)).setText(message);
        tipWindow.setContentView(contentView);
        tipWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        tipWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        tipWindow.setOutsideTouchable(true);
        tipWindow.setTouchable(true);
        tipWindow.setBackgroundDrawable(new ColorDrawable());
        contentView.setOnClickListener(v -> dismissTooltip());

        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int xOffset = (anchor.getWidth() - contentView.getMeasuredWidth()) / 2;
        int yOffset = -(anchor.getHeight() + contentView.getMeasuredHeight());
        tipWindow.showAsDropDown(anchor, xOffset, yOffset);
        handler.postDelayed(this::dismissTooltip, AUTO_DISMISS_MS);
    }

    public void dismissTooltip() {
        handler.removeCallbacksAndMessages(null);
        if (tipWindow.isShowing()) {
            tipWindow.dismiss();
        }
    }
}
