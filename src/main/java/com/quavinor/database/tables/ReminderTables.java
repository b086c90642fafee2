/*
 * Schema constants for dosage reminders, kept in three tables. DosageReminder holds each
 * reminder's medicine, title, dates, dose and repeat rule. DosageReminderTime holds its times, one
 * row per time, linked through reminder_id. TodayDosageReminder holds per-day entries with a
 * status. The outer interface builds a URI string for each table from the shared base, and only
 * the first two tables expose a parsed CONTENT_URI.
 */
package com.quavinor.database.tables;

import android.net.Uri;

public interface ReminderTables extends BaseTable {
    // Dosage Reminder table name
    interface DosageReminder {
        String TABLE_NAME = "DosageReminder";
        String BASE_PATH = "DosageReminder";

        String COLUMN_SERVER_REMINDER_ID = "server_reminder_id";
        /**
         * The column is _id, the local primary key; server_reminder_id keeps a separate id
         * alongside it.
         */
        String COLUMN_AUTOINCREMENTID = "_id";
        String COLUMN_CUSTOMER_ID = "cutomer_id";
        String COLUMN_MEDICINE_ID = "medicine_id";
        String COLUMN_MEDICINE_NAME = "medicine_name";
        String COLUMN_REMINDER_TITLE = "reminder_title";
        String COLUMN_START_DATE = "start_date";
        String COLUMN_END_DATE = "end_date";
        String COLUMN_NO_OF_REMINDERS = "no_of_reminders";
        String COLUMN_QUANTITY = "quantity";
        String COLUMN_DOSE_TYPE = "dose_type";
        String COLUMN_REPEAT = "repeat";
        String COLUMN_IS_COMPLETE = "is_complete";

        /**
         * no_of_reminders, quantity and repeat are stored as text. Apart from the key, only
         * medicine_id, server_reminder_id and is_complete are integers.
         */
        String CREATE_STATEMENT = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" +
                COLUMN_AUTOINCREMENTID + " integer primary key autoincrement, "
                + COLUMN_CUSTOMER_ID + " text, "
                + COLUMN_MEDICINE_ID + " integer, "
                + COLUMN_MEDICINE_NAME + " text, "
                + COLUMN_REMINDER_TITLE + " text, "
                + COLUMN_START_DATE + " text, "
                + COLUMN_END_DATE + " text, "
                + COLUMN_NO_OF_REMINDERS + " text, "
                + COLUMN_QUANTITY + " text, "
                + COLUMN_DOSE_TYPE + " text, "
                + COLUMN_REPEAT + " text, "
                + COLUMN_SERVER_REMINDER_ID + " integer, "
                + COLUMN_IS_COMPLETE + " integer);";


        public static final Uri CONTENT_URI = Uri.parse(ReminderTables.URI_REMINDERS);
    }

    // Dosage Reminder Times table name
    interface DosageReminderTime {
        String TABLE_NAME = "DosageReminderTime";
        String BASE_PATH = "DosageReminderTime";

        String COLUMN_REMINDER_ID = "reminder_id";
        String COLUMN_TIME = "time";

        /**
         * There is no key column: each row is one time for the reminder in reminder_id. A reminder
         * with three times has three rows that share that id.
         */
        String CREATE_STATEMENT = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" +
                COLUMN_REMINDER_ID + " integer, "
                + COLUMN_TIME + " text);";


        public static final Uri CONTENT_URI = Uri.parse(ReminderTables.URI_REMINDERS_TIME);
    }

    // Today's Dosage Reminders table name
    interface TodayDosageReminder {
        /**
         * Unlike the other two interfaces, this one has no CONTENT_URI; only the string
         * URI_TODAYS_REMINDER is defined for it.
         */
        String TABLE_NAME = "TodaysDosageReminder";
        String BASE_PATH = "TodaysDosageReminder";

        String COLUMN_AUTOINCREMENTID = "_id";
        String COLUMN_REMINDER_ID = "reminder_id";
        String COLUMN_REMINDER_TITLE = "reminder_title";
        String COLUMN_MEDICINE_NAME = "medicine_name";
        String COLUMN_MEDICINE_ID = "medicine_id";
        String COLUMN_TODAY_DATE = "today_date";
        String COLUMN_REPEAT = "repeat";
        String COLUMN_QUANTITY = "quantity";
        String COLUMN_DATE_TIME_STAMP = "date_time_stamp";
        String COLUMN_STATUS = "status";
        String COLUMN_DOSE_TYPE = "dose_type";
        String COLUMN_TIME = "time";

        /**
         * Keeps the medicine, title, quantity, repeat and dose type columns next to reminder_id.
         * It adds today_date, date_time_stamp, an integer status and time for each entry.
         */
        String CREATE_STATEMENT = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" +
                COLUMN_AUTOINCREMENTID + " integer primary key autoincrement, "
                + COLUMN_REMINDER_ID + " integer, "
                + COLUMN_MEDICINE_ID + " integer, "
                + COLUMN_MEDICINE_NAME + " text, "
                + COLUMN_REMINDER_TITLE + " text, "
                + COLUMN_TODAY_DATE + " text, "
                + COLUMN_QUANTITY + " text, "
                + COLUMN_REPEAT + " text, "
                + COLUMN_DATE_TIME_STAMP + " text, "
                + COLUMN_STATUS + " integer, "
                + COLUMN_TIME + " text, "
                + COLUMN_DOSE_TYPE + " text);";
    }

    /**
     * Each URI is the base plus a BASE_PATH, for example the base followed by
     * "DosageReminderTime". These are compile-time constants, so the nested CONTENT_URI fields can
     * read them safely.
     */
    public static final String URI_REMINDERS = BASE_CONTENT_URI + DosageReminder.BASE_PATH;
    public static final String URI_REMINDERS_TIME = BASE_CONTENT_URI + DosageReminderTime.BASE_PATH;
    public static final String URI_TODAYS_REMINDER = BASE_CONTENT_URI + TodayDosageReminder.BASE_PATH;

}
