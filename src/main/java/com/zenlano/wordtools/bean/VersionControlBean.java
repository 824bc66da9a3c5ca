package com.zenlano.wordtools.bean;

import java.io.Serializable;

/**
 * The answer of api/v2/new_check_vip. vip_state is the server's review mode, not membership.
 */
public class VersionControlBean implements Serializable {
    public int vip_state;

    public int getVip_state() {
        return vip_state;
    }

    public void setVip_state(int vip_state) {
        this.vip_state = vip_state;
    }
}
