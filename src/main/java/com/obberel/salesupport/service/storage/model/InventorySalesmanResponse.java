/*
 * Wraps one JSON reply for Gson: the data array becomes a list of InventorySalesman records,
 * alongside a message text and a success flag. Instances come from Gson through the empty
 * constructor or from the three-argument one. toString nests each record's own text form.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class InventorySalesmanResponse {

    /**
     * Maps the JSON key data. The field stays null, not an empty list, when the key is absent, so
     * callers must check before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<InventorySalesman> inventorySalesman = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private Boolean success;

    public InventorySalesmanResponse() {
    }

    /**
     * The parameter order (message, success, data) differs from the field order. The list
     * reference is stored as given, so later changes to the caller's list show up here.
     */
    public InventorySalesmanResponse(String message, Boolean success, List<InventorySalesman> data) {
        this.message = message;
        this.success = success;
        this.inventorySalesman = data;
    }

    /**
     * 
     * @return
     *     The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * 
     * @param message
     *     The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 
     * @return
     *     The success
     */
    public Boolean getSuccess() {
        return success;
    }

    /**
     * 
     * @param success
     *     The success
     */
    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * 
     * @return
     *     The inventorySalesman
     */
    public List<InventorySalesman> getInventorySalesman() {
        return inventorySalesman;
    }

    /**
     * 
     * @param inventorySalesman
     *     The inventorySalesman
     */
    public void setInventorySalesman(List<InventorySalesman> inventorySalesman) {
        this.inventorySalesman = inventorySalesman;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("message", message).append("success", success).append("inventorySalesman", inventorySalesman).toString();
    }

}
