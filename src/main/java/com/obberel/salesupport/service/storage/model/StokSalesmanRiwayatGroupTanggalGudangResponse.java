/*
 * An envelope that Gson maps from a JSON reply whose data key holds an array of
 * StokSalesmanRiwayatGroupTanggalGudang groups, next to a message and a success flag. It only
 * stores and hands back what it is given; the list reference is kept as passed.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class StokSalesmanRiwayatGroupTanggalGudangResponse {

    /**
     * Bound to the key data. It stays null rather than empty when that key is missing or JSON
     * null, so callers must check before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<StokSalesmanRiwayatGroupTanggalGudang> stokSalesmanRiwayatGroupTanggalGudang = null;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Boxed, so check for null before treating it as true or false.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    public StokSalesmanRiwayatGroupTanggalGudangResponse() {
    }

    public StokSalesmanRiwayatGroupTanggalGudangResponse(String message, Boolean success, List<StokSalesmanRiwayatGroupTanggalGudang> stokSalesmanRiwayatGroupTanggalGudang) {
        super();
        this.message = message;
        this.success = success;
        this.stokSalesmanRiwayatGroupTanggalGudang = stokSalesmanRiwayatGroupTanggalGudang;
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

    public List<StokSalesmanRiwayatGroupTanggalGudang> getStokSalesmanRiwayatGroupTanggalGudang() {
        return stokSalesmanRiwayatGroupTanggalGudang;
    }

    public void setStokSalesmanRiwayatGroupTanggalGudang(List<StokSalesmanRiwayatGroupTanggalGudang> stokSalesmanRiwayatGroupTanggalGudang) {
        this.stokSalesmanRiwayatGroupTanggalGudang = stokSalesmanRiwayatGroupTanggalGudang;
    }

    @Override
    public String toString() {
        // Prints message and success, then each group in turn, which in turn prints every nested
        // record.
        return new ToStringBuilder(this).append("message", message).append("success", success).append("stokSalesmanRiwayatGroupTanggalGudang", stokSalesmanRiwayatGroupTanggalGudang).toString();
    }

}
