/*
 * Pairs a list of hot word strings with a list of TemplatesBean entries; the two lists are
 * independent, null until set, and shared by reference through their accessors.
 */
package com.zenlano.wordtools.bean;

import java.util.List;

public class HotSearchBean {

    public List<String> hot_words;
    public List<TemplatesBean> hot_files;

    public List<TemplatesBean> getHot_files() {
        return hot_files;
    }

    public List<String> getHot_words() {
        return hot_words;
    }

    public void setHot_files(List<TemplatesBean> hot_files) {
        this.hot_files = hot_files;
    }

    public void setHot_words(List<String> hot_words) {
        this.hot_words = hot_words;
    }
}
