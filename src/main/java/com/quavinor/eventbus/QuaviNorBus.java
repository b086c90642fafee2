package com.quavinor.eventbus;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

/**
 * The app's event bus. Subscribers are called on the main thread: an event posted from another
 * thread is handed to the main thread and delivered there.
 */
public class QuaviNorBus extends Bus {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            mainHandler.post(() -> QuaviNorBus.super.post(event));
        }
    }
}
