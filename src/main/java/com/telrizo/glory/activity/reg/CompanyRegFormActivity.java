/*
 * Runs the company-details step of registration. It gathers contact and company names, a staff
 * count, a three-level industry choice and a province/city/area address, then submits the
 * RegCompanyBean received from the previous screen through CompanyRegFormPresenter. The address
 * tree is parsed from the city.json asset into provinceList at start-up and fed to an options
 * picker built on first use. The industry dialog and onLoadCompanyTypeSuccess take turns, and each
 * pick requests the next level until three levels are chosen or a level comes back empty. A 200
 * registration result opens the success screen and closes the earlier registration screens by
 * their registered names.
 */
package com.telrizo.glory.activity.reg;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseHasTopActivity;
import com.telrizo.glory.bean.CompanyRegTypeBean;
import com.telrizo.glory.bean.IndustryTypeBean;
import com.telrizo.glory.bean.RegCompanyBean;
import com.telrizo.glory.bean.ResetPswBean;
import com.telrizo.glory.bean.city.AreaBean;
import com.telrizo.glory.bean.city.CityBean;
import com.telrizo.glory.bean.city.ProvinceBean;
import com.telrizo.glory.presenter.reg.CompanyRegFormPresenter;
import com.telrizo.glory.utils.DensityUtil;
import com.telrizo.glory.utils.DestroyActivityUtil;
import com.telrizo.glory.utils.ToastUtil;
import com.telrizo.glory.view.reg.ICompanyRegFormView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompanyRegFormActivity extends BaseHasTopActivity implements ICompanyRegFormView {
    /**
     * Staff-count labels set by onLoadMemberSuccess. The list stays empty until that callback
     * runs, and the dialog then has no items.
     */
    private List<String> members = new ArrayList<>();
    private List<IndustryTypeBean.Data> dataList = new ArrayList<>();
    /**
     * Index pre-checked in the staff dialog. It starts at 1, so the second entry is checked before
     * any pick.
     */
    private int membersPosition = 1;
    /**
     * Row last picked in the current industry list, used to take the parent code for the next
     * level request.
     */
    private int industryPosition = 1;
    private ArrayList<ProvinceBean> provinceList = new ArrayList<>();
    /**
     * Industry level the dialog is picking, from 1 to 3. It returns to 1 after the third pick or
     * when a level comes back empty.
     */
    private int grade = 1;
    private QMUIDialog industryDialog;
    /**
     * Name chosen at each level, where index = level - 1, and industryCode below holds the
     * matching codes. A pick at one level clears the entries below it.
     */
    private String[] industry = new String[3];
    private String[] industryCode = new String[3];
    @BindView(R.id.lt_adr)
    LinearLayout lt_adr;
    @BindView(R.id.tv_adr)
    TextView tv_adr;
    @BindView(R.id.tv_member)
    TextView tv_member;
    @BindView(R.id.tv_company_type)
    TextView tv_company_type;
    @BindView(R.id.lt_company_type)
    LinearLayout lt_company_type;
    @BindView(R.id.et_contract_name)
    EditText et_contract_name;
    @BindView(R.id.et_company_name)
    EditText et_company_name;
    @BindView(R.id.et_invite_code)
    EditText et_invite_code;
    @BindView(R.id.lt_member)
    LinearLayout lt_member;
    private OptionsPickerView pvOptions;
    private CompanyRegFormPresenter presenter;
    /**
     * Values captured by emptyCheck just before they are copied into the bean.
     */
    private String contact_name,company_name,enterprises_number,industry_one,industry_two,industry_three;
    /**
     * initViews replaces this with the bean passed under "bean", so the initial instance is not
     * used.
     */
    private RegCompanyBean regCompanyBean = new RegCompanyBean();

    @OnClick({R.id.lt_member, R.id.lt_company_type, R.id.lt_adr,R.id.next_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next_btn:
                if (emptyCheck()) {
                    show("正在注册");
                    // The presenter's answer arrives in onRegSuccess or onRegFailed.
                    presenter.regCompany(regCompanyBean);
                }
                break;
            case R.id.lt_adr:
                // The picker is built lazily because it needs provinceList, which getJson fills in
                // initViews.
                if (pvOptions == null) {
                    pickViewInit();
                }
                // Calls DensityUtil.showOrSoft only when isSoftShowing reports the soft keyboard
                // as shown, before the picker is toggled.
                if (DensityUtil.isSoftShowing(this)) {
                    DensityUtil.showOrSoft(this);
                }
                // A tap on the same row opens the picker or closes it, depending on whether it is
                // showing.
                if (pvOptions.isShowing()) {
                    pvOptions.dismiss();
                } else {
                    //显示地址选择框
                    pvOptions.show();
                }
                break;
            case R.id.lt_member://选择企业人数
                showMembesDialog();
                break;
            case R.id.lt_company_type://行业
                showInstryDialog();
                break;
        }
    }

    /**
     * Builds the three parallel lists the picker needs. For province i, options2Items.get(i) is
     * its city list, or an empty list when the JSON had none. options3Items.get(i).get(j) is the
     * area list of city j, which stays null when that city had no areas.
     */
    private void pickViewInit() {
        //选项选择器
        //加载地址
        ArrayList<ArrayList<CityBean>> options2Items = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<AreaBean>>> options3Items = new ArrayList<>();
        pvOptions = new OptionsPickerView(this);
        for (ProvinceBean provinceBean : provinceList) {
            options2Items.add(provinceBean.getCityList() == null ? new ArrayList<CityBean>() : provinceBean.getCityList());
        }
        for (ArrayList<CityBean> cityBeans : options2Items) {
            ArrayList<ArrayList<AreaBean>> options3Item = new ArrayList<>();//地区
            for (CityBean bean : cityBeans) {
                options3Item.add(bean.getAreaList());
            }
            options3Items.add(options3Item);
        }
        //加载数据
        pvOptions.setPicker(provinceList, options2Items, options3Items, true);
        pvOptions.setTitle("选择区域");
        pvOptions.setCyclic(false, false, false);
        //设置默认选中的三级项目
        pvOptions.setSelectOptions(0, 0, 0);
        //监听确定选择按钮
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                String tx = provinceList.get(options1).getPickerViewText()
                        + " " + (options2Items.get(options1).isEmpty() ? "" : options2Items.get(options1).get(option2).getPickerViewText())
                        + " " + (options2Items.get(options1).isEmpty() || options3Items.get(options1).get(option2) == null ? ""
                        : options3Items.get(options1).get(option2).get(options3).getPickerViewText());
                tv_adr.setText(tx);
            }
        });
    }

    /**
     * Reads the asset line by line into one string, then walks states, cities and areas and
     * appends one ProvinceBean per array entry to provinceList. Line breaks are dropped, which
     * JSON parsing tolerates.
     */
    public void getJson(String fileName) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(getAssets().open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On a read error the buffer is emptied, so the parse below fails and no province is
            // added.
            stringBuilder.delete(0, stringBuilder.length());
        }
        //把json字符串变成想要的类型
        try {
            JSONArray jsonArray = new JSONArray(stringBuilder.toString().trim());
            for (int i = 0; i < jsonArray.length(); i++) {
                ProvinceBean provinceBean = new ProvinceBean();
                JSONObject provinceJson = jsonArray.optJSONObject(i);
                String provinceStr = provinceJson.optString("state");
                provinceBean.setState(provinceStr);
                JSONArray cityJSONArray = provinceJson.optJSONArray("cities");
                // A missing or empty "cities" array leaves the province's city list unset, and
                // pickViewInit substitutes an empty list.
                if (cityJSONArray != null && cityJSONArray.length() > 0) {
                    ArrayList<CityBean> cities = new ArrayList<>();
                    for (int j = 0; j < cityJSONArray.length(); j++) {
                        JSONObject jsonObject = cityJSONArray.optJSONObject(j);
                        CityBean cityBean = new CityBean();
                        cityBean.setCity(jsonObject.optString("city"));
                        JSONArray areaList = jsonObject.optJSONArray("areas");
                        // A missing or empty "areas" array leaves the city's area list unset.
                        if (areaList != null && areaList.length() > 0) {
                            ArrayList<AreaBean> areaBeans = new ArrayList<>();
                            for (int z = 0; z < areaList.length(); z++) {
                                AreaBean region = new AreaBean();
                                region.setArea(areaList.optString(z));
                                areaBeans.add(region);
                            }
                            cityBean.setAreaList(areaBeans);
                        }
                        cities.add(cityBean);
                    }
                    provinceBean.setCityList(cities);
                }
                provinceList.add(provinceBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int layoutId() {
        setTopBar(true, "企业用户注册");
        return R.layout.activity_company_reg_form;
    }

    @Override
    protected void initViews() {
        //加载地址数据
        getJson("city.json");
        // Expects the extras to carry the bean from the previous step under "bean".
        regCompanyBean = (RegCompanyBean) getIntent().getExtras().getSerializable("bean");
        presenter = new CompanyRegFormPresenter(this);
        // Requests industry level 1 with no parent code. grade is still 1, so the reply only fills
        // dataList and does not open the dialog.
        presenter.getIndustryType(1 + "", "");
        presenter.getMemberNum();
    }

    /**
     * Copies members into an array for the checkable dialog. A pick closes the dialog, stores the
     * index to pre-check next time and writes the label into tv_member, which emptyCheck later
     * reads as the staff count.
     */
    private void showMembesDialog() {
        final String[] strs = new String[members.size()];
        for (int i = 0; i < members.size(); i++) {
            strs[i] = members.get(i);
        }
        new QMUIDialog.CheckableDialogBuilder(this)
                .addItems(strs, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        membersPosition = which;
                        tv_member.setText(strs[which]);
                    }
                })
                .setCheckedIndex(membersPosition)
                .show();
    }

    /**
     * Lists the current level's names. A pick at level g stores its name and code at index g-1 and
     * clears the deeper levels. It then requests level g+1 with the picked code, and the dialog
     * reopens from onLoadCompanyTypeSuccess; after level 3 it shows the third name instead.
     */
    private void showInstryDialog() {
        final String[] strs = new String[dataList.size()];
        for (int i = 0; i < dataList.size(); i++) {
            strs[i] = dataList.get(i).getName();
        }
        industryDialog = new QMUIDialog.CheckableDialogBuilder(this)
                .addItems(strs, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //一共三级，请求三次
                        industryPosition = which;
                        industry[grade - 1] = dataList.get(which).getName();
                        industryCode[grade - 1] = dataList.get(which).getCode();
                        // A new pick clears the picks of the levels under it.
                        Arrays.fill(industry, grade, 3, null);
                        Arrays.fill(industryCode, grade, 3, null);
                        // Picks at levels 1, 2 and 3 move grade through 2, 3 and 4, and since 4
                        // exceeds 3, grade returns to 1.
                        grade++;
                        if (grade > 3) {
                            grade = 1;
                            // Level 1 is reloaded so the next opening of the dialog starts again
                            // from the top level.
                            presenter.getIndustryType("1", "");//实时获取各级数据
                            tv_company_type.setText(industry[2]);
                        } else {
                            // Progress stays up while the next level loads, and either
                            // company-type callback dismisses it.
                            show("");
                            presenter.getIndustryType(grade + "", dataList.get(industryPosition).getCode());//实时获取各级数据
                        }

                    }
                })
                .setCheckedIndex(0)
                .setCancelable(false)
                .show();
    }

    @Override
    public void onLoadMemberSuccess(CompanyRegTypeBean bean) {
        // Replaces the list outright, and the staff dialog reads it each time it opens.
        members = bean.getData();
    }

    @Override
    public void onLoadMemberFailed(String string) {

    }

    @Override
    public void onLoadCompanyTypeSuccess(IndustryTypeBean bean) {
        dismiss();
        // dataList is replaced on every reply, so the dialog always lists the newest level.
        dataList = bean.getData();
        if (dataList.size() > 0) {
            // grade above 1 means this reply answers a pick, so the dialog reopens for the next
            // level. At grade 1 the list is only stored for the next tap.
            if (grade>1){
                showInstryDialog();
            }
        } else {
            //已经到底了
            industry[2] = null;
            grade = 1;
            presenter.getIndustryType(1 + "", "");//实时获取各级数据
            if (industry[2]==null){
                tv_company_type.setText(industry[1]);
            }else {
                tv_company_type.setText(industry[2]);
            }
        }
    }

    @Override
    public void onLoadCompanyTypeFailed(String string) {
        // Shows the presenter's message and leaves grade and the chosen levels unchanged.
        dismiss();
        ToastUtil.showShort(this,string);
    }

    @Override
    public void onRegSuccess(ResetPswBean bean) {
        dismiss();
        // On 200 the success screen opens, the type screen and the first step are closed through
        // DestroyActivityUtil, and then this screen finishes.
        if (bean.getCode()==200){
            Intent intent = new Intent(this, CompanyRegSuccessActivity.class);
            startActivity(intent);
            DestroyActivityUtil.destoryActivity("CompanyRegTypeActivity");
            DestroyActivityUtil.destoryActivity("CompanyRegActivity");
            finish();
        }else {
            ToastUtil.showShort(this,bean.getMsg());
        }
    }

    @Override
    public void onRegFailed(String string) {
        dismiss();
        // Transport failures show the generic no-response text and ignore the passed string.
        ToastUtil.showShort(this, getString(R.string.no_response));
    }

    /**
     * Reads every input first, then checks contact name, company name, staff label, industry and
     * address in that order, showing a message for the first failure. Staff and address count as
     * unset while their labels still read "请选择". Only the second industry code is required, so a
     * choice that ends at two levels passes with a null third code. The address label is checked
     * but is not copied into the bean.
     */
    private boolean emptyCheck() {
        contact_name = et_contract_name.getText().toString();
        company_name = et_company_name.getText().toString();
        enterprises_number = tv_member.getText().toString();
        industry_one = industryCode[0];
        industry_two = industryCode[1];
        industry_three = industryCode[2];
        if (TextUtils.isEmpty(contact_name)){
            ToastUtil.showShort(this,"请填写联系人姓名");
            return false;
        }
        if (TextUtils.isEmpty(company_name)){
            ToastUtil.showShort(this,"请填写发票抬头/公司名称");
            return false;
        }
        if ("请选择".equals(enterprises_number)){
            ToastUtil.showShort(this,"请选择企业人数");
            return false;
        }
        if (TextUtils.isEmpty(industry_two)){
            ToastUtil.showShort(this,"请选择公司行业");
            return false;
        }
        if ("请选择".equals(tv_adr.getText().toString())){
            ToastUtil.showShort(this,"请选择公司所在地");
            return false;
        }
        regCompanyBean.setContact_name(contact_name);
        regCompanyBean.setCompany_name(company_name);
        regCompanyBean.setEnterprises_number(enterprises_number);
        regCompanyBean.setIndustry_one(industry_one);
        regCompanyBean.setIndustry_two(industry_two);
        regCompanyBean.setIndustry_three(industry_three);

        return true;
    }
}
