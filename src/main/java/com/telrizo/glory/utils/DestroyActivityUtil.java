/*
 * Keeps activities by name so another screen can later finish one.
 */
package com.telrizo.glory.utils;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class DestroyActivityUtil {
    private static Map<String, Activity> destoryMap = new HashMap<>();

    public static void addDestoryActivityToMap(Activity activity, String name) {
        destoryMap.put(name, activity);
    }

    public static void destoryActivity(String name) {
        // Removing first finishes each registration at most once; an unknown name does nothing.
        Activity activity = destoryMap.remove(name);
        if (activity != null) {
            activity.finish();
        }
    }
}
