/* Stand-in for the Tencent X5 (TBS) SDK's TbsLog: writes to the platform log. */
package com.tencent.smtt.utils;

import android.util.Log;

public class TbsLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
