/*
 * Binds each order in a list to a row showing the seller, goods, freight, total and status text,
 * plus up to four action buttons. The buttons' labels and actions depend on the adapter's mode
 * (type) and, in mode 0, on the order's status code. A tap either opens another screen (details,
 * payment, comments, logistics, cart) or, after a confirm dialog or reason picker, sends a request
 * through the presenter, which is built with this adapter as its result target. While a request
 * runs, one shared loading dialog is shown, and the result callbacks dismiss it before acting on
 * the response. The context must be an Activity, because several actions call
 * startActivityForResult on it.
 */
package com.telrizo.glory.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.telrizo.glory.R;
import com.telrizo.glory.activity.CartActivity;
import com.telrizo.glory.activity.CommentListActivity;
import com.telrizo.glory.activity.order.OrderDetailsActivity;
import com.telrizo.glory.activity.order.PayOrderActivity;
import com.telrizo.glory.activity.order.QueryLogisticsActivity;
import com.telrizo.glory.bean.LoginBean;
import com.telrizo.glory.bean.OrderBean;
import com.telrizo.glory.presenter.OrderOperatPresenter;
import com.telrizo.glory.presenter.impl.OrderOperatPresenterImpl;
import com.telrizo.glory.utils.ConfirmDialog;
import com.telrizo.glory.utils.LoadDialog;
import com.telrizo.glory.utils.ToastUtil;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.ECallBack;
import com.telrizo.glory.widget.MyListView;
import com.bumptech.glide.Glide;
import com.diycoder.library.adapter.BaseAdapter;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rows are ListBean orders; implementing OrderOperatPresenter lets the presenter deliver results
 * back through delectBack, cancelBack and buyAgainBack.
 */
public class OrderAdapter extends BaseAdapter<OrderBean.DataBean.ListBean,OrderAdapter.ItemViewHolder> implements OrderOperatPresenter {

    private Context context;
    /**
     * Receives eback() after a successful delete or cancel; set it with setCallback before those
     * results arrive.
     */
    private ECallBack callback;
    /**
     * Created in the constructor with this adapter passed in, so every request sent through it
     * reports back to the callbacks below.
     */
    public OrderOperatPresenterImpl presenter;
    /**
     * Created on the first show() call and reused afterwards; each later call only replaces its
     * text.
     */
    private LoadDialog loadDialog;
    /**
     * Chooses the button layout in bindBut: 0 derives buttons from each order's status, 1 to 4
     * show fixed sets, and any other value leaves all four buttons hidden.
     */
    private int type;

    private OptionsPickerView pvOptions,applyRefundPick;
    /**
     * Starts at -1 and is overwritten with the row position whenever a button that starts an order
     * action is tapped.
     */
    private int curPosition = -1;

    public OrderAdapter(Context context,int type) {
        super(context);
        this.context = context;
        this.type = type;
        presenter = new OrderOperatPresenterImpl(this);
    }

