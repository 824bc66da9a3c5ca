/*
 * Groups a list of ProduceBean categories, a top-level list of ProduceChildrenBean children, and
 * two integer counts. The counts are stored independently of the lists: nothing here computes them
 * or checks them against the list sizes, and both default to 0 when unset.
 */
package com.zenlano.wordtools.bean;

import java.util.List;

public class ProduceOuterBean {

    public List<ProduceChildrenBean> children;
    public int total_demo_files_count;
    public int today_added_demo_files_count;
    /**
     * Each ProduceBean in categories carries its own children list, separate from the top-level
     * children field.
     */
    public List<ProduceBean> categories;

    public List<ProduceBean> getCategories() {
        return categories;
    }

    public List<ProduceChildrenBean> getChildren() {
        return children;
    }

    public int getToday_added_demo_files_count() {
        return today_added_demo_files_count;
    }

    public int getTotal_demo_files_count() {
        return total_demo_files_count;
    }

    public void setCategories(List<ProduceBean> categories) {
        this.categories = categories;
    }

    public void setChildren(List<ProduceChildrenBean> children) {
        this.children = children;
    }

    public void setToday_added_demo_files_count(int today_added_demo_files_count) {
        this.today_added_demo_files_count = today_added_demo_files_count;
    }

    public void setTotal_demo_files_count(int total_demo_files_count) {
        this.total_demo_files_count = total_demo_files_count;
    }
}
