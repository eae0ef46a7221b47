/*
 * Company booking order bean that groups a BaseData, a CustomerData, a PriceData and a list of id
 * type strings. Each nested part is null until set.
 */
package com.synolio.anxinzongheng.model.company;

import java.util.List;

/** 企业预订订单 */
public class ComPanyOrderData {
    private BaseData base_data;
    private CustomerData customer_data;
    private PriceData price_data;
    /**
     * A list of strings, unlike the single id_type string in CustomerData.
     */
    private List<String> id_type;

    public BaseData getBase_data() {
        return base_data;
    }

    public void setBase_data(BaseData base_data) {
        this.base_data = base_data;
    }

    public CustomerData getCustomer_data() {
        return customer_data;
    }

    public void setCustomer_data(CustomerData customer_data) {
        this.customer_data = customer_data;
    }

    public PriceData getPrice_data() {
        return price_data;
    }

    public void setPrice_data(PriceData price_data) {
        this.price_data = price_data;
    }

    public List<String> getId_type() {
        return id_type;
    }

    public void setId_type(List<String> id_type) {
        this.id_type = id_type;
    }
}
