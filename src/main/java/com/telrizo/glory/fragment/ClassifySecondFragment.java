/*
 * Displays one category passed in as a serialized CateBean.DataBean: a header with its image and
 * name, and a grid of its child entries. newInstance stores the entity in the arguments under
 * "datas", onCreate reads it back, and init fills the views once they are bound.
 */
package com.telrizo.glory.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseFragment;
import com.telrizo.glory.adapter.MyGridViewAdapter;
import com.telrizo.glory.bean.CateBean;
import com.telrizo.glory.widget.MyGridView;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 分类里面menu列表第二个页面
 */
public class ClassifySecondFragment extends BaseFragment {
    @BindView(R.id.lt_top)
    LinearLayout lt_top;
    @BindView(R.id.cate_twofragment_banner_iv)
    ImageView bannerIv;
    @BindView(R.id.cate_twofragment_catename_tv)
    TextView catenameTv;
    @BindView(R.id.cate_twofragment_gridview)
    MyGridView gridview;
    CateBean.DataBean datas;
    public MyGridViewAdapter mMyGridViewAdapter;
    private List<CateBean.DataBean> mCateList;

    /**
     * Passing the entity through the arguments Bundle lets it be restored when the system
     * recreates the fragment.
     */
    public static ClassifySecondFragment newInstance(CateBean.DataBean entity) {
        ClassifySecondFragment fragment = new ClassifySecondFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("datas", entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.cate_two_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments datas stays null and init would fail on its first access, so instances
        // should come from newInstance.
        if (getArguments() != null) {
            datas = (CateBean.DataBean) getArguments().getSerializable("datas");
        }
    }

    @Override
    protected void init() {
        super.init();

        // The header needs both the image and the name; if either is null the whole lt_top block
        // is hidden.
        if(datas.getCate_img() != null&&datas.getCate_name() != null){
            //图片
            Glide.with(getActivity()).load(datas.getCate_img()).error(R.color.border_line).into(bannerIv);
            //名字
            catenameTv.setText(datas.getCate_name());
        }else{
            lt_top.setVisibility(View.GONE);
        }
        //grdviewiem
        mMyGridViewAdapter = new MyGridViewAdapter(getContext());
        gridview.setAdapter(mMyGridViewAdapter);
        // The grid is filled with the category's child list.
        mMyGridViewAdapter.setList(datas.getChild());
    }
}
