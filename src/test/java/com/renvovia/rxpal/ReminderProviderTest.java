package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.quavinor.database.tables.BaseTable;
import com.quavinor.database.tables.ReminderTables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's content provider keeps the dose reminders in the app's SQLite database. */
@RunWith(RobolectricTestRunner.class)
public class ReminderProviderTest {

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    @Test
    public void aReminderWrittenThroughTheProviderIsReadBack() {
        Uri reminders = Uri.parse(ReminderTables.URI_REMINDERS);
        ContentValues values = new ContentValues();
        values.put("medicine_name", "Paracetamol 500");
        values.put("repeat", "daily");
        Uri row = resolver.insert(reminders, values);
        assertTrue(row.toString().startsWith("DosageReminder/"));

        try (Cursor cursor = resolver.query(reminders, null, "medicine_name" + " = ?",
                new String[] {"Paracetamol 500"}, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("daily", cursor.getString(cursor.getColumnIndexOrThrow("repeat")));
        }
    }

    @Test
    public void aPathThatNamesNoTableStoresNothing() {
        Uri unknown = Uri.parse(BaseTable.BASE_CONTENT_URI + "Unknown");
        assertEquals("", resolver.insert(unknown, new ContentValues()).toString());
    }
}
