/*
 * Shows the shopping cart, keeps the selected total and the select-all icon in step with the
 * checkboxes, and passes the chosen goods on to ConfirmActivity. init connects the RecyclerView to
 * a ShopCartRvAdapter that gets this fragment as its ECallBack, creates the CartPresenter, then
 * calls initData, which builds a request map and asks the presenter to load. The ICartView result
 * arrives in loadShopCartBack, which fills the adapter. The adapter owns both the full goods list
 * and the selected list; onClick changes them and eback recomputes the price and icon from them.
 * The cart reloads whenever the fragment is shown again or an EventBusBean arrives.
 */
package com.telrizo.glory.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.ConfirmActivity;
import com.telrizo.glory.activity.LoginActivity;
import com.telrizo.glory.activity.base.BaseFragment;
import com.telrizo.glory.adapter.ShopCartRvAdapter;
import com.telrizo.glory.bean.EventBusBean;
import com.telrizo.glory.bean.ShopCartBean;
import com.telrizo.glory.presenter.CartPresenter;
import com.telrizo.glory.utils.FormatUtil;
import com.telrizo.glory.utils.ToastUtil;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.ECallBack;
import com.telrizo.glory.view.ICartView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CartFragment extends BaseFragment implements ECallBack, ICartView {
    @BindView(R.id.nodata_ll)
    LinearLayout nodataLl;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;
    @BindView(R.id.rlv_shopcart)
    RecyclerView rlvShopcart;
    @BindView(R.id.shopcart_allselect_iv)
    ImageView allselectIv;
    @BindView(R.id.tv_shopcart_totalprice)
    TextView totalprice;
    @BindView(R.id.tv_shopcart_totalnum)
    TextView totalnum;
    @BindView(R.id.tv_shopcart_submit)
    TextView submit;
    private ShopCartRvAdapter adapter;
    /**
     * Mirrors the select-all icon; only onClick and eback change it, and they always set the icon
     * together with it.
     */
    private boolean allCheck = false;
    private CartPresenter presenter;

    public static CartFragment newInstance() {
        return new CartFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        super.init();

        // Registered here so that any EventBusBean posted afterwards reaches onEvent and reloads
        // the cart, until onDestroyView unregisters it.
        EventBus.getDefault().register(this);
        rlvShopcart.setLayoutManager(new LinearLayoutManager(this.getContext()));
        adapter = new ShopCartRvAdapter(getContext());
        adapter.setCallback(this);
        rlvShopcart.setAdapter(adapter);
        // Must exist before initData on the next line, which calls presenter.loadShopCart.
        presenter = new CartPresenter(this);
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible again; it resets the total text before
        // reloading so a stale sum is not shown meanwhile.
        if (!hidden) {
            totalprice.setText("总金额：¥0.00");
            initData();
        }
    }

    private void initData() {
        // Paired with the dismiss call at the start of loadShopCartBack.
        show("");
        Map<String, String> map = new HashMap<>();
        map.put("app", "mobile_cart");
        map.put("act", "cart_list");
        // QCP_ID goes out in both branches. Without a token, the request adds cart_is_login "1";
        // with one, it sends the token instead.
        if (TextUtils.isEmpty(Utils.getToken(getActivity()))) {
            map.put("QCP_ID", Utils.getSessionId(getActivity()));
            map.put("cart_is_login", "1");
        } else {
            map.put("token", Utils.getToken(getActivity()));
            map.put("QCP_ID", Utils.getSessionId(getActivity()));
        }
        presenter.loadShopCart(map);
    }

    @OnClick({R.id.shopcart_allselect_iv, R.id.tv_shopcart_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shopcart_allselect_iv:
                // Turning select-all off empties the selected list and unchecks every item, so
                // both adapter lists agree again.
                if (allCheck) {
                    allCheck = false;
                    allselectIv.setImageResource(R.drawable.ic_cb_unchoose);
                    adapter.getSelectList().clear();
                    List<ShopCartBean.DataBean.GoodsBean> list = adapter.getmShopCartList();
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setCheck(false);
                    }
                } else {
                    allCheck = true;
                    allselectIv.setImageResource(R.drawable.ic_cb_choose);
                    // start from an empty selection so already-selected goods are not counted twice
                    adapter.getSelectList().clear();
                    List<ShopCartBean.DataBean.GoodsBean> list = adapter.getmShopCartList();
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setCheck(true);
                        adapter.getSelectList().add(list.get(i));
                    }
                }
                // Redraws the checkboxes, then eback recomputes the total from the new selection
                // so the footer matches the rows.
                adapter.notifyDataSetChanged();
                eback();
                break;

            case R.id.tv_shopcart_submit:
                /**
                 * 判断是否登录
                 */
                if (TextUtils.isEmpty(Utils.getToken(getActivity()))) {//未登录
                    go2Activity(LoginActivity.class);
                } else {
                    List<ShopCartBean.DataBean.GoodsBean> list = adapter.getSelectList();
                    // An empty selection only shows a toast; no navigation happens.
                    if (list.size() < 1) {
                        ToastUtil.showShort(getActivity(), "请勾选商品");
                        return;
                    }

                    // Builds the selected rec ids joined by commas: ids 5 and 9 give "5,9," before
                    // the trailing comma is cut to "5,9".
                    StringBuffer sb = new StringBuffer();
                    for (ShopCartBean.DataBean.GoodsBean bean : list) {
                        sb.append(bean.getRec_id() + ",");
                    }
                    String str_rec = "";
                    if (sb.length() > 0) {
                        //截取最后一个,号
                        str_rec = sb.substring(0, sb.length() - 1);
                    }

                    Intent intent = new Intent(getActivity(), ConfirmActivity.class);
                    intent.putExtra("str_rec", str_rec);
                    startActivity(intent);
                }
                break;
        }

    }

    @Override
    public void eback() {
        // Sums price times quantity over the selected goods only. An empty price or quantity
        // counts as 0, so for example "3.5" times "2" plus "1" times "4" gives 11.0. Non-numeric
        // text makes parseFloat or parseInt throw NumberFormatException.
        float price = 0;
        for (ShopCartBean.DataBean.GoodsBean bean : adapter.getSelectList()) {
            String priceStr = bean.getPrice();
            String numStr = bean.getQuantity();
            if (TextUtils.isEmpty(priceStr)) {
                priceStr = "0";
            }
            float p = Float.parseFloat(priceStr);

            if (TextUtils.isEmpty(numStr)) {
                numStr = "0";
            }
            int n = Integer.parseInt(numStr);
            price = price + p * n;
        }
        totalprice.setText("¥" + FormatUtil.numFormat(price));

        // Stays true only if every item in the full list is checked, so an empty cart also leaves
        // it true and shows the chosen icon.
        boolean flag = true;
        for (ShopCartBean.DataBean.GoodsBean bean : adapter.getmShopCartList()) {
            if (!bean.isCheck()) {
                flag = false;
            }
        }
        /**
         * 判断是否处于全选
         */
        if (flag) {
            allCheck = true;
            allselectIv.setImageResource(R.drawable.ic_cb_choose);
        } else {
            allCheck = false;
            allselectIv.setImageResource(R.drawable.ic_cb_unchoose);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_cart;
    }


    @Override
    public void loadShopCartBack(ShopCartBean bean) {
        dismiss();
        if (bean != null && nodataLl != null) {
            // A null bean or an empty data list changes nothing: the list and the no-data view
            // stay as they were. Neither does an answer that arrives after the views were unbound.
            if (bean.getData() != null && bean.getData().size() > 0) {
                // Only the first entry is tested for null; goods from every entry are then joined
                // into one list, and addAll throws if any getGoods() returns null.
                if (bean.getData().get(0) != null) {
                    List<ShopCartBean.DataBean.GoodsBean> list = new ArrayList<>();
                    for (int i = 0; i < bean.getData().size(); i++) {
                        list.addAll(bean.getData().get(i).getGoods());
                    }
                    adapter.setShopCartList(list);
                    totalprice.setText("¥0.00");
                } else {
                    // A null first entry empties both the goods and selected lists, so no stale
                    // selection survives.
                    adapter.getmShopCartList().clear();
                    adapter.getSelectList().clear();
                    adapter.notifyDataSetChanged();
                }
                // The no-data view is shown exactly when the adapter list is empty after the
                // update.
                if (adapter.getmShopCartList().size() == 0){
                    nodataLl.setVisibility(View.VISIBLE);
                }else {
                    nodataLl.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in init, so events stop reaching this fragment once its
        // views are gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBusBean bean) {
        // Any EventBusBean, whatever it carries, triggers a full reload through initData.
        initData();
    }

}
