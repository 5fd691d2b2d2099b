/*
 * Binds each CollectionBean.DataBean.ItemBean held by the base adapter to a row showing its name,
 * price and image, and wires two taps per row. Tapping the row opens ShopDetailActivity with the
 * goods id. Tapping the delete view shows a confirmation dialog whose first action hands an id,
 * the row position and the item's cate_id_2 to the DelectInterface registered through
 * setDelectInterface. That callback is read only when the user confirms, so it has to be
 * registered before a delete can be confirmed.
 */
package com.telrizo.glory.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.ShopDetailActivity;
import com.telrizo.glory.bean.CollectionBean;
import com.telrizo.glory.view.DelectInterface;
import com.bumptech.glide.Glide;
import com.diycoder.library.adapter.BaseAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

public class PersonBrowseHistoryRvAdapter extends BaseAdapter<CollectionBean.DataBean.ItemBean,PersonBrowseHistoryRvAdapter.ItemViewHolder> {

    private Context mContext;
    /**
     * Chooses the id sent on delete: 0 sends goods_id, and any other value sends the item's own
     * id.
     */
    private int type;

    public PersonBrowseHistoryRvAdapter(Context context, int type) {
        super(context);
        this.mContext = context;
        this.type = type;
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView adds the row to itself.
        View view = LayoutInflater.from(mContext).
                inflate(R.layout.person_browse_history_rv_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder holder, final int position) {
        final CollectionBean.DataBean.ItemBean itemBean = getItemData(position);
        holder.nameTv.setText(itemBean.getGoods_name());
        // The price is concatenated after the yuan sign as is, so a price of 12.50 shows as
        // ¥12.50.
        holder.priceTv.setText("¥"+itemBean.getPrice());
        // The placeholder drawable is shown until Glide has loaded default_image into the row's
        // image view.
        Glide.with(mContext).load(itemBean.getDefault_image()).placeholder(R.drawable.order_goods_placeholder).into(holder.image);
        //删除
        holder.delBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // type 0 passes goods_id to showDialog, otherwise the item's own id is passed;
                // cate_id_2 and the bound position go along in both cases.
                if (type == 0){
                    showDialog("确定删除？",itemBean.getGoods_id(),position,itemBean.getCate_id_2());
                }else {
                    showDialog("确定删除？",itemBean.getId(),position,itemBean.getCate_id_2());
                }
            }
        });
        //点击查看详情
        holder.mHistory_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext,ShopDetailActivity.class);
                // The detail screen always gets goods_id under the key "id", whatever the
                // adapter's type is.
                intent.putExtra("id",itemBean.getGoods_id());
                mContext.startActivity(intent);
            }
        });
    }
    /**
     * Looks up the five row views once for each inflated row, so binding does not repeat
     * findViewById.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder{

        ImageView image;
        TextView nameTv;
        TextView priceTv;
        TextView delBtn;
        LinearLayout mHistory_ll;

        public ItemViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.person_liulan_item_iv);
            nameTv = itemView.findViewById(R.id.person_liulan_item_name_tv);
            delBtn = itemView.findViewById(R.id.person_liulan_item_del_btn);
            priceTv = itemView.findViewById(R.id.person_liulan_item_price_tv);
            mHistory_ll = itemView.findViewById(R.id.history_ll);
        }
    }

    public DelectInterface delectInterface;

    /**
     * Builds and shows a message dialog with two actions that both dismiss it. Only the first
     * action forwards id, position and cate_id to delectInterface.delect, which leaves any change
     * to the list up to that listener.
     */
    private void showDialog(String msg, final String id, final int position, final String cate_id) {
        new QMUIDialog.MessageDialogBuilder(mContext)
                .setMessage(msg)
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        delectInterface.delect(id,position,cate_id);
                    }
                })
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }).show();
    }

    public void setDelectInterface(DelectInterface delectInterface){
        this.delectInterface = delectInterface;
    }
}
