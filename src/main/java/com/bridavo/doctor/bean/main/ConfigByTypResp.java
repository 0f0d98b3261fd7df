/*
 * Single switch value of a by-type config query.
 */
package com.bridavo.doctor.bean.main;

/**
 * 按类型查询的配置；flag 为 1 表示开启
 */
public class ConfigByTypResp {
    /**
     * Boxed Integer, so null when unset.
     */
    private Integer flag;

    public Integer getFlag() {
        return this.flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }
}
