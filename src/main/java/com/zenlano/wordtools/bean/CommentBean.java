package com.zenlano.wordtools.bean;

import java.io.Serializable;

/**
 * A user comment shown on the VIP screens; icon is a drawable resource id.
 */
public class CommentBean implements Serializable {
    public String name;
    public int icon;
    public String content;

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public String getContent() {
        return content;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
