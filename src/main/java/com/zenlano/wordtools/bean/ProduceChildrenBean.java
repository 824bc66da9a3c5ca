package com.zenlano.wordtools.bean;

import java.io.Serializable;

/**
 * A child category of a produce category. viewType 0 marks a section row.
 */
public class ProduceChildrenBean implements Serializable {
    public int id;
    public String name;
    public int viewType;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getViewType() {
        return viewType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
