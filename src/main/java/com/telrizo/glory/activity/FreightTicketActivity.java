/*
 * Lets the user tick freight coupons from the parcelable list "ftlist" passed in the intent. The
 * select list and each item's check flag are kept in step: items with check 1 start out selected,
 * and a row tap flips both. Confirming sums the preferential amounts of the selected items, joins
 * their ft_id values with commas, and returns these with the updated list under result code 5.
 */
package com.telrizo.glory.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseActivity;
import com.telrizo.glory.adapter.CommonAdapter;
import com.telrizo.glory.adapter.ViewHolder;
import com.telrizo.glory.bean.ConfirmBean;
import com.telrizo.glory.utils.FormatUtil;

import java.util.ArrayList;
import java.util.List;

public class FreightTicketActivity extends BaseActivity {


    @BindView(R.id.order_list_back)
    ImageView orderListBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.listview)
    ListView listview;
    /**
     * Read from the intent in initViews and sent back unchanged as an object in confirm, carrying
     * the check flags that row taps set.
     */
    ArrayList<ConfirmBean.DataBean.FtListBean> ftlist;
    /**
     * Holds the items currently ticked. It is filled with the pre-checked items when the screen
     * opens and changed when rows are tapped.
     */
    private List<ConfirmBean.DataBean.FtListBean> select = new ArrayList<>();

    @OnClick({R.id.order_list_back, R.id.confirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_tv:
                confirm();
                break;
            case R.id.order_list_back:
                finish();
                break;
        }
    }

    private void confirm() {

        // Builds the ids with a trailing comma after each one. For ids "3" and "7" the buffer
        // holds "3,7," and the trim below yields "3,7".
        StringBuffer sb=new StringBuffer();
        float price=0;
        String ftid="";
        for(ConfirmBean.DataBean.FtListBean data:select){
            String ftId = data.getFt_id();
            String preferential_amount = data.getPreferential_amount();
            // An empty amount counts as 0. For amounts "5" and "2.5" the price is 7.5. A
            // non-numeric amount makes parseFloat throw NumberFormatException.
            price+= TextUtils.isEmpty(preferential_amount)?0:Float.parseFloat(preferential_amount);
            sb.append(ftId+",");
        }
        // With nothing selected the buffer is empty, so ft_id stays "" and price stays 0.
        if(sb.length()>1){
            ftid=sb.substring(0,sb.length()-1);

        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("ftlist", ftlist);
        intent.putExtra("ft_id",ftid);
        intent.putExtra("price",price);
        // The caller has to match result code 5 to read "ftlist", "ft_id" and the float "price".
        setResult(5, intent);
        finish();
    }

    @Override
    protected void initViews() {
        title.setText("运费券");

        ftlist = getIntent().getExtras().getParcelableArrayList("ftlist");
        for (ConfirmBean.DataBean.FtListBean item : ftlist) {
            // Seeds select with the items the caller marked as checked, so confirming without
            // tapping anything returns them.
            if (item.isCheck() == 1) {
                select.add(item);
            }
        }
        CommonAdapter<ConfirmBean.DataBean.FtListBean> adapter = new CommonAdapter<ConfirmBean.DataBean.FtListBean>(FreightTicketActivity.this, ftlist, R.layout.freightticket_itemview) {

            @Override
            public void convert(ViewHolder holder, final ConfirmBean.DataBean.FtListBean item, int position) {
                // The amount string is shown as given after the currency sign, with no numeric
                // formatting.
                holder.setText(R.id.price_tv, "¥"+item.getPreferential_amount());
                String start_time = item.getStart_time();
                String end_time = item.getEnd_time();
                holder.setText(R.id.time_tv, FormatUtil.timeFormat2(start_time)+" "+ FormatUtil.timeFormat2(end_time));
                int check = item.isCheck();
                ImageView iv = holder.getView(R.id.gou_iv);
                // A pre-checked item is already in select, whether or not its row is ever drawn.
                if(check==1){
                    iv.setImageResource(R.drawable.icon_selected_red);
                    if(select.contains(item)){

                    }else{
                        select.add(item);
                    }

                }else{
                    // Clears any tick left on a recycled row view, because ListView reuses row
                    // views for other items.
                    iv.setImageBitmap(null);
                }
                // A new listener is set each time the row is drawn, so a reused row view always
                // acts on the item currently shown in it.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Removing from select and clearing the flag together keeps convert from
                        // adding the item back on the next redraw.
                        if(select.contains(item)){
                            select.remove(item);
                            item.setCheck(0);
                        }else{
                            select.add(item);
                            item.setCheck(1);
                        }

                        // Redraws the rows so the tick image follows the new check flag.
                        notifyDataSetChanged();

                    }
                });

            }
        };
        listview.setAdapter(adapter);

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_freight_ticket;
    }
}
