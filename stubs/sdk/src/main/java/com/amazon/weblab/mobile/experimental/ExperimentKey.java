// A stand-in for the experiment key of the Amazon mobile weblab SDK, which no registry serves.
// The app only uses it as the key of PlatformWeblabsGlobalState's maps.
package com.amazon.weblab.mobile.experimental;

import java.util.Objects;

/**
 * Names one weblab experiment.
 */
public final class ExperimentKey {

    private final String name;

    public ExperimentKey(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExperimentKey && Objects.equals(name, ((ExperimentKey) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