    public void setCallback(ECallBack callback) {
        this.callback = callback;
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; attaching here would
        // give the view a parent twice.
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.order_itemview,parent,false));
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder holder, int position) {
        final OrderBean.DataBean.ListBean listBean = getItemData(position);

        String shipWay = listBean.getShip_way();
        holder.titTv.setText(listBean.getSeller_name());

        // The nested goods list is made non-interactive so it has no press state or click handling
        // of its own; opening the order is handled by the row listener below.
        holder.listView.setClickable(false);
        holder.listView.setPressed(false);
        holder.listView.setEnabled(false);
        // A fresh adapter is set on every bind, so a recycled row never keeps the previous order's
        // goods.
        holder.listView.setAdapter(new CommonAdapter<OrderBean.DataBean.ListBean.OrderGoodsBean>(context,listBean.getOrder_goods(),R.layout.order_childview) {
            @Override
            public void convert(ViewHolder holder, OrderBean.DataBean.ListBean.OrderGoodsBean bean, int i) {
                holder.setText(R.id.order_childview_tit_tv,bean.getGoods_name());
                holder.setText(R.id.order_childview_spec_tv,bean.getSpecification());
                holder.setText(R.id.order_childview_price_tv,bean.getPrice());
                // Shows a "N items in total" label, e.g. quantity 3 gives "共3件".
                holder.setText(R.id.order_childview_count_tv,"共"+bean.getQuantity()+"件");
                // On a failed load the image shows the lineColor color instead.
                Glide.with(OrderAdapter.this.context).load(bean.getGoods_image())
                        .error(R.color.lineColor)
                        .into((ImageView) holder.getView(R.id.order_childview_iv));
            }
        });

        // The shipping fee is wrapped as a "freight included" note, e.g. fee "10.00" gives
        // "(含运费10.00)".
        holder.order_itemview_freight.setText("(含运费"+listBean.getShipping_fee()+")");
        holder.explainTv.setText(listBean.getOrder_amount());

        holder.stateTv.setText(listBean.getStatus_text());



        // Tapping anywhere on the row opens the order details with id, status text and store name;
        // the hosting activity gets the result under request code 1.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String orderId = listBean.getOrder_id();
                String status = listBean.getStatus_text();
                String storeName = listBean.getSeller_name();

                Intent intent = new Intent(context, OrderDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("order_id",orderId);
                bundle.putString("status_text",status);
                bundle.putString("storeName",storeName);
                intent.putExtras(bundle);
                ((Activity)context).startActivityForResult(intent,1);
            }
        });

        bindBut(holder,position,listBean);
    }

    /**
     * All four buttons are hidden first because holders are recycled; each branch then reveals
     * only the buttons it uses and replaces their listeners.
     */
    private void bindBut(ItemViewHolder holder, int position,OrderBean.DataBean.ListBean listBean) {
        holder.btnTv1.setVisibility(View.INVISIBLE);
        holder.btnTv2.setVisibility(View.INVISIBLE);
        holder.btnTv3.setVisibility(View.INVISIBLE);
        holder.btnTv4.setVisibility(View.INVISIBLE);

        int confirm_receipt = listBean.getConfirm_receipt();
        int enable_comment = listBean.getEnable_comment();


        if(type == 0){
            setAllBtn(holder,position,listBean);
        }else if(type == 1){
            // Mode 1 shows pay, cancel and contact; labels are not set here, so they keep whatever
            // text the layout or an earlier bind left.
            holder.btnTv1.setVisibility(View.VISIBLE);
            holder.btnTv2.setVisibility(View.VISIBLE);
            holder.btnTv3.setVisibility(View.VISIBLE);


            holder.btnTv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The amount string is parsed to a float, so a non-numeric amount throws
                    // NumberFormatException inside the click handler.
                    pay(listBean.getOrder_id(),Float.parseFloat(listBean.getOrder_amount()));
                }
            });
            holder.btnTv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    curPosition = position;
                    // Cancelling first asks for a reason in a picker; the request is sent only
                    // once a reason is chosen.
                    pickViewInit(listBean.getOrder_id());
                }
            });
            holder.btnTv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callSeller(listBean.getTelephone());
                }
            });

        }else if(type == 2){
            //显示 申请退款  联系卖家
            holder.btnTv2.setVisibility(View.VISIBLE);
            holder.btnTv3.setVisibility(View.VISIBLE);

            // Mode 2 relabels button 2 as "apply for refund", which opens the refund-reason
            // picker.
            holder.btnTv2.setText("申请退款");
            holder.btnTv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    applyRefundPickShow(listBean.getOrder_id(),position);
                    curPosition = position;
                }
            });
            holder.btnTv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callSeller(listBean.getTelephone());
                }
            });
        }else if(type == 3){

            holder.btnTv1.setVisibility(View.VISIBLE);
            holder.btnTv2.setVisibility(View.VISIBLE);
            holder.btnTv3.setVisibility(View.VISIBLE);

            holder.btnTv2.setText("查看物流");
            // confirm_receipt 1 labels the button "confirm receipt", any other value labels it
            // "confirm consumption"; both open the same dialog.
            if (confirm_receipt == 1) {
                holder.btnTv1.setText("确认收货");
            } else {
                holder.btnTv1.setText("确认消费");
            }

            holder.btnTv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    curPosition = position;
                    // Dialog type 2 leads to confirmReceive once the user confirms.
                    showDialog(2,"确定收货?",listBean.getOrder_id());
                }
            });
            holder.btnTv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    queryLogistics(listBean.getOrder_id());
                }
            });
            holder.btnTv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callSeller(listBean.getTelephone());
                }
            });

        }else if(type == 4){
            //显示   联系卖家   删除订单  再次购买
            holder.btnTv2.setVisibility(View.VISIBLE);
            holder.btnTv3.setVisibility(View.VISIBLE);
            holder.btnTv4.setVisibility(View.VISIBLE);

            // Mode 4 sets the texts for comment, contact and delete; button 4 keeps its existing
            // text.
            holder.btnTv1.setText("评价");
            holder.btnTv2.setText("联系卖家");
            holder.btnTv3.setText("删除订单");

            // Button 1 is revealed only when the order allows a comment; otherwise it stays hidden
            // from the reset above, even though its listener is still attached.
            if(enable_comment == 1){
                holder.btnTv1.setVisibility(View.VISIBLE);
                holder.btnTv1.setText("评价");
            }

            holder.btnTv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    comment(listBean);
                }
            });
            holder.btnTv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callSeller(listBean.getTelephone());
                }
            });
            holder.btnTv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    curPosition = position;
                    // Dialog type 1 leads to delect once the user confirms.
                    showDialog(1,"确定删除?",listBean.getOrder_id());
                }
            });
            holder.btnTv4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    curPosition = position;
                    buyAgain(listBean.getOrder_id());
                }
            });
        }
    }

    /**
     * Picks visible buttons and labels from the order's status code, then attaches listeners that
     * dispatch on each button's current label text. The label string therefore ties a button to
     * its action, and renaming a label means changing the matching comparison below.
     */
    private void setAllBtn(final ItemViewHolder itemHolder, final int position, final OrderBean.DataBean.ListBean listBean) {
        //评价状态
        int enable_comment = listBean.getEnable_comment();
        //收货状态
        int confirm_receipt = listBean.getConfirm_receipt();
        //取消订单
        int cancellation_order = listBean.getCancellation_order();
        //申请退款
        int apply_refund = listBean.getApply_refund();
        //删除
        int del_order = listBean.getDel_order();

        // The constant is compared against the status, so a null or unknown status matches no
        // branch and all four buttons stay hidden.
        String statusCode = listBean.getStatus();

        // Status "11" shows pay, cancel and contact.
        if ("11".equals(statusCode)) {
            itemHolder.btnTv1.setVisibility(View.VISIBLE);
            itemHolder.btnTv2.setVisibility(View.VISIBLE);
            itemHolder.btnTv3.setVisibility(View.VISIBLE);
            itemHolder.btnTv1.setText("去支付");
            itemHolder.btnTv2.setText("取消订单");
            itemHolder.btnTv3.setText("联系卖家");
        } else if ("20".equals(statusCode)) {
            itemHolder.btnTv2.setVisibility(View.VISIBLE);
            itemHolder.btnTv3.setVisibility(View.VISIBLE);
            itemHolder.btnTv2.setText("申请退款");
            itemHolder.btnTv3.setText("联系卖家");
        } else if ("30".equals(statusCode)) {
            itemHolder.btnTv1.setVisibility(View.VISIBLE);
            itemHolder.btnTv2.setVisibility(View.VISIBLE);
            itemHolder.btnTv3.setVisibility(View.VISIBLE);
            if (confirm_receipt == 1) {
                itemHolder.btnTv1.setText("确认收货");
            } else {
                itemHolder.btnTv1.setText("确认消费");
            }
            itemHolder.btnTv2.setText("联系卖家");
            itemHolder.btnTv3.setText("查看物流");
        } else if ("40".equals(statusCode) || "0".equals(statusCode)) {
            if ("40".equals(statusCode) && enable_comment == 1) {
                itemHolder.btnTv1.setVisibility(View.VISIBLE);
                itemHolder.btnTv1.setText("评价");
            }
            itemHolder.btnTv2.setVisibility(View.VISIBLE);
            itemHolder.btnTv3.setVisibility(View.VISIBLE);
            itemHolder.btnTv4.setVisibility(View.VISIBLE);
            itemHolder.btnTv2.setText("联系卖家");
            itemHolder.btnTv3.setText("删除订单");
        }

        // For example, status "30" with confirm_receipt 0 labels this button "确认消费", so a tap
        // opens the confirm dialog of type 2.
        itemHolder.btnTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curPosition = position;
                String shopBtnOne = itemHolder.btnTv1.getText().toString();
                if ("去支付".equals(shopBtnOne)) {
                    pay(listBean.getOrder_id(),Float.parseFloat(listBean.getOrder_amount()));
                } else if ("评价".equals(shopBtnOne)) {
                    comment(listBean);
                } else if ("确认收货".equals(shopBtnOne)) {
                    showDialog(2,"确定收货?",listBean.getOrder_id());
                } else if ("确认消费".equals(shopBtnOne)) {
                    showDialog(2,"确定收货?",listBean.getOrder_id());
                }
            }
        });

        // Button 2 reads "cancel order" for "11", "apply for refund" for "20", and "contact
        // seller" for "30", "40" and "0".
        itemHolder.btnTv2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                curPosition = position;
                String shopBtnTwo = itemHolder.btnTv2.getText().toString();
                if ("取消订单".equals(shopBtnTwo)) {
                    pickViewInit(listBean.getOrder_id());
                } else if ("申请退款".equals(shopBtnTwo)) {
                    applyRefundPickShow(listBean.getOrder_id(),position);
                } else if ("联系卖家".equals(shopBtnTwo)) {
                    callSeller(listBean.getTelephone());
                }
            }

        });

        // Button 3 reads "contact seller" for "11" and "20", "view logistics" for "30", and
        // "delete order" for "40" and "0".
        itemHolder.btnTv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curPosition = position;
                String shopBtnThree = itemHolder.btnTv3.getText().toString();
                if ("联系卖家".equals(shopBtnThree)) {
                    callSeller(listBean.getTelephone());
                } else if ("删除订单".equals(shopBtnThree)) {
                    showDialog(1,"确定删除?",listBean.getOrder_id());
                } else if ("查看物流".equals(shopBtnThree)) {
                    queryLogistics(listBean.getOrder_id());
                }
            }
        });

        // Button 4 always means buy again and is visible only for statuses "40" and "0".
        itemHolder.btnTv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curPosition = position;
                buyAgain(listBean.getOrder_id());
            }
        });
    }

    /**
     * The goods list is passed as a Serializable extra under "datas"; the cast throws
     * ClassCastException if the list object does not implement Serializable.
     */
    private void comment(OrderBean.DataBean.ListBean listBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("datas", (Serializable) listBean.getOrder_goods());
        Intent intent = new Intent(context, CommentListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Opens payment with the order id, amount and isOrderIn true; the hosting activity gets the
     * result under request code 2.
     */
    private void pay(String orderId,float amount){
        Bundle bundle = new Bundle();
        bundle.putString("str_order",orderId);
        bundle.putFloat("amount",amount);
        bundle.putBoolean("isOrderIn",true);
        Intent intent = new Intent(context, PayOrderActivity.class);
        intent.putExtras(bundle);
        ((Activity)context).startActivityForResult(intent,2);
    }

    /**
     * search_type "order" tells the logistics screen that the id is an order id.
     */
    private void queryLogistics(String order_id){
        Intent intent = new Intent(context,QueryLogisticsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("order_id",order_id);
        bundle.putString("search_type","order");
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The type parameter shadows the adapter's type field: 1 deletes, and any other value confirms
     * receipt.
     */
    private void showDialog(final int type,String content,final String order_id){
        final ConfirmDialog dialog = new ConfirmDialog(context,R.style.loading_dialog);
        dialog.setContentTv(content);
        dialog.getConfirmBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm dialog is closed before the request starts, so only the loading
                // dialog remains on screen.
                dialog.dismiss();
                if(type == 1){
                    delect(order_id);
                }else{
                    confirmReceive(order_id);
                }
            }
        });
        dialog.showDialog();
    }

    /**
     * Shows the loading dialog, then sends the delete with the stored token and session id; the
     * result arrives in delectBack.
     */
    public void delect(String key) {
        show("删除中...");
        presenter.delectOrder(key, Utils.getToken(context), Utils.getSessionId(context));
    }

    @Override
    public void delectBack(LoginBean bean) {
        // Dismissing first closes the loading dialog on every outcome, including a null response.
        dismiss();
        if (bean == null) {
            return;
        }
        // Only code 200 notifies the owner; callback is used directly here, so setCallback must
        // have run before a delete completes.
        if (bean.getCode() == 200) {
            callback.eback();
        }
    }

    /**
     * 取消订单
     */

    private void pickViewInit(final String order_id) {

        // A new picker with six fixed reasons is built on each tap; the chosen reason's text, not
        // its index, is sent as the cancel reason.
        OptionsPickerView pickerView = new OptionsPickerView(context);

        final ArrayList<String> list = new ArrayList<String>();
        list.add("我不想买了");
        list.add("重复下单");
        list.add("改选其他商品");
        list.add("改选其他配送方式");
        list.add("改选其他卖家");
        list.add("其他原因");
        pickerView.setPicker(list);//一级选择器
        pickerView.setTitle("取消订单");
        pickerView.setCyclic(false);
        // Preselects the first reason, so confirming without scrolling sends "我不想买了".
        pickerView.setSelectOptions(0);
        //监听确定选择按钮
        pickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                show("取消中...");
                // The picker has one level, so only options1 is used, as an index into the reason
                // list.
                String sel = list.get(options1);
                presenter.cancelOrder(order_id, sel, Utils.getToken(context), Utils.getSessionId(context));


            }
        });
        if (pickerView.isShowing()) {
            pickerView.dismiss();
        } else {
            pickerView.show();
        }

    }

    /**
     * Same reason list and flow as the cancel picker, but it sends a refund request under a refund
     * title.
     */
    private void applyRefundPickShow(final String order_id, final int position){

        OptionsPickerView pickerView = new OptionsPickerView(context);

        final ArrayList<String> list = new ArrayList<String>();
        list.add("我不想买了");
        list.add("重复下单");
        list.add("改选其他商品");
        list.add("改选其他配送方式");
        list.add("改选其他卖家");
        list.add("其他原因");
        pickerView.setPicker(list);//一级选择器
        pickerView.setTitle("申请退款");
        pickerView.setCyclic(false);
        pickerView.setSelectOptions(0);
        //监听确定选择按钮
        pickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                show("申请中...");
                String sel = list.get(options1);
                presenter.applyRefund(order_id, sel, Utils.getToken(context), Utils.getSessionId(context));
            }
        });
        if (pickerView.isShowing()) {
            pickerView.dismiss();
        } else {
            pickerView.show();
        }

    }

    /**
     * The response comes back as a raw JSON string in buyAgainBack.
     */
    private void buyAgain(String orderId){
        show("申请中...");
        presenter.buyAgain(orderId, Utils.getToken(context), Utils.getSessionId(context));
    }

    @Override
    public void buyAgainBack(String back) {
        dismiss();
        // A null or empty response ends here, after the loading dialog is already closed.
        if(TextUtils.isEmpty(back)) return;
        try {
            JSONObject json = new JSONObject(back);
            // optInt gives 0 when "code" is missing, so such a response goes to the toast branch.
            int code = json.optInt("code");
            if (code == 200) {
                JSONObject dataJson = json.optJSONObject("data");
                String shipWay = dataJson.optString("ship_way");
                String goodsSpce = dataJson.optString("goods_spce");
                Intent intent = new Intent();
                // Only ship_way "1" opens the cart, with fragid "3" and the returned goods_spce;
                // any other ship_way does nothing after success.
                if ("1".equals(shipWay)) {//进入购物车
                    intent.putExtra("fragid", "3");
                    intent.putExtra("goods_spce", goodsSpce);
                    intent.setClass(context, CartActivity.class);
                    context.startActivity(intent);
                }
            } else {
                // optString yields an empty string when "msg" is missing.
                ToastUtil.showShort(context, json.optString("msg"));
            }
        } catch (JSONException e) {
            // A malformed response is only printed; no message is shown to the user.
            e.printStackTrace();
        }
    }

    /**
     * 拨打电话
     *
     * @param phoneNumber
     */
    private void callSeller(String phoneNumber) {
        // Delegates to Utils, which shows its own call dialog for the number.
        Utils.callPhoneDialog(context, phoneNumber);
    }

    @Override
    public void cancelBack(LoginBean back) {
        // Unlike delectBack, a failure here shows the server's message, and the owner is notified
        // only when a callback is set.
        dismiss();
        if (back == null) {
            return;
        }
        if (back.getCode() == 200) {
            if (callback != null) {
                callback.eback();
            }
        } else {
            ToastUtil.showShort(context,back.getMsg());
        }
    }

    /**
     * 确认收货
     */

    private void confirmReceive(String order_id) {
        // Shows the loading dialog, then sends the receipt confirmation with the stored token and
        // session id.
        show("确认中...");
        presenter.confirmReceive(order_id, Utils.getToken(context), Utils.getSessionId(context));
    }


    /**
     * The message is used when the dialog is created and applied again on every call; an empty
     * message keeps the previous text.
     */
    public void show(String message) {
        if (loadDialog == null) {
            loadDialog = new LoadDialog(context, message);
        }
        if (!TextUtils.isEmpty(message)) loadDialog.setText(message);
        loadDialog.show();
    }

    /**
     * Does nothing if show() has never been called.
     */
    public void dismiss() {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

    /**
     * Caches the row's views; the button ids name pay, cancel, call and buy-once, but each mode
     * relabels and rewires them, so an id does not fix a button's action.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder{

        TextView titTv;//商家名称
        TextView stateTv;//订单状态
        MyListView listView;//商品列表
        TextView explainTv;//订单金额
        /**
         * Shows the shipping fee note beside the order total.
         */
        TextView order_itemview_freight;

        TextView btnTv1,btnTv2,btnTv3,btnTv4;//四个按钮

        public ItemViewHolder(View itemView) {
            super(itemView);

            titTv = (TextView) itemView.findViewById(R.id.order_itemview_tit_tv);
            stateTv = (TextView) itemView.findViewById(R.id.order_itemview_state_tv);
            listView = (MyListView) itemView.findViewById(R.id.order_itemview_listview);
            explainTv = (TextView) itemView.findViewById(R.id.order_itemview_explain_tv);
            order_itemview_freight = (TextView) itemView.findViewById(R.id.order_itemview_freight);

            // btnTv1 to btnTv4 sit in fixed layout slots; bindBut decides which are visible and
            // what each one does.
            btnTv1 = (TextView) itemView.findViewById(R.id.order_itemview_pay_tv);
            btnTv2 = (TextView) itemView.findViewById(R.id.order_itemview_cancel_tv);
            btnTv3 = (TextView) itemView.findViewById(R.id.order_itemview_call_tv);
            btnTv4 = (TextView) itemView.findViewById(R.id.order_itemview_buyonece_tv);
        }
    }

}
