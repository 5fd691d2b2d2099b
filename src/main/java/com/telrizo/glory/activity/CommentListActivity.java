/*
 * Lists the goods of one order, each row with name, specification, price, image and a button that
 * opens CommentActivity for that item. The goods arrive as a serialized list under "datas" in the
 * launching intent's extras, which must be present. A result code of 1 from CommentActivity, or a
 * tap on back, returns result 1 to the caller and closes this screen.
 */
package com.telrizo.glory.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseActivity;
import com.telrizo.glory.adapter.CommonAdapter;
import com.telrizo.glory.adapter.ViewHolder;
import com.telrizo.glory.bean.OrderBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CommentListActivity extends BaseActivity {

    @BindView(R.id.order_list_back)
    ImageView orderListBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.commentlist_listview)
    ListView listview;
    private List<OrderBean.DataBean.ListBean.OrderGoodsBean> datas = new ArrayList<>();
    @Override
    protected int layoutId() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected void initViews() {
        title.setText("订单商品");
        Bundle extras = getIntent().getExtras();
        List<OrderBean.DataBean.ListBean.OrderGoodsBean> goodslist = (List<OrderBean.DataBean.ListBean.OrderGoodsBean>) extras.getSerializable("datas");
        datas.addAll(goodslist);
        listview.setAdapter(new CommonAdapter<OrderBean.DataBean.ListBean.OrderGoodsBean>(this,goodslist,R.layout.commentlist_itemview) {

            @Override
            public void convert(ViewHolder holder, OrderBean.DataBean.ListBean.OrderGoodsBean item, int position) {

                holder.setText(R.id.order_childview_tit_tv,item.getGoods_name());
                holder.setText(R.id.order_childview_spec_tv,item.getSpecification());
                holder.setText(R.id.order_childview_price_tv,"¥"+item.getPrice());

                holder.getView(R.id.order_childview_comment_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // rec_id identifies the order line, and it is sent to CommentActivity
                        // under the key "goods_id".
                        String rec_id = item.getRec_id();
                        Intent intent = new Intent(CommentListActivity.this,CommentActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("goods_id",rec_id);
                        intent.putExtras(bundle);
                        // Request code 1 is matched in onActivityResult below.
                        startActivityForResult(intent,1);
                    }
                });

                // Falls back to the small error drawable when the image cannot be loaded.
                Glide.with(CommentListActivity.this).load(item.getGoods_image()).error(R.drawable.error_small).into(((ImageView) holder.getView(R.id.order_childview_iv)));
            }
        });
    }

    @OnClick(R.id.order_list_back)
    public void onViewClicked() {
        // Result 1 is returned on back as well, so the caller gets the same result code whether
        // the user finished a review or just left.
        setResult(1);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a finished review (request 1 and result 1) closes this list; any other result
        // leaves it open for the remaining goods.
        if(requestCode == 1 && resultCode == 1){
            setResult(1);
            finish();
        }
    }
}
