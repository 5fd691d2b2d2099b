/*
 * Shows one order's details and runs the actions a buyer can take on it. initViews reads the order
 * id and store name from the intent extras. Each onResume calls initData, which asks
 * OrderDetailPresenter for the order, and the presenter answers through the IOrderDetailsView
 * callbacks. A load that returns data is kept in detailBean. setData then rebuilds the goods list,
 * price rows, service rows, info rows and the status-driven buttons. Each button click branches on
 * the button's current label, and most paths call the presenter and then reload, finish or open
 * another screen.
 */
package com.telrizo.glory.activity.order;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.telrizo.glory.R;
import com.telrizo.glory.activity.CartActivity;
import com.telrizo.glory.activity.CommentListActivity;
import com.telrizo.glory.activity.base.BaseActivity;
import com.telrizo.glory.adapter.CommonAdapter;
import com.telrizo.glory.adapter.ViewHolder;
import com.telrizo.glory.bean.LoginBean;
import com.telrizo.glory.bean.OrderBean;
import com.telrizo.glory.bean.OrderDetailBean;
import com.telrizo.glory.presenter.order.OrderDetailPresenter;
import com.telrizo.glory.utils.ConfirmDialog;
import com.telrizo.glory.utils.DensityUtil;
import com.telrizo.glory.utils.FormatUtil;
import com.telrizo.glory.utils.ToastUtil;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.order.IOrderDetailsView;
import com.telrizo.glory.widget.MyListView;
import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailsActivity extends BaseActivity implements IOrderDetailsView {


    @BindView(R.id.order_list_back)
    ImageView orderListBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.orderdetail_status_tv)
    TextView statusTv;
    @BindView(R.id.orderdetail_name_tv)
    TextView nameTv;
    @BindView(R.id.orderdetail_addr_tv)
    TextView addrTv;
    @BindView(R.id.orderdetail_tit_tv)
    TextView titTv;
    @BindView(R.id.orderdetail_listview)
    MyListView listview;
    @BindView(R.id.orderdetail_person_addr_tv)
    TextView personAddrTv;
    @BindView(R.id.orderdetail_sendtype_tv)
    TextView sendtypeTv;
    @BindView(R.id.orderdetail_callservice_rl)
    RelativeLayout callserviceRl;
    @BindView(R.id.orderdetail_middle_ll)
    LinearLayout middleLl;
    @BindView(R.id.orderdetail_bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.order_total_tv)
    TextView order_total_tv;
    /**
     * Primary action button. setData sets its label per order status, and its click handler
     * branches on that exact label.
     */
    @BindView(R.id.orderdetail_pay_tv)
    TextView btn1;
    /**
     * Secondary action button. Like btn1, its click behaviour is chosen by comparing its current
     * text.
     */
    @BindView(R.id.orderdetail_cancel_tv)
    TextView btn2;
    @BindView(R.id.orderdetail_call_tv)
    TextView btn3;
    /**
     * Extra logistics button, made visible only for orders with status 40 or 0.
     */
    @BindView(R.id.orderdetail_ex)
    TextView btnEx;
    /**
     * Failure placeholder. initViews shows it, and only a load that returns data hides it, so it
     * stays up after a null or data-less response.
     */
    @BindView(R.id.load_fail_ll)
    LinearLayout loadFailLl;
    /**
     * Return-request button, shown for status 40 or 0 only when the server reports is_refund as 1.
     */
    @BindView(R.id.orderdetail_applyreturns_tv)
    TextView btn4;
    @BindView(R.id.service_tit_rl)
    RelativeLayout service_tit_Rl;
    @BindView(R.id.orderdetail_servicetit_tv)
    TextView service_tit_Tv;
    @BindView(R.id.orderdetail_service_ll)
    LinearLayout service_ll;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;

    /**
     * Cancel-reason picker. It is built on first use in pickViewInit and reused afterwards, so its
     * listener keeps the order id and reason list captured at that first build.
     */
    private OptionsPickerView pvOptions;
    /**
     * Refund-reason picker, built lazily and reused the same way as pvOptions.
     */
    private OptionsPickerView applyRefundPick;
    private CommonAdapter<OrderDetailBean.DataBean.GoodsListBean> adapter;

    /**
     * Backing list handed to the adapter. setData clears and refills this same instance, so the
     * adapter never needs a new list reference.
     */
    private List<OrderDetailBean.DataBean.GoodsListBean> datas = new ArrayList<>();
    private OrderDetailPresenter orderDetailPresenter;
    /**
     * Last response that carried data. gotoActivity and callSeller read it, so they depend on a
     * load having completed.
     */
    private OrderDetailBean detailBean;

    /**
     * Read once in initViews and used for delete, cancel and confirm calls. The load, refund and
     * buy-again calls fetch fresh values from Utils instead.
     */
    private String token;
    private String sessionId;

    private String order_id;
    private String status_text;

    /**
     * Store name from the extras, shown as the goods section title instead of a value from the
     * loaded order.
     */
    private String storeName;

    @Override
    protected int layoutId() {
        return R.layout.activity_order_details;
    }

    /**
     * Results from the pay, comment and return screens are not inspected. When those screens
     * close, onResume runs again and reloads the order anyway.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the status and buttons current after the user comes back
        // from any screen this activity opened.
        initData();
    }

    @Override
    protected void initViews() {
        // Expects extras with order_id. If status_text or storeName is absent, getString yields
        // null.
        order_id = getIntent().getExtras().getString("order_id");
        status_text = getIntent().getExtras().getString("status_text");
        storeName = getIntent().getExtras().getString("storeName");
        title.setText("订单详情");
        // The presenter receives this activity as its view, so its results come back through the
        // callback methods below.
        orderDetailPresenter = new OrderDetailPresenter(this);
        token = Utils.getToken(this);
        sessionId = Utils.getSessionId(this);

        // Binds each goods row: name, specification, price with a yuan sign, a quantity label and
        // the product image.
        adapter = new CommonAdapter<OrderDetailBean.DataBean.GoodsListBean>(this, datas, R.layout.order_detail_childview) {
            @Override
            public void convert(ViewHolder holder, OrderDetailBean.DataBean.GoodsListBean bean, int i) {
                holder.setText(R.id.order_childview_tit_tv, bean.getGoods_name());
                holder.setText(R.id.order_childview_spec_tv, bean.getSpecification());
                holder.setText(R.id.order_childview_price_tv, "¥" + bean.getPrice());
                holder.setText(R.id.order_childview_count_tv, "数量：" + bean.getQuantity());
                // Glide loads the image asynchronously, and if loading fails the lineColor
                // resource is shown in its place.
                Glide.with(OrderDetailsActivity.this).load(bean.getGoods_image()).
                        error(R.color.lineColor).
                        into((ImageView) holder.getView(R.id.order_childview_iv));
            }
        };
        listview.setAdapter(adapter);
        // The placeholder stays visible until loadOrderDetailBack receives data.
        loadFailLl.setVisibility(View.VISIBLE);
    }

    private void initData() {
        // Opens the loading indicator with an empty message. Each presenter callback closes it
        // with dismiss().
        show("");
        orderDetailPresenter.loadOrderDetail(order_id, Utils.getToken(this), Utils.getSessionId(this));
    }

    @OnClick({R.id.order_list_back, R.id.orderdetail_callservice_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_list_back:
                finish();
                break;
            case R.id.orderdetail_callservice_rl:
                callSeller();
                break;
        }
    }

    @Override
    public void loadOrderDetailBack(OrderDetailBean detailBean) {
        // The indicator is dismissed before any checks, so it closes on every outcome. A null bean
        // is otherwise ignored.
        dismiss();
        if (detailBean != null) {
            if (detailBean.getData() != null) {
                loadFailLl.setVisibility(View.GONE);
                this.detailBean = detailBean;
                setData();
            } else {
                // A response without data shows the server message and leaves the failure
                // placeholder in place.
                ToastUtil.showShort(this, detailBean.getMsg());
            }
        }
    }

    private void setData() {
        OrderDetailBean.DataBean data = detailBean.getData();
        // Clearing first stops a reload from onResume from appending duplicate goods rows.
        datas.clear();
        if (data.getGoods_list() != null) {
            datas.addAll(data.getGoods_list());
            adapter.notifyDataSetChanged();
        }

        final OrderDetailBean.DataBean.OrderBean order = data.getOrder();
        statusTv.setText(order.getStatus_text());
        String phone_mob = data.getOrder_extm().getPhone_mob();
        // Masks the phone number by keeping characters 0 to 2, inserting four asterisks and
        // keeping everything from index 7 on. For example, 01234567890 becomes 012****7890.
        String s = phone_mob.substring(0, 3) + "****" + phone_mob.substring(7, phone_mob.length());
        nameTv.setText(data.getOrder_extm().getConsignee() + "   " + s);
        titTv.setText(storeName);
        // Address display by delivery mode. If ship_way is "1", the consignee address is shown and
        // addrTv is hidden. Otherwise, if delivery is "1", the address line is hidden. In every
        // other case the address is shown.
        if ("1".equals(order.getShip_way())) {
            personAddrTv.setText("收货地址：" + data.getOrder_extm().getRegion_name() + data.getOrder_extm().getAddress());
            addrTv.setVisibility(View.GONE);
        } else if ("1".equals(order.getDelivery())) {
            personAddrTv.setVisibility(View.GONE);
        } else {
            personAddrTv.setText("收货地址：" + data.getOrder_extm().getRegion_name() + data.getOrder_extm().getAddress());
        }

        // The rows below are added programmatically, so the container is emptied first to keep
        // repeated loads from stacking them.
        middleLl.removeAllViews();

        middleLl.addView(addText("商品总价", "¥" + order.getGoods_amount(), "#171717"));
        middleLl.addView(addText("返现", "¥" + order.getDiscount(), "#171717"));
        // The freight coupon amount is shown with a minus prefix, while the other rows show the
        // raw amount after the yuan sign.
        middleLl.addView(addText("运费券抵消", "-¥" + order.getFt_amount(), "#171717"));
        middleLl.addView(addText("运费", "¥" + data.getOrder_extm().getShipping_fee(), "#171717"));
        // The grand total is shown exactly as the server sends it, with no currency sign added.
        order_total_tv.setText(order.getOrder_amount());

        List<OrderDetailBean.DataBean.ServiceListBean> service_list = data.getService_list();
        // The service title and rows are only made visible when the list has at least one entry.
        // Each entry becomes a category-name and fee row.
        if (service_list != null && service_list.size() > 0) {
            service_tit_Rl.setVisibility(View.VISIBLE);
            service_ll.setVisibility(View.VISIBLE);
            service_tit_Tv.setText("安装服务");
            service_ll.removeAllViews();
            for (int i = 0; i < service_list.size(); i++) {
                OrderDetailBean.DataBean.ServiceListBean serviceListBean = service_list.get(i);
                String cate_name = serviceListBean.getCate_name();
                String real_extra_fee = serviceListBean.getReal_extra_fee();
                service_ll.addView(addText(cate_name, "¥" + real_extra_fee, "#171717"));
            }
        }
        bottomLl.removeAllViews();

        // Info rows are added in a fixed order: number, payment method, pay time, finish time,
        // order time and invoice details.
        addBottom("订单编号：", order.getOrder_sn());
        addBottom("付款方式：", TextUtils.isEmpty(order.getPayment_name()) ? "未付款" : order.getPayment_name());
        String pay_time = order.getPay_time();
        // A pay time of "0" means unpaid. Any other value is formatted by FormatUtil.timeFormat.
        if (pay_time.equals("0")) {
            addBottom("付款时间：", "未付款");
        } else {
            addBottom("付款时间：", FormatUtil.timeFormat(pay_time));
        }
        String finished_time = order.getFinished_time();
        // A finished time of "0" likewise means the order has not completed.
        if (finished_time.equals("0")) {
            addBottom("完成时间：", "未完成");
        } else {
            addBottom("完成时间：", FormatUtil.timeFormat(finished_time));
        }
        addBottom("下单时间：", FormatUtil.timeFormat(order.getOrder_add_time()));
        OrderDetailBean.DataBean.OrderExtmBean order_extm = data.getOrder_extm();
        // Invoice type "2" adds the electronic-invoice rows, and email and tax number appear only
        // when non-empty. Any other type shows a single no-invoice row.
        if ("2".equals(order_extm.getInvoice_type())) {
            addBottom("发票类型：", "电子发票");
            addBottom("发票抬头：", order_extm.getInvoice_title());
            addBottom("发票内容：", order_extm.getInvoice_content());
            addBottom("发票人手机号：", order_extm.getInvoice_mobile());
            if (!TextUtils.isEmpty(order_extm.getInvoice_email())) {
                addBottom("发票人邮箱：", order_extm.getInvoice_email());
            }
            if (!TextUtils.isEmpty(order_extm.getInvoice_number())) {
                addBottom("发票公司纳税号：", order_extm.getInvoice_number());
            }

        } else {
            addBottom("发票类型：", "不开发票");
        }

        // Buttons btn1–btn3 start hidden on every pass, and the status branch below shows only
        // those that apply. INVISIBLE keeps their space in the layout; btnEx and btn4 take none.
        btn1.setVisibility(View.INVISIBLE);
        btn2.setVisibility(View.INVISIBLE);
        btn3.setVisibility(View.INVISIBLE);
        btnEx.setVisibility(View.GONE);
        btn4.setVisibility(View.GONE);

        // Server capability flags, where 1 means the action is allowed. is_confirm also chooses
        // the wording of the confirm button.
        final int is_confirm = data.getIs_confirm();//是否能确认收货
        int is_evaluate = data.getIs_evaluate();//是否能评论
        int is_refund = data.getIs_refund();//是否能申请退款
        String status = order.getStatus();

        // Chooses buttons by status code. 11 shows pay plus btn2, 20 shows refund, and 30 shows
        // confirm plus logistics. 40 and 0 show delete, buy-again and logistics, with review only
        // for 40 and return only when is_refund is 1.
        if ("11".equals(status)) {//待支付
            btn1.setVisibility(View.VISIBLE);
            btn2.setVisibility(View.VISIBLE);
            btn1.setText("去支付");
        } else if ("20".equals(status)) {//待发货
            btn2.setVisibility(View.VISIBLE);
            btn2.setText("申请退款");
        } else if ("30".equals(status)) {//待收货
            btn1.setVisibility(View.VISIBLE);
            btn2.setVisibility(View.VISIBLE);
            if (is_confirm == 1) {
                btn1.setText("确认收货");
            } else {
                btn1.setText("确认消费");
            }
            btn2.setText("查看物流");
        } else if ("40".equals(status) || "0".equals(status)) {
            // Status 0 shares this branch but never gets the review button, even if is_evaluate is
            // 1.
            if ("40".equals(status) && is_evaluate == 1) {
                btn1.setVisibility(View.VISIBLE);
                btn1.setText("评价");
            }
            btn2.setVisibility(View.VISIBLE);
            btn3.setVisibility(View.VISIBLE);
            btn2.setText("删除订单");
            btn3.setText("再次购买");
            btnEx.setVisibility(View.VISIBLE);
            if (is_refund == 1) {
                btn4.setVisibility(View.VISIBLE);
            }
        }

        // Listeners are set again on every setData, replacing the previous ones. They dispatch on
        // label text, so each label set above must match a string compared here character for
        // character.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = btn1.getText().toString();
                if ("去支付".equals(text)) {
                    // The amount string is parsed to a float for the payment screen. For example,
                    // "128.50" becomes 128.5f.
                    pay(order_id, Float.parseFloat(order.getOrder_amount()));
                } else if ("评价".equals(text)) {
                    gotoActivity();
                } else if ("确认收货".equals(text)) {
                    // Type 2 makes the dialog call confirmReceive. Both confirm wordings lead to
                    // the same presenter call.
                    showDialog(2, "确定收货?", order_id);
                } else if ("确认消费".equals(text)) {
                    showDialog(2, "确认消费?", order_id);
                }
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = btn2.getText().toString();
                if ("取消订单".equals(text)) {
                    // Opens the cancel-reason picker. The reason chosen there is sent to the
                    // presenter.
                    pickViewInit(order_id);
                } else if ("删除订单".equals(text)) {
                    showDialog(1, "确定删除?", order_id);
                } else if ("查看物流".equals(text)) {
                    queryLogistics(order_id);
                } else if ("申请退款".equals(text)) {
                    // Opens the refund-reason picker for this order.
                    applyRefundPickShow(order_id);
                }
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = btn3.getText().toString();
                if ("联系卖家".equals(text)) {

                } else if ("再次购买".equals(text)) {
                    // Calls the presenter directly. The outcome arrives in buyAgainBack.
                    buyAgain(order_id);
                }
            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("order_id", order_id);
                // Opens the return-request list with request code 1. Its result is not read, but
                // the order reloads through onResume.
                goToForResult(ApplyReturnsListActivity.class, bundle, 1);
            }
        });
        btnEx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same logistics lookup as the "查看物流" label on btn2, exposed for finished orders.
                queryLogistics(order_id);
            }
        });
    }

    /**
     * Hands the order id, parsed amount and an isOrderIn flag to PayOrderActivity under the keys
     * it reads, using request code 2.
     */
    private void pay(String order_id, float amount) {
        Bundle bundle = new Bundle();
        bundle.putString("str_order", order_id);
        bundle.putFloat("amount", amount);
        bundle.putBoolean("isOrderIn", true);
        goToForResult(PayOrderActivity.class, bundle, 2);
    }

    /**
     * Opens the logistics screen with search_type "order" and does not wait for a result.
     */
    private void queryLogistics(String order_id) {
        Intent intent = new Intent(this, QueryLogisticsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("order_id", order_id);
        bundle.putString("search_type", "order");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Copies each detail goods entry into the list-screen bean type, field by field, so
     * CommentListActivity receives the shape it uses.
     */
    private void gotoActivity() {
        List<OrderBean.DataBean.ListBean.OrderGoodsBean> list = new ArrayList<>();
        List<OrderDetailBean.DataBean.GoodsListBean> goods_list = detailBean.getData().getGoods_list();
        for (OrderDetailBean.DataBean.GoodsListBean ogb : goods_list) {
            OrderBean.DataBean.ListBean.OrderGoodsBean orderGoodsBean = new OrderBean.DataBean.ListBean.OrderGoodsBean();
            orderGoodsBean.setGoods_image(ogb.getGoods_image());
            orderGoodsBean.setGoods_name(ogb.getGoods_name());
            orderGoodsBean.setPrice(ogb.getPrice());
            orderGoodsBean.setQuantity(ogb.getQuantity());
            orderGoodsBean.setRec_id(ogb.getRec_id());
            orderGoodsBean.setSpecification(ogb.getSpecification());
            list.add(orderGoodsBean);
        }

        Bundle bundle = new Bundle();
        // ArrayList implements Serializable, so the cast lets the whole list travel as one extra.
        bundle.putSerializable("datas", (Serializable) list);
        Intent intent = new Intent(this, CommentListActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1);
    }

    /**
     * A type of 1 deletes the order, and any other type confirms receipt.
     */
    private void showDialog(final int type, String content, final String order_id) {
        final ConfirmDialog dialog = new ConfirmDialog(this, R.style.loading_dialog);
        dialog.setContentTv(content);
        dialog.getConfirmBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is closed before the action starts, so the action's own loading
                // indicator is not covered by it.
                dialog.dismiss();
                if (type == 1) {
                    delect(order_id);
                } else {
                    confirmReceive(order_id);
                }
            }
        });
        dialog.showDialog();
    }

    /**
     * 删除订单
     */
    public void delect(String order_id) {
        show("删除中...");
        // The result arrives in delectBack.
        orderDetailPresenter.delectOrder(order_id, token, sessionId);
    }

    @Override
    public void delectBack(LoginBean result) {
        dismiss();
        if (result != null) {
            // Only code 200 counts as success. It sets result code 1 for the caller and closes the
            // screen, while other codes close the indicator and stay.
            if (result.getCode() == 200) {
                setResult(1);
                finish();
            }
        }
    }

    private void pickViewInit(final String order_id) {
        if (pvOptions == null) {
            // Built once. Later calls skip this block and reuse the same picker and listener.
            pvOptions = new OptionsPickerView(this);
            final ArrayList<String> list = new ArrayList<>();
            list.add("我不想买了");
            list.add("重复下单");
            list.add("改选其他商品");
            list.add("改选其他配送方式");
            list.add("改选其他卖家");
            list.add("其他原因");
            pvOptions.setPicker(list);
            pvOptions.setTitle("取消订单");
            pvOptions.setCyclic(false);
            // Preselects the first reason, so confirming without scrolling sends it.
            pvOptions.setSelectOptions(0, 0, 0);
            //监听确定选择按钮
            pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    //返回的分别是三个级别的选中位置
                    show("取消中...");
                    // Sends the reason text rather than its index. The result arrives in
                    // cancelBack.
                    orderDetailPresenter.cancelOrder(order_id, list.get(options1), token, sessionId);
                }
            });
        }
        // Each call toggles the picker, hiding it if it is already shown.
        if (pvOptions.isShowing()) {
            pvOptions.dismiss();
        } else {
            pvOptions.show();
        }
    }

    @Override
    public void cancelBack(LoginBean result) {
        dismiss();
        if (result != null) {
            if (result.getCode() == 200) {
                // A successful cancel reloads the order so the status and buttons update.
                initData();
            }
        }
    }

    private void confirmReceive(String order_id) {
        show("确认中...");
        // The confirm result callback is handled by the presenter side, outside this class.
        orderDetailPresenter.confirmReceive(order_id, token, sessionId);
    }

    /**
     * Same reason list and toggle behaviour as pickViewInit, but the picker title and presenter
     * call are for a refund.
     */
    private void applyRefundPickShow(final String order_id) {
        if (applyRefundPick == null) {
            applyRefundPick = new OptionsPickerView(this);
            final ArrayList<String> list = new ArrayList<>();
            list.add("我不想买了");
            list.add("重复下单");
            list.add("改选其他商品");
            list.add("改选其他配送方式");
            list.add("改选其他卖家");
            list.add("其他原因");
            applyRefundPick.setPicker(list);
            applyRefundPick.setTitle("申请退款");
            applyRefundPick.setCyclic(false);
            applyRefundPick.setSelectOptions(0, 0, 0);
            //监听确定选择按钮
            applyRefundPick.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    //返回的分别是三个级别的选中位置
                    show("申请中...");
                    // The selected reason text and freshly read credentials go to applyRefund.
                    orderDetailPresenter.applyRefund(order_id, list.get(options1), Utils.getToken(OrderDetailsActivity.this), Utils.getSessionId(OrderDetailsActivity.this));
                }
            });
        }
        if (applyRefundPick.isShowing()) {
            applyRefundPick.dismiss();
        } else {
            applyRefundPick.show();
        }
    }

    private void callSeller() {
        OrderDetailBean.DataBean data = detailBean.getData();
        // Shows the call dialog with the telephone number stored on the loaded order.
        Utils.callPhoneDialog(this, data.getOrder().getTelephone());
    }

    private void buyAgain(String order_id) {
        orderDetailPresenter.buyAgain(order_id, Utils.getToken(this), Utils.getSessionId(this));
    }

    @Override
    public void buyAgainBack(String result) {
        dismiss();
        // Empty responses return after the indicator is closed, and nothing else happens.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(result);
            // optInt returns 0 when code is missing, which counts as failure. Malformed JSON is
            // only logged, and the user stays here.
            int code = jsonObject.optInt("code");
            if (code == 200) {
                // On success the user is taken to the cart, where the reordered goods should
                // appear.
                go2Activity(CartActivity.class, false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a two-column row: the label is aligned left in the standard text colour, and the
     * value is aligned right in bold using the given hex colour.
     */
    private View addText(String textLeft, String textRight, String colorRight) {
        RelativeLayout relativeLayout = new RelativeLayout(this);
        // Padding is 16dp horizontally and 5dp vertically, converted to pixels by DensityUtil.
        relativeLayout.setPadding(DensityUtil.dip2px(this, 16), DensityUtil.dip2px(this, 5), DensityUtil.dip2px(this, 16), DensityUtil.dip2px(this, 5));
        TextView cartTvLeft = new TextView(this);
        cartTvLeft.setText(textLeft);
        cartTvLeft.setTextSize(13);
        cartTvLeft.setTextColor(getResources().getColor(R.color.text_black_color));
        RelativeLayout.LayoutParams paramsL = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsL.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        relativeLayout.addView(cartTvLeft, paramsL);

        TextView cartTvRight = new TextView(this);
        cartTvRight.setText(textRight);
        cartTvRight.setTextSize(13);
        cartTvRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Color.parseColor expects a string such as "#171717".
        cartTvRight.setTextColor(Color.parseColor(colorRight));
        RelativeLayout.LayoutParams paramsR = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsR.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        relativeLayout.addView(cartTvRight, paramsR);
        return relativeLayout;
    }

    /**
     * Single-text variant that adds one grey 12sp line with 15dp by 3dp padding.
     */
    private void addBottom(String textLeft) {
        TextView bottomText = new TextView(this);
        bottomText.setText(textLeft);
        bottomText.setTextSize(12);
        bottomText.setTextColor(Color.parseColor("#666666"));
        bottomText.setPadding(DensityUtil.dip2px(this, 15), DensityUtil.dip2px(this, 3), DensityUtil.dip2px(this, 15), DensityUtil.dip2px(this, 3));
        bottomLl.addView(bottomText);
    }

    private void addBottom(String textLeft, String textRight) {
        // Inflating with a null parent drops the root's layout_ attributes, so bottomLl applies
        // default layout params when the row is added.
        View view = LayoutInflater.from(this).inflate(R.layout.tv_normal_kv, null);
        TextView tv_key = (TextView) view.findViewById(R.id.tv_key);
        TextView tv_value = (TextView) view.findViewById(R.id.tv_value);

        tv_key.setText(textLeft);
        tv_value.setText(textRight);
        bottomLl.addView(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
