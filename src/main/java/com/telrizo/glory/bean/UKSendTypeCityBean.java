/*
 * Declares an empty class that holds only an empty nested DataBean class.
 */
package com.telrizo.glory.bean;

public class UKSendTypeCityBean {

    public static class DataBean {
    }
}
