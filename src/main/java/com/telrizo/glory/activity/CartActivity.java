/*
 * Shows the shopping cart. It loads the cart from the server through CartPresenter, lists the
 * goods in a ShopCartRvAdapter and keeps a running total of the checked items. Data flows from
 * initViews to initData to presenter.loadShopCart, and the reply comes back in loadShopCartBack,
 * which fills the adapter. Checkbox changes come back through eback, which recomputes the price
 * label and the select-all icon. The adapter holds a full goods list and a separate selected list,
 * and the activity edits both directly. Any EventBus event reloads the cart from scratch, and
 * submitting hands the selected record ids to ConfirmActivity.
 */
package com.telrizo.glory.activity;

import android.content.Intent;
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
import com.telrizo.glory.activity.base.BaseHasTopActivity;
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

public class CartActivity extends BaseHasTopActivity implements ECallBack, ICartView {


    /**
     * Holds both the full goods list and the selected list. The activity reads and clears them
     * through getters, and rows redraw only after notifyDataSetChanged.
     */
    private ShopCartRvAdapter adapter;
    /**
     * Mirrors the select-all icon. It is set alongside the icon in onClick, in eback and in
     * initData, so the two never disagree after any of them runs.
     */
    private boolean allCheck = false;
    private CartPresenter presenter;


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

    @Override
    protected int layoutId() {
        setTopBar(true, "购物车");
        return R.layout.fragment_cart;
    }

    @Override
    protected void initViews() {
        // Registered before the first load and unregistered in onDestroy. From here on, any
        // EventBusBean reloads the cart.
        EventBus.getDefault().register(this);
        rlvShopcart.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShopCartRvAdapter(this);
        // Hands the adapter this activity as its ECallBack, whose eback recomputes the total and
        // the select-all icon.
        adapter.setCallback(this);
        rlvShopcart.setAdapter(adapter);
        presenter = new CartPresenter(this);
        // The presenter and the adapter must both exist before initData runs, because the load
        // reply lands in loadShopCartBack and writes into the adapter.
        initData();
    }

    /**
     * Resets the select-all state and shows the loading dialog, then asks for the cart list. The
     * reply arrives in loadShopCartBack, which dismisses the dialog. The session id is sent in
     * both cases. A guest (empty token) also sends cart_is_login "1", while a signed-in user sends
     * the token instead.
     */
    private void initData() {
        allselectIv.setImageResource(R.drawable.ic_cb_unchoose);
        allCheck = false;
        show("");
        Map<String, String> map = new HashMap<>();
        map.put("app", "mobile_cart");
        map.put("act", "cart_list");
        if (TextUtils.isEmpty(Utils.getToken(this))) {
            map.put("QCP_ID", Utils.getSessionId(this));
            map.put("cart_is_login", "1");
        } else {
            map.put("token", Utils.getToken(this));
            map.put("QCP_ID", Utils.getSessionId(this));
        }
        presenter.loadShopCart(map);
    }


