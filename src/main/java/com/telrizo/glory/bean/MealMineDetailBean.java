/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.telrizo.glory.bean;

public class MealMineDetailBean {
}
