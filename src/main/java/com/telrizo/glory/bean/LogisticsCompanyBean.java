/*
 * Holds a list of id and name pairs. Its DataBean entries implement the picker library's
 * IPickerViewData, so the list can feed a picker directly.
 */
package com.telrizo.glory.bean;

import com.bigkoo.pickerview.model.IPickerViewData;
import java.util.List;

public class LogisticsCompanyBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements IPickerViewData {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String getPickerViewText() {
            // The picker shows the name field as each entry's label; a null name gives a null
            // label.
            return name;
        }
    }
}
