/*
 * Shows a product's comments in a RecyclerView, loading them page by page through
 * GoodsDeatilCommentPresenter with the product id from the arguments and the current type filter.
 * Nothing loads until the host calls initData; after that, each later page starts at the current
 * item count once the list scrolls to its end. Every reply goes to the adapter. A page of exactly
 * PAGE_SIZE comments keeps paging on, while a shorter or missing page stops it and may show the
 * empty text.
 */
package com.telrizo.glory.fragment.shopdetail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseFragment;
import com.telrizo.glory.adapter.GoodsDetailCommentAdapter;
import com.telrizo.glory.bean.GoodsDetailCommentBean;
import com.telrizo.glory.presenter.GoodsDeatilCommentPresenter;
import com.telrizo.glory.view.IGoodsDetailCommentView;
import com.diycoder.library.listener.ScrollListener;

import java.util.List;

/**
 * 商品评价页：评论列表，每页20条，滑到底加载下一页
 */
public class GoodsCommentFragment extends BaseFragment implements GoodsInfoFragment.CallBackGoodComment, IGoodsDetailCommentView {
    private static final int PAGE_SIZE = 20;
    private View nodataTv;
    private GoodsDetailCommentAdapter adapter;
    private ScrollListener scrollListener;
    private GoodsDeatilCommentPresenter presenter;
    //all 全部评价 good 好评
    private String type = "all";

    public static GoodsCommentFragment newInstant(Bundle bundle) {
        GoodsCommentFragment fragment = new GoodsCommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_goods_comment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nodataTv = view.findViewById(R.id.nodata_tv);
        RecyclerView recyclerView = view.findViewById(R.id.goods_comment_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new GoodsDetailCommentAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        scrollListener = new ScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                // The offset is the number of items already held; for example, after two full
                // pages of 20, the next request starts from 40.
                load(adapter.getDataList().size());
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        presenter = new GoodsDeatilCommentPresenter(this);
    }

    /**
     * Loads the first page; the host calls it when the comment tab is first shown.
     */
    public void initData() {
        load(0);
    }

    private void load(int minId) {
        // This expects an "id" argument supplied through newInstant; the offset and the page size
        // are sent as strings.
        presenter.loadGoodsComment(getArguments().getString("id"), String.valueOf(minId), String.valueOf(PAGE_SIZE), type);
    }

    @Override
    public void goToGoodComment() {
        type = "good";
        // Clears the held items so that later page offsets count only the good comments; type
        // stays "good" for every load from now on.
        adapter.getDataList().clear();
        initData();
    }

    @Override
    public void loadCommentBack(GoodsDetailCommentBean bean) {
        List<GoodsDetailCommentBean.DataBean.CommentsBean> comments = null;
        if (bean != null && bean.getData() != null) {
            comments = bean.getData().getComments();
        }
        adapter.setDataList(comments);
        // A full page means more may follow: 20 comments keeps paging on, while 7 comments or none
        // stops it.
        boolean more = comments != null && comments.size() == PAGE_SIZE;
        scrollListener.setLoadMore(more);
        adapter.setHasMoreData(more);
        // This runs after setDataList so it reflects the adapter's whole list, not just the page
        // that just arrived.
        nodataTv.setVisibility(adapter.getDataList().isEmpty() ? View.VISIBLE : View.GONE);
    }
}
