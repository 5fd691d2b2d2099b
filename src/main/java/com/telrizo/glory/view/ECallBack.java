/*
 * Single no-argument callback, so it can be a lambda target.
 */
package com.telrizo.glory.view;

public interface ECallBack {
    void eback();
}
