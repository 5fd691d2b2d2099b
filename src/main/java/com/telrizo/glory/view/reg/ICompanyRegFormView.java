/*
 * Callbacks for a company registration form, in success and failure pairs: loading company types,
 * loading member types and submitting the registration, where each failure carries only a message.
 */
package com.telrizo.glory.view.reg;

import com.telrizo.glory.bean.CompanyRegTypeBean;
import com.telrizo.glory.bean.IndustryTypeBean;
import com.telrizo.glory.bean.ResetPswBean;
import com.telrizo.glory.view.BaseInterface;

public interface ICompanyRegFormView extends BaseInterface {
    void onLoadCompanyTypeSuccess(IndustryTypeBean bean);

    void onLoadCompanyTypeFailed(String msg);

    void onLoadMemberSuccess(CompanyRegTypeBean bean);

    void onLoadMemberFailed(String msg);

    void onRegSuccess(ResetPswBean bean);

    void onRegFailed(String msg);
}
