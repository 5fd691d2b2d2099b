/*
 * Shows the user's shipping addresses and lets them add, edit or delete one, or mark one as the
 * default. Server work goes through UserAdressListPresenter, whose replies come back through the
 * IUserAdressListView callbacks. Each callback dismisses the progress dialog and, on success,
 * calls initData to reload the list. Add and edit open UserAdressEditActivity with request code
 * 10, and the list reloads when that screen returns result code 10.
 */
package com.telrizo.glory.activity.usercenter;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseHasTopActivity;
import com.telrizo.glory.adapter.CommonAdapter;
import com.telrizo.glory.adapter.ViewHolder;
import com.telrizo.glory.bean.LoginBean;
import com.telrizo.glory.bean.RegisterBeann;
import com.telrizo.glory.bean.UKAddressListBean;
import com.telrizo.glory.presenter.usercenter.UserAdressListPresenter;
import com.telrizo.glory.utils.ToastUtil;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.usercenter.IUserAdressListView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserAdressListActivity extends BaseHasTopActivity implements IUserAdressListView {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.addadress_addbtn_tv)
    TextView addbtnTv;
    private String mIsedit;
    /**
     * Backing list handed to the adapter. Replies replace its contents in place, so the adapter
     * keeps seeing the same list.
     */
    private List<UKAddressListBean.DataBean.AddressListBean> datas = new ArrayList<>();
    private CommonAdapter<UKAddressListBean.DataBean.AddressListBean> adapter;

    private UserAdressListPresenter presenter;

    @Override
    protected int layoutId() {
        setTopBar(true, "收货地址管理");
        return R.layout.activity_user_adress_list;
    }

    @Override
    protected void initViews() {
        if (getIntent() != null) {
            mIsedit = getIntent().getStringExtra("isedit");
        }
        // The presenter must exist before initData and the row actions call it.
        presenter = new UserAdressListPresenter(this);
        presenter.loadAddrList(Utils.getToken(this));
        initListView();
        initData();
    }

    /**
     * Shows a progress dialog and requests the list; loadAddrListBack dismisses the dialog.
     */
    private void initData() {
        show("");
        presenter.loadAddrList(Utils.getToken(this));
    }

    private void initListView() {
        listview.setAdapter(adapter = new CommonAdapter<UKAddressListBean.DataBean.AddressListBean>(this, datas, R.layout.addresslist_itemview) {
            @Override
            public void convert(ViewHolder holder, UKAddressListBean.DataBean.AddressListBean item, int position) {
                holder.setText(R.id.tv_name, item.getConsignee());
                holder.setText(R.id.tv_phone, item.getPhone_mob());
                // Region and street are joined with no separator.
                holder.setText(R.id.tv_adr, item.getRegion_name() + item.getAddress());
                // Only the string "1" marks the default address; any other value, including null,
                // hides the badge.
                if ("1".equals(item.getIs_default())) {//默认地址
                    holder.getView(R.id.img_default).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.img_default).setVisibility(View.GONE);
                }
                // Listeners are set again each time a row view is reused, so each one captures the
                // current item.
                holder.getView(R.id.img_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(UserAdressListActivity.this, UserAdressEditActivity.class);
                        intent.putExtra("address", item);
                        intent.putExtra("isedit", true);
                        // Request code 10 pairs with the check in onActivityResult.
                        startActivityForResult(intent, 10);
                    }
                });
                holder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // A long press offers two actions, and each one dismisses the dialog
                        // before calling the presenter.
                        new QMUIDialog.MessageDialogBuilder(UserAdressListActivity.this)
                                .setMessage("你可以选择")
                                .addAction("设为默认", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        // The request names the module and the action under these
                                        // keys, along with the address id and the login token.
                                        Map<String, String> map = new HashMap<>();
                                        map.put("app", "mobile_shippingaddress");
                                        map.put("act", "set_default");
                                        map.put("addr_id", item.getAddr_id());
                                        map.put("token", Utils.getToken(UserAdressListActivity.this));
                                        presenter.loadDefaultAddress(map);
                                    }
                                })
                                .addAction("删除", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        presenter.delectAddr(item.getAddr_id(), Utils.getToken(UserAdressListActivity.this));
                                    }
                                })
                                .show();
                        // Returning false reports the long press as not consumed.
                        return false;
                    }
                });
            }
        });
    }

    @OnClick(R.id.addadress_addbtn_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addadress_addbtn_tv:
                // Starts the edit screen without extras, so it opens in add mode.
                startActivityForResult(new Intent(this, UserAdressEditActivity.class), 10);
                break;
        }
    }

    @Override
    public void loadAddrListBack(UKAddressListBean bean) {
        dismiss();
        // A null reply or missing data leaves the current list as it is.
        if (bean != null && bean.getData() != null && bean.getData().getAddressList() != null) {
            datas.clear();
            datas.addAll(bean.getData().getAddressList());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * On code 200 the list reloads; otherwise the server message is shown. A null reply only
     * closes the dialog.
     */
    @Override
    public void delectBack(LoginBean bean) {
        dismiss();
        if (bean != null) {
            if (bean.getCode() == 200) {
                initData();
            } else {
                ToastUtil.showShort(this, bean.getMsg());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only when the edit screen finished with result 10, which it sets after a
        // successful save. A back press returns a different code and skips the reload.
        if (requestCode == 10 && resultCode == 10) {
            initData();
        }
    }

    /**
     * The server message is shown whether or not the call succeeded; only code 200 triggers a
     * reload.
     */
    @Override
    public void loadDefaultAddressSuccess(RegisterBeann bean) {
        dismiss();
        if (bean != null) {
            if (bean.getCode() == 200) {
                ToastUtil.showShort(UserAdressListActivity.this, bean.getMsg());
                initData();
            } else {
                ToastUtil.showShort(UserAdressListActivity.this, bean.getMsg());
            }
        }
    }

    /**
     * Closes the dialog and shows nothing else.
     */
    @Override
    public void loadDefaultAddressFailed(String msg) {
        dismiss();
    }
}
