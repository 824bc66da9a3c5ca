/*
 * Holds one boolean result flag, false by default until set.
 */
package com.zenlano.wordtools.bean;

public class FeedBackBean {
    public boolean save_result;

    public boolean isSave_result() {
        return save_result;
    }

    public void setSave_result(boolean save_result) {
        this.save_result = save_result;
    }
}
