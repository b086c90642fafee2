/*
 * Returns Glide's request manager for the given context, cast to GlideRequests so its loads yield
 * GlideRequest builders.
 */
package com.quavinor.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

public abstract class GlideApp {

    public static GlideRequests with(Context context) {
        return (GlideRequests) Glide.with(context);
    }

}
