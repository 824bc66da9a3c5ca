/*
 * Serializable group of AIWordRecordBean entries: a separate first record, the full list, a
 * category, an owner account id, its own id and a creation time. The first record is a field of
 * its own and is not read from or kept in step with the list.
 */
package com.zenlano.wordtools.bean;

import java.io.Serializable;
import java.util.List;

public class MyChatListBean implements Serializable {
    public AIWordRecordBean first_ai_word_record;
    public List<AIWordRecordBean> ai_word_records;
    /**
     * This CategoryEntity is the inner class declared at the bottom of this file, not
     * AIWordRecordBean.CategoryEntity; the two have the same fields but are distinct types.
     */
    public CategoryEntity category;
    public long account_id;
    public long id;
    public long created_at;

    public long getAccount_id() {
        return account_id;
    }

    public List<AIWordRecordBean> getAi_word_records() {
        return ai_word_records;
    }

    public CategoryEntity getCategory() {
        return category;
    }

    public long getCreated_at() {
        return created_at;
    }

    public AIWordRecordBean getFirst_ai_word_record() {
        return first_ai_word_record;
    }

    public long getId() {
        return id;
    }

    public void setAccount_id(long account_id) {
        this.account_id = account_id;
    }

    public void setAi_word_records(List<AIWordRecordBean> ai_word_records) {
        this.ai_word_records = ai_word_records;
    }

    public void setCategory(CategoryEntity category) {
        this.category = category;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setFirst_ai_word_record(AIWordRecordBean first_ai_word_record) {
        this.first_ai_word_record = first_ai_word_record;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Inner class holding an int id and a name; being non-static, each instance needs an enclosing
     * MyChatListBean.
     */
    public class CategoryEntity {
        public int id;
        public String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
