package com.zenlano.wordtools.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Template categories with the total and today's template counts.
 */
public class WordCategoriesBean implements Serializable {
    public List<CategoriesBean> categories;
    public int total_templates_count;
    public int today_added_templates_count;

    public List<CategoriesBean> getCategories() {
        return categories;
    }

    public int getTotal_templates_count() {
        return total_templates_count;
    }

    public int getToday_added_templates_count() {
        return today_added_templates_count;
    }

    public void setCategories(List<CategoriesBean> categories) {
        this.categories = categories;
    }

    public void setTotal_templates_count(int total_templates_count) {
        this.total_templates_count = total_templates_count;
    }

    public void setToday_added_templates_count(int today_added_templates_count) {
        this.today_added_templates_count = today_added_templates_count;
    }
}
