/*
 * Callback pair for loading registration types: the bean on success, a message on failure.
 */
package com.telrizo.glory.view.reg;

import com.telrizo.glory.bean.CompanyRegTypeBean;
import com.telrizo.glory.view.BaseInterface;

public interface ICompanyRegTypeView extends BaseInterface {
    void onLoadTypeSuccess(CompanyRegTypeBean bean);

    void onLoadTypeFailed(String msg);
}
