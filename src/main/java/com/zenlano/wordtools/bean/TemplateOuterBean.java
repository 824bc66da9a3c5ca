/*
 * Wraps a single TemplatesBean in the field template, which stays null until set.
 */
package com.zenlano.wordtools.bean;

public class TemplateOuterBean {

    public TemplatesBean template;

    public TemplatesBean getTemplate() {
        return template;
    }

    public void setTemplate(TemplatesBean template) {
        this.template = template;
    }
}
