/*
 * Single-string holder for the customer-service address.
 */
package com.bridavo.doctor.bean.main;

/**
 * 客服地址
 */
public class CustomerServiceUrlBean {
    /**
     * Carries the address itself.
     */
    private String paramValue;

    public String getParamValue() {
        return this.paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }
}
