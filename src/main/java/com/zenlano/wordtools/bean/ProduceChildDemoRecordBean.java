package com.zenlano.wordtools.bean;

import java.io.Serializable;

/**
 * A sample essay (demo file): text and the .docx at file_url.
 */
public class ProduceChildDemoRecordBean implements Serializable {
    public long id;
    public String title;
    public String content;
    public String file_url;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }
}
