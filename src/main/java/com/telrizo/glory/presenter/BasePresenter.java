/*
 * Base class for presenters: each instance gets a shared Retrofit GloryApi and a callback that
 * unwraps BaseBean replies. That callback calls parserJson with the payload only when the HTTP
 * reply succeeded, the body is present, its code is 200 and its data is non-null. Every other
 * outcome, including transport errors, calls parserJsonFailed. Subclasses enqueue their calls with
 * mCallback and implement both hooks.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.base.BaseBean;
import com.telrizo.glory.network.GloryApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BasePresenter<T> {
    private static final String BASE_URL = "https://m.shop.example/";

    private static GloryApi sService;
    private static String sBaseUrl;
    protected GloryApi mService;

    protected Callback<BaseBean<T>> mCallback = new Callback<BaseBean<T>>() {
        @Override
        public void onResponse(Call<BaseBean<T>> call, Response<BaseBean<T>> response) {
            BaseBean<T> body = response.body();
            if (response.isSuccessful() && body != null && body.getCode() == 200 && body.getData() != null) {
                parserJson(body.getData());
            } else {
                parserJsonFailed();
            }
        }

        @Override
        public void onFailure(Call<BaseBean<T>> call, Throwable t) {
            parserJsonFailed();
        }
    };

    public BasePresenter() {
        mService = service();
    }

    private static synchronized GloryApi service() {
        String server = System.getProperty("glory.server");
        // If the glory.server system property is set and not empty, it overrides the default base
        // URL; a null or empty value falls back to BASE_URL.
        String baseUrl = server == null || server.isEmpty() ? BASE_URL : server;
        // The service is rebuilt only when the chosen URL differs from the cached one, so
        // presenters created later get the new client while existing ones keep theirs.
        if (sService == null || !baseUrl.equals(sBaseUrl)) {
            sService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(GloryApi.class);
            sBaseUrl = baseUrl;
        }
        return sService;
    }

    protected abstract void parserJson(T data);

    protected abstract void parserJsonFailed();
}
