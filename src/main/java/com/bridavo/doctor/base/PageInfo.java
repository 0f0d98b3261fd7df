package com.bridavo.doctor.base;

/**
 * Paging info shared by list responses: the total row count that subclasses may override.
 */
public class PageInfo {
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
