/*
 * Writes single values into the app's private preferences file, choosing the typed setter from the
 * value's runtime class.
 */
package com.seltaza.igas.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePUtils {
    /**
     * Tests open this same file by name to read the saved account number and user id.
     */
    public static final String FILE_NAME = "igas_share";

    /**
     * Saves the value under its own type: String, Integer, Boolean, Float or Long; any other value
     * is saved as its string.
     */
    public static void saveData(Context context, String key, Object data) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (data instanceof Integer) {
            editor.putInt(key, (Integer) data);
        } else if (data instanceof Boolean) {
            editor.putBoolean(key, (Boolean) data);
        } else if (data instanceof Float) {
            editor.putFloat(key, (Float) data);
        } else if (data instanceof Long) {
            editor.putLong(key, (Long) data);
        } else {
            // A null value also lands here and is stored as the text "null" rather than removed.
            editor.putString(key, String.valueOf(data));
        }
        // apply updates the in-memory values at once and writes the file to disk in the
        // background.
        editor.apply();
    }
}
