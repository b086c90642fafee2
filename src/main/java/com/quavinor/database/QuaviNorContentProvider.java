/*
 * Exposes the app's SQLite tables to other components through Android's ContentProvider interface,
 * under the authority com.renvovia.rxpal. A static UriMatcher maps each of six registered paths to
 * a code from 10 to 60. Delete, insert, query and update each branch on that code to pick a table,
 * and fall back to otherTable for codes 40, 50 and 60. These four operations all go through the
 * helper built in onCreate, which Android runs before the other callbacks. Writes notify observers
 * of the request URI, and query registers its cursor on that same URI, so listeners refresh after
 * changes.
 */
package com.quavinor.database;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.quavinor.database.tables.AddressTable;
import com.quavinor.database.tables.PathLabsTable;
import com.quavinor.database.tables.PatientTable;

public class QuaviNorContentProvider extends ContentProvider {
    /**
     * Set only in onCreate and null until then, so the data methods rely on the framework creating
     * the provider first.
     */
    public QuaviNorDatabaseHelper dbHelper;
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // Only bare paths are registered, so a URI with a trailing id segment such as
        // DosageReminder/5 gets NO_MATCH (-1) and falls through every branch below.
        uriMatcher.addURI("com.renvovia.rxpal", "DosageReminder", 10);
        uriMatcher.addURI("com.renvovia.rxpal", "DosageReminderTime", 20);
        uriMatcher.addURI("com.renvovia.rxpal", "TodaysDosageReminder", 30);
        uriMatcher.addURI("com.renvovia.rxpal", AddressTable.Address.BASE_PATH, 40);
        uriMatcher.addURI("com.renvovia.rxpal", PatientTable.Patient.BASE_PATH, 50);
        uriMatcher.addURI("com.renvovia.rxpal", PathLabsTable.PathLabs.BASE_PATH, 60);
    }

    /** The table of the address, patient and path-lab paths (the helper creates them too), or null. */
    private static String otherTable(int tableType) {
        return tableType == 40 ? AddressTable.Address.TABLE_NAME : tableType == 50 ? PatientTable.Patient.TABLE_NAME
                : tableType == 60 ? PathLabsTable.PathLabs.TABLE_NAME : null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int tableType = uriMatcher.match(uri);
        int rowCount = 0;
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        if (tableType == 10) {
            rowCount = db.delete("DosageReminder", selection, selectionArgs);
        } else if (tableType == 20) {
            rowCount = db.delete("DosageReminderTime", selection, selectionArgs);
        } else if (tableType == 30) {
            rowCount = db.delete("TodaysDosageReminder", selection, selectionArgs);
        } else if (otherTable(tableType) != null) {
            rowCount = db.delete(otherTable(tableType), selection, selectionArgs);
        }
        // Observers of the URI are notified even when no branch ran or no row was removed.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowCount;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int tableType = uriMatcher.match(uri);
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        if (tableType == 10) {
            long id = db.insert("DosageReminder", null, values);
            Uri fUri = Uri.parse("DosageReminder/" + id);
            getContext().getContentResolver().notifyChange(uri, null);
            return fUri;
        } else if (tableType == 20) {
            long id = db.insert("DosageReminderTime", null, values);
            Uri fUri = Uri.parse("DosageReminderTime/" + id);
            getContext().getContentResolver().notifyChange(uri, null);
            return fUri;
        } else if (tableType == 30) {
            long id = db.insert("TodaysDosageReminder", null, values);
            Uri fUri = Uri.parse("TodaysDosageReminder/" + id);
            getContext().getContentResolver().notifyChange(uri, null);
            return fUri;
        } else if (otherTable(tableType) != null) {
            Uri oUri = Uri.parse(otherTable(tableType) + "/" + db.insert(otherTable(tableType), null, values));
            getContext().getContentResolver().notifyChange(uri, null);
            return oUri;
        } else {
            getContext().getContentResolver().notifyChange(uri, null);
            // Unmatched URIs insert nothing, yet still notify observers and return an empty URI
            // instead of null.
            return Uri.parse("");
        }
    }

    @Override
    public boolean onCreate() {
        this.dbHelper = new QuaviNorDatabaseHelper(getContext());
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = null;
        int tableType = uriMatcher.match(uri);
        // A writable handle is requested even for reads, and that one handle serves every branch.
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        if (tableType == 10) {
            cursor = db.query("DosageReminder", projection, selection, selectionArgs, null, null, sortOrder);
        } else if (tableType == 20) {
            cursor = db.query("DosageReminderTime", projection, selection, selectionArgs, null, null, sortOrder);
        } else if (tableType == 30) {
            cursor = db.query("TodaysDosageReminder", projection, selection, selectionArgs, null, null, sortOrder);
        } else if (otherTable(tableType) != null) {
            cursor = db.query(otherTable(tableType), projection, selection, selectionArgs, null, null, sortOrder);
        }
        // Unmatched URIs yield no cursor
        if (cursor != null) {
            // Binding the cursor to the request URI lets the notifyChange calls in insert, update
            // and delete make clients holding it reload.
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int tableType = uriMatcher.match(uri);
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        int rowCount = 0;
        if (tableType == 10) {
            rowCount = db.update("DosageReminder", values, selection, selectionArgs);
        } else if (tableType == 20) {
            rowCount = db.update("DosageReminderTime", values, selection, selectionArgs);
        } else if (tableType == 30) {
            rowCount = db.update("TodaysDosageReminder", values, selection, selectionArgs);
        } else if (otherTable(tableType) != null) {
            rowCount = db.update(otherTable(tableType), values, selection, selectionArgs);
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return rowCount;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }
}
