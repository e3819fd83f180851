/*
 * A SQLite helper for riddle.db, version 1, holding one twister table. onCreate creates the table
 * and fills it from the asset. Each query runs on the calling thread and hands its result to the
 * IRetCallback before returning. get picks a twister by its position within a kind, and getCount
 * and getKinds give the bounds and choices for those positions.
 */
package com.valtaza.riddle.lib.model.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valtaza.riddle.lib.model.bean.Twister;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.inf.IRetCallback;

/**
 * The twisters, in SQLite. On first open the table is filled from the app's asset
 * riddle/twister.tsv (kind, question, answer). Positions count from 0 within a kind, in file order.
 */
public class TwisterDbHelper extends SQLiteOpenHelper {
    private static final String DATA_FILE = "riddle/twister.tsv";
    private final Context mContext;

    public TwisterDbHelper(Context context) {
        super(context, "riddle.db", null, 1);
        // Keeping the application context means a helper held for the process lifetime does not
        // keep an activity alive.
        mContext = context.getApplicationContext();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT ids rise in insert order, which is file order. That is the order that
        // ORDER BY id turns into positions.
        db.execSQL("CREATE TABLE twister (id INTEGER PRIMARY KEY AUTOINCREMENT, kind TEXT NOT NULL, des TEXT NOT NULL, answer TEXT NOT NULL)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(mContext.getAssets().open(DATA_FILE), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.split("\t");
                // Lines with fewer than three fields are skipped, and fields after the third are
                // ignored.
                if (fields.length < 3) continue;
                ContentValues values = new ContentValues();
                values.put("kind", fields[0]);
                values.put("des", fields[1]);
                values.put("answer", fields[2]);
                // SQLiteOpenHelper runs onCreate inside a transaction. A failed insert throws and
                // rolls back the whole table, so the next open tries to create it again.
                db.insertOrThrow("twister", null, values);
            }
        } catch (IOException e) {
            throw new IllegalStateException(DATA_FILE + " cannot be read", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The twister at pos of kind, or null when there is none. */
    public void get(String kind, int pos, IRetCallback<Twister> callback) {
        Twister twister = null;
        // A negative position skips the query, and the callback receives null.
        if (pos >= 0) {
            // Position 2 gives the third row of that kind in id order. A position past the last
            // row returns no row, so the result is null.
            try (Cursor cursor = getReadableDatabase().rawQuery(
                    "SELECT des, answer FROM twister WHERE kind = ? ORDER BY id LIMIT 1 OFFSET ?",
                    new String[]{kind, String.valueOf(pos)})) {
                if (cursor.moveToFirst()) {
                    twister = new Twister(kind, cursor.getString(0), cursor.getString(1));
                }
            }
        }
        callback.onResult(twister);
    }

    public void getCount(String kind, IRetCallback<Integer> callback) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM twister WHERE kind = ?", new String[]{kind})) {
            // COUNT always returns exactly one row, so moveToFirst succeeds; a kind with no
            // twisters gives 0.
            cursor.moveToFirst();
            callback.onResult(cursor.getInt(0));
        }
    }

    /** The kinds, in the order of their first twister. */
    public void getKinds(IRetCallback<List<String>> callback) {
        List<String> kinds = new ArrayList<>();
        // Ordering groups by their smallest id lists each kind where its first line appears in the
        // file.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT kind FROM twister GROUP BY kind ORDER BY MIN(id)", null)) {
            while (cursor.moveToNext()) {
                kinds.add(cursor.getString(0));
            }
        }
        callback.onResult(kinds);
    }
}
