/*
 * Holds four separate lists of ABTestPriceBean under the names initial, test, third_products and
 * fourth_products. Getters return the stored list reference itself, so changes made through a
 * returned list are seen by every holder of this bean, and any of the lists is null if never set.
 */
package com.zenlano.wordtools.bean;

import java.util.List;

public class PriceBean  {

    public List<ABTestPriceBean> fourth_products;
    public List<ABTestPriceBean> initial;
    public List<ABTestPriceBean> test;
    public List<ABTestPriceBean> third_products;

    public List<ABTestPriceBean> getFourth_products() {
        return fourth_products;
    }

    public List<ABTestPriceBean> getInitial() {
        return initial;
    }

    public List<ABTestPriceBean> getTest() {
        return test;
    }

    public List<ABTestPriceBean> getThird_products() {
        return third_products;
    }

    public void setFourth_products(List<ABTestPriceBean> fourth_products) {
        this.fourth_products = fourth_products;
    }

    public void setInitial(List<ABTestPriceBean> initial) {
        this.initial = initial;
    }

    public void setTest(List<ABTestPriceBean> test) {
        this.test = test;
    }

    public void setThird_products(List<ABTestPriceBean> third_products) {
        this.third_products = third_products;
    }
}
