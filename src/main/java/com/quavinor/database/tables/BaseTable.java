package com.quavinor.database.tables;

public interface BaseTable {
    public static final String AUTHORITY = "com.renvovia.rxpal";
    /**
     * Ends in "/", so each table URI appends its BASE_PATH directly.
     */
    public static final String BASE_CONTENT_URI = "content://" + AUTHORITY + "/";
}
