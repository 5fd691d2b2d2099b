/*
 * Shows the shipping state of an order. initViews attaches two adapters to empty backing lists,
 * then asks the presenter for logistics data using the intent's order id and search type together
 * with the stored token and session id. queryLogisticsBack appends the ordered goods to the top
 * list and the tracking entries to the bottom list, then sets the carrier name and waybill number.
 * The adapters hold the same list objects the callback fills, so these lists must only be changed
 * in place and never replaced.
 */
package com.telrizo.glory.activity.order;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseActivity;
import com.telrizo.glory.adapter.CommonAdapter;
import com.telrizo.glory.adapter.ViewHolder;
import com.telrizo.glory.bean.QueryLogisticsBean;
import com.telrizo.glory.presenter.order.QueryLogisticsPresenter;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.order.IQueryLogisticsView;
import com.telrizo.glory.widget.MyListView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class QueryLogisticsActivity extends BaseActivity implements IQueryLogisticsView{

    @BindView(R.id.order_list_back)
    ImageView orderListBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.querylogistics_wlname_tv)
    TextView WlnameTv;
    @BindView(R.id.querylogistics_ordernum_tv)
    TextView ordernumTv;
    @BindView(R.id.querylogistics_toplistview)
    MyListView topListview;
    @BindView(R.id.querylogistics_bottomlistview)
    MyListView bottomListview;
    /**
     * This list and bottomDatas are handed to the adapters in initViews; queryLogisticsBack adds
     * to them and then calls notifyDataSetChanged.
     */
    private List<QueryLogisticsBean.DataBean.OgListBean> topDatas = new ArrayList<>();
    private List<QueryLogisticsBean.DataBean.ListBean> bottomDatas = new ArrayList<>();
    private QueryLogisticsPresenter queryLogisticsPresenter;
    private CommonAdapter<QueryLogisticsBean.DataBean.OgListBean> topAdapter;
    private CommonAdapter<QueryLogisticsBean.DataBean.ListBean> bottomAdapter;

    @Override
    protected void initViews() {
        title.setText("查看物流");

        // The adapters are attached before the request is sent, so topAdapter and bottomAdapter
        // already exist when queryLogisticsBack uses them.
        topListview.setAdapter(topAdapter = new CommonAdapter<QueryLogisticsBean.DataBean.OgListBean>(
                this,topDatas,R.layout.querylogistics_topitemview) {
            @Override
            public void convert(ViewHolder holder, QueryLogisticsBean.DataBean.OgListBean bean, int position) {
                holder.setText(R.id.querylogistics_tit_tv,bean.getGoods_name());//商品名称
                holder.setText(R.id.querylogistics_spec_tv,bean.getSpecification());//规格
                // Shown with an "x" prefix, so a quantity of 2 reads "x2".
                holder.setText(R.id.querylogistics_count_tv,"x"+bean.getQuantity());//购买数量
                // Glide is tied to this activity's lifecycle and shows error_small when the image
                // fails to load.
                Glide.with(QueryLogisticsActivity.this)
                        .load(bean.getGoods_image())
                        .error(R.drawable.error_small)
                        .into((ImageView) holder.getView(R.id.querylogistics_goods_iv));//商品图片
            }
        });

        bottomListview.setAdapter(bottomAdapter = new CommonAdapter<QueryLogisticsBean.DataBean.ListBean>(
                this,bottomDatas,R.layout.querylogistics_bottomitemview) {
            @Override
            public void convert(ViewHolder holder, QueryLogisticsBean.DataBean.ListBean bean, int position) {
                holder.setText(R.id.querylogistics_bottomview_tit_tv,bean.getStatus());//状态
                holder.setText(R.id.querylogistics_bottomview_time_tv,bean.getTime());//时间
            }
        });

        Bundle extras = getIntent().getExtras();
        // The keys here are "order_id" and "search_type"; a missing key yields an empty string.
        String orderId = extras.getString("order_id","");
        String searchType = extras.getString("search_type","");
        // Paired with the dismiss() call at the start of queryLogisticsBack.
        show("");
        queryLogisticsPresenter = new QueryLogisticsPresenter(this);
        queryLogisticsPresenter.queryLogisticsData(orderId,searchType, Utils.getToken(this),Utils.getSessionId(this));

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_query_logistics;
    }

    @OnClick(R.id.order_list_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void queryLogisticsBack(QueryLogisticsBean bean) {
        dismiss();
        if(bean != null && bean.getData() != null){
            QueryLogisticsBean.DataBean data = bean.getData();
            // A null or empty goods list leaves the top list and its adapter untouched; the
            // tracking list below follows the same rule.
            if(data.getOg_list() != null && data.getOg_list().size() > 0){
                // addAll appends to rows already present instead of replacing them.
                topDatas.addAll(data.getOg_list());
                topAdapter.notifyDataSetChanged();
            }
            if(data.getList() != null && data.getList().size()> 0){
                bottomDatas.addAll(data.getList());
                bottomAdapter.notifyDataSetChanged();
            }
            // The carrier and waybill labels are set whenever data is present, even if both lists
            // were empty.
            WlnameTv.setText("物流公司 "+data.getLogistics_name());
            ordernumTv.setText("运单编号 "+data.getLogi_sn());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
