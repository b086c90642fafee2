/*
 * Defines the articles table, which stores a favourite flag as text for each article id, plus its
 * URI under the shared base.
 */
package com.quavinor.database.tables;

public interface BookmarksTable extends BaseTable{
    interface Bookmarks{
        String TABLE_NAME = "articles";
        String BASE_PATH = "articles";

        String KEY_ID = "Id";
        String KEY_ARTICLEID = "articleId";
        String KEY_FAVOURITE = "isFavourite";


        /**
         * Unlike the other tables, this statement has no IF NOT EXISTS, so running it on an
         * existing table fails.
         */
        public static final String CREATE_ARTICLES_TABLE = "CREATE TABLE " + TABLE_NAME + "("
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + KEY_ARTICLEID + " TEXT,"
                + KEY_FAVOURITE + " TEXT"
                + ")";
    }

    public static final String URI_BOOKMARKS = BASE_CONTENT_URI + Bookmarks.BASE_PATH;
}
