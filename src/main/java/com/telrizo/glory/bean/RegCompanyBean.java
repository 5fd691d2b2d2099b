/*
 * Holds the fields of a company registration form, all as strings: login details, credit code,
 * contact and company names, enterprise number and three industry fields. It implements
 * Serializable and has only String fields, so an instance can be written and read back whole
 * through Java serialization. No field is transient, so password is written too. No validation
 * happens here, and any field may be null.
 */
package com.telrizo.glory.bean;

import java.io.Serializable;

public class RegCompanyBean implements Serializable {

    private String mobile;
    private String username;
    private String password;
    /**
     * registration_type is free text; nothing limits it to particular values.
     */
    private String registration_type;
    /**
     * Stored exactly as given, with no length or character checks here.
     */
    private String uniform_social_credit_code;
    private String contact_name;
    private String company_name;
    private String enterprises_number;
    /**
     * industry_one, industry_two and industry_three are independent strings; nothing links them to
     * each other or requires them to be set in order.
     */
    private String industry_one;
    private String industry_two;
    private String industry_three;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRegistration_type() {
        return registration_type;
    }

    public void setRegistration_type(String registration_type) {
        this.registration_type = registration_type;
    }

    public String getUniform_social_credit_code() {
        return uniform_social_credit_code;
    }

    public void setUniform_social_credit_code(String uniform_social_credit_code) {
        this.uniform_social_credit_code = uniform_social_credit_code;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getEnterprises_number() {
        return enterprises_number;
    }

    public void setEnterprises_number(String enterprises_number) {
        this.enterprises_number = enterprises_number;
    }

    public String getIndustry_one() {
        return industry_one;
    }

    public void setIndustry_one(String industry_one) {
        this.industry_one = industry_one;
    }

    public String getIndustry_two() {
        return industry_two;
    }

    public void setIndustry_two(String industry_two) {
        this.industry_two = industry_two;
    }

    public String getIndustry_three() {
        return industry_three;
    }

    public void setIndustry_three(String industry_three) {
        this.industry_three = industry_three;
    }
}
