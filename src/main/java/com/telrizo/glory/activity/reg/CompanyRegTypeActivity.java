/*
 * Runs the company-registration step that records the registration type and the unified social
 * credit code. It takes a RegCompanyBean from the intent extras under "bean" and asks
 * CompanyRegTypePresenter for the available types, which come back through onLoadTypeSuccess. The
 * user picks a type in a single-choice dialog and types the code. When both are valid they are
 * written into the bean, which is passed on to CompanyRegFormActivity under the same key. Until
 * the presenter answers, the type list is empty, so the dialog shows no choices.
 */
package com.telrizo.glory.activity.reg;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseHasTopActivity;
import com.telrizo.glory.bean.CompanyRegTypeBean;
import com.telrizo.glory.bean.RegCompanyBean;
import com.telrizo.glory.presenter.reg.CompanyRegTypePresenter;
import com.telrizo.glory.utils.DestroyActivityUtil;
import com.telrizo.glory.utils.ToastUtil;
import com.telrizo.glory.view.reg.ICompanyRegTypeView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.List;

public class CompanyRegTypeActivity extends BaseHasTopActivity implements ICompanyRegTypeView {
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.et_no)
    EditText et_no;

    private String type,no;
    /**
     * This instance is replaced in initViews by the bean carried in the intent.
     */
    private RegCompanyBean regCompanyBean = new RegCompanyBean();
    private CompanyRegTypePresenter presenter;
    private List<String> types = new ArrayList<>();
    /**
     * Because this starts at 1, the first opening of the dialog pre-checks the second entry before
     * the user has chosen anything.
     */
    private int typePosition = 1;

    @OnClick({R.id.next_btn,R.id.lt_type})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.next_btn:
                // The activity navigates only after emptyCheck has copied both inputs into the
                // bean.
                if (emptyCheck()){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean",regCompanyBean);
                    goTo(CompanyRegFormActivity.class,bundle);
                }
                break;
            case R.id.lt_type:
                showTypeDialog();
                break;
        }
    }
    @Override
    protected int layoutId() {
        setTopBar(true,"企业用户注册");
        return R.layout.activity_company_reg_type;
    }

    @Override
    protected void initViews() {
        DestroyActivityUtil.addDestoryActivityToMap(this,"CompanyRegTypeActivity");
        // The starting intent must carry extras; getExtras returns null otherwise, and this line
        // then throws NullPointerException.
        regCompanyBean = (RegCompanyBean)getIntent().getExtras().getSerializable("bean");
        presenter = new CompanyRegTypePresenter(this);
        presenter.getType();
    }
    private void showTypeDialog(){
        // The list is copied into an array because addItems takes a String[]. The listener reads
        // the label from this same snapshot, so a later list replacement cannot shift the index.
        final String[] strs = new String[types.size()];
        for (int i=0;i<types.size();i++){
            strs[i] = types.get(i);
        }
        new QMUIDialog.CheckableDialogBuilder(this)
                .addItems(strs, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Storing the index makes the next opening of the dialog pre-check the
                        // user's last choice.
                        typePosition = which;
                        tv_type.setText(strs[which]);
                    }
                })
                .setCheckedIndex(typePosition)//选中当前索引
                .show();
    }
    private boolean emptyCheck(){
        // The displayed label is stored, not typePosition, so the bean receives the type's text.
        type = tv_type.getText().toString();
        no = et_no.getText().toString();
        // "请选择" is the placeholder the label keeps until a type is picked, so matching it means no
        // selection was made.
        if ("请选择".equals(type)){
            ToastUtil.showShort(this,"请选择注册类型");
            return false;
        }
        // TextUtils.isEmpty only rejects null or zero length, so an input of " " passes this
        // check.
        if (TextUtils.isEmpty(no)){
            ToastUtil.showShort(this,"请输入企业统一社会信用代码");
            return false;
        }
        // The bean is written only after both checks pass, so a failed attempt leaves it
        // unchanged.
        regCompanyBean.setUniform_social_credit_code(no);
        regCompanyBean.setRegistration_type(type);
        return true;
    }

    @Override
    public void onLoadTypeSuccess(CompanyRegTypeBean bean) {
        // The whole list is replaced; a dialog opened before this arrives shows no items.
        types = bean.getData();
    }

    @Override
    public void onLoadTypeFailed(String msg) {

    }
}
