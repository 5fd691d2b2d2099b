/*
 * Shows return and after-sale requests as rows. The status and flags of each row decide which
 * action buttons appear and what they say. A button's click handler reads the button's own label
 * to choose the action. Actions that change server state go through confirmDialog and a busy
 * dialog, then to CustomerServiceAdapterPresenter. The presenter reports back through
 * cancelApplyBack, which hides the dialog and signals the ECallBack on success. Actions that only
 * show information start activities directly.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.order.QueryLogisticsActivity;
import com.telrizo.glory.activity.order.SeeReturnsMsgActivity;
import com.telrizo.glory.activity.order.SupplyLogisticsMsgActivity;
import com.telrizo.glory.bean.CustomerServiceBean;
import com.telrizo.glory.bean.ResetPswBean;
import com.telrizo.glory.presenter.order.CustomerServiceAdapterPresenter;
import com.telrizo.glory.utils.ConfirmDialog;
import com.telrizo.glory.utils.FormatUtil;
import com.telrizo.glory.utils.LoadDialog;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.ECallBack;
import com.telrizo.glory.view.order.CustomerServiceAdapterView;
import com.bumptech.glide.Glide;
import com.diycoder.library.adapter.BaseAdapter;

public class CustomerServiceAdapter extends BaseAdapter<CustomerServiceBean.DataBean.ListBean,
        CustomerServiceAdapter.ItemViewHolder> implements CustomerServiceAdapterView{

    /**
     * Must be an Activity, because supplyLogistics casts it to start an activity that returns a
     * result.
     */
    private Context context;

    /**
     * The presenter receives this adapter as its view, so its results come back to
     * cancelApplyBack.
     */
    public CustomerServiceAdapterPresenter customerServiceAdapterPresenter;

    /**
     * Notified only when a cancel succeeds, which lets the host reload the list.
     */
    private ECallBack callback;

    public void setCallback(ECallBack callback) {
        this.callback = callback;
    }

    /**
     * Created on first use and then reused across requests.
     */
    private LoadDialog loadDialog;

    public CustomerServiceAdapter(Context context) {
        super(context);

        this.context=context;

        customerServiceAdapterPresenter=new CustomerServiceAdapterPresenter(this);
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        return new ItemViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.customservice_itemview,viewGroup,false));
    }

    @Override
    public void onBindItemViewHolder(final ItemViewHolder holder, int position) {
        // 匿名内部类中使用，需要声明为final
        final CustomerServiceBean.DataBean.ListBean itemData=getItemData(position);
        holder.orderNumTv.setText("退货编号："+itemData.getRefund_sn());

        holder.statusTv.setText(itemData.getStatus_text());

        holder.goodsTitTv.setText(itemData.getGoods_name());
        holder.specTv.setText(itemData.getSpecification());

        // Appending add_time to an empty string turns it into the string form that
        // FormatUtil.timeFormat takes.
        holder.applytimeTv.setText("申请时间："+ FormatUtil.timeFormat(""+itemData.getAdd_time()));

        Glide.with(context).load(itemData.getGoods_image()).error(R.drawable.error_small).into(holder.goodsIv);

        // Tapping the service row offers a call to the telephone number of this item.
        holder.servicerLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.callPhoneDialog(context,itemData.getTelephone());
            }
        });

        String status = itemData.getStatus();
        int cancelRefund=itemData.getCancel_refund();
        int confirmAddMoney = itemData.getConfirm_add_money();
        int confirmGoods = itemData.getConfirm_goods();
        int confirmMoney=itemData.getConfirm_money();
        int logistics=itemData.getLogistics();
        int supplementaryLogistics=itemData.getSupplementary_Logistics();
        // 先隐藏操作按钮
        holder.btn3.setVisibility(View.GONE);
        // Holders are recycled, so the buttons must be hidden before the status decides which ones
        // to show. Otherwise a button from an earlier row would stay visible.
        holder.btn2.setVisibility(View.GONE);
        holder.btn3.setVisibility(View.GONE);
        // Only btn2 is used, except for status 50. Statuses 31, 60, -20 and any value not listed
        // leave both buttons hidden.
        if ("10".equals(status)){
            holder.btn2.setVisibility(View.VISIBLE);
            holder.btn2.setText("取消申请");

        }else if ("20".equals(status)){
            // For status 20, confirm_add_money equal to 1 asks the user to confirm the price
            // difference was received. Any other value asks for more logistics details.
            if (confirmAddMoney == 1){
                holder.btn2.setVisibility(View.VISIBLE);
                holder.btn2.setText("确认收到补差价");
            }else {
                holder.btn2.setVisibility(View.VISIBLE);
                holder.btn2.setText("补充物流信息");

            }

        }else if ("30".equals(status)){
            holder.btn2.setVisibility(View.VISIBLE);
            holder.btn2.setText("查看物流");

        }else if ("31".equals(status)){ // 不做处理
        }
        else if ("40".equals(status)){

               holder.btn2.setVisibility(View.VISIBLE);
               holder.btn2.setText("查看物流");

        }else if ("45".equals(status)){

                holder.btn2.setVisibility(View.VISIBLE);
                holder.btn2.setText("确认收款");


        }else if ("50".equals(status)){
            // Status 50 shows two buttons. btn2 is labelled by the logistics value (1 means view
            // logistics, 2 means merchant logistics), and btn3 confirms payment.
            holder.btn2.setVisibility(View.VISIBLE);

           if (logistics == 1){
               holder.btn2.setText("查看物流");
           }
           else if (logistics == 2){
               holder.btn2.setText("商家物流");
           }
            holder.btn3.setVisibility(View.VISIBLE);
            holder.btn3.setText("确认收款");

        }
        else if ("60".equals(status)){ // 不做处理

        }
        else if ("-20".equals(status)){ // 不做处理

        }

        // btn1 opens the details for every status.
        holder.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {  // 查看详情
                queryDetails(itemData.getId());

            }
        });

        // The action is chosen by comparing the trimmed label with the texts set above, so a label
        // changed there must also be changed here.
        holder.btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = holder.btn2.getText().toString().trim();
                if ("取消申请".equals(s)){
                    confirmDialog(1,"取消申请？",itemData.getId());

                }

                else if ("补充物流信息".equals(s)){
                    supplyLogistics(itemData.getId(),itemData.getRec_id());
                }

                else if ("查看物流".equals(s)){
                    queryLogistics(1,itemData.getId());
                }
                else if ("商家物流".equals(s)){  // 商家物流
                    queryLogistics(2,itemData.getId());
                }

                else if ("确认收到补差价".equals(s)){
                    confirmDialog(4,"确认收到补差价？",itemData.getId());
                }
                else if ("确认收款".equals(s)){  // status 45
                    confirmDialog(2,"确认收款？",itemData.getId());
                }

            }
        });

        // Like btn2, btn3 uses its label to choose the action. Confirm payment maps to type 2 in
        // confirmDialog.
        holder.btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = holder.btn3.getText().toString().trim();
                if ("确认收货".equals(s)){
                    confirmDialog(3,"确认收货？",itemData.getId());

                }

                else if ("确认收款".equals(s)){
                    confirmDialog(2,"确认收款？",itemData.getId());

                }

            }
        });


    }

    /**
     * @param type 1：取消申请 ，2：确认收款 3：确认收货 4：确认收到补差价
     */
    private void confirmDialog(final int type, String s, final String refundId ) {
        // The chosen action runs only after the confirm button is tapped. The dialog is dismissed
        // first, so the busy dialog from the action does not appear on top of it.
        final ConfirmDialog dialog = new ConfirmDialog(context, R.style.loading_dialog);
        dialog.setContentTv(s);
        dialog.getConfirmBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (type == 1){
                    cancelApply(refundId);
                }else  if (type == 2){
                    confirmCollectMoney(refundId);
                }else if (type == 3){
                    confirmCollectGoods(refundId);
                }else if (type == 4){
                    confirmAddMoney(refundId);
                }

            }
        });
        dialog.showDialog();
    }

    /**
     * Each server action shows the busy dialog, then sends the refund id with the stored token and
     * session id. Only a cancel reply is handled in this class, through cancelApplyBack.
     */
    private void cancelApply(String refundId) {
        show("取消中...");
        customerServiceAdapterPresenter.cancelApply(refundId, Utils.getToken(context),Utils.getSessionId(context));
    }

    private void confirmCollectMoney(String refundId) {
        show("请求中...");
          customerServiceAdapterPresenter.confirmCollectMoney(refundId, Utils.getToken(context),Utils.getSessionId(context));
    }

    private void confirmCollectGoods(String refundId) {
        show("请求中...");
        customerServiceAdapterPresenter.confirmCollectGoods(refundId, Utils.getToken(context),Utils.getSessionId(context));
    }

    private void confirmAddMoney(String refundId) {
        show("请求中...");
        customerServiceAdapterPresenter.confirmAddMoney(refundId, Utils.getToken(context),Utils.getSessionId(context));
    }

    /**
     * Uses request code 1, so the result goes to the onActivityResult of the host activity.
     */
    private void supplyLogistics(String refundId, String recId) {
        Intent intent = new Intent(context, SupplyLogisticsMsgActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("refund_id",refundId);
        bundle.putString("rec_id",recId);
        intent.putExtras(bundle);

        ((Activity)context).startActivityForResult(intent,1);

    }

    private void queryDetails(String refundId) {
        Intent intent = new Intent(context, SeeReturnsMsgActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("refund_id",refundId);
        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    /**
     * Type 1 searches with "refund" and any other type with "refund_goods". The id passed in is
     * the refund id of the row.
     */
    private void queryLogistics(int type,String orderId) {

        Intent intent = new Intent(context, QueryLogisticsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("order_id",orderId);
        if (type == 1){
            bundle.putString("search_type","refund");
        }else {
            bundle.putString("search_type","refund_goods");
        }
        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView orderNumTv;
        TextView statusTv;
        ImageView goodsIv;
        TextView goodsTitTv;
        TextView specTv;
        TextView applytimeTv;

        TextView btn1,btn2,btn3;
        LinearLayout servicerLl;

        public ItemViewHolder(View itemView) {
            super(itemView);
            orderNumTv=(TextView)itemView.findViewById(R.id.customservice_itemview_ordernum_tv);
            statusTv=(TextView)itemView.findViewById(R.id.customservice_itemview_orderstatus_tv);
            goodsIv=(ImageView)itemView.findViewById(R.id.customservice_itemview_goods_iv);
            goodsTitTv=(TextView)itemView.findViewById(R.id.customservice_itemview_tit_tv);
            specTv=(TextView)itemView.findViewById(R.id.customservice_itemview_spec_tv);
            applytimeTv=(TextView)itemView.findViewById(R.id.customservice_itemview_applytime_tv);

            btn1=(TextView)itemView.findViewById(R.id.item_btn1);
            btn2=(TextView)itemView.findViewById(R.id.item_btn2);
            btn3=(TextView)itemView.findViewById(R.id.item_btn3);

            servicerLl=(LinearLayout)itemView.findViewById(R.id.customservice_itemview_callservice_ll);
        }
    }

    /**
     * The busy dialog is hidden whatever the result. The callback fires only for a non-null bean
     * with code 200.
     */
    @Override
    public void cancelApplyBack(ResetPswBean bean) {
        dismiss();
        if (bean != null && bean.getCode() == 200){
            if (callback != null){
                callback.eback();
            }
        }
    }

    /**
     * Every call with text updates the message, so the single reused dialog always shows the text
     * of the latest request.
     */
    private void show(String s) {
        if (loadDialog == null) {
            loadDialog = new LoadDialog(context, s);
        }
        if (!TextUtils.isEmpty(s)) {
            loadDialog.setText(s);
        }
        loadDialog.show();
    }

    /**
     * Does nothing when show has not yet created the dialog.
     */
    private void dismiss() {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }
}
