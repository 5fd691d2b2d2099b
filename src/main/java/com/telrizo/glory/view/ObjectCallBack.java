package com.telrizo.glory.view;

/**
 * Untyped payload; the list position is passed with it.
 */
public interface ObjectCallBack {
    void mback(int position, Object object);
}
