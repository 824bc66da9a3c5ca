package com.zenlano.wordtools.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A template category of api/v2/word_categories with its child categories.
 */
public class CategoriesBean implements Serializable {
    public int id;
    public String name;
    public String logo;
    public List<CategoriesChildBean> children;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public List<CategoriesChildBean> getChildren() {
        return children;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setChildren(List<CategoriesChildBean> children) {
        this.children = children;
    }
}
