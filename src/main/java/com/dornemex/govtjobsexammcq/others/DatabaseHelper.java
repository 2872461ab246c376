/*
 * Stores quiz history in a local SQLite table, one row per result with subject, score and a
 * formatted timestamp. Insert adds a row stamped by getDate, getAllData returns a cursor over
 * every row, and deleteAllData clears the table. SQLiteOpenHelper creates the table through
 * onCreate on first database access.
 */
package com.dornemex.govtjobsexammcq.others;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "database.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE = "history";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Score is stored as TEXT, so any ordering or arithmetic on it needs conversion by the
        // caller; date holds the display string from getDate, not a sortable value.
        String createTable = "CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, score TEXT, subject TEXT, date TEXT)";
        sqLiteDatabase.execSQL(createTable);
    }

    /**
     * The version is fixed at 1, so this never runs; raising DATABASE_VERSION would leave an
     * existing table untouched.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    public void Insert(String subject, String score) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("subject", subject);
        contentValues.put("score", score);
        contentValues.put("date", getDate());
        sqLiteDatabase.insert(TABLE, null, contentValues);
        sqLiteDatabase.close();
    }

    /**
     * No ordering is requested, so row order is not guaranteed; the caller owns the cursor and
     * must close it, and the database is left open for it.
     */
    public Cursor getAllData() {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        return sqLiteDatabase.query(TABLE, null, null, null, null, null, null);
    }

    public void deleteAllData() {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        sqLiteDatabase.delete(TABLE, null, null);
        sqLiteDatabase.close();
    }

    private String getDate() {
        Date date = new Date();
        // Day without padding, abbreviated month, four-digit year and 12-hour time with an AM/PM
        // marker; month names and markers follow the device's default locale.
        SimpleDateFormat format = new SimpleDateFormat("d MMM yyyy, h:mm a", Locale.getDefault());
        return format.format(date);
    }

}
