/*
 * Shows the user's profile page. Based on the stored token, it switches between a logged-out panel
 * and a logged-in panel. It asks MinePresenter for profile, bottom-button and recommendation data,
 * and fills the views when the presenter calls back through IMineFragmentView. init creates the
 * presenter and starts the bottom-button and recommendation loads. onResume rereads the token each
 * time it runs and, when one is present, requests the profile, whose result drives the avatar,
 * name and order-count badges. Click handlers send the user to LoginActivity when no token is
 * stored, and otherwise to account settings or the order screens.
 */
package com.telrizo.glory.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telrizo.glory.GloryApplication;
import com.telrizo.glory.R;
import com.telrizo.glory.activity.LoginActivity;
import com.telrizo.glory.activity.base.BaseFragment;
import com.telrizo.glory.activity.order.CustomerServiceActivity;
import com.telrizo.glory.activity.order.OrderManagementActivity;
import com.telrizo.glory.activity.usercenter.AccountSettingActivity;
import com.telrizo.glory.adapter.MineBottomAdapter;
import com.telrizo.glory.adapter.PersonRecommendGvAdapter;
import com.telrizo.glory.bean.PersonBottomBean;
import com.telrizo.glory.bean.PersonFragmentBean;
import com.telrizo.glory.bean.PersonRecommendBean;
import com.telrizo.glory.presenter.MinePresenter;
import com.telrizo.glory.utils.SpUtils;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.IMineFragmentView;
import com.telrizo.glory.widget.MyGridView;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

public class MineFragment extends BaseFragment implements IMineFragmentView {
    @BindView(R.id.person_touxiang_logined)
    ImageView mPersonTouxiangLogined;
    @BindView(R.id.person_qianming_logined)
    TextView mPersonQianming;
    @BindView(R.id.logined_contain)
    LinearLayout mLoginedContain;
    @BindView(R.id.person_touxiang_login)
    ImageView mPersonTouxiang;
    @BindView(R.id.car_bg)
    ImageView mCarBg;
    @BindView(R.id.person_name_logined)
    TextView mPersonName;
    @BindView(R.id.login_contain)
    LinearLayout mLoginContain;
    @BindView(R.id.to_login)
    RelativeLayout mToLogin;
    @BindView(R.id.person_wait_pay)
    RelativeLayout mPersonWaitPay;
    @BindView(R.id.person_wait_shouhuo)
    RelativeLayout mPersonWaitShouhuo;
    @BindView(R.id.person_wait_pingjia)
    RelativeLayout mPersonWaitPingjia;
    @BindView(R.id.person_wait_tuikuan)
    RelativeLayout mPersonWaitTuikuan;
    @BindView(R.id.order_contain)
    RelativeLayout mOrderContain;
    @BindView(R.id.person_login_btn)
    Button mPersonLogin;
    @BindView(R.id.person_setting)
    Button mPersonSetting;
    @BindView(R.id.person_bottom_rv)
    RecyclerView mBottomRv;
    @BindView(R.id.dfh_tv)
    TextView shTv;
    @BindView(R.id.dfk_tv)
    TextView fkTv;
    @BindView(R.id.dpj_tv)
    TextView pjTv;
    @BindView(R.id.tk_tv)
    TextView tkTv;
    @BindView(R.id.all_order)
    RelativeLayout all_order;
    @BindView(R.id.person_bottom_rv_tj)
    MyGridView mBottomRvTj;
    /**
     * Token cached by onResume; onClick decides from this copy, while onViewClicked rereads the
     * token through Utils on every click.
     */
    String token;
    /**
     * Created in init and null before it, so onResume's call to loadPersonInfoData depends on init
     * having already run.
     */
    MinePresenter minePresenter;
    /**
     * Created once in initBottomRv and refilled in place by onLoadBottomSuccess through setList.
     */
    MineBottomAdapter mMineBottomAdapter;
    /**
     * Replaced by a new adapter on each successful recommendation load rather than updated.
     */
    PersonRecommendGvAdapter homeLikeGvAdapter;

    Unbinder unbinder;


    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * A failed load changes no views, so whatever the screen showed before stays.
     */
    @Override
    public void onLoadFailed() {

    }

