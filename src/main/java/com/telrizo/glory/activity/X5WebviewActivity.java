/*
 * Shows a web page in an X5 web view, with an optional date label and contract/pay buttons whose
 * visibility comes from intent extras. The static launchers pack the url and the other extras into
 * an intent. initViews reads them back, sets which views are visible, then calls initWeb, which
 * sets up the web clients and loads the url. The web view client serves a bundled font file for
 * any request naming it, and after each page loads it injects CSS so the page uses that font; the
 * chrome client drives the progress bar and swaps in a full-screen video view. The contract button
 * sends the stored token and article id to the presenter, whose reply arrives in
 * onContractSuccess.
 */
package com.telrizo.glory.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseActivity;
import com.telrizo.glory.bean.OfficalNewsBean;
import com.telrizo.glory.presenter.OfficalNewsControlPresenter;
import com.telrizo.glory.utils.ToastUtil;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.IOfficalNewsControlView;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.smtt.utils.TbsLog;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class X5WebviewActivity extends BaseActivity implements IOfficalNewsControlView{

	@BindView(R.id.flt_toolbar) FrameLayout flt_toolbar;
	@BindView(R.id.webview) WebView mWebView;
	@BindView(R.id.img_back) ImageButton img_back;
	@BindView(R.id.btn_contract) Button btn_contract;
	@BindView(R.id.btn_pay) Button btn_pay;
	@BindView(R.id.tv_date) TextView tv_date;

	private ProgressBar mPageLoadingProgressBar = null;

	private ValueCallback<Uri> uploadFile;
	private URL mIntentUrl;

	private String url;

	/**
	 * Read from extras in initViews; a value above zero shows the matching button, while zero, a
	 * negative value or an absent extra (defaulting to 0) hides it.
	 */
	private int is_show_contact = 0;
	private int is_show_pay = 0;
	private OfficalNewsControlPresenter presenter;

	private String date;
	/**
	 * Set only by the third launcher; it is sent with the token when the contract button is
	 * clicked, and is null after the other launchers.
	 */
	private String id;


	@Override
	protected void attachBaseContext(Context newBase) {
		// Wrapping the base context lets Calligraphy apply its fonts to views inflated by this
		// activity.
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}

	/**
	 * FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance in the task and finishes activities
	 * above it, instead of stacking a new one; no title extra is set, so the title view is left
	 * empty.
	 */
	public static void lanuch(Context context , String url){
		Intent intent = new Intent(context , X5WebviewActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("url" , url);
		context.startActivity(intent);
	}

	/**
	 * Like the first launcher, but it also passes a title and does not set CLEAR_TOP.
	 */
	public static void go(Context context, String url, String title){
		Intent intent = new Intent(context , X5WebviewActivity.class);
		intent.putExtra("url" , url);
		intent.putExtra("title" , title);
		context.startActivity(intent);
	}

	/**
	 * The page url is a fixed article-detail query with id appended; the display flags, date and
	 * id travel as extras, and the title argument is not put into the intent.
	 */
	public static void lanuch(Context context , String title, int is_show_contact, int is_show_pay , String date, String id){
		Intent intent = new Intent(context , X5WebviewActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("url" , "https://m.shop.example/index.php?app=mobile_article&act=publish_detail_android&id="+id);
		intent.putExtra("is_show_contact" , is_show_contact);
		intent.putExtra("is_show_pay" , is_show_pay);
		intent.putExtra("date" , date);
		intent.putExtra("id" , id);
		context.startActivity(intent);
	}


	@Override
	protected int layoutId() {
		return R.layout.activity_x5_webview;
	}

	@OnClick({R.id.img_back , R.id.btn_contract , R.id.btn_pay})
	public void onClick(View v){
		switch (v.getId()){
			case R.id.img_back:
				finish();
				break;
			case R.id.btn_contract:
				// With no stored token, only a toast is shown and no request is sent.
				if (TextUtils.isEmpty(Utils.getToken(this))){
					ToastUtil.showShort(this , "您还未登录");
				}else{
					presenter.confirmContract(Utils.getToken(this) , id);
				}
				break;
			case R.id.btn_pay:
				break;
		}
	}

	@Override
	protected void initViews() {
		// Created first, so it exists before any click can reach onClick.
		presenter = new OfficalNewsControlPresenter(this);
		url = getIntent().getStringExtra("url");
		date = getIntent().getStringExtra("date");
		id = getIntent().getStringExtra("id");
		((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
		// An empty or missing date hides the label instead of showing a blank one.
		if (TextUtils.isEmpty(date)){
			tv_date.setVisibility(View.GONE);
		}else{
			tv_date.setText(date);
		}
		is_show_contact = getIntent().getIntExtra("is_show_contact", 0);
		is_show_pay = getIntent().getIntExtra("is_show_pay" , 0);
		if (is_show_contact > 0){
			btn_contract.setVisibility(View.VISIBLE);
		}else{
			btn_contract.setVisibility(View.GONE);
		}
		if (is_show_pay > 0 ){
			btn_pay.setVisibility(View.VISIBLE);
		}else{
			btn_pay.setVisibility(View.GONE);
		}

		// Runs last because it loads url, which is read above.
		initWeb();
	}


	private void initProgressBar() {
		mPageLoadingProgressBar = (ProgressBar) findViewById(R.id.progressBar1);
		// A range of 0 to 100 matches the values onProgressChanged reports.
		mPageLoadingProgressBar.setMax(100);
		mPageLoadingProgressBar.setProgressDrawable(this.getResources().getDrawable(R.drawable.color_progressbar));
	}

	private void initWeb(){


		final String fontPath = "fonts" + File.separator + "FZSSJW.TTF";

		Typeface face = Typeface.createFromAsset(getAssets(), fontPath);


				// Must run before the chrome client is set, since onProgressChanged uses
				// mPageLoadingProgressBar directly.
				initProgressBar();
		mWebView.setWebViewClient(new WebViewClient() {


			@Override
			public void onPageFinished(WebView view, String s1) {
				// Inject a @font-face rule so the page uses the bundled font, served by shouldInterceptRequest
				view.loadUrl("javascript:"+"!function(){s=document.createElement('style');s.innerHTML="+"\"@font-face{"+"font-family:myhyqh;"+"src:url('****/fonts/FZSSJW.ttf');"+"}*{"+"font-family:myhyqh !important;"+"}\";"+"document.getElementsByTagName('head')[0].appendChild(s);"+"document.getElementsByTagName('body')[0].style.fontFamily = "+"\"myhyqh\";"+"}()");
				super.onPageFinished(view, s1);
			}

			@Override
			public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
				// Starts from the default response so other urls load normally; only a url
				// containing the lowercase font name used in the injected CSS is answered from the
				// assets stream, and if that open fails the default response is kept.
				WebResourceResponse webResourceResponse = super.shouldInterceptRequest(view, url);
				if (url != null && url.contains("FZSSJW.ttf")) {
					String fontPath = "fonts" +File.separator + "FZSSJW.TTF";
					try {
						webResourceResponse = new WebResourceResponse("application/x-font-ttf", "UTF8", getAssets().open(fontPath));
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				return webResourceResponse;
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning false makes the web view load each navigated url itself instead of
				// handing it to another app.
				return false;
			}
		});

		mWebView.setWebChromeClient(new WebChromeClient(){
			private View myView = null;

			@Override
			public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
				return super.onJsConfirm(webView, s, s1, jsResult);
			}

			@Override
			public void onProgressChanged(WebView view, int progress) {
				super.onProgressChanged(view, progress);
				mPageLoadingProgressBar.setProgress(progress);
				// The bar is hidden only at exactly 100; for example, 40 shows it at 40 percent,
				// and a later load below 100 shows it again.
				if (progress == 100){
					mPageLoadingProgressBar.setVisibility(View.GONE);
				}else{
					mPageLoadingProgressBar.setVisibility(View.VISIBLE);
				}
			}

			public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {//全屏播放按钮点击后地操作
				super.onShowCustomView(view, customViewCallback);
				// The video view takes the web view's place in the same parent, so the two are
				// never in the layout at the same time.
				ViewGroup viewGroup = (ViewGroup) mWebView.getParent();
				viewGroup.removeView(mWebView);//需要先把X5WebView 从它的父容器中删除，然后添加到自定义的视图组件
				view.setBackgroundColor(getResources().getColor(R.color.black));
				viewGroup.addView(view);
				myView = view;
				setFullScreen();//设置全屏的相关属性
			}

			@Override
			public void onHideCustomView() {
				super.onHideCustomView();
				// myView is null when no custom view is showing, so a hide without an earlier show
				// does nothing.
				if (myView != null){
					ViewGroup viewGroup = (ViewGroup) myView.getParent();
					viewGroup.removeView(myView);
					viewGroup.addView(mWebView);
					myView = null;
					quitFullScreen();
				}
			}


		});

		WebSettings webSetting = mWebView.getSettings();
		webSetting.setAllowFileAccess(true);
		webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		webSetting.setSupportZoom(true);
		webSetting.setBuiltInZoomControls(true);
		webSetting.setUseWideViewPort(true);
		webSetting.setSupportMultipleWindows(false);
		webSetting.setAppCacheEnabled(true);
		webSetting.setDomStorageEnabled(true);
		webSetting.setJavaScriptEnabled(true);
		webSetting.setGeolocationEnabled(true);
		// Long.MAX_VALUE leaves the app cache without a practical size limit.
		webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
		// The cache, database and geolocation stores each use a private directory of this app.
		webSetting.setAppCachePath(this.getDir("appcache", Context.MODE_PRIVATE).getPath());
		webSetting.setDatabasePath(this.getDir("databases", Context.MODE_PRIVATE).getPath());
		webSetting.setGeolocationDatabasePath(this.getDir("geolocation", Context.MODE_PRIVATE).getPath());
		webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);

		// Only the loadUrl call itself is timed, and it returns before the page has finished
		// loading.
		long time = System.currentTimeMillis();
		mWebView.loadUrl(url);
		TbsLog.d("time-cost", "cost time: " + (System.currentTimeMillis() - time));

		// createInstance must come before getInstance.
		CookieSyncManager.createInstance(this);
		CookieSyncManager.getInstance().sync();
	}

	/**
	 * Hides the toolbar and sets the fullscreen flag; quitFullScreen undoes both.
	 */
	private void setFullScreen() {//设置全屏
		flt_toolbar.setVisibility(View.GONE);

		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	private void quitFullScreen() {

		flt_toolbar.setVisibility(View.VISIBLE);
		final WindowManager.LayoutParams attrs = this.getWindow().getAttributes();
		// The mask clears only the fullscreen bit and keeps the other window flags before the
		// attributes are applied again.
		attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getWindow().setAttributes(attrs);
		this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
	}

	public void onFailed(String msg) {

	}

	@Override
	public void onContractSuccess(OfficalNewsBean bean) {
		// The code is compared to the string "200"; any other code, including null, shows the
		// server's message instead.
		if ("200".equals(bean.getCode())){
			ToastUtil.showShort(this , "已通知商家，请等待回复");
		}else{
			ToastUtil.showShort(this , bean.getMsg());
		}
	}

}
