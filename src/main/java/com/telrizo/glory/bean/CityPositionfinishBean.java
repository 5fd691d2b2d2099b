/*
 * Declares no fields or methods, so an instance carries nothing but its type.
 */
package com.telrizo.glory.bean;

public class CityPositionfinishBean {
}
