package com.zenlano.wordtools.bean;

import java.io.File;
import java.io.Serializable;

/**
 * A local document found by a file scan. lastModified is in milliseconds.
 */
public class FileBean implements Serializable {
    public String name;
    public String path;
    public String file_type;
    public long lastModified;
    /** A content uri (text) for files picked through the system; null for scanned files. */
    public String uri;

    public FileBean() {
    }

    public FileBean(File file) {
        this.name = file.getName();
        this.path = file.getPath();
        this.lastModified = file.lastModified();
        String lower = name.toLowerCase();
        this.file_type = lower.endsWith("xlsx") || lower.endsWith("xls") ? "excel"
                : lower.endsWith("docx") || lower.endsWith("doc") ? "word" : "";
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getFile_type() {
        return file_type;
    }

    public long getLastModified() {
        return lastModified;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }
}
