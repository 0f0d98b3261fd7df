/*
 * Mutable province, city or district entry with plain getters and setters.
 */
package com.bridavo.doctor.bean.main;

/**
 * 省市区地址项；code 用于查询下一级
 */
public class AddressBean {
    /**
     * Key for the next-level query.
     */
    private String code;
    private String name;

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
