/*
 * Closes the given activity by calling its finish; PlainPage uses it for the left top-bar button.
 */
package com.seltaza.igas.utils;

import android.app.Activity;

public class UIUtils {
    public static void finishPage(Activity activity) {
        activity.finish();
    }
}
