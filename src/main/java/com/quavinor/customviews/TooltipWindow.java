/*
 * Shows a message in a popup next to an anchor view and hides it again after four seconds. The
 * PopupWindow and its inflated content are made once per instance and reused by every showToolTip
 * call. Each call sets the text, measures the content to place it against the anchor, and
 * schedules a dismissal through the Handler. dismissTooltip and isTooltipShown act on the same
 * popup.
 */
package com.quavinor.customviews;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renvovia.rxpal.R;

public class TooltipWindow {

    private static final int MSG_DISMISS_TOOLTIP = 100;
    /**
     * Built without a Looper, so it delivers on the thread that created this object; it reacts
     * only to the dismissal message.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_DISMISS_TOOLTIP) {
                if (tipWindow != null && tipWindow.isShowing()) {
                    tipWindow.dismiss();
                }
            }
        }
    };
    private final Context ctx;
    private final PopupWindow tipWindow;
    private final View contentView;
    private final LayoutInflater inflater;

    public TooltipWindow(Context context) {
        ctx = context;
        tipWindow = new PopupWindow(context);
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.custom_tooltip, null);
    }

    public void dismissTooltip() {
        if (tipWindow != null && tipWindow.isShowing()) {
            tipWindow.dismiss();
        }
    }

    public void showToolTip(View anchor, String message) {
        tipWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        tipWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        tipWindow.setOutsideTouchable(true);
        tipWindow.setTouchable(true);
        tipWindow.setFocusable(true);
        tipWindow.setBackgroundDrawable(new BitmapDrawable());
        tipWindow.setContentView(contentView);
        ((TextView) contentView.findViewById(R.id.textViewToolTip)).setText(message);


        //find the position of the anchor view on screen
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        Rect anchorRect = new Rect(location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight());

        //find the size of the PopUp Window
        contentView.measure(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The measured size sets the offsets: anchor width 100 and popup width 60 give ax = 50 -
        // 30 = 20, centring the popup on the anchor. ay is popup height minus anchor height, so 40
        // - 30 = 10 pixels below the anchor's bottom edge, where showAsDropDown places it with
        // gravity 0.
        int tipWindowHeight = contentView.getMeasuredHeight();
        int tipWindowWidth = contentView.getMeasuredWidth();

        //offset the tip relative to the anchor view
        int ax = (anchorRect.width() / 2) - (tipWindowWidth / 2);
        int ay = tipWindowHeight - anchorRect.height();
        tipWindow.showAsDropDown(anchor, ax, ay, 0);
        // Each call replaces any pending dismissal with its own after 4000 ms. If the popup is
        // already closed, the message has no effect.
        handler.removeMessages(MSG_DISMISS_TOOLTIP);
        handler.sendEmptyMessageDelayed(MSG_DISMISS_TOOLTIP, 4 * 1000);
    }

    public boolean isTooltipShown() {
        return tipWindow != null && tipWindow.isShowing();
    }
}
