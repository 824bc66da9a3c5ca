/*
 * Serializable wrapper that holds a single AIWordRecordBean in one public field with a plain
 * getter and setter.
 */
package com.zenlano.wordtools.bean;

import java.io.Serializable;

public class AIWordBean implements Serializable{
    public AIWordRecordBean ai_word_record;

    public AIWordRecordBean getAi_word_record() {
        return ai_word_record;
    }

    public void setAi_word_record(AIWordRecordBean ai_word_record) {
        this.ai_word_record = ai_word_record;
    }
}
