package com.renvovia.rxpal;

import android.content.Context;
import android.os.Bundle;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactInstanceManagerBuilder;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.JavaScriptExecutor;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsForTests;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * React Native's host without its engine, for Robolectric: the instance manager is React Native's own, built as the
 * app's host builds it, but loads no native library (SoLoader, Hermes), and a root view that a screen starts keeps the
 * component name and props it was handed instead of running the JavaScript bundle (the test does the engine's part
 * and reads them).
 */
public final class ReactHostShadows {

    /** A component a screen handed the host: ReactRootView.startReactApplication(manager, name, props). */
    public static final class Started {
        public final ReactInstanceManager manager;
        public final String component;
        public final Bundle props;
        public final ReactRootView view;

        Started(ReactInstanceManager manager, String component, Bundle props, ReactRootView view) {
            this.manager = manager;
            this.component = component;
            this.props = props;
            this.view = view;
        }
    }

    /** The components started in this test, in order. */
    public static final List<Started> started = new ArrayList<>();

    private ReactHostShadows() {
    }

    /**
     * Before a screen starts: React Native's feature flags read from Java, not from the native library (its own set-up
     * for JVM tests), and no component started yet. With the shadows below on the test class (@Config), React screens
     * open in the tests and from the start command ({@link Start}).
     */
    public static void setUp() {
        ReactNativeFeatureFlagsForTests.INSTANCE.setUp();
        started.clear();
    }

    @Implements(value = ReactRootView.class, isInAndroidSdk = false)
    public static class ShadowReactRootView extends org.robolectric.shadows.ShadowViewGroup {
        @org.robolectric.annotation.RealObject
        private ReactRootView real;

        @Implementation
        protected void startReactApplication(ReactInstanceManager manager, String component, Bundle props) {
            started.add(new Started(manager, component, props, real));
        }

        @Implementation
        protected void unmountReactApplication() {
        }
    }

    /** The maps a module hands JavaScript: the host's native maps need its native library, so Java's own map of React Native. */
    @Implements(value = Arguments.class, isInAndroidSdk = false)
    public static class ShadowArguments {
        @Implementation
        protected static WritableMap createMap() {
            return new JavaOnlyMap();
        }
    }

    /** SoLoader's native library set-up, which React Native's instance manager runs first: no native library here. */
    @Implements(value = ReactInstanceManager.class, isInAndroidSdk = false)
    public static class ShadowReactInstanceManager {
        @Implementation
        protected static void initializeSoLoaderIfNecessary(Context context) {
        }
    }

    /** The JavaScript engine (Hermes, a native library): one that can't run, as the JavaScript is not run here. */
    @Implements(value = ReactInstanceManagerBuilder.class, isInAndroidSdk = false)
    public static class ShadowReactInstanceManagerBuilder {
        @Implementation
        protected JavaScriptExecutorFactory getDefaultJSExecutorFactory(String appName, String deviceName, Context context) {
            return new JavaScriptExecutorFactory() {
                @Override
                public JavaScriptExecutor create() {
                    throw new UnsupportedOperationException("no JavaScript engine under Robolectric");
                }

                @Override
                public void startSamplingProfiler() {
                }

                @Override
                public void stopSamplingProfiler(String filename) {
                }
            };
        }
    }
}
