/*
 * Builds a WebView that, on Android 5.x only, is given a context with an empty Configuration;
 * other versions get the caller's context.
 */
package com.quavinor.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(withDefaultConfiguration(context), attrs);
    }

    // On Lollipop, wraps the context with an empty configuration before handing it to the WebView
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static Context withDefaultConfiguration(Context context) {
        // Covers API 21 and 22 only, since M is 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Creates a new context and leaves the original unchanged.
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
