/*
 * Connects IndexFragment's view fields and its click handler to the inflated layout, and later
 * disconnects them. The constructor looks each id up under the source view, casts it to the
 * field's type and assigns it. The message, back-to-top and notice views also get a debouncing
 * click listener that calls target.onClick, and they are kept in fields. unbind may run once: it
 * drops the target reference, sets every bound field back to null and removes the three listeners,
 * which is why IndexFragment's presenter callbacks check for null views.
 */
package com.telrizo.glory.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;
import com.telrizo.glory.widget.MyRecyclerView;

public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  private View ltMsgView;
  private View imgToTopView;
  private View imgNoticeView;

  /**
   * Butter Knife's findRequired and castView helpers throw when an id is missing or has the wrong
   * type, so the layout and the field types must agree.
   */
  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", MyRecyclerView.class);
    target.mHomeRefresh = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'mHomeRefresh'", SwipeRefreshLayout.class);
    target.mThirdHomeCityPositionTv = Utils.findRequiredViewAsType(source, R.id.third_home_city_position_tv, "field 'mThirdHomeCityPositionTv'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mBarNews = Utils.findRequiredViewAsType(source, R.id.bar_news, "field 'mBarNews'", ImageView.class);
    target.mSearchContain = Utils.findRequiredViewAsType(source, R.id.search_contain, "field 'mSearchContain'", RelativeLayout.class);
    target.mThirdHomeHeardLine = Utils.findRequiredView(source, R.id.third_home_heard_line, "field 'mThirdHomeHeardLine'");
    target.mHeardLocationIv = Utils.findRequiredViewAsType(source, R.id.heard_location_iv, "field 'mHeardLocationIv'", ImageView.class);
    target.mNewHomeSearch = Utils.findRequiredViewAsType(source, R.id.new_home_search, "field 'mNewHomeSearch'", ImageView.class);
    // One lookup serves both the field, after a cast, and the click listener; the description
    // names both uses so an error message mentions each.
    view = Utils.findRequiredView(source, R.id.lt_msg, "field 'lt_msg' and method 'onClick'");
    target.lt_msg = Utils.castView(view, R.id.lt_msg, "field 'lt_msg'", LinearLayout.class);
    // Kept so unbind can still remove the listener after the field itself has been set to null.
    ltMsgView = view;
    // Butter Knife's debouncing listener ignores clicks that arrive in quick succession before it
    // calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.lt_scan = Utils.findRequiredViewAsType(source, R.id.lt_scan, "field 'lt_scan'", LinearLayout.class);
    target.tv_scan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tv_scan'", TextView.class);
    target.bar_scan = Utils.findRequiredViewAsType(source, R.id.bar_scan, "field 'bar_scan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_to_top, "field 'img_to_top' and method 'onClick'");
    target.img_to_top = Utils.castView(view, R.id.img_to_top, "field 'img_to_top'", ImageView.class);
    imgToTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_notice, "field 'img_notice' and method 'onClick'");
    target.img_notice = Utils.castView(view, R.id.img_notice, "field 'img_notice'", ImageView.class);
    imgNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any presenter callback that arrives late sees null views, as the checks in
    // onLoadIndexSuccess and onLoadIndexFailed expect.
    target.mRecyclerView = null;
    target.mHomeRefresh = null;
    target.mThirdHomeCityPositionTv = null;
    target.mEtSearch = null;
    target.mBarNews = null;
    target.mSearchContain = null;
    target.mThirdHomeHeardLine = null;
    target.mHeardLocationIv = null;
    target.mNewHomeSearch = null;
    target.lt_msg = null;
    target.tv_msg = null;
    target.lt_scan = null;
    target.tv_scan = null;
    target.bar_scan = null;
    target.img_to_top = null;
    target.img_notice = null;

    // The listeners are detached so these views no longer call into the fragment.
    ltMsgView.setOnClickListener(null);
    ltMsgView = null;
    imgToTopView.setOnClickListener(null);
    imgToTopView = null;
    imgNoticeView.setOnClickListener(null);
    imgNoticeView = null;
  }
}
