/*
 * Holds a single string field with its getter and setter; it is null until set.
 */
package com.zenlano.wordtools.bean;

public class HWActivateBean {
    public String from_toutiao;

    public String getFrom_toutiao() {
        return from_toutiao;
    }

    public void setFrom_toutiao(String from_toutiao) {
        this.from_toutiao = from_toutiao;
    }
}
