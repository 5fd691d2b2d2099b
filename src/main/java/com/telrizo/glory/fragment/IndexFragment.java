/*
 * Shows the home screen list. Setup measures a scroll threshold, builds a hidden RecyclerView with
 * its adapter, asks IndexPresenter for the home data, and wires pull-to-refresh and the keyboard
 * search action, in that order. The presenter answers through onLoadIndexSuccess or
 * onLoadIndexFailed. These fill or hide the list and stop the refresh spinner, and a pull refresh
 * repeats the same request. A scroll listener keeps a running offset in sumY that decides when the
 * back-to-top button appears, and the cart callbacks show a toast, posting an EventBus event on
 * success.
 */
package com.telrizo.glory.fragment;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.CartActivity;
import com.telrizo.glory.activity.ProductListActivity;
import com.telrizo.glory.activity.X5WebviewActivity;
import com.telrizo.glory.activity.base.BaseFragment;
import com.telrizo.glory.adapter.ThirdHomeFragmentAdapter;
import com.telrizo.glory.bean.AddShopCartBean;
import com.telrizo.glory.bean.EventBusBean;
import com.telrizo.glory.bean.ThirdHomeBean;
import com.telrizo.glory.presenter.IndexPresenter;
import com.telrizo.glory.utils.DensityUtil;
import com.telrizo.glory.utils.SpUtils;
import com.telrizo.glory.view.AddShopCarView;
import com.telrizo.glory.view.IIndexView;
import com.telrizo.glory.widget.MyRecyclerView;

import org.greenrobot.eventbus.EventBus;

public class IndexFragment extends BaseFragment implements IIndexView,AddShopCarView {


