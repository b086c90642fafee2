/*
 * Holds shared reminder constants: date and time patterns, a broadcast action name, millisecond
 * durations for snooze and repeats, and integer repeat codes.
 */
package com.quavinor.utils;

public interface ReminderUtils {

    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String TIME_FORMAT = "kk:mm";

    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd" +
            " " + "kk:mm:ss";

    /**
     * Uses HH (00-23) where the other time patterns use kk (01-24), so midnight formats as 00 here
     * but as 24 there.
     */
    public static final String SYNC_DATE_TIME_FORMAT = "yyyy-MM-dd" +
            " " + "HH:mm:ss";

    public static final String NOTIFICATION_BROADCAST = "notification.broadcast";

    public static final long SNOOZE_TIME = 1000 * 60 * 10;

    public static final long DAY_INTERVAL = 1000 * 60 * 60 * 24;

    public static final long WEEK_INTERVAL = 1000 * 60 * 60 * 24 * 7;

    public static final long TWO_WEEK_INTERVAL = 1000 * 60 * 60 * 24 * 14;

    /**
     * The long literal keeps 30 days (2,592,000,000 ms) from overflowing int; the shorter
     * intervals above stay under 2,147,483,647.
     */
    public static final long MONTH_INTERVAL = 1000L * 60 * 60 * 24 * 30;

    public static final long YEAR_INTERVAL = 1000L * 60 * 60 * 24 * 365;

    public static final int REPEAT_EVERY_DAY = 1;

    public static final int REPEAT_EVERY_WEEK = 2;

    public static final int REPEAT_EVERY_TWO_WEEK = 3;

    public static final int REPEAT_EVERY_MONTH = 4;

    public static final int REPEAT_EVERY_YEAR = 5;

}
