package com.zenlano.wordtools.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A child category. viewType is not sent by the server: 0 marks a section row in the linked
 * category lists, other values a child row. title (not sent either) is the name of the row's
 * top-level category there.
 */
public class CategoriesChildBean implements Serializable {
    public int id;
    public String name;
    public List<TemplatesBean> templates;
    public int viewType;
    public String title;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<TemplatesBean> getTemplates() {
        return templates;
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

    public void setTemplates(List<TemplatesBean> templates) {
        this.templates = templates;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
