/*
 * Adds to BaseInterface three success callbacks, for person, bottom and recommend data, each with
 * its own bean. All three share the single no-argument failure callback, so a failure does not say
 * which of the loads went wrong.
 */
package com.telrizo.glory.view;

import com.telrizo.glory.bean.PersonBottomBean;
import com.telrizo.glory.bean.PersonFragmentBean;
import com.telrizo.glory.bean.PersonRecommendBean;

public interface IMineFragmentView extends BaseInterface {
    public void onLoadPersonSuccess(PersonFragmentBean bean);

    public void onLoadBottomSuccess(PersonBottomBean bean);

    public void onLoadFailed();

    public void onLoadRecommendSuccess(PersonRecommendBean bean);
}
