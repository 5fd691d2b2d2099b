/* Stand-in for okhttputils 2.x GetBuilder: a GET with the params appended to the URL's query. */
package com.zhy.http.okhttp.builder;

import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    public RequestCall build() {
        HttpUrl url = httpUrl();
        HttpUrl.Builder b = url.newBuilder();
        if ("".equals(url.encodedQuery())) {
            b.encodedQuery(null); // a URL that already ends in '?'
        }
        for (Map.Entry<String, String> e : params.entrySet()) {
            b.addQueryParameter(e.getKey(), e.getValue());
        }
        return new RequestCall(new Request.Builder().url(b.build()).get().build());
    }
}
