/*
 * Static helpers for stored user values, host checks, dialing, image paths and random strings.
 * Each getter builds a new SpUtils over the same preferences file and returns an empty string when
 * its key is unset.
 */
package com.telrizo.glory.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.telrizo.glory.activity.LoginActivity;

import java.util.Random;

public class Utils {

    public static String getToken(Context context) {
        // The token is stored under the key named by LoginActivity.ISNEEDLOGIN.
        return new SpUtils(context).getString(LoginActivity.ISNEEDLOGIN, "");
    }

    /**
     * The login token goes only to the app's own server (m.shop.example, shop.example, or the
     * server the glory.server setting points at), never to an outside site a link points at.
     */
    public static boolean isOwnHost(String url) {
        // A null URL, or one with no host such as a relative path, yields a null host, and a null
        // host matches nothing.
        String host = url == null ? null : Uri.parse(url).getHost();
        String server = System.getProperty("glory.server");
        // Hosts are compared as exact strings, so any other subdomain does not match.
        return "m.shop.example".equals(host) || "shop.example".equals(host)
                || (server != null && host != null && host.equals(Uri.parse(server).getHost()));
    }

    public static String getSessionId(Context context) {
        return new SpUtils(context).getString("sessionID", "");
    }

    public static String getUserName(Context context) {
        return new SpUtils(context).getString("user_phone", "");
    }

    public static String getUserNicName(Context context) {
        return new SpUtils(context).getString("nickName", "");
    }

    public static String getUserAutoGraph(Context context) {
        return new SpUtils(context).getString("autoGraph", "");
    }

    public static void setUserAutoGraph(Context context, String autoGraph) {
        new SpUtils(context).putString("autoGraph", autoGraph);
    }

    public static void callPhoneDialog(Context context, String tel) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context needs a new task, or the platform
            // refuses to start it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static String getRealPathFromURI(Uri uri, Activity activity) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = activity.getContentResolver().query(uri, proj, null, null, null);
        if (cursor == null) {
            return uri.getPath();
        }
        try {
            int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            // Falls back to the URI's own path when the column is missing or the cursor has no
            // row; the finally block closes the cursor either way.
            return index >= 0 && cursor.moveToFirst() ? cursor.getString(index) : uri.getPath();
        } finally {
            cursor.close();
        }
    }

    public static String generateString(int length) {
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // Draws uniformly from 62 letters and digits; a length of zero or less gives an empty
            // string.
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    public static long getTime() {
        // Whole seconds, truncated: 1700000000999 ms gives 1700000000.
        return System.currentTimeMillis() / 1000;
    }
}
