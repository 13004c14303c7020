/*
 * Models a reply with a message, a success flag and a data array of Rute records; Gson fills it
 * through the no-arg constructor, and code can build one with the full constructor.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class RuteResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * The data key is read into this list of Rute; a missing or null data value leaves it null,
     * and setRute stores the given list without copying, so the caller and this object share it.
     */
    @SerializedName("data")
    @Expose
    private List<Rute> rute = null;

    public RuteResponse() {
    }

    public RuteResponse(String message, Boolean success, List<Rute> rute) {
        super();
        this.message = message;
        this.success = success;
        this.rute = rute;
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

    public List<Rute> getRute() {
        return rute;
    }

    public void setRute(List<Rute> rute) {
        this.rute = rute;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("message", message)
                .append("success", success)
                .append("rute", rute)
                .toString();
    }
}
