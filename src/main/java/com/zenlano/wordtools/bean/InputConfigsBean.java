/*
 * Serializable description of one input: its name and type strings, a list of choices, a default
 * value in both single-string and list form, a notice string, an int limit, a required flag and a
 * position. Fields are public with unchecked accessors, so no rule ties the fields to each other.
 */
package com.zenlano.wordtools.bean;

import java.io.Serializable;
import java.util.List;

public class InputConfigsBean implements Serializable {
    public List<String> config_choices;
    public String config_default_value;
    /**
     * The list form of the default value is kept next to the single config_default_value string;
     * neither is derived from the other, and its accessors sit at the end of the class.
     */
    public List<String> config_default_value_v2;

    public String config_input_notice;
    /**
     * config_input_num_limit defaults to 0 when absent, and nothing here enforces it.
     */
    public int config_input_num_limit;
    /**
     * Its getter is named isConfig_must_be_set, following the isX pattern rather than get.
     */
    public boolean config_must_be_set;
    public String config_name;
    public String config_type;
    public int position;

    public List<String> getConfig_choices() {
        return config_choices;
    }

    public String getConfig_default_value() {
        return config_default_value;
    }

    public String getConfig_input_notice() {
        return config_input_notice;
    }

    public int getConfig_input_num_limit() {
        return config_input_num_limit;
    }

    public String getConfig_name() {
        return config_name;
    }

    public String getConfig_type() {
        return config_type;
    }

    public int getPosition() {
        return position;
    }

    public boolean isConfig_must_be_set() {
        return config_must_be_set;
    }

    public void setConfig_choices(List<String> config_choices) {
        this.config_choices = config_choices;
    }

    public void setConfig_default_value(String config_default_value) {
        this.config_default_value = config_default_value;
    }

    public void setConfig_input_notice(String config_input_notice) {
        this.config_input_notice = config_input_notice;
    }

    public void setConfig_input_num_limit(int config_input_num_limit) {
        this.config_input_num_limit = config_input_num_limit;
    }

    public void setConfig_must_be_set(boolean config_must_be_set) {
        this.config_must_be_set = config_must_be_set;
    }

    public void setConfig_name(String config_name) {
        this.config_name = config_name;
    }

    public void setConfig_type(String config_type) {
        this.config_type = config_type;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<String> getConfig_default_value_v2() {
        return config_default_value_v2;
    }

    public void setConfig_default_value_v2(List<String> config_default_value_v2) {
        this.config_default_value_v2 = config_default_value_v2;
    }
}
