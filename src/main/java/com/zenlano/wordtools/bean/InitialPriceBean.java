/*
 * Data holder with the same four string fields as ABTestPriceBean: a name, two price strings and a
 * product id, each with a getter and setter.
 */
package com.zenlano.wordtools.bean;

public class InitialPriceBean {

    public String name;
    public String orig_price;
    /**
     * Prices are stored as strings, so compare or add them only after parsing.
     */
    public String price;
    public String product_unique_id;

    public String getName() {
        return name;
    }

    public String getOrig_price() {
        return orig_price;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct_unique_id() {
        return product_unique_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrig_price(String orig_price) {
        this.orig_price = orig_price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct_unique_id(String product_unique_id) {
        this.product_unique_id = product_unique_id;
    }
}
