/*
 * Item-click callback that passes untyped data together with an int index named which.
 */
package com.telrizo.glory.view;

public interface PopItemClickListener {
    void itemClick(Object data, int which);
}
