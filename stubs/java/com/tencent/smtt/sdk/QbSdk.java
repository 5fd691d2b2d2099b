/*
 * Stand-in for the Tencent X5 (TBS) SDK's QbSdk: the real SDK downloads its own browser core over
 * the network, which can't be had here. The app's web screens run on the system WebView instead.
 */
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    // No X5 core is loaded: report that the system web view is used.
    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onViewInitFinished(false);
        }
    }
}
