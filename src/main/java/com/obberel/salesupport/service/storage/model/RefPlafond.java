/*
 * Carries one record that Gson binds to JSON, with each field mapped to a snake_case key. It has
 * boxed fields that stay null when a key is missing, a no-arg constructor for Gson, a full
 * constructor and plain accessors.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class RefPlafond {

    @SerializedName("sr_id")
    @Expose
    private Integer srId;
    @SerializedName("customer_tipe")
    @Expose
    private Integer customerTipe;
    /**
     * nominal and pack are Integer, so Gson fails to read the record if either JSON value has a
     * fractional part or falls outside the 32-bit int range.
     */
    @SerializedName("nominal")
    @Expose
    private Integer nominal;
    @SerializedName("pack")
    @Expose
    private Integer pack;
    /**
     * dtm_crt and dtm_upd stay as unparsed strings.
     */
    @SerializedName("dtm_crt")
    @Expose
    private String dtmCrt;
    @SerializedName("dtm_upd")
    @Expose
    private String dtmUpd;

    public RefPlafond() {
    }

    /**
     * Parameters follow field order, and the first four are all Integer, so a swapped argument
     * compiles without notice.
     */
    public RefPlafond(Integer srId, Integer customerTipe, Integer nominal, Integer pack, String dtmCrt, String dtmUpd) {
        this.srId = srId;
        this.customerTipe = customerTipe;
        this.nominal = nominal;
        this.pack = pack;
        this.dtmCrt = dtmCrt;
        this.dtmUpd = dtmUpd;
    }

    public Integer getSrId() {
        return srId;
    }

    public void setSrId(Integer srId) {
        this.srId = srId;
    }

    public Integer getCustomerTipe() {
        return customerTipe;
    }

    public void setCustomerTipe(Integer customerTipe) {
        this.customerTipe = customerTipe;
    }

    public Integer getNominal() {
        return nominal;
    }

    public void setNominal(Integer nominal) {
        this.nominal = nominal;
    }

    public Integer getPack() {
        return pack;
    }

    public void setPack(Integer pack) {
        this.pack = pack;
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
        return new ToStringBuilder(this)
                .append("srId", srId)
                .append("customerTipe", customerTipe)
                .append("nominal", nominal)
                .append("pack", pack)
                .append("dtmCrt", dtmCrt)
                .append("dtmUpd", dtmUpd)
                .toString();
    }


}
