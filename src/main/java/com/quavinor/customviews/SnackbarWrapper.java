package com.quavinor.customviews;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.quavinor.app.QuaviNor;

/**
 * A snackbar for code that holds only the application context: it is shown on the activity in
 * front when there is one, and as a toast otherwise. duration is in milliseconds.
 */
public class SnackbarWrapper {

    private final Context context;
    private final CharSequence text;
    private final int duration;

    private SnackbarWrapper(Context context, CharSequence text, int duration) {
        this.context = context;
        this.text = text;
        this.duration = duration;
    }

    public static SnackbarWrapper make(Context context, CharSequence text, int duration) {
        return new SnackbarWrapper(context, text, duration);
    }

    public void show() {
        Activity activity = QuaviNor.getInstance().getCurrentActivity();
        if (activity != null && !activity.isFinishing()) {
            View root = activity.findViewById(android.R.id.content);
            if (root != null) {
                Snackbar.make(root, text, duration).show();
                return;
            }
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
