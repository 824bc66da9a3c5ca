/*
 * One page of TemplatesBean results together with the current page number and the total page
 * count. Both counts are ints defaulting to 0, so a fresh bean reports page 0 of 0.
 */
package com.zenlano.wordtools.bean;

import java.util.List;

public class HotTemplatesBean {
    public int current_page;
    public List<TemplatesBean> templates;
    public int total_pages;

    public int getCurrent_page() {
        return current_page;
    }

    public List<TemplatesBean> getTemplates() {
        return templates;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setTemplates(List<TemplatesBean> templates) {
        this.templates = templates;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }
}
