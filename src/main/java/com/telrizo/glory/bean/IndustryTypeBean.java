/*
 * Wraps a list of Data entries, each a name and code String pair. The list and both strings stay
 * null until set, and no lookup by code is provided.
 */
package com.telrizo.glory.bean;

import java.util.List;

public class IndustryTypeBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
