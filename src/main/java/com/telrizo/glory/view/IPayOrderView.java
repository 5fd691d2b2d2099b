/*
 * Adds to BaseInterface two callbacks: payment data arrives as a raw JSON string, and the payment
 * outcome as a boolean.
 */
package com.telrizo.glory.view;

public interface IPayOrderView extends BaseInterface {
    void loadPayData(String json);

    void paySuccess(boolean isSuccess);
}
