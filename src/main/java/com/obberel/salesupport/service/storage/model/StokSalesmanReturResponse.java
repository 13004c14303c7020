/*
 * An envelope that Gson maps from a JSON reply carrying a success flag, a message and two lists:
 * StokSalesmanRetur records under the key data, and grouped StokSalesmanRiwayat records under
 * returAktifGroupTanggalGudang. It holds references only. Lists passed to the constructor or
 * setters are stored as given, so later changes to them show through the getters.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class StokSalesmanReturResponse {

    /**
     * The JSON key data maps to a field of another name. Because of the explicit null initialiser,
     * a reply without this key leaves the getter returning null rather than an empty list, so
     * callers must check before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<StokSalesmanRetur> stokSalesmanRetur = null;

    @SerializedName("returAktifGroupTanggalGudang")
    @Expose
    private List<StokSalesmanRiwayatGroupTanggalGudang> returAktifGroupTanggalGudang = null;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * A boxed Boolean that is null when the key is missing; unboxing it straight into a boolean
     * then throws NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    public StokSalesmanReturResponse()
    {
    }

    public StokSalesmanReturResponse(final String message, final Boolean success, List<StokSalesmanRetur> stokSalesmanRetur, List<StokSalesmanRiwayatGroupTanggalGudang> returAktifGroupTanggalGudang) {
        super();
        this.message = message;
        this.success = success;
        this.stokSalesmanRetur = stokSalesmanRetur;
        this.returAktifGroupTanggalGudang = returAktifGroupTanggalGudang;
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

    public List<StokSalesmanRetur> getStokSalesmanRetur() {
        return stokSalesmanRetur;
    }

    public void setStokSalesmanRetur(List<StokSalesmanRetur> stokSalesmanRetur) {
        this.stokSalesmanRetur = stokSalesmanRetur;
    }

    public List<StokSalesmanRiwayatGroupTanggalGudang> getReturAktifGroupTanggalGudang() {
        return returAktifGroupTanggalGudang;
    }

    public void setReturAktifGroupTanggalGudang(List<StokSalesmanRiwayatGroupTanggalGudang> returAktifGroupTanggalGudang) {
        this.returAktifGroupTanggalGudang = returAktifGroupTanggalGudang;
    }

    @Override
    public String toString() {
        // Prints the two lists under the labels stokSalesman and returQueue rather than their
        // field names, and renders each element through its own toString.
        return new ToStringBuilder(this).append("message", message).append("success", success).append("stokSalesman", stokSalesmanRetur).append("returQueue", returAktifGroupTanggalGudang).toString();
    }

}
