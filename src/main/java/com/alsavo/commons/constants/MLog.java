/*
 * Writes a debug message to the Android log under the tag MLog.
 */
package com.alsavo.commons.constants;

import android.util.Log;

public class MLog {
    public static void log(String msg) {
        Log.d("MLog", msg);
    }
}
