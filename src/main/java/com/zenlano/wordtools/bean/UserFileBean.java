/*
 * Holds one file record: ids, a name, a URL plus two edit URLs, a can_edit flag, a user_id, a file
 * type, a long size, and long created and updated times. It carries much the same fields as
 * MyExcelBean but holds file_size and record_id as long instead of int, and adds edit_url2. It is
 * Serializable without a declared serialVersionUID, so the JVM derives one from the field layout
 * and changing fields changes that value.
 */
package com.zenlano.wordtools.bean;

import java.io.Serializable;

public class UserFileBean implements Serializable {

    public long created_time;
    public String name;
    public String file_id;
    public String unique_id;
    public String url;
    public boolean can_edit;
    public String user_id;
    /**
     * file_size is a long with no unit defined here and no check against negative values.
     */
    public long file_size;
    public String file_type;
    public long updated_time;
    public String edit_url;
    /**
     * edit_url2 is independent of edit_url, and this class never prefers one over the other.
     */
    public String edit_url2;
    public long record_id;

    public long getCreated_time() {
        return created_time;
    }

    public String getEdit_url() {
        return edit_url;
    }

    public String getEdit_url2() {
        return edit_url2;
    }

    public String getFile_id() {
        return file_id;
    }

    public long getFile_size() {
        return file_size;
    }

    public String getFile_type() {
        return file_type;
    }

    public String getName() {
        return name;
    }

    public long getRecord_id() {
        return record_id;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public long getUpdated_time() {
        return updated_time;
    }

    public String getUrl() {
        return url;
    }

    public String getUser_id() {
        return user_id;
    }

    public boolean isCan_edit() {
        return can_edit;
    }

    public void setCan_edit(boolean can_edit) {
        this.can_edit = can_edit;
    }

    public void setCreated_time(long created_time) {
        this.created_time = created_time;
    }

    public void setEdit_url(String edit_url) {
        this.edit_url = edit_url;
    }

    public void setEdit_url2(String edit_url2) {
        this.edit_url2 = edit_url2;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public void setFile_size(long file_size) {
        this.file_size = file_size;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecord_id(long record_id) {
        this.record_id = record_id;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }

    public void setUpdated_time(long updated_time) {
        this.updated_time = updated_time;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
