/*
 * Declares an empty class with no fields or methods at present.
 */
package com.telrizo.glory.bean;

public class UKExplainBean {
}
