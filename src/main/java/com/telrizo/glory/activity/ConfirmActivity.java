/*
 * Order confirmation screen: it loads order details for the cart ids passed in as "str_rec", shows
 * address, goods thumbnails, a price breakdown and the total, and submits the order. Requests go
 * out through ConfirmPresenter and come back in loadConfirmDataBack and commitBack. Picking an
 * address (request 20) or a freight ticket (5) updates addr_id or ft_id and calls initData again
 * so the server recalculates, while a picked invoice (6) is only held until commit. The fields
 * addr_id, ft_id, ft_list, invoice and dataBean carry state between these round trips, and commit
 * relies on dataBean from a completed load.
 */
package com.telrizo.glory.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseActivity;
import com.telrizo.glory.activity.order.PayOrderActivity;
import com.telrizo.glory.bean.CommitBackBean;
import com.telrizo.glory.bean.ConfirmBean;
import com.telrizo.glory.bean.EventBusBean;
import com.telrizo.glory.bean.InvoiceInfoBean;
import com.telrizo.glory.bean.UKAddressListBean;
import com.telrizo.glory.presenter.ConfirmPresenter;
import com.telrizo.glory.utils.ConfirmGoodsDialog;
import com.telrizo.glory.utils.DensityUtil;
import com.telrizo.glory.utils.ToastUtil;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.IConfirmView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ConfirmActivity extends BaseActivity implements IConfirmView {

    @BindView(R.id.order_list_back)
    ImageView orderListBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ukconfirm_name_et)
    TextView nameEt;
    @BindView(R.id.ukconfirm_phone_et)
    TextView phoneEt;
    @BindView(R.id.ukconfirm_add_tv)
    TextView addTv;
    @BindView(R.id.ukconfirm_address_rl)
    RelativeLayout addressRl;
    @BindView(R.id.ukconfirm_imgcount_tv)
    TextView imgcountTv;
    @BindView(R.id.ukconfirm_imglayout)
    LinearLayout imglayout;
    @BindView(R.id.ukconfirm_textlayout)
    LinearLayout textlayout;
    @BindView(R.id.confirm_sendtype_tv)
    TextView sendtypeTv;
    @BindView(R.id.ukconfirm_sendtype_ll)
    RelativeLayout sendtypeLl;
    @BindView(R.id.confirm_yhq_tv)
    TextView yhjTv;
    @BindView(R.id.ukconfirm_yhj_ll)
    RelativeLayout yhjLl;
    @BindView(R.id.confirm_yfq_tv)
    TextView yfqTv;
    @BindView(R.id.ukconfirm_yfq_ll)
    RelativeLayout yfqRl;
    @BindView(R.id.ukconfirm_totalprice_tv)
    TextView totalpriceTv;
    @BindView(R.id.ukconfirm_yuanprice_tv)
    TextView yuanpriceTv;
    @BindView(R.id.ukconfirm_commit_tv)
    TextView commitTv;
    @BindView(R.id.ukconfirm_explain_tv)
    TextView explainTv;
    @BindView(R.id.tv_adress)
    TextView tv_adress;
    @BindView(R.id.confirm_dzfp_tv)
    TextView dzfpTv;
    @BindView(R.id.ukconfirm_dzfp_ll)
    RelativeLayout dzfpRl;
    @BindView(R.id.ukconfirm_km_tv)
    TextView kmTv;
    @BindView(R.id.load_fail_ll)
    LinearLayout loadFailLl;

    private ConfirmPresenter mConfirmPresenter;
    private ConfirmBean.DataBean dataBean;
    private List<ConfirmBean.DataBean.GoodsInfoBean.StoreInfoBean.GoodsListBean> goods_list = new ArrayList<>(); //获取到的商品数据
    /**
     * Read once from the intent and sent unchanged with every load and commit.
     */
    private String str_rec = "";//购物车ID
    /**
     * Empty until the server returns a default address or the user picks one; commit refuses to
     * submit while it is empty.
     */
    private String addr_id = "";//地址ID
    private String str_couid;//优惠券ID
    private int ship_way;//配送方式
    /**
     * Selected freight ticket; sent only when non-empty, and cleared when the ticket screen
     * returns an empty id.
     */
    private String ft_id;
    private int oil_num;
    /**
     * True until the first successful load, which is the only time ft_list is taken from the
     * server.
     */
    private boolean ifFirst = true;
    /**
     * Freight tickets handed to the ticket screen; after the first load it is replaced only by the
     * list that screen returns.
     */
    ArrayList<ConfirmBean.DataBean.FtListBean> ft_list;
    /**
     * Created on first use and then reused.
     */
    private ConfirmGoodsDialog serviceDialog;
    /**
     * Null until the invoice screen returns one; while null, commit sends no invoice fields.
     */
    private InvoiceInfoBean invoice;


    @Override
    protected int layoutId() {
        return R.layout.activity_ukconfirm;
    }

    @Override
    protected void initViews() {
        title.setText("填写订单");
        // The failure layout stays visible until a load returns data, which hides it.
        loadFailLl.setVisibility(View.VISIBLE);
        str_rec = getIntent().getStringExtra("str_rec");
        initData();
    }

    public void initData() {
        mConfirmPresenter = new ConfirmPresenter(this);
        show("");
        Map<String, String> map = new HashMap<>();
        map.put("app","mobile_order");
        map.put("act","get_order_info");
        map.put("str_rec",str_rec);
        // Empty on the first call, and holds the server's or the user's address id on every
        // reload.
        map.put("addr_id",addr_id);
        map.put("token", Utils.getToken(this));
        map.put("QCP_ID", Utils.getSessionId(this));

        // Added only when set, so the server sees a freight ticket only after one has been picked.
        if(!TextUtils.isEmpty(ft_id)){
            map.put("ft_id",ft_id);
        }

        mConfirmPresenter.loadConfirmData(map);
    }


    @OnClick({R.id.order_list_back,R.id.ukconfirm_address_rl,R.id.ukconfirm_imglayout,R.id.ukconfirm_commit_tv,
            R.id.ukconfirm_name_et,
            R.id.ukconfirm_phone_et,R.id.ukconfirm_yfq_ll,R.id.ukconfirm_dzfp_ll,R.id.ukconfirm_km_tv,R.id.ukconfirm_dzfp_ll})
    public void onViewClicked(View view) {
        // The name and phone views open the same address picker as the address row, all with
        // request code 20.
        switch (view.getId()) {
            case R.id.order_list_back:
                finish();
                break;
            case R.id.ukconfirm_address_rl:
                Intent intent = new Intent(this, HistoryAddressListActivity.class);
                intent.putExtra("isedit","0");
                // The address branch of onActivityResult needs both request code 20 and result
                // code 20.
                startActivityForResult(intent,20);
                break;
            case R.id.ukconfirm_imglayout:
                initDialog();
                break;
            case R.id.ukconfirm_commit_tv:
                commit();
                break;
            case R.id.ukconfirm_name_et:
                Intent intent1 = new Intent(this, HistoryAddressListActivity.class);
                intent1.putExtra("isedit","0");
                startActivityForResult(intent1,20);
                break;
            case R.id.ukconfirm_phone_et:
                Intent intent2 = new Intent(this, HistoryAddressListActivity.class);
                intent2.putExtra("isedit","0");
                startActivityForResult(intent2,20);
                break;
            case R.id.ukconfirm_yfq_ll:
                Bundle bundle5 = new Bundle();
                bundle5.putParcelableArrayList("ftlist",ft_list);
                // Hands over the current ticket list; the ticket screen answers with request and
                // result code 5 and an updated list.
                goToForResult(FreightTicketActivity.class,bundle5,5);
                break;
            case R.id.ukconfirm_dzfp_ll:
                Bundle bundle6 = new Bundle();
                // Passes the current invoice, null before the first pick, so the invoice screen
                // can start from it.
                bundle6.putParcelable("invoice",invoice);
                goToForResult(InvoiceActivity.class,bundle6,6);
                break;
        }
    }

    public void initDialog(){
        // Built on the first tap; later taps show the same dialog again.
        if (serviceDialog == null) {
            serviceDialog = new ConfirmGoodsDialog(this, R.style.loading_dialog);
            serviceDialog.setData(goods_list);
        }
        serviceDialog.showDialog();
    }

    private void commit() {
        // Returns before dataBean is read when no address is set.
        if (TextUtils.isEmpty(addr_id)) {
            ToastUtil.showShort(this, "请填写收货地址");
            return;
        }
        // Coupon ids are the ones the server returned in the last load, and ship_way is fixed at
        // 1.
        str_couid = dataBean.getStr_couid();
        ship_way = 1;

        show("提交中...");
        Map map = new HashMap();
        map.put("app","mobile_order");
        map.put("act","confirm_order_info");
        map.put("str_rec",str_rec);
        map.put("addr_id",addr_id);
        map.put("str_couid",str_couid);
        map.put("ship_way",ship_way+"");
        map.put("token", Utils.getToken(this));
        map.put("QCP_ID", Utils.getSessionId(this));

        if(!TextUtils.isEmpty(ft_id)){
            map.put("ft_id",ft_id);
        }

        // Invoice fields are sent only after the invoice screen has returned one; kind 0 sends a
        // fixed title string instead of the stored title.
        if(invoice!=null){
            map.put("invoice_type",invoice.getInvoice_type()+"");
            map.put("invoice_content","明细");
            map.put("invoice_mobile", invoice.getInvoice_mobile());
            map.put("invoice_email", invoice.getInvoice_email());
            map.put("invoice_number", invoice.getInvoice_number());
            if(invoice.getInvoice_kind()==0){
                map.put("invoice_title","个人");
            }else{
                map.put("invoice_title", invoice.getInvoice_title());
            }
        }

        mConfirmPresenter.commitOrder(map);
    }


    @Override
    public void loadConfirmDataBack(ConfirmBean bean) {
        dismiss();
        // A null bean leaves the screen unchanged; a bean without data only shows its message.
        if (bean != null) {
            if(bean.getData() != null){
                loadFailLl.setVisibility(View.GONE);
                dataBean = bean.getData();
                if(dataBean.getAddress()!=null){
                    nameEt.setText(dataBean.getAddress().getConsignee());
                    phoneEt.setText(dataBean.getAddress().getPhone_mob());
                    String region_name = dataBean.getAddress().getRegion_name();
                    String address = dataBean.getAddress().getAddress();
                    if(!TextUtils.isEmpty(region_name) && !TextUtils.isEmpty(address)){
                        addTv.setText(region_name+address);
                        tv_adress.setText(region_name+address);
                    }
                    // The server's address id replaces the local one, so later reloads and the
                    // commit use it.
                    addr_id = dataBean.getAddress().getAddr_id();
                }

                if(dataBean.getGoods_info()!=null && dataBean.getGoods_info().getStore_info()!=null){
                    List<ConfirmBean.DataBean.GoodsInfoBean.StoreInfoBean> store_info = dataBean.getGoods_info().getStore_info();
                    // The goods list is rebuilt only when the first store has a goods list, and it
                    // then merges goods from every store into one flat list.
                    if(store_info.size()>0 && store_info.get(0).getGoods_list()!=null) {
                        goods_list.clear();
                        for (int i = 0; i < store_info.size(); i++) {
                            goods_list.addAll(store_info.get(i).getGoods_list());
                        }
                        imglayout.removeAllViews();
                        int count=0;
                        // addGoodsImg stops at four thumbnails while count still covers every
                        // item: with 6 goods, 4 images show and the label counts 6.
                        for (int i = 0; i < goods_list.size(); i++) {
                            addGoodsImg(goods_list.get(i).getGoods_image());
                            count++;
                        }
                        imgcountTv.setText("共"+count+"件商品");
                    }
                }
                sendtypeTv.setText("配送到家");
                String str_couid = dataBean.getStr_couid();
                // Shows the coupon sum only when the server returned coupon ids.
                yhjTv.setText(TextUtils.isEmpty(str_couid)?"无优惠券":"¥"+dataBean.getCoupon_sum());
                float old_shipping_amount = dataBean.getOld_shipping_amount();
                // ft_list is taken from the server only on the first load, so reloads after a
                // ticket pick keep the list the ticket screen returned.
                if(ifFirst){
                    ft_list = dataBean.getFt_list();
                    ifFirst =false;
                }
                // The freight ticket row appears only when there are tickets and the original
                // shipping cost is above zero.
                if(ft_list!=null&&ft_list.size()>0 && old_shipping_amount>0){
                    yfqRl.setVisibility(View.VISIBLE);
                }else{
                    yfqRl.setVisibility(View.GONE);
                }
                // Cleared first because every load rebuilds the breakdown rows from scratch.
                textlayout.removeAllViews();
                ConfirmBean.DataBean.GoodsInfoBean goods_info = dataBean.getGoods_info();
                addText("商品总价", "¥" + dataBean.getOrder_amount(),"#171717");
                addText("运费", "+ ¥" + dataBean.getShipping_amount(),"#F32B34");
                addText("满减优惠", "- ¥" + dataBean.getFull_minus(),"#F32B34");
                addText("优惠券", "- ¥" + dataBean.getCoupon_sum(),"#F32B34");

                totalpriceTv.setText(dataBean.getReal_amount()+"");
                // The pre-discount amount is struck through only when a coupon or a full-reduction
                // discount applies.
                if(!TextUtils.isEmpty(str_couid) || ((dataBean.getFull_minus())>0)){
                    yuanpriceTv.setText(dataBean.getReal_amount_no_shipping()+"");
                    yuanpriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }


            }else{
                ToastUtil.showShort(this, bean.getMsg());
            }
        }
    }

    private void addGoodsImg(String data){
        // Caps the row at four images; goods beyond that are counted but not shown.
        if(imglayout.getChildCount()==4){
            return;
        }
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // 50dp squares with a 10dp left gap, converted to pixels for the device's density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(this,50), DensityUtil.dip2px(this,50));
        params.leftMargin = DensityUtil.dip2px(this,10);
        imageView.setLayoutParams(params);
        Glide.with(this).load(data).into(imageView);
        imglayout.addView(imageView);
    }


    /**
     * Adds one breakdown row with the label pinned left in grey and the value pinned right in
     * bold; color must be a string Color.parseColor accepts, such as "#F32B34".
     */
    private void addText(String label,String value,String color) {
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setPadding(DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this,5), DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 5));

        TextView labelView = new TextView(this);
        labelView.setText(label);
        labelView.setTextSize(13);
        labelView.setTextColor(Color.parseColor("#333333"));

        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        relativeLayout.addView(labelView, leftParams);

        TextView valueView = new TextView(this);
        valueView.setText(value);
        valueView.setTextSize(13);
        valueView.setTypeface(Typeface.DEFAULT_BOLD);
        valueView.setTextColor(Color.parseColor(color));

        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        relativeLayout.addView(valueView,rightParams);

        textlayout.addView(relativeLayout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch needs matching request and result codes; results with any other pair are
        // ignored.
        if(requestCode == 20 && resultCode == 20){
            if(data!=null){
                UKAddressListBean.DataBean.AddressListBean addressbean = (UKAddressListBean.DataBean.AddressListBean)data.getSerializableExtra("address");
                addr_id = addressbean.getAddr_id();
                nameEt.setText(addressbean.getConsignee());
                phoneEt.setText(addressbean.getPhone_mob());
                addTv.setText(addressbean.getRegion_name()+addressbean.getAddress());
                tv_adress.setText(addressbean.getRegion_name()+addressbean.getAddress());
                // Reloads so prices and shipping are recalculated for the new address.
                initData();
            }
        }else if(requestCode == 5 && resultCode == 5){
            if(data!=null){
                ft_id = data.getStringExtra("ft_id");
                float price = data.getFloatExtra("price",0);
                ft_list = data.getParcelableArrayListExtra("ftlist");
                // An empty ft_id means no ticket was chosen, so the label returns to its prompt
                // and the next load sends no ft_id.
                if(TextUtils.isEmpty(ft_id)){
                    yfqTv.setText("使用运费券");
                }else{
                    yfqTv.setText("-¥"+price);
                }
                initData();
            }
        }else if(requestCode == 6 && resultCode == 6){
            if(data != null){
                Bundle bundle = data.getExtras();
                // The invoice is only stored for commit, so no reload follows.
                invoice = bundle.getParcelable("invoice");
                int type = invoice.getInvoice_type();
                int kind = invoice.getInvoice_kind();
                // Type 0 shows one fixed label; for other types, kind 0 shows another fixed label
                // and any other kind shows the invoice title.
                if(type == 0){
                    dzfpTv.setText("不开发票");
                }else{
                    if(kind == 0){
                        dzfpTv.setText("电子发票");
                    }else{
                        dzfpTv.setText(invoice.getInvoice_title());
                    }
                }

            }
        }
    }

    @Override
    public void commitBack(CommitBackBean bean) {
        dismiss();
        if (bean != null) {
            // Code 200 with need_pay set opens payment and closes this screen. Code 200 without
            // it shows the server message and closes this screen, and any other code shows the
            // server message.
            if (bean.getCode() == 200) {
                if (bean.getData().isNeed_pay()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("str_order", bean.getData().getStr_order());
                    // The payment amount comes from the goods info of the last load, not from the
                    // commit response.
                    bundle.putFloat("amount", dataBean.getGoods_info().getReal_amount());
                    goTo(PayOrderActivity.class, bundle);
                    // The event is posted on both success paths, each time before the screen
                    // closes.
                    EventBus.getDefault().post(new EventBusBean());
                    finish();
                } else {
                    ToastUtil.showShort(this, bean.getMsg());
                    EventBus.getDefault().post(new EventBusBean());
                    finish();
                }
            } else {
                ToastUtil.showShort(this, bean.getMsg());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