    /**
     * If there is no token, submit goes to login. Otherwise the checked goods' rec ids are joined
     * with commas and the trailing comma is cut, so ids 12 and 15 give "12,15". That string goes
     * to ConfirmActivity as the "str_rec" extra. The select-all icon flips every item's check flag
     * and rebuilds the selected list to match.
     */
    @OnClick({R.id.tv_shopcart_submit, R.id.shopcart_allselect_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_shopcart_submit:
                if (TextUtils.isEmpty(Utils.getToken(this))) {
                    go2Activity(LoginActivity.class, false);
                } else {
                    List<ShopCartBean.DataBean.GoodsBean> selectList = adapter.getSelectList();
                    if (selectList.size() < 1) {
                        ToastUtil.showShort(this, "请勾选商品");
                        return;
                    }
                    StringBuffer stringBuffer = new StringBuffer();
                    for (ShopCartBean.DataBean.GoodsBean goodsBean : selectList) {
                        stringBuffer.append(goodsBean.getRec_id() + ",");
                    }
                    String str_rec = stringBuffer.length() > 0 ? stringBuffer.substring(0, stringBuffer.length() - 1) : "";
                    Intent intent = new Intent(this, ConfirmActivity.class);
                    intent.putExtra("str_rec", str_rec);
                    startActivity(intent);
                }
                break;
            case R.id.shopcart_allselect_iv:
                if (allCheck) {
                    //若果之前的全选状态为true,则点击后变为false
                    allCheck = false;
                    allselectIv.setImageResource(R.drawable.ic_cb_unchoose);
                    //清空选中列表
                    adapter.getSelectList().clear();
                    //遍历当前所有的条目，将条目状态设置为false
                    List<ShopCartBean.DataBean.GoodsBean> list = adapter.getmShopCartList();
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setCheck(false);
                    }
                } else {
                    allCheck = true;
                    allselectIv.setImageResource(R.drawable.ic_cb_choose);
                    //清空选中列表，避免已选中的条目被重复添加
                    adapter.getSelectList().clear();
                    List<ShopCartBean.DataBean.GoodsBean> list = adapter.getmShopCartList();
                    //遍历当前所有的条目，将条目状态设置为true
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setCheck(true);
                        adapter.getSelectList().add(list.get(i));
                    }
                }
                // Redraws the rows so their checkboxes follow the new flags. eback then totals the
                // rebuilt selected list and rechecks the icon.
                adapter.notifyDataSetChanged();
                eback();
                break;
        }

    }

    /**
     * 选中状态变化的回调，重新计算总价和全选状态
     */
    @Override
    public void eback() {
        List<ShopCartBean.DataBean.GoodsBean> selectList = adapter.getSelectList();
        // The total is a float sum of price times quantity over the selected list, with an empty
        // price or quantity counted as 0. For example, price "12.5" with quantity "2" adds 25.0.
        float allPrice = 0;
        for (ShopCartBean.DataBean.GoodsBean goodsBean : selectList) {
            String price = goodsBean.getPrice();
            String quantity = goodsBean.getQuantity();
            if (TextUtils.isEmpty(price)) {
                price = "0";
            }
            float p = Float.parseFloat(price);
            if (TextUtils.isEmpty(quantity)) {
                quantity = "0";
            }
            int num = Integer.parseInt(quantity);
            allPrice += num * p;
        }
        totalprice.setText("¥" + FormatUtil.numFormat(allPrice));

        // Select-all is on only if every item in the full list is checked. An empty list leaves
        // the flag true, so the icon shows as chosen when no goods are listed.
        boolean allcheck = true;
        List<ShopCartBean.DataBean.GoodsBean> list = adapter.getmShopCartList();
        for (ShopCartBean.DataBean.GoodsBean goodsBean : list) {
            if (!goodsBean.isCheck()) {
                allcheck = false;
            }
        }
        if (allcheck) {
            allCheck = true;
            allselectIv.setImageResource(R.drawable.ic_cb_choose);
        } else {
            allCheck = false;
            allselectIv.setImageResource(R.drawable.ic_cb_unchoose);
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void loadShopCartBack(ShopCartBean shopCartBean) {
        dismiss();
        // A null reply, null data or an empty data list all show the empty-state layout and leave
        // the adapter as it was.
        if (shopCartBean != null && shopCartBean.getData() != null) {
            if (shopCartBean.getData().size() > 0) {
                nodataLl.setVisibility(View.GONE);
                // Data arrives in groups, and the goods of every group are flattened into one
                // list: groups of 2 and 3 goods give 5 rows. Only the first group is tested for
                // null. The total resets to ¥0.00, matching the unchecked select-all that initData
                // set.
                if (shopCartBean.getData().get(0) != null) {
                    List<ShopCartBean.DataBean.GoodsBean> goodsBeanList = new ArrayList<>();
                    for (int i = 0; i < shopCartBean.getData().size(); i++) {
                        goodsBeanList.addAll(shopCartBean.getData().get(i).getGoods());
                    }
                    adapter.setShopCartList(goodsBeanList);
                    totalprice.setText("¥0.00");
                } else {
                    adapter.getmShopCartList().clear();
                    adapter.getSelectList().clear();
                    adapter.notifyDataSetChanged();
                    totalprice.setText("¥0.00");
                }
                // The empty view follows the resulting list size, so groups that carry no goods
                // still show the empty state.
                if (adapter.getmShopCartList().size() == 0) {
                    nodataLl.setVisibility(View.VISIBLE);
                } else {
                    nodataLl.setVisibility(View.GONE);
                }
            } else {
                nodataLl.setVisibility(View.VISIBLE);
            }

        } else {
            nodataLl.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Any EventBusBean reloads the cart, whatever it contains. With EventBus's default thread mode
     * this runs on the posting thread, and initData touches views.
     */
    @Subscribe
    public void onEvent(EventBusBean eventBusBean) {
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
