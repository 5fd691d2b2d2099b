/*
 * Single callback that passes an id, a list position and a type string together.
 */
package com.telrizo.glory.view;

public interface DelectInterface {
    void delect(String id, int position, String type);
}
