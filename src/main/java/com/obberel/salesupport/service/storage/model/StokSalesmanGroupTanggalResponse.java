/*
 * Wraps one server reply whose data array Gson maps to StokSalesmanGroupTanggal groups, alongside
 * a message and a success flag.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class StokSalesmanGroupTanggalResponse {

    /**
     * Stays null, not empty, when the reply has no data key, so check it before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<StokSalesmanGroupTanggal> stokSalesmanGroupTanggal = null;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Boxed Boolean is null if success is absent, so a direct if (getSuccess()) would throw on
     * unboxing; Boolean.TRUE.equals(getSuccess()) handles that case.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    public StokSalesmanGroupTanggalResponse() {
    }

    /**
     * Takes message and success first and the list last, unlike the field order.
     */
    public StokSalesmanGroupTanggalResponse(String message, Boolean success, List<StokSalesmanGroupTanggal> stokSalesmanGroupTanggal) {
        this.message = message;
        this.success = success;
        this.stokSalesmanGroupTanggal = stokSalesmanGroupTanggal;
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

    public List<StokSalesmanGroupTanggal> getStokSalesmanGroupTanggal() {
        return stokSalesmanGroupTanggal;
    }

    public void setStokSalesmanGroupTanggal(List<StokSalesmanGroupTanggal> stokSalesmanGroupTanggal) {
        this.stokSalesmanGroupTanggal = stokSalesmanGroupTanggal;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("message", message)
                .append("success", success)
                .append("stokSalesmanGroupTanggal", stokSalesmanGroupTanggal)
                .toString();
    }
}
