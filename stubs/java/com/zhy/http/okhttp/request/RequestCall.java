/*
 * Stand-in for okhttputils 2.x RequestCall: runs the built request asynchronously on okhttp 2.7.5
 * and delivers the callback on the main Looper: inProgress while a body is sent, onResponse with
 * the parsed body for a 2xx answer, onError on an I/O error or any other status.
 */
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class RequestCall {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    @SuppressWarnings("unchecked")
    public void execute(final Callback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        Request r = request;
        if (r.body() != null) {
            r = r.newBuilder().method(r.method(), counting(r.body(), callback, main)).build();
        }
        CLIENT.newCall(r).enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request req, IOException e) {
                error(main, callback, req, e);
            }

            @Override
            public void onResponse(Response response) {
                try {
                    if (!response.isSuccessful()) {
                        response.body().close();
                        throw new IOException("request failed, response code is: " + response.code());
                    }
                    final Object result = callback.parseNetworkResponse(response);
                    main.post(() -> callback.onResponse(result));
                } catch (Exception e) {
                    error(main, callback, response.request(), e);
                }
            }
        });
    }

    private static void error(Handler main, final Callback callback, final Request req, final Exception e) {
        main.post(() -> callback.onError(req, e));
    }

    private static RequestBody counting(final RequestBody body, final Callback callback, final Handler main) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long total = contentLength();
                BufferedSink counted = Okio.buffer(new ForwardingSink(sink) {
                    long written;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        final float progress = total > 0 ? written * 1f / total : 1f;
                        main.post(() -> callback.inProgress(progress));
                    }
                });
                body.writeTo(counted);
                counted.flush();
            }
        };
    }
}
