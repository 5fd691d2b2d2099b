/*
 * Shows the user's saved goods as a paged list with delete and a category filter. Every loaded
 * page is appended to datas, the full local copy. The adapter shows either all of datas or only
 * the items whose cate_id_2 equals filterCate. The first load result fills the filter popup from
 * cate_list and max_items. Each successful delete removes the item from datas and lowers the
 * matching counts, then rebuilds the popup entries so popup positions keep matching cate_list.
 */
package com.telrizo.glory.activity.usercenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseHasTopActivity;
import com.telrizo.glory.adapter.PersonBrowseHistoryRvAdapter;
import com.telrizo.glory.bean.CollectionBean;
import com.telrizo.glory.bean.LoginBean;
import com.telrizo.glory.presenter.usercenter.UserCollectPresenter;
import com.telrizo.glory.utils.ListStrPopWindow;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.DelectInterface;
import com.telrizo.glory.view.PopItemClickListener;
import com.telrizo.glory.view.usercenter.IUserCollectView;
import com.diycoder.library.listener.ScrollListener;

import java.util.ArrayList;
import java.util.List;

//用户中心 --- 我的收藏

public class UserCollectActivity extends BaseHasTopActivity implements DelectInterface, IUserCollectView {


    @BindView(R.id.person_center_collect_rv)
    RecyclerView mPersonShoucangHistoryRv;
    @BindView(R.id.iv_all_cate)
    TextView mIvAllCate;
    @BindView(R.id.all_cate_contain)
    LinearLayout mAllCateContain;
    @BindView(R.id.tv_xiajia)
    TextView mTvXiajia;
    private PersonBrowseHistoryRvAdapter adapter;
    private UserCollectPresenter impl;
    /**
     * Paging cursor. "0" asks for the first page, and later it holds the id of the last item
     * loaded.
     */
    private String min_id="0";
    /**
     * Popup with an "all" entry followed by one entry per category; entry k, for k of 1 or more,
     * maps to cate_list index k-1.
     */
    private ListStrPopWindow filterPop;
    private int if_more;//判断是否还有更多的数据
    /**
     * Shown in the "all" entry and lowered by one on each successful delete.
     */
    private int max_items;//最大的收藏数量
    /**
     * Every item loaded so far across pages, unfiltered. The filter reads from it, and deletes are
     * mirrored into it.
     */
    private List<CollectionBean.DataBean.ItemBean> datas=new ArrayList<>();//数据列表
    /**
     * The cate_id_2 the adapter is filtered to, or null when it shows all.
     */
    private String filterCate;
    private MyScrollListener scrollListtener;

    @Override
    protected int layoutId() {
        setTopBar(true, "收藏的商品");
        return R.layout.activity_user_collect;
    }

    @Override
    protected void initViews() {
        // initPop runs before initRv, which starts the first load, so filterPop already exists
        // when loadCollectBack reads it.
        initPop();
        initRv();
    }

    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mPersonShoucangHistoryRv.setLayoutManager(layoutManager);
        mPersonShoucangHistoryRv.setHasFixedSize(true);
        adapter = new PersonBrowseHistoryRvAdapter(this,0);
        adapter.setDelectInterface(this);
        mPersonShoucangHistoryRv.setAdapter(adapter);
        scrollListtener = new MyScrollListener(layoutManager);
        mPersonShoucangHistoryRv.addOnScrollListener(scrollListtener);
        impl= new UserCollectPresenter(this);

