/*
 * Connects CommentActivity's fields to the views in its layout, wires the back button and the
 * submit text to the activity's click handler, and undoes all of it in unbind. The constructor
 * must run after the activity's content view is set, because each lookup requires its view to
 * exist. Both click listeners pass the clicked view to the same onViewClicked, so the activity
 * tells them apart by view id.
 */
package com.telrizo.glory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;
import com.telrizo.glory.widget.RatingBar;

public class CommentActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private CommentActivity target;

  /**
   * The raw view behind orderListBack, kept so unbind can detach its listener after the activity
   * field is nulled.
   */
  private View orderListBackView;

  private View commitTvView;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent, so a layout missing
    // this view breaks binding at once rather than on first use.
    view = Utils.findRequiredView(source, R.id.order_list_back, "field 'orderListBack' and method 'onViewClicked'");
    target.orderListBack = Utils.castView(view, R.id.order_list_back, "field 'orderListBack'", ImageView.class);
    orderListBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap does not
    // run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.goodsimgIv = Utils.findRequiredViewAsType(source, R.id.comment_goodsimg_iv, "field 'goodsimgIv'", ImageView.class);
    target.goodsnameTv = Utils.findRequiredViewAsType(source, R.id.comment_goodsname_tv, "field 'goodsnameTv'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.comment_ratingbar, "field 'ratingbar'", RatingBar.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.comment_content_et, "field 'contentEt'", EditText.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.comment_gridview, "field 'gridview'", GridView.class);
    target.fhpfRatingbar = Utils.findRequiredViewAsType(source, R.id.comment_fhpf_ratingbar, "field 'fhpfRatingbar'", RatingBar.class);
    target.fwpfRatingbar = Utils.findRequiredViewAsType(source, R.id.comment_fwpf_ratingbar, "field 'fwpfRatingbar'", RatingBar.class);
    target.wlpfRatingbar = Utils.findRequiredViewAsType(source, R.id.comment_wlpf_ratingbar, "field 'wlpfRatingbar'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.comment_commit_tv, "field 'commitTv' and method 'onViewClicked'");
    target.commitTv = Utils.castView(view, R.id.comment_commit_tv, "field 'commitTv'", TextView.class);
    commitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.comment_parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentActivity target = this.target;
    // Reading and nulling target first makes a repeated unbind throw instead of touching fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderListBack = null;
    target.title = null;
    target.goodsimgIv = null;
    target.goodsnameTv = null;
    target.ratingbar = null;
    target.contentEt = null;
    target.gridview = null;
    target.fhpfRatingbar = null;
    target.fwpfRatingbar = null;
    target.wlpfRatingbar = null;
    target.commitTv = null;
    target.parent = null;

    // Listeners are removed through the kept views rather than the activity fields, which are
    // already null at this point.
    orderListBackView.setOnClickListener(null);
    orderListBackView = null;
    commitTvView.setOnClickListener(null);
    commitTvView = null;
  }
}
