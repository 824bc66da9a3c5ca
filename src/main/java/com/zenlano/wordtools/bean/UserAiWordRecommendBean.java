/*
 * Pairs num, stored as a String rather than a number, with a list of UserAiWordRecordsBean;
 * nothing links num to the size of the list.
 */
package com.zenlano.wordtools.bean;

import java.util.List;

public class UserAiWordRecommendBean {

    public String num;
    public List<UserAiWordRecordsBean> records;

    public String getNum() {
        return num;
    }

    public List<UserAiWordRecordsBean> getRecords() {
        return records;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setRecords(List<UserAiWordRecordsBean> records) {
        this.records = records;
    }
}
