/*
 * Holds one record that Gson reads from JSON: a string id, creation and update stamps kept as raw
 * strings, an integer active flag and an integer order. Setters fill it, and toString gives a
 * bracketed dump of all five fields.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Condition {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("dtm_crt")
    @Expose
    private String dtmCrt;
    @SerializedName("dtm_upd")
    @Expose
    private String dtmUpd;
    /**
     * Integer, not boolean: a JSON number maps here, and a missing key leaves null.
     */
    @SerializedName("is_active")
    @Expose
    private Integer isActive;
    @SerializedName("order")
    @Expose
    private Integer order;

    public Condition() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
        StringBuilder sb = new StringBuilder();
        // The prefix has Object's default shape, class name, '@' and identity hash in hex, so the
        // text never depends on field values.
        sb.append(Condition.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        // Null fields print as <null>; with id 7, isActive 1 and the rest null, the result ends
        // [id=7,dtmCrt=<null>,dtmUpd=<null>,isActive=1,order=<null>] after the closing swap.
        sb.append("id").append('=').append(((this.id == null) ? "<null>" : this.id)).append(',');
        sb.append("dtmCrt").append('=').append(((this.dtmCrt == null) ? "<null>" : this.dtmCrt)).append(',');
        sb.append("dtmUpd").append('=').append(((this.dtmUpd == null) ? "<null>" : this.dtmUpd)).append(',');
        sb.append("isActive").append('=').append(((this.isActive == null) ? "<null>" : this.isActive)).append(',');
        sb.append("order").append('=').append(((this.order == null) ? "<null>" : this.order)).append(',');
        // replace the trailing separator with the closing bracket
        if (sb.charAt((sb.length() - 1)) == ',') {
            sb.setCharAt((sb.length() - 1), ']');
        } else {
            // Keeps the bracket closed when no field entry left a trailing comma.
            sb.append(']');
        }
        return sb.toString();
    }

}
