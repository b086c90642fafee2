/*
 * Runs DownloadImageWorker through a real WorkManager against the test backend. startWorkManager
 * initialises WorkManager once per JVM. run enqueues a one-time request with the given input Data
 * and polls its WorkInfo, idling the main looper, until it finishes or about 10 s pass. One test
 * checks that a splash Lottie file is saved where SplashRepository reads it, with its flag and
 * background colour. The other checks that a failed download still ends SUCCEEDED and writes no
 * file.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import backend.Backend;

import com.quavinor.ui.splash.repository.SplashRepository;
import com.quavinor.utils.workmanagers.DownloadImageWorker;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The image download work runs through WorkManager and leaves the file where the splash and search bar read it. */
@RunWith(RobolectricTestRunner.class)
public class WorkerTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startWorkManager() {
        try {
            // Named: under Robolectric the app's own ApplicationInfo has no process name once the manifest's
            // application carries meta-data (only the package manager's copy gets one), and WorkManager would
            // take this for another process and leave its work queued
            WorkManager.initialize(app, new Configuration.Builder().setDefaultProcessName(app.getPackageName()).build());
        } catch (IllegalStateException alreadyStarted) {
            // an earlier test of this JVM started it
        }
    }

    /**
     * Polls up to 50 times, 200 ms each (10 s). It returns the last WorkInfo, which is still
     * unfinished if time ran out; the caller's SUCCEEDED assert then fails.
     */
    private WorkInfo run(Data input) throws Exception {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DownloadImageWorker.class).setInputData(input).build();
        WorkManager.getInstance(app).enqueue(request);
        // Starting from null forces at least one poll, even for work that finishes at once.
        WorkInfo info = null;
        for (int i = 0; i < 50 && (info == null || !info.getState().isFinished()); i++) {
            Program.idle(Duration.ofMillis(200));
            // getWorkInfoById returns a future; get() blocks until the lookup completes.
            info = WorkManager.getInstance(app).getWorkInfoById(request.getId()).get();
        }
        return info;
    }

    @Test
    public void theSplashAnimationIsDownloadedAndKeptForTheSplash() throws Exception {
        Backend backend = Program.backend();
        // The worker gets the source URL, a file name and extension, the Lottie flag, the splash
        // download type, and a background colour.
        WorkInfo info = run(new Data.Builder()
                .putString("data_image_url", backend.baseUrl() + "/assets/festive_splash.json")
                .putString("data_file_name", "splash_animation")
                .putBoolean("is_lottie_animation", true)
                .putString("data_file_extension", "json")
                .putString("from_download_work", "type_splash")
                .putString("data_bg_color", "#FFF3E0")
                .build());

        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/assets/festive_splash.json")));
        SplashRepository splash = new SplashRepository();
        File file = new File(splash.getLottieImageJson());
        // The saved file is named from the data_file_name and data_file_extension inputs:
        // splash_animation plus json.
        assertEquals("splash_animation.json", file.getName());
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("\"nm\":\"festive_splash\""));
        assertTrue(splash.isLottieAnimation());
        assertEquals("#FFF3E0", splash.getBgColor());
    }

    @Test
    public void aFailedDownloadStillSucceedsAndChangesNothing() throws Exception {
        Backend backend = Program.backend();
        WorkInfo info = run(new Data.Builder()
                .putString("data_image_url", backend.baseUrl() + "/missing/search_icon.png")
                .putString("data_file_name", "search_icon")
                .putString("data_file_extension", "png")
                .putString("from_download_work", "type_search")
                .build());

        // The worker reports success even though the asset is missing, so a failed download never
        // shows up as a failed work request.
        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/missing/search_icon.png")));
        // No file is left under the app's files directory with the requested name and extension.
        assertFalse(new File(app.getFilesDir(), "search_icon.png").exists());
    }
}
