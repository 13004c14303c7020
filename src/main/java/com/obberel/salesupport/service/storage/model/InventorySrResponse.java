/*
 * Holds one decoded JSON reply that Gson fills from the keys message, success and data, the last
 * becoming a list of InventorySr items. Code reads the flag and the list through the getters after
 * parsing.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class InventorySrResponse {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * The JSON key is data, not inventorySr. With no no-arg constructor, Gson can build the object
     * without running any constructor, and when the key is absent the list stays null.
     */
    @SerializedName("data")
    @Expose
    private List<InventorySr> inventorySr = null;

    public InventorySrResponse(String message, Boolean success, List<InventorySr> inventorySr) {
        this.message = message;
        this.success = success;
        this.inventorySr = inventorySr;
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

    public List<InventorySr> getInventorySr() {
        return inventorySr;
    }

    public void setInventorySr(List<InventorySr> inventorySr) {
        this.inventorySr = inventorySr;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("message", message).append("success", success).append("inventorySr", inventorySr).toString();
    }

}
