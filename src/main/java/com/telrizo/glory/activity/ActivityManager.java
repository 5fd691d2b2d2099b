/*
 * Keeps a single shared stack of open activities. Callers push an activity when it opens and
 * remove it when it closes.
 */
package com.telrizo.glory.activity;

import android.app.Activity;

import java.util.Stack;

/**
 * 打开的activity栈
 */
public class ActivityManager {
    private static ActivityManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    /**
     * The first call creates the instance. Synchronizing the method stops two threads from each
     * creating one.
     */
    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    //进入activity 入栈
    public void pushActivity(Activity activity) {
        activityStack.push(activity);
    }

    //退出activity 出栈
    public void popActivity(Activity activity) {
        // Removes the first equal entry wherever it sits, not only the top. An activity that is
        // not in the stack leaves the stack unchanged.
        activityStack.remove(activity);
    }
}
