/*
 * Shows orders in five pages of a ViewPager, each a TabFragment created with a "type" int from 0
 * to 4, and a TabLayout labelled from titles. An optional "position" extra in the launching intent
 * picks the starting page. Results delivered to this activity are passed on to every fragment its
 * support fragment manager holds.
 */
package com.telrizo.glory.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseActivity;
import com.telrizo.glory.fragment.TabFragment;

import java.util.List;

//订单管理
public class OrderManagementActivity extends BaseActivity{

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.order_management_tablayout)
    TabLayout tablayout;
    @BindView(R.id.order_management_view_pager)
    ViewPager viewPager;
    @BindView(R.id.order_list_back)
    ImageView mOrderListBack;

    /**
     * Tab labels; the array length sets the page count, and each index equals the "type" given to
     * that page's fragment.
     */
    private String[] titles={"全部","待付款","待发货","待收货","待评价"};

    private String[] mData=new String[20];

    /**
     * Starting page index from the intent; Bundle.getInt returns 0 when "position" is absent,
     * which opens the first tab.
     */
    private int curPosition;

    @Override
    protected int layoutId() {
        return R.layout.order_management_activity;
    }

    /**
     * Bound to the back view; closing the activity is its only effect.
     */
    @OnClick(R.id.order_list_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void initViews() {
        title.setText("订单管理");
        //viewpager加载adapter
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        //TabLayout
        tablayout.setupWithViewPager(viewPager);
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            curPosition=extras.getInt("position");
            // ViewPager clamps an index outside 0–4 to the nearest page; e.g. position 1 opens the
            // second tab, labelled titles[1].
            viewPager.setCurrentItem(curPosition);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment the manager lists gets the same request code, result code and data, so
        // each page can inspect the result.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode,resultCode,data);
        }
    }

    /**
     * Builds the pages on demand: a page's type matches its position and its title comes from the
     * same index in titles.
     */
    class FragmentAdapter extends FragmentPagerAdapter{

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Each case gives the fragment a Bundle whose "type" equals the position; e.g.
            // position 3 yields type 3, shown under titles[3].
            switch (position){
                case 0:
                    Bundle bundle0 = new Bundle();
                    bundle0.putInt("type",0);
                    return TabFragment.newInstance(bundle0);

                case 1:
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("type",1);
                    return TabFragment.newInstance(bundle1);

                case 2:
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("type",2);
                    return TabFragment.newInstance(bundle2);

                case 3:
                    Bundle bundle3 = new Bundle();
                    bundle3.putInt("type",3);
                    return TabFragment.newInstance(bundle3);

                case 4:
                    Bundle bundle4 = new Bundle();
                    bundle4.putInt("type",4);
                    return TabFragment.newInstance(bundle4);

                default:
                        break;
            }
            // getCount bounds the pager to positions 0–4, so the pager itself does not ask for a
            // position that reaches here.
            return null;
        }

        @Override
        public int getCount() {
            // titles and the switch in getItem must grow together: a position without a case
            // returns null.
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        // Pages are kept; nothing is destroyed here.
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

}
