/*
 * Shows the goods of one order that can be sent back for after-sales service and lets the user
 * open a return request for a single item. initViews sets up the adapter over the shared datas
 * list, shows a progress indicator and asks the presenter for the order's items, passing the
 * user's token and session. loadDataBack later appends the result and refreshes the list. Tapping
 * an item's apply button either opens ApplyReturnsActivity for that item with request code 1 or
 * shows a message, depending on the item's validity flag. A result code of 1 from that screen is
 * passed back to this screen's caller, and this screen then closes.
 */
package com.telrizo.glory.activity.order;

import android.content.Intent;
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
import com.telrizo.glory.bean.ApplyReturnsListBean;
import com.telrizo.glory.presenter.order.ApplyReturnsListPresenter;
import com.telrizo.glory.utils.ToastUtil;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.order.IApplyReturnsListView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ApplyReturnsListActivity extends BaseActivity implements IApplyReturnsListView{

    @BindView(R.id.order_list_back)
    ImageView orderListBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.applyreturnslist_listview)
    ListView listview;
    private CommonAdapter<ApplyReturnsListBean.DataBean> adapter;
    private ApplyReturnsListPresenter applyReturnsListPresenter;

    /**
     * Handed to the adapter in initViews and only ever appended to in loadDataBack, which then
     * notifies the adapter.
     */
    private List<ApplyReturnsListBean.DataBean> datas=new ArrayList<>();

    @OnClick(R.id.order_list_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void loadDataBack(ApplyReturnsListBean bean) {
        // Hides the progress indicator whether or not data came back; a null bean or null data
        // leaves the list unchanged.
        dismiss();
        if(bean!=null&&bean.getData()!=null){
            // Appends rather than replaces; the load runs only once, from initViews, so the list
            // starts out empty.
            datas.addAll(bean.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request or result code leaves this screen open, and its list is not reloaded.
        if(requestCode==1&&resultCode==1)//从申请售后列表发起申请成功  给订单列表结果  订单列表刷新数据
        {
            setResult(1);
            finish();
        }
    }

    @Override
    protected void initViews() {
        title.setText("申请售后");
        // Each row shows the goods name, the quantity and the image; if the image fails to load,
        // error_small is shown instead.
        adapter=new CommonAdapter<ApplyReturnsListBean.DataBean>(this,datas,R.layout.applyreturnslist_itemview) {
            @Override
            public void convert(ViewHolder holder, final ApplyReturnsListBean.DataBean bean,int position) {
                holder.setText(R.id.applyreturnslist_tit_tv,bean.getGoods_name());
                holder.setText(R.id.applyreturnslist_count_tv,"数量："+bean.getQuantity());
                Glide.with(ApplyReturnsListActivity.this)
                        .load(bean.getGoods_image())
                        .error(R.drawable.error_small)
                        .into((ImageView) holder.getView(R.id.applyreturnslist_goods_iv));

                holder.getView(R.id.applyreturnslist_sq_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A value of 1 allows a new request, 0 means an earlier request is still
                        // pending, and any other value is taken to mean all goods were already
                        // returned.
                        int isValid = bean.getIs_valid();
                        if(isValid==1){//可以继续申请退货
                            String rec_id = bean.getRec_id();
                            Intent intent=new Intent(ApplyReturnsListActivity.this,ApplyReturnsActivity.class);
                            intent.putExtra("rec_id",rec_id);
                            // Request code 1 is what onActivityResult checks for.
                            startActivityForResult(intent,1);
                        }else if(isValid==0)
                        {
                            ToastUtil.showShort(ApplyReturnsListActivity.this,"该订单已经申请了退换货，必须等待上一次申请处理完毕才能继续申请");
                        }else
                        {
                            ToastUtil.showShort(ApplyReturnsListActivity.this,"该订单已经把所有商品退换货，无法继续申请退换货");
                        }
                    }
                });
            }
        };
        listview.setAdapter(adapter);

        // Dismissed again in loadDataBack.
        show("");
        // A missing order_id extra becomes an empty string.
        String orderId = getIntent().getExtras().getString("order_id", "");
        applyReturnsListPresenter=new ApplyReturnsListPresenter(this);
        // The presenter must exist before this call; its result arrives through loadDataBack on
        // this view interface.
        applyReturnsListPresenter.loadApplyReturnsListData(orderId, Utils.getToken(this),Utils.getSessionId(this));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_apply_returns_list;
    }
}
