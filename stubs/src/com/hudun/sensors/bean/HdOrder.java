// Stand-in for the maker's analytics wrapper over SensorsAnalytics (com.hudun.sensors, unpublished):
// the fields of an order event.
package com.hudun.sensors.bean;

public class HdOrder {
    private String hd_order_id;
    private String hd_sku;
    private String hd_suit_id;
    private HdCurrency hd_currency;
    private float hd_original_amount;
    private float hd_paid_amount;
    private String hd_cashier_name;
    private String hd_cashier_title;
    private String hd_subitem;

    public void setHd_order_id(String hd_order_id) {
        this.hd_order_id = hd_order_id;
    }

    public void setHd_sku(String hd_sku) {
        this.hd_sku = hd_sku;
    }

    public void setHd_suit_id(String hd_suit_id) {
        this.hd_suit_id = hd_suit_id;
    }

    public void setHd_currency(HdCurrency hd_currency) {
        this.hd_currency = hd_currency;
    }

    public void setHd_original_amount(float hd_original_amount) {
        this.hd_original_amount = hd_original_amount;
    }

    public void setHd_paid_amount(float hd_paid_amount) {
        this.hd_paid_amount = hd_paid_amount;
    }

    public void setHd_cashier_name(String hd_cashier_name) {
        this.hd_cashier_name = hd_cashier_name;
    }

    public void setHd_cashier_title(String hd_cashier_title) {
        this.hd_cashier_title = hd_cashier_title;
    }

    public void setHd_subitem(String hd_subitem) {
        this.hd_subitem = hd_subitem;
    }
}
