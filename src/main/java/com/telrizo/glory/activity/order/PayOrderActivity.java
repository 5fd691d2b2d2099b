/*
 * Checkout screen: it reads an order number, amount, business type and isOrderIn flag from the
 * launching intent, lets the user pick one of three payment types, and on confirm asks
 * PayOrderPresenter for payment data. loadPayData(String), from IPayOrderView, receives that data
 * and passes it back to the presenter's pay together with the order details. Outcomes come back
 * through paySuccess, and WeChat results also arrive as a "wxpay_success" broadcast. That
 * broadcast goes to a receiver registered in initViews and unregistered in onDestroy. Both outcome
 * paths route on businessType: type 0 opens PaySuccessActivity or the order list's second tab,
 * while other types may finish through back() with result code 2.
 */
package com.telrizo.glory.activity.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseActivity;
import com.telrizo.glory.presenter.PayOrderPresenter;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.IPayOrderView;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单支付
 */
public class PayOrderActivity extends BaseActivity implements IPayOrderView {
    @BindView(R.id.order_list_back)
    ImageView orderListBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.payorder_price_tv)
    TextView payorderPriceTv;
    @BindView(R.id.zfb_iv)
    ImageView alipayIv;
    @BindView(R.id.unionpay_iv)
    ImageView unionpay_iv;
    @BindView(R.id.wx_iv)
    ImageView wechatIv;
    @BindView(R.id.commit_tv)
    TextView commitTv;

    /**
     * Sent as payment_id; it starts at 1 because initViews labels the confirm button for that
     * type.
     */
    private int type = 1;// 1 支付宝 2微信  3 银联 ,默认支付类型1
    private String order_no;
    private float amount;
    /**
     * Chooses which request key carries order_no and which route follows payment; 0 when the extra
     * is absent.
     */
    private int businessType; //业务类型
    /**
     * Only consulted when businessType is 0.
     */
    private boolean isOrderIn;

    private PayOrderPresenter payOrderPresenter;

    @Override
    protected int layoutId() {
        return R.layout.activity_pay_order;
    }

    @OnClick({R.id.commit_tv, R.id.zfb_iv, R.id.order_list_back,R.id.unionpay_iv,R.id.wx_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //确定
            case R.id.commit_tv:
                pay();
                break;
            case R.id.zfb_iv://支付宝
                if (type != 1) {
                    alipayIv.setImageResource(R.drawable.setting_select_red);
                    wechatIv.setImageResource(R.drawable.setting_default_black);
                    unionpay_iv.setImageResource(R.drawable.setting_default_black);
                    type = 1;
                    commitTv.setText("支付宝支付¥" + amount);
                }
                break;
            case R.id.wx_iv://微信
                if (type != 2) {
                    unionpay_iv.setImageResource(R.drawable.setting_default_black);
                    alipayIv.setImageResource(R.drawable.setting_default_black);
                    wechatIv.setImageResource(R.drawable.setting_select_red);
                    type = 2;
                    commitTv.setText("微信支付¥" + amount);
                }
                break;
            case R.id.unionpay_iv://银联支付
                if (type != 3) {
                    unionpay_iv.setImageResource(R.drawable.setting_select_red);
                    wechatIv.setImageResource(R.drawable.setting_default_black);
                    alipayIv.setImageResource(R.drawable.setting_default_black);
                    type = 3;
                    commitTv.setText("银联支付¥" + amount);
                }
                break;
            //返回
            case R.id.order_list_back:
                finish();
                break;
        }
    }

    /**
     * show here is paired with dismiss in loadPayData. The key for order_no depends on
     * businessType: 0 uses str_order, 1 and 3 use order_id, 2 uses bespeak_id, and any other value
     * sends no order key.
     */
    private void pay() {
        show("请求中...");
        Map<String, String> map = new HashMap<>();
        if (businessType==0){
            map.put("str_order", order_no);//业务关联id
        }else if (businessType==1){
            map.put("order_id", order_no);
        }else if (businessType==2){
            map.put("bespeak_id", order_no);
        }else if (businessType==3){
            map.put("order_id", order_no);
        }
        // The type goes as a decimal string, e.g. 3 becomes "3".
        map.put("payment_id", type + "");//支付类型
        map.put("token", Utils.getToken(this));
        map.put("QCP_ID", Utils.getSessionId(this));
        // businessType is passed along with the form.
        payOrderPresenter.loadPayData(map,businessType);
    }

    @Override
    public void paySuccess(boolean hasVerify) {
        Bundle bundle;
        if (businessType == 0){
            if (isOrderIn){
                if (hasVerify){
                    back();
                }
            }else {
                if (hasVerify) {//支付成功
                    bundle = new Bundle();
                    bundle.putString("orderId", order_no);
                    goTo(PaySuccessActivity.class, bundle);
                } else {//取消支付
                    bundle = new Bundle();
                    bundle.putInt("position", 1);
                    goTo(OrderManagementActivity.class, bundle);
                }
            }
        }else if (businessType == 3){
            if (hasVerify){
                back();
            }
        } else {
            back();
        }
    }

    @Override
    public void loadPayData(String payData) {
        // Dismissed before the empty check, so the indicator closes even when no payment data
        // arrives.
        dismiss();
        // TextUtils.isEmpty is true for null as well as "", so either stops here without calling
        // pay.
        if (TextUtils.isEmpty(payData)) {
            return;
        }
        payOrderPresenter.pay(payData, order_no, amount, businessType,type);
    }

    /**
     * Reacts only to the "wxpay_success" action. The errCode extra defaults to -1 when absent, so
     * only an explicit 0 counts as success. For type 0 both outcomes open a screen and finish this
     * one; type 3 calls back() only on success, and other types call back() on any code.
     */
    private BroadcastReceiver registerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("wxpay_success".equals(action)) {//微信支付
                Bundle bundle;
                if (businessType == 0) {
                    if (intent.getIntExtra("errCode", -1) == 0) {//成功
                        bundle = new Bundle();
                        bundle.putString("orderId", order_no);
                        goTo(PaySuccessActivity.class, bundle);
                        finish();
                    } else {//失败
                        bundle = new Bundle();
                        bundle.putInt("position", 1);
                        goTo(OrderManagementActivity.class, bundle);
                        finish();
                    }
                } else if (businessType==3){
                    if (intent.getIntExtra("errCode", -1) == 0){
                        back();
                    }
                }else {
                    back();
                }
            }
        }
    };

    /**
     * Registers for the one action the receiver handles; onDestroy unregisters it.
     */
    private void reciver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("wxpay_success");
        registerReceiver(registerReceiver, filter);
    }

    @Override
    protected void initViews() {
        title.setText("收银台");
        Bundle extras = getIntent().getExtras();
        // The intent must carry extras. The order number always comes from "str_order" whatever
        // businessType is, and amount is 0.0 if absent.
        order_no = extras.getString("str_order");
        amount = extras.getFloat("amount");
        businessType = extras.getInt("businessType", 0);
        isOrderIn = getIntent().getExtras().getBoolean("isOrderIn", false);
        // The float is shown via string concatenation, e.g. 12.5f displays as "12.5".
        payorderPriceTv.setText(amount + "");
        commitTv.setText("支付宝支付¥" + amount);
        // Created after the extras are read and before any confirm click can reach pay.
        payOrderPresenter = new PayOrderPresenter(this, this);
        reciver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (registerReceiver != null) {
            unregisterReceiver(registerReceiver);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void back() {
        // A caller that started this screen for a result receives result code 2.
        setResult(2);
        finish();
    }
}