    /**
     * Running vertical scroll offset in pixels, the sum of every dy the scroll listener has seen;
     * nothing in this class resets it, not even a pull refresh.
     */
    int sumY;
    /**
     * Offset in pixels that sumY must pass before the back-to-top button is shown; it is computed
     * once in init.
     */
    float distance;
    @BindView(R.id.img_notice)
    ImageView img_notice;
    @BindView(R.id.img_to_top)
    ImageView img_to_top;
    @BindView(R.id.lt_msg)
    LinearLayout lt_msg;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.lt_scan)
    LinearLayout lt_scan;
    @BindView(R.id.tv_scan)
    TextView tv_scan;
    @BindView(R.id.bar_scan)
    ImageView bar_scan;
    @BindView(R.id.recyclerView)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.home_refresh)
    SwipeRefreshLayout mHomeRefresh;

    @BindView(R.id.search_contain)
    RelativeLayout mSearchContain;
    @BindView(R.id.third_home_heard_line)
    View mThirdHomeHeardLine;
    @BindView(R.id.bar_news)
    ImageView mBarNews;

    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.heard_location_iv)
    ImageView mHeardLocationIv;
    @BindView(R.id.new_home_search)
    ImageView mNewHomeSearch;
    @BindView(R.id.third_home_city_position_tv)
    TextView mThirdHomeCityPositionTv;

    private ThirdHomeFragmentAdapter mAdapter;

    ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();

    int endColor = Color.WHITE;
    int startColor = Color.TRANSPARENT;
    int lineEndColor = R.color.lineColor;
    IndexPresenter presenter;

    public static IndexFragment newInstance() {
        return new IndexFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        super.init();
        // Screen width times 380 over 750, minus 45dp converted to pixels; for example, a
        // 1080-pixel-wide screen gives 1080*380/750, about 547, before the 45dp is taken off.
        distance= DensityUtil.getScreenWidth(getActivity())*380/750-DensityUtil.dip2px(getActivity(),45);
        // Order matters: the adapter from initRv must exist before the request sent in iniData can
        // answer, and the presenter created in iniData must exist before initRefresh lets a pull
        // gesture call it.
        initRvListener();
        initRv();
        iniData();
        initRefresh();
        initEt();
    }


    /**
     * IndexFragment_ViewBinding forwards clicks on these three views here, through a debouncing
     * listener.
     */
    @OnClick({R.id.lt_msg,R.id.img_to_top,R.id.img_notice})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.lt_msg:
                go2Activity(CartActivity.class);
                break;
            case R.id.img_to_top:
                // As the list scrolls back, the scroll listener lowers sumY and hides this button
                // once it reaches zero or below.
                mRecyclerView.smoothScrollToPosition(0);
                break;
            case R.id.img_notice:
                // Opens the notice page in X5WebviewActivity with a fixed title.
                X5WebviewActivity.go(getContext(),  " https://m.shop.example/?act=message_list",  "公告");
                break;
        }
    }

    @Override
    public void onLoadIndexSuccess(ThirdHomeBean bean) {

        if (bean != null && mRecyclerView != null) {
            // The code is compared as a string, so any other value, including a null code, takes
            // the else branch and hides the list.
            if ("200".equals(bean.getCode())) {
                // The telephone from the response is saved under the key "tel" in SpUtils before
                // the adapter gets the data.
                new SpUtils(getContext()).putString("tel",bean.getData().getTelephone());
                mRecyclerView.setVisibility(View.VISIBLE);
                // The adapter gets the whole data object on every successful load, each pull
                // refresh included.
                mAdapter.setAllDataList(bean.getData());
            }else {
                mRecyclerView.setVisibility(View.GONE);
            }
        }

        // The spinner is stopped on every outcome, including a null bean. The null checks cover a
        // callback that arrives after unbind has cleared the view fields.
        if (mHomeRefresh != null)
            mHomeRefresh.setRefreshing(false);
    }
    @Override
    public void onLoadIndexFailed() {
        // A callback that arrives after unbind has cleared the view fields has nothing to update.
        if (mHomeRefresh == null)
            return;
        mHomeRefresh.setRefreshing(false);
        mRecyclerView.setVisibility(View.GONE);
        Toast.makeText(getContext(),R.string.no_response,Toast.LENGTH_SHORT).show();

    }

    /**
     * RV滚动监听
     */
    private void initRvListener() {
        // The button has hysteresis: with distance 400, scrolling down to sumY 500 shows it,
        // scrolling back to 200 leaves it shown, and only sumY 0 or below hides it again.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                sumY += dy;
                if (sumY <= 0) {
                    img_to_top.setVisibility(View.GONE);
                } else if (sumY > distance) {
                    img_to_top.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Puts the header widgets into a light look: white text and white icons on transparent
     * backgrounds.
     */
    private void startstatus()
    {
        mNewHomeSearch.setImageResource(R.drawable.ic_search_grey);
        mBarNews.setImageResource(R.drawable.third_home_tran_msg);
        mThirdHomeCityPositionTv.setTextColor(getResources().getColor(R.color.white));
        mEtSearch.setHintTextColor(getResources().getColor(R.color.white));
        mEtSearch.setTextColor(getResources().getColor(R.color.white));
        mEtSearch.setBackgroundResource(R.drawable.bg_solid_corner_white_50);
        mEtSearch.setHintTextColor(getResources().getColor(R.color.text_default));
        tv_msg.setTextColor(getResources().getColor(R.color.white));
        lt_msg.setBackgroundResource(R.drawable.bg_solid_corner_tran);
        tv_scan.setTextColor(getResources().getColor(R.color.white));
        lt_scan.setBackgroundResource(R.drawable.bg_solid_corner_tran);
        bar_scan.setImageResource(R.drawable.ic_scan_white);



    }
    /**
     * Counterpart of startstatus: it switches the same widgets to dark text and black icons on
     * transparent backgrounds.
     */
    private void finishstatus()
    {
        mNewHomeSearch.setImageResource(R.drawable.ic_search_white);
        mBarNews.setImageResource(R.drawable.ic_msg_black);
        mThirdHomeCityPositionTv.setTextColor(getResources().getColor(R.color.grey1));
        mEtSearch.setHintTextColor(getResources().getColor(R.color.text_default));
        mEtSearch.setTextColor(getResources().getColor(R.color.text_default));
        mEtSearch.setBackgroundResource(R.drawable.bg_solid_corner_gray_d);
        mEtSearch.setHintTextColor(getResources().getColor(R.color.white));

        lt_msg.setBackgroundResource(R.color.transparent);
        tv_msg.setTextColor(getResources().getColor(R.color.black));
        tv_scan.setTextColor(getResources().getColor(R.color.black));
        lt_scan.setBackgroundResource(R.color.transparent);
        bar_scan.setImageResource(R.drawable.ic_scan_black);




    }



    private void initRefresh() {
        mHomeRefresh.setOnRefreshListener(mOnRefreshListener);
    }

    private void initRv() {
        // The list stays hidden until a response with code "200" arrives.
        mRecyclerView.setVisibility(View.GONE);
        // The adapter is created here, before any request, so onLoadIndexSuccess always has one to
        // fill; the fragment is passed in as its second argument.
        mAdapter = new ThirdHomeFragmentAdapter(getActivity(),this);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void iniData() {
        // No pull gesture started this first load, so the spinner is turned on by hand; both
        // presenter callbacks turn it off.
        mHomeRefresh.setRefreshing(true);
        presenter=new IndexPresenter(this);
        presenter.loadThirdHomeData(DensityUtil.getVersionName(getActivity()));
    }

    /**
     * 刷新数据监听
     */
    private SwipeRefreshLayout.OnRefreshListener mOnRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {

            // The layout already shows its spinner during a pull; the presenter used here was
            // created in iniData before this listener was registered.
            presenter.loadThirdHomeData(DensityUtil.getVersionName(getActivity()));
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_index;
    }

    // 软键盘搜索事件
    private void initEt() {
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the Search action is handled; any other action returns false so the
                // EditText's default handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {

                    // 隐藏键盘
                    ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);

                    // Input is trimmed first, so whitespace-only input such as two spaces counts
                    // as empty and shows the toast without navigating.
                    String text = mEtSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(text)) {
                        Toast.makeText(getContext(), "内容不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        // The box is cleared before navigating, and the trimmed text goes to
                        // ProductListActivity under the key "keyword".
                        mEtSearch.setText("");
                        go2ActivityWithString(ProductListActivity.class, getContext(), "keyword", text);
                    }
                    // The search action is consumed in both branches.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }
    @Override
    public void onLoadAddShopCarSuccess(AddShopCartBean bean) {
        // The response message is shown with a fixed prefix, then an EventBusBean built from null
        // and 0 is posted on the default bus for its subscribers.
        Toast.makeText(getContext(),"添加"+bean.getMsg(),Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new EventBusBean(null,0));

    }

    @Override
    public void onLoadAddShopCarFailed(String s) {

        // The failure text from the presenter is shown as it is.
        Toast.makeText(getContext(),s,Toast.LENGTH_SHORT).show();
    }
}
