/*
 * Serializable description of one writing category: display strings such as title, introduction,
 * logo, background URL and notices, a prompt with its list of config strings, an example result
 * title and content, and the list of InputConfigsBean entries that describe the inputs the
 * category takes. All fields are public and mirrored by unchecked getters and setters, so nothing
 * here validates, orders or derives a value.
 */
package com.zenlano.wordtools.bean;

import java.io.Serializable;
import java.util.List;

public class AiCreateCategoriesBean implements Serializable {
    public String background_url;
    public String prompt;
    /**
     * A list of strings kept alongside the single prompt string; it is null when never set, since
     * no default list is created.
     */
    public List<String> prompt_configs;
    public String prompt_title;
    public String generate_result_example_content;
    public String generate_result_example_title;
    /**
     * hot_spot, id and position are ints that default to 0 when absent, so 0 cannot be told apart
     * from unset here.
     */
    public int hot_spot;
    public int id;

    /**
     * Each entry describes one input; the list is shared by reference through its getter and
     * setter, so callers that edit it edit this bean.
     */
    public List<InputConfigsBean> input_configs;
    public String introduction;
    public String logo;
    public String notice;
    /**
     * notice_demo_name is one string while notice_demo_name_v2 holds a list of strings; both exist
     * side by side and neither is filled from the other.
     */
    public String notice_demo_name;
    public List<String> notice_demo_name_v2;
    public int position;
    public String search_word_increase;
    public String title;
    public String type_name;

    public String getBackground_url() {
        return background_url;
    }

    public String getGenerate_result_example_content() {
        return generate_result_example_content;
    }

    public String getGenerate_result_example_title() {
        return generate_result_example_title;
    }

    public int getHot_spot() {
        return hot_spot;
    }

    public int getId() {
        return id;
    }

    public List<InputConfigsBean> getInput_configs() {
        return input_configs;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getLogo() {
        return logo;
    }

    public String getNotice() {
        return notice;
    }

    public String getNotice_demo_name() {
        return notice_demo_name;
    }

    public int getPosition() {
        return position;
    }

    public String getPrompt() {
        return prompt;
    }

    public List<String> getPrompt_configs() {
        return prompt_configs;
    }

    public String getPrompt_title() {
        return prompt_title;
    }

    public String getSearch_word_increase() {
        return search_word_increase;
    }

    public String getTitle() {
        return title;
    }

    public String getType_name() {
        return type_name;
    }

    public void setBackground_url(String background_url) {
        this.background_url = background_url;
    }

    public void setGenerate_result_example_content(String generate_result_example_content) {
        this.generate_result_example_content = generate_result_example_content;
    }

    public void setGenerate_result_example_title(String generate_result_example_title) {
        this.generate_result_example_title = generate_result_example_title;
    }

    public void setHot_spot(int hot_spot) {
        this.hot_spot = hot_spot;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInput_configs(List<InputConfigsBean> input_configs) {
        this.input_configs = input_configs;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setNotice_demo_name(String notice_demo_name) {
        this.notice_demo_name = notice_demo_name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setPrompt_configs(List<String> prompt_configs) {
        this.prompt_configs = prompt_configs;
    }

    public void setPrompt_title(String prompt_title) {
        this.prompt_title = prompt_title;
    }

    public void setSearch_word_increase(String search_word_increase) {
        this.search_word_increase = search_word_increase;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    /**
     * Accessors for the list form of the notice demo names sit at the end of the class, apart from
     * the other getters and setters.
     */
    public List<String> getNotice_demo_name_v2() {
        return notice_demo_name_v2;
    }

    public void setNotice_demo_name_v2(List<String> notice_demo_name_v2) {
        this.notice_demo_name_v2 = notice_demo_name_v2;
    }
}
