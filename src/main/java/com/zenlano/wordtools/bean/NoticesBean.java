package com.zenlano.wordtools.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The marquee lines of the VIP screen.
 */
public class NoticesBean implements Serializable {
    public List<String> notices;

    public List<String> getNotices() {
        return notices;
    }

    public void setNotices(List<String> notices) {
        this.notices = notices;
    }
}
