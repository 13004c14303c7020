/*
 * Wraps a reply whose data key is a plain list of strings, together with the message and success
 * flag that Gson reads from the same JSON object.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class NamaGudangResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * Each element is read as a string, so a JSON number becomes its text, for example 12 reads as
     * "12", but an object inside the data array makes Gson throw rather than skip it.
     */
    @SerializedName("data")
    @Expose
    private List<String> namaGudangs = null;

    /**
     * Gson creates the object through this constructor, so fields without keys stay null.
     */
    public NamaGudangResponse() {
    }

    public NamaGudangResponse(String message, Boolean success, List<String> namaGudangs) {
        this.message = message;
        this.success = success;
        this.namaGudangs = namaGudangs;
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

    public List<String> getNamaGudangs() {
        return namaGudangs;
    }

    public void setNamaGudangs(List<String> namaGudangs) {
        this.namaGudangs = namaGudangs;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("message", message).append("success", success).append("namaGudangs", namaGudangs).toString();
    }

}
