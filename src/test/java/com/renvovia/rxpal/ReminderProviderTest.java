/*
 * Checks the content provider behind the reminder tables through the application's
 * ContentResolver. One test saves a reminder through the add-reminder screen opened by a deep
 * link, then queries it back by medicine name. The other test inserts under a path that matches no
 * table.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.quavinor.database.tables.BaseTable;
import com.quavinor.database.tables.ReminderTables;
import com.quavinor.models.MedicineListModel;
import com.quavinor.ui.activities.AddRemindersActvity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's content provider keeps the dose reminders in the app's SQLite database. */
@RunWith(RobolectricTestRunner.class)
public class ReminderProviderTest {

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    @Test
    public void aReminderSavedFromTheAddReminderLinkIsReadBackThroughTheProvider() {
        AddRemindersActvity screen = (AddRemindersActvity) Program.run(
                DatabaseTest.link("push.quavinor.clevertap://deeplink/add_reminder"), Duration.ofMillis(300), 1);
        MedicineListModel.Item medicine = new MedicineListModel.Item();
        medicine.setId("101");
        medicine.setBrand("Paracetamol 500");
        screen.etMedicineName.performClick();
        // Tapping the medicine name starts a chooser for a result. The test answers it with
        // RESULT_OK and a medicine under "reminderTitle", the way the chooser would.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("reminderTitle", medicine));
        screen.findViewById(R.id.tv_night).performClick();
        Program.idle(Duration.ofMillis(100)); // a tap right after another is dropped (debounced)
        // This tap saves the reminder. The 300 ms idle lets the save reach the database before the
        // query runs.
        screen.findViewById(R.id.txtdeleteNewReminder).performClick();
        Program.idle(Duration.ofMillis(300));

        // The ? placeholder is bound to the brand, and exactly one matching row is expected.
        try (Cursor cursor = resolver.query(Uri.parse(ReminderTables.URI_REMINDERS), null, "medicine_name = ?",
                new String[] {"Paracetamol 500"}, null)) {
            assertEquals(1, cursor.getCount());
        }
    }

    @Test
    public void aPathThatNamesNoTableStoresNothing() {
        Uri unknown = Uri.parse(BaseTable.BASE_CONTENT_URI + "Unknown");
        // The provider answers an unknown path with an empty Uri instead of null, so toString is
        // safe to call.
        assertEquals("", resolver.insert(unknown, new ContentValues()).toString());
    }
}
