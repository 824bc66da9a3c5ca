/*
 * Holds one entry with a name, an integer id, logo and subtitle strings, a default_talk string, a
 * people_count kept as text, and two nested lists: children of ProduceChildrenBean and
 * demo_records of AIWordRecordBean. It is Serializable, so every object reachable from it,
 * including the list elements, must also be serializable when it is written out.
 */
package com.zenlano.wordtools.bean;

import java.io.Serializable;
import java.util.List;

public class ProduceBean implements Serializable {

    public String name;
    public int id;
    public String logo;
    public String subtitle;

    public String default_talk;
    /**
     * people_count is a String, so any numeric use needs parsing by the caller.
     */
    public String people_count;
    public List<ProduceChildrenBean> children;
    public List<AIWordRecordBean> demo_records;

    public List<ProduceChildrenBean> getChildren() {
        return children;
    }

    public String getDefault_talk() {
        return default_talk;
    }

    public List<AIWordRecordBean> getDemo_records() {
        return demo_records;
    }

    public int getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getPeople_count() {
        return people_count;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setChildren(List<ProduceChildrenBean> children) {
        this.children = children;
    }

    public void setDefault_talk(String default_talk) {
        this.default_talk = default_talk;
    }

    public void setDemo_records(List<AIWordRecordBean> demo_records) {
        this.demo_records = demo_records;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPeople_count(String people_count) {
        this.people_count = people_count;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
