/*
 * Holds one entry with integer ids, a position_code, an image_url, a jump target given by
 * jump_object_id and jump_object_type, start and end times as strings, a project_id and a list of
 * AiCreateCategoriesBean. It is Serializable, so the list's elements must be serializable too when
 * it is written out; the accessors only read or write the public fields.
 */
package com.zenlano.wordtools.bean;

import java.io.Serializable;
import java.util.List;

public class TopImageListBean implements Serializable {

    public int id;
    public String position_code;
    public String image_url;
    /**
     * jump_object_id and jump_object_type are separate fields; nothing here checks that they are
     * set together.
     */
    public int jump_object_id;
    public String jump_object_type;
    /**
     * start_time and end_time are strings; the bean neither parses nor compares them.
     */
    public String start_time;
    public String end_time;
    public int project_id;
    public List<AiCreateCategoriesBean> ai_write_categories;

    public List<AiCreateCategoriesBean> getAi_write_categories() {
        return ai_write_categories;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getJump_object_id() {
        return jump_object_id;
    }

    public String getJump_object_type() {
        return jump_object_type;
    }

    public String getPosition_code() {
        return position_code;
    }

    public int getProject_id() {
        return project_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setAi_write_categories(List<AiCreateCategoriesBean> ai_write_categories) {
        this.ai_write_categories = ai_write_categories;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setJump_object_id(int jump_object_id) {
        this.jump_object_id = jump_object_id;
    }

    public void setJump_object_type(String jump_object_type) {
        this.jump_object_type = jump_object_type;
    }

    public void setPosition_code(String position_code) {
        this.position_code = position_code;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}
