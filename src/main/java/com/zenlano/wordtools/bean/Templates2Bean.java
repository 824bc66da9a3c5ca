package com.zenlano.wordtools.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the templates of a category.
 */
public class Templates2Bean implements Serializable {
    public int current_page;
    public int total_pages;
    public List<TemplatesBean> templates;

    public int getCurrent_page() {
        return current_page;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public List<TemplatesBean> getTemplates() {
        return templates;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }

    public void setTemplates(List<TemplatesBean> templates) {
        this.templates = templates;
    }
}
