package com.zenlano.wordtools.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A Word template: url is the .docx, preview_images the page images.
 */
public class TemplatesBean implements Serializable {
    public int id;
    public String name;
    public String url;
    public String image;
    public String big_image;
    public String content;
    public String desktop_edit_url;
    public String file_type;
    public List<String> preview_images;
    public List<RelatedTemplatesBean> related_templates;
    public int use_count;
    public int view_count;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public String getBig_image() {
        return big_image;
    }

    public String getContent() {
        return content;
    }

    public String getDesktop_edit_url() {
        return desktop_edit_url;
    }

    public String getFile_type() {
        return file_type;
    }

    public List<String> getPreview_images() {
        return preview_images;
    }

    public List<RelatedTemplatesBean> getRelated_templates() {
        return related_templates;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setBig_image(String big_image) {
        this.big_image = big_image;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesktop_edit_url(String desktop_edit_url) {
        this.desktop_edit_url = desktop_edit_url;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public void setPreview_images(List<String> preview_images) {
        this.preview_images = preview_images;
    }

    public void setRelated_templates(List<RelatedTemplatesBean> related_templates) {
        this.related_templates = related_templates;
    }

    public void setUse_count(int use_count) {
        this.use_count = use_count;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }
}
