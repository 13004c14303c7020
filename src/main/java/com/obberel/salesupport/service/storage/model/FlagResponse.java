/*
 * Gson fills this envelope from message, success and a data array of Flag; success and the list
 * are readable, and a missing key leaves its field null.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlagResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("data")
    @Expose
    private List<Flag> flag = null;

    public Boolean getSuccess() {
        return success;
    }

    public List<Flag> getFlag() {
        return flag;
    }
}
