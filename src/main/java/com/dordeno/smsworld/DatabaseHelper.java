package com.dordeno.smsworld;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

/**
 * My Collection on the device: a table of saved Bangla messages and one of saved English
 * messages, each row a category name and a message, listed in the order they were saved.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String TABLE_BANGLA = "bangla_collection";
    public static final String TABLE_ENGLISH = "english_collection";

    public DatabaseHelper(Context context) {
        super(context, "my_collection.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : new String[]{TABLE_BANGLA, TABLE_ENGLISH}) {
            db.execSQL("CREATE TABLE " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT, category TEXT, message TEXT)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // Saves a message with its category into TABLE_BANGLA or TABLE_ENGLISH.
    public void insertdata(String table, String category, String message) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("category", category);
        contentValues.put("message", message);
        getWritableDatabase().insert(table, null, contentValues);
    }

    public List<BanglaCollectionSMS> getdata() {
        return saved(TABLE_BANGLA, BanglaCollectionSMS::new);
    }

    public List<EnglishCollectionSMS> getdataenglish() {
        return saved(TABLE_ENGLISH, EnglishCollectionSMS::new);
    }

    // The saved rows of one table, oldest first, each made from its category and message.
    private <T> List<T> saved(String table, BiFunction<String, String, T> row) {
        List<T> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(table, new String[]{"category", "message"},
                null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                list.add(row.apply(cursor.getString(0), cursor.getString(1)));
            }
        }
        return list;
    }
}
