/*
 * Models a reply with a message, a success flag and a data array whose elements Gson turns into
 * RuteCustomer objects. Gson can create it through the no-arg constructor, and the three-argument
 * constructor builds a reply in code.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class RuteCustomerResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * The = null initializer only restates the default: when data is absent the list stays null,
     * not empty, so iterate only after a null check. The getter returns the stored list itself, so
     * changes made through it show up in this object.
     */
    @SerializedName("data")
    @Expose
    private List<RuteCustomer> ruteCustomer = null;

    public RuteCustomerResponse() {
    }

    public RuteCustomerResponse(String message, Boolean success, List<RuteCustomer> ruteCustomer) {
        super();
        this.message = message;
        this.success = success;
        this.ruteCustomer = ruteCustomer;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public List<RuteCustomer> getRuteCustomer() {
        return ruteCustomer;
    }

    public void setRuteCustomer(List<RuteCustomer> ruteCustomer) {
        this.ruteCustomer = ruteCustomer;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("message", message)
                .append("success", success)
                .append("ruteCustomer", ruteCustomer)
                .toString();
    }
}
