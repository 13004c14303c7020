/*
 * Holds one JSON record that Gson reads, pairing a rute_id with a customer_id and an order value.
 * The fields are boxed, so any key missing from the JSON leaves its field null.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class RuteCustomer {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("rute_id")
    @Expose
    private Integer ruteId;
    /**
     * customer_id is a Long while the other ids are Integer, so it takes values beyond the 32-bit
     * range and must be compared with equals, not ==, against other boxed ids.
     */
    @SerializedName("customer_id")
    @Expose
    private Long customerId;
    @SerializedName("order")
    @Expose
    private Integer order;
    @SerializedName("dtm_crt")
    @Expose
    private String dtmCrt;
    @SerializedName("dtm_upd")
    @Expose
    private String dtmUpd;

    public RuteCustomer() {
    }

    /**
     * Parameters follow the field order; the Long customerId sits between Integer ids, so passing
     * an Integer in its place does not compile.
     */
    public RuteCustomer(Integer id, Integer ruteId, Long customerId, Integer order, String dtmCrt, String dtmUpd) {
        this.id = id;
        this.ruteId = ruteId;
        this.customerId = customerId;
        this.order = order;
        this.dtmCrt = dtmCrt;
        this.dtmUpd = dtmUpd;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getRuteId() {
        return ruteId;
    }

    public void setRuteId(Integer ruteId) {
        this.ruteId = ruteId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getDtmCrt() {
        return dtmCrt;
    }

    public void setDtmCrt(String dtmCrt) {
        this.dtmCrt = dtmCrt;
    }

    public String getDtmUpd() {
        return dtmUpd;
    }

    public void setDtmUpd(String dtmUpd) {
        this.dtmUpd = dtmUpd;
    }

    @Override
    public String toString() {
        // The order field is logged under the label order_rute, which is neither the field name
        // nor the JSON key, so log searches need that label.
        return new ToStringBuilder(this)
                .append("id", id)
                .append("ruteId", ruteId)
                .append("customerId", customerId)
                .append("order_rute", order)
                .append("dtmCrt", dtmCrt)
                .append("dtmUpd", dtmUpd)
                .toString();
    }
}
