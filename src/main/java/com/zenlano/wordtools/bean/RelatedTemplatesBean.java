package com.zenlano.wordtools.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A template related to the one shown, as sent inside a template's related_templates.
 */
public class RelatedTemplatesBean implements Serializable {
    public int id;
    public String url;
    public String big_image;
    public String image;
    public String name;
    public List<String> preview_images;
    public String content;
    public String desktop_edit_url;
    public int use_count;
    public int view_count;

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getBig_image() {
        return big_image;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public List<String> getPreview_images() {
        return preview_images;
    }

    public String getContent() {
        return content;
    }

    public String getDesktop_edit_url() {
        return desktop_edit_url;
    }

    public int getUse_count() {
        return use_count;
    }

    public int getView_count() {
        return view_count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setBig_image(String big_image) {
        this.big_image = big_image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreview_images(List<String> preview_images) {
        this.preview_images = preview_images;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesktop_edit_url(String desktop_edit_url) {
        this.desktop_edit_url = desktop_edit_url;
    }

    public void setUse_count(int use_count) {
        this.use_count = use_count;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }
}
