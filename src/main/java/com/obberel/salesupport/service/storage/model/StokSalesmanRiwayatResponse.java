/*
 * An envelope for a JSON reply whose data key holds a flat array of StokSalesmanRiwayat records,
 * with message and success alongside. Unlike StokSalesmanRiwayatGroupTanggalGudangResponse, the
 * records here are not grouped.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class StokSalesmanRiwayatResponse {

    /**
     * Bound to the key data; null when the reply lacks it.
     */
    @SerializedName("data")
    @Expose
    private List<StokSalesmanRiwayat> stokSalesmanRiwayat = null;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("success")
    @Expose
    private Boolean success;

    /**
     * No args constructor for use in serialization
     *
     */
    public StokSalesmanRiwayatResponse() {
    }

    /**
     * Parameters run message, success, list, which differs from the field order where the list
     * comes first.
     */
    public StokSalesmanRiwayatResponse(String message, Boolean success, List<StokSalesmanRiwayat> stokSalesmanRiwayat) {
        super();
        this.message = message;
        this.success = success;
        this.stokSalesmanRiwayat = stokSalesmanRiwayat;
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

    public List<StokSalesmanRiwayat> getStokSalesmanRiwayat() {
        return stokSalesmanRiwayat;
    }

    public void setStokSalesmanRiwayat(List<StokSalesmanRiwayat> stokSalesmanRiwayat) {
        this.stokSalesmanRiwayat = stokSalesmanRiwayat;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("message", message).append("success", success).append("stokSalesmanRiwayat", stokSalesmanRiwayat).toString();
    }

}
