package com.zenlano.wordtools.bean;

import java.io.Serializable;

/**
 * A tutorial of api/v1/tutorials.
 */
public class CourseBean implements Serializable {
    public String title;
    public String content;
    public String image_url;
    public String video_url;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
