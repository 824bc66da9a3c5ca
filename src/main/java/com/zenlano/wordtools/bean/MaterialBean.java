package com.zenlano.wordtools.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A material package (demo file resource). price is a decimal string.
 */
public class MaterialBean implements Serializable {
    public int id;
    public String title;
    public String price;
    public int files_count;
    public List<String> file_names;
    public String download_url;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public int getFiles_count() {
        return files_count;
    }

    public List<String> getFile_names() {
        return file_names;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setFiles_count(int files_count) {
        this.files_count = files_count;
    }

    public void setFile_names(List<String> file_names) {
        this.file_names = file_names;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }
}
