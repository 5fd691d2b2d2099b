/*
 * Shows a category tab: a selectable list of top-level categories on the left, a child fragment on
 * the right with the chosen category's contents, and a search box that opens the product list with
 * the typed keyword. ClassifyPresenter loads the categories in init and calls back onLoadSuccess.
 * That callback stores them, checks the entry whose id matches HomeActivity.clickCate and shows
 * the first entry's pane. Taps on the left list come back through mback and swap the pane, while
 * EventBus events and setCateID move the check mark by id. The fragment is registered with
 * EventBus from onCreate until onDestroy.
 */
package com.telrizo.glory.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.HomeActivity;
import com.telrizo.glory.activity.ProductListActivity;
import com.telrizo.glory.activity.base.BaseFragment;
import com.telrizo.glory.adapter.CateRvLeftAdapter;
import com.telrizo.glory.bean.CateBean;
import com.telrizo.glory.bean.EventBusBean;
import com.telrizo.glory.presenter.ClassifyPresenter;
import com.telrizo.glory.view.IClassifyView;
import com.telrizo.glory.view.ObjectCallBack;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
* 分类页
*/
public class ClassifyFragment extends BaseFragment implements IClassifyView, ObjectCallBack {
    @BindView(R.id.cate_rv_left)
    RecyclerView mCateRvLeft;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.cate_layout)
    LinearLayout cate_layout;

    /**
     * Last non-empty category result; null until the first successful load, and every check-mark
     * update is skipped while it is null.
     */
    private CateBean cateBean;
    CateRvLeftAdapter mCateRvLeftAdapter;
    ClassifyPresenter classifyPresenter;
    private String cateid ;
    /**
     * Index of the checked entry handed to the adapter; it starts at 0 and keeps its old value
     * when no id matches.
     */
    private int position = 0;
    

    public static ClassifyFragment newInstance() {
        return new ClassifyFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_classify;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void init() {
        super.init();

        initCateRvLeft();
        initEt();

        classifyPresenter = new ClassifyPresenter(this);
        classifyPresenter.loadClassifyData();

    }

    /**
     * Needs init to have run, since classifyPresenter is created there; the mark is moved on the
     * current data and then the list is reloaded.
     */
    public void setCateID(String cateID) {
            cateid = cateID;
            setCateStatus(cateid );

        classifyPresenter.loadClassifyData();
    }
    private void initEt() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                            getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String content = et_search.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        Toast.makeText(getContext(), "内容不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        // The field is cleared before leaving, so the box is empty on return; the
                        // keyword goes to ProductListActivity under the extra "keyword".
                        et_search.setText("");
                        go2ActivityWithString(ProductListActivity.class, getContext(), "keyword",content);
                    }

                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onLoadSuccess(CateBean cateBean) {
        Log.e("22","");
        // An empty list leaves the tab as it is: the left list and the pane both need an entry.
        if (cateBean != null && cateBean.getData()!=null && !cateBean.getData().isEmpty()) {
            this.cateBean =  cateBean;
            // The cast requires the host to be HomeActivity; its clickCate id decides which entry
            // starts checked.
            String ids = ((HomeActivity)getActivity()).clickCate ;
            setCateStatus(ids);
            mCateRvLeftAdapter.setCateRvLeftList(this.cateBean.getData(),position);

            // commitNowAllowingStateLoss runs the replace at once and does not throw if the host's
            // state was already saved.
            getChildFragmentManager().beginTransaction().replace(R.id.classify_contents,
                    ClassifySecondFragment.newInstance(this.cateBean.getData().get(0))).commitNowAllowingStateLoss();//默认显示第一个分类的内容

        }

    }

    @Override
    public void onLoadFailed() {

    }


    private void initCateRvLeft() {
        mCateRvLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        mCateRvLeft.setHasFixedSize(true);
        mCateRvLeftAdapter = new CateRvLeftAdapter(getActivity());
        mCateRvLeftAdapter.setCallback(this);
        mCateRvLeft.setAdapter(mCateRvLeftAdapter);
    }

    /**
     * Called by the left adapter with the tapped position and item; the item is cast to
     * CateBean.DataBean, and a null item leaves the pane unchanged.
     */
    @Override
    public void mback(int position, Object o) {
        CateBean.DataBean dataBean = (CateBean.DataBean) o;
        if (dataBean != null) {
            //选中的时候

            getChildFragmentManager().beginTransaction().replace(R.id.classify_contents,
                    ClassifySecondFragment.newInstance(dataBean)).commit();


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives category selections posted on the default EventBus; e.g. an event with cate_id "5"
     * over ids "3","5","8" checks the second entry, sets position to 1 and redraws the list.
     */
    @Subscribe
    public void onEvent(EventBusBean szBean) {
        Logger.e(szBean.getDataBean().getCate_id() + "分类");
        cateid = szBean.getDataBean().getCate_id();
        setCateStatus(cateid);
        if (cateBean != null) {
            mCateRvLeftAdapter.setCateRvLeftList(cateBean.getData(), position);
        }
    }

    /**
     * Checks the entries whose cate_id equals id and unchecks the rest, with position ending at
     * the last match. A null id matches nothing, so all entries are unchecked and position stays
     * as it was.
     */
    private void setCateStatus(String id) {
        if (cateBean != null) {
            for (int i = 0; i < cateBean.getData().size(); i++) {
                if (cateBean.getData().get(i).getCate_id().equals(id)) {
                    cateBean.getData().get(i).setCheck(true);
                    position = i;
                } else {
                    cateBean.getData().get(i).setCheck(false);
                }
            }
        }

    }

}
