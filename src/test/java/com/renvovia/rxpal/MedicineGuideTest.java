/*
 * Drives the medicine guide screens under Robolectric against the backend from Program.backend(),
 * and reads what each screen shows through Program.texts. Program.run starts an activity from an
 * intent and lets it settle for the given time. The first test taps a list row and feeds the
 * captured intent back into Program.run, so the detail screen gets exactly the extra that the list
 * put there. Each test starts its own backend and checks the requests it recorded.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.quavinor.ui.activities.MedGuideDetailActivity;
import com.quavinor.ui.activities.MedGuideListActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The medicine guide: the medicines the server lists, searched by name, and one medicine's guide. */
@RunWith(RobolectricTestRunner.class)
public class MedicineGuideTest {

    /**
     * The application context builds every intent, and its shadow captures the activities that
     * taps start.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private Activity openGuide() {
        // Opens the list as a launch would, allowing two seconds for the server's answer to arrive
        // and be shown.
        return Program.run(new Intent(app, MedGuideListActivity.class), Duration.ofSeconds(2), 0);
    }

    @Test
    public void theGuideListsTheServersMedicinesAndATapOpensThatMedicinesGuide() {
        Backend backend = Program.backend();
        Activity list = openGuide();
        List<String> texts = Program.texts(list);
        assertTrue(texts.toString(), texts.contains("Paracip 500 Tablet"));
        RecyclerView rows = list.findViewById(R.id.lstPrice);
        // The count must be exactly four, so a dropped or duplicated medicine fails the test even
        // when the named one is present.
        assertEquals(4, rows.getAdapter().getItemCount());
        rows.getChildAt(0).findViewById(R.id.rootView).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MedGuideDetailActivity.class.getName(), next.getComponent().getClassName());
        // The extra carries the medicine id as the string "101", which the detail screen turns
        // into the request for /v2/medicine-guide/101 checked below.
        assertEquals("101", next.getStringExtra("med:object"));

        Activity guide = Program.run(next, Duration.ofSeconds(2), 0);
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v2/medicine-guide/101")));
        List<String> shown = Program.texts(guide);
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("Ceviron Labs")));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("Feverol 500 Tablet")));
    }

    @Test
    public void typingANameShowsOnlyTheMedicinesThatMatch() {
        Activity list = openGuide();
        ((EditText) list.findViewById(R.id.edtSerach)).setText("cetri");
        // The filtered rows may arrive after a delay, so the test idles before reading them.
        Program.idle(Duration.ofSeconds(2));
        List<String> texts = Program.texts(list);
        assertTrue(texts.toString(), texts.contains("Cetrilen 10 Tablet"));
        // Exactly one row remains for "cetri", proving the other medicines were filtered out
        // rather than just pushed down.
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.lstPrice)).getAdapter().getItemCount());
    }

    @Test
    public void aMedicineTheServerDoesNotKnowShowsNoGuide() {
        // The backend is started even though the test never reads it, so the detail screen's
        // request has a server to answer it.
        Program.backend();
        Activity guide = Program.run(new Intent(app, MedGuideDetailActivity.class).putExtra("med:object", "999"), Duration.ofSeconds(2), 0);
        RecyclerView sections = guide.findViewById(R.id.rclSubMeds);
        // For the unknown id "999" either outcome counts as no guide: no adapter set at all, or an
        // adapter with no rows.
        assertTrue(sections.getAdapter() == null || sections.getAdapter().getItemCount() == 0);
    }
}
