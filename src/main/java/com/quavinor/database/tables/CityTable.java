/*
 * Schema constants for the stored city list: city id, name, checksum, a verified flag, a path-lab
 * flag and a minimum discount kept as text, plus the city URI.
 */
package com.quavinor.database.tables;

public interface CityTable extends BaseTable {
    interface City {
        String TABLE_NAME = "City";
        String BASE_PATH = "city";
        String COLUMN_AUTOINCREMENTID = "auto_id";
        String COLUMN_CIY_ID = "city_id";
        String COLUMN_CITY_NAME = "city_name";
        String COLUMN_CHECKSUM = "checksum";
        String COLUMN_IS_VERIFIED = "is_verified";
        String COLUMN_IS_PATHLAB = "is_pathlab";
        String COLUMN_MIN_PATH_DISCOUNT = "min_path_discunt";


        String CREATE_STATEMENT = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" +
                COLUMN_AUTOINCREMENTID + " integer primary key autoincrement, "
                       + COLUMN_CIY_ID + " integer, "
                       + COLUMN_CITY_NAME + " text, "
                       + COLUMN_IS_VERIFIED + " integer, "
                       + COLUMN_CHECKSUM + " text, "
                       + COLUMN_IS_PATHLAB + " integer, "
                       + COLUMN_MIN_PATH_DISCOUNT + " text);";
    }

    /**
     * The path is written out literally, but "city" equals City.BASE_PATH, so both forms give the
     * same URI.
     */
    public static final String URI_CITY = BASE_CONTENT_URI + "city";
}
