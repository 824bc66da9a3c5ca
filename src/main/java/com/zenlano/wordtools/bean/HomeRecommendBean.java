/*
 * Serializable group of AIWordRecordBean entries under one category name string. The list is
 * stored and returned by reference, so edits through getAr_word_record change this bean.
 */
package com.zenlano.wordtools.bean;

import java.io.Serializable;
import java.util.List;

public class HomeRecommendBean implements Serializable {
    public List<AIWordRecordBean> ar_word_record;
    public String category_name;

    public List<AIWordRecordBean> getAr_word_record() {
        return ar_word_record;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setAr_word_record(List<AIWordRecordBean> ar_word_record) {
        this.ar_word_record = ar_word_record;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }
}
