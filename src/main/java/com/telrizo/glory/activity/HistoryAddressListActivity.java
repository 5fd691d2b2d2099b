/*
 * Lists the user's saved shipping addresses and lets them pick, add, edit or delete one, and in
 * one mode make an address the default. initViews creates the presenter and the list adapter, then
 * calls initData, which requests the list using the stored token. The presenter replies through
 * the IHistoryAddressListView callbacks, which refill the shared datas list that the adapter draws
 * from. Add and edit open AddAddressActivity with request code 10, and a result code of 10 reloads
 * the list. Tapping a row returns that address to the caller with result code 20 and finishes.
 */
package com.telrizo.glory.activity;

import android.content.Intent;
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
import com.telrizo.glory.bean.LoginBean;
import com.telrizo.glory.bean.RegisterBeann;
import com.telrizo.glory.bean.UKAddressListBean;
import com.telrizo.glory.presenter.HistoryAddressListPersenter;
import com.telrizo.glory.utils.ConfirmDialog;
import com.telrizo.glory.utils.ToastUtil;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.IHistoryAddressListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryAddressListActivity extends BaseActivity implements IHistoryAddressListView {

    @BindView(R.id.order_list_back)
    ImageView orderListBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.listview)
    ListView listview;
    private CommonAdapter<UKAddressListBean.DataBean.AddressListBean> adapter;
    /**
     * This list is handed to the adapter once and is refilled in place, so the adapter always sees
     * the same instance.
     */
    private List<UKAddressListBean.DataBean.AddressListBean> datas = new ArrayList<>();
    private HistoryAddressListPersenter historyAddressListPersenter;
    @BindView(R.id.addadress_addbtn_tv)
    TextView addbtnTv;
    /**
     * Read from the "isedit" string extra. Only the exact value "1" makes a row tap also send the
     * set-default request.
     */
    private String mIsedit;

    @Override
    protected int layoutId() {
        return R.layout.activity_history_address_list;
    }

    private void initData() {
        // show("") here is paired with the dismiss() call at the start of each presenter callback.
        show("");
        // Needs historyAddressListPersenter, which initViews creates before its first call to
        // initData.
        historyAddressListPersenter.loadAddrList(Utils.getToken(this));
    }

    @OnClick({R.id.addadress_addbtn_tv, R.id.order_list_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addadress_addbtn_tv:
                Intent intent = new Intent(this, AddAddressActivity.class);
                startActivityForResult(intent, 10);
                break;
            case R.id.order_list_back:
                finish();
                break;
        }
    }

    @Override
    public void loadAddrListBack(UKAddressListBean bean) {
        dismiss();
        // If the bean, its data or the address list is null, the rows on screen stay as they were.
        if (bean != null && bean.getData() != null && bean.getData().getAddressList() != null) {
            // The list is cleared and filled rather than replaced, because the adapter holds this
            // same list object.
            datas.clear();
            datas.addAll(bean.getData().getAddressList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void delectBack(LoginBean bean) {
        dismiss();
        if (bean != null) {
            // Only code 200 reloads the list; any other code shows the server message. A null bean
            // only dismisses.
            if (bean.getCode() == 200) {
                initData();
            } else {
                ToastUtil.showShort(this, bean.getMsg());
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes must be 10. Any other result, such as leaving AddAddressActivity without
        // saving a result, leaves the list as it is.
        if (requestCode == 10 && resultCode == 10) {
            initData();
        }
    }

    @Override
    public void loadDefaultAddressSuccess(RegisterBeann beann) {
        dismiss();
        if (beann != null) {
            // Both branches show the server message, but only code 200 also reloads the list.
            if (beann.getCode() == 200) {
                ToastUtil.showShort(this, beann.getMsg());
                initData();
            } else {
                ToastUtil.showShort(this, beann.getMsg());
            }
        }
    }

    @Override
    public void loadDefaultAddressFailed(String message) {
        dismiss();
    }

    private void showDialog(String addr_id) {
        ConfirmDialog dialog = new ConfirmDialog(this, R.style.loading_dialog);
        dialog.setContentTv("确定删除？");
        dialog.getConfirmBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the delete is sent. delectBack later dismisses the
                // indicator and reloads on code 200.
                dialog.dismiss();
                show("");
                historyAddressListPersenter.delectAddr(addr_id, Utils.getToken(HistoryAddressListActivity.this));
            }
        });
        dialog.showDialog();
    }


    @Override
    protected void initViews() {
        if (getIntent() != null) {
            mIsedit = getIntent().getStringExtra("isedit");
        }
        historyAddressListPersenter = new HistoryAddressListPersenter(this);
        title.setText("选择收货地址");
        adapter = new CommonAdapter<UKAddressListBean.DataBean.AddressListBean>(this, datas, R.layout.addresslist_itemview) {
            @Override
            public void convert(ViewHolder holder, final UKAddressListBean.DataBean.AddressListBean data, int position) {
                holder.setText(R.id.tv_name, data.getConsignee());
                holder.setText(R.id.tv_phone, data.getPhone_mob());
                holder.setText(R.id.tv_adr, data.getRegion_name() + data.getAddress());
                // Only the string "1" marks the default. Visibility is set in both branches, so a
                // row view drawn again for another address does not keep the old icon state.
                if ("1".equals(data.getIs_default())) {
                    holder.getView(R.id.img_default).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.img_default).setVisibility(View.GONE);
                }

                // All three listeners are set again on every convert call, so each one captures
                // the address of the row currently drawn.
                holder.getView(R.id.lt_adress).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        showDialog(data.getAddr_id());
                        return false;
                    }
                });

                holder.getView(R.id.img_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(HistoryAddressListActivity.this, AddAddressActivity.class);
                        // Passes the whole address plus a boolean isedit flag. It uses request
                        // code 10 like the add button, so a saved edit reloads the list through
                        // onActivityResult.
                        intent.putExtra("address", data);
                        intent.putExtra("isedit", true);
                        startActivityForResult(intent, 10);
                    }
                });

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // For example, when opened with isedit "1" the tap sends app
                        // mobile_shippingaddress, act set_default, the row's addr_id and the
                        // token. The row is then still returned and the activity finished in the
                        // same click.
                        if ("1".equals(mIsedit)) {
                            Map<String, String> map = new HashMap();
                            map.put("app", "mobile_shippingaddress");
                            map.put("act", "set_default");
                            map.put("addr_id", data.getAddr_id());
                            map.put("token", Utils.getToken(HistoryAddressListActivity.this));
                            historyAddressListPersenter.loadDefaultAddress(map);
                        }

                        Intent intent = new Intent();
                        intent.putExtra("address", data);
                        // The caller receives result code 20 with the chosen address under
                        // "address".
                        setResult(20, intent);
                        finish();
                    }
                });

            }
        };
        listview.setAdapter(adapter);
        // The first load runs only after the adapter is attached to the list view.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
