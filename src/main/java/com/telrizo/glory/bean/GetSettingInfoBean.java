/*
 * Holds five String profile fields (portrait, nick_name, autograph, address, ct_name) as a flat
 * record with a getter and setter for each. Every field is null until its setter runs, and values
 * pass through unchanged with no trimming or validation.
 */
package com.telrizo.glory.bean;

public class GetSettingInfoBean {

    private String portrait;
    private String nick_name;
    private String autograph;
    private String address;
    private String ct_name;

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getAutograph() {
        return autograph;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCt_name() {
        return ct_name;
    }

    public void setCt_name(String ct_name) {
        this.ct_name = ct_name;
    }
}
