/*
 * Envelope for a Gson-parsed reply holding a success flag, a message and, under the JSON key data,
 * a list of ProdukBranch records. It has a no-arg constructor for Gson and a three-argument one.
 * success and the list are not checked against each other.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class ProdukSRResponse {
    @Expose
    @SerializedName("data")
    private List<ProdukBranch> produkBranch = null;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("success")
    private Boolean success;

    public ProdukSRResponse(){}

    /**
     * The argument order (message, success, list) differs from the field order.
     */
    public ProdukSRResponse(String message, Boolean success, List<ProdukBranch> produkBranch) {
        this.message = message;
        this.success = success;
        this.produkBranch = produkBranch;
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

    public List<ProdukBranch> getProdukBranch() {
        return produkBranch;
    }

    public void setProdukBranch(List<ProdukBranch> produkBranch) {
        this.produkBranch = produkBranch;
    }

    @Override
    public String toString() {
        // The list is labelled produkSR rather than produkBranch, so that label is what appears in
        // printed output.
        return new ToStringBuilder(this).append("message", message).append("success", success).append("produkSR", produkBranch).toString();
    }
}
