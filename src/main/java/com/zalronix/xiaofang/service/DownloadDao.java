/*
 * Stores each downloaded lesson as one SQLite row and turns rows back into CacheItem objects.
 * Every method opens the database through one shared helper, then reads or writes by row id, which
 * insert sets equal to the lesson id. The service writes state, progress and the final path as a
 * download moves on, while lookups and lists read rows through read. list closes its cursor, but
 * the methods that return a Cursor leave closing it to the caller.
 */
package com.zalronix.xiaofang.service;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The download table. A lesson's row is keyed by its server id, which is also the cursor's _id.
 */
public class DownloadDao extends SQLiteOpenHelper {
    private static final String TABLE = "cache";
    private static DownloadDao instance;
    private final Context appContext;

    private DownloadDao(Context context) {
        super(context.getApplicationContext(), "download.db", null, 1);
        appContext = context.getApplicationContext();
    }

    /** One helper for the application (a new application, as in tests, gets its own). */
    private static synchronized SQLiteDatabase db(Context context) {
        // A different application context rebuilds the helper, so each new application gets its
        // own; synchronized keeps two threads from each building one at the same time.
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new DownloadDao(context);
        }
        return instance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // state defaults to 0 (not requested), and progress, size and position to 0, so a fresh
        // insert that sets none of them starts from nothing.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY, server_id INTEGER, lesson_id INTEGER,"
                + " exam_id INTEGER, category_id INTEGER, lesson_type INTEGER, lesson_name TEXT, url TEXT,"
                + " local_path TEXT, local_name TEXT, user_id TEXT, state INTEGER DEFAULT 0,"
                + " progress INTEGER DEFAULT 0, file_size INTEGER DEFAULT 0, position INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    static void insert(Context context, CacheItem item) {
        ContentValues values = values(item);
        // The lesson id fills all three id columns, so for lesson 57 the _id, server_id and
        // lesson_id are all 57, and the lookups by server id find it.
        values.put("_id", item.lessonId);
        values.put("server_id", item.lessonId);
        values.put("lesson_id", item.lessonId);
        values.put("local_path", item.localPath);
        values.put("local_name", item.localName);
        // A second insert of the same lesson is ignored rather than failing, so the state,
        // progress and local path from an earlier download are kept.
        db(context).insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /** Refreshes the lesson's details; what was downloaded stays. */
    static void update(Context context, CacheItem item) {
        // Matches on lesson_id and writes only the detail columns from values, never state,
        // progress, size or path.
        db(context).update(TABLE, values(item), "lesson_id=?", args(item.lessonId));
    }

    private static ContentValues values(CacheItem item) {
        ContentValues values = new ContentValues();
        values.put("exam_id", item.examId);
        values.put("category_id", item.categoryId);
        values.put("lesson_type", item.lessonType);
        values.put("lesson_name", item.lessonName);
        values.put("url", item.url);
        values.put("user_id", item.userId);
        return values;
    }

