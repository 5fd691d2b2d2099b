/*
 * Stand-in for okhttputils 2.x OkHttpRequestBuilder: holds the URL and params of a request.
 * Where the JVM system property glory.server is set, a URL on the app's own hosts
 * (m.shop.example, shop.example) is sent to that address instead, with the same path and query.
 */
package com.zhy.http.okhttp.builder;

import com.squareup.okhttp.HttpUrl;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {
    protected String url;
    protected Map<String, String> params = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T params(Map<String, String> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return (T) this;
    }

    public abstract RequestCall build();

    protected HttpUrl httpUrl() {
        HttpUrl u = HttpUrl.parse(url);
        if (u == null) {
            throw new IllegalArgumentException("unexpected url: " + url);
        }
        String server = System.getProperty("glory.server");
        HttpUrl s = server == null ? null : HttpUrl.parse(server);
        if (s != null && (u.host().equals("m.shop.example") || u.host().equals("shop.example"))) {
            u = u.newBuilder().scheme(s.scheme()).host(s.host()).port(s.port()).build();
        }
        return u;
    }
}
