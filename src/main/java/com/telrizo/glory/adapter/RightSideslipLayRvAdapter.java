/*
 * Feeds a RecyclerView with filter properties, one row per PropBean, each row showing the property
 * name, the chosen value's text and a grid of options. Binding a row gives its grid a
 * RightSideslipLayChildAdapter, built once per grid and refilled with replaceAll afterwards. It
 * also registers a callback that writes the picked value into the row and forwards it through
 * ShowPopCallBack. Tapping the header layout toggles the grid, flips the bean's open flag and
 * redraws the whole list. mMChildAdapter is shared by all holders and ends up pointing at the
 * child adapter of the row bound last.
 */
package com.telrizo.glory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrizo.glory.R;
import com.telrizo.glory.bean.ShopListBean;
import com.telrizo.glory.widget.AutoMeasureHeightGridView;
import com.telrizo.glory.widget.OnClickListenerWrapper;

import java.util.List;

public class RightSideslipLayRvAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Held by reference as passed in, not copied; code that edits it from outside must notify the
     * adapter itself.
     */
    public List<ShopListBean.PropBean> mDataList;
    public RightSideslipLayRvAdapter(Context context, List<ShopListBean.PropBean> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row gets RecyclerView layout
        // params and the RecyclerView adds it later.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_right_sideslip_lay, parent, false);
        return new FilterPropRvViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilterPropRvViewHolder viewHolder = (FilterPropRvViewHolder) holder;
        viewHolder.setData(mDataList.get(position),position);
    }

    public RightSideslipLayChildAdapter mMChildAdapter;
    class FilterPropRvViewHolder extends RecyclerView.ViewHolder {
        //标题
        @BindView(R.id.item_frameTv)
        TextView mItemFrameTv;
        //文字展开
        @BindView(R.id.item_selectTv)
        TextView mItemSelectTv;
        //图片展开
        @BindView(R.id.item_select_lay)
        LinearLayout mItemSelectLay;
        @BindView(R.id.item_selectGv)
        AutoMeasureHeightGridView mItemSelectGv;
        /**
         * Grid visibility flag flipped only by header taps; setData neither reads nor resets it.
         */
        private boolean gvIsShow = true;
        public FilterPropRvViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is attached once per holder and looks up the row through
            // getAdapterPosition at click time, so recycling does not need to re-register it.
            mItemSelectLay.setOnClickListener(onClickListener);
        }



        /**
         * When the bean is open, the header layout is tagged with the grid; otherwise it is tagged
         * with the title view and the selected text is made visible. In both cases the grid is
         * refilled, and the grid is tagged with the row position.
         */
        public void setData(ShopListBean.PropBean result,int position) {
            mItemFrameTv.setText(result.getName());
            if(result!=null) {
                if(result.isoPen() ) {
                    mItemSelectTv.setTag(mItemFrameTv);
                    fillLv2CateViews(result,result.getList(), mItemSelectGv,position);
                    mItemSelectLay.setTag(mItemSelectGv);
                }else {
                    fillLv2CateViews(result,result.getList(), mItemSelectGv,position);
                    mItemSelectLay.setTag(mItemFrameTv);
                    mItemSelectTv.setVisibility(View.VISIBLE);
                }
            }
            mItemSelectGv.setTag(position);
        }

        /**
         * 填充二级分类的内容
         */
        private void fillLv2CateViews(final ShopListBean.PropBean propdata, final List<ShopListBean.PropBean.ListBean> datas, AutoMeasureHeightGridView gv, int position) {
            // A grid keeps its adapter across recycling, so only the first bind builds the child
            // adapter and later binds swap its items.
            if (gv.getAdapter() == null) {
                mMChildAdapter = new RightSideslipLayChildAdapter(mContext, datas,propdata.getList());
                gv.setAdapter(mMChildAdapter);
            } else {
                mMChildAdapter = (RightSideslipLayChildAdapter) gv.getAdapter();
                mMChildAdapter.replaceAll(datas);
            }
            // Replaced on every bind so it writes into this holder's text view. A non-null item
            // sets the text to its value and reports it with an empty string. A null item clears
            // the text and reports the string only when it is non-empty.
            mMChildAdapter.setSlidLayFrameChildCallBack(new RightSideslipLayChildAdapter.SlidLayFrameChildCallBack() {
                @Override
                public void CallBackSelectData(ShopListBean.PropBean.ListBean listBean, String strSelct) {
                    if(listBean!=null) {
                        mItemSelectTv.setText((listBean.getValue())) ;
                        if(mShowPopCallBack!=null) {
                            mShowPopCallBack.setupShowListStrCallBack(listBean, "");
                        }
                    }else {
                        if(!TextUtils.isEmpty(strSelct)) {
                            if(mShowPopCallBack!=null) {
                                mShowPopCallBack.setupShowListStrCallBack(null, strSelct);
                            }
                        }
                        mItemSelectTv.setText(("")) ;
                    }
                }
            });
        }


        OnClickListenerWrapper onClickListener = new OnClickListenerWrapper() {
            @Override
            protected void onSingleClick(View v) {
                switch (v.getId()) {
                    case R.id.item_select_lay:
                        // Example: flag true, so the grid becomes GONE and the flag false; the
                        // next tap shows it again.
                        if(!gvIsShow) {
                            mItemSelectGv.setVisibility(View.VISIBLE);
                            gvIsShow = true;
                        }else { //隐藏
                            mItemSelectGv.setVisibility(View.GONE);
                            gvIsShow = false;
                        }

                        // Flipping isoPen and calling notifyDataSetChanged rebinds every row, so
                        // setData re-tags the views from the new open state.
                        ShopListBean.PropBean propdata = mDataList.get(getAdapterPosition());
                        propdata.setIsoPen(!propdata.isoPen());
                        notifyDataSetChanged();
                        break;
                }
            }
        };

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return mDataList != null ? mDataList.size() : 0;
    }

    /**
     * Null until setShowPopCallBack is called; until then selections only update the row text.
     */
    private ShowPopCallBack mShowPopCallBack;
    public void setShowPopCallBack(ShowPopCallBack showPopCallBack) {
        mShowPopCallBack = showPopCallBack;
    }

    public interface  ShowPopCallBack {
        void setupShowListStrCallBack(ShopListBean.PropBean.ListBean listBean, String strSelct);
    }
}
