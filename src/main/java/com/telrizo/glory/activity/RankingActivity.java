/*
 * Shows a ranking screen. initViews asks a RankingPresenter for ranking data using the stored
 * token and sets up a vertical list. The presenter answers through onLoadSuccess or onLoadFailed.
 * A successful result fills the list adapter and three header texts from the user part of the
 * response, while a failed load leaves the screen unchanged. Tapping the back image closes the
 * activity.
 */
package com.telrizo.glory.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseActivity;
import com.telrizo.glory.adapter.RankingAdapter;
import com.telrizo.glory.bean.RankingBean;
import com.telrizo.glory.presenter.RankingPresenter;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.IRankinhgView;
import com.orhanobut.logger.Logger;

public class RankingActivity extends BaseActivity implements IRankinhgView {


    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_paiming)
    TextView tv_paiming;
    @BindView(R.id.tv_gongxian)
    TextView tv_gongxian;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private RankingPresenter presenter;
    private RankingAdapter adapter;

    @Override
    protected int layoutId() {
        return R.layout.activity_ranking;
    }

    @Override
    protected void initViews() {

        // The request goes out before initRv creates the adapter, so onLoadSuccess, which writes
        // to adapter, relies on the result arriving after initViews returns.
        presenter = new RankingPresenter(this);
        presenter.loadRankingData(Utils.getToken(this));
        initRv();
    }

    private void initRv() {
        // Declares that adapter changes never alter the list's own size, so it can skip
        // re-measuring itself on updates.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        adapter = new RankingAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void onLoadSuccess(RankingBean bean) {
        Logger.e(bean.toString());

        adapter.setRankingList(bean.getData().getList());

        // An empty or null title is replaced by a fixed login prompt; the ranking and contribution
        // lines below are written in both cases, each as a label prefix followed by the value.
        if(TextUtils.isEmpty(bean.getData().getUser().getTitle())){
            tv_title.setText("登录后可查看自己的排名");
        }else {
            tv_title.setText(bean.getData().getUser().getTitle());

        }
        tv_paiming.setText("企业排名："+bean.getData().getUser().getRanking());
        tv_gongxian.setText("贡献值："+bean.getData().getUser().getAmount());
    }

    @OnClick({R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                RankingActivity.this.finish();
                break;

        }
    }
}
