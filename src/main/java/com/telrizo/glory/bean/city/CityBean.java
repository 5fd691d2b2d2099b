/*
 * Holds a city name and the ArrayList of AreaBean entries beneath it. getPickerViewText returns
 * the city name, so pickers display that name, and it returns null when no city was set.
 */
package com.telrizo.glory.bean.city;

import com.bigkoo.pickerview.model.IPickerViewData;
import java.util.ArrayList;

public class CityBean implements IPickerViewData {

    private String city;
    private ArrayList<AreaBean> areaList;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public ArrayList<AreaBean> getAreaList() {
        return areaList;
    }

    public void setAreaList(ArrayList<AreaBean> areaList) {
        this.areaList = areaList;
    }

    @Override
    public String getPickerViewText() {
        return city;
    }
}
