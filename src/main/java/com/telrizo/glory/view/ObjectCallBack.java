package com.telrizo.glory.view;

/**
 * Untyped payload; btype is passed with it so one handler can branch.
 */
public interface ObjectCallBack {
    void mback(int btype, Object object);
}
