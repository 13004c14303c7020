/*
 * Gson target for a reply whose "data" array becomes a list of Provinsi; getProvinsi returns null
 * if the reply lacks "data".
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProvinsiResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("data")
    @Expose
    private List<Provinsi> provinsi = null;

    public List<Provinsi> getProvinsi() {
        return provinsi;
    }
}
