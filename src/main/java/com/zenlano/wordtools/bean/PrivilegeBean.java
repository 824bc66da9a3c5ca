package com.zenlano.wordtools.bean;

import java.io.Serializable;

/**
 * One VIP privilege row; icon is a drawable resource id.
 */
public class PrivilegeBean implements Serializable {
    public int icon;
    public String title;
    public String content;

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
