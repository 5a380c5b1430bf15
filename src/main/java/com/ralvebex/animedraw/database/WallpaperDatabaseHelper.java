/*
 * Keeps favourites in a SQLite table of auto-numbered rows with title and url columns, which is
 * created on the first open of favourite.db. getAllData reads the rows back as ModelHome objects
 * in id order. The nested DatabaseManager enum holds a single writable connection that callers
 * open with init and close with closeDatabase, while isDatabaseClosed reports which state it is
 * in.
 */
package com.ralvebex.animedraw.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralvebex.animedraw.model.ModelHome;

import java.util.ArrayList;

/**
 * The favourite wallpapers, a title and an asset file name each.
 */
public class WallpaperDatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "favourite.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_FAVOURITE = "favourite";

    public WallpaperDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_FAVOURITE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, url TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // every favourite, in the order they were added
    public ArrayList<ModelHome> getAllData() {
        ArrayList<ModelHome> list = new ArrayList<>();
        // Ordering by the autoincrement id gives insertion order. The two selected columns are
        // read as indexes 0 and 1, and the cursor closes once the loop ends. An empty table gives
        // an empty list.
        try (Cursor cursor = getReadableDatabase().query(TABLE_FAVOURITE, new String[]{"title", "url"}, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                list.add(new ModelHome(cursor.getString(0), cursor.getString(1)));
            }
        }
        return list;
    }

    /**
     * One database connection shared by every screen.
     */
    public enum DatabaseManager {
        INSTANCE;

        private SQLiteDatabase database;

        public void init(Context context) {
            database = new WallpaperDatabaseHelper(context).getWritableDatabase();
        }

        public boolean isDatabaseClosed() {
            // Before the first init the field is null, and that counts as closed.
            return database == null || !database.isOpen();
        }

        public void closeDatabase() {
            // Requires init first: while the field is null this throws NullPointerException.
            database.close();
        }
    }
}
