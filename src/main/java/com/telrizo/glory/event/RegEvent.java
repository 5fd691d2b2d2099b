/*
 * Carries a fixed int code and phone; the registration steps post 1 after a code is sent and -1
 * after registering.
 */
package com.telrizo.glory.event;

public class RegEvent {
    private int code;
    private String phone;

    public RegEvent(int code, String phone) {
        this.code = code;
        this.phone = phone;
    }

    public int getCode() {
        return code;
    }

    public String getPhone() {
        return phone;
    }
}
