/*
 * Second-level category screen: it reads a type and a title from the launching intent, shows the
 * title in the top bar and asks a SecondCatePresenter to load data for that type. A successful
 * result is only logged.
 */
package com.telrizo.glory.activity;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseHasTopActivity;
import com.telrizo.glory.bean.MoreCateBean;
import com.telrizo.glory.presenter.SecondCatePresenter;
import com.telrizo.glory.view.ISecondCateView;
import com.orhanobut.logger.Logger;

/**
 * 分类二级
 */
public class SecondCateActivity extends BaseHasTopActivity implements ISecondCateView {

    private SecondCatePresenter presenter;
    private String type;
    private String title;

    @Override
    protected int layoutId() {

        // The top bar is given an empty title here; getIntentData supplies the real one.
        setTopBar(true,"");
        return R.layout.activity_second_cate;
    }

    @Override
    protected void initViews() {

        // Must run before the presenter call because it sets type; without a type extra, null is
        // passed.
        getIntentData();

        presenter = new SecondCatePresenter(this);
        presenter.loadMoreCateData(type);
    }

    private void getIntentData() {

        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");

        setTopBarTitle(title);
    }

    @Override
    public void onLoadSuccess(MoreCateBean bean) {

        Logger.e(bean.getData().toString());
    }

    @Override
    public void onLoadFailed() {

    }

}
