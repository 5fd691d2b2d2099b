/*
 * Stand-in for okhttputils 2.x (com.zhy.http.okhttp.OkHttpUtils): the entry point to its request
 * builders. Requests run on okhttp 2.7.5 (see request.RequestCall).
 */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

public class OkHttpUtils {

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
