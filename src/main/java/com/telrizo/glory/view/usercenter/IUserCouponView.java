/*
 * One callback that delivers a loaded CouponBean to the coupon screen.
 */
package com.telrizo.glory.view.usercenter;

import com.telrizo.glory.bean.CouponBean;
import com.telrizo.glory.view.BaseInterface;

public interface IUserCouponView extends BaseInterface {
    void loadCouponBack(CouponBean bean);
}
