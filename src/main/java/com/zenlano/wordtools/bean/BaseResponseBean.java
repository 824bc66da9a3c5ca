/*
 * Generic response envelope pairing a string status code and message with a typed payload and an
 * optional out_trade_no string. The setters for code, data and msg return this so calls can be
 * chained, while setOut_trade_no returns nothing.
 */
package com.zenlano.wordtools.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class BaseResponseBean<T> implements Serializable {
    public String code;
    public String msg;
    public T data;

    public String out_trade_no;

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    //返回200、0或1000都表示成功
    public boolean isSuccessful(){
        // TextUtils.equals is null-safe, so a null code yields false rather than an exception; the
        // match is exact text, so "0200" or " 200" fail.
        return TextUtils.equals("200",code) || TextUtils.equals("0",code)
                || TextUtils.equals("1000",code);
    }

    public BaseResponseBean<T> setCode(String code) {
        this.code = code;
        return this;
    }

    public BaseResponseBean<T> setData(T data) {
        this.data = data;
        return this;
    }

    public BaseResponseBean<T> setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }
}
