/*
 * Holds one user's fields: a long id, several integer free-use counters, a long vip_expire_time,
 * identifier strings, three wechat_ profile strings and a list of BoughtProductsBean. Every getter
 * and setter reads or writes one public field directly, so no counter is decremented or bounded
 * here and no expiry is compared with the clock.
 */
package com.zenlano.wordtools.bean;

import java.util.List;

public class UserBean {

    public long id;
    /**
     * free_use_times, ai_category_free_use_times and free_talk_free_use_times are three
     * independent ints, each 0 until set; nothing here keeps them non-negative.
     */
    public int free_use_times;
    /**
     * vip_expire_time is a raw long; the class defines no unit for it and compares it with
     * nothing.
     */
    public long vip_expire_time;
    /**
     * mobile, unique_id and device_id are separate strings with no format check.
     */
    public String mobile;
    public String unique_id;
    public int ai_category_free_use_times;
    public int free_talk_free_use_times;
    public String device_id;
    public String wechat_openid;
    public String wechat_avatar_url;
    public String wechat_nickname;
    /**
     * bought_products is stored by reference and is null when never set.
     */
    public List<BoughtProductsBean> bought_products;

    public int getAi_category_free_use_times() {
        return ai_category_free_use_times;
    }

    public List<BoughtProductsBean> getBought_products() {
        return bought_products;
    }

    public String getDevice_id() {
        return device_id;
    }

    public int getFree_talk_free_use_times() {
        return free_talk_free_use_times;
    }

    public int getFree_use_times() {
        return free_use_times;
    }

    public long getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public long getVip_expire_time() {
        return vip_expire_time;
    }

    public String getWechat_avatar_url() {
        return wechat_avatar_url;
    }

    public String getWechat_nickname() {
        return wechat_nickname;
    }

    public String getWechat_openid() {
        return wechat_openid;
    }

    public void setAi_category_free_use_times(int ai_category_free_use_times) {
        this.ai_category_free_use_times = ai_category_free_use_times;
    }

    public void setBought_products(List<BoughtProductsBean> bought_products) {
        this.bought_products = bought_products;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setFree_talk_free_use_times(int free_talk_free_use_times) {
        this.free_talk_free_use_times = free_talk_free_use_times;
    }

    public void setFree_use_times(int free_use_times) {
        this.free_use_times = free_use_times;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }

    public void setVip_expire_time(long vip_expire_time) {
        this.vip_expire_time = vip_expire_time;
    }

    public void setWechat_avatar_url(String wechat_avatar_url) {
        this.wechat_avatar_url = wechat_avatar_url;
    }

    public void setWechat_nickname(String wechat_nickname) {
        this.wechat_nickname = wechat_nickname;
    }

    public void setWechat_openid(String wechat_openid) {
        this.wechat_openid = wechat_openid;
    }
}
