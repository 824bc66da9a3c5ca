/*
 * Plain record of one purchase: an int id, the pay platform and state as strings, an int pay time,
 * and the product as an ABTestPriceBean.
 */
package com.zenlano.wordtools.bean;

public class BoughtProductsBean {
    public int id;
    public String pay_platform;
    /**
     * pay_time is an int, unlike the long time fields elsewhere in this package, so values above
     * Integer.MAX_VALUE cannot be held.
     */
    public int pay_time;
    public String state;
    /**
     * Reuses ABTestPriceBean, so the product carries a name, both price strings and the product
     * id.
     */
    public ABTestPriceBean product;

    public int getId() {
        return id;
    }

    public String getPay_platform() {
        return pay_platform;
    }

    public int getPay_time() {
        return pay_time;
    }

    public ABTestPriceBean getProduct() {
        return product;
    }

    public String getState() {
        return state;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPay_platform(String pay_platform) {
        this.pay_platform = pay_platform;
    }

    public void setPay_time(int pay_time) {
        this.pay_time = pay_time;
    }

    public void setProduct(ABTestPriceBean product) {
        this.product = product;
    }

    public void setState(String state) {
        this.state = state;
    }
}
