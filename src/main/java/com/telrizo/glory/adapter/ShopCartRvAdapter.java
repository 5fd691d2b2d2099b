/*
 * Shows cart goods in a RecyclerView and acts as the view side of the ShopCartOperatPresenterImpl
 * it creates in its constructor. Each bound row wires its checkbox to selectList and its quantity
 * stepper to addOrsubCart. Its delete icon leads to a confirm dialog and delectCart, and its body
 * opens the goods detail screen. Before sending a request the adapter records the row in
 * curPositon and, for quantity changes, the prior count in curCount. addOrsubBack and
 * delectCartBack read those fields, so only one request's state is kept at a time. One LoadDialog
 * is shown during requests and dismissed in each callback, and ECallBack.eback tells the owner the
 * selection or cart changed.
 */
package com.telrizo.glory.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.ShopDetailActivity;
import com.telrizo.glory.bean.EventBusBean;
import com.telrizo.glory.bean.LoginBean;
import com.telrizo.glory.bean.RefreshCartBean;
import com.telrizo.glory.bean.ShopCartBean;
import com.telrizo.glory.presenter.ShopCartOperatPresenter;
import com.telrizo.glory.presenter.impl.ShopCartOperatPresenterImpl;
import com.telrizo.glory.utils.FormatUtil;
import com.telrizo.glory.utils.LoadDialog;
import com.telrizo.glory.utils.ToastUtil;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.ECallBack;
import com.telrizo.glory.widget.NumberAddSubView;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopCartRvAdapter extends RecyclerView.Adapter implements ShopCartOperatPresenter {

    /**
     * Owned by the adapter; setShopCartList copies items into it rather than keeping the caller's
     * list.
     */
    private List<ShopCartBean.DataBean.GoodsBean> mShopCartList = new ArrayList<>();
    private Context mContext;
    /**
     * Selected goods, kept in step with each bean's check flag through checkbox taps. The getter
     * returns this list itself, so callers see later changes.
     */
    private List<ShopCartBean.DataBean.GoodsBean> selectList=new ArrayList<>();
    public List<ShopCartBean.DataBean.GoodsBean> getSelectList() {
        return selectList;
    }

    public ShopCartRvAdapter(Context mContext) {
        this.mContext = mContext;
        presenter=new ShopCartOperatPresenterImpl(this);
    }

    public ShopCartOperatPresenterImpl presenter;

    public void setCallback(ECallBack callback) {
        this.callback = callback;
    }

    public List<ShopCartBean.DataBean.GoodsBean> getmShopCartList() {
        return mShopCartList;
    }

    /**
     * A null argument leaves rows and selection untouched; otherwise the selection is emptied
     * before the rows are replaced. Check flags on the incoming beans are left as they are.
     */
    public void setShopCartList(List<ShopCartBean.DataBean.GoodsBean> dataList) {
        if (dataList == null) {
            return;
        }
        this.selectList.clear();
        this.mShopCartList.clear();
        this.mShopCartList.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shopcart, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ShopCartBean.DataBean.GoodsBean goodsBean = mShopCartList.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.titTv.setText(goodsBean.getGoods_name());
        viewHolder.specTv.setText(goodsBean.getSpecification());
        viewHolder.shopcart_store_name.setText(goodsBean.getStore_name());
        // An empty stock gives a maximum of 0 and an empty quantity shows 1; non-numeric strings
        // make parseInt throw NumberFormatException.
        viewHolder.subview.setMaxValue(TextUtils.isEmpty(goodsBean.getStock())?0: Integer.parseInt(goodsBean.getStock()));
        viewHolder.subview.setValue(TextUtils.isEmpty(goodsBean.getQuantity())?1:Integer.parseInt(goodsBean.getQuantity()));
        Glide.with(mContext).load(goodsBean.getGoods_image()).error(R.color.border_line).into(viewHolder.imgIv);
        String priceStr = goodsBean.getPrice();
        String countStr = goodsBean.getQuantity();
        // The row total is price times quantity with empty strings read as 0. For example, price
        // "12.5" and quantity "3" give 37.5 before formatting.
        float price = Float.parseFloat(TextUtils.isEmpty(priceStr)?"0":priceStr);
        int count = Integer.parseInt(TextUtils.isEmpty(countStr)?"0":countStr);
        viewHolder.priceTv.setText("¥" + FormatUtil.numFormat(price * count));
        if(goodsBean.isCheck()){
            viewHolder.checkIv.setImageResource(R.drawable.ic_cb_choose);
        }else{
            viewHolder.checkIv.setImageResource(R.drawable.ic_cb_unchoose);
        }
        viewHolder.checkIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the bean's flag and icon together; the contains checks keep selectList
                // free of duplicates and skip removing an absent bean.
                if(goodsBean.isCheck()){
                    goodsBean.setCheck(false);
                    viewHolder.checkIv.setImageResource(R.drawable.ic_cb_unchoose);
                    if(selectList.contains(goodsBean)){
                        selectList.remove(goodsBean);
                    }
                }else{
                    goodsBean.setCheck(true);
                    viewHolder.checkIv.setImageResource(R.drawable.ic_cb_choose);
                    if(!selectList.contains(goodsBean)){
                        selectList.add(goodsBean);
                    }
                }
                if(callback!=null){
                    callback.eback();
                }
            }
        });
        viewHolder.subview.setOverSpec("最大库存 ");
        viewHolder.subview.setOnButtonClickListener(new NumberAddSubView.OnButtonClickListener() {
            @Override
            public void onButtonSubClick(View view, int count) {
                String cartRecId = goodsBean.getSpec_id();
                // The stepper reports the new count, so count + 1 is the value before the tap. For
                // example, going from 3 to 2 stores 3 for rollback. The request sends "specId:2",
                // and the bean is updated before the response arrives.
                curCount=count+1;
                curPositon=position;
                presenter.addOrsubCart(cartRecId,cartRecId+":"+count, Utils.getToken(mContext),Utils.getSessionId(mContext));
                goodsBean.setQuantity(count+"");
                show("加载中...");
            }

            @Override
            public void onButtonAddClick(View view, int count) {
                String cartRecId = goodsBean.getSpec_id();
                // Mirror of the decrement: count − 1 is the value before the tap, e.g. 4 after a
                // tap from 3 stores 3.
                curCount=count-1;
                curPositon=position;
                presenter.addOrsubCart(cartRecId,cartRecId+":"+count,Utils.getToken(mContext),Utils.getSessionId(mContext));
                goodsBean.setQuantity(count+"");
                show("加载中...");
            }
        });
        viewHolder.deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new QMUIDialog.MessageDialogBuilder(mContext)
                        .setTitle("温馨提醒")
                        .setMessage("确定删除？")
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                // The position is recorded only on confirm, so cancelling leaves
                                // the previous request's position in place.
                                curPositon=position;
                                show("删除中...");
                                String recId = goodsBean.getRec_id();
                                presenter.delectCart(recId,Utils.getToken(mContext));
                            }
                        }).addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String goodsId = goodsBean.getGoods_id();
                Intent detailIntent = new Intent(mContext,ShopDetailActivity.class);
                detailIntent.putExtra("id",goodsId);
                mContext.startActivity(detailIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mShopCartList != null ? mShopCartList.size() : 0;
    }

    private ECallBack callback;

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shopcart_check_iv)
        ImageView checkIv;
        @BindView(R.id.shopcart_img_iv)
        ImageView imgIv;
        @BindView(R.id.shopcart_tit_tv)
        TextView titTv;
        @BindView(R.id.shopcart_spec_tv)
        TextView specTv;
        @BindView(R.id.shopcart_addsubview)
        NumberAddSubView subview;
        @BindView(R.id.shopcart_delete_iv)
        ImageView deleteIv;
        @BindView(R.id.shopcart_price_tv)
        TextView priceTv;
        @BindView(R.id.shopcart_store_name)
        TextView shopcart_store_name;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(String data) {

        }
    }
    /**
     * Set by a stepper or confirmed delete; the response callbacks index mShopCartList with it, so
     * they rely on the list not changing while a request is pending.
     */
    private int curPositon=-1;
    private int curCount=0;
    /**
     * 加减购物车数量返回
     */
    @Override
    public void addOrsubBack(RefreshCartBean refreshCartBean) {
        // Any result except a response with code "200" writes curCount back into the stored row.
        // The row is then redrawn either way, e.g. a failed change from 3 to 4 shows 3 again.
        dismiss();
        if(null!=refreshCartBean){
            if(!"200".equals(refreshCartBean.getCode())){
                mShopCartList.get(curPositon).setQuantity(curCount+"");
                ToastUtil.showShort(mContext, refreshCartBean.getMsg());
            }
        }else{
            mShopCartList.get(curPositon).setQuantity(curCount+"");
        }
        notifyItemChanged(curPositon);
        callback.eback();
    }

    @Override
    public void delectCartBack(LoginBean loginBean) {
        dismiss();
        // Only code 200 removes the row. The bean leaves selectList first, while curPositon still
        // points at it, and then leaves the cart list. A full refresh and an EventBusBean post
        // follow, and on failure nothing changes.
        if(null!=loginBean&&loginBean.getCode()==200){
            if (selectList.contains(mShopCartList.get(curPositon))){
                selectList.remove(mShopCartList.get(curPositon));
            }
            mShopCartList.remove(curPositon);
            notifyDataSetChanged();
            callback.eback();
            EventBus.getDefault().post(new EventBusBean());
        }
    }

    private LoadDialog loadDialog;

    /**
     * A single LoadDialog is created lazily with the first text and reused; later calls change its
     * text only when a non-empty one is given.
     */
    public void show(String text) {
        if(loadDialog==null) {
            loadDialog = new LoadDialog(mContext, text);
        }
        if(!TextUtils.isEmpty(text)) {
            loadDialog.setText(text);
        }
        loadDialog.show();
    }

    /**
     * Does nothing if show has never been called.
     */
    public void dismiss() {
        if(loadDialog!=null) {
            loadDialog.dismiss();
        }
    }
}
