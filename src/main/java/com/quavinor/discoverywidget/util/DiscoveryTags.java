/*
 * Exposes one shared companion instance through a static field; the companion holds no state and
 * has no behavior beyond its two constructors.
 */
package com.quavinor.discoverywidget.util;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DiscoveryTags {
    @NotNull
    public static final DiscoveryTagsCompanion shared = new DiscoveryTagsCompanion((DefaultConstructorMarker) null);

    public static final class DiscoveryTagsCompanion {
        public DiscoveryTagsCompanion() {
        }

        /**
         * The marker argument is never read, so passing null, as the static field does, simply
         * runs the no-argument constructor.
         */
        public DiscoveryTagsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
