/*
 * Process-wide OAuth callback that forwards each event to whatever delegate was last set, so the
 * SDK can hold one fixed callback while screens swap their own handler in. Events that arrive
 * while no delegate is set are dropped.
 */
package com.quavinor.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obromex.android.sdk.oAuth.TcOAuthCallback;
import com.obromex.android.sdk.oAuth.TcOAuthData;
import com.obromex.android.sdk.oAuth.TcOAuthError;

public class GlobalTrueCallerCallback implements TcOAuthCallback {

    public static GlobalTrueCallerCallback instance;

    public TcOAuthCallback delegate;

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized GlobalTrueCallerCallback getInstance() {
        if (instance == null)
            instance = new GlobalTrueCallerCallback();
        return instance;
    }

    /**
     * Set callback implementation to be used.
     * @param delegate callback to be used
     */
    public void setDelegate(TcOAuthCallback delegate) {
        // Replaces any earlier delegate; set it before starting the flow, and passing null stops
        // forwarding.
        this.delegate = delegate;
    }

    @Override
    public void onVerificationRequired(@Nullable TcOAuthError error) {
        if (delegate != null)
            delegate.onVerificationRequired(error);
    }

    @Override
    public void onSuccess(@NonNull TcOAuthData tcOAuthData) {
        if (delegate != null)
            delegate.onSuccess(tcOAuthData);
    }

    @Override
    public void onFailure(@NonNull TcOAuthError tcOAuthError) {
        if (delegate != null)
            delegate.onFailure(tcOAuthError);
    }
}
