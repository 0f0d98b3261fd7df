/*
 * Immutable option pair set once in the constructor: display name and submitted value.
 */
package com.bridavo.doctor.bean.main;

/**
 * 下拉选项：显示名称和取值
 */
public class SelectBean {
    private String name;
    private String value;

    /**
     * No setters, so these stay fixed.
     */
    public SelectBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }
}
