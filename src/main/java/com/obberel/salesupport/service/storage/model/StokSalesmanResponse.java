/*
 * Wraps a server reply whose data array Gson maps to flat StokSalesman records, next to a message
 * string and a success flag.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class StokSalesmanResponse {

    /**
     * Null rather than empty when the reply has no data key, so callers must check it before
     * iterating.
     */
    @SerializedName("data")
    @Expose
    private List<StokSalesman> stokSalesman = null;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Boxed, so it is null when success is missing, and unboxing it then throws; compare with
     * Boolean.TRUE to treat absence as failure.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    public StokSalesmanResponse() {
    }

    /**
     * Takes the list last, after message and success, though it is declared first.
     */
    public StokSalesmanResponse(String message, Boolean success, List<StokSalesman> stokSalesman) {
        this.message = message;
        this.success = success;
        this.stokSalesman = stokSalesman;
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

    public List<StokSalesman> getStokSalesman() {
        return stokSalesman;
    }

    public void setStokSalesman(List<StokSalesman> stokSalesman) {
        this.stokSalesman = stokSalesman;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("message", message)
                .append("success", success)
                .append("stokSalesman", stokSalesman)
                .toString();
    }
}
