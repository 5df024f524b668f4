/*
 * Typed get and put over one private SharedPreferences file named config. Callers cast the Object
 * that get returns to the type of their default.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings. The kind of the default value (Boolean, Integer, Long or String) decides
 * the kind that is read, and the kind of the value decides the kind that is stored.
 */
public abstract class Prefs {

    private static final String FILE_NAME = "config";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = preferences(context);
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        }
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        }
        if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // Any other default, including null, is cast to String, and a default of another type,
        // such as a Float, throws ClassCastException. SharedPreferences also throws
        // ClassCastException when a key holds a different type.
        return sp.getString(key, (String) defaultValue);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // A Float or any other type fails this cast. A null value stores null, which
            // SharedPreferences treats as removing the key.
            editor.putString(key, (String) value);
        }
        // apply updates memory at once and writes to disk in the background, so a following get
        // already sees the new value.
        editor.apply();
    }
}
