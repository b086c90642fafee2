/*
 * Schema constants for path labs: name, contact details, city, discount, activity flags, logo and
 * last update time. It also builds the labs content URI from the shared base.
 */
package com.quavinor.database.tables;

import android.net.Uri;

public interface PathLabsTable extends BaseTable {
    // pathlabs table
    interface PathLabs
    {
        // quavinor_pathlabs table name
        String TABLE_NAME = "quavinor_pathlabs";
        String BASE_PATH = "pathlabs";
        // quavinor_pathlabs Table Columns names
        String COLUMN_ID = "id";
        String COLUMN_NAME = "name";
        String COLUMN_EMAIL = "email";
        String COLUMN_PHONE = "phone_number";
        String COLUMN_CITY_ID = "city_id";
        String COLUMN_CREATE_TIME = "create_time";
        String COLUMN_DISCOUNT_PRECENT = "discount_percent";
        String COLUMN_IS_ACTIVE = "is_active";
        String COLUMN_IS_TEST_ACTIVE = "is_test_active";
        String COLUMN_IS_PACKAGE_ACTIVE = "is_package_active";
        String COLUMN_LOGO_URL = "logo_url";
        String COLUMN_LATEST_UPDATE_TIME = "latest_update_time";

        /**
         * Unlike the address and city tables, id is a caller-supplied primary key and not an
         * autoincrement, so inserting an id that already exists conflicts. city_id is text here,
         * while the city table stores it as an integer. discount_percent is real, and
         * latest_update_time is declared DATETIME, which SQLite gives numeric affinity.
         */
        public static final String CREATE_STATEMENT = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
                + COLUMN_ID + " integer primary key, "
                + COLUMN_NAME + " text, "
                + COLUMN_EMAIL + " text, "
                + COLUMN_PHONE + " text, "
                + COLUMN_CITY_ID + " text, "
                + COLUMN_CREATE_TIME + " text, "
                + COLUMN_DISCOUNT_PRECENT + " real, "
                + COLUMN_IS_ACTIVE + " integer, "
                + COLUMN_IS_TEST_ACTIVE + " integer, "
                + COLUMN_IS_PACKAGE_ACTIVE + " integer, "
                + COLUMN_LOGO_URL + " text, "
                + COLUMN_LATEST_UPDATE_TIME + " DATETIME"
                + ");";

        /**
         * Parsed from URI_PATHLABS, which is the base followed by "pathlabs", not the table name.
         */
        public static final Uri CONTENT_URI = Uri.parse(PathLabsTable.URI_PATHLABS);

    }

    public static final String URI_PATHLABS = BASE_CONTENT_URI + PathLabs.BASE_PATH;
}
