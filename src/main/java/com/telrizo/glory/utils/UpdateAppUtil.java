package com.telrizo.glory.utils;

import android.app.Activity;

/**
 * The server has no version endpoint (none in GloryApi), so there is nothing to check against.
 */
public class UpdateAppUtil {

    public UpdateAppUtil(Activity activity) {
    }

    public void checkUpdate() {
    }
}
