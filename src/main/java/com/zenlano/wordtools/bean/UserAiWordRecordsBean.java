package com.zenlano.wordtools.bean;

import java.io.Serializable;

/**
 * A record recommended from another user.
 */
public class UserAiWordRecordsBean implements Serializable {
    public String name;
    public String avatar;
    public AIWordRecordBean ai_word;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public AIWordRecordBean getAi_word() {
        return ai_word;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAi_word(AIWordRecordBean ai_word) {
        this.ai_word = ai_word;
    }
}
