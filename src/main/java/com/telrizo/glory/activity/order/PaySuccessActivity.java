/*
 * Shows the outcome of a finished payment. initViews sends a payment_success request for the order
 * id passed in the intent. setViews receives the answer, fills in the goods names, order time and
 * order number, and then uses the same presenter to ask for activity info. activeBack handles that
 * second answer: when the status is 1 it shows a ConfirmDialog, and confirming opens
 * X5WebviewActivity. The presenter is only created in initViews, so setViews and activeBack depend
 * on initViews having run first.
 */
package com.telrizo.glory.activity.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.X5WebviewActivity;
import com.telrizo.glory.activity.base.BaseActivity;
import com.telrizo.glory.bean.ActiveBean;
import com.telrizo.glory.bean.PaySuccessBean;
import com.telrizo.glory.presenter.PaySuccessPresenter;
import com.telrizo.glory.utils.ConfirmDialog;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.IPaySuccessView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaySuccessActivity extends BaseActivity implements IPaySuccessView{

    @BindView(R.id.loading_layout)
    LinearLayout loadingLayout;
    @BindView(R.id.goodsname_tv)
    TextView goodsnameTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.goorder_tv)
    TextView goorderTv;
    @BindView(R.id.orderno_tv)
    TextView ordernoTv;
    /**
     * Created in initViews and used again by setViews for the follow-up get_active_info request,
     * whose answer arrives in activeBack.
     */
    private PaySuccessPresenter paySuccessPresenter;

    @Override
    protected void initViews() {
        // A missing "orderId" key gives an empty string, which is then sent as str_oid.
        Bundle extras = getIntent().getExtras();
        String orderId = extras.getString("orderId", "");
        // Stays visible until setViews hides it, which happens even when the response holds no
        // data.
        loadingLayout.setVisibility(View.VISIBLE);
        paySuccessPresenter = new PaySuccessPresenter(this);
        Map<String,String> params = new HashMap<>();
        params.put("app","mobile_paynotify");
        params.put("act","payment_success");
        params.put("str_oid",orderId);
        params.put("token", Utils.getToken(this));
        paySuccessPresenter.loadPaySuccess(params);
        // Paired with the dismiss() call at the top of setViews.
        show("");
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_pay_success;
    }


    @OnClick({R.id.finish_tv, R.id.goorder_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish_tv:
                // Result code 2 goes back to a caller that used startActivityForResult, and then
                // this screen closes.
                setResult(2);
                finish();
                break;
            case R.id.goorder_tv://跳到订单界面
                Bundle bundle = new Bundle();
                // Passes position 2 to OrderManagementActivity. Unlike the finish_tv branch, this
                // one sets no result and does not call finish().
                bundle.putInt("position",2);
                goTo(OrderManagementActivity.class,bundle);
                break;
        }
    }

    @Override
    public void setViews(PaySuccessBean bean) {
        dismiss();
        loadingLayout.setVisibility(View.GONE);
        // A null bean or null data only clears the loading state, and the active-info check is
        // skipped as well.
        if(bean != null && bean.getData() != null) {
            List<PaySuccessBean.DataBean.OgListBean> og_list = bean.getData().getOg_list();
            // Each goods name is followed by one space, so names A and B are shown as "A B ".
            StringBuffer sb = new StringBuffer();
            for (PaySuccessBean.DataBean.OgListBean ogListBean : og_list) {
                String goodsName = ogListBean.getGoods_name();
                sb.append(goodsName + " ");
            }
            goodsnameTv.setText(sb.toString());
            PaySuccessBean.DataBean.OrderInfoBean order_info = bean.getData().getOrder_info();
            long add_time = order_info.getAdd_time();
            String order_sn = order_info.getOrder_sn();
            // add_time is in seconds and Date takes milliseconds, so 60 becomes 60000. The
            // multiplication is done in long because add_time is a long.
            Date date = new Date(add_time * 1000);
            // SimpleDateFormat built without a locale or time zone uses the device defaults, so
            // the same add_time can show different clock times on different devices.
            timeTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date));
            ordernoTv.setText(order_sn);
            order_info.getOrder_id();
            //检查活动是否开启
            Map<String,String> params = new HashMap<>();
            params.put("app","common");
            params.put("act","get_active_info");
            // Sent only after the order details have been filled in, so any dialog from activeBack
            // appears over a completed screen.
            paySuccessPresenter.checkActive(params);

        }
    }

    @Override
    public void activeBack(ActiveBean activeBean) {
        if(activeBean != null && activeBean.getData() != null) {
            // Only status 1 shows the dialog; any other status, or missing data, does nothing.
            if (activeBean.getData().getStatus() == 1) {
                final String url = activeBean.getData().getUrl();
                String content = activeBean.getData().getContent();
                // Declared final so the confirm listener can dismiss this same dialog after
                // starting the web view.
                final ConfirmDialog dialog = new ConfirmDialog(this, R.style.loading_dialog);
                dialog.setContentTv(content);
                dialog.show();
                dialog.getConfirmBtn().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(PaySuccessActivity.this, X5WebviewActivity.class);
                        //拼接 token 字段, only for the shop's own server
                        intent.putExtra("url", Utils.isOwnHost(url) ? Uri.parse(url).buildUpon().appendQueryParameter("token", Utils.getToken(PaySuccessActivity.this)).build().toString() : url);
                        PaySuccessActivity.this.startActivity(intent);
                        // Dismissed after startActivity so the dialog is gone when the user comes
                        // back from the web view.
                        dialog.dismiss();
                    }
                });
            }
        }
    }
}
