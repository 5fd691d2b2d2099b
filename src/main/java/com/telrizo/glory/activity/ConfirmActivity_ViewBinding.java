/*
 * Connects a ConfirmActivity to its layout. The constructor looks up twenty-four views, stores
 * each in a field of the activity, and gives ten of them a click listener that forwards to the
 * activity's single onViewClicked method. The ten clickable views are also kept in fields of this
 * object, because unbind needs them to detach those listeners. unbind reverses the constructor: it
 * clears the activity's view fields and listeners, and it may run only once per binding. The
 * constructor must run after the activity's content view is set, because a missing or wrongly
 * typed view makes it throw.
 */
package com.telrizo.glory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class ConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is non-null from construction until unbind, and null
   * afterwards marks the binding as cleared.
   */
  private ConfirmActivity target;

  /**
   * Keeps the clickable view assigned to yfqRl so unbind can remove its listener. Each View field
   * below does the same for one other clickable view.
   */
  private View view2131231625;

  private View view2131231243;

  private View view2131231619;

  private View view2131231620;

  private View view2131231612;

  private View view2131231617;

  private View view2131231622;

  private View view2131231626;

  private View view2131231614;

  private View view2131231613;

  @UiThread
  public ConfirmActivity_ViewBinding(ConfirmActivity target) {
    // Looks views up under the window's decor view, so the search covers the whole activity
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmActivity_ViewBinding(final ConfirmActivity target, View source) {
    // Stored first so unbind can later reach the same activity.
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the view is absent, and the quoted text
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ukconfirm_yfq_ll, "field 'yfqRl' and method 'onViewClicked'");
    // castView throws if the view found is not a RelativeLayout, so a layout change that alters
    // the widget type fails here at bind time.
    target.yfqRl = Utils.castView(view, R.id.ukconfirm_yfq_ll, "field 'yfqRl'", RelativeLayout.class);
    view2131231625 = view;
    // DebouncingOnClickListener drops taps that arrive again before the previous click has
    // finished being handled, which guards against a double tap firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding forwards to this same method, so onViewClicked has
        // to tell the ten sources apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and cast in one call and is used for views that get
    // no listener and so need no View field here.
    target.yfqTv = Utils.findRequiredViewAsType(source, R.id.confirm_yfq_tv, "field 'yfqTv'", TextView.class);
    target.loadFailLl = Utils.findRequiredViewAsType(source, R.id.load_fail_ll, "field 'loadFailLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_list_back, "field 'orderListBack' and method 'onViewClicked'");
    target.orderListBack = Utils.castView(view, R.id.order_list_back, "field 'orderListBack'", ImageView.class);
    view2131231243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ukconfirm_name_et, "field 'nameEt' and method 'onViewClicked'");
    // nameEt is bound as a TextView and made clickable, so a tap on it reaches onViewClicked like
    // the other clickable views.
    target.nameEt = Utils.castView(view, R.id.ukconfirm_name_et, "field 'nameEt'", TextView.class);
    view2131231619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ukconfirm_phone_et, "field 'phoneEt' and method 'onViewClicked'");
    target.phoneEt = Utils.castView(view, R.id.ukconfirm_phone_et, "field 'phoneEt'", TextView.class);
    view2131231620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addTv = Utils.findRequiredViewAsType(source, R.id.ukconfirm_add_tv, "field 'addTv'", TextView.class);
    target.kmTv = Utils.findRequiredViewAsType(source, R.id.ukconfirm_km_tv, "field 'kmTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ukconfirm_address_rl, "field 'addressRl' and method 'onViewClicked'");
    target.addressRl = Utils.castView(view, R.id.ukconfirm_address_rl, "field 'addressRl'", RelativeLayout.class);
    view2131231612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ukconfirm_imglayout, "field 'imglayout' and method 'onViewClicked'");
    target.imglayout = Utils.castView(view, R.id.ukconfirm_imglayout, "field 'imglayout'", LinearLayout.class);
    view2131231617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgcountTv = Utils.findRequiredViewAsType(source, R.id.ukconfirm_imgcount_tv, "field 'imgcountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ukconfirm_sendtype_ll, "field 'sendtypeLl' and method 'onViewClicked'");
    target.sendtypeLl = Utils.castView(view, R.id.ukconfirm_sendtype_ll, "field 'sendtypeLl'", RelativeLayout.class);
    view2131231622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ukconfirm_yhj_ll, "field 'yhjLl' and method 'onViewClicked'");
    target.yhjLl = Utils.castView(view, R.id.ukconfirm_yhj_ll, "field 'yhjLl'", RelativeLayout.class);
    view2131231626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yhjTv = Utils.findRequiredViewAsType(source, R.id.confirm_yhq_tv, "field 'yhjTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ukconfirm_dzfp_ll, "field 'dzfpRl' and method 'onViewClicked'");
    target.dzfpRl = Utils.castView(view, R.id.ukconfirm_dzfp_ll, "field 'dzfpRl'", RelativeLayout.class);
    view2131231614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dzfpTv = Utils.findRequiredViewAsType(source, R.id.confirm_dzfp_tv, "field 'dzfpTv'", TextView.class);
    target.textlayout = Utils.findRequiredViewAsType(source, R.id.ukconfirm_textlayout, "field 'textlayout'", LinearLayout.class);
    target.totalpriceTv = Utils.findRequiredViewAsType(source, R.id.ukconfirm_totalprice_tv, "field 'totalpriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ukconfirm_commit_tv, "field 'commitTv' and method 'onViewClicked'");
    // The commit view is the last clickable view bound, and its listener uses the same shared
    // handler as the rest.
    target.commitTv = Utils.castView(view, R.id.ukconfirm_commit_tv, "field 'commitTv'", TextView.class);
    view2131231613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yuanpriceTv = Utils.findRequiredViewAsType(source, R.id.ukconfirm_yuanprice_tv, "field 'yuanpriceTv'", TextView.class);
    target.sendtypeTv = Utils.findRequiredViewAsType(source, R.id.confirm_sendtype_tv, "field 'sendtypeTv'", TextView.class);
    target.explainTv = Utils.findRequiredViewAsType(source, R.id.ukconfirm_explain_tv, "field 'explainTv'", TextView.class);
    // This is the last lookup. If any earlier lookup throws, the fields bound before it stay set
    // and no binding object is returned.
    target.tv_adress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tv_adress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmActivity target = this.target;
    // A second unbind call lands here and throws rather than touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below so the binding no longer holds the activity, even though the
    // local copy is still used.
    this.target = null;

    // Nulls all twenty-four view fields set by the constructor, so the activity stops holding
    // references to its views after unbind.
    target.yfqRl = null;
    target.yfqTv = null;
    target.loadFailLl = null;
    target.orderListBack = null;
    target.title = null;
    target.nameEt = null;
    target.phoneEt = null;
    target.addTv = null;
    target.kmTv = null;
    target.addressRl = null;
    target.imglayout = null;
    target.imgcountTv = null;
    target.sendtypeLl = null;
    target.yhjLl = null;
    target.yhjTv = null;
    target.dzfpRl = null;
    target.dzfpTv = null;
    target.textlayout = null;
    target.totalpriceTv = null;
    target.commitTv = null;
    target.yuanpriceTv = null;
    target.sendtypeTv = null;
    target.explainTv = null;
    target.tv_adress = null;

    // Each anonymous listener captures the activity. Detaching it before dropping the view
    // reference stops the views from keeping the activity alive.
    view2131231625.setOnClickListener(null);
    view2131231625 = null;
    view2131231243.setOnClickListener(null);
    view2131231243 = null;
    view2131231619.setOnClickListener(null);
    view2131231619 = null;
    view2131231620.setOnClickListener(null);
    view2131231620 = null;
    view2131231612.setOnClickListener(null);
    view2131231612 = null;
    view2131231617.setOnClickListener(null);
    view2131231617 = null;
    view2131231622.setOnClickListener(null);
    view2131231622 = null;
    view2131231626.setOnClickListener(null);
    view2131231626 = null;
    view2131231614.setOnClickListener(null);
    view2131231614 = null;
    view2131231613.setOnClickListener(null);
    view2131231613 = null;
  }
}
