/*
 * Reads and writes one private SharedPreferences file. put picks the typed setter from the value's
 * runtime type, and get picks the typed getter from the default's type. A key must therefore be
 * read with a default of the same type it was written with, or SharedPreferences throws
 * ClassCastException.
 */
package com.zalronix.xiaofang.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values; get returns the value in the type of its default.
 */
public class SpUtils {

    private static final String FILE_NAME = "xiaofang";

    private static SharedPreferences prefs(Context context) {
        // Going through the application context gives the same file whichever screen calls.
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type is stored as its text, so the Double 1.5 becomes the string "1.5". A
            // null string removes the key.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        // apply writes to disk in the background, and a get straight afterwards already sees the
        // new value.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = prefs(context);
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // A String or null default lands here; any other default type, such as a Double, fails
        // this cast.
        return sp.getString(key, (String) defaultValue);
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
