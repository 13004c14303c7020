/*
 * Envelope for a Gson-parsed reply that holds a success flag, a message and, under the JSON key
 * data, a list of Piutang records. Nothing checks that success and data agree.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class PiutangResponse {
    @Expose
    @SerializedName("data")
    private List<Piutang> piutang = null;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("success")
    private Boolean success;

    /**
     * This is the only constructor, and its argument order (message, success, list) differs from
     * the field order. With no no-arg constructor, Gson allocates instances without running any
     * constructor.
     */
    public PiutangResponse(String message, Boolean success, List<Piutang> piutang) {
        this.message = message;
        this.success = success;
        this.piutang = piutang;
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

    public List<Piutang> getPiutang() {
        return piutang;
    }

    public void setPiutang(List<Piutang> piutang) {
        this.piutang = piutang;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("message", message).append("success", success).append("piutang", piutang).toString();
    }
}
