/*
 * Envelope for a Gson-parsed reply holding a success flag, a message and a list of ProdukGudang
 * under the JSON key data. It has a no-arg constructor for Gson and a three-argument one. Nothing
 * checks that success and data agree.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class ProdukGudangResponse {
    @Expose
    @SerializedName("data")
    private List<ProdukGudang> produkGudang = null;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("success")
    private Boolean success;

    public ProdukGudangResponse(){}

    /**
     * The argument order (message, success, list) differs from the field order.
     */
    public ProdukGudangResponse(String message, Boolean success, List<ProdukGudang> produkGudang) {
        this.message = message;
        this.success = success;
        this.produkGudang = produkGudang;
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

    public List<ProdukGudang> getProdukGudang() {
        return produkGudang;
    }

    public void setProdukGudang(List<ProdukGudang> produkGudang) {
        this.produkGudang = produkGudang;
    }

    @Override
    public String toString() {
        // Uses default ToStringBuilder output, with the nested list expanded through each
        // element's toString.
        return new ToStringBuilder(this).append("message", message).append("success", success).append("produkGudang", produkGudang).toString();
    }
}
