/*
 * Serializable record of one ask-and-answer exchange, with owner account fields, a creation time,
 * a nested category, a nested chat reference and an attached UserFileBean. Every field is public
 * and also has a plain getter and setter with no checks, so both routes read and write the same
 * state. The two nested types are non-static inner classes, so each of their instances is tied to
 * an enclosing AIWordRecordBean.
 */
package com.zenlano.wordtools.bean;

import java.io.Serializable;

public class AIWordRecordBean implements Serializable{
    public String account_avatar;
    /**
     * account_id and id are longs, while the ids inside CategoryEntity and ChatList are ints.
     */
    public long account_id;
    public String answer;
    public String ask;
    public AIWordRecordBean.CategoryEntity category;
    /**
     * created_at is a long with no unit fixed here; its getter returns it unchanged.
     */
    public long created_at;
    public long id;

    public AIWordRecordBean.ChatList chat_list;
    public UserFileBean user_file;
    /**
     * position is a plain int with no range check, and it is 0 when never set.
     */
    public int position;

    public String getAccount_avatar() {
        return account_avatar;
    }

    public long getAccount_id() {
        return account_id;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAsk() {
        return ask;
    }

    public CategoryEntity getCategory() {
        return category;
    }

    public long getCreated_at() {
        return created_at;
    }

    public long getId() {
        return id;
    }

    public UserFileBean getUser_file() {
        return user_file;
    }

    public int getPosition() {
        return position;
    }

    public void setAccount_avatar(String account_avatar) {
        this.account_avatar = account_avatar;
    }

    public void setAccount_id(long account_id) {
        this.account_id = account_id;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public void setCategory(CategoryEntity category) {
        this.category = category;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUser_file(UserFileBean user_file) {
        this.user_file = user_file;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public AIWordRecordBean.ChatList getChat_list() {
        return chat_list;
    }

    public void setChat_list(ChatList chat_list) {
        this.chat_list = chat_list;
    }

    /**
     * Nested category carrying an int id and a name, with unchecked accessors.
     */
    public class CategoryEntity implements Serializable{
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

    /**
     * Nested reference that carries only an int id.
     */
    public class ChatList implements Serializable{
        public int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
