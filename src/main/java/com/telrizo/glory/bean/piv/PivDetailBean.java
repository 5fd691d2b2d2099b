/*
 * Declares an empty class that has no fields or methods yet.
 */
package com.telrizo.glory.bean.piv;

public class PivDetailBean {
}
