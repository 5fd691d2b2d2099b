/*
 * Holds two strings, text_1 and path, with plain getters and setters and no other logic; fields
 * that were never set stay null.
 */
package com.telrizo.glory.bean;

public class WxbyChildBean {

    private String text_1;
    private String path;

    public String getText_1() {
        return text_1;
    }

    public void setText_1(String text_1) {
        this.text_1 = text_1;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
