/*
 * Exposes a single static Companion instance created when the class loads; neither class declares
 * constants, state or behaviour of its own.
 */
package com.quavinor.enums;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReminderEligibilityEnums {
    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
