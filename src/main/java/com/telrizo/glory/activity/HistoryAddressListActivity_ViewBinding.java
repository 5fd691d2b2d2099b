/*
 * Connects a HistoryAddressListActivity to its layout views. The constructor finds the back icon,
 * title, list and add-address text by id and assigns them to the activity's fields. Clicks on the
 * back icon and on the add-address text go to the activity's onViewClicked, which tells them apart
 * by view id. The two clickable views are kept in fields so that unbind can clear their listeners
 * along with the activity's references; unbind works only once.
 */
package com.telrizo.glory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class HistoryAddressListActivity_ViewBinding implements Unbinder {
  private HistoryAddressListActivity target;

  private View view2131230748;

  private View view2131231243;

  @UiThread
  public HistoryAddressListActivity_ViewBinding(HistoryAddressListActivity target) {
    // Searches from the window's decor view, so every bound id must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryAddressListActivity_ViewBinding(final HistoryAddressListActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is missing. The quoted text names the field and method only
    // for that error.
    view = Utils.findRequiredView(source, R.id.order_list_back, "field 'orderListBack' and method 'onViewClicked'");
    target.orderListBack = Utils.castView(view, R.id.order_list_back, "field 'orderListBack'", ImageView.class);
    view2131231243 = view;
    // Debouncing ignores a click that follows another too quickly, so one double tap cannot finish
    // the activity or open the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.addadress_addbtn_tv, "field 'addbtnTv' and method 'onViewClicked'");
    target.addbtnTv = Utils.castView(view, R.id.addadress_addbtn_tv, "field 'addbtnTv'", TextView.class);
    view2131230748 = view;
    // This listener routes to the same onViewClicked, where R.id.addadress_addbtn_tv opens
    // AddAddressActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAddressListActivity target = this.target;
    // Calling unbind a second time throws instead of clearing already-null state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderListBack = null;
    target.title = null;
    target.listview = null;
    target.addbtnTv = null;

    view2131231243.setOnClickListener(null);
    view2131231243 = null;
    view2131230748.setOnClickListener(null);
    view2131230748 = null;
  }
}
