/*
 * Holds one stored file entry: an objectId, a long account_id, the file name and URL, three time
 * values kept as strings, and a template flag with its integer id. Every accessor reads or writes
 * one public field without conversion or checks.
 */
package com.zenlano.wordtools.bean;

public class ServerDataDownloadBean {

    public String objectId;
    public long account_id;
    public String file_name;
    public String file_url;
    /**
     * createdAt, updatedAt and createTime are plain strings; no format is parsed or enforced here.
     */
    public String createdAt;
    public String updatedAt;
    public String createTime;
    /**
     * The getter isTemplate() and setter setTemplate(boolean) follow the JavaBeans pattern for a
     * boolean property named template, not isTemplate, which matters to tools that map properties
     * by accessor name.
     */
    public boolean isTemplate;
    public int templateId;

    public long getAccount_id() {
        return account_id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getFile_url() {
        return file_url;
    }

    public String getObjectId() {
        return objectId;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public boolean isTemplate() {
        return isTemplate;
    }

    public void setAccount_id(long account_id) {
        this.account_id = account_id;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setTemplate(boolean template) {
        isTemplate = template;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
