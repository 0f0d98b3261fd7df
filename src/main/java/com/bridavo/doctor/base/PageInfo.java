package com.bridavo.doctor.base;

/**
 * Paging info shared by list responses: the total row count that subclasses may override, and
 * the number of the page returned.
 */
public class PageInfo {
    private int total;
    private int currentPage;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