    /**
     * The login button always opens LoginActivity. The settings button and the logged-in header
     * share one branch that reads the token cached by the last onResume: an empty or null token
     * leads to LoginActivity, any other value to AccountSettingActivity.
     */
    @OnClick({R.id.person_login_btn, R.id.person_setting, R.id.logined_contain})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.person_login_btn:
                go2Activity(LoginActivity.class);
                break;
            case R.id.person_setting:
            case R.id.logined_contain:
                if (TextUtils.isEmpty(token)) {
                    go2Activity(LoginActivity.class);
                } else {
                    go2Activity(AccountSettingActivity.class);
                }
                break;
        }
    }

    /**
     * Reruns whenever the fragment resumes, so a login or logout made elsewhere shows here. With
     * no token, the logged-out panel and no badges are shown. With a token, the logged-in panel is
     * shown and a profile request is made, whose answer arrives in onLoadPersonSuccess.
     */
    @Override
    public void onResume() {
        super.onResume();
        token = Utils.getToken(getContext());
        if (TextUtils.isEmpty(token)) {
            mLoginedContain.setVisibility(View.GONE);
            mLoginContain.setVisibility(View.VISIBLE);
            fkTv.setVisibility(View.GONE);
            shTv.setVisibility(View.GONE);
            pjTv.setVisibility(View.GONE);
            tkTv.setVisibility(View.GONE);
        } else {
            mLoginedContain.setVisibility(View.VISIBLE);
            mLoginContain.setVisibility(View.GONE);
            minePresenter.loadPersonInfoData(token);
        }
    }

    /**
     * Badges start hidden until counts arrive.
     */
    @Override
    protected void init() {
        super.init();
        fkTv.setVisibility(View.GONE);
        shTv.setVisibility(View.GONE);
        pjTv.setVisibility(View.GONE);
        tkTv.setVisibility(View.GONE);
        // The lists are set up before any load starts, so mMineBottomAdapter exists by the time
        // onLoadBottomSuccess can call setList.
        initBottomRv();
        // Fixed app/act parameters for the bottom-button request, passed to the presenter as they
        // are.
        Map<String, String> parmMap = new HashMap<>();

        parmMap.put("app", "common");
        parmMap.put("act", "member_button_list_new");
        minePresenter = new MinePresenter(this);
        minePresenter.loadBottomData(parmMap);
        // The recommendation request is sent with whatever token is stored, which may be empty for
        // a logged-out user.
        minePresenter.loadRecommendData(Utils.getToken(getContext()));

    }

    /**
     * Has three outcomes. When data is present, the profile and badges are filled. With no data
     * and code "404", stored preferences are cleared and the screen returns to its logged-out
     * state. Anything else, including a null bean, changes nothing.
     */
    @Override
    public void onLoadPersonSuccess(PersonFragmentBean bean) {
        if (bean != null && bean.getData() != null) {
            // The telephone is saved under the key "tel" on each successful load, overwriting the
            // previous value.
            SpUtils spUtils = new SpUtils(getContext());
            spUtils.putString("tel", bean.getData().getTelephone());
            PersonFragmentBean.DataBean data = bean.getData();
            PersonFragmentBean.DataBean.UserInfoBean user_info = data.getUser_info();
            String autograph = user_info.getAutograph();
            String avatar = user_info.getAvatar();
            user_info.getPhone();
            user_info.getPhone_mob();
            Glide.with(getActivity()).load(avatar).error(R.drawable.user_touxiang).into(mPersonTouxiangLogined);
            mPersonQianming.setText(autograph);
            Utils.setUserAutoGraph(getContext(), autograph);
            PersonFragmentBean.DataBean.StatusBean status = data.getStatus();
            int pending = status.getPending();//待付款
            int shipped = status.getShipped();//待收货
            int evaluated = status.getEvaluated();//待评价
            int refunded = status.getRefunded();//退款
            // All badges are hidden first, so a count that dropped to zero since the last load
            // loses its old number. Each nonzero count is then shown as text: pending 2 shows "2"
            // on fkTv, while 0 leaves it hidden.
            fkTv.setVisibility(View.GONE);
            shTv.setVisibility(View.GONE);
            pjTv.setVisibility(View.GONE);
            tkTv.setVisibility(View.GONE);
            if (pending != 0) {
                fkTv.setText(pending + "");
                fkTv.setVisibility(View.VISIBLE);
            }
            if (shipped != 0) {
                shTv.setText(shipped + "");
                shTv.setVisibility(View.VISIBLE);
            }
            if (evaluated != 0) {
                pjTv.setText(evaluated + "");
                pjTv.setVisibility(View.VISIBLE);
            }
            if (refunded != 0) {
                tkTv.setText(refunded + "");
                tkTv.setVisibility(View.VISIBLE);
            }


        } else if (bean != null && "404".equals(bean.getCode())) {
            // Clears every value held through SpUtils, then shows the logged-out panel with all
            // badges hidden, matching the no-token branch of onResume.
            Toast.makeText(GloryApplication.appContext, R.string.NoToken, Toast.LENGTH_SHORT).show();
            SpUtils spUtils = new SpUtils(getActivity());
            spUtils.clear();
            mLoginedContain.setVisibility(View.GONE);
            mLoginContain.setVisibility(View.VISIBLE);
            fkTv.setVisibility(View.GONE);
            shTv.setVisibility(View.GONE);
            pjTv.setVisibility(View.GONE);
            tkTv.setVisibility(View.GONE);
        }
        // Runs after either branch above but only when data exists, so the 404 case never reaches
        // it.
        if (bean != null && bean.getData() != null) {
            // When the trimmed nickname is blank, the stored user name is masked by keeping its
            // first three and last four characters. For example, "abcdefghijk" (length 11) becomes
            // "abc" + "****" + substring(7) = "abc****hijk".
            if (TextUtils.isEmpty(bean.getData().getUser_info().getNick_name().trim())) {
                String userName = Utils.getUserName(getContext());
                String s1 = userName.substring(0, 3);
                int length = userName.length();
                String s = userName.substring(length - 4);
                mPersonName.setText(s1 + "****" + s);
            } else {
                mPersonName.setText(bean.getData().getUser_info().getNick_name().trim());
            }
        }

    }

    @Override
    public void onLoadBottomSuccess(PersonBottomBean bean) {
        // A null bean or list is ignored, so the buttons from the previous load stay.
        if (bean != null && bean.getData() != null) {
            mMineBottomAdapter.setList(bean.getData());
        }
    }

    @Override
    public void onLoadRecommendSuccess(PersonRecommendBean bean) {
        if (bean != null && bean.getData() != null) {
            homeLikeGvAdapter = new PersonRecommendGvAdapter(getContext(), bean.getData());
            mBottomRvTj.setAdapter(homeLikeGvAdapter);

        }


    }

    /**
     * The bottom buttons go in a four-column grid. setHasFixedSize tells the RecyclerView that its
     * own size does not change with adapter content. Both lists are made non-focusable in touch
     * mode before requesting focus.
     */
    private void initBottomRv() {

        mBottomRv.setHasFixedSize(true);
        mBottomRv.setFocusableInTouchMode(false);
        mBottomRv.requestFocus();
        mBottomRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mMineBottomAdapter = new MineBottomAdapter(getActivity());
        mBottomRv.setAdapter(mMineBottomAdapter);
        mBottomRvTj.setFocusableInTouchMode(false);
        mBottomRvTj.requestFocus();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mine;
    }

    /**
     * Binds the annotated fields and click handlers to the view the base class returns. The
     * Unbinder is kept so onDestroyView can release the same bindings.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbinding after the view is destroyed nulls the bound fields and removes their click
     * listeners, so the fragment keeps no references into the old view hierarchy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Each entry rereads the token instead of using the cached field. Without a token, it opens
     * LoginActivity. Otherwise it opens OrderManagementActivity with a "position" extra, which is
     * 0 for all_order, 1 for person_wait_pay, 3 for person_wait_shouhuo and 4 for
     * person_wait_pingjia. For person_wait_tuikuan, it opens CustomerServiceActivity instead, with
     * no extra.
     */
    @OnClick({R.id.all_order, R.id.to_login, R.id.person_wait_pay, R.id.person_wait_shouhuo, R.id.person_wait_pingjia, R.id.person_wait_tuikuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_order:
                if (!TextUtils.isEmpty(Utils.getToken(getContext()))) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", 0);
                    goTo(OrderManagementActivity.class, bundle);
                } else {
                    go2Activity(LoginActivity.class);
                }

                break;
            case R.id.to_login:
                // bound for clicks but has no action
                break;
            case R.id.person_wait_pay:

                if (!TextUtils.isEmpty(Utils.getToken(getContext()))) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", 1);
                    goTo(OrderManagementActivity.class, bundle);
                } else {
                    go2Activity(LoginActivity.class);
                }

                break;
            case R.id.person_wait_shouhuo:
                if (!TextUtils.isEmpty(Utils.getToken(getContext()))) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", 3);
                    goTo(OrderManagementActivity.class, bundle);
                } else {
                    go2Activity(LoginActivity.class);
                }

                break;
            case R.id.person_wait_pingjia:
                if (!TextUtils.isEmpty(Utils.getToken(getContext()))) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", 4);
                    goTo(OrderManagementActivity.class, bundle);
                } else {
                    go2Activity(LoginActivity.class);
                }

                break;
            case R.id.person_wait_tuikuan:
                if (!TextUtils.isEmpty(Utils.getToken(getContext()))) {
                    go2Activity(CustomerServiceActivity.class);
                } else {
                    go2Activity(LoginActivity.class);
                }
                break;
        }
    }
}
