/*
 * Single untyped callback, so implementers must cast the Object to its real type themselves.
 */
package com.telrizo.glory.view;

public interface ObjCallBack {
    void callBack(Object obj);
}
