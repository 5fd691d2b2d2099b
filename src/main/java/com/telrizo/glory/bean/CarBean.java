/*
 * Describes one car in a list: its name, the letter it is grouped under, whether that letter
 * should be drawn above it, an id and a logo. The three-argument constructor fills the first three
 * fields, and the id and logo are set afterwards through their setters.
 */
package com.telrizo.glory.bean;

public class CarBean {

    private String carname;
    private String firstLatter;
    private boolean needShowFirstLatter; // 是否需要显示首字母
    private String cb_id;
    private String logo;

    public CarBean(String carname, String firstLatter, boolean needShowFirstLatter) {
        this.carname = carname;
        this.firstLatter = firstLatter;
        this.needShowFirstLatter = needShowFirstLatter;
    }

    public CarBean() {
    }

    public boolean isNeedShowFirstLatter() {
        return needShowFirstLatter;
    }

    public void setNeedShowFirstLatter(boolean needShowFirstLatter) {
        this.needShowFirstLatter = needShowFirstLatter;
    }

    public String getCarName() {
        return carname;
    }

    public void setCarName(String carname) {
        this.carname = carname;
    }

    public String getFirstLatter() {
        return firstLatter;
    }

    public void setFirstLatter(String firstLatter) {
        this.firstLatter = firstLatter;
    }

    /**
     * Returns the same flag as isNeedShowFirstLatter.
     */
    public boolean getNeedShowFirstLatter() {
        return needShowFirstLatter;
    }

    public String getCb_id() {
        return cb_id;
    }

    public void setCb_id(String cb_id) {
        this.cb_id = cb_id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
