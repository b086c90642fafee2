// A stand-in for the experiment state of the Amazon mobile weblab SDK, which no registry serves.
// The app only keeps states in PlatformWeblabsGlobalState's maps.
package com.amazon.weblab.mobile.experimental;

/**
 * The treatment one weblab experiment is in.
 */
public final class ExperimentState {

    private final String treatment;

    public ExperimentState(String treatment) {
        this.treatment = treatment;
    }

    public String getTreatment() {
        return treatment;
    }
}
