/*
 * Connects UserCollectActivity to its layout. It looks up the collection RecyclerView and the
 * category label. It also stores the category bar and the tv_xiajia view, each with a click
 * listener that calls the activity's onClick. unbind nulls the four fields, removes both
 * listeners, and throws if called a second time.
 */
package com.telrizo.glory.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class UserCollectActivity_ViewBinding implements Unbinder {
  private UserCollectActivity target;

  /**
   * view2131230756 and view2131231608 keep the two clickable views so unbind can detach their
   * listeners after the activity's fields are cleared.
   */
  private View view2131230756;

  private View view2131231608;

  @UiThread
  public UserCollectActivity_ViewBinding(UserCollectActivity target) {
    // Looks views up under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCollectActivity_ViewBinding(final UserCollectActivity target, View source) {
    this.target = target;

    View view;
    target.mPersonShoucangHistoryRv = Utils.findRequiredViewAsType(source, R.id.person_center_collect_rv, "field 'mPersonShoucangHistoryRv'", RecyclerView.class);
    // The required lookup throws if the id is missing, naming the field and method from this
    // description string.
    view = Utils.findRequiredView(source, R.id.all_cate_contain, "field 'mAllCateContain' and method 'onClick'");
    target.mAllCateContain = Utils.castView(view, R.id.all_cate_contain, "field 'mAllCateContain'", LinearLayout.class);
    view2131230756 = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap on the category bar reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiajia, "field 'mTvXiajia' and method 'onClick'");
    target.mTvXiajia = Utils.castView(view, R.id.tv_xiajia, "field 'mTvXiajia'", TextView.class);
    view2131231608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_all_cate is bound as a TextView and gets no listener.
    target.mIvAllCate = Utils.findRequiredViewAsType(source, R.id.iv_all_cate, "field 'mIvAllCate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPersonShoucangHistoryRv = null;
    target.mAllCateContain = null;
    target.mTvXiajia = null;
    target.mIvAllCate = null;

    view2131230756.setOnClickListener(null);
    view2131230756 = null;
    view2131231608.setOnClickListener(null);
    view2131231608 = null;
  }
}
