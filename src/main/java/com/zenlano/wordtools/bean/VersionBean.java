/*
 * Holds a version entry: a force_update flag, a download url, a content text, a channel_name and
 * an integer current_code. The accessors only read or write the public fields; force_update
 * defaults to false and current_code to 0 when unset, and this class makes no comparison with an
 * installed version.
 */
package com.zenlano.wordtools.bean;

public class VersionBean {

    public boolean force_update;
    public String url;
    public String content;
    public String channel_name;
    public int current_code;

    public String getChannel_name() {
        return channel_name;
    }

    public String getContent() {
        return content;
    }

    public int getCurrent_code() {
        return current_code;
    }

    public String getUrl() {
        return url;
    }

    public boolean isForce_update() {
        return force_update;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCurrent_code(int current_code) {
        this.current_code = current_code;
    }

    public void setForce_update(boolean force_update) {
        this.force_update = force_update;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
