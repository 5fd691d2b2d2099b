/*
 * Stand-in for okhttputils 2.x Callback<T>: parseNetworkResponse runs on the worker thread, the
 * other methods on the main Looper (see request.RequestCall).
 */
package com.zhy.http.okhttp.callback;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

public abstract class Callback<T> {

    public void inProgress(float progress) {
    }

    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onError(Request request, Exception e);

    public abstract void onResponse(T response);
}
