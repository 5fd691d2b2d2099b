/*
 * An empty class with no fields or methods, so its instances carry no data.
 */
package com.telrizo.glory.bean;

public class ChooseCarBean {
}
