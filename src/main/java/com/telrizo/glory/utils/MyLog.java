/*
 * Writes a debug-level log line under the given tag.
 */
package com.telrizo.glory.utils;

import android.util.Log;

public class MyLog {
    public static void tlog(String tag, String msg) {
        Log.d(tag, msg);
    }
}
