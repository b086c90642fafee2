package com.renvovia.rxpal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactInstanceEventListener;
import com.facebook.react.ReactInstanceManagerBuilder;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactPackageTurboModuleManagerDelegate;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.JavaScriptExecutor;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JSExceptionHandler;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.UIManagerProvider;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.common.SurfaceDelegateFactory;
import com.facebook.react.devsupport.DevSupportManagerFactory;
import com.facebook.react.devsupport.interfaces.DevBundleDownloadListener;
import com.facebook.react.devsupport.interfaces.DevLoadingViewManager;
import com.facebook.react.devsupport.interfaces.PausedInDebuggerOverlayManager;
import com.facebook.react.devsupport.interfaces.RedBoxHandler;
import com.facebook.react.internal.ChoreographerProvider;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.packagerconnection.RequestHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * React Native's host without its engine, for Robolectric: the instance manager is built as the app's host builds it,
 * but loads no native library (SoLoader, Hermes), and a root view that a screen starts keeps the component name and
 * props it was handed instead of running the JavaScript bundle (the test does the engine's part and reads them).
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

    /**
     * The host's instance manager without an engine. The served React Native builds no legacy instance (its
     * constructor throws "createReactContext is unsupported"), so the shadow takes the constructor's place and keeps
     * what the host is told: the activity in front, its back-button handler, the listeners; no React context exists.
     */
    @Implements(value = ReactInstanceManager.class, isInAndroidSdk = false)
    public static class ShadowReactInstanceManager {
        public Activity resumed;
        public DefaultHardwareBackBtnHandler backHandler;
        public final List<ReactInstanceEventListener> listeners = new ArrayList<>();

        @Implementation
        protected void __constructor__(Context context, Activity activity, DefaultHardwareBackBtnHandler backHandler,
                JavaScriptExecutorFactory executorFactory, JSBundleLoader bundleLoader, String jsMainModulePath,
                List<ReactPackage> packages, boolean useDeveloperSupport, DevSupportManagerFactory devSupportManagerFactory,
                boolean requireActivity, boolean keepActivity, LifecycleState initialLifecycleState,
                JSExceptionHandler jsExceptionHandler, RedBoxHandler redBoxHandler, boolean lazyViewManagersEnabled,
                DevBundleDownloadListener devBundleDownloadListener, int minNumShakes, int minTimeLeftInFrameForNonBatchedOperationMs,
                UIManagerProvider uiManagerProvider, Map<String, RequestHandler> customPackagerCommandHandlers,
                ReactPackageTurboModuleManagerDelegate.Builder tmmDelegateBuilder, SurfaceDelegateFactory surfaceDelegateFactory,
                DevLoadingViewManager devLoadingViewManager, ChoreographerProvider choreographerProvider,
                PausedInDebuggerOverlayManager pausedInDebuggerOverlayManager) {
        }

        @Implementation
        protected void onHostResume(Activity activity, DefaultHardwareBackBtnHandler handler) {
            resumed = activity;
            backHandler = handler;
        }

        @Implementation
        protected void onHostResume(Activity activity) {
            resumed = activity;
        }

        @Implementation
        protected void onHostPause() {
            resumed = null;
        }

        @Implementation
        protected void onHostPause(Activity activity) {
            resumed = null;
        }

        @Implementation
        protected void onHostDestroy() {
            backHandler = null;
        }

        @Implementation
        protected void onHostDestroy(Activity activity) {
            backHandler = null;
        }

        @Implementation
        protected void addReactInstanceEventListener(ReactInstanceEventListener listener) {
            listeners.add(listener);
        }

        @Implementation
        protected void removeReactInstanceEventListener(ReactInstanceEventListener listener) {
            listeners.remove(listener);
        }

        @Implementation
        protected ReactContext getCurrentReactContext() {
            return null;
        }

        /** With no React context the host hands a back press straight back to the screen, as React Native does. */
        @Implementation
        protected void onBackPressed() {
            if (backHandler != null) {
                backHandler.invokeDefaultOnBackPressed();
            }
        }
    }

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
