/*
 * Top level of the state, city and area tree: holds a state name and the ArrayList of CityBean
 * entries beneath it, and returns the state name as its picker text, or null if unset.
 */
package com.telrizo.glory.bean.city;

import com.bigkoo.pickerview.model.IPickerViewData;
import java.util.ArrayList;

public class ProvinceBean implements IPickerViewData {

    private String state;
    private ArrayList<CityBean> cityList;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public ArrayList<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(ArrayList<CityBean> cityList) {
        this.cityList = cityList;
    }

    @Override
    public String getPickerViewText() {
        return state;
    }
}
