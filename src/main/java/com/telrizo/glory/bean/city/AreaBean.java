/*
 * Holds one area name and returns it as its picker text, so a picker showing AreaBean items
 * displays that string, or null when no area was set.
 */
package com.telrizo.glory.bean.city;

import com.bigkoo.pickerview.model.IPickerViewData;

public class AreaBean implements IPickerViewData {

    private String area;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    @Override
    public String getPickerViewText() {
        return area;
    }
}
