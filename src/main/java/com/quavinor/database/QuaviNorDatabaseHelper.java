/*
 * Creates and upgrades the app's local SQLite schema through SQLiteOpenHelper. onCreate builds
 * seven tables, and onUpgrade drops the reminder, address and city tables and then runs the same
 * create path again. getDataManipulator hands out the writable database, which opens the file and
 * triggers onCreate or onUpgrade when needed.
 */
package com.quavinor.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the database "quavinorReminder.db" at version 4. Raising DATABASE_VERSION makes existing
 * installs run onUpgrade the next time they open it.
 */
public class QuaviNorDatabaseHelper extends SQLiteOpenHelper {

    /* Name of database */
    public static final String DATABASE_NAME = "quavinorReminder.db";

    /* Database version */
    public static final int DATABASE_VERSION = 4;



    /**
     * Holds the database most recently returned by getDataManipulator. Each call reassigns it, and
     * nothing else in this class reads it.
     */
    private SQLiteDatabase mDatabaseManipulator;


    /**
     * getWritableDatabase opens or creates the file on first use, running onCreate or onUpgrade at
     * that point. It throws SQLiteException if the database cannot be opened for writing.
     */
    public SQLiteDatabase getDataManipulator() {
        mDatabaseManipulator = getWritableDatabase();
        return mDatabaseManipulator;
    }

    /**
     * A null factory selects the default cursor factory. Nothing is opened until a database is
     * first requested.
     */
    public QuaviNorDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when the database file does not exist yet.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        createAppTables(db);
    }


    /**
     * IF NOT EXISTS lets onUpgrade call this after dropping only some tables. quavinor_pathlabs
     * and patient are not dropped, so their rows and columns carry over unchanged across upgrades.
     */
    private void createAppTables(SQLiteDatabase db) {

        // AUTOINCREMENT on _id keeps SQLite from reusing the ids of deleted DosageReminder rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS DosageReminder(_id integer primary key autoincrement, cutomer_id text, medicine_id integer, medicine_name text, reminder_title text, start_date text, end_date text, no_of_reminders text, quantity text, dose_type text, repeat text, server_reminder_id integer, is_complete integer);");

        // This table has no key or constraint, so duplicate reminder_id and time pairs are stored
        // as given.
        db.execSQL("CREATE TABLE IF NOT EXISTS DosageReminderTime" +
                "(reminder_id integer, time text);");

        db.execSQL("CREATE TABLE IF NOT EXISTS TodaysDosageReminder" +
                "" + "(_id integer primary key autoincrement, reminder_id integer, medicine_id integer, medicine_name text, reminder_title text, today_date text, quantity text, repeat text, date_time_stamp text, status integer, time text, dose_type text);");

        db.execSQL("CREATE TABLE IF NOT EXISTS Address" +
                "(auto_id integer primary key autoincrement, contact_number integer, city_id integer, message text, _id integer, flat_number text, street_name text, name text, neigbourhood_id integer, customer_id text, neighbourhood_name text, city_name text, landmark text, pincode text, checksum text, dob text, updated_at text, slot_info text);");

        db.execSQL("CREATE TABLE IF NOT EXISTS City" +
                "(auto_id integer primary key autoincrement, city_id integer, city_name text, is_verified integer, checksum text, is_pathlab integer, min_path_discunt text);");

        // id is a plain integer primary key, so a row keeps the id supplied on insert, or SQLite
        // assigns one when it is omitted.
        db.execSQL("CREATE TABLE IF NOT EXISTS quavinor_pathlabs" +
                "(id integer primary key, name text, email text, phone_number text, city_id text, create_time text, discount_percent real, is_active integer, is_test_active integer, is_package_active integer, logo_url text, latest_update_time DATETIME);");

        // patient has no primary key or unique column, so inserts that repeat a patient_id add
        // rows rather than replace them. The column names match the ones PatientDbManager reads
        // and writes.
        db.execSQL("CREATE TABLE IF NOT EXISTS patient" +
                "(patient_name text, patient_id integer, relation text, patient_dob text, med_pres_count integer, med_diag_count integer, updated_at text);");
    }

    /**
     * oldVersion and newVersion are never inspected, so every upgrade discards all rows in the
     * dropped tables, whatever versions are involved.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        db.execSQL("DROP TABLE IF EXISTS DosageReminder");

        db.execSQL("DROP TABLE IF EXISTS DosageReminderTime");

        db.execSQL("DROP TABLE IF EXISTS TodaysDosageReminder");

        db.execSQL("DROP TABLE IF EXISTS Address");

        db.execSQL("DROP TABLE IF EXISTS City");

        db.execSQL("DROP TABLE IF EXISTS TodaysDosageReminder");

        // Reusing onCreate keeps the upgraded schema the same as a fresh install's.
        this.onCreate(db);
    }
}
