/*
 * Lets the user fill in or edit a shipping address: a receiver, an 11-character mobile number, a
 * province/city/area chosen from a picker, and a street address. initViews reads the intent
 * extras, prefills the fields when editing, and parses the bundled region JSON into provinceList.
 * The picker is built from that list on the first tap of the area field. commit validates the
 * input and passes it to UserAdressEditPresenter, whose reply arrives in addAddrBack; on success
 * that method returns result code 10 and closes the screen.
 */
package com.telrizo.glory.activity.usercenter;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseHasTopActivity;
import com.telrizo.glory.bean.LoginBean;
import com.telrizo.glory.bean.UKAddressListBean;
import com.telrizo.glory.bean.city.AreaBean;
import com.telrizo.glory.bean.city.CityBean;
import com.telrizo.glory.bean.city.ProvinceBean;
import com.telrizo.glory.presenter.usercenter.UserAdressEditPresenter;
import com.telrizo.glory.utils.ToastUtil;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.usercenter.IUserAdressEditView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserAdressEditActivity extends BaseHasTopActivity implements IUserAdressEditView {
    @BindView(R.id.lt_adr)
    LinearLayout lt_adr;
    @BindView(R.id.addadress_receiver_et)
    EditText receiverEt;
    @BindView(R.id.addadress_mobile_et)
    EditText mobileEt;
    @BindView(R.id.addadress_area_et)
    TextView areaEt;
    @BindView(R.id.addadress_detailaddr_et)
    EditText detailaddrEt;
    @BindView(R.id.addadress_addbtn_tv)
    TextView addbtnTv;
    private OptionsPickerView pvOptions;
    /**
     * Address passed in by the list screen under "address". It is read only when isedit is true,
     * to prefill the fields and to supply addr_id and is_default for the update.
     */
    private UKAddressListBean.DataBean.AddressListBean address;
    private boolean isedit;

    //province
    private ArrayList<ProvinceBean> provinceList = new ArrayList<>();

    private UserAdressEditPresenter presenter;

    @Override
    protected int layoutId() {
        setTopBar(true, "编辑收货地址");
        return R.layout.activity_user_adress_edit;
    }

    @Override
    protected void initViews() {
        // Lets the container take focus when the text fields clear theirs before the picker opens.
        lt_adr.setFocusableInTouchMode(true);
        address = (UKAddressListBean.DataBean.AddressListBean) getIntent().getSerializableExtra("address");
        isedit = getIntent().getBooleanExtra("isedit", false);
        if (isedit) {
            setTopBar(true, "编辑收货地址");
            receiverEt.setText(address.getConsignee());
            mobileEt.setText(address.getPhone_mob());
            areaEt.setText(address.getRegion_name());
            detailaddrEt.setText(address.getAddress());
        } else {
            setTopBar(true, "新增收货地址");
        }
        // Parsed up front so that provinceList is ready when initPickView first runs.
        getJson("city.json");
    }

    @OnClick({R.id.addadress_addbtn_tv, R.id.addadress_area_et})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addadress_area_et:
                // Hides the keyboard and drops focus from the text fields, so the picker is not
                // covered and no field keeps editing.
                hintKeyBoard();
                receiverEt.clearFocus();
                mobileEt.clearFocus();
                detailaddrEt.clearFocus();

                // Built on the first tap and reused afterwards; later taps toggle it between shown
                // and dismissed.
                if (pvOptions == null) {
                    initPickView();
                }
                if (!pvOptions.isShowing()) {
                    pvOptions.show();
                } else {
                    pvOptions.dismiss();
                }
                break;
            case R.id.addadress_addbtn_tv:
                commit();
                break;
        }

    }

    /**
     * Checks run in order, and the first failure shows a toast and stops, so only one message
     * appears at a time.
     */
    private void commit() {
        String receiver = receiverEt.getText().toString().trim();
        String mobile = mobileEt.getText().toString().trim();
        String area = areaEt.getText().toString().trim();
        String detailaddr = detailaddrEt.getText().toString().trim();

        if (TextUtils.isEmpty(receiver)) {
            ToastUtil.showShort(this, "请输入收货人");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort(this, "请输入手机号");
            return;
        }
        // Counts characters after trimming. For example, "1380013800" (10 characters) is rejected,
        // and any 11-character text passes, including one with inner spaces or letters.
        if (mobile.length() != 11) {
            ToastUtil.showShort(this, "请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(area)) {
            ToastUtil.showShort(this, "请输入收货地址");
            return;
        }
        if (TextUtils.isEmpty(detailaddr)) {
            ToastUtil.showShort(this, "请输入详细地址");
            return;
        }

        // Shows the progress dialog that addAddrBack dismisses.
        show("提交中...");
        presenter = new UserAdressEditPresenter(this);
        // An edit keeps the stored default flag and address id; a new address sends neither.
        if (isedit) {
            presenter.editAdress(receiver, detailaddr, mobile, area, address.getIs_default(), address.getAddr_id(), Utils.getToken(this));
        } else {
            presenter.addAdress(receiver, detailaddr, mobile, area, Utils.getToken(this));
        }

    }

    private void initPickView() {
        // cityList[i] holds province i's cities and districtList[i][j] holds that city's areas, so
        // the three picker indexes point at the same entry in each list.
        ArrayList<ArrayList<CityBean>> cityList = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<AreaBean>>> districtList = new ArrayList<>();

        pvOptions = new OptionsPickerView(this);
        for (ProvinceBean provinceBean : provinceList) {
            // A province without cities gets an empty list, so positions stay aligned with
            // provinceList.
            cityList.add(provinceBean.getCityList() == null ? new ArrayList<CityBean>() : provinceBean.getCityList());
        }
        for (ArrayList<CityBean> cs : cityList) {
            ArrayList<ArrayList<AreaBean>> distrList = new ArrayList<>();
            for (CityBean cityBean : cs) {
                // Adds null when the city has no areas; the select listener checks for this.
                distrList.add(cityBean.getAreaList());
            }
            districtList.add(distrList);
        }
        pvOptions.setPicker(provinceList, cityList, districtList, true);
        pvOptions.setTitle("选择区域");
        pvOptions.setCyclic(false, false, false);
        // Opens on the first province, city and area.
        pvOptions.setSelectOptions(0, 0, 0);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The text joins province, city and area names with single spaces. For example,
                // selection (0, 2, 1) gives province 0, its city 2 and that city's area 1. The
                // city part is blank when the province has no cities, the area part when the
                // city has no areas.
                String tx = provinceList.get(options1).getPickerViewText()
                        + " " + (cityList.get(options1).isEmpty() ? "" :
                        cityList.get(options1).get(option2).getPickerViewText()) + " "
                        + (cityList.get(options1).isEmpty() || districtList.get(options1).get(option2) == null ? "" :
                        districtList.get(options1).get(option2).get(options3).getPickerViewText());
                areaEt.setText(tx);
            }
        });
    }

    /**
     * Called with the presenter's reply to an add or an edit. On code 200 it sets result 10, which
     * the list screen's onActivityResult checks before reloading, and then finishes. Any other
     * reply only closes the progress dialog and leaves the form open.
     */
    @Override
    public void addAddrBack(LoginBean bean) {
        dismiss();
        if (bean != null && bean.getCode() == 200) {
            setResult(10);
            finish();
        }
    }

    /**
     * 解析省市区的json数据
     */
    public void getJson(String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        // Reads the asset line by line into one string; line breaks are dropped, and JSON parsing
        // does not need them.
        try {
            AssetManager assetManager = getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // After a read failure the builder is emptied, so the parse below throws, the
            // exception is caught, and provinceList stays empty.
            stringBuilder.delete(0, stringBuilder.length());
        }

        try {
            // Expects an array of provinces, each with "state" and optional "cities". Each city
            // has "city" and optional "areas", which is an array of plain strings.
            JSONArray array = new JSONArray(stringBuilder.toString().trim());
            for (int i = 0; i < array.length(); i++) {
                ProvinceBean provinceBean = new ProvinceBean();
                JSONObject provinceObj = array.optJSONObject(i);
                provinceBean.setState(provinceObj.optString("state"));

                JSONArray cityArray = provinceObj.optJSONArray("cities");
                // A missing or empty "cities" leaves the province's city list unset, and
                // initPickView turns that into an empty list.
                if (cityArray != null && cityArray.length() > 0) {
                    ArrayList<CityBean> cityList = new ArrayList<>();
                    for (int j = 0; j < cityArray.length(); j++) {
                        JSONObject cityObj = cityArray.optJSONObject(j);
                        CityBean cityBean = new CityBean();
                        cityBean.setCity(cityObj.optString("city"));

                        JSONArray areaArray = cityObj.optJSONArray("areas");
                        // Likewise, a missing or empty "areas" leaves the city's area list null.
                        if (areaArray != null && areaArray.length() > 0) {
                            ArrayList<AreaBean> areaList = new ArrayList<>();
                            for (int k = 0; k < areaArray.length(); k++) {
                                AreaBean areaBean = new AreaBean();
                                areaBean.setArea(areaArray.optString(k));
                                areaList.add(areaBean);
                            }
                            cityBean.setAreaList(areaList);
                        }
                        cityList.add(cityBean);
                    }
                    provinceBean.setCityList(cityList);
                }
                // Provinces are added even without cities, so JSON order becomes picker order.
                provinceList.add(provinceBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no view has focus or the focused view has no window token.
     */
    public void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
