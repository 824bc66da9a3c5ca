/*
 * Serializable holder for one list of AiCreateCategoriesBean; the list is null until set and is
 * exposed by reference through its getter and setter.
 */
package com.zenlano.wordtools.bean;

import java.io.Serializable;
import java.util.List;

public class CreationBean implements Serializable {
    public List<AiCreateCategoriesBean> ai_write_categories;

    public List<AiCreateCategoriesBean> getAi_write_categories() {
        return ai_write_categories;
    }

    public void setAi_write_categories(List<AiCreateCategoriesBean> ai_write_categories) {
        this.ai_write_categories = ai_write_categories;
    }
}
