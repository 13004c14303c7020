/*
 * Gson fills this envelope from message, success and a data array of Kabupaten; only the list has
 * a getter, and it is null when data is absent.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KabupatenResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("data")
    @Expose
    private List<Kabupaten> kabupaten = null;

    public List<Kabupaten> getKabupaten() {
        return kabupaten;
    }
}
