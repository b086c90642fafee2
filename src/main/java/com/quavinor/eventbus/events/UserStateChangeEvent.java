/*
 * Immutable event reporting a login state together with a page source string marked non-null; both
 * values are fixed at construction and exposed only through getters.
 */
package com.quavinor.eventbus.events;

import org.jetbrains.annotations.NotNull;

public final class UserStateChangeEvent {

    private final boolean isLoggedIn;


    @NotNull
    private final String autoLoginPageSource;

    public UserStateChangeEvent(boolean isLoggedIn, @NotNull String autoLoginPageSource) {
        super();
        this.isLoggedIn = isLoggedIn;
        this.autoLoginPageSource = autoLoginPageSource;
    }

    @NotNull
    public final String getAutoLoginPageSource() {
        return this.autoLoginPageSource;
    }

    public final boolean isLoggedIn() {
        return this.isLoggedIn;
    }
}
