/*
 * Shows the product description HTML in a WebView built in code. The text comes from the host
 * ShopDetailActivity's mDescription when the view is created, or later from a String event on the
 * default EventBus; the fragment is registered for events from onCreate until onDestroy. The host
 * must be a ShopDetailActivity, or the casts throw.
 */
package com.telrizo.glory.fragment.shopdetail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.telrizo.glory.activity.ShopDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 商品详情：显示 ShopDetailActivity 载入的商品描述 HTML（建页时取其字段，之后由 EventBus 发来）
 */
public class GoodsDetailWebFragment extends Fragment {
    private WebView webView;
    private String description;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        webView = new WebView(getActivity());
        description = ((ShopDetailActivity) getActivity()).mDescription;
        if (description != null) {
            show();
        }
        return webView;
    }

    @Subscribe
    public void onEvent(String description) {
        // Another detail screen in the back stack posts its own product.
        if (!description.equals(((ShopDetailActivity) getActivity()).mDescription)) {
            return;
        }
        this.description = description;
        // Before onCreateView runs there is no WebView yet; the text is stored, and the view reads
        // mDescription itself when it is built.
        if (webView != null) {
            show();
        }
    }

    private void show() {
        // Relative links and resources inside the HTML resolve against this base URL.
        webView.loadDataWithBaseURL("https://m.shop.example/", description, "text/html", "UTF-8", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
