/*
 * Lets the user create a new delivery address or edit an existing one. initViews reads the
 * "isedit" flag and the serialized address from the intent, fills the fields when editing, and
 * parses assets/city.json into provinceList; the picker built from that list on the first area tap
 * writes the chosen region into areaEt. commit validates the fields, shows a progress dialog and
 * hands them to AddAddressPersenter, which reports back through addAddrBack.
 */
package com.telrizo.glory.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseActivity;
import com.telrizo.glory.bean.LoginBean;
import com.telrizo.glory.bean.UKAddressListBean;
import com.telrizo.glory.bean.city.AreaBean;
import com.telrizo.glory.bean.city.CityBean;
import com.telrizo.glory.bean.city.ProvinceBean;
import com.telrizo.glory.presenter.AddAddressPersenter;
import com.telrizo.glory.utils.ToastUtil;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.IAddAddressView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加 编辑地址
 */
public class AddAddressActivity extends BaseActivity implements IAddAddressView {

    @BindView(R.id.lt_adr)
    LinearLayout lt_adr;
    @BindView(R.id.order_list_back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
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

    private AddAddressPersenter addAddressPersenter;
    /**
     * The address being edited; it is read only when isedit is true, where it supplies both the
     * prefilled text and the id and default flag sent with the edit.
     */
    private UKAddressListBean.DataBean.AddressListBean address;
    private boolean isedit;
    /**
     * Province tree filled once by getJson; pickViewInit builds its column lists from it, and the
     * select listener indexes into it.
     */
    private ArrayList<ProvinceBean> provinceList = new ArrayList<>();
    /**
     * Created lazily on the first area tap and then reused, so later taps only toggle its
     * visibility.
     */
    private OptionsPickerView pvOptions;

    @Override
    protected int layoutId() {
        return R.layout.activity_ukadd_address;
    }

    @Override
    protected void initViews() {
        // Lets the container layout itself receive focus in touch mode; onViewClicked clears focus
        // from the three text fields before opening the picker.
        lt_adr.setFocusableInTouchMode(true);
        address = (UKAddressListBean.DataBean.AddressListBean) getIntent().getSerializableExtra("address");
        isedit = getIntent().getBooleanExtra("isedit",false);
        if(isedit){
            title.setText("编辑收货地址");
            receiverEt.setText(address.getConsignee());
            mobileEt.setText(address.getPhone_mob());
            areaEt.setText(address.getRegion_name());
            detailaddrEt.setText(address.getAddress());
        }else{
            title.setText("新增收货地址");
        }
        // The city data must be loaded before the first area tap, because pickViewInit reads
        // provinceList only once, when it builds the picker.
        getJson("city.json");
        addAddressPersenter = new AddAddressPersenter(this);
    }

    @OnClick({R.id.order_list_back, R.id.addadress_area_et, R.id.addadress_addbtn_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_list_back:
                finish();
                break;
            case R.id.addadress_addbtn_tv:
                commit();
                break;
            case R.id.addadress_area_et:
                //点击选择区域
                receiverEt.clearFocus();
                mobileEt.clearFocus();
                detailaddrEt.clearFocus();
                hintKeyBoard();
                if(null == pvOptions){
                    pickViewInit();
                }
                // A tap while the picker is showing closes it instead of opening it again.
                if(!pvOptions.isShowing()){
                    pvOptions.show();
                }else{
                    pvOptions.dismiss();
                }
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a short toast; nothing is
     * sent until receiver, mobile, area and detail are all non-blank after trimming.
     */
    private void commit() {
      String         receiver  = receiverEt.getText().toString().trim();
      String           mobile  = mobileEt.getText().toString().trim();
      String                 area      = areaEt.getText().toString().trim();
       String         detail= detailaddrEt.getText().toString().trim();
        if (TextUtils.isEmpty(receiver)){
            ToastUtil.showShort(this, "请输入收货人");
            return;
        }
        if (TextUtils.isEmpty(mobile)){
            ToastUtil.showShort(this, "请输入手机号");
            return;
        }
        // Only the length is checked, so any 11 characters pass, while for example a 10-digit
        // entry is rejected.
        if (mobile.length() != 11){
            ToastUtil.showShort(this, "请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(area)){
            ToastUtil.showShort(this, "请输入收货地址");
            return;
        }
        if (TextUtils.isEmpty(detail)){
            ToastUtil.showShort(this, "请输入详细地址");
            return;
        }

        // The progress dialog opened here is closed in addAddrBack.
        show("提交中...");
        if(isedit){
            // Editing also passes the original address's default flag and id, so this branch needs
            // address to be non-null.
            addAddressPersenter.editAdress(receiver, detail, mobile, area, address.getIs_default(), address.getAddr_id(), Utils.getToken(this));
        }else{
            addAddressPersenter.addAdress(receiver,  detail, mobile,area, Utils.getToken(this));
        }
    }

    /**
     * 读取 json数据
     *
     * @param fileName assets 中的文件名
     */
    public void getJson(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        // Lines are appended without separators, which keeps the JSON valid because line breaks
        // between tokens are only whitespace.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(fileName)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Partial text is discarded so a half-read file is never parsed; the parse below then
            // fails, the catch swallows it, and provinceList stays empty.
            stringBuilder.delete(0,stringBuilder.length());
        }
        try {
            // Expected shape: an array of provinces, each with a "state" name and an optional
            // "cities" array of objects holding a "city" name and an optional "areas" array of
            // plain strings.
            JSONArray jsonArray = new JSONArray(stringBuilder.toString().trim());
            for (int i = 0; i < jsonArray.length(); i++) {
                ProvinceBean provinceBean = new ProvinceBean();
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                provinceBean.setState(jsonObject.optString("state"));
                JSONArray array = jsonObject.optJSONArray("cities");
                // A province with a missing or empty cities array never gets setCityList called;
                // pickViewInit substitutes an empty list for it.
                if ((array != null) && (array.length()>0)) {
                    ArrayList<CityBean> cityBeen = new ArrayList<>();
                    for( int j=0;j<array.length();j++){
                        JSONObject jo = array.optJSONObject(j);
                        CityBean cityBean = new CityBean();
                        cityBean.setCity(jo.optString("city"));
                        JSONArray array_area = jo.optJSONArray("areas");
                        // Likewise, a city without areas never gets setAreaList called, and the
                        // picker listener checks for a null area list before indexing.
                        if ((array_area != null) && (array_area.length()>0)){
                            ArrayList<AreaBean> areaBeen = new ArrayList<>();
                            for (int k=0; k<array_area.length(); k++){
                                AreaBean areaBean = new AreaBean();
                                areaBean.setArea(array_area.optString(k));
                                areaBeen.add(areaBean);
                            }
                            cityBean.setAreaList(areaBeen);
                        }
                        cityBeen.add(cityBean);
                   }
                    provinceBean.setCityList(cityBeen);
                }
                provinceList.add(provinceBean);
            }
        }catch (JSONException e){
            // Only the JSONArray constructor here can throw JSONException, since the opt methods
            // do not, so a malformed file leaves provinceList empty.
            e.printStackTrace();
        }
    }

    /**
     * 地址选择器
     */
    private void pickViewInit(){
        final ArrayList<ArrayList<CityBean>> cityList = new ArrayList<>();//省份所包含的城市list
        final ArrayList<ArrayList<ArrayList<AreaBean>>> districtList = new ArrayList<>();//城市所包含的地区的list
        pvOptions = new OptionsPickerView<>(this);
        for (ProvinceBean provinceBean : provinceList) {
            // Index i of cityList matches province i; a null city list becomes an empty one so the
            // listener can test isEmpty without a null check.
            cityList.add(provinceBean.getCityList() == null ? new ArrayList<CityBean>() : provinceBean.getCityList());
        }
        for (ArrayList<CityBean> cityBeen : cityList) {
            ArrayList<ArrayList<AreaBean>> arrayList = new ArrayList<>();
            for (CityBean cityBean : cityBeen) {
                // The area list may be null here; the listener checks for that before indexing it.
                arrayList.add(cityBean.getAreaList());
            }
            districtList.add(arrayList);
        }
        pvOptions.setPicker(provinceList, cityList, districtList, true);
        pvOptions.setTitle("选择区域");
        // Wrap-around scrolling is off on all three columns, and the selection starts at the first
        // entry of each.
        pvOptions.setCyclic(false,false,false);
        pvOptions.setSelectOptions(0,0,0);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Joins the three columns with spaces, e.g. indexes (0,2,1) give province 0, its
                // city 2 and that city's area 1; the city and area parts are blank when the
                // province has no cities, and the area part when the city has no areas.
                String Area = provinceList.get(options1).getPickerViewText()+" "+
                        ((cityList.get(options1).isEmpty()) ? "" : cityList.get(options1).get(option2).getPickerViewText()) +" "+
                        ((cityList.get(options1).isEmpty() || districtList.get(options1).get(option2) == null) ? "" : districtList.get(options1).get(option2).get(options3).getPickerViewText());
                areaEt.setText(Area);
            }
        });
    }

    @Override
    public void addAddrBack(LoginBean json) {
        //添加 编辑地址后的回调
        dismiss();
        // A null reply or any code other than 200 only closes the dialog and keeps the form open,
        // so the user can try again.
        if(json!=null){
            if(json.getCode() == 200){
                // Result code 10 is what the starting activity receives in onActivityResult when
                // the save succeeded.
                setResult(10);
                finish();
            }
        }
    }
    /**
     * 隐藏键盘
     *  */
    public void hintKeyBoard(){
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if(imm.isActive() && getCurrentFocus()!=null){
            //拿到view的token 不为空
            if (getCurrentFocus().getWindowToken()!=null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
