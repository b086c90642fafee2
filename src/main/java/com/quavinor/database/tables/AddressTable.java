/*
 * Holds the SQL schema and content URI for locally stored customer addresses. The nested Address
 * interface names the table, its columns and its CREATE statement. The outer interface builds the
 * address URI by appending Address.BASE_PATH to the shared base from BaseTable. All of these are
 * static constants, so callers only read them and never create anything.
 */
package com.quavinor.database.tables;

import android.net.Uri;

public interface AddressTable extends BaseTable {
    interface Address {
        String TABLE_NAME = "Address";
        String BASE_PATH = "Address";
        String COLUMN_ID = "_id";
        String COLUMN_AUTOINCREMENTID = "auto_id";
        String COLUMN_CUSTOMER_ID = "customer_id";
        String COLUMN_NEIGBOURHOOD_ID = "neigbourhood_id";
        String COLUMN_NAME = "name";
        String COLUMN_STREET_NAME = "street_name";
        String COLUMN_FLAT_NUMBER = "flat_number";
        String COLUMN_LANDMARK = "landmark";
        String COLUMN_NEIGHBOURHOOD_NAME = "neighbourhood_name";
        String COLUMN_CITY_NAME = "city_name";
        String COLUMN_PINCODE = "pincode";
        String COLUMN_CITY_ID = "city_id";
        String COLUMN_CHECKSUM = "checksum";
        String COLUMN_CONTACT_NUMBER = "contact_number";
        String COLUMN_DOB = "dob";
        String COLUMN_MESSAGE = "message";
        String COLUMN_SLOT_INFO = "slot_info";
        String COLUMN_UPDATED_AT = "updated_at";

        /**
         * auto_id is the only key, while _id is a plain integer column, so several rows may carry
         * the same _id. IF NOT EXISTS makes a rerun harmless, but it never adds or changes columns
         * on a table that already exists.
         */
        public static final String CREATE_STATEMENT = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
                + "(" + COLUMN_AUTOINCREMENTID + " integer primary key autoincrement, "
                + COLUMN_CONTACT_NUMBER + " integer, "
                + COLUMN_CITY_ID + " integer, "
                + COLUMN_MESSAGE + " text, "
                + COLUMN_ID + " integer, "
                + COLUMN_FLAT_NUMBER + " text, "
                + COLUMN_STREET_NAME + " text, "
                + COLUMN_NAME + " text, "
                + COLUMN_NEIGBOURHOOD_ID + " integer, "
                + COLUMN_CUSTOMER_ID + " text, "
                + COLUMN_NEIGHBOURHOOD_NAME + " text, "
                + COLUMN_CITY_NAME + " text, "
                + COLUMN_LANDMARK + " text, "
                + COLUMN_PINCODE + " text, "
                + COLUMN_CHECKSUM + " text, "
                + COLUMN_DOB + " text, "
                + COLUMN_UPDATED_AT + " text, "
                + COLUMN_SLOT_INFO + " text"
                + ");";


        /**
         * Parsed from the outer URI_ADDRESS, which is the base content URI followed by "Address".
         * Both strings are compile-time constants, so it is set before this field is read.
         */
        public static final Uri CONTENT_URI = Uri.parse(AddressTable.URI_ADDRESS);
    }

    public static final String URI_ADDRESS = BASE_CONTENT_URI + Address.BASE_PATH;

}
