package com.renvovia.rxpal;

import android.app.Activity;
import android.os.Bundle;

import com.quavinor.react.views.CommonReactNativeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = {ReactHostShadows.ShadowReactRootView.class, ReactHostShadows.ShadowReactInstanceManager.class, ReactHostShadows.ShadowReactInstanceManagerBuilder.class})
public class ReactScreensTest {
    @Test
    public void probe() {
        com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsForTests.INSTANCE.setUp();
        Program.backend();
        Activity a = Program.run(CommonReactNativeActivity.makeIntent(RuntimeEnvironment.getApplication(), new Bundle(), "offers", "home", "p_offers"), Duration.ofMillis(300), 0);
        System.out.println("TEXTS " + Program.texts(a));
        for (ReactHostShadows.Started s : ReactHostShadows.started) System.out.println("STARTED " + s.component + " " + s.props);
    }
}
