/*
 * Shows the user's browsing history as a paged list of 20 items per request, with single-item
 * delete and a clear-all action. initViews builds the RecyclerView, adapter, scroll listener and
 * presenter, then makes the first request. Results come in through loadBrowseBack, delectBack and
 * clearBack. The paging state min_id and if_more is shared by two parts: loadBrowseBack records
 * whether more pages exist, and MyScrollListener turns the last shown item's id into the next
 * cursor.
 */
package com.telrizo.glory.activity.usercenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseHasTopActivity;
import com.telrizo.glory.adapter.PersonBrowseHistoryRvAdapter;
import com.telrizo.glory.bean.CollectionBean;
import com.telrizo.glory.bean.LoginBean;
import com.telrizo.glory.presenter.usercenter.UserBrowerPresenter;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.DelectInterface;
import com.telrizo.glory.view.usercenter.IUserBrowerView;
import com.diycoder.library.listener.HidingScrollListener;
import com.diycoder.library.listener.ScrollListener;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * 用户中心 -- 浏览历史
 */
public class UserBrowerActivity extends BaseHasTopActivity implements IUserBrowerView ,DelectInterface {

    @BindView(R.id.person_liulan_history_rv)
    RecyclerView mPersonLiulanHistoryRv;
    @BindView(R.id.browse_clear_tv)
    TextView clearTv;

    private PersonBrowseHistoryRvAdapter adapter;
    private UserBrowerPresenter impl;
    /**
     * Paging cursor sent with each request. "0" asks for the first page, and onLoadMore replaces
     * it with the id of the last item shown.
     */
    private String min_id="0";
    /**
     * A value of 1 means the server reported another page; any other value stops paging.
     */
    private int if_more;//判断是否还有更多的数据

    private HidingScrollListener scrollListtener;//滑动监听器

    @Override
    protected int layoutId() {
        setTopBar(true, "浏览记录");
        return R.layout.activity_user_brower;
    }

    @Override
    protected void initViews() {
        initRv();
        // The top bar's right button only opens the confirm dialog, so nothing is sent until the
        // user confirms.
        setRightButtom(R.string.clear_all, -1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearAll();
            }
        });
    }

    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mPersonLiulanHistoryRv.setLayoutManager(layoutManager);
        mPersonLiulanHistoryRv.setHasFixedSize(true);
        adapter = new PersonBrowseHistoryRvAdapter(this,1);
        // Registering this activity as the delete listener routes the adapter's item deletes to
        // delect.
        adapter.setDelectInterface(this);
        mPersonLiulanHistoryRv.setAdapter(adapter);


        scrollListtener = new MyScrollListener(layoutManager);
        mPersonLiulanHistoryRv.addOnScrollListener(scrollListtener);
        impl= new UserBrowerPresenter(this);

        // The list stays hidden until the first load result arrives; loadBrowseBack then makes it
        // visible even for an empty result.
        mPersonLiulanHistoryRv.setVisibility(View.GONE);

        initData();  //数据请求操作
    }

    void initData() {
        show("");
        // Sends the cursor, a page size of 20, the token and the session id. show("") puts up the
        // loading indicator that each callback dismisses.
        impl.loadBrowse(min_id,"20", Utils.getToken(this), Utils.getSessionId(this));
    }


    @Override
    public void delect(String id, int position, String goodsId) {
        show("");
        // position travels with the request so delectBack can remove the same row without
        // searching for it.
        impl.delectBrowse(id,Utils.getToken(this),Utils.getSessionId(this),position);
    }

    @Override
    public void loadBrowseBack(CollectionBean bean) {
        mPersonLiulanHistoryRv.setVisibility(View.VISIBLE);
        dismiss();

        // A missing body ends paging: the scroll listener stops asking for more and the adapter
        // drops its more-data state.
        if (bean==null||bean.getData()==null){
            scrollListtener.setLoadMore(false);
            adapter.setHasMoreData(false);
            return;
        }
        adapter.setDataList(bean.getData().getItem());
        if_more=bean.getData().getIf_more();

        // For example, if_more 1 keeps paging on, so scrolling to the end calls onLoadMore; 0
        // turns it off on both the listener and the adapter.
        if(if_more==1){

            scrollListtener.setLoadMore(true);
            adapter.setHasMoreData(true);
        }else {

            scrollListtener.setLoadMore(false);
            adapter.setHasMoreData(false);
        }



    }
    @Override
    public void delectBack(LoginBean bean,int position) {
        dismiss();
        if (bean==null){
            return;
        }
        if (bean.getCode()==200){
           // Only code 200 removes the row. Removal is by list position, so the position must
           // still match the row that was tapped.
           adapter.getDataList().remove(position);
           adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void clearBack(LoginBean bean) {
        dismiss();
        if (bean==null){
            return;
        }
        if (bean.getCode()==200){
            // After a successful clear, paging is switched off so scrolling the empty list
            // requests no further pages.
            adapter.getDataList().clear();
            adapter.notifyDataSetChanged();
            adapter.setHasMoreData(false);
            scrollListtener.setLoadMore(false);
        }
    }



    @OnClick(R.id.browse_clear_tv)
    public void onViewClicked(View view) {
        int i = view.getId();

    }
    private void clearAll() {
        // 清除
        new QMUIDialog.MessageDialogBuilder(this)
                .setMessage("清空记录")
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                       // Clear-all sends only the token, unlike load and delete, which also send
                       // the session id.
                       impl.clearAll(Utils.getToken(UserBrowerActivity.this));
                    }
                })
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Turns reaching the end of the list into the next page request.
     */
    class  MyScrollListener extends ScrollListener {
        public MyScrollListener(RecyclerView.LayoutManager layoutManager) {
            super(layoutManager);
        }
        @Override
        public void onLoadMore() {
            if(if_more==1){//以当前最后一条数据的 id 作为下一页的 min_id

                // If 20 items are shown, the id of the item at index 19 becomes min_id, and
                // initData requests the page after it.
                min_id= adapter.getItemData(adapter.getDataList().size()-1).getId();
                initData();

            }else {
                scrollListtener.setLoadMore(false);
                adapter.setHasMoreData(false);
            }

        }
    }

}
