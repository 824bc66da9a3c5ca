package com.zenlano.wordtools.bean;

import java.io.Serializable;

/**
 * A local Word file picked by the user.
 */
public class WordFileBean implements Serializable {
    public String name;
    public String path;

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
