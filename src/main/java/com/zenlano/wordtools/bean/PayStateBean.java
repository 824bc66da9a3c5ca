package com.zenlano.wordtools.bean;

import java.io.Serializable;

/**
 * Order state; "支付成功" means paid.
 */
public class PayStateBean implements Serializable {
    public String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
