/*
 * Gson-mapped record for a pita entry with id, is_active, order and the dtm_crt/dtm_upd
 * timestamps. Each field is bound to a snake_case JSON key and marked @Expose, so it is kept even
 * by an expose-only Gson. Only the implicit no-arg constructor exists, so instances are filled
 * either by Gson or through setters, and toString builds its own bracketed dump.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pita {
    @SerializedName("dtm_crt")
    @Expose
    private String dtmCrt;
    @SerializedName("dtm_upd")
    @Expose
    private String dtmUpd;
    /**
     * The id is typed String here, unlike the numeric ids of the neighbouring models.
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * is_active is a plain Integer, not a boolean, and no range of values is enforced.
     */
    @SerializedName("is_active")
    @Expose
    private Integer isActive;
    @SerializedName("order")
    @Expose
    private Integer order;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    @Override
    public String toString() {
        // Builds the same format as ToStringBuilder by hand: the class name, '@', the hex identity
        // hash, then name=value pairs with nulls shown as <null>.
        StringBuilder sb = new StringBuilder();
        sb.append(Pita.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("dtmCrt");
        sb.append('=');
        sb.append(((this.dtmCrt == null)?"<null>":this.dtmCrt));
        sb.append(',');
        sb.append("dtmUpd");
        sb.append('=');
        sb.append(((this.dtmUpd == null)?"<null>":this.dtmUpd));
        sb.append(',');
        sb.append("id");
        sb.append('=');
        sb.append(((this.id == null)?"<null>":this.id));
        sb.append(',');
        sb.append("isActive");
        sb.append('=');
        sb.append(((this.isActive == null)?"<null>":this.isActive));
        sb.append(',');
        sb.append("order");
        sb.append('=');
        sb.append(((this.order == null)?"<null>":this.order));
        // Every field appends a trailing comma, so the check below turns the last one into ']'.
        // For example, ...,isActive=1,order=3, becomes ...,isActive=1,order=3].
        sb.append(',');
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }
}
