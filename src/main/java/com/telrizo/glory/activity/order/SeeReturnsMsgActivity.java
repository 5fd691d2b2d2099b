/*
 * Shows one return or refund request. initViews asks the presenter for the record named by the
 * intent's refund_id. loadReturnsMsgBack fills the goods header and rebuilds the lower panel:
 * addText adds the text rows, and addImage adds an optional row of photo thumbnails that each open
 * PhotoActivity with their own URL. Both the back icon and the close text just finish the screen.
 */
package com.telrizo.glory.activity.order;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.PhotoActivity;
import com.telrizo.glory.activity.base.BaseActivity;
import com.telrizo.glory.bean.SeeReturnsMsgBean;
import com.telrizo.glory.presenter.order.SeeReturnsMsgPresenter;
import com.telrizo.glory.utils.DensityUtil;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.order.SeeReturnsMsgView;
import com.bumptech.glide.Glide;

import java.util.List;

public class SeeReturnsMsgActivity extends BaseActivity implements SeeReturnsMsgView{

    @BindView(R.id.order_list_back)
    ImageView orderListBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.returnsmsg_goods_iv)
    ImageView goodsIv;
    @BindView(R.id.returnsmsg_tit_tv)
    TextView titTv;
    @BindView(R.id.returnsmsg_spec_tv)
    TextView specTv;
    @BindView(R.id.returnsmsg_bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.returnsmsg_close_tv)
    TextView closeTv;
    private SeeReturnsMsgPresenter seeReturnsMsgPresenter;


    @Override
    protected void initViews() {
        title.setText("查看信息");

        Bundle extras = getIntent().getExtras();
        String refundId = extras.getString("refund_id", "");
        // Paired with the dismiss() call at the start of loadReturnsMsgBack.
        show("");
        seeReturnsMsgPresenter = new SeeReturnsMsgPresenter(this);
        seeReturnsMsgPresenter.loadReturnsMsgData(refundId, Utils.getToken(this), Utils.getSessionId(this));

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_see_returns_msg;
    }

    @OnClick({R.id.order_list_back, R.id.returnsmsg_close_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_list_back:
                finish();
                break;
            case R.id.returnsmsg_close_tv:
                finish();
                break;
        }
    }

    @Override
    public void loadReturnsMsgBack(SeeReturnsMsgBean seeReturnsMsgBean) {
        dismiss();
        if (seeReturnsMsgBean != null && seeReturnsMsgBean.getData() != null) {
            SeeReturnsMsgBean.DataBean data = seeReturnsMsgBean.getData();
            titTv.setText(data.getGoods_name());//商品名称
            specTv.setText("数量：" + data.getRepair_num());//商品数量
            // Without an error drawable, Glide leaves goodsIv as it is when loading fails.
            Glide.with(this).load(data.getGoods_image()).into(goodsIv);//商品图片

            // Cleared first, so a repeated callback replaces the rows instead of adding to them.
            bottomLayout.removeAllViews();
            SpannableStringBuilder builder = new SpannableStringBuilder("退款金额：¥" + data.getReal_refund_price());
            // The red span starts at index 5, right after the four-character label and its
            // full-width colon. For example, in "退款金额：¥12.00" the part "¥12.00" turns red.
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FF0000"));
            //重点部分颜色改变
            builder.setSpan(redSpan, 5, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Rows appear in the order these calls are made, because each one is added to the end
            // of bottomLayout.
            addText("处理方式：" + data.getRepair_type_name());
            addText(builder);
            addText("原因描述：" + data.getProblem_desc());
            addText("退货编号：" + data.getRefund_sn());
            // Only refund_type "1" adds the refund-method row; any other value, including null,
            // leaves it out.
            if ("1".equals(data.getRefund_type())) {
                addText("退款方式：原方式返回");
            }
            addText("客户姓名：" + data.getName());
            addText("手机号码：" + data.getPhone());
            List<String> arr_img_url = data.getArr_img_url();
            // A null or empty image list adds no photo row.
            if (arr_img_url != null && arr_img_url.size() > 0) {
                addImage(arr_img_url);
            }
        }
    }

    /**
     * Each call creates a new 13sp TextView with 10dp horizontal and 5dp vertical padding and adds
     * it to the end of bottomLayout.
     */
    private void addText(CharSequence text) {
        TextView textview = new TextView(this);
        textview.setText(text);
        textview.setTextSize(13);
        textview.setPadding(DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 5),
                DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 5));
        bottomLayout.addView(textview);
    }

    /**
     * The label and every thumbnail share one horizontal LinearLayout, so the images sit side by
     * side in a single line with no wrapping.
     */
    private void addImage(List<String> imgs) {
        //行linearlayout
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setPadding(DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 5),
                DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 5));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        //头部textview
        TextView textview = new TextView(this);
        textview.setText("图片上传：");
        textview.setTextSize(13);
        linearLayout.addView(textview);
        //动态添加照片的imageview
        for (int i = 0; i < imgs.size(); i++) {
            // Each thumbnail is a square sized from the dp80 dimension, converted to pixels and
            // truncated to an int, with a 5dp left margin.
            int kuan = (int) getResources().getDimension(R.dimen.dp80);
            // A final copy for each iteration, so each click listener opens its own image URL.
            final String imgurl = imgs.get(i);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(kuan, kuan);
            layoutParams.leftMargin = DensityUtil.dip2px(this, 5);
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(layoutParams);
            Glide.with(this).load(imgurl).into(imageView);
            linearLayout.addView(imageView);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("imgurl", imgurl);
                    goTo(PhotoActivity.class, bundle);
                }
            });
        }
        // Added after all text rows, so the photos appear at the bottom of the panel.
        bottomLayout.addView(linearLayout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
