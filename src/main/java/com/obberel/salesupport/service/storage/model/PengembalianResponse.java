/*
 * Gson envelope whose getters expose the success flag and the data array parsed as Pengembalian
 * objects. The list is null when the reply lacks a data key.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PengembalianResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("data")
    @Expose
    private List<Pengembalian> pengembalian = null;

    public Boolean getSuccess() {
        return success;
    }

    public List<Pengembalian> getPengembalian() {
        return pengembalian;
    }
}
