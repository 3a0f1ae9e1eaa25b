/*
 * One page of a paged list reply: the records of this page, the current page number and the
 * total number of pages.
 */
package com.zensalin.libcore.bean;

import java.io.Serializable;
import java.util.List;

public class BasePageBean<T> implements Serializable {
    private List<T> records;
    private int current;
    private int pages;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
