package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import backend.Backend;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The program starts from its launcher, through Splash, to Home, which syncs with the backend at start. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void theLauncherOpensHomeWhichFetchesTheConfig() {
        Backend backend = Program.backend();
        Activity shown = Program.run(Program.launcherIntent(), Duration.ofSeconds(3), 2);
        assertEquals("com.quavinor.ui.activities.HomeActivity", shown.getClass().getName());
        List<String> texts = Program.texts(shown);
        assertTrue(texts.toString(), texts.contains("Select city"));
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v3/config/static")));
    }
}