    /**
     * Turns each argument into its String.valueOf text, the form that selection arguments take.
     */
    private static String[] args(Object... values) {
        String[] out = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = String.valueOf(values[i]);
        }
        return out;
    }

    /**
     * True only when one row matches all three ids; the cursor is closed before the result is
     * returned.
     */
    public static boolean exists(Context context, int lessonId, int examId, int categoryId) {
        Cursor c = db(context).query(TABLE, null, "lesson_id=? AND exam_id=? AND category_id=?",
                args(lessonId, examId, categoryId), null, null, null);
        boolean found = c.moveToFirst();
        c.close();
        return found;
    }

    public static CacheItem getByServerId(Context context, int serverId) {
        ArrayList<CacheItem> items = list(db(context).query(TABLE, null, "_id=?", args(serverId), null, null, null));
        // Null when no row has that id.
        return items.isEmpty() ? null : items.get(0);
    }

    public static CacheItem getItem(Context context, int serverId) {
        return getByServerId(context, serverId);
    }

    public static CacheItem findByServerId(Context context, int serverId) {
        return getByServerId(context, serverId);
    }

    /**
     * Only the state column changes; an unknown id updates no row and raises nothing.
     */
    public static void updateState(Context context, int serverId, int state) {
        ContentValues values = new ContentValues();
        values.put("state", state);
        db(context).update(TABLE, values, "_id=?", args(serverId));
    }

    public static void updateStatus(Context context, int serverId, int state) {
        updateState(context, serverId, state);
    }

    public static void updatePath(Context context, int serverId, String path) {
        ContentValues values = new ContentValues();
        values.put("local_path", path);
        db(context).update(TABLE, values, "_id=?", args(serverId));
    }

    /**
     * progress is the percent that the service computes from finished segments, and size is the
     * bytes on disk so far.
     */
    static void updateProgress(Context context, int serverId, int progress, long size) {
        ContentValues values = new ContentValues();
        values.put("progress", progress);
        values.put("file_size", size);
        db(context).update(TABLE, values, "_id=?", args(serverId));
    }

    /** Forgets the download; the next audition list adds the lesson again. */
    public static void delete(Context context, int serverId, String localPath) {
        db(context).delete(TABLE, "_id=?", args(serverId));
    }

    /** The subject's lessons that were asked for and are not done yet. */
    public static Cursor querySubjectCursor(Context context, int subjectId) {
        // Returns an open cursor in id order, which the caller must close. States 1 to 3 are
        // downloading, waiting and stopped, so done (4) and never-requested (0) rows are left out.
        return db(context).query(TABLE, null, "category_id=? AND state IN (1,2,3)", args(subjectId), null, null, "_id");
    }

    public static Cursor queryActive(Context context) {
        return db(context).query(TABLE, null, "state=1", null, null, null, "_id");
    }

    public static Cursor queryQueued(Context context) {
        return db(context).query(TABLE, null, "state=2", null, null, null, "_id");
    }

    /** The ids of the subject's finished downloads, or null when there are none. */
    public static Set<Integer> getCourseIds(Context context, int subjectId) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (CacheItem item : list(db(context).query(TABLE, null, "category_id=? AND state=4", args(subjectId), null, null, "_id"))) {
            ids.add(item.serverId);
        }
        // Callers must handle null, not an empty set; the LinkedHashSet keeps the ids in _id
        // order.
        return ids.isEmpty() ? null : ids;
    }

    public static ArrayList<CacheItem> getCourseItems(Context context, int serverId) {
        return list(db(context).query(TABLE, null, "_id=? AND state=4", args(serverId), null, null, null));
    }

    /**
     * Reads the cursor's current row without moving the cursor. status repeats state, title and
     * key repeat the lesson name, and watchedKey repeats the url, so each of those pairs agrees on
     * any row read here.
     */
    public static CacheItem read(Cursor c) {
        CacheItem item = new CacheItem();
        item.id = c.getInt(c.getColumnIndex("_id"));
        item.serverId = c.getInt(c.getColumnIndex("server_id"));
        item.lessonId = c.getInt(c.getColumnIndex("lesson_id"));
        item.examId = c.getInt(c.getColumnIndex("exam_id"));
        item.categoryId = c.getInt(c.getColumnIndex("category_id"));
        item.lessonType = c.getInt(c.getColumnIndex("lesson_type"));
        item.state = c.getInt(c.getColumnIndex("state"));
        item.status = item.state;
        item.progress = c.getInt(c.getColumnIndex("progress"));
        item.lessonName = c.getString(c.getColumnIndex("lesson_name"));
        item.title = item.lessonName;
        item.key = item.title;
        item.url = c.getString(c.getColumnIndex("url"));
        item.watchedKey = item.url;
        item.localPath = c.getString(c.getColumnIndex("local_path"));
        item.localName = c.getString(c.getColumnIndex("local_name"));
        item.userId = c.getString(c.getColumnIndex("user_id"));
        item.fileSize = c.getLong(c.getColumnIndex("file_size"));
        item.position = c.getLong(c.getColumnIndex("position"));
        return item;
    }

    /**
     * Walks every remaining row from the cursor's position and then closes the cursor, so a cursor
     * passed in cannot be used afterwards.
     */
    private static ArrayList<CacheItem> list(Cursor c) {
        ArrayList<CacheItem> items = new ArrayList<>();
        while (c.moveToNext()) {
            items.add(read(c));
        }
        c.close();
        return items;
    }
}
