/*
 * Initializes process-wide state when the app starts: it installs a default font for Calligraphy,
 * starts loading the X5 web engine through QbSdk with a callback that only logs, and fills static
 * fields with the lower-cased device maker, this Application instance and a cache directory path.
 * Those statics stay null until onCreate has run, so code reading them must run after application
 * start.
 */
package com.telrizo.glory;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import com.telrizo.glory.activity.ActivityManager;
import com.telrizo.glory.utils.FileUtil;
import com.tencent.smtt.sdk.QbSdk;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class GloryApplication extends Application {

    public static String mobileName;
    public static GloryApplication appContext;
    public static String CACHE_PATH;
    private ActivityManager activityManager;
    @Override
    public void onCreate() {
        super.onCreate();
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/FZSSJW.TTF")
                .setFontAttrId(R.attr.fontPath)      // 在style中使用自定义的fontPath属性设置自己的字体路径
                .build()
        );
      QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {

            }

            @Override
            public void onViewInitFinished(boolean b) {
                Log.d("app", " onViewInitFinished is " + b);
            }
        };
        QbSdk.initX5Environment(getApplicationContext(), cb);
        mobileName = Build.MANUFACTURER;
        // Lower-cased, so a maker reported as "ABC" is stored as "abc".
        mobileName=mobileName.toLowerCase();
        activityManager = ActivityManager.getInstance();
        appContext = this;
        CACHE_PATH = FileUtil.getFilePath(this, "GloryAPP");
    }

    public ActivityManager getActivityManager(){
        return activityManager;
    }
}
