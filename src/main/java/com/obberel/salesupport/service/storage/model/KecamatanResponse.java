/*
 * Wraps a reply whose data key holds a list of Kecamatan items, alongside the message text and
 * success flag that Gson fills from the same JSON object.
 */
package com.obberel.salesupport.service.storage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class KecamatanResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("data")
    @Expose
    private List<Kecamatan> kecamatan = null;

    /**
     * Gson uses this empty constructor, so fields missing from the JSON remain null.
     */
    public KecamatanResponse() {
    }

    public KecamatanResponse(String message, Boolean success, List<Kecamatan> kecamatan) {
        this.message = message;
        this.success = success;
        this.kecamatan = kecamatan;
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

    public List<Kecamatan> getKecamatan() {
        return kecamatan;
    }

    /**
     * Named setData after the JSON key while the getter is getKecamatan; both touch the same
     * field, and toString likewise labels it data.
     */
    public void setData(List<Kecamatan> kecamatan) {
        this.kecamatan = kecamatan;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("message", message).append("success", success).append("data", kecamatan).toString();
    }

}
