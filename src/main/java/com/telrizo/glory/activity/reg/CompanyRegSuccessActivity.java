/*
 * Shows the fixed company-registration success screen under the "企业用户注册" top bar, with no view
 * setup of its own.
 */
package com.telrizo.glory.activity.reg;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseHasTopActivity;

public class CompanyRegSuccessActivity extends BaseHasTopActivity{
    @Override
    protected int layoutId() {
        setTopBar(true,"企业用户注册");
        return R.layout.activity_company_reg_success;
    }

    @Override
    protected void initViews() {

    }
}