        // Hidden until a non-null load result reaches loadCollectBack.
        mPersonShoucangHistoryRv.setVisibility(View.GONE);
        initData();
    }

    void initData() {
        show("");
        impl.loadCollection(min_id,"20",Utils.getToken(this), Utils.getSessionId(this));
    }


    @OnClick({R.id.all_cate_contain, R.id.tv_xiajia})
    public void onClick(View view) {
        int i = view.getId();
        if (i==R.id.all_cate_contain){
            // Opens the filter popup anchored to the category bar.
            filterPop.showPopupWindow(view);

        }

    }

    @Override
    public void delect(String cateId,int position,String goodsId) {
        //删除操作
        show("");
        // position and goodsId go with the request so delectBack can remove the row and also find
        // the item in datas.
        impl.delectCollect(cateId,Utils.getToken(this),Utils.getSessionId(this),position,goodsId);
    }

    @Override
    public void loadCollectBack(CollectionBean bean) {
        if (bean==null){
            return;
        }
        mPersonShoucangHistoryRv.setVisibility(View.VISIBLE);
        dismiss();
        if (bean==null||bean.getData()==null){
            scrollListtener.setLoadMore(false);
            adapter.setHasMoreData(false);
            return;
        }
        // datas grows with each page. If a filter is active, the new page is filtered together
        // with earlier pages instead of being shown unfiltered.
        datas.addAll(bean.getData().getItem());

        if (filterCate == null) {
            adapter.setDataList(bean.getData().getItem());
        } else {
            setFilterResult(filterCate);
        }
        if_more=bean.getData().getIf_more();
        if(if_more==1){

            scrollListtener.setLoadMore(true);
            adapter.setHasMoreData(true);
        }else {

            scrollListtener.setLoadMore(false);
            adapter.setHasMoreData(false);
        }

        // cate_list is replaced with each page's list, but the popup is built from it only on the
        // first load and later by resetData.
        cate_list = bean.getData().getCate_list();

        max_items = bean.getData().getMax_items();
        if(filterPop.getDatas().size()<1){//筛选列表还没有数据时初始化一次
            setCateData(max_items);
        }

    }

    private List<CollectionBean.DataBean.CateListBean> cate_list;
    /*
     *关于筛选
     */

    private void setCateData(int max_items) {
        // For example, max_items 5 with categories A(3) and B(2) gives the entries 全部(5), A(3) and
        // B(2).
        List<String> strs =new ArrayList<>();
        strs.add("全部"+"("+max_items+")");
        // cate_list must be set before this runs; loadCollectBack assigns it just before the first
        // call.
        for (CollectionBean.DataBean.CateListBean cate:cate_list) {
            strs.add(cate.getCate_name()+"("+cate.getCount()+")");
        }
        filterPop.setDatas(strs);
    }

    private void initPop() {
        if (filterPop==null){
            filterPop = new ListStrPopWindow(this);
            filterPop.setListener(new PopItemClickListener() {
                @Override
                public void itemClick(Object o, int position) {
                    // Position 0 is the "all" entry, so category entries are offset by one:
                    // position 2 reads cate_list index 1.
                    if (position==0){
                        //筛选全部的数据
                        filterCate = null;
                        adapter.getDataList().clear();
                        adapter.setDataList(datas);
                    }else {
                        String cate_id_2 = cate_list.get(position - 1).getCate_id_2();
                       //筛选 cate_id_2 一致的 itembean
                        setFilterResult(cate_id_2);
                    }
                }
            });

        }
    }

    private void setFilterResult(String cate_id_2) {
        // Recording the filter lets loadCollectBack reapply it when a new page arrives.
        filterCate = cate_id_2;
        List<CollectionBean.DataBean.ItemBean> datas_filte=new ArrayList<>();
        for (CollectionBean.DataBean.ItemBean data:datas) {
            // cate_id_2 is the receiver of equals, so an item with a null category simply fails to
            // match.
            if (cate_id_2.equals(data.getCate_id_2())){
                datas_filte.add(data);
            }
        }
        adapter.getDataList().clear();
        adapter.setDataList(datas_filte);
    }

    @Override
    public void delectBack(LoginBean bean, int position, String cate_id_2, String id) {
        dismiss();
        if (bean==null){
            return;
        }
        if (bean.getCode()==200){
            // position indexes the adapter's current list, which may be filtered, while resetData
            // finds the item in datas by goods id.
            adapter.getDataList().remove(position);
            adapter.notifyDataSetChanged();
            resetData(cate_id_2,id);
        }
    }

    private void resetData(String cate_id_2, String id) {
        int pos=-1;
        for (int i = 0; i < datas.size(); i++) {//找到数据位置
            String goods_id = datas.get(i).getGoods_id();

            // Stops at the first item with that goods id.
            if (goods_id.equals(id)){
                pos=i;
                break;
            }

        }
        datas.remove(pos);
        max_items--;//最大数量 自减
        for (int i = 0; i < cate_list.size(); i++) {
            String tempcate_id_2 = cate_list.get(i).getCate_id_2();
            int count = cate_list.get(i).getCount();
            // A category with a count of 1 is removed instead of dropping to 0, so it disappears
            // from the popup. For example, deleting the last B item turns 全部(4), A(3), B(1) into
            // 全部(3), A(3).
            if (cate_id_2.equals(tempcate_id_2)) {
                //修改对应坐标的分类的总数信息
                if(count>1){
                    cate_list.get(i).setCount(count-1);
                }else {
                    cate_list.remove(i);
                }
                break;
            }
        }

        //重新设置筛选分类数据
        setCateData(max_items);
    }

    class  MyScrollListener extends ScrollListener {
        public MyScrollListener(RecyclerView.LayoutManager layoutManager) {
            super(layoutManager);
        }
        @Override
        public void onLoadMore() {
            if(if_more==1){//以当前最后一条数据的 id 作为下一页的 min_id

                // This is the last item loaded, whatever filter the adapter shows.
                min_id= datas.get(datas.size()-1).getId();
                // initData requests the page after that cursor, and loadCollectBack appends the
                // result to datas.
                initData();

            }else {
                scrollListtener.setLoadMore(false);
                adapter.setHasMoreData(false);
            }

        }
    }

}
