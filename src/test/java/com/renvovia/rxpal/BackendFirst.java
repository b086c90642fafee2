package com.renvovia.rxpal;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Starts the stand-in backend before Robolectric creates a test's application, as the servers are up before the app
 * starts on a device: the application fetches its remote config from it as it starts. Robolectric finds it through
 * META-INF/services.
 */
public final class BackendFirst implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        Program.server();
    }
}
