package com.zenlano.wordtools.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A material category; demo_file_resources is filled on the page request of one category.
 */
public class MaterialCategoriesBean implements Serializable {
    public int id;
    public String name;
    public List<MaterialBean> demo_file_resources;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<MaterialBean> getDemo_file_resources() {
        return demo_file_resources;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDemo_file_resources(List<MaterialBean> demo_file_resources) {
        this.demo_file_resources = demo_file_resources;
    }
}
