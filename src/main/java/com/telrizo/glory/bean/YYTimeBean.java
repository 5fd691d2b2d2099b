/*
 * Mutable holder for one time option: a display string, two independent boolean flags and an int
 * hour, all set together by the constructor and changeable later through setters. Nothing links
 * hour to timeStr or the two flags to each other.
 */
package com.telrizo.glory.bean;

public class YYTimeBean {


    /**
     * Package-private, so code in the same package can change these directly and bypass the
     * setters.
     */
    String timeStr;
    boolean isClick;
    boolean isChoose;
    int hour;

    public YYTimeBean(String timeStr, boolean isClick, boolean isChoose, int hour) {
        this.timeStr = timeStr;
        this.isClick = isClick;
        this.isChoose = isChoose;
        this.hour = hour;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }
}
